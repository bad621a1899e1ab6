/*
 * Handles a choice in the ticket picker. It reports the choice outward, stores the slug on the
 * cached ticket data, and updates the field. It then records the selection on the adapter and
 * reloads its sort filters before closing the popup.
 */
package com.velratix.belleviesociety.ui.home.statistics

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.ui.main.MainActivity2

internal class StatisticsTicketsSelected(
    private val adapter:  StatisticsAdapter,
    private val holder: StatisticsAdapter.StatisticsTicketsViewHolder
    ) : (String?, String?, Int) -> Unit {
    override fun invoke(name: String?, slug: String?, selectedIndex: Int) {
        adapter.statisticsTicketsSpinnerHomeListener?.invoke(name, slug, holder.bindingAdapterPosition)
        adapter.homeDataDetail?.tickets?.filterSlug = slug
        holder.binding.spTicketChooser.text = name
        holder.binding.spTicketChooser.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_down,
            0
        )
        // This stores the display name, not the slug.
        adapter.selectedTicketSlug = name
        // The list is refilled from the activity's global ticket filter slugs and stays empty when
        // those are null. The cast throws if the context is not MainActivity2.
        adapter.ticketSortFilterArray.clear()
        (adapter.context as MainActivity2).globalTicketFilterSlugArray?.let { adapter.ticketSortFilterArray.addAll(it) }
        adapter.balloon.dismiss()
    }
}
