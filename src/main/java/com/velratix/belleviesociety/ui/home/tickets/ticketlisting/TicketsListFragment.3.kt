package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentTicketsBinding
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import com.velratix.belleviesociety.ui.home.tickets.OnTicketItemClickListener
import com.velratix.belleviesociety.utils.Keypad
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class TicketsListFragment : Fragment(), OnTicketItemClickListener {

    lateinit var binding: FragmentTicketsBinding

    private var isTicketSearched: Boolean? = null
    private var isSortSelected: Boolean = false
    var selectedSortStr: String? = null
    private var defaultSortByValue: String? = null
    var filterObject: JSONObject? = null
    private var selectedStatusName: String? = null

    private var sortDataArr: List<SortByData>? = null

    private var isScrollDataToLoad: Boolean = false

    private var mPropertyID: Int? = null

    private var isDataLoadedInList: Boolean? = null

    var isPageToBeRefreshed = false

    /**
     * Registers click and scroll handlers for ticket creation, filter, back, paging and sort.
     */
    private fun initListeners() {
        binding.imgCreateTicketBtn.advancedClickListener {
            val bundle = Bundle()
            // The property id is passed only when known; the create screen gets an empty bundle
            // otherwise.
            mPropertyID?.let { bundle.putInt("TICKET_PROPERTY_ID", it) }
            findNavController().safelyNavigate(
                R.id.action_ticketsFragment_to_createTicketFragment, bundle
            )
        }

        binding.btnRaiseTicket.advancedClickListener {
            val bundle = Bundle()
            mPropertyID?.let { bundle.putInt("TICKET_PROPERTY_ID", it) }
            findNavController().safelyNavigate(
                R.id.action_ticketsFragment_to_createTicketFragment, bundle
            )
        }

        binding.layoutHeader.menuIcon.setOnClickListener {
            isDataLoadedInList = null
            binding.etSearch.removeTextChangedListener(null)
            val bundle = Bundle()
            bundle.putBoolean("isFromHome", false)
            ticketsViewModel.selectedCategory?.let {
                bundle.putParcelableArrayList("categorySelected", ArrayList(it))
            }
            selectedStatusName?.let { bundle.putString("selectedStatusName", it) }
            ticketsViewModel.dynamicFilterData?.let { bundle.putParcelable("filterData", it) }
            bundle.putParcelable("ticketsFilter", ticketsViewModel.filter)
            findNavController().safelyNavigate(R.id.ticketsFilterFragmentRvmp, bundle)
        }

        binding.layoutHeader.imgBack.setOnClickListener {
            // Errors while closing are logged and not rethrown.
            try {
                onCLoseCall()
            } catch (e: Exception) {
                AppConstants.loge("ERROR", "Error: ${e.message}")
            }
        }

        binding.rvUserTickets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The forced unwrap means scrolling throws if the list has no LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val visibleItemCount = layoutManager!!.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                // Pull-to-refresh works only while the first item is fully visible, so a downward
                // swipe mid-list scrolls instead of refreshing. The spinner is also stopped when
                // leaving the top.
                if (firstVisibleItemPosition != 0) {
                    binding.srlTickets.isEnabled = false
                    binding.srlTickets.isRefreshing = false
                } else {
                    binding.srlTickets.isEnabled = true
                }

                // Paging fires only when the last visible position equals itemCount - 2 exactly,
                // e.g. position 8 of 10 items, and only while isScrollDataToLoad is set.
                if (visibleItemCount == totalItemCount - 2 && isScrollDataToLoad) {
                    isTicketSearched = null
                    isSortSelected = false
                    // A current page of -1 stops any further page requests.
                    if (ticketsViewModel.currentTicketPage != -1) {
                        // Cleared before the request so further scroll events cannot send the same
                        // page again until the flag is set once more.
                        isScrollDataToLoad = false
                        isPageToBeRefreshed = false
                        // The page is advanced before the body is built, so "currentPage" carries
                        // the new value.
                        ticketsViewModel.currentTicketPage = ticketsViewModel.currentTicketPage + 1
                        binding.pbCurrentTicket.visibility = View.VISIBLE

                        val obj = JSONObject()
                        // Sort and filter are added only when set, so paging keeps the current
                        // sort and filter.
                        selectedSortStr?.let {
                            obj.put("sortBy", it)
                        }
                        filterObject?.let {
                            obj.put(AppConstants.Tickets.filter, it)
                        }
                        // Every page request asks for 10 records.
                        obj.put("numberOfRecords", 10)
                        obj.put("currentPage", ticketsViewModel.currentTicketPage)
                        getTicketListing(obj)
                    }
                }
            }
        })

        binding.layoutHeader.imgNotification.setOnClickListener {
            // The sort popup opens only once sort options exist and are non-empty. The keyboard is
            // hidden first so it does not cover the popup.
            sortDataArr?.let {
                if (it.isNotEmpty()) {
                    Keypad.hide(requireActivity(), binding.root)
                    setPopUp(it, defaultSortByValue)
                }
            }
        }
    }

    /**
     * Requests the ticket listing for the given request body.
     */
    internal fun getTicketListing(jsonObject: JSONObject) {
        ticketsViewModel.getTicketListingData(jsonObject)
    }

    /**
     * Applies the home filter to the tickets when no tickets filter is applied or reset.
     */
    private fun initHomeMenuData() {
        // The home filter applies only when no tickets filter is applied and no reset is pending.
        if (!AppConstants.Tickets.isTicketsPageFilterApplied && !AppConstants.Tickets.TICKET_FILTER_RESET) {
            applyHomeFilterToTickets()
        }
    }

}
