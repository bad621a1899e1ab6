/*
 * Wraps a Data payload with a status code and message, all nullable, as a Parcelable built by
 * @Parcelize.
 */
package com.velratix.belleviesociety.ui.amenities.model.bookingListModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmenityBookingResponse(
    val data: Data?,
    val statusCode: Int?,
    val message: String?
) : Parcelable
