/*
 * Payload of the ticket-creation configuration, carrying the department, area and category lists
 * plus assignConfig as a raw String; all fields are nullable, so a missing JSON key becomes null.
 */
package com.velratix.belleviesociety.model.raiseticket

import androidx.annotation.Keep
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment
import com.google.gson.annotations.SerializedName

@Keep

data class Data(
    @SerializedName("departments")
    val departments: List<FilterDepartment>?,
    @SerializedName("areas")
    val areas: List<Area>?,
    @SerializedName("assignConfig")
    val assignConfig: String?,
    @SerializedName("categories")
    val categories: List<Category>?
)
