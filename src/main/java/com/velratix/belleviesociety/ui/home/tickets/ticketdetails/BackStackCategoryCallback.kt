/*
 * Parses a JSON string returned through the navigation back stack into a FilterCategory and writes
 * it into the shared reference, so the fragment sees the chosen category.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.navigation.fragment.findNavController
import com.velratix.belleviesociety.model.home.tickets.filters.FilterCategory
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

internal class BackStackCategoryCallback(
    private val filterCategory: Ref.ObjectRef<FilterCategory?>,
    private val fragment: TransferTicketFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        filterCategory.element = Gson().fromJson(it, FilterCategory::class.java)

        // Runs after parsing, so the "CATEGORY_DATA" key is removed and later reads find no
        // result.
        fragment.findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.remove<String>("CATEGORY_DATA")

    }

}
