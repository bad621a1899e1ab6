/*
 * Collector for the flow of societies under a federation: every emitted Resource, intermediate
 * states included, is assigned unchanged to the view model's
 * societiesUnderFederationLiveDataResponse, so it holds the most recent emission.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import com.velratix.belleviesociety.model.raiseticket.SocitiesUnderFederationResponseModel
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class SocietiesUnderFederationCollector(private val viewModel: CreateTicketViewModel) :
    FlowCollector<Resource<SocitiesUnderFederationResponseModel>> {
    override suspend fun emit(`value`: Resource<SocitiesUnderFederationResponseModel>) {
        viewModel.societiesUnderFederationLiveDataResponse.value = value
    }


}
