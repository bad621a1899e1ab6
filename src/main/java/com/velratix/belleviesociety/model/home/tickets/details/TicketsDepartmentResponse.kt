/*
 * Gson reads a department reply's statusCode, data and errorMessage keys into nullable fields.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import com.google.gson.annotations.SerializedName

/**
 * The errorMessage key is stored in the message property.
 */
data class TicketsDepartmentResponse(
        @SerializedName("statusCode")
        val statusCode : Int?,
        @SerializedName("data")
        val departmentData : DepartmentData?,
        @SerializedName("errorMessage")
        val message : String?
)
