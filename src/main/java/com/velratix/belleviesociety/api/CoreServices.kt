/*
 * Declares one Retrofit suspend GET, with no inputs, that fetches the app version check result.
 */
package com.velratix.belleviesociety.api

import com.velratix.belleviesociety.model.main.ForceUpdateModel
import retrofit2.Response
import retrofit2.http.GET

interface CoreServices {

    @GET("checkAppVersion")
    suspend fun getForceUpdateApi(): Response<ForceUpdateModel>


}
