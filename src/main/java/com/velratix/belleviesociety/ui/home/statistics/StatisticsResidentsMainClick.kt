/*
 * Forwards a click on the residents area to the pending-click listener, ignoring the view.
 */
package com.velratix.belleviesociety.ui.home.statistics

import android.view.View

internal class StatisticsResidentsMainClick(private val adapter: StatisticsAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.itemPendingClickListener.onResidentMainClick()
    }
}
