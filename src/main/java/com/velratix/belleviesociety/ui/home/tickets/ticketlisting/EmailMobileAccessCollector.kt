/*
 * Receives the results of the access request started by ticketRequestEmailMobileAccess and stores
 * each one in ticketRequestEmailMobileAccessLiveData.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

class EmailMobileAccessCollector(private val viewModel: TicketsViewModel) : FlowCollector<Resource<SuccessModel>> {

    override suspend fun emit(value: Resource<SuccessModel>) {
        // Replaces the Loading value set before collection began.
        viewModel.ticketRequestEmailMobileAccessLiveData.value = value
    }
}
