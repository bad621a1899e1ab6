/*
 * Generic result envelope that reads the JSON "errorMessage" key into message; statusCode is a
 * non-null Int, so an absent key reads as 0.
 */
package com.velratix.belleviesociety.model.raiseticket

import com.google.gson.annotations.SerializedName

data class SuccessModel(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("errorMessage")
    val message: String?,
    @SerializedName("statusCode")
    val statusCode: Int
) {
    /**
     * Inner payload holding a message, status flag, mobile number and email, each nullable.
     */
    data class Data(
        @SerializedName("message")
        val message: String?,
        @SerializedName("status")
        val status: Boolean?,
        @SerializedName("mobileNo")
        val mobileNo: String?,
        @SerializedName("email")
        val email: String?,
    )
}
