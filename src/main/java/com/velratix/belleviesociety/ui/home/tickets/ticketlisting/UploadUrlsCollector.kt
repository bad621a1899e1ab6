/*
 * Moves the results of an upload-URL request from a repository flow into the ticket view model's
 * observable state.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.model.questionaire.UploadUrlModel
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes to urlsForDocumentUploadLiveData. Each emission replaces the current value.
 */
class UploadUrlsCollector(private val viewModel: TicketsViewModel) : FlowCollector<Resource<UploadUrlModel>> {

    /**
     * Loading and error states are assigned unfiltered, in the order they are emitted.
     */
    override suspend fun emit(value: Resource<UploadUrlModel>) {
        viewModel.urlsForDocumentUploadLiveData.value = value
    }
}
