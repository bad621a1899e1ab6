/*
 * Callback that carries a chosen template's comment text out of the list adapter.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

interface OnTicketTemplateItemClick {
    fun onTicketTemplateChildItemClick(text : String)
}
