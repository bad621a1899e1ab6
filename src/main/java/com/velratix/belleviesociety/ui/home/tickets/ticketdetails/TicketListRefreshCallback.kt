package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.lifecycle.SavedStateHandle

internal class TicketListRefreshCallback(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: TicketDetailsFragment
) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        // A null result keeps the current flag; the saved key is removed either way.
        result?.let { fragment.isTicketListPageToBeRefreshed = result }
        savedStateHandle.remove<Any>("IS_PAGE_REFRESH")
    }
}
