/*
 * Carries the ticket listing payload that Gson fills by matching each property name to a JSON key;
 * all fields are nullable, so absent keys stay null.
 */
package com.velratix.belleviesociety.model.home.tickets.listing

import com.velratix.belleviesociety.model.home.tickets.filters.DynamicFilterTickets
import com.google.gson.annotations.SerializedName

data class TicketListResults(
    val results : List<DataX>?,
    val sortBy : String?,
    val sortByData: List<SortByData>?,
    val dynamicFilter : DynamicFilterTickets?,
    var isActionable : Boolean?,
    var allowCreateTicket : Boolean?,
    val ticketStatusConfig: List<TicketStatusConfig>?,

    @SerializedName("templates")
    val templates : List<Templates>?
)
