/*
 * Feeds every Resource of the ticket creation config flow into ticketConfigLiveData for the view
 * model's observers.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.model.raiseticket.CreateTicketConfigResponse
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

class TicketConfigCollector(private val viewModel: TicketsViewModel) : FlowCollector<Resource<CreateTicketConfigResponse>> {

    override suspend fun emit(value: Resource<CreateTicketConfigResponse>) {
        // Each value, including Loading and error, overwrites the previous one.
        viewModel.ticketConfigLiveData.value = value
    }
}
