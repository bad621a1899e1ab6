/*
 * Writes each Resource of a note-update flow into updateTicketNotesLiveData, which stays separate
 * from addTicketNotesLiveData although both carry AddTicketNote.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.model.home.tickets.details.AddTicketNote
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

class UpdateNotesCollector(private val viewModel: TicketsViewModel) : FlowCollector<Resource<AddTicketNote>> {

    override suspend fun emit(value: Resource<AddTicketNote>) {
        // Each emission overwrites the last.
        viewModel.updateTicketNotesLiveData.value = value
    }
}
