/*
 * Holds a status filter entry and writes it to a Parcel. Unlike the category and department
 * classes, the id marker and id come before the description string.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

import android.os.Parcel
import android.os.Parcelable

data class FilterDescription(
    val id: Int? = null,
    var description: String? = null,
    var isStatusSelected: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterDescription>  = object: Parcelable.Creator<FilterDescription>  {
            override fun createFromParcel(parcel: Parcel): FilterDescription {
                return FilterDescription(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FilterDescription?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       // parcel.writeInt returns Unit, which is non-null, so the run branch writes the 0 marker
       // only when id is null. A null id writes just 0, and id 4 writes 1, 4.
       id?.let {
           parcel.writeInt(1)
           parcel.writeInt(it)
       }?: kotlin.run {
           parcel.writeInt(0)
       }
        parcel.writeString(description)
        parcel.writeInt(if (isStatusSelected) 1 else 0)
    }
}
