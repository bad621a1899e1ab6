/*
 * Callback that receives the text of the tapped menu option.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

interface MenuOptionItemClickListener {
    fun onMenuItemSelected(menuOption: String)
}
