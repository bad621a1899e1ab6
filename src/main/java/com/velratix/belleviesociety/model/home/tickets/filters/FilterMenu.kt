/*
 * Holds one filter menu entry; isDependent defaults to false.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

data class FilterMenu(
    var title: String?,
    var type: String?,
    var key: String?,
    var filterName: String?,
    var isDependent: Boolean = false

)
