package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.databinding.FragmentTicketsBinding
import com.velratix.belleviesociety.model.home.tickets.listing.DataX
import com.velratix.belleviesociety.model.home.tickets.listing.Templates
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.ui.home.tickets.OnTicketItemClickListener
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.deleteImagesInBackground
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.helper.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class TicketsListFragment : Hilt_TicketsListFragment(), OnTicketItemClickListener {
    internal lateinit var binding: FragmentTicketsBinding
    private var allowCreateTicket: Boolean = false
    internal var isFilterApplied: Boolean? = null
    private var isTicketActionable: Boolean = false

    internal var filterObject: JSONObject? = null
    internal var selectedSortStr: String? = null
    private var isTicketSearched: Boolean? = null
    private var mPropertyID: Int? = null
    internal var isPageToBeRefreshed: Boolean = false
    private var isSortSelected: Boolean = false
    internal lateinit var uploadImageList: ArrayList<ImageListModel>
    private var mIsUpdateStatus: String? = null
    private var ticketTemplate: List<Templates>? = null

    internal lateinit var imageList: ArrayList<Image>
    private var mTicketData: DataX? = null
    private var isScrollDataToLoad = false

    // Sets up the observers for ticket listing, status update, comment, upload URL and image upload results.
    private fun initObservers() {
        // Number of images uploaded so far, shared by the observers below
        var count = 0
        ticketsViewModel.ticketListingLiveDataObserver.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                // The full-screen progress shows only for the first page of a non-search load.
                // Later pages and searches use the inline indicator.
                if (ticketsViewModel.currentTicketPage == 0 && isTicketSearched != true) showProgress()
            } else if (it is Resource.Success) {
                dismissProgress()
                binding.pbCurrentTicket.visibility = View.GONE
                it.data?.let { ticketListResponse ->
                    ticketListResponse.ticketData?.let { ticketListData ->
                        if (ticketListData.results?.isNotEmpty() == true && !(isTicketSearched == true && isSortSelected)) {
                            isScrollDataToLoad = true
                            binding.etSearch.visibility = View.VISIBLE

                            binding.tvNoDataName.visibility = View.GONE
                            binding.tvNoData.visibility = View.GONE
                            setApiDataFetched(true)
                            // The property id comes from the first ticket on the page.
                            ticketListData.results[0].propertyId?.let { mPropertyID = it }
                            // Templates without both a comment and a title are dropped, so only
                            // complete ones are offered.
                            ticketTemplate = ticketListData.templates?.filter {
                                it.comment != null && it.title != null
                            }
                            ticketListData.dynamicFilter?.let { filterData ->
                                ticketsViewModel.setDynamicFilterData(filterData)
                            }

                            // The status list is replaced only when the server sends one, so an
                            // absent list keeps the previous statuses.
                            if (ticketListData.dynamicFilter?.status != null) {
                                ticketsViewModel.globalStatusList.clear()
                                ticketsViewModel.globalStatusList.addAll(ticketListData.dynamicFilter.status)
                            }
                            initHomeMenuData()
                            // A pending filter change, marked by a non-null isFilterApplied,
                            // replaces the whole list and is then cleared. A refresh flag set by
                            // the detail page also replaces the list. Any other page is appended,
                            // which is how scrolling adds results.
                            isFilterApplied?.let {
                                isFilterApplied = null
                                ticketsViewModel.globalTicketList?.clear()
                                ticketsViewModel.globalTicketList?.addAll(ticketListData.results)
                            } ?: if (AppConstants.Tickets.isTicketDetailPageToRefresh) {
                                AppConstants.Tickets.isTicketDetailPageToRefresh = false
                                ticketsViewModel.globalTicketList?.clear()
                                ticketsViewModel.globalTicketList?.addAll(ticketListData.results)
                            } else {
                                ticketsViewModel.globalTicketList?.addAll(
                                    ticketListData.results
                                )
                            }
                        } else {
                            ticketListData.dynamicFilter?.let { filterData ->
                                ticketsViewModel.setDynamicFilterData(filterData)
                            }
                            // The search box is hidden only when the first page comes back empty
                            // and no search text is typed. A search with no matches keeps it
                            // visible.
                            if (ticketsViewModel.currentTicketPage == 0 && binding.etSearch.text.isNullOrEmpty()) {
                                binding.etSearch.visibility = View.GONE
                            }
                        }

                        // Missing permission flags count as false.
                        isTicketActionable = ticketListData.isActionable ?: false
                        allowCreateTicket = ticketListData.allowCreateTicket ?: false
                        setData(ticketListData)
                    }
                        ?: binding.root.showToastStr(ticketListResponse.message)
                }
            } else if (it is Resource.DataError) {
                dismissProgress()
                binding.pbCurrentTicket.visibility = View.GONE
                // On failure the page counter steps back so the same page is asked for again. It
                // never goes below 1 this way, and page 0 stays as it is.
                if (ticketsViewModel.currentTicketPage > 1) ticketsViewModel.currentTicketPage -= 1
                showToast(binding.root, it.errorStr)
            } else if (it is Resource.DataErrorStr) {
                dismissProgress()
                binding.pbCurrentTicket.visibility = View.GONE
                if (ticketsViewModel.currentTicketPage > 1) ticketsViewModel.currentTicketPage -= 1
                showToast(binding.root, it.errorStr)
            }
        }

        ticketsViewModel.updateTicketStatusLiveData().observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                dismissProgress()
                it.data?.let { deleteTicketResponse ->
                    deleteTicketResponse.data?.let { updateTicketDetailResponse ->
                        isPageToBeRefreshed = true
                        if (uploadImageList.isNotEmpty()) uploadImageList.deleteImagesInBackground()
                    // After a status change, the list is rebuilt from page 0 with the current
                    // sort, filter and search, ten records per page. For example, with a sort and
                    // no search it sends sortBy, numberOfRecords = 10 and currentPage = 0.
                    ticketsViewModel.globalTicketList?.clear()
                    val jsonObject = JSONObject()
                    ticketsViewModel.currentTicketPage = 0
                    if (selectedSortStr != null) jsonObject.put(
                        "sortBy", selectedSortStr
                    )
                    if (filterObject != null) jsonObject.put(
                        AppConstants.Tickets.filter, filterObject
                    )
                    if (getSearchObject().length() > 0) jsonObject.put(
                        "searchFilter", getSearchObject()
                    )
                    jsonObject.put(
                        "numberOfRecords", 10
                    )
                    jsonObject.put("currentPage", ticketsViewModel.currentTicketPage)
                    getTicketListing(jsonObject)
                        // Picked and uploaded images are dropped and the counter reset, so the
                        // next action starts with no images.
                        uploadImageList.clear()
                        imageList.clear()
                    dialog.dismiss()
                    count = 0
                } ?: run {
                        // With no data in the response, local images are still cleaned up and the
                        // dialog closed before the server message is shown.
                        if (uploadImageList.isNotEmpty()) uploadImageList.deleteImagesInBackground()
                        uploadImageList.clear()
                        imageList.clear()
                        dialog.dismiss()
                        count = 0
                        binding.root.showToastStr(deleteTicketResponse.message.toString())
                    }
                }

            } else if (it is Resource.DataError) {
                dismissProgress()
                showToast(binding.root, it.errorStr)
            } else if (it is Resource.DataErrorStr) {
                dismissProgress()
                showToast(binding.root, it.errorStr)
            }
        }

        ticketsViewModel.addCommentToTicketLiveDataObserver().observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                dismissProgress()
                it.data?.let { deleteTicketResponse ->
                    deleteTicketResponse.data?.let{ ticketData ->
                        ticketData.ticketLog?.let { ticketLog ->
                            if (uploadImageList.isNotEmpty()) uploadImageList.deleteImagesInBackground()
                            dialog.dismiss()
                            uploadImageList.clear()
                            imageList.clear()
                            count = 0
                            isPageToBeRefreshed = true
                            // After a comment with a ticket log, the list reloads from page 0 with
                            // the same sort, filter and search as a status change.
                            ticketsViewModel.globalTicketList?.clear()
                            val jsonObject = JSONObject()
                            ticketsViewModel.currentTicketPage = 0
                            if (selectedSortStr != null) jsonObject.put(
                                "sortBy", selectedSortStr
                            )
                            if (filterObject != null) jsonObject.put(
                                AppConstants.Tickets.filter, filterObject
                            )
                            if (getSearchObject().length() > 0) jsonObject.put(
                                "searchFilter", getSearchObject()
                            )
                            jsonObject.put(
                                "numberOfRecords",
                                10
                            )
                            jsonObject.put(
                                "currentPage",
                                ticketsViewModel.currentTicketPage
                            )
                            getTicketListing(jsonObject)
                        }
                        // The server message is shown whether or not a ticket log came back.
                        binding.root.showToastStr(ticketData.message.toString())
                    }
                        ?: run {
                            if (uploadImageList.isNotEmpty()) uploadImageList.deleteImagesInBackground()
                            uploadImageList.clear()
                            imageList.clear()
                            binding.root.showToastStr(deleteTicketResponse.message.toString())
                        }
                }

            } else if (it is Resource.DataError) {
                dismissProgress()
                showToast(binding.root, it.errorStr)
            } else if (it is Resource.DataErrorStr) {
                dismissProgress()
                showToast(binding.root, it.errorStr)
            }
        }

        ticketsViewModel.urlsForDocumentUploadLiveDataObserver.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                it.data?.let { deleteTicketResponse ->
                    deleteTicketResponse.data?.let { model ->
                        model.forEachIndexed { index, uploadUrlModel ->
                            if (index < uploadImageList.size) {
                                // Each upload gets its own coroutine tied to the fragment's
                                // lifecycle, so the uploads run concurrently.
                                lifecycleScope.launch {
                                    uploadUrlModel.uploadTicketImage(
                                        this@TicketsListFragment, index
                                    )
                                }
                            }
                        }
                    }

                }

            } else if (it is Resource.DataError) {
                dismissProgress()
                showToast(binding.root, it.errorStr)
            } else if (it is Resource.DataErrorStr) {
                dismissProgress()
                showToast(binding.root, it.errorStr)
            }
        }
        ticketsViewModel.imageUploadDocumentResponseObserver().observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                // Each successful image upload bumps the shared counter. Only when it reaches
                // uploadImageList.size does the follow-up request go out, so a status change or
                // comment is sent once, after every image is up. Uploads run in parallel, so this
                // does not depend on the order they finish in.
                count++
                if (count == uploadImageList.size) {
                    // A non-null mIsUpdateStatus sends the status-update request. Otherwise the
                    // same images go with a new comment. Both paths need mTicketData.
                    if (mIsUpdateStatus != null && mTicketData != null) setUpUpdateTicketStatusData(
                        mTicketData!!
                    ) else if (mTicketData != null) setUpAddCommentServiceData(mTicketData!!)
                }
                AppConstants.loge("ExampleCoAdminLogs", " updateResponse: $it")

            } else if (it is Resource.DataError) {
                dismissProgress()
                it.errorCode?.toInt()
            } else if (it is Resource.DataErrorStr) {
                dismissProgress()
                showToast(binding.root, it.errorStr)
            }
        }
    }



}
