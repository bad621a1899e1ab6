/*
 * Parcelable location record holding a nullable wing name, flat number and society name.
 */
package com.velratix.belleviesociety.ui.amenities.model.bookingListModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyData(
    val wingName: String?,
    val flatNum: String?,
    val societyName: String?
) : Parcelable
