/*
 * Gson-mapped comment record with ticket id, comment text, first and last name, customer or admin
 * id, resident type and property id. Every field is nullable, so the JSON may leave any of them
 * out.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import com.google.gson.annotations.SerializedName

data class CommentData(
    @SerializedName("ticketId") val ticketId: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("customerId") val customerId: Int?,
    @SerializedName("adminId") val adminId: Int?,
    @SerializedName("residentType") val residentType: String?,
    @SerializedName("propertyId") val propertyId: Int?
)
