/*
 * Gson response for adding a ticket note, holding the status code, the note data and an error
 * message.
 */
package com.velratix.belleviesociety.model.home.tickets.details

import com.google.gson.annotations.SerializedName

data class AddTicketNote(
    @SerializedName("statusCode") val statusCode: Int?,
    @SerializedName("data") val notesData: NoteData?,
    @SerializedName("errorMessage") val message: String?
)
