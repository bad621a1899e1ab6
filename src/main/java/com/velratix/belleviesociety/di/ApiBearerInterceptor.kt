/*
 * Adds device, app, auth and society headers to each outgoing OkHttp request from LocalData, then
 * forwards it. The response body is read fully into memory and rewrapped, so callers get a
 * buffered copy. Any exception while forwarding or reading becomes a synthetic HTTP/1.1 response
 * with code 441, so callers receive a response instead of a thrown error.
 */
package com.velratix.belleviesociety.di

import android.os.Build
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException

class ApiBearerInterceptor @Inject constructor(private val localData: LocalData) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder = request.newBuilder()

        // Standard headers
        builder.header("Content-Type", "application/json")
        builder.header("Device-Type", "android")
        // Gives for example "Google Pixel 7", or MODEL alone when BRAND is null.
        val deviceModel = if (Build.BRAND != null) {
            "${Build.BRAND} ${Build.MODEL}" // Concatenates brand and model
        } else {
            Build.MODEL // Fallback to model
        }
        builder.header("Device-Model", deviceModel)
        builder.header("App-Version", "1.3.1")
        builder.header("Os-Version", "${Build.VERSION.SDK_INT}")

        // Authorization header
        localData.getJwtToken()?.let { token ->
            builder.header("Authorization", "Bearer $token")
        }

        // Additional custom headers from LocalData
        if (!request.headers.names().contains("propertyId")) {
            // Added only when the caller did not set the header, so a per-request propertyId wins
            // over the stored one; likewise for societyId below.
            localData.propertyId?.let { builder.header("propertyId", it.toString()) }
        }
        if (!request.headers.names().contains("societyId")) {
            localData.societyId?.let { builder.header("societyId", it.toString()) }
        }

        // The header is sent only when true, so false means the header is absent.
        localData.isFederation.let {
            if(it) builder.header("isFederation", it.toString())
        }

        localData.societyType?.let { builder.header("type", it) }

        val newRequest = builder.build()
        try {
            val response = chain.proceed(newRequest)
            // Reading bytes consumes the original body, so it is rewrapped with the same content
            // type below; a null body throws here and ends in the 441 response.
            val body = response.body!!.bytes()
            return response.newBuilder()
                .body(body.toResponseBody(response.body?.contentType()))
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
            // The first matching branch wins, so the IOException subtypes are checked before plain
            // IOException.
            val errorMessage = when(e){
                is SocketTimeoutException -> "Timeout - Please check your internet connection"
                is UnknownHostException -> "Unable to make a connection. Please check your internet"
                is ConnectionShutdownException -> "Connection shutdown. Please check your internet"
                is IOException -> "Server is unreachable, please try again later"
                else -> "Sorry, something went wrong. Please try again in a while"
            }
            // The chosen text goes in the status message and the exception text in the body.
            return Response.Builder()
                .request(newRequest)
                .protocol(Protocol.HTTP_1_1)
                .code(441)
                .message(errorMessage)
                .body("{${e}}".toResponseBody(null))
                .build()
        }
    }
}
