/*
 * Holds one flat as read by Gson, with each JSON key bound by @SerializedName and nullable when
 * absent; the mutable isFlatSelected flag carries selection state alongside those fields.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

import com.google.gson.annotations.SerializedName

data class FlatsData(

    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("flatNo")
    val flatNo: Int?,
    @SerializedName("flatNum")
    val flatNum: String?,
    @SerializedName("wingId")
    val wingId: Int?,
    @SerializedName("wingSlug")
    val wingSlug: String?,
    @SerializedName("societyId")
    val societyId: Int?,

    @SerializedName("wingName")
    val wingName: String?,

    var isFlatSelected: Boolean = false
)
