/*
 * Holds raised, resolved and rated ticket counts, an average rating and filter state; every field
 * has a default, so it can be built empty.
 */
package com.velratix.belleviesociety.model.home.statistics

import com.velratix.belleviesociety.model.home.tickets.filters.DynamicFilterTickets

data class TicketRating(
    val data: List<Any>?=null,
    var filterSlug: String? = null,
    var raised: Int? = null,
    var resolved: Int? = null,
    var rated: Int? = null,
    var averageRating: Float? = null,
    var isNewDataAdded: Boolean = false,
    var dynamicFilter: DynamicFilterTickets? = null,
    val filterData: ArrayList<FiltersData>? = null
)
