/*
 * Forwards every Resource of a ticket-transfer response flow into transferTicketLiveData. It
 * shares UpdateTicketResponse with the comment collector but writes to a separate field.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.model.home.tickets.details.UpdateTicketResponse
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

class TransferTicketCollector(private val viewModel: TicketsViewModel) : FlowCollector<Resource<UpdateTicketResponse>> {

    override suspend fun emit(value: Resource<UpdateTicketResponse>) {
        viewModel.transferTicketLiveData.value = value
    }
}
