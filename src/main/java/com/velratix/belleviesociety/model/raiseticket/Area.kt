/*
 * Gson-mapped area with nullable id, name and update fields; @Keep stops code shrinking from
 * removing or renaming this class.
 */
package com.velratix.belleviesociety.model.raiseticket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep

data class Area(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("updatedBy")
    val updatedBy: Int?
)
