/*
 * Reports a tap on a ticket entry, with its position and a type string.
 */
package com.velratix.belleviesociety.ui.home.tickets

import com.velratix.belleviesociety.model.home.tickets.listing.DataX

interface OnTicketItemClickListener {
    fun onTicketItemClick(ticketData: DataX?, position: Int, type: String)

}
