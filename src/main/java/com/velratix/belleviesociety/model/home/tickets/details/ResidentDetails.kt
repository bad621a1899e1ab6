/*
 * Holds a resident's contact, flat, society and ownership details as mutable nullable fields, and
 * lets them move between Android components in a Parcel. writeToParcel writes the fields in
 * declaration order. The nested Creator rebuilds an object by reading them back in exactly that
 * order, and CREATOR exposes it to the framework. Adding, removing or reordering a field therefore
 * means changing both methods together, or every later value is read from the wrong position.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import android.os.Parcel
import android.os.Parcelable

data class ResidentDetails(
    var complainantName: String? = null,
    var email: String? = null,
    var familyId: String? = null,
    var flatNum: String? = null,
    var mobileNo: String? = null,
    var possessionDate: Long? = null,
    var residentId: Int? = null,
    var societyName: String? = null,
    var userType: String? = null,
    var wingName: String? = null,
    var tenureDate: Long? = null,
    var propertyId: Int? = null,
    var firstName: String? = null,
    var lastName: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(complainantName)
        writeString(email)
        writeString(familyId)
        writeString(flatNum)
        writeString(mobileNo)
        // Parcel has no null for primitives, so each nullable number gets a flag int first: 0
        // means null and nothing follows, 1 is followed by the value; possessionDate = 5 writes 1
        // then 5L.
        if (possessionDate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(possessionDate!!)
        }
        if (residentId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(residentId!!)
        }
        writeString(societyName)
        writeString(userType)
        writeString(wingName)
        if (tenureDate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(tenureDate!!)
        }
        if (propertyId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(propertyId!!)
        }
        writeString(firstName)
        writeString(lastName)
    }

    class Creator : Parcelable.Creator<ResidentDetails> {
        /**
         * Each argument consumes the parcel in write order; every flag read picks null on 0,
         * otherwise the following long or int.
         */
        override fun createFromParcel(source: Parcel): ResidentDetails = ResidentDetails(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<ResidentDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResidentDetails> = Creator()
    }


}
