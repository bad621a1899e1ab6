package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.os.Build
import android.os.Parcelable
import android.view.View
import com.velratix.belleviesociety.databinding.FragmentTicketsBinding
import com.velratix.belleviesociety.ui.amenities.model.FilterCategory
import com.velratix.belleviesociety.ui.amenities.model.filterModel.BookingDate
import com.velratix.belleviesociety.ui.amenities.model.filterModel.Filter
import com.velratix.belleviesociety.ui.amenities.model.filterModel.toNonNullMap
import com.velratix.belleviesociety.ui.home.tickets.OnTicketItemClickListener
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.CommonUtils
import com.velratix.belleviesociety.utils.constants.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class TicketsListFragment : BaseFragment(), OnTicketItemClickListener {

    private lateinit var binding: FragmentTicketsBinding
    private var filterObject: JSONObject? = null
    private var selectedSortStr: String? = null
    private var selectedStatusName: String? = null

    /** Method to get data and call api */
    private fun getData() {
        // Branches are tried in order: ticketStatus first, then ticketFilterJSON, then
        // ticketsFilter. If arguments exist but hold none of these keys, no listing request is
        // made. The fallback below runs only when arguments is null.
        arguments?.let { args ->
            if (args.containsKey(AppConstants.Tickets.ticketStatus)) {
                var filterSlug = JSONArray()
                getTicketsViewModel().setTicketStatus(
                    args.getString(AppConstants.Tickets.ticketStatus)
                )
                val body = JSONObject()
                val statusFilter = getTicketsViewModel().getTicketStatus()
                if (statusFilter != null) {
                    // Throws JSONException if the stored status is not valid JSON. A non-empty
                    // object must carry a "statusSlug" array with at least one entry, or the next
                    // lines throw.
                    filterObject = JSONObject(statusFilter)
                    if (filterObject!!.length() > 0) {
                        val statusArray = filterObject?.getJSONArray("statusSlug")
                        // Kept so the status slugs can be put back onto filterObject later, after
                        // it is rebuilt from the view model's filter. Stays an empty array when no
                        // status filter is set.
                        filterSlug = statusArray!!
                        (requireActivity() as MainActivity2).getTicketsSelectedStatusFilterArray()
                            .add(statusArray.getString(0))
                        (requireActivity() as MainActivity2).setTicketsSelectedStatusCount(
                            (requireActivity() as MainActivity2).getTicketsSelectedStatusFilterArray().size
                        )
                        body.put(AppConstants.Tickets.filter, filterObject)
                    }
                }

                if (args.containsKey("selectedStatusName")) {
                    selectedStatusName = args.getString("selectedStatusName")
                }

                if (args.containsKey("filter")) {
                    val categorySelected: Parcelable? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // The cast is unchecked. The "as?" below only confirms that the value
                            // is an ArrayList, not what type its elements are; any other type
                            // gives null.
                            args.getParcelable("categorySelected", Any::class.java) as Parcelable?
                        } else {
                            @Suppress("DEPRECATION")
                            args.getParcelable("categorySelected")
                        }
                    @Suppress("UNCHECKED_CAST")
                    val listSelected = categorySelected as? ArrayList<FilterCategory>

                    // Handle Date filter
                    val mainActivity2 = requireActivity() as? MainActivity2
                    val selectedStartDate = mainActivity2?.getSelectedStartDateValue()
                    val selectedEndDate = mainActivity2?.getSelectedEndDateValue()
                    if (selectedStartDate != null && selectedEndDate != null) {
                        val categoryDate = FilterCategory(
                            categoryName = "Date",
                            list = emptyList(),
                            startDate = CommonUtils.convertFromMillis(selectedStartDate),
                            endDate = CommonUtils.convertFromMillis(selectedEndDate)
                        )

                        // The date range from MainActivity2 is added as a "Date" category only
                        // when both ends are set. Otherwise the categories from the arguments are
                        // passed on unchanged, including null.
                        if (listSelected == null) {
                            val newList = arrayListOf(categoryDate)
                            getTicketsViewModel().setSelectedCategory(newList)
                        } else {
                            listSelected.add(categoryDate)
                            getTicketsViewModel().setSelectedCategory(listSelected)
                        }
                    } else {
                        getTicketsViewModel().setSelectedCategory(listSelected)
                    }

                    val filterBody = JSONObject()
                    if (selectedSortStr != null) {
                        filterBody.put("sortBy", selectedSortStr)
                    }

                    val filter: Filter? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            args.getParcelable(
                                "filter",
                                Filter::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            args.getParcelable("filter")
                        }

                    // The date-only update runs first so the view model holds the date range even
                    // when no Filter parcelable was passed.
                    if (selectedStartDate != null && selectedEndDate != null) {
                        getTicketsViewModel().updateByFilter(
                            Filter().apply {
                                this.bookingDate =
                                    BookingDate(startDate = selectedStartDate, endDate = selectedEndDate)
                            })
                    }

                    if (filter != null) {
                        // Removed so a later getData call on the same arguments does not apply
                        // this filter again.
                        arguments?.remove("filter")
                        if (selectedStartDate != null && selectedEndDate != null) {
                            // The activity's date range overrides any booking date carried in the
                            // passed filter.
                            filter.bookingDate =
                                BookingDate(startDate = selectedStartDate, endDate = selectedEndDate)
                        }
                        getTicketsViewModel().updateByFilter(filter)
                        // Rebuilt from the view model's merged filter, which replaces the
                        // status-only object set above.
                        filterObject = getTicketsViewModel().getFilter().toNonNullMap()
                        if (selectedStatusName != null) {
                            // Puts the status slugs back, because the rebuilt map does not include
                            // them.
                            filterObject!!.put("statusSlug", filterSlug)
                        }
                        if (filterObject!!.length() > 0) {
                            filterBody.put(AppConstants.Tickets.filter, filterObject)
                        }

                        body.put(AppConstants.Tickets.filter, filterObject)
                    }
                    (requireActivity() as MainActivity2).setFilterAppliedForTicketListing(
                        filterObject?.length() != 0
                    )
                    // "== true" also handles a nullable result. The dot shows only when a filter
                    // is applied and TICKET_FILTER_RESET is false.
                    if ((requireActivity() as MainActivity2).isFilterAppliedForTicketListing() == true && !AppConstants.Tickets.TICKET_FILTER_RESET) {
                        binding.layoutHeader.cvFilterDot.visibility = View.VISIBLE
                    } else {
                        binding.layoutHeader.cvFilterDot.visibility = View.GONE
                    }
                }


                binding.layoutHeader.cvFilterDot.visibility = View.VISIBLE
                // Removed so that calling getData again does not re-enter this branch and add the
                // status to the activity's list a second time.
                arguments?.remove(AppConstants.Tickets.ticketStatus)
                getTicketListing(body)
            } else if (args.containsKey("ticketFilterJSON")) {
                val ticketFilterJSON = args.getString("ticketFilterJSON")
                // A null string leaves filterObject as it was from an earlier call.
                ticketFilterJSON?.let { filterObject = JSONObject(it) }
                val body = JSONObject()
                if (selectedSortStr != null) {
                    body.put("sortBy", selectedSortStr)
                }
                if (filterObject != null) {
                    if (filterObject!!.length() > 0) {
                        body.put(AppConstants.Tickets.filter, filterObject)
                    }
                }
                // Page size is fixed at 10. The page index comes from the view model, so the same
                // request shape is reused for paging.
                body.put("numberOfRecords", 10)
                body.put("currentPage", getTicketsViewModel().getCurrentTicketPage())
                getTicketListing(body)
            } else if (args.containsKey("ticketsFilter")) {

                val categorySelected: Parcelable? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable("categorySelected", Any::class.java) as Parcelable?
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable("categorySelected")
                    }
                @Suppress("UNCHECKED_CAST")
                val listSelected = categorySelected as? ArrayList<FilterCategory>

                // Handle Date filter
                val mainActivity2 = requireActivity() as? MainActivity2
                val selectedStartDate = mainActivity2?.getSelectedStartDateValue()
                val selectedEndDate = mainActivity2?.getSelectedEndDateValue()
                if (selectedStartDate != null && selectedEndDate != null) {
                    val categoryDate = FilterCategory(
                        categoryName = "Date",
                        list = emptyList(),
                        startDate = CommonUtils.convertFromMillis(selectedStartDate),
                        endDate = CommonUtils.convertFromMillis(selectedEndDate)
                    )

                    if (listSelected == null) {
                        val newList = arrayListOf(categoryDate)
                        getTicketsViewModel().setSelectedCategory(newList)
                    } else {
                        listSelected.add(categoryDate)
                        getTicketsViewModel().setSelectedCategory(listSelected)
                    }
                } else {
                    getTicketsViewModel().setSelectedCategory(listSelected)
                }

                val body = JSONObject()
                if (selectedSortStr != null) {
                    body.put("sortBy", selectedSortStr)
                }
                val filter: Filter? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable(
                            "ticketsFilter",
                            Filter::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable("ticketsFilter")
                    }

                if (selectedStartDate != null && selectedEndDate != null) {
                    getTicketsViewModel().updateByFilter(
                        Filter().apply {
                            this.bookingDate =
                                BookingDate(startDate = selectedStartDate, endDate = selectedEndDate)
                        })
                }

                if (filter != null) {
                    // Removed so a later getData call on the same arguments does not apply this
                    // filter again.
                    arguments?.remove("ticketsFilter")
                    if (selectedStartDate != null && selectedEndDate != null) {
                        filter.bookingDate =
                            BookingDate(startDate = selectedStartDate, endDate = selectedEndDate)
                    }
                    getTicketsViewModel().updateByFilter(filter)
                    // When no Filter parcelable is passed, filterObject keeps its earlier value,
                    // and that value decides the flag set below.
                    filterObject = getTicketsViewModel().getFilter().toNonNullMap()
                    if (filterObject!!.length() > 0) {
                        body.put(AppConstants.Tickets.filter, filterObject)
                    }
                }
                (requireActivity() as MainActivity2).setFilterAppliedForTicketListing(filterObject?.length() != 0)
                if ((requireActivity() as MainActivity2).isFilterAppliedForTicketListing() == true && !AppConstants.Tickets.TICKET_FILTER_RESET) {
                    binding.layoutHeader.cvFilterDot.visibility = View.VISIBLE
                } else {
                    binding.layoutHeader.cvFilterDot.visibility = View.GONE
                }
                body.put("numberOfRecords", 10)
                body.put("currentPage", getTicketsViewModel().getCurrentTicketPage())
                getTicketListing(body)
            }
        } ?: run {
            // Reuses whatever filterObject the last call left, so paging without arguments keeps
            // the last applied filter.
            val body = JSONObject()
            if (selectedSortStr != null) {
                body.put("sortBy", selectedSortStr)
            }
            if (filterObject != null) {
                if (filterObject!!.length() > 0) {
                    body.put(AppConstants.Tickets.filter, filterObject)
                }
            }
            body.put("numberOfRecords", 10)
            body.put("currentPage", getTicketsViewModel().getCurrentTicketPage())
            getTicketListing(body)
        }
    }

}
