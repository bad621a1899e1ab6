/*
 * Gson maps the JSON keys statusCode, data and errorMessage onto these fields. The data object may
 * be null.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

import com.google.gson.annotations.SerializedName

data class FilterFlatsList(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("data") val flatsData: Flats?,
    @SerializedName("errorMessage") val message: String
)
