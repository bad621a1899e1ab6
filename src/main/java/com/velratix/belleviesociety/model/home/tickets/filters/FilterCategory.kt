/*
 * Holds a filter category with an optional id, an optional list of area ids and a selection flag,
 * and flattens it to an Android Parcel. writeToParcel and CREATOR must keep the same field order,
 * because the parcel stores bare values with no field names.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

import android.os.Parcel
import android.os.Parcelable

data class FilterCategory(
    var name: String?,
    var id: Int?,
    val areas: List<Int>? = null,
    var isCategorySelected: Boolean = false ,
    ): Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterCategory>  = object: Parcelable.Creator<FilterCategory>  {
            override fun createFromParcel(parcel: Parcel): FilterCategory {
                val name = parcel.readString()
                // A 0 marker means a null id. Otherwise the id follows, so id 5 is stored as 1, 5.
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                var areas: ArrayList<Int>? = null
                // A non-zero marker means the areas list follows as size + items
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    areas = ArrayList(size)
                    for (i in 0 until size) {
                        areas.add(parcel.readInt())
                    }
                }
                // The selection flag is the last int written, so it must be read after the areas
                // block.
                return FilterCategory(name, id, areas, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<FilterCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString( name )
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if (areas == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // For example, areas [3, 7] are written as 1, 2, 3, 7: marker, size, then each item.
            parcel.writeInt( areas.size )
            for( each in areas ){
                parcel.writeInt(each)
            }
        }
        parcel.writeInt(if(isCategorySelected) 1 else 0)
    }

}
