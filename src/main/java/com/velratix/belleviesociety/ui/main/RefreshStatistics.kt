/*
 * Resets the society filter, then reloads a statistics screen by clearing its view-model data
 * before fetching the society list and tickets again with the given filter.
 */
package com.velratix.belleviesociety.ui.main

import androidx.fragment.app.Fragment
import com.velratix.belleviesociety.ui.home.statistics.StatisticsFragment
import org.json.JSONObject

suspend fun MainActivity2.refreshStatistics(
    currentFragment: Fragment,
    originalFilter: JSONObject,
) {
    // currentFragment must be a StatisticsFragment, or the cast below throws ClassCastException.
    setSocietyFilter()
    (currentFragment as StatisticsFragment).clearViewModelData()
    currentFragment.getSocietyList()
    currentFragment.getTicketsData(originalFilter)
}
