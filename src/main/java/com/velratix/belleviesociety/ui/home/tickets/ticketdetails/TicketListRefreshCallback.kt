package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.lifecycle.SavedStateHandle

internal class TicketListRefreshCallback(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: TicketDetailsFragment
) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        // A null result keeps the current flag. The key is cleared, not removed: removing it would cut
        // the observed LiveData off from later requests.
        result?.let { fragment.isTicketListPageToBeRefreshed = result; savedStateHandle["IS_PAGE_REFRESH"] = null }
    }
}
