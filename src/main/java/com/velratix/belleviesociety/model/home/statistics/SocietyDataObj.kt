/*
 * Wraps the societies list, and unlike the other models here its field is declared non-null.
 */
package com.velratix.belleviesociety.model.home.statistics

import com.velratix.belleviesociety.model.login.VerifyOtpModel
import com.google.gson.annotations.SerializedName

data class SocietyDataObj(
    @SerializedName("societies")
    val societies: List<VerifyOtpModel.SocietyDetails>
)
