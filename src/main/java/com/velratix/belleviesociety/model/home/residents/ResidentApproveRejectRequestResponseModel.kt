/*
 * Response wrapper holding a status code, an optional approve/reject payload, and message text
 * read from the JSON key errorMessage.
 */
package com.velratix.belleviesociety.model.home.residents

import com.google.gson.annotations.SerializedName

data class ResidentApproveRejectRequestResponseModel(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("data")
    val data: ResidentApproveRejectData?,
    @SerializedName("errorMessage")
    val message: String
)
