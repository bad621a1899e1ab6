/*
 * Used by submitTicket as the collector of dataRepository.createTicket, it writes each emitted
 * Resource unchanged into the view model's createTicketLiveDataResponse, so each emission replaces
 * the previous value.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class CreateTicketResponseCollector(private val viewModel: CreateTicketViewModel) : FlowCollector<Resource<SuccessModel>> {
    override suspend fun emit(`value`: Resource<SuccessModel>) {
        viewModel.createTicketLiveDataResponse.value = value
    }
}
