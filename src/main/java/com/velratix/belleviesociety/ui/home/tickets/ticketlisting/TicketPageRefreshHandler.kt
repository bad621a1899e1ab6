/*
 * Reloads the ticket list when the saved-state refresh flag is true. It clears the loaded tickets,
 * resets to page 0 and requests ten records using the fragment's current sort, filter and search
 * settings. The flag key is removed on every call, so a false or null value is simply discarded.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import androidx.lifecycle.SavedStateHandle

import com.velratix.belleviesociety.utils.constants.AppConstants

import org.json.JSONObject

internal class TicketPageRefreshHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: TicketsListFragment,
) : Function1<Boolean?, Unit> {
    override fun invoke(isRefresh: Boolean?) {
        if (isRefresh == true) {
            fragment.isPageToBeRefreshed = true
            fragment.ticketsViewModel.globalTicketList?.clear()
            // The page must be zeroed before currentPage is read into the request below.
            fragment.ticketsViewModel.currentTicketPage = 0
            fragment.ticketsViewModel.globalTicketList?.clear()
            val filterJsonObj = JSONObject()
            if (fragment.selectedSortStr != null) {
                filterJsonObj.put("sortBy", fragment.selectedSortStr)
            }
            // A null or empty filter object is left out of the request.
            if (fragment.filterObject != null && (fragment.filterObject?.length() ?: 0) != 0) {
                filterJsonObj.put(AppConstants.Tickets.filter, fragment.filterObject)
            }
            if (fragment.searchObject.length() > 0) {
                filterJsonObj.put("searchFilter", fragment.searchObject)
            }
            // Same page size as the filter handler, keeping paging consistent across reloads.
            filterJsonObj.put("numberOfRecords", 10)
            filterJsonObj.put("currentPage", fragment.ticketsViewModel.currentTicketPage)
            fragment.getTicketListing(filterJsonObj)
        }
        savedStateHandle.remove<Boolean>("IS_PAGE_REFRESH")
    }
}
