/*
 * Declares a Retrofit suspend GET for terms content whose id fills terms/{path} unescaped, so abc
 * requests terms/abc.
 */
package com.velratix.belleviesociety.api

import com.velratix.belleviesociety.model.main.TermsAndConditionModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface StaticDataServices {

    @GET("terms/{path}")
    suspend fun getTermsAndConditionAPI(
        @Path(value = "path", encoded = true) id: String
    ): Response<TermsAndConditionModel>

}
