/*
 * Wraps a ticket listing reply: status code, listing read from "data", and message read from
 * "errorMessage".
 */
package com.velratix.belleviesociety.model.home.tickets.listing

import com.google.gson.annotations.SerializedName

data class TicketListingResponse(
    @SerializedName("statusCode")
    val statusCode: Int,

    @SerializedName("data")
    val ticketData: TicketListResults?,

    @SerializedName("errorMessage")
    val message: String,
)
