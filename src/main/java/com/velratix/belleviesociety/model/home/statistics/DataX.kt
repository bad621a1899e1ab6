/*
 * Holds one record whose fields may all be null, with nested Category and DataXX lists; only data
 * and no other field can be reassigned after construction.
 */
package com.velratix.belleviesociety.model.home.statistics

data class DataX(
    val categories: List<Category>?,
    val color: String?,
    val createdAt: String?,
    val createdBy: Int?,
    var data: List<DataXX>?,
    val departmentId: List<Int>?,
    val id: Int?,
    val societyId: Int?,
    val isDeleted: Boolean?,
    val key: String?,
    val name: String?,
    val slug: String?,
    val title: String?,
    val type: String?,
    val tagName: String?,
    val updatedAt: String?,
    val updatedBy: Int?
)
