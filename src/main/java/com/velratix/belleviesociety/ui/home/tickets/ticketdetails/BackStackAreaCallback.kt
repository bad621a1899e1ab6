/*
 * Parses a JSON string handed back through navigation into a FilterArea with Gson and stores it in
 * the shared reference that TransferTicketFragment reads.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.navigation.fragment.findNavController
import com.velratix.belleviesociety.model.home.tickets.filters.FilterArea
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

internal class BackStackAreaCallback(
    private val filterArea: Ref.ObjectRef<FilterArea?>,
    private val fragment: TransferTicketFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        filterArea.element = Gson().fromJson(it, FilterArea::class.java)
        // Clearing the "AREA_DATA" key means later reads of this saved state no longer find the
        // result.
        fragment.findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.remove<String>("AREA_DATA")

    }

}
