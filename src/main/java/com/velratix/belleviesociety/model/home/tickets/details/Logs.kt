/*
 * Holds one ticket log entry and makes it Parcelable by hand. Strings go through writeString,
 * which encodes null on its own, while the nullable date gets a presence flag. Image entries are
 * written as a string list. The reading constructor must mirror writeToParcel's field order
 * exactly.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import android.os.Parcel
import android.os.Parcelable

data class Logs(
    val activity: String?,
    val comment: String?,
    val date: Long?,
    val message: String?,
    val name: String?,
    val status: String?,
    val statusSlug: String?,
    val type: String?,
    val updatedBy: String?,
    val commentImages: List<String>?

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activity)
        parcel.writeString(comment)
        if (date == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(date!!)
        }
        parcel.writeString(message)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(statusSlug)
        parcel.writeString(type)
        parcel.writeString(updatedBy)
        parcel.writeStringList(commentImages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Logs> {
        override fun createFromParcel(parcel: Parcel): Logs {
            return Logs(parcel)
        }

        override fun newArray(size: Int): Array<Logs?> {
            return arrayOfNulls(size)
        }
    }
}
