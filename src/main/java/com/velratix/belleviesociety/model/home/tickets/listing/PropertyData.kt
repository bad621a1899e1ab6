/*
 * Parcelable wing, flat number and society name; every field may be null.
 */
package com.velratix.belleviesociety.model.home.tickets.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyData(
    val wingName: String?,
    val flatNum: String?,
    val societyName: String?
) : Parcelable
