/*
 * Flattens a wing-name filter, with its name, optional id and selection flag, into a Parcel and
 * rebuilds it by reading in the same order.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

import android.os.Parcel
import android.os.Parcelable

data class FilterWingName(
    var name: String?,
    var id: Int?,
    var isWingNameSelected: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        // A null id writes only 0, while id 12 writes 1, 12.
        id?.let {
            writeInt(1)
            writeInt(it)
        } ?: run {
            writeInt(0)
        }
        writeInt(if (isWingNameSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterWingName> {
        override fun createFromParcel(parcel: Parcel): FilterWingName = with(parcel) {
            FilterWingName(
                readString(),
                if (readInt() == 0) null else readInt(),
                readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<FilterWingName?> {
            return arrayOfNulls(size)
        }
    }

}
