/*
 * Bundles nullable counts, a Long updatedAt and filter lists; only filterSlug and isNewDataAdded
 * can be reassigned.
 */
package com.velratix.belleviesociety.model.home.statistics

data class AppInstalls(
    val counts: Counts?,
    val updatedAt: Long?,
    var filterSlug: String?,
    val filtersData: List<FiltersData>?,
    val selectedFilterSlug: String?,
    var isNewDataAdded: Boolean = false
)
