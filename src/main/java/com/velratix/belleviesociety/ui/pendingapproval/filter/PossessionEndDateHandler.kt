/*
 * Handles a picked possession end date: shows it as "dd MMM yyyy", stores its midnight-based
 * millis on the fragment, and turns on the date dot when the end falls after the stored start.
 */
package com.velratix.belleviesociety.ui.pendingapproval.filter

import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.velratix.belleviesociety.utils.extensions.getMidNightTimeMillisForDateCreateGatePass

internal class PossessionEndDateHandler(private val fragment: PendingApprovalFilterFragment) : Function1<Long, Unit> {

    override fun invoke(long: Long) {
        fragment.binding.layoutApprovalFilters.tvPossessionEndDate.text =
            getDateTime(long, "dd MMM yyyy")
        fragment.local_endDatePossession = getMidNightTimeMillisForDateCreateGatePass(long)

        // Relies on the start date being set first; a null start with a non-null end makes the !!
        // throw.
        if (fragment.local_endDatePossession != null && fragment.local_endDatePossession!! > fragment.local_startDatePossession!!) {
            fragment.setDateDot(true)
        }
    }

}
