/*
 * Has the same shape as the privacy policy response: a status code, errorMessage text and an
 * optional payload with one nullable text field.
 */
package com.velratix.belleviesociety.model.main

import com.google.gson.annotations.SerializedName

data class TermsAndConditionModel(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("errorMessage")
    val message: String,
    @SerializedName("statusCode")
    val statusCode: Int,
) {
    data class Data(
        @SerializedName("text")
        val text: String?,
    )
}
