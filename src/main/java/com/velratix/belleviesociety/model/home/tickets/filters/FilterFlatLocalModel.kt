/*
 * Holds one flat entry for the filter list, with its own selection flag.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

data class FilterFlatLocalModel(
    var id: Int?,
    var flatName: String?,
    var flatNo: Int?,
    var flatNum: String?,
    var isFlatSelected: Boolean = false
)
