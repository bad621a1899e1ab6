/*
 * Parses a JSON string delivered through the navigation back stack into a FilterDepartment and
 * places it in the shared reference used by TransferTicketFragment.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.navigation.fragment.findNavController
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

internal class BackStackDepartmentCallback(
    private val filterDepartment: Ref.ObjectRef<FilterDepartment?>,
    private val fragment: TransferTicketFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        filterDepartment.element = Gson().fromJson(it, FilterDepartment::class.java)

        // Removing "DEPARTMENT_DATA" after the value is stored means later reads of the saved
        // state find no result.
        fragment.findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.remove<String>("DEPARTMENT_DATA")

    }

}
