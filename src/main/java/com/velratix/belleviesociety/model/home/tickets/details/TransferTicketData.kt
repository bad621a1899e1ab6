/*
 * Holds a transfer's outcome flag and its message, both nullable.
 */
package com.velratix.belleviesociety.model.home.tickets.details

data class TransferTicketData(
        val status : Boolean?,
        val message : String?
)
