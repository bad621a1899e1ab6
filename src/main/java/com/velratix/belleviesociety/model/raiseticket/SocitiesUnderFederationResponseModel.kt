/*
 * Response envelope wrapping SocietyData with a status code, reading the JSON key "errorMessage"
 * into message.
 */
package com.velratix.belleviesociety.model.raiseticket

import com.google.gson.annotations.SerializedName

data class SocitiesUnderFederationResponseModel(
    @SerializedName("data")
    val data: SocietyData?,
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("errorMessage")
    val message: String?
)
