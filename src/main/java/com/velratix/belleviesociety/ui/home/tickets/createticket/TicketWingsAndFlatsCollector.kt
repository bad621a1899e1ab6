/*
 * Collector that fetchTicketWingsAndFlats passes to dataRepository.getTicketWingsAndFlats; each
 * emitted Resource is stored unchanged in ticketWingsAndFlatsLiveData, replacing the Loading value
 * that function set beforehand.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import com.velratix.belleviesociety.model.raiseticket.CreateTicketWingsAndFlatsResponse
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class TicketWingsAndFlatsCollector(private val viewModel: CreateTicketViewModel) :
    FlowCollector<Resource<CreateTicketWingsAndFlatsResponse>> {
    override suspend fun emit(`value`: Resource<CreateTicketWingsAndFlatsResponse>) {
        viewModel.ticketWingsAndFlatsLiveData.value = value
    }
}
