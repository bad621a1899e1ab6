/*
 * Handles a choice in the app-installs unit picker. It reports the choice outward, stores the slug
 * on the adapter's cached data, shows the name with the down arrow, then closes the popup.
 */
package com.velratix.belleviesociety.ui.home.statistics

import com.velratix.belleviesociety.R

internal class StatisticsAppInstallsSpinnerSelected(
    private val adapter: StatisticsAdapter,
    private val holder: StatisticsAdapter.StatisticsAppInstallsViewHolder
    ) : (String?, String?) -> Unit {
    override fun invoke(name: String?, slug: String?) {
        // The position is read at the time of the call, so it can be -1 if the holder is not
        // bound.
        adapter.statisticsAppInstallsSpinnerHomeListener?.invoke(name, slug, holder.bindingAdapterPosition)
        adapter.homeDataDetail?.appInstalls?.filterSlug = slug
        holder.binding.spSelectByUnits.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_down,
            0
        )
        holder.binding.spSelectByUnits.setText(name)
        adapter.appInstallsBalloon.dismiss()
    }
}
