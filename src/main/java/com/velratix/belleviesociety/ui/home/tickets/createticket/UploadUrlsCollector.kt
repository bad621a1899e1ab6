/*
 * Stores each Resource<UploadUrlModel> emitted by the collected flow in the view model's
 * urlsForDocumentUploadLiveData, overwriting its prior value on every emission without inspecting
 * the Resource.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import com.velratix.belleviesociety.model.questionaire.UploadUrlModel
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class UploadUrlsCollector(private val viewModel: CreateTicketViewModel) :
    FlowCollector<Resource<UploadUrlModel>> {
    override suspend fun emit(`value`: Resource<UploadUrlModel>) {
        viewModel.urlsForDocumentUploadLiveData.value = value
    }
}
