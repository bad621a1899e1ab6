/*
 * Carries a list of connected area ids and three optional connected ints for a filter item, and
 * round-trips them through a Parcel. Every field is written as a 0/1 presence flag, followed by
 * its data only when present. createFromParcel reads the fields back in the same fixed order.
 */
package com.velratix.belleviesociety.ui.amenities.model

import android.os.Parcel
import android.os.Parcelable

data class FilterSubItem(
    val connectedListAreas: List<Int>? = null,
    val connectedValueDepartment: Int? = null,
    val connectedValueCategory:Int? = null,
    val connectedValueFlats: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (connectedListAreas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as flag, size, then each element. For example, [3, 7] becomes 1,
            // 2, 3, 7, and an empty list becomes 1, 0, which is read back as an empty list rather
            // than null.
            parcel.writeInt(connectedListAreas.size)
            connectedListAreas.forEach { parcel.writeInt(it) }
        }
        if (connectedValueDepartment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(connectedValueDepartment)
        }
        if (connectedValueCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(connectedValueCategory)
        }
        if (connectedValueFlats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(connectedValueFlats)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilterSubItem> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each flag read is immediately
         * followed by the read of its value.
         */
        override fun createFromParcel(parcel: Parcel): FilterSubItem {
            return FilterSubItem(
                if (parcel.readInt() == 0) null else mutableListOf<Int>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readInt())
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()


            )
        }

        override fun newArray(size: Int): Array<FilterSubItem?> = arrayOfNulls(size)
    }
}
