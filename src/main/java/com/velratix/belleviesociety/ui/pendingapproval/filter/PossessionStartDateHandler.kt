/*
 * Handles a picked possession start date by showing and storing its midnight-normalised millis,
 * then dropping any stored end date that no longer follows it.
 */
package com.velratix.belleviesociety.ui.pendingapproval.filter

import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.velratix.belleviesociety.utils.extensions.getMidNightTimeMillisForDate

internal class PossessionStartDateHandler(private val fragment: PendingApprovalFilterFragment) : Function1<Long, Unit> {

    override fun invoke(long: Long) {

        // The label and the stored value both come from the same normalised millis, so the text
        // matches what is compared later.
        fragment.binding.layoutApprovalFilters.tvPossessionStartDate.text =
            getDateTime(getMidNightTimeMillisForDate(long), "dd MMM yyyy")
        fragment.local_startDatePossession = getMidNightTimeMillisForDate(long)

        // An end date that is no longer after the new start date is cleared
        if (fragment.local_endDatePossession!= null && fragment.local_endDatePossession!! > fragment.local_startDatePossession!!) {
        } else {
            // Example: start stored as the same value as the end, or later; the check is strictly
            // greater, so the end is cleared and must be picked again.
            fragment.binding.layoutApprovalFilters.tvPossessionEndDate.text = ""
            fragment.local_endDatePossession = null
        }
    }
}
