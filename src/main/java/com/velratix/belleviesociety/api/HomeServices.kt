/*
 * Declares two Retrofit suspend calls: a POST to getData that sends a caller-built body, and a GET
 * to updateAppTracker with no body. Both add every header map entry as a request header.
 */
package com.velratix.belleviesociety.api

import com.velratix.belleviesociety.model.home.statistics.HomeData
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface HomeServices {


    @POST("getData")
    suspend fun getHomeData(
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<HomeData>

    @GET("updateAppTracker")
    suspend fun updateAppTracker(
        @HeaderMap headers: Map<String, String>
    ): Response<SuccessModel>

}
