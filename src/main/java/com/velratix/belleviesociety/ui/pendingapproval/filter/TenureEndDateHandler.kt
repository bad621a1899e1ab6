/*
 * Handles a picked tenure end date: shows it as "dd MMM yyyy", stores its midnight-based millis on
 * the fragment, and turns on the date dot when the end is after the stored start.
 */
package com.velratix.belleviesociety.ui.pendingapproval.filter

import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.velratix.belleviesociety.utils.extensions.getMidNightTimeMillisForDateCreateGatePass

internal class TenureEndDateHandler(val fragment: PendingApprovalFilterFragment) : Function1<Long, Unit> {

    override fun invoke(long: Long) {
        fragment.binding.layoutApprovalFilters.tvTenureEndDate.text =
            getDateTime(long, "dd MMM yyyy")
        fragment.local_endDateTenure = getMidNightTimeMillisForDateCreateGatePass(long)

        // A start date must be set before this runs; if the end is non-null and the start is null,
        // the !! throws.
        if (fragment.local_endDateTenure != null && fragment.local_endDateTenure!! > fragment.local_startDateTenure!!) {
            fragment.setDateDot(true)
        }
    }
}
