/*
 * Flattens a ticket log entry into a Parcel and rebuilds it, reading fields in the same order they
 * were written. The nullable id and the nested Logs value each get an int marker, 0 for null and 1
 * for present, before their data.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import android.os.Parcel
import android.os.Parcelable

data class TicketLog(
    val _id: String?,
    val createdAt: String?,
    val id: Int?,
    val logs: Logs?,
    val updatedAt: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Logs.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(createdAt)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (logs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Logs writes its fields inline rather than through writeParcelable, so no class name
            // is stored and the constructor must read them with Logs.CREATOR.createFromParcel
            // right after the marker.
            logs.writeToParcel(parcel, flags)
        }
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketLog> {
        override fun createFromParcel(parcel: Parcel): TicketLog {
            return TicketLog(parcel)
        }

        override fun newArray(size: Int): Array<TicketLog?> {
            return arrayOfNulls(size)
        }
    }
}
