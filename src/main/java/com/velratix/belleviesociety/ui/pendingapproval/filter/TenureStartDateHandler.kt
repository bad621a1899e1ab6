/*
 * Handles a picked tenure start date by showing and storing its midnight-normalised millis, then
 * dropping any stored end date that no longer comes after it.
 */
package com.velratix.belleviesociety.ui.pendingapproval.filter

import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.velratix.belleviesociety.utils.extensions.getMidNightTimeMillisForDate

internal class TenureStartDateHandler(private val fragment: PendingApprovalFilterFragment) : Function1<Long, Unit> {

    override fun invoke(long: Long) {
        // The label is formatted from the same normalised millis that is stored, so display and
        // comparisons agree.
        fragment.binding.layoutApprovalFilters.tvTenureStartDate.text =
            getDateTime(getMidNightTimeMillisForDate(long), "dd MMM yyyy")
        fragment.local_startDateTenure = getMidNightTimeMillisForDate(long)

        // An end date that is no longer after the new start date is cleared
        if (fragment.local_endDateTenure!= null && fragment.local_endDateTenure!! > fragment.local_startDateTenure!!) {
        } else {
            // Example: a new start equal to or past the stored end fails the strict greater-than
            // check, so the end text and value are both cleared.
            fragment.binding.layoutApprovalFilters.tvTenureEndDate.text = ""
            fragment.local_endDateTenure = null
        }
    }
}
