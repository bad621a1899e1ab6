/*
 * Gson-mapped ticket category that lists its areas as plain Int values rather than Area objects
 * and nests SubCategory entries; every field is nullable, so missing JSON keys read as null.
 */
package com.velratix.belleviesociety.model.raiseticket

import androidx.annotation.Keep
import com.velratix.belleviesociety.model.home.statistics.SubCategory
import com.google.gson.annotations.SerializedName

@Keep

data class Category(
    @SerializedName("areas")
    val areas: List<Int>?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("subCategories")
    val subCategories: List<SubCategory>?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("updatedBy")
    val updatedBy: Int?
)
