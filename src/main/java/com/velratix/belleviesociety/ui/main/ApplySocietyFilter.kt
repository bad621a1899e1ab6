/*
 * Builds one "Society" filter category from the given societies and stores it as the activity's
 * ticketRatingDynamicFilter, replacing whatever filter list was there.
 */
package com.velratix.belleviesociety.ui.main

import com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.FilterItem
import com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.FilterRatingCategory
import com.velratix.belleviesociety.model.login.VerifyOtpModel
import com.velratix.belleviesociety.utils.constants.AppConstants

fun MainActivity2.applySocietyFilter(societyList: List<VerifyOtpModel.SocietyDetails>?) {
    // A null societyList still yields the "Society" category, only with no items.
    val filters: ArrayList<FilterRatingCategory> = arrayListOf(
        FilterRatingCategory(
            "Society",
            societyList?.map {
                FilterItem(it.societyId, it.societyName)
            } ?: emptyList()
        )
    )
    ticketRatingDynamicFilter = filters
    AppConstants.loge("", "")
}
