/*
 * Gson envelope for the ticket-creation configuration, holding a Data payload, a status code, and
 * message read from the JSON key errorMessage.
 */
package com.velratix.belleviesociety.model.raiseticket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep

data class CreateTicketConfigResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("errorMessage")
    val message: String?
)
