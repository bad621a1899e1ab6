/*
 * Describes a response with a status code, error text and an optional payload holding a status
 * flag and message, mapped from JSON by Gson.
 */
package com.velratix.belleviesociety.model.main

import com.google.gson.annotations.SerializedName

data class ForceUpdateModel(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("errorMessage")
    val message: String,
    @SerializedName("statusCode")
    val statusCode: Int,
) {
    data class Data(
        @SerializedName("status")
        val status: Boolean?,
        @SerializedName("message")
        val message: String?,
    )
}
