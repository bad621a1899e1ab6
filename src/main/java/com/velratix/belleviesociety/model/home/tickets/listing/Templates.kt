package com.velratix.belleviesociety.model.home.tickets.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// A comment template; isExpanded is the state of its row in the template sheet.
@Parcelize
data class Templates(
    val title: String?,
    val comment: String?,
    var isExpanded: Boolean = false
) : Parcelable
