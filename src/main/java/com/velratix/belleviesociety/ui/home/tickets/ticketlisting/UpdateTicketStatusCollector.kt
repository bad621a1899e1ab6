/*
 * Writes each ticket status-update result the flow emits into the view model's
 * updateTicketStatusLiveData, so whatever observes that holder sees every emitted state in order.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.model.home.tickets.details.UpdateTicketResponse
import com.velratix.belleviesociety.utils.helper.Resource
import kotlinx.coroutines.flow.FlowCollector

class UpdateTicketStatusCollector(private val viewModel: TicketsViewModel) :FlowCollector<Resource<UpdateTicketResponse>> {
    override suspend fun emit(value: Resource<UpdateTicketResponse>) {
        viewModel.updateTicketStatusLiveData.value = value
    }
}
