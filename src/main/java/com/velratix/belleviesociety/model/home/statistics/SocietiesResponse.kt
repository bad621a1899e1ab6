/*
 * Response envelope whose Gson names map JSON "data" to societiesData and "errorMessage" to
 * message, with all three fields nullable.
 */
package com.velratix.belleviesociety.model.home.statistics

import com.google.gson.annotations.SerializedName

data class SocietiesResponse(

    @SerializedName("statusCode")
    val statusCode: Int?,

    @SerializedName("data")
    val societiesData: SocietyDataObj?,

    @SerializedName("errorMessage")
    val message: String?,
)
