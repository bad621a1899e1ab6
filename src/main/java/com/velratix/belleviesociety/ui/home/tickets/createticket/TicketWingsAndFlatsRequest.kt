/*
 * Requests the wings and flats of one society. The id is parsed to an integer and stored under
 * societyId, so "42" yields {"societyId":42}. That JSON becomes an application/json body, and the
 * repository flow's results reach ticketWingsAndFlatsLiveData through
 * TicketWingsAndFlatsCollector.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import org.json.JSONObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import com.velratix.belleviesociety.utils.helper.Resource

internal suspend fun CreateTicketViewModel.fetchTicketWingsAndFlats(societyId: String) {

    val jsonObj =
        JSONObject()

    // A non-numeric society id leaves the request body empty
    try {
        jsonObj.put("societyId", societyId.toInt())
    } catch (e: Exception) {
    }

    val body =
        jsonObj.toString().toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
    // Loading is published first so observers see it before any collected result.
    ticketWingsAndFlatsLiveData.value = Resource.Loading()
    dataRepository.getTicketWingsAndFlats(body)
        .collect(TicketWingsAndFlatsCollector(this@fetchTicketWingsAndFlats))
}
