package com.velratix.belleviesociety.model.home.tickets.details

/**
 * Holds a status flag, message, note text and an optional ticket log.
 */
data class NoteData(
    val status: Boolean?,
    val message: String?,
    val note: String?,
    var ticketLog: TicketLog?
)
