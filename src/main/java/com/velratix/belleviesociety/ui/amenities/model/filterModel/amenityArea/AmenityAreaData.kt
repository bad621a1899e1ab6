/*
 * Wraps an optional list of amenities and converts it to and from a Parcel, passing each element
 * to Amenity's own parcel code. The CREATOR reads back in the order the writer used: flag, count,
 * then that many Amenity records. Both sides must change together.
 */
package com.velratix.belleviesociety.ui.amenities.model.filterModel.amenityArea

import android.os.Parcel
import android.os.Parcelable

data class AmenityAreaData(
    val amenities: List<Amenity>?
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag, then the size, then each amenity
        if (amenities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amenities.size)
            for (amenity in amenities) {
                amenity.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AmenityAreaData> {
            override fun createFromParcel(parcel: Parcel): AmenityAreaData {
                return AmenityAreaData(
                    amenities = parcel.takeIf { it.readInt() != 0 }?.let { parcel ->
                        val size = parcel.readInt()
                        // Builds the list by calling createFromParcel size times. A size of 0
                        // gives an empty, non-null list, which differs from the null list that
                        // flag 0 gives.
                        List(size) { Amenity.CREATOR.createFromParcel(parcel) }
                    }
                )
            }

            override fun newArray(size: Int): Array<AmenityAreaData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
