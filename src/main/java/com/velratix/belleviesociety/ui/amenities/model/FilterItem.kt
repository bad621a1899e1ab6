/*
 * Describes one selectable filter entry, with an optional id and an optional linked FilterSubItem,
 * and writes it to a Parcel field by field. The nullable id and the nested object are each
 * preceded by a 0/1 presence flag, which createFromParcel checks before reading the value.
 */
package com.velratix.belleviesociety.ui.amenities.model

import android.os.Parcel
import android.os.Parcelable

data class FilterItem(
    val id:Int?,
    val name: String?,
    val areaRawValue: String? = null,
    val subItems: FilterSubItem? = null, // Connected filter
    var isSelected:Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id 5 writes 1 then 5, while a null id writes only 0, so the reader takes
        // one int instead of two.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(areaRawValue)
        if (subItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subItems.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            // Each flag read decides whether the next int belongs to the value, so the argument
            // order mirrors writeToParcel.
            return FilterItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FilterSubItem.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FilterItem?> = arrayOfNulls(size)
    }
}
