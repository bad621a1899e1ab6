/*
 * Reports a tap on the app-installs update time to the pending-click listener, passing the stored
 * updatedAt, or 0 when no data is cached.
 */
package com.velratix.belleviesociety.ui.home.statistics

import android.view.View

internal class StatisticsAppInstallsTimeUpdateClick(
    private val adapter: StatisticsAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.itemPendingClickListener.onTimeUpdateClick(
            adapter.homeDataDetail?.appInstalls?.updatedAt ?: 0L
        )
    }
}
