/*
 * Chooses the filter labels for one approval list and turns each into a FilterMenu row for the
 * filter screen. Each FilterOf value maps to a fixed list of labels. Because the when is used as
 * an expression over an enum, it must be exhaustive, so adding a FilterOf value will not compile
 * until it gets its own branch.
 */
package com.velratix.belleviesociety.ui.pendingapproval.filter

import com.velratix.belleviesociety.model.home.tickets.filters.FilterMenu
import com.velratix.belleviesociety.utils.constants.AppConstants

// Moved out of AppConstants.PendingApprovalFilterData (called as before), since it needs FilterOf.
/**
 * Returns a new mutable list on each call, so callers can edit it without affecting later
 * calls. The order of the labels in each branch is the order in which the filter menu is
 * built.
 */
fun AppConstants.PendingApprovalFilterData.getFilterMap(filterOf: PendingApprovalFilterFragment.FilterOf): MutableList<FilterMenu> {
    return when (filterOf) {
        // This is the widest set, with seven rows: the REJECTED labels plus residentId, placed
        // before date.
        PendingApprovalFilterFragment.FilterOf.APPROVED -> arrayListOf(
            wingName,
            flatNumber,
            mobileNumber,
            email,
            userType,
            residentId,
            date
        )

        // Resident lists filter by first and last name instead of mobile number and email.
        PendingApprovalFilterFragment.FilterOf.RESIDENT -> arrayListOf(
            wingName,
            flatNumber,
            firstName,
            lastName,
            userType,
            date
        )

        // Has no userType or date rows. Traced: five FilterMenu rows come out, and only the second
        // one, flatNumber, has isDependent set to true.
        PendingApprovalFilterFragment.FilterOf.DELETED -> arrayListOf(
            wingName,
            flatNumber,
            mobileNumber,
            email,
            residentId
        )

        PendingApprovalFilterFragment.FilterOf.REJECTED -> arrayListOf(
            wingName,
            flatNumber,
            mobileNumber,
            email,
            userType,
            date
        )

        // Only three rows here. The result has no wing or flat entries.
        PendingApprovalFilterFragment.FilterOf.DIGITALID -> arrayListOf(
            firstName,
            lastName,
            residentId
        )

    }.map {
        // title and filterName are both the display label, so renaming a label also changes
        // the name. isDependent is true only for the "Flat Number" entry, and only in branches
        // that include it; DIGITALID has no such entry.
        FilterMenu(title = it, type = null, key = null, filterName = it, isDependent = it == flatNumber)

    }.toMutableList()
}
