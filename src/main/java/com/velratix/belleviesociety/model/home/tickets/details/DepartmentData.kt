/*
 * Gson maps the JSON keys "departments" and "areas" onto these two DataX lists.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import com.velratix.belleviesociety.model.home.statistics.DataX
import com.google.gson.annotations.SerializedName

data class DepartmentData(
    @SerializedName("departments")
    val departments: List<DataX>?,
    @SerializedName("areas")
    val area: List<DataX>
)
