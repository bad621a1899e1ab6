/*
 * When the dialog's OK is clicked, returns the ticket status selection on TransferTicketFragment
 * to its unselected state: the spinner shows the placeholder text with unselected styling, the
 * on-hold date label, value and spacer are hidden, and the fragment's and view model's selected
 * status fields are reset.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.view.View
import androidx.core.content.ContextCompat
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import com.velratix.belleviesociety.utils.GenericDialogCallBack

internal class StatusResetDialogCallBack(
    private val fragment: TransferTicketFragment,
    private val configArr: List<SortByData>
) : GenericDialogCallBack {
    override fun onOkClicked() {
        fragment.binding.spTicketStatusSelection.setText(fragment.getString(R.string.select_status))
        fragment.binding.spTicketStatusSelection.setBackgroundResource(R.drawable.spinner_background_unselected)
        fragment.binding.spTicketStatusSelection.setTextColor(
            ContextCompat.getColor(
                fragment.binding.root.context,
                R.color.digi_text_50
            )
        )
        // Position 0 is used both here and for configArr below, so the adapter and the fragment
        // agree on the first entry.
        fragment.adapter.setPreviousSelectedItem(0)
        fragment.binding.LabelOnHoldTill.visibility = View.GONE
        fragment.binding.tvOnHoleDate.visibility = View.GONE
        fragment.binding.vwDummySpace.visibility = View.GONE
        // configArr must be non-empty, or this throws IndexOutOfBoundsException.
        fragment.statusSelectedData = configArr[0]
        fragment.ticketsViewModel.statusSelected = fragment.getString(R.string.select_status)
        // Resetting to 0L and clearing the text keeps the stored date in step with the hidden
        // label.
        fragment.selectedOnHoldDate = 0L
        fragment.binding.tvOnHoleDate.text = ""
    }
}
