/*
 * Parses a Gson response whose optional Data payload carries an oid and an email.
 */
package com.velratix.belleviesociety.model.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key errorMessage is read into the property named message.
 */
data class GenerateOTPModel(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("errorMessage")
    val message: String?,
    @SerializedName("statusCode")
    val statusCode: Int
):Serializable {
    data class Data(
        @SerializedName("oid")
        val oid: String?,
        @SerializedName("email")
        val email: String?,
    ):Serializable
}
