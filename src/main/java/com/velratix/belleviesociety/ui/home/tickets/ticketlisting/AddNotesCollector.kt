/*
 * Pushes each Resource from the add-note request flow into addTicketNotesLiveData, the same field
 * that addNotes sets to Loading first.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.model.home.tickets.details.AddTicketNote
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

class AddNotesCollector(private val viewModel: TicketsViewModel) : FlowCollector<Resource<AddTicketNote>> {

    override suspend fun emit(value: Resource<AddTicketNote>) {
        // The latest emission wins; earlier states are replaced.
        viewModel.addTicketNotesLiveData.value = value
    }
}
