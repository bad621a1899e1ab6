package com.velratix.belleviesociety.model.home.tickets.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// A sort choice of the ticket list, or a status that a ticket can be set to.
@Parcelize
data class SortByData(
    val slug: String?,
    val title: String?
) : Parcelable
