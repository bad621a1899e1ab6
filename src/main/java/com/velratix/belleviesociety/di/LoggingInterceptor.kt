/*
 * Adds fixed client headers (JSON content type, platform, device brand and model, app version, OS
 * SDK level) to each request and passes it down the chain. On success, the response body is read
 * fully into a string and wrapped again, so the returned response still has a readable body. Any
 * Exception thrown while proceeding or reading is caught. It is mapped to a user-facing message
 * and returned as a made-up response, so callers get a response with code 441 instead of an
 * exception.
 */
package com.velratix.belleviesociety.di

import android.os.Build
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http2.ConnectionShutdownException

public class LoggingInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        // The device header is the brand and model joined by a space, or the model alone when the
        // brand is null.
        var newRequest: Request = chain.request().newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Device-Type", "android")
            .addHeader(
                "Device-Model", if (Build.BRAND != null) {
                    "${Build.BRAND} ${Build.MODEL}"
                } else {
                    Build.MODEL
                }
            )
            .addHeader("App-Version", "1.3.1")
            .addHeader("Os-Version", android.os.Build.VERSION.SDK_INT.toString())
            .build()

        try {

            var response = chain.proceed(newRequest)
            // Reading the body uses it up, so it is wrapped again below with the same content
            // type. A null body makes the !! throw, which lands in the catch as the generic
            // message.
            var responseString = response.body!!.string()

            return response.newBuilder()
                .body(ResponseBody.create(response.body?.contentType(), responseString))
                .build()

        } catch (e: Exception) {
            e.printStackTrace()
            var errorMessage: String
            // Socket timeout, unknown host and connection shutdown are all subclasses of
            // IOException, so they must be checked before the IOException branch, or they would
            // get the "server unreachable" text.
            when (e) {

                is SocketTimeoutException -> {
                    errorMessage = "Timeout - Please check your internet connection"
                }
                is UnknownHostException -> {
                    errorMessage = "Unable to make a connection. Please check your internet"
                }
                is ConnectionShutdownException -> {
                    errorMessage = "Connection shutdown. Please check your internet"
                }
                is IOException -> {
                    errorMessage = "Server is unreachable, please try again later"
                }
                else -> {
                    errorMessage = "Sorry, something went wrong. Please try again in a while"
                }
            }

            // Built by hand: the message carries the chosen text, and the body is the exception's
            // string form inside braces.
            return okhttp3.Response.Builder()
                .request(newRequest)
                .protocol(Protocol.HTTP_1_1)
                .code(441)
                .message(errorMessage)
                .body(ResponseBody.create(null, "{${e}}"))
                .build()
        }
    }

}
