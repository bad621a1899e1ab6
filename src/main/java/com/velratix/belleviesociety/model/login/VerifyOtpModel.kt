/*
 * Describes the JSON reply to an OTP check, which Gson reads into these classes by the keys in
 * each @SerializedName. The outer object carries a status code, an error message and an optional
 * Data block. Data holds the user, a JWT token, a registerUser flag and a list of societies. Each
 * society may carry READ/WRITE permission lists and ticket restrictions. The user record keeps two
 * separate identifiers, the numeric "id" as customerId and the string "_id" as id.
 */
package com.velratix.belleviesociety.model.login

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from JSON keys, so the key string decides parsing; for example
 * "errorMessage" fills message. Renaming a property is harmless, but editing the annotation breaks
 * the mapping.
 */
data class VerifyOtpModel(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("errorMessage")
    val message: String,
    @SerializedName("statusCode")
    val statusCode: Int
) {

    // Represents an individual customer
    data class Customer(
        @SerializedName("id")
        val customerId: Int,
        @SerializedName("email")
        val email: String,
        @SerializedName("firstName")
        val firstName: String,
        @SerializedName("_id")
        val id: String,
        @SerializedName("lastName")
        val lastName: String,
        @SerializedName("mobileNo")
        val mobileNo: String,
        @SerializedName("profilePic")
        val profilePic: String?
    )

    // Represents a society detail
    data class SocietyDetails(
        @SerializedName("societyId")
        val societyId: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("societyName")
        val societyName: String?,
        @SerializedName("isFederation")
        val isFederation: String?,
        @SerializedName("isDefault")
        var isDefault: Boolean?,
        @SerializedName("isActive")
        val isActive: Boolean?,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("updatedAt")
        val updatedAt: String?,
        @SerializedName("permissions")
        val permissions: Permissions?,
        @SerializedName("ticketRestriction")
        val ticketRestriction : List<TicketRestrictions>? = null,
        @SerializedName("federationId")
        val federationId: Int?
    )

    /**
     * The uppercase JSON keys READ and WRITE each map to a plain list of strings.
     */
    data class Permissions(
        @SerializedName("READ")
        val readPermissions: List<String>,
        @SerializedName("WRITE")
        val writePermissions: List<String>
    )

    /**
     * Pairs a numeric department with a role string; SocietyDetails holds a list of these, which
     * is null when built in Kotlin without it.
     */
    data class TicketRestrictions(
        @SerializedName("departmentId")
        val departmentId: Int,
        @SerializedName("role")
        val role: String
    )

    // Represents the main data
    data class Data(
        @SerializedName("user")
        val customer: Customer?,
        @SerializedName("societyId")
        val societyId: String?,
        @SerializedName("societyName")
        val societyName: String?,
        @SerializedName("jwtToken")
        val jwtToken: String?,
        @SerializedName("registerUser")
        val registerUser: Boolean?,
        @SerializedName("societyDetails")
        val societyDetails: List<SocietyDetails>
    )
}
