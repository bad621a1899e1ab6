/*
 * Stores each emitted state of a ticket-details request in ticketsDetailsLiveData, which gives the
 * screen one place to observe it.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.model.home.tickets.details.TicketDetails
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

class TicketDetailsCollector(private val viewModel: TicketsViewModel) : FlowCollector<Resource<TicketDetails>> {

    override suspend fun emit(value: Resource<TicketDetails>) {
        // States are not filtered and keep their emission order.
        viewModel.ticketsDetailsLiveData.value = value
    }
}
