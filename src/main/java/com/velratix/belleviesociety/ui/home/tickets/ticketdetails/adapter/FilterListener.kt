/*
 * Single callback interface that hands an integer count to its implementer.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter

interface FilterListener {
    fun filterData(count: Int)
}
