/*
 * Handles a choice in the ticket-rating picker. It reports the name, slug and row position
 * outward, stores the slug on the cached rating data, and shows the name before closing the rating
 * popup.
 */
package com.velratix.belleviesociety.ui.home.statistics

import com.velratix.belleviesociety.R

internal class StatisticsTicketsRatingSelected(
    private val adapter: StatisticsAdapter,
    private val holder: StatisticsAdapter.StatisticsTicketsViewHolder
) : (String?, String?, Int) -> Unit {
    override fun invoke(name: String?, slug: String?, selectedIndex: Int) {
        adapter.statisticsRatingSpinnerHomeListener?.invoke(name, slug, holder.bindingAdapterPosition)
        adapter.homeDataDetail?.ticketRating?.filterSlug = slug
        holder.binding.spTicketChooserCSAT.text = name
        // The non-relative call places the arrow on the right side, not the layout end.
        holder.binding.spTicketChooserCSAT.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_down,
            0
        )
        adapter.ratingBalloon.dismiss()
    }
}
