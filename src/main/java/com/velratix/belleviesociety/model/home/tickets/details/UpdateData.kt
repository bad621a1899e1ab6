/*
 * Carries an update's message, assignee, status values and a required ticket log.
 */
package com.velratix.belleviesociety.model.home.tickets.details

data class UpdateData(
        val message: String?,
        val ticketLog: TicketLog,
        val assignedTo: String?,
        val statusSlug: String?,
        val status: String?
)
