/*
 * Used as the sink for getTicketListingData, so every Resource from the ticket listing flow is
 * written to ticketsListingLiveData.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.model.home.tickets.listing.TicketListingResponse
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

class TicketListingCollector(private val viewModel: TicketsViewModel) : FlowCollector<Resource<TicketListingResponse>> {

    override suspend fun emit(value: Resource<TicketListingResponse>) {
        // Overwrites the Loading state that getTicketListingData sets before it starts collecting.
        viewModel.ticketsListingLiveData.value = value
    }
}
