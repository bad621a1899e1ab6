/*
 * Wraps a response with an optional payload, status code and message, and flattens it into a
 * Parcel. A 0/1 flag comes before each nullable non-string field, so createFromParcel can restore
 * the nulls when it reads in the same order.
 */
package com.velratix.belleviesociety.ui.amenities.model.filterModel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class FilterResponse(
    val data: AmenityData?,
    val statusCode: Int?,
    val message : String?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterResponse> {
        override fun createFromParcel(parcel: Parcel): FilterResponse {
            val data = if (parcel.readInt() == 0) null else parcelableCreator<AmenityData>().createFromParcel(parcel)
            // A null statusCode writes only 0, while 200 writes 1 and then 200, so the second
            // readInt runs only when the flag is nonzero.
            val statusCode = if (parcel.readInt() == 0) null else parcel.readInt()
            return FilterResponse(data,statusCode,parcel.readString())
        }

        override fun newArray(size: Int): Array<FilterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
