/*
 * Passes each Resource carrying the create-ticket configuration from the collected flow to the
 * view model's ticketConfigLiveData, with one assignment per emission and no filtering or
 * transformation.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import com.velratix.belleviesociety.model.raiseticket.CreateTicketConfigResponse
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class TicketConfigCollector(private val viewModel: CreateTicketViewModel) :
    FlowCollector<Resource<CreateTicketConfigResponse>> {
    override suspend fun emit(`value`: Resource<CreateTicketConfigResponse>) {
        viewModel.ticketConfigLiveData.value = value
    }
}
