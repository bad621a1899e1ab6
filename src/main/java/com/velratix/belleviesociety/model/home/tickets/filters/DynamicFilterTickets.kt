/*
 * Groups the ticket filter option lists, one per facet such as department, wing, flat, status or
 * society, into a single Parcelable object that can be passed between Android components.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

import android.os.Parcelable
import com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.FilterRatingCategory
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers set only the facets they have.
 */
@Parcelize
data class DynamicFilterTickets(

        val departments: List<FilterDepartment>? = null,
        val categories: List<FilterCategory>? = null,
        val subCategories: List<FilterSubCategory>? = null,
        val areas: List<FilterArea>? = null,
        val wings: List<FilterWingName>? = null,
        val flats: List<TicketFlats>? = null,
        val status: List<FilterStatus>? = null,
        val rcaTags: List<RcaTagData>? = null,
        var description: FilterDescription? = null,
        var society: List<FilterRatingCategory>? = null


) : Parcelable
