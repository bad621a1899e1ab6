/*
 * One selectable option in a filter category, written to a Parcel by hand. writeToParcel and the
 * Parcel constructor must keep the same field order: id, title, isSelected as 0 or 1, then type by
 * enum name.
 */
package com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter

import android.os.Parcel
import android.os.Parcelable

data class FilterItem(
    val id: String?,
    val title: String?,
    var isSelected: Boolean = false,
    val type: FilterType = FilterType.CHECKBOX
) : Parcelable {
    /**
     * The type is read back through valueOf on the stored name, so the enum constant names must
     * match between writing and reading.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        FilterType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterItem> {
            override fun createFromParcel(parcel: Parcel) = FilterItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FilterItem?>(size)
        }
    }
}
