/*
 * Holds a department filter entry and writes it to a Parcel as name, id marker, optional id and
 * selection flag.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

import android.os.Parcel
import android.os.Parcelable

data class FilterDepartment(
    var name: String?,
    var id: Int?,
    var isDepartmentSelected : Boolean = false
    ):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterDepartment> = object: Parcelable.Creator<FilterDepartment> {
            override fun createFromParcel(parcel: Parcel): FilterDepartment {
                // Kotlin evaluates arguments left to right, so the reads follow the write order.
                // The second readInt runs only when the id marker is non-zero.
                return FilterDepartment(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FilterDepartment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString( name )
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        // Written as an int because the read side treats any non-zero value as selected.
        if (isDepartmentSelected) {
            parcel.writeInt(1)
        } else {
            parcel.writeInt(0)
        }
    }
}
