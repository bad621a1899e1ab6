/*
 * Handles a template picked in TicketCommentTemplateBottomSheet by putting it into the fragment's
 * description field with its first character capitalized, then moving the cursor to the end.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketCommentTemplateBottomSheet
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter

internal class TicketTemplateClickListener(private val fragment: TransferTicketFragment) :
    TicketCommentTemplateBottomSheet.OnTicketTemplateClickListener {
    override fun onTicketTemplateItemClick(text: String) {
        // setText replaces anything already typed rather than appending to it.
        fragment.binding.etDescription.setText(text.capitalizeFirstCharacter())
        // Place the cursor after the inserted template text
        fragment.binding.etDescription
            .setSelection(fragment.binding.etDescription.length())
    }
}
