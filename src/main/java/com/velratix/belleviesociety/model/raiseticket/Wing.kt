/*
 * Wing with its flats and id from JSON; isWingSelected is mutable, unannotated and starts false.
 */
package com.velratix.belleviesociety.model.raiseticket

import com.google.gson.annotations.SerializedName

data class Wing(
    @SerializedName("flats")
    val flats: List<Flat>?,
    @SerializedName("wingId")
    val wingId: Int?,
    @SerializedName("wingName")
    val wingName: String,
    var isWingSelected: Boolean = false
)
