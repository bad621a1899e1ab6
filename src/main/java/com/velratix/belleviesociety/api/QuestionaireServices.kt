/*
 * Declares Retrofit suspend calls for config, document and profile-picture uploads, upload URL
 * requests and device token registration. Bodies are passed through unchanged. Only getuploadurls
 * and the two token calls set headers of their own.
 */
package com.velratix.belleviesociety.api

import com.velratix.belleviesociety.model.login.ConfigModel
import com.velratix.belleviesociety.model.questionaire.UploadDocumentsResponseModel
import com.velratix.belleviesociety.model.questionaire.UploadUrlModel
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface QuestionaireServices {

    @GET("config")
    suspend fun getconfig(): Response<ConfigModel>

    @POST("uploadDocuments")
    suspend fun uploadDocuments(
        @Body requestBody: RequestBody
    ): Response<UploadDocumentsResponseModel>

    /**
     * Posts to updateProfile but parses the reply into the same type as uploadDocuments.
     */
    @POST("updateProfile")
    suspend fun updateProfilePic(
        @Body requestBody: RequestBody
    ): Response<UploadDocumentsResponseModel>

    @POST("getUploadUrls")
    suspend fun getuploadurls(
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<UploadUrlModel>

    /**
     * Both token calls hit the same addDeviceToken path. This one sends only the token, while the
     * next also sends an Authorization header.
     */
    @GET("addDeviceToken")
    suspend fun saveDeviceTokenNoJWT(
        @Header("device-token") device_Token: String
    ): Response<SuccessModel>

    @GET("addDeviceToken")
    suspend fun saveDeviceTokenWithJWT(
        @Header("Authorization") auth: String,
        @Header("device-token") device_token: String
    ): Response<SuccessModel>





}
