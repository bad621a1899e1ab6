package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentTicketsBinding
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import com.velratix.belleviesociety.ui.amenities.model.FilterCategory
import com.velratix.belleviesociety.ui.amenities.model.filterModel.Filter
import com.velratix.belleviesociety.ui.amenities.model.filterModel.toNonNullMap
import com.velratix.belleviesociety.ui.home.tickets.OnTicketItemClickListener
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayCircle
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class TicketsListFragment : Hilt_TicketsListFragment(), OnTicketItemClickListener {


    /**
     * Null means the value has never been set, which differs from false.
     */
    var isFilterDataChanged: Boolean? = null
    var filterObject: JSONObject? = null
    var isPageToBeRefreshed: Boolean = false
    var isFilterApplied: Boolean? = null
    private var popupAdapter: TicketListingSortPopupAdapter? = null
    /**
     * This is assigned only in setPopUp. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var balloon: Balloon
    private var isSortSelected: Boolean = false
    var selectedSortStr: String? = null
    private var selectedStatusName: String? = null





    lateinit var binding: FragmentTicketsBinding


    private fun getNavStackData() {
        val navController = findNavController()
        try {
            // If there is no current back stack entry or saved state handle, getData() runs
            // instead and no result observers are registered.
            navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                savedStateHandle.getLiveData<String>("ticketFilterJSON")
                    .observe(viewLifecycleOwner, Observer<String> { filterJson ->
                        AppConstants.printE(
                            "filterJSON1",
                            "$filterJson"
                        )
                        // A null or empty string from the previous destination is ignored.
                        if (!filterJson.isNullOrEmpty()) {
                            val jsonObject = JSONObject(filterJson)
                            // An empty "{}" fetches nothing but is still stored in filterObject
                            // and cleared from the handle below.
                            if (jsonObject.length() > 0) {
                                val searchObject = JSONObject()
                                if (getSearchObject().length() > 0) {
                                    searchObject.put(
                                        "searchFilter",
                                        getSearchObject()
                                    )
                                }

                                searchObject.put(AppConstants.Tickets.filter, jsonObject)
                                // Android's JSONObject.put with a null value removes the key, so
                                // "sortBy" is left out while no sort has been chosen.
                                searchObject.put(
                                    "sortBy",
                                    selectedSortStr
                                )
                                // Ten records are requested per page, in every request built in
                                // this file.
                                searchObject.put(
                                    "numberOfRecords",
                                    10
                                )
                                searchObject.put(
                                    "currentPage",
                                    ticketsViewModel.currentTicketPage
                                )

                                AppConstants.printE("filterJSON", "$searchObject")
                                getTicketListing(searchObject)
                            }
                            filterObject = jsonObject
                            // Removing the key after handling stops LiveData from delivering the
                            // same filter JSON again when a new view observer attaches.
                            savedStateHandle.remove<String>("ticketFilterJSON")
                        }
                    })

                savedStateHandle.getLiveData<Boolean>(AppConstants.TicketFilterData.isFilterDataChanged)
                    .observe(viewLifecycleOwner, Observer<Boolean> { filterDataChanged ->
                        AppConstants.printE(
                            "filterDataChanged",
                            "$filterDataChanged"
                        )
                        // Only true is acted on. A false value stays in the handle and leaves
                        // isFilterDataChanged unchanged.
                        if (filterDataChanged) {
                            isFilterDataChanged = filterDataChanged
                            savedStateHandle.remove<Boolean>(AppConstants.TicketFilterData.isFilterDataChanged)
                        }
                    })

                savedStateHandle.getLiveData<Boolean>("IS_TICKET_COMMENT_ADDED")
                    .observe(viewLifecycleOwner, Observer<Boolean> { isCommentAdded ->
                        if (isCommentAdded) {
                            // The reload is not started here. Only the flag is set for later use.
                            isPageToBeRefreshed = true
                            savedStateHandle.remove<Boolean>("IS_TICKET_COMMENT_ADDED")
                        }
                    })

                savedStateHandle.getLiveData<Boolean>("isTransferredTicket")
                    .observe(viewLifecycleOwner, Observer<Boolean> {
                        // No action is taken for this flag
                    })
                savedStateHandle.getLiveData<Boolean>("IS_PAGE_REFRESH")
                    .observe(viewLifecycleOwner, Observer<Boolean> { isPageRefresh ->
                        if (isPageRefresh) {
                            AppConstants.printE(
                                "IS_PAGE_REFRESH from Viewticket",
                                "$isPageRefresh"
                            )
                            // A refresh resets paging, counts and cached lists before fetching.
                            // The empty JSONObject request has no search, sort, filter or page
                            // keys.
                            ticketsViewModel.currentTicketPage = 0
                            ticketsViewModel.totalCountOfTicketList = 0
                            ticketsViewModel.globalTicketList?.clear()
                            ticketsViewModel.globalStatusList?.clear()
                            ticketsViewModel.isStatusApiCalled = true
                            savedStateHandle.remove<Boolean>("IS_PAGE_REFRESH")
                            getTicketListing(JSONObject())
                        }
                    })

                savedStateHandle.getLiveData<Filter>("ticketsFilter").observe(
                    viewLifecycleOwner
                ) {
                    it?.let {
                        // This comparison has to run before updateByFilter replaces the view
                        // model's filter, so progress shows only when the incoming filter differs.
                        if (it != ticketsViewModel.filter) {
                            showProgress()

                        }
                        // A new filter clears the selected status and ticketStatus so the status
                        // from the earlier list does not carry over.
                        selectedStatusName = null
                        ticketsViewModel.updateByFilter(it)
                        isPageToBeRefreshed = true

                        ticketsViewModel.globalTicketList?.clear()
                        ticketsViewModel.ticketStatus = null
                        isFilterApplied = true
                        binding.tvNoDataSearch.isVisible = false
                        (requireActivity() as MainActivity2).isFilterAppliedForTicketListing =
                            ticketsViewModel.filter.toNonNullMap(
                                ticketsViewModel.globalStatusList
                            ).length() != 0

                        // The filter dot shows only when the filter map is non-empty and
                        // TICKET_FILTER_RESET is not set.
                        if ((requireActivity() as MainActivity2).isFilterAppliedForTicketListing == true && !AppConstants.Tickets.TICKET_FILTER_RESET)
                            binding.layoutHeader.cvFilterDot.visibility = View.VISIBLE
                        else binding.layoutHeader.cvFilterDot.visibility = View.GONE
                        val object1 = ticketsViewModel.filter.toNonNullMap(
                            ticketsViewModel.globalStatusList
                        )

                        // An empty map is stored as null, so the sort handler below sends no
                        // filter key rather than an empty object.
                        filterObject = if (object1.length() > 0) object1 else null

                        // A changed filter always starts from page 0. The request is built after
                        // this reset so "currentPage" carries 0.
                        ticketsViewModel.currentTicketPage = 0
                        val jsonObject = JSONObject()

                        if (getSearchObject().length() > 0) {
                            jsonObject.put(
                                "searchFilter",
                                getSearchObject()
                            )
                        }

                        if (selectedSortStr != null) jsonObject.put(
                            "sortBy",
                            selectedSortStr
                        )
                        if (filterObject != null) {
                            if (filterObject?.length() != 0)
                                jsonObject.put(AppConstants.Tickets.filter, filterObject)
                        }
                        jsonObject.put("numberOfRecords", 10)
                        jsonObject.put(
                            "currentPage",
                            ticketsViewModel.currentTicketPage
                        )
                        getTicketListing(jsonObject)
                    }


                }
                savedStateHandle.remove<Filter>("ticketsFilter")
                savedStateHandle.getLiveData<List<FilterCategory>>("categorySelected").observe(
                    viewLifecycleOwner
                ) {
                    it?.let {
                        ticketsViewModel.setSelectedCategory(it)
                    }
                }
                savedStateHandle.remove<List<FilterCategory>>("categorySelected")

            } ?: getData()
        } catch (E: Exception) {
            AppConstants.loge("TAG", "ERROR: " + E.message)

        }

    }


    /**
     * A new Balloon is built on each call. It is tied to the view lifecycle owner, so it does not
     * outlive the view.
     */
    private fun setPopUp(sortByDataList: List<SortByData>, sortBy: String) {
        // setting popup up using builder
        balloon = Balloon.Builder(requireContext())
            .setLayout(R.layout.sort_ticket_list_popup)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.65f)
            .setWidthRatio(0.5f)
            .setCornerRadius(10f)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.background_light_dim)
            .setOverlayPaddingColorResource(R.color.background_light_dim)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.digi_text_40))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setOverlayShape(BalloonOverlayCircle(0f))
            .setLifecycleOwner(viewLifecycleOwner)
            .build()


        // Set content
        val rv =
            balloon.contentView.findViewById<RecyclerView>(R.id.rv_ticket_popup)
        rv.layoutManager = LinearLayoutManager(requireContext())
        popupAdapter = TicketListingSortPopupAdapter(sortByDataList, sortBy)
        rv.adapter = popupAdapter
        popupAdapter?.setTicketSortClickListener {
            // Dismiss first, then store the chosen sort and restart paging at page 0 before the
            // request is built.
            balloon.dismiss()
            selectedSortStr = it
            ticketsViewModel.currentTicketPage = 0


            val jsonObject = JSONObject()
            // Unlike the filter paths, this request carries no "searchFilter" key.
            if (selectedSortStr != null) jsonObject.put(
                "sortBy",
                selectedSortStr
            )
            if (filterObject != null) {
                jsonObject.put(AppConstants.Tickets.filter, filterObject)
            }
            jsonObject.put(
                "numberOfRecords",
                10
            )
            jsonObject.put("currentPage", ticketsViewModel.currentTicketPage)
            // The list is cleared so that the page-0 results for the new sort replace the cached
            // tickets instead of joining them.
            ticketsViewModel.globalTicketList?.clear()
            isSortSelected = true
            getTicketListing(jsonObject)

        }
        // Show tooltip
        balloon.showAlignBottom(binding.layoutHeader.imgNotification, 0, 0)
    }

    /**
     * A null request object triggers no call.
     */
    private fun searchTickets(jsonObject: JSONObject?) {
        jsonObject?.let {
            ticketsViewModel.getTicketListingData(it)
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
