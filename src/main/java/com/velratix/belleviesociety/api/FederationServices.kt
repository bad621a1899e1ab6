/*
 * Declares a Retrofit suspend GET that puts the federation id in the path, so id 12 requests
 * societiesUnderFederation/12.
 */
package com.velratix.belleviesociety.api

import com.velratix.belleviesociety.model.raiseticket.SocitiesUnderFederationResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface FederationServices {

    @GET("societiesUnderFederation/{federationId}")
    suspend fun getSocieties(
        @Path(value = "federationId", encoded = true) federationId: Int
    ): Response<SocitiesUnderFederationResponseModel>


}
