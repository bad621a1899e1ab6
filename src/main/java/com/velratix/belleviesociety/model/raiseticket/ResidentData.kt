/*
 * Gson maps a resident record here, reading the JSON key "_id" into id.
 */
package com.velratix.belleviesociety.model.raiseticket

import com.google.gson.annotations.SerializedName

/**
 * completeUserType alone is mutable and unannotated, so Gson matches it by its own field name.
 */
data class ResidentData(
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("_id")
    val id: String?,
    @SerializedName("isAdmin")
    val isAdmin: Boolean?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("userType")
    val userType: String?,
    var completeUserType: String? = null
)
