/*
 * Copies a position returned under "transferSelectedObj" into the fragment's selectedPos, which
 * may be null, then clears that key.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.navigation.fragment.findNavController

internal class BackStackTransferCallback(private val fragment: TransferTicketFragment) :
    (Int?) -> Unit {
    override fun invoke(it: Int?) {
        // BackStackTypeCallback writes this same field.
        fragment.selectedPos = it
        fragment.findNavController().currentBackStackEntry?.savedStateHandle?.remove<Int>("transferSelectedObj")
    }
}
