/*
 * Parcelable holder for one comment's text, which may be null.
 */
package com.velratix.belleviesociety.model.home.tickets.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Comments(
    val comment: String?
) : Parcelable
