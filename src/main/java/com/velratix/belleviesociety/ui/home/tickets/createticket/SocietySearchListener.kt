/*
 * Callback that reports how many societies a search found, as a count.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

interface SocietySearchListener {
    fun onSocietySearch(societyCount: Int)
}
