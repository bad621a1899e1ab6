/*
 * Flattens a sub-category filter, with its optional list of area ids and three optional ids, into
 * a Parcel and rebuilds it in the same field order. Each nullable Int or list is preceded by a 1
 * or 0 presence marker, and the selection flag goes last as 1 or 0.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

import android.os.Parcel
import android.os.Parcelable

data class FilterSubCategory(
    var name: String?,
    var id: Int?,
    val areas: List<Int>? = null,
    val areaId: Int? = null,
    val departmentId: Int? = null,
    val categoryId: Int? = null,
    var isSubCategorySelected: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        id?.let {
            writeInt(1)
            writeInt(it)
        } ?: run {
            writeInt(0)
        }
        // A list writes marker, size, then each element, so [3, 7] writes 1, 2, 3, 7. An empty
        // list writes 1, 0 and reads back as an empty list rather than null.
        areas?.let {
            writeInt(1)
            writeInt(areas.size)
            areas.forEach { writeInt(it) }
        } ?: run {
            writeInt(0)
        }
        areaId?.let {
            writeInt(1)
            writeInt(areaId)
        } ?: run {
            writeInt(0)
        }
        departmentId?.let {
            writeInt(1)
            writeInt(departmentId)
        } ?: run {
            writeInt(0)
        }
        categoryId?.let {
            writeInt(1)
            writeInt(categoryId)
        } ?: run {
            writeInt(0)
        }
        writeInt(if (isSubCategorySelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterSubCategory> {
        override fun createFromParcel(parcel: Parcel): FilterSubCategory {
            return with(parcel) {
                FilterSubCategory(
                    readString(),
                    readInt().let { if (it == 0) null else readInt() },
                    readInt().let {
                        // The size is read once as the range bound, then that many elements are
                        // read. The rebuilt list is always an ArrayList, whatever list type was
                        // written.
                        if (it == 0) null else ArrayList<Int>().apply {
                            for (i in 0 until readInt()) {
                                add(readInt())
                            }
                        }
                    },
                    readInt().let { if (it == 0) null else readInt() },
                    readInt().let { if (it == 0) null else readInt() },
                    readInt().let { if (it == 0) null else readInt() },
                    readInt() != 0,
                )
            }
        }

        override fun newArray(size: Int): Array<FilterSubCategory?> {
            return arrayOfNulls(size)
        }
    }

}
