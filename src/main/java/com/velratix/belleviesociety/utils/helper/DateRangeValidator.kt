/*
 * Limits a Material date picker to dates between two bounds and can be parceled together with
 * those bounds.
 */
package com.velratix.belleviesociety.utils.helper

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints

class DateRangeValidator(private val minDate: Long, private val maxDate: Long) : CalendarConstraints.DateValidator {

    override fun isValid(date: Long): Boolean {
        // Both ends are included.
        return date in minDate .. maxDate
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads the two longs back in this same order, so the order must stay
        // matched.
        dest.writeLong(minDate)
        dest.writeLong(maxDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable looks for the creator under the name CREATOR, which the named companion supplies.
     */
    companion object CREATOR : Parcelable.Creator<DateRangeValidator> {
        override fun createFromParcel(parcel: Parcel): DateRangeValidator {
            val minDate = parcel.readLong()
            val maxDate = parcel.readLong()
            return DateRangeValidator(minDate, maxDate)
        }

        override fun newArray(size: Int): Array<DateRangeValidator?> {
            return arrayOfNulls(size)
        }
    }
}
