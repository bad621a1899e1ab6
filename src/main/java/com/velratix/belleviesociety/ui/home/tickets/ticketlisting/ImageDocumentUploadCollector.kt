/*
 * Forwards every upload result the flow emits straight into the view model's
 * imageUploadDocumentResponse, replacing its previous value.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.utils.helper.Resource
import kotlinx.coroutines.flow.FlowCollector

class ImageDocumentUploadCollector(val viewModel: TicketsViewModel) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        viewModel.imageUploadDocumentResponse.value = value
    }
}
