/*
 * Plain holder for a date filter option's title, key and typpe strings.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

data class FilterDate(
    var title: String?,
    var key: String?,
    var typpe: String?
)
