/*
 * Declares Retrofit suspend calls for one-time-code sign-in, logout and a raw upload; apart from
 * the upload body, every input travels as a request header rather than in the URL or body.
 */
package com.velratix.belleviesociety.api

import com.velratix.belleviesociety.model.login.GenerateOTPModel
import com.velratix.belleviesociety.model.login.VerifyOtpModel
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface AuthorisationServices {

    @GET("createOTP")
    suspend fun createOtpApi(
        @Header("email") mobileno: String

    ): Response<GenerateOTPModel>

    @GET("resendOTP")
    suspend fun resendOtpApi(
        @Header("oid") oid: String

    ): Response<GenerateOTPModel>

    /**
     * The first argument is sent as the oid header, the second as the otp header.
     */
    @GET("verifyOTP")
    suspend fun verifyOtpApi(
        @Header("oid") mobileno: String,
        @Header("otp") clientID: String

    ): Response<VerifyOtpModel>


    @PUT
    suspend fun uploadImage(
        @Url url: String,
        @Body image: RequestBody
    ): Response<Void>


    @GET("logout")
    suspend fun logoutApi(
        @Header("Authorization") auth: String,
        @Header("device-token") device_token: String
    ): Response<SuccessModel>
}
