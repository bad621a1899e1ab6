/*
 * Carries a list of named societies plus a separate Int list of society ids.
 */
package com.velratix.belleviesociety.model.raiseticket

import com.google.gson.annotations.SerializedName

data class SocietyData(
    @SerializedName("data")
    val data: List<SocietyDetailData>?,
    @SerializedName("societyIds")
    val societyIds: List<Int>?
)
