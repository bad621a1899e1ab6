/*
 * Lets a ticket's details travel between Android components by writing them into a Parcel and
 * rebuilding them from one. writeToParcel writes the nine fields in declared order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together. Each nullable Long is preceded by an int marker, 0 for null and 1 for present.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import android.os.Parcel
import android.os.Parcelable

data class TicketInfo(
    val address: String?,
    var category: String?,
    val createdDate: Long?,
    var status: String?,
    var statusSlug: String?,
    var subCategory: String?,
    val images: List<String>?,
    var notes: String?,
    var onHoldDate: Long?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(category)
        // For example, a null createdDate writes only 0, and the constructor then skips readLong
        // and yields null.
        if (createdDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdDate)
        }
        parcel.writeString(status)
        parcel.writeString(statusSlug)
        parcel.writeString(subCategory)
        parcel.writeStringList(images)
        parcel.writeString(notes)
        if (onHoldDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(onHoldDate!!)
        }
    }

    /**
     * Returning 0 reports that no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketInfo> {
        override fun createFromParcel(parcel: Parcel): TicketInfo {
            return TicketInfo(parcel)
        }

        override fun newArray(size: Int): Array<TicketInfo?> {
            return arrayOfNulls(size)
        }
    }
}
