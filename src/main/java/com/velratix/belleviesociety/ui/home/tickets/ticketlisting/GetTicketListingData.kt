/*
 * Fetches the ticket list by sending the JSON filter as an application/json body with federation
 * and society-type headers added. It marks the list as Loading, then streams the repository
 * results into ticketsListingLiveData.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.utils.extensions.HeadersMap
import com.velratix.belleviesociety.utils.helper.Resource

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

suspend fun TicketsViewModel.getTicketListingData(mJsonObj: JSONObject) {
    val requestBody =
        mJsonObj.toString().toRequestBody(
            "application/json".toMediaTypeOrNull()
        )

    // Both values come from localData, and getIsFederation() is turned into text because every
    // header value in this map is a String.
    val extraHeaders =
        hashMapOf("isFederation" to localData.getIsFederation().toString(), "type" to localData.societyType)

    ticketsListingLiveData.value = Resource.Loading()
    val headersMap = HeadersMap(
        localData,
        extraHeaders
    ).headers

    // Collection suspends until the repository flow completes.
    dataRepository.getTicketListing(requestBody, headersMap).collect(TicketListingCollector(this))
}
