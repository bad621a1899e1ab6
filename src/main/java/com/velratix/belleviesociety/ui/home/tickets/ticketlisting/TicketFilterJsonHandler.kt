/*
 * Applies a filter JSON string handed back through saved state. It resets paging and list state on
 * the fragment, updates the filter dot in the header, rebuilds the request body from the current
 * search, sort and filter, and asks the fragment to load the first page. Malformed JSON is caught,
 * and only its stack trace is printed. The saved-state key is removed on every call, whether the
 * string was null, parsed or rejected.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.view.View

import androidx.lifecycle.SavedStateHandle

import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.constants.AppConstants

import org.json.JSONObject

internal class TicketFilterJsonHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: TicketsListFragment,
) : Function1<String?, Unit> {
    override fun invoke(json: String?) {
        json?.let { filterJson ->
            @Suppress("TooGenericExceptionCaught")
            try {
                // Marks the page for refresh and drops the loaded tickets and status before the
                // new request, so page 0 replaces the list instead of being appended to it.
                fragment.isPageToBeRefreshed = true
                fragment.ticketsViewModel.globalTicketList?.clear()
                fragment.ticketsViewModel.ticketStatus = null
                fragment.isFilterApplied = true
                fragment.binding.tvNoDataSearch.visibility = View.GONE
                val mainFilterJSON = JSONObject()
                (fragment.requireActivity() as MainActivity2).isFilterAppliedForTicketListing =
                    JSONObject(filterJson).length() != 0
                // The activity flag is true when the parsed object has at least one key. The dot
                // shows only when that is true and TICKET_FILTER_RESET is false; for example, "{}"
                // hides it.
                if ((fragment.requireActivity() as MainActivity2).isFilterAppliedForTicketListing == true &&
                    !AppConstants.Tickets.TICKET_FILTER_RESET
                ) {
                    fragment.binding.layoutHeader.cvFilterDot.visibility =
                        View.VISIBLE
                } else {
                    fragment.binding.layoutHeader.cvFilterDot.visibility =
                        View.GONE
                }

                mainFilterJSON.put("filter", JSONObject(filterJson))
                // Any raw text containing "{}", such as an empty filter "{}", stores null.
                // Otherwise the parsed object is kept for later requests.
                fragment.filterObject =
                    if (filterJson.contains("{}")) {
                        null
                    } else {
                        JSONObject(filterJson)
                    }
                fragment.ticketsViewModel.currentTicketPage = 0
                val filterJsonObj = JSONObject()
                // Keys are added only when they have content, so the request carries just the
                // search, sort and filter that are actually set.
                if (fragment.searchObject.length() > 0) {
                    filterJsonObj.put("searchFilter", fragment.searchObject)
                }
                if (fragment.selectedSortStr != null) {
                    filterJsonObj.put("sortBy", fragment.selectedSortStr)
                }
                if (fragment.filterObject != null &&
                    (fragment.filterObject?.length() ?: 0) != 0
                ) {
                    filterJsonObj.put(AppConstants.Tickets.filter, fragment.filterObject)
                }
                // Page size 10 and page 0, which was reset just above.
                filterJsonObj.put("numberOfRecords", 10)
                filterJsonObj.put("currentPage", fragment.ticketsViewModel.currentTicketPage)
                fragment.getTicketListing(filterJsonObj)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        savedStateHandle.remove<String>("ticketFilterJSON")
    }
}
