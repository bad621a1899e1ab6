/*
 * Holds one subcategory record; every field is nullable, so absent values stay null, and areaId
 * accepts a value of any type.
 */
package com.velratix.belleviesociety.model.home.statistics

data class SubCategory(
    val DLP: Int?,
    val areaId: Any?,
    val createdAt: String?,
    val createdBy: Int?,
    val id: Int?,
    val isDeleted: Boolean?,
    val iscriticalflag: Boolean?,
    val name: String?,
    val updatedAt: String?,
    val updatedBy: Int?,
    val areas: List<Int>?,
    val departmentId: Int?
)
