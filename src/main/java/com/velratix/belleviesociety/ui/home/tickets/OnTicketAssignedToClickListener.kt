/*
 * Reports a tap on a ticket's assignee, with the title for the sheet.
 */
package com.velratix.belleviesociety.ui.home.tickets

interface OnTicketAssignedToClickListener {
    fun onTicketAssignedClick(data: String, bottomSheetTitle: String)
}
