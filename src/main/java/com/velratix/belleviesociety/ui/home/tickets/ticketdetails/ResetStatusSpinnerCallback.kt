/*
 * Confirmation callback that resets the fragment's ticket status spinner to its first entry.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import com.velratix.belleviesociety.utils.GenericDialogCallBack

class ResetStatusSpinnerCallback(private val context: UpdateStatusBottomSheetFragment) : GenericDialogCallBack {
    override fun onOkClicked() {
        context.binding.spTicketStatusSelection.setSelection(0)
    }
}
