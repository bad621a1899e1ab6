/*
 * When a comment template is picked, it is written into the comment dialog's description field
 * with its first character capitalized.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter

class TicketTemplateClickListener(private  val fragment : TicketsListFragment): TicketCommentTemplateBottomSheet.OnTicketTemplateClickListener {
        override fun onTicketTemplateItemClick(text: String) {
            fragment.addCommentDialogBinding.etDescription.setText(text.capitalizeFirstCharacter())
            // Setting the selection to the text length puts the cursor after the inserted
            // template.
            fragment.addCommentDialogBinding.etDescription.setSelection(fragment.addCommentDialogBinding.etDescription.length())
        }
    }
