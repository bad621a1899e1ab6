/*
 * Pairs a ticket status slug with its color string.
 */
package com.velratix.belleviesociety.model.home.tickets.listing

data class TicketStatusColorsModel (
    var color:String?,
    var slug:String?
)
