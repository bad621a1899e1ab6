/*
 * Holds an amenity-area reply with optional data, status code and message, and converts it to and
 * from a Parcel. AmenityAreaData defines the nested data layout. Here the order is data, status
 * code, message, and the CREATOR reads the fields back in that order.
 */
package com.velratix.belleviesociety.ui.amenities.model.filterModel.amenityArea

import android.os.Parcel
import android.os.Parcelable

data class AmenityAreaResponse(
    val data: AmenityAreaData?,
    val statusCode: Int?,
    val message: String?
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable fields are preceded by a presence flag
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
        parcel.writeString(message)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AmenityAreaResponse> {
            override fun createFromParcel(parcel: Parcel): AmenityAreaResponse {
                // Each takeIf reads one presence flag and skips the value when the flag is 0. For
                // example, null data with statusCode 200 reads flag 0, then flag 1 and 200.
                return AmenityAreaResponse(
                    data = parcel.takeIf { it.readInt() != 0 }?.let { AmenityAreaData.CREATOR.createFromParcel(it) },
                    statusCode = parcel.takeIf { it.readInt() != 0 }?.readInt(),
                    message = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AmenityAreaResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
