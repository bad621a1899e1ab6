/*
 * Copies a returned Boolean result into the fragment's isFilterDataChanged flag, then clears the
 * saved-state entry.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import androidx.lifecycle.SavedStateHandle

import com.velratix.belleviesociety.utils.constants.AppConstants

internal class TicketFilterDataChangedHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: TicketsListFragment,
) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        // A null value leaves the flag as it was.
        value?.let { fragment.isFilterDataChanged = it }
        // Removal runs even for null, so the same result is not handled again.
        savedStateHandle.remove<Boolean>(AppConstants.TicketFilterData.isFilterDataChanged)
    }
}
