/*
 * Turns a balloon menu label into a fragment action and dismisses the balloon before each of the
 * three matched labels. Labels must match exactly, and any other string does nothing and leaves
 * the balloon open.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import com.skydoves.balloon.Balloon

class TicketMenuItemListener(
    private val customListBalloon: Balloon,
    private val fragment: TicketDetailsFragment
) :
    MenuOptionItemClickListener {
    override fun onMenuItemSelected(menuOption: String) {
        when (menuOption) {
            "Add Internal Note" -> {
                customListBalloon.dismiss()
                fragment.showAddNoteDialog(false,null)
            }

            "Add Comment" -> {
                customListBalloon.dismiss()
                fragment.showAddCommentDialog(null)
            }

            "Transfer Ticket" -> {
                customListBalloon.dismiss()
                fragment.transferTicket()
            }
        }
    }
}
