/*
 * Describes one record with id, name, audit fields and nested subCategories; every property may be
 * null.
 */
package com.velratix.belleviesociety.model.home.statistics

data class Category(
    val areaId: Int?,
    val createdAt: String?,
    val createdBy: Int?,
    val id: Int?,
    val isDeleted: Boolean?,
    val name: String?,
    val subCategories: List<SubCategory>?,
    val updatedAt: String?,
    val updatedBy: Int?,
    val areas: List<Int>?
)
