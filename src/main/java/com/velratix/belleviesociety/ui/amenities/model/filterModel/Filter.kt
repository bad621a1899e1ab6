/*
 * Holds a set of optional filter criteria (id lists, string lists, two date objects and a
 * description) and moves them between Android components through hand-written Parcelable code. A
 * Parcel stores no field names, so writeToParcel and createFromParcel must handle all fourteen
 * fields in one identical order. Nullable int lists go through the private
 * writeIntList/readIntList pair. Each nested date object is preceded by a 0/1 presence flag.
 */
package com.velratix.belleviesociety.ui.amenities.model.filterModel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Filter(
    var id: String?=null,
    val amenities: List<Int>? = null,
    val locations: List<String>? = null,
    val wingIds: List<Int>? = null,
    val flatNum: List<Int>? = null,
    var bookingDate: BookingDate? = null,
    val slotDate: SlotDate? = null,
    val status: List<String>? = null,
    val departments: List<Int>? = null,
    val categories: List<Int>? = null,
    val subCategories: List<Int>? = null,
    val areas: List<Int>? = null,
    val rcaTag: List<Int>? = null,
    val description: String? = null
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel must mirror any reordering
     * here, or every later field is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeIntList(amenities)
        parcel.writeStringList(locations)
        parcel.writeIntList(wingIds)
        parcel.writeIntList(flatNum)
        // A lone 0 marks a missing booking date; a 1 means the nested object's own bytes follow.
        if (bookingDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // bookingDate is a var, so Kotlin cannot smart-cast it after the null check; !!
            // asserts what that check established.
            bookingDate!!.writeToParcel(parcel, flags)
        }
        if (slotDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            slotDate.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(status)
        parcel.writeIntList(departments)
        parcel.writeIntList(categories)
        parcel.writeIntList(subCategories)
        parcel.writeIntList(areas)
        parcel.writeIntList(rcaTag)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Filter> {
        /**
         * The arguments are positional and are consumed in write order, and each readInt flag
         * decides whether a nested date's bytes are read at all.
         */
        override fun createFromParcel(parcel: Parcel): Filter {
            return Filter(
                parcel.readString(),
                parcel.readIntList(),
                parcel.createStringArrayList(),
                parcel.readIntList(),
                parcel.readIntList(),
                if (parcel.readInt() == 0) null else parcelableCreator<BookingDate>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SlotDate.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.readIntList(),
                parcel.readIntList(),
                parcel.readIntList(),
                parcel.readIntList(),
                parcel.readIntList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}

// Nullable int list encoding: presence flag, then size, then each element.
private fun Parcel.writeIntList(list: List<Int>?) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (number in list) {
            writeInt(number)
        }
    }
}

/**
 * This reverses writeIntList. For [3, 7] the parcel holds 1, 2, 3, 7, so the flag is consumed, the
 * size 2 is read, and then 3 and 7 are read. A flag of 0 returns null without reading a size.
 */
private fun Parcel.readIntList(): List<Int>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    val list = ArrayList<Int>(size)
    var i = 0
    while (i != size) {
        list.add(readInt())
        i++
    }
    return list
}
