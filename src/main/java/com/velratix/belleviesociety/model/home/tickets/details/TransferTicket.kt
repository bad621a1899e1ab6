/*
 * Gson reads a transfer reply into a status code, a payload and a message.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import com.google.gson.annotations.SerializedName

/**
 * The errorMessage key fills message, which is declared non-null.
 */
data class TransferTicket(
        @SerializedName("statusCode")
        val statusCode : Int?,
        @SerializedName("data")
        val data : TransferTicketData?,
        @SerializedName("errorMessage")
        val message : String
)
