/*
 * Handles OK on a dialog by setting StatisticsFragment's spinnerUpdatePosition to 1, emptying
 * residents in its stored request and asking it to load tickets data again with that request.
 */
package com.velratix.belleviesociety.ui.home.statistics

import com.velratix.belleviesociety.utils.GenericDialogCallBack
import org.json.JSONObject

class DigitalIdApprovedDialogCallBack(private val statisticsFragment: StatisticsFragment) : GenericDialogCallBack {
    final override fun onOkClicked() {
        val obj = this.statisticsFragment.homeRequestObj
        // With no stored home request, confirming does nothing.
        if (obj != null) {
            statisticsFragment.spinnerUpdatePosition = 1
            // Mutates the fragment's shared homeRequestObj in place, replacing any earlier
            // residents value before the reload.
            obj.put("residents", JSONObject())
            statisticsFragment.getTicketsData(obj)
        }
    }
}
