/*
 * Parcelable assignee with id, role and name. The Parcel constructor must read fields in the same
 * order writeToParcel writes them.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import android.os.Parcel
import android.os.Parcelable

data class AssignedTo(
    val id: Int?,
    val role: String?,
    val name: String?
) : Parcelable {
    // id is preceded by a presence flag: 0 means null
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Example: an id of 7 writes 1 then 7, while a null id writes only 0, which the constructor
     * reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(role)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it when it rebuilds the object from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AssignedTo> {
        override fun createFromParcel(parcel: Parcel): AssignedTo {
            return AssignedTo(parcel)
        }

        override fun newArray(size: Int): Array<AssignedTo?> {
            return arrayOfNulls(size)
        }
    }
}
