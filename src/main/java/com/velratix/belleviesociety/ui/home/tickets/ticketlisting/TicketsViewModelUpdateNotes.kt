/*
 * Sends a ticket-notes update as a JSON request body and hands each repository result to
 * UpdateNotesCollector.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.utils.helper.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun TicketsViewModel.updateNotes(jsonObject: JSONObject) {
    val requestBody =
        jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
    // Set before collection starts, so observers see loading before any repository result arrives.
    updateTicketNotesLiveData.value = Resource.Loading()
    dataRepository.updateTicketNotes(requestBody).collect(UpdateNotesCollector(this))
}
