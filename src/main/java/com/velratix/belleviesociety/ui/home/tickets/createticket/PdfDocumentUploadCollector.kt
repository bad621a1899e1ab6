/*
 * Writes each Resource<Boolean> emitted by an upload flow into the view model's
 * imageUploadDocumentResponse, the same field that ImageDocumentUploadCollector fills.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class PdfDocumentUploadCollector(private val viewModel: CreateTicketViewModel) :
    FlowCollector<Resource<Boolean>> {
    override suspend fun emit(`value`: Resource<Boolean>) {
        viewModel.imageUploadDocumentResponse.value = value
    }
}
