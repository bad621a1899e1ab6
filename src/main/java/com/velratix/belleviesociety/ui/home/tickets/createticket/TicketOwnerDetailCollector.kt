/*
 * Assigns every Resource<TicketOwnerDetailResponse> emitted by the collected flow to the view
 * model's ticketOwnerDetailsLiveData unchanged, so each new emission overwrites the previous
 * owner-detail state that observers see.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import com.velratix.belleviesociety.model.raiseticket.TicketOwnerDetailResponse
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class TicketOwnerDetailCollector(private val viewModel: CreateTicketViewModel) :
    FlowCollector<Resource<TicketOwnerDetailResponse>> {
    override suspend fun emit(`value`: Resource<TicketOwnerDetailResponse>) {
        viewModel.ticketOwnerDetailsLiveData.value = value
    }
}
