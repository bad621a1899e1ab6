/*
 * Submits a ticket note as a JSON request body and reports its progress in addTicketNotesLiveData.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.utils.helper.Resource

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

suspend fun TicketsViewModel.addNotes(mJsonObj: JSONObject) {
    val requestBody =
        mJsonObj.toString().toRequestBody(
            "application/json".toMediaTypeOrNull()
        )

    // Set before collecting so observers show Loading until AddNotesCollector overwrites it with
    // the repository's results.
    addTicketNotesLiveData.value = Resource.Loading()
    dataRepository.addTicketNotes(requestBody).collect(AddNotesCollector(this))
}
