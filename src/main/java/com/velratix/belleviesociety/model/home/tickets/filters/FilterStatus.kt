/*
 * Flattens a selectable status filter into a Parcel and rebuilds it, reading fields back in
 * exactly the order writeToParcel writes them.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

import android.os.Parcel
import android.os.Parcelable

data class FilterStatus(
    val id: Int? = null,
    var title: String? = null,
    var slug: String? = null,
    var color: String? = null,
    var isStatusSelected: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A null id becomes a single 0, while a present id becomes 1 followed by the value, so id
        // 5 writes 1, 5.
        id?.let {
            writeInt(1)
            writeInt(it)
        } ?: run {
            writeInt(0)
        }
        writeString(title)
        writeString(slug)
        writeString(color)
        writeInt(if (isStatusSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterStatus> {
        override fun createFromParcel(parcel: Parcel): FilterStatus = with(parcel) {
            // The marker is read first, and the id only when the marker is nonzero, which keeps
            // the later strings aligned.
            FilterStatus(
                if (readInt() == 0) null else readInt(),
                readString(),
                readString(),
                readString(),
                readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<FilterStatus?> {
            return arrayOfNulls(size)
        }
    }

}
