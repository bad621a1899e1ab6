package com.velratix.belleviesociety.model.raiseticket

import com.google.gson.annotations.SerializedName

/**
 * Response holding the wings and flats available when creating a ticket.
 *
 * @property data Contains the information about the wings and flats.
 * @property statusCode Represents the status code returned from the API.
 * @property message The error message returned by the server.
 */
data class CreateTicketWingsAndFlatsResponse(
    @SerializedName("data")
    val data: WingData?,
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("errorMessage")
    val message: String?
)
