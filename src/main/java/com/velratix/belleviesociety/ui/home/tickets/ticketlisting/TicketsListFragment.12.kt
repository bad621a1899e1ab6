package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import androidx.fragment.app.Fragment
import com.velratix.belleviesociety.model.home.tickets.filters.FilterStatus
import com.velratix.belleviesociety.ui.home.tickets.OnTicketItemClickListener
import com.velratix.belleviesociety.ui.main.MainActivity2
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point for the ticket list; it also handles ticket item clicks. Filter state lives on
 * the host activity, so the copy below needs the fragment attached to a MainActivity2:
 * requireActivity throws if detached, and the cast fails for any other host. The copy never sets
 * ticketsIsFilterApplied to false. The ticket menu is rebuilt from a new list, but the ticket id
 * and name lists are added to, not replaced.
 */
@AndroidEntryPoint
class TicketsListFragment : Fragment(), OnTicketItemClickListener {


    // Copies the home screen's filter selections into the tickets screen's filter state on the main activity.
    private fun applyHomeFilterToTickets() {
        // home filter menu copied to ticket filter menu
        if ((requireActivity() as MainActivity2).mHomeFilterMenu != null) {
            (requireActivity() as MainActivity2).mTicketFilterMenu = ArrayList()
            (requireActivity() as MainActivity2).mTicketFilterMenu?.addAll((requireActivity() as MainActivity2).mHomeFilterMenu!!)
        }
        // check filters
        if (!(requireActivity() as MainActivity2).ticketsIsFilterApplied) {
            // selected start date assigned to filter menu
            if ((requireActivity() as MainActivity2).selectedStartDateValue != null) {
                // The outer check runs once, so setting the flag here does not skip the end-date
                // block below. Dates are copied only when the tickets filter was not already
                // applied, so dates already set on the tickets side are kept.
                val startDateValue = (requireActivity() as MainActivity2).selectedStartDateValue?.toLong()!!
                (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
                (requireActivity() as MainActivity2).ticketsSelectedStartDateValue = startDateValue
            }
            // selected end date assigned to filter menu
            if ((requireActivity() as MainActivity2).selectedEndDateValue != null) {
                // Start and end dates are checked separately; either one alone marks the tickets
                // filter as applied.
                val endDateValue = (requireActivity() as MainActivity2).selectedEndDateValue?.toLong()!!
                (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
                (requireActivity() as MainActivity2).ticketsSelectedEndDateValue = endDateValue
            }
        }

        // selected date filter assigned
        if ((requireActivity() as MainActivity2).filterDateArray != null) {
            // A null or empty date array leaves the tickets date position and array untouched and
            // does not set the flag. When it has entries, the selected position moves with it.
            if ((requireActivity() as MainActivity2).filterDateArray!!.isNotEmpty()) {
                (requireActivity() as MainActivity2).ticketsDateSelectedPosition = (requireActivity() as MainActivity2).dateSelectedPosition
                (requireActivity() as MainActivity2).ticketsFilterDateArray = (requireActivity() as MainActivity2).filterDateArray
                (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            }
        }

        // status slug coming from home assigned to the selected status
        if ((requireActivity() as MainActivity2).ticketsStatusSlugFromHome != null) {
            // A new FilterStatus replaces any earlier selected status, and only its slug is set.
            // When no slug comes from home, the current tickets status is left as it is. Unlike
            // the other steps, this one does not set ticketsIsFilterApplied.
            val statusSlug = (requireActivity() as MainActivity2).ticketsStatusSlugFromHome
            (requireActivity() as MainActivity2).ticketsSelectedFilteredStatus = FilterStatus()
            (requireActivity() as MainActivity2).ticketsSelectedFilteredStatus?.slug =
                statusSlug
        }
        // selected filter slug
        (requireActivity() as MainActivity2).ticketFilterSlug = (requireActivity() as MainActivity2).homeTicketFilterSlugStr
        // check department list and apply selected filters
        // selected department list assigned

        if ((requireActivity() as MainActivity2).selectedDepartmentIdList.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsSelectedDepartmentIdList.addAll((requireActivity() as MainActivity2).selectedDepartmentIdList)
        }
        // selected category list assigned
        if ((requireActivity() as MainActivity2).selectedCategoryIdList.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsSelectedCategoryIdList.addAll((requireActivity() as MainActivity2).selectedCategoryIdList)
        }
        // selected sub-category list assigned
        if ((requireActivity() as MainActivity2).selectedSubCategoryIdList.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsSelectedSubCategoryIdList.addAll((requireActivity() as MainActivity2).selectedSubCategoryIdList)
        }
        // selected area list assigned
        if ((requireActivity() as MainActivity2).selectedAreaIdArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsSelectedAreaIdArray.addAll((requireActivity() as MainActivity2).selectedAreaIdArray)
        }
        // selected flat no list assigned
        if ((requireActivity() as MainActivity2).selectedFlatNum.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsSelectedFlatNum.addAll((requireActivity() as MainActivity2).selectedFlatNum)
        }
        // selected wing id list assigned
        if ((requireActivity() as MainActivity2).wingIdFilterArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsWingIdFilterArray.addAll((requireActivity() as MainActivity2).wingIdFilterArray)
        }
        // selected department List and count and filter applied assigned
        if ((requireActivity() as MainActivity2).departmentArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsSelectedDepartmentCount = (requireActivity() as MainActivity2).selectedDepartmentCount
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsDepartmentArray.addAll((requireActivity() as MainActivity2).departmentArray)
        }
        // selected category List and count and filter applied assigned
        if ((requireActivity() as MainActivity2).categoryArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsSelectedCategoryCount = (requireActivity() as MainActivity2).selectedCategoryCount
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsCategoryArray.addAll((requireActivity() as MainActivity2).categoryArray)
        }
        // selected subcategory List and count and filter applied assigned
        if ((requireActivity() as MainActivity2).subCategoryArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsSelectedSubCategoryCount = (requireActivity() as MainActivity2).selectedSubCategoryCount
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsSubCategoryArray.addAll((requireActivity() as MainActivity2).subCategoryArray)
        }
        // selected area List and count and filter applied assigned
        if ((requireActivity() as MainActivity2).areaFilterArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsSelectedAreaCount = (requireActivity() as MainActivity2).selectedAreaCount
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsAreaFilterArray.addAll((requireActivity() as MainActivity2).areaFilterArray)
        }
        // selected wing name List and count and filter applied assigned
        if ((requireActivity() as MainActivity2).wingNameFilterArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsSelectedWingNameCount = (requireActivity() as MainActivity2).selectedWingNameCount
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsWingNameFilterArray.addAll((requireActivity() as MainActivity2).wingNameFilterArray)
        }
        // selected flat name List and count and filter applied assigned
        if ((requireActivity() as MainActivity2).localFlatNoFilterArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsSelectedFlatNameCount = (requireActivity() as MainActivity2).selectedFlatNameCount
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsLocalFlatNoFilterArray.addAll((requireActivity() as MainActivity2).localFlatNoFilterArray)
        }
    }
}
