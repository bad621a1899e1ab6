/*
 * Wraps the list read from the JSON key residents as residentsData.
 */
package com.velratix.belleviesociety.model.raiseticket

import com.google.gson.annotations.SerializedName

data class OwnerData(@SerializedName("residents")
                     val residentsData: List<ResidentData>?)
