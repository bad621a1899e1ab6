/*
 * Flat with its number and id, plus a mutable isFlatSelected flag, the only field without
 * @SerializedName.
 */
package com.velratix.belleviesociety.model.raiseticket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Flat(
    @SerializedName("flatNum")
    val flatNum: String?,
    @SerializedName("id")
    val id: Int?,
    var isFlatSelected: Boolean = false
)
