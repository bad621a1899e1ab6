/*
 * Fills the add-comment description with the chosen template, with its first character
 * capitalized, and puts the cursor at the end. The add-comment binding must already be set,
 * because reading an unset lateinit property throws.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketCommentTemplateBottomSheet
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter

class TicketTemplateListener(
    private val fragment: TicketDetailsFragment
) : TicketCommentTemplateBottomSheet.OnTicketTemplateClickListener {
    override fun onTicketTemplateItemClick(text: String) {
        fragment.addCommentDialogBinding.etDescription.setText(text.capitalizeFirstCharacter())
        fragment.addCommentDialogBinding.etDescription.setSelection(fragment.addCommentDialogBinding.etDescription.length())
    }
}
