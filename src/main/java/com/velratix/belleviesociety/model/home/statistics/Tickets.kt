/*
 * Groups a ticket list with its counts, filter slug, dynamic filter, filter data and total; only
 * filterSlug and isNewDataAdded can change after construction.
 */
package com.velratix.belleviesociety.model.home.statistics

import com.velratix.belleviesociety.model.home.tickets.filters.DynamicFilterTickets

data class Tickets(
    val `data`: List<Any>?,
    val counts: List<CountX>?,
    var filterSlug: String?,
    val dynamicFilter: DynamicFilterTickets?,
    val filterData: ArrayList<FiltersData>?,
    val totalTickets: Int?,
    var isNewDataAdded : Boolean = false
)
