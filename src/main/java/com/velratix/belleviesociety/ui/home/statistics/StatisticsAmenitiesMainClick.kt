/*
 * Forwards a click on the amenities area to the adapter's pending-click listener, ignoring the
 * view.
 */
package com.velratix.belleviesociety.ui.home.statistics

import android.view.View

internal class StatisticsAmenitiesMainClick(private val adapter: StatisticsAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.itemPendingClickListener.onAmenitiesMainClick()
    }
}
