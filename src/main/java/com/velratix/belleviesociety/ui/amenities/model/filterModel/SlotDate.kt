/*
 * Holds start and end values as Longs and parcels them as exactly two longs with no null flag, so
 * Filter writes its own presence flag before it.
 */
package com.velratix.belleviesociety.ui.amenities.model.filterModel

import android.os.Parcel
import android.os.Parcelable

data class SlotDate(
    val startDate: Long,
    val endDate: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlotDate> {
        override fun createFromParcel(parcel: Parcel): SlotDate {
            // Kotlin evaluates arguments left to right, so the first long read becomes startDate.
            return SlotDate(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<SlotDate?> {
            return arrayOfNulls(size)
        }
    }
}
