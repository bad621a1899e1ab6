/*
 * Reacts to a refresh result: any non-null value, true or false, marks the status as updated and
 * reloads the current ticket's details, while null is ignored.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.lifecycle.SavedStateHandle

internal class TicketStatusRefreshCallback(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: TicketDetailsFragment
) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        result?.let {
            fragment.isTicketStatusUpdated = true
            fragment.ticketsViewModel.getTicketDetails(fragment.ticketsViewModel.ticketID.toString())
        }
    }
}
