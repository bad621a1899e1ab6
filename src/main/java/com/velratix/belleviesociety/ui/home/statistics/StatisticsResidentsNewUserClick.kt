/*
 * Forwards a new-user tap only when the cached pending newUsers count is non-zero. A missing count
 * is read as 0, so the tap is ignored.
 */
package com.velratix.belleviesociety.ui.home.statistics

import android.view.View

internal class StatisticsResidentsNewUserClick(
    private val adapter: StatisticsAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        if((adapter.homeDataDetail?.residents?.pending?.newUsers ?: 0) != 0) {
            adapter.itemPendingClickListener.onNewUserClick()
        }
    }
}
