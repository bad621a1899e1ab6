/*
 * A named group of filter items plus its selection state, made Parcelable by hand so that the
 * whole category, nested items included, can be passed as one Parcelable.
 */
package com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter

import android.os.Parcel
import android.os.Parcelable

data class FilterRatingCategory(
    val name: String,
    val items: List<FilterItem>,
    var selectedCount: Int = 0,
    var isTypePresent : Boolean = false,
    var isSelected : Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<FilterItem>().apply {
            // Items are written as a count followed by each item inline, so this count decides how
            // many FilterItem records are read before selectedCount.
            val size = parcel.readInt()
            repeat(size) { add(FilterItem.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readInt(),
        isTypePresent = parcel.readInt() != 0,
        isSelected = parcel.readInt() != 0
    )

    /**
     * This order must mirror the Parcel constructor exactly: name, item count, the items,
     * selectedCount, isTypePresent, then isSelected; any mismatch misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(selectedCount)
        parcel.writeInt(if (isTypePresent) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterRatingCategory> = object : Parcelable.Creator<FilterRatingCategory> {
            override fun createFromParcel(parcel: Parcel): FilterRatingCategory {
                return FilterRatingCategory(parcel)
            }

            override fun newArray(size: Int): Array<FilterRatingCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
