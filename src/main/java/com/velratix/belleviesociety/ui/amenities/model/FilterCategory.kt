/*
 * Holds one filter category with its item list, selection counters, optional booking and slot date
 * strings and a description, and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel and CREATOR.createFromParcel must handle fields in exactly the same
 * order. Items are nested by handing each one to FilterItem's own parcel code, which in turn nests
 * FilterSubItem.
 */
package com.velratix.belleviesociety.ui.amenities.model

import android.os.Parcel
import android.os.Parcelable

data class FilterCategory(
    val name: String, // Category name
    val items: List<FilterItem>, // List of items within the category
    var selectedCount: Int = 0, // Tracks how many items are selected in this category
    var isSelected: Boolean = false, // Indicates if this category is selected
    var isDatePresent: Boolean = false,

    // Booking dates
    var bookingStartDate: String? = null,
    var bookingEndDate: String? = null,

    // Slot dates
    var slotStartDate: String? = null,
    var slotEndDate: String? = null,
    var description: String? = null


) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The count goes first so the reader knows how many FilterItem records follow; an empty
        // list writes 0 and no records.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(selectedCount)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isDatePresent) 1 else 0)

        // These nullable strings need no presence flag because writeString and readString carry
        // null themselves.
        parcel.writeString(bookingStartDate)
        parcel.writeString(bookingEndDate)
        parcel.writeString(slotStartDate)
        parcel.writeString(slotEndDate)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilterCategory> {
        /**
         * Values are read in the order writeToParcel wrote them, so reordering either side shifts
         * every later field. name was written from a non-null String, so the !! holds for parcels
         * this class wrote.
         */
        override fun createFromParcel(parcel: Parcel): FilterCategory =
            FilterCategory(
                parcel.readString()!!, // name
                mutableListOf<FilterItem>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // Each FilterItem reads its own bytes and leaves the parcel at
                        // selectedCount.
                        add(FilterItem.CREATOR.createFromParcel(parcel))
                    }
                },                     // items
                parcel.readInt(),      // selectedCount
                parcel.readInt() != 0, // isSelected
                parcel.readInt() != 0, // isDatePresent

                // Booking date fields
                parcel.readString(),   // bookingStartDate
                parcel.readString(),   // bookingEndDate

                // Slot date fields
                parcel.readString(),   // slotStartDate
                parcel.readString(),  // slotEndDate

               parcel.readString()    // description

                )

        override fun newArray(size: Int): Array<FilterCategory?> = arrayOfNulls(size)
    }
}
