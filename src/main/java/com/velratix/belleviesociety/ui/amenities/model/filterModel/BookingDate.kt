/*
 * Parcelable pair of Long start and end values bounding a date range.
 */
package com.velratix.belleviesociety.ui.amenities.model.filterModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingDate(val startDate: Long, val endDate: Long) : Parcelable
