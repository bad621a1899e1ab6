/*
 * Holds one amenity booking as a data class whose fields are all nullable, and which @Parcelize
 * makes Parcelable for passing between Android components.
 */
package com.velratix.belleviesociety.ui.amenities.model.bookingListModel

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * cancelledByCustomerOnDate is the only var; as a constructor property it joins equals, hashCode
 * and parceling, so changing it alters the booking's hash inside sets.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Booking(
    val amount: Int?,
    val bookingDate: Long?,
    val cancellationReason: String?,
    val cancelledByAdmin: Int?,
    val cancelledByAdminOnDate: Long?,
    val endTime: Long?,
    val firstName: String?,
    val guestCount: Int?,
    val guestData: List<GuestData?>?,
    val id: String?,
    val image: String?,
    val lastName: String?,
    val location: String?,
    val members: List<Member>?,
    val propertyData: PropertyData?,
    val startTime: Long?,
    val status: String?,
    val title: String?,
    var cancelledByCustomerOnDate: Long?,
    val refundAmount: Double?,
    val totalSeats: Int?
) : Parcelable
