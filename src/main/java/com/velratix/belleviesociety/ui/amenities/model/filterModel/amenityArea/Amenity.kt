/*
 * Holds one amenity's id, area names, slug and title, and converts them to and from an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order: id flag, id, area list, slug, title. A change to one side needs the same change to the
 * other.
 */
package com.velratix.belleviesociety.ui.amenities.model.filterModel.amenityArea

import android.os.Parcel
import android.os.Parcelable

data class Amenity(
    val amenityId: Int?,
    val area: List<String>?,
    val slug: String?,
    val title: String?
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        if (amenityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amenityId)
        }
        parcel.writeStringList(area)
        parcel.writeString(slug)
        parcel.writeString(title)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Amenity> {
            override fun createFromParcel(parcel: Parcel): Amenity {
                // The flag is read first. A 0 leaves the id null and skips the second readInt,
                // which matches how a null id is written.
                return Amenity(
                    amenityId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    area = parcel.createStringArrayList(),
                    slug = parcel.readString(),
                    title = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Amenity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
