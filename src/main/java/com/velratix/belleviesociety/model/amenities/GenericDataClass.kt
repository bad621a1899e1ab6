/*
 * Holds a message and a numeric status code, read from JSON by Gson.
 */
package com.velratix.belleviesociety.model.amenities

import com.google.gson.annotations.SerializedName

data class GenericDataClass(
    @SerializedName("message")
    val message: String,
    @SerializedName("statusCode")
    val statusCode: Int
)
