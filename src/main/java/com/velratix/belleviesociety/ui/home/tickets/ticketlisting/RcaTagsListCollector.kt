/*
 * Copies each Resource from an RCA tag list flow into rcaTagsListDataLiveData, so observers can
 * track that request's loading and result states.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.model.home.tickets.details.RCATagModel
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

class RcaTagsListCollector(private val viewModel: TicketsViewModel) : FlowCollector<Resource<RCATagModel>> {

    override suspend fun emit(value: Resource<RCATagModel>) {
        // Each assignment replaces any earlier tag list state.
        viewModel.rcaTagsListDataLiveData.value = value
    }
}
