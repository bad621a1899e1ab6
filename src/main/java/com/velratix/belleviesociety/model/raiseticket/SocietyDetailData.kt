/*
 * Society entry pairing a String id with its display name; either may be null.
 */
package com.velratix.belleviesociety.model.raiseticket

import com.google.gson.annotations.SerializedName

data class SocietyDetailData(
    @SerializedName("societyId")
    val  societyId: String?,
    @SerializedName("societyName")
    val  societyName: String?
)
