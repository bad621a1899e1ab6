/*
 * Posts a JSON request for email or mobile access and marks ticketRequestEmailMobileAccessLiveData
 * as Loading. EmailMobileAccessCollector then publishes the repository's results.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.utils.helper.Resource

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

suspend fun TicketsViewModel.ticketRequestEmailMobileAccess(mJsonObj: JSONObject) {
    val requestBody =
        mJsonObj.toString().toRequestBody(
            "application/json".toMediaTypeOrNull()
        )

    ticketRequestEmailMobileAccessLiveData.value = Resource.Loading()
    // Suspends until the repository flow finishes emitting.
    dataRepository.requestEmailMobileAccess(requestBody).collect(EmailMobileAccessCollector(this))
}
