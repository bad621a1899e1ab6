/*
 * Response envelope wrapping OwnerData with a status code, reading the JSON key "errorMessage"
 * into message.
 */
package com.velratix.belleviesociety.model.raiseticket

import com.google.gson.annotations.SerializedName

data class TicketOwnerDetailResponse(
    @SerializedName("data")
    val data: OwnerData?,
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("errorMessage")
    val message: String?
)
