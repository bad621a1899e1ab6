/*
 * Parses a JSON string returned through the navigation back stack into a FilterSubCategory with
 * Gson and writes it into the shared reference held alongside TransferTicketFragment.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.navigation.fragment.findNavController
import com.velratix.belleviesociety.model.home.tickets.filters.FilterSubCategory
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

internal class BackStackSubCategoryCallback(
    private val filterSubCategory: Ref.ObjectRef<FilterSubCategory?>,
    private val fragment: TransferTicketFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        filterSubCategory.element = Gson().fromJson(it, FilterSubCategory::class.java)

        // The "SUBCATEGORY_DATA" key is removed once stored, so later reads of this saved state
        // find no result.
        fragment.findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.remove<String>("SUBCATEGORY_DATA")

    }

}
