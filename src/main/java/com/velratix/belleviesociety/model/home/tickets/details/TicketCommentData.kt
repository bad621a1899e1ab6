/*
 * Gson response model pairing an optional server message with a ticket log.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import com.google.gson.annotations.SerializedName

data class TicketCommentData(
    @SerializedName("message") val message: String?,
    @SerializedName("ticketLog") val ticketLog: TicketLog
)
