/*
 * Adapts a flow of comment-update responses into view-model state by writing every emitted
 * Resource into addCommentLiveData.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.model.home.tickets.details.UpdateTicketResponse
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

class AddCommentToTicketsCollector(private val viewModel: TicketsViewModel) : FlowCollector<Resource<UpdateTicketResponse>> {

    override suspend fun emit(value: Resource<UpdateTicketResponse>) {
        // Loading, success and error states all pass through unfiltered, in the order the flow
        // emits them.
        viewModel.addCommentLiveData.value = value
    }
}
