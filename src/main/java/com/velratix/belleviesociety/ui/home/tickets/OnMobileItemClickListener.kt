/*
 * Reports a tap on a resident's mobile number or email, passing the tapped value, the resident
 * list, and which of the two it was.
 */
package com.velratix.belleviesociety.ui.home.tickets

import com.velratix.belleviesociety.model.home.tickets.details.TicketResidentDetailsTabModel

interface OnMobileItemClickListener {
    fun onTicketItemClick(data: String, residentList: List<TicketResidentDetailsTabModel>, itemType: ItemType)

    enum class ItemType {
        MOBILE, EMAIL
    }
}
