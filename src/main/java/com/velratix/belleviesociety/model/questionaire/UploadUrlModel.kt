/*
 * Gson maps the response for requesting upload URLs onto these classes: a list of per-file
 * entries, each with a file name, type and the URL to upload to, plus statusCode and the JSON
 * errorMessage key read into message.
 */
package com.velratix.belleviesociety.model.questionaire

import com.google.gson.annotations.SerializedName

data class UploadUrlModel(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("errorMessage")
    val message: String,
    @SerializedName("statusCode")
    val statusCode: Int,
) {
    /**
     * Labels the list as `data` in backticks, unlike the data class default form.
     */
    override fun toString(): String {
        return "UploadUrlModel(`data`=$data, message='$message', statusCode=$statusCode)"
    }

    data class Data(
        @SerializedName("fileName")
        val fileName: String,

        @SerializedName("type")
        val type: String,

        @SerializedName("uploadUrl")
        val uploadUrl: String
    )

}
