/*
 * Holds a tag response: a status code, a message and a nullable list of RcaTag. RcaTag is written
 * to a Parcel by hand, so the Parcel constructor must read the fields in the same order and
 * encodings that writeToParcel uses.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import android.os.Parcel
import android.os.Parcelable

data class RCATagModel(
    val statusCode: Int?,
    val message: String?,
    val data: ArrayList<RcaTag>?
) {
    // isSelected is the tag's check state in the status sheet.
    data class RcaTag(
        val id: Int?,
        val tagName: String?,
        val tagTitle: String?,
        var isSelected: Boolean = false
    ) : Parcelable {
        /**
         * readValue pairs with writeValue, so a null id survives. isSelected travels as an int,
         * and any non-zero value reads back as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(id)
            parcel.writeString(tagName)
            parcel.writeString(tagTitle)
            parcel.writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<RcaTag> {
            override fun createFromParcel(parcel: Parcel) = RcaTag(parcel)

            override fun newArray(size: Int): Array<RcaTag?> = arrayOfNulls(size)
        }
    }
}
