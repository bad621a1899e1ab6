/*
 * Gson fills this reply to a ticket update, and the message property is read from the JSON key
 * errorMessage.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import com.google.gson.annotations.SerializedName

data class UpdateTicketResponse(

        @SerializedName("statusCode")
        val statusCode: Int?,

        @SerializedName("data")
        var data: UpdateData?,

        @SerializedName("errorMessage")
        val message :String?

        )
