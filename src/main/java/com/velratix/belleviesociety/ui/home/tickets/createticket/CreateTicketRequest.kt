/*
 * Sends a new ticket: the caller's JSON becomes an application/json request body, an isFederation
 * flag read from local data goes into a header map handed to HeadersMap, and the flow from
 * dataRepository.createTicket is collected into CreateTicketResponseCollector.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import com.velratix.belleviesociety.utils.extensions.HeadersMap
import com.velratix.belleviesociety.utils.helper.Resource

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

internal suspend fun CreateTicketViewModel.submitTicket(jsonObj: JSONObject) {
    val body =
        jsonObj.toString().toRequestBody(
            "application/json".toMediaTypeOrNull()
        )

    val requestHeaders = HashMap<String, String>()
    requestHeaders["isFederation"] = localData.getIsFederation().toString()
    // Set before collecting so that Loading comes ahead of every repository result.
    createTicketLiveDataResponse.value = Resource.Loading()
    HeadersMap(localData, requestHeaders).headers.let {
        dataRepository.createTicket(it, body).collect(
            CreateTicketResponseCollector(
                this
            )
        )
    }
}
