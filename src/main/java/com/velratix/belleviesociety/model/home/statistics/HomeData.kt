/*
 * Gson maps the JSON reply here: key errorMessage fills message, and data may be null.
 */
package com.velratix.belleviesociety.model.home.statistics

import com.google.gson.annotations.SerializedName

data class HomeData (
    @SerializedName("statusCode")
    val statusCode : Int,
    @SerializedName("data")
    val data : HomeDataDetail?,
    @SerializedName("errorMessage")
    val message : String
)
