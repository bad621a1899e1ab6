/*
 * Copies each upload result it receives into the view model's imageUploadDocumentResponse, the
 * same holder the image collector writes to.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.utils.helper.Resource
import kotlinx.coroutines.flow.FlowCollector

class PdfDocumentUploadCollector(val viewModel: TicketsViewModel): FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        viewModel.imageUploadDocumentResponse.value = value
    }
}
