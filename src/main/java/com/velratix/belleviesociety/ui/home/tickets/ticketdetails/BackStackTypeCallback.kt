/*
 * Copies a position returned under the "type" key into the fragment's selectedPos, then removes
 * that key.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.navigation.fragment.findNavController

internal class BackStackTypeCallback(private val fragment: TransferTicketFragment) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        // Null is stored as is.
        fragment.selectedPos = it
        fragment.findNavController().currentBackStackEntry?.savedStateHandle?.remove<Int>("type")

    }

}
