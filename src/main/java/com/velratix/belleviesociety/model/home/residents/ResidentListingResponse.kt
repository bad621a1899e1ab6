/*
 * Envelope for a resident list reply: data may be absent, and message is read from errorMessage.
 */
package com.velratix.belleviesociety.model.home.residents

import com.google.gson.annotations.SerializedName

data class ResidentListingResponse(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("data")
    val data: ResidentData?,
    @SerializedName("errorMessage")
    val message: String
)
