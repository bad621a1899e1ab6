/*
 * Declares Retrofit suspend calls that list societies, request changeSociety, and post a
 * caller-built body to fetch wings and flats.
 */
package com.velratix.belleviesociety.api

import com.velratix.belleviesociety.model.home.statistics.SocietiesResponse
import com.velratix.belleviesociety.model.raiseticket.CreateTicketWingsAndFlatsResponse
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface SocietyServices {

    @GET("getSocieties")
    suspend fun getSocieties(
    ): Response<SocietiesResponse>

    /**
     * The Int id travels as the changeSocietyId header, converted to its decimal text, so 7
     * becomes "7".
     */
    @GET("changeSociety")
    suspend fun updateSociety(
        @Header("changeSocietyId") changeSocietyId: Int

    ): Response<SuccessModel>

    @POST("wingsAndFlatsInSociety")
    suspend fun getTicketWingsAndFlatsSociety(
        @Body requestbody: RequestBody
    ): Response<CreateTicketWingsAndFlatsResponse>






}
