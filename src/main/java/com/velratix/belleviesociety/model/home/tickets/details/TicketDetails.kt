/*
 * Gson wrapper for a ticket details response; JSON key errorMessage fills the property message.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import com.google.gson.annotations.SerializedName

data class TicketDetails(
    @SerializedName("statusCode") val statusCode: Int?,
    @SerializedName("data") var data: Data?,
    @SerializedName("errorMessage") val message: String?
)
