package com.velratix.belleviesociety.ui.home.statistics

import android.view.View
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentStatisticsBinding
import com.velratix.belleviesociety.model.home.statistics.CountX
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.ui.pendingapproval.bottomdialog.ShowMobileEmailDialog
import com.velratix.belleviesociety.utils.extensions.showDialogOk
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.helper.Resource
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * This is the home statistics screen. It renders the dashboard from view model LiveData and keeps
 * MainActivity2's homeDataService and ticket filter in step with it.
 */
@AndroidEntryPoint
class StatisticsFragment : Hilt_StatisticsFragment(), ItemPendingClickListener {
    lateinit var binding: FragmentStatisticsBinding

    private var isShowShimmer = false
    private var statisticsAdapter: StatisticsAdapter? = null
    /**
     * This request body is reused to reload tickets after a successful time update. While it is
     * null, no reload happens.
     */
    var homeRequestObj: JSONObject? = null

    private var countsList: List<CountX>? = null

    /**
     * Its requestType picks which success dialog follows approve or reject.
     */
    private var clickedResidentPendingRequest: PendingRequest? = null
    /**
     * This is the working copy of the pending requests. oldPendingRequestObj is the entry swapped
     * out for the API's updated object after approve or reject.
     */
    private var oldPendingRequestList: MutableList<PendingRequest>? = null
    private var oldPendingRequestObj: PendingRequest? = null
    private lateinit var showMobileEmailDialog: ShowMobileEmailDialog

    private fun initObservers() {
        // The filter state is pushed to three places: the adapter's ticket filter dot, this
        // screen's own selection, and MainActivity2 so its ticket listing shares the same state.
        statisticsViewModel.isFilterActive.observe(viewLifecycleOwner) { isFilterApplied ->

            statisticsAdapter?.updateTicketFilterDot(isFilterApplied!!)
            setFilterSelected(isFilterApplied)

            (requireActivity() as MainActivity2).setFilterAppliedForTicketListing(isFilterApplied)

        }

        statisticsViewModel.getHomeDataLiveDataObserver().observe(viewLifecycleOwner) {

            if (it is Resource.Loading) {
                // isShowShimmer is a one-shot flag. Only the first Loading after it is set shows
                // the shimmer; later loads fall back to the progress dialog.
                if (isShowShimmer) {
                    binding.shimmerHome.visibility = View.VISIBLE
                    isShowShimmer = false
                    binding.shimmerHome.startShimmer()
                } else {
                    showProgress()
                }
            } else if (it is Resource.Success) {

                if (isShowShimmer) {
                    isShowShimmer = false
                    binding.shimmerHome.stopShimmer()
                } else {
                    dismissProgress()
                }

                // isShowShimmer is already false once a shimmer load has started, so results
                // usually take the dismissProgress branch. Hiding the shimmer view here covers
                // both cases.
                binding.shimmerHome.visibility = View.GONE

                it.data?.let { homeDataService ->
                    (requireActivity() as MainActivity2).apply {
                        binding.viewAppBar.visibility = View.VISIBLE
                    }

                    // Every load re-enables the email and mobile actions on all pending requests,
                    // whatever state an earlier view left them in.
                    if (homeDataService.data?.residents?.pending?.result != null) {
                        homeDataService.data.residents.pending.result.forEach { pendingRequest ->
                            pendingRequest.isEmailClickEnabled = true
                            pendingRequest.isMobileClickEnabled = true
                        }
                    }

                    (requireActivity() as MainActivity2).homeDataService = homeDataService

                    // region set Tickets Dynamic Filter
                    homeDataService.data?.tickets?.dynamicFilter?.let {
                        (requireActivity() as MainActivity2).apply {
                            ticketsDynamicFilter = it
                        }
                    }
                    // endregion set Tickets Dynamic Filter

                    // region update No. of Tickets
                    if (homeDataService.data?.tickets?.counts != null)
                        // Counts are replaced only when the response carries them, so a response
                        // without counts keeps the previous list.
                        countsList = homeDataService.data.tickets.counts
                    // endregion update No. of Tickets

                    val ratingFilterCategory = statisticsViewModel.filterRatingCategory.firstOrNull()

                    // Only the first rating category is checked. The dot is on when any of its
                    // items is selected and off otherwise; with no category the dot is left as it
                    // was.
                    ratingFilterCategory?.let { category ->
                        // Check if any item has isSelected = true
                        val isRatingFilterActive = category.items.any { item -> item.isSelected }

                        // Update the Rating Filter Dot
                        statisticsAdapter?.updateRatingFilterDot(isRatingFilterActive)
                    }


                    // A non-null noAccessMessage replaces the dashboard with the user's name and
                    // that message. A response without data only shows its message as a toast.
                    homeDataService.data?.let { homeDataDetail ->
                        if (homeDataDetail.noAccessMessage != null) {
                            binding.tvNoDataName.visibility = View.VISIBLE
                            binding.tvNoData.visibility = View.VISIBLE
                            binding.rvStatisticsDashBoard.visibility = View.GONE

                            binding.tvNoDataName.text = statisticsViewModel.getName()
                            binding.tvNoData.text = homeDataDetail.noAccessMessage

                            // initListeners is called here only for the no-access case; the
                            // dashboard branch does not call it.
                            initListeners()
                        } else {
                            binding.rvStatisticsDashBoard.visibility = View.VISIBLE
                            binding.tvNoDataName.visibility = View.GONE
                            binding.tvNoData.visibility = View.GONE

                            // Set Up Home Screen Data
                            setUpHomeData(homeDataDetail)
                        }
                    } ?: run {
                        showToastStr(binding.root, homeDataService.message)
                    }
                }
            } else if (it is Resource.DataError) {

                if (isShowShimmer) {
                    isShowShimmer = false
                    binding.shimmerHome.stopShimmer()
                } else {
                    dismissProgress()
                }

                binding.shimmerHome.visibility = View.GONE

                showToast(binding.root, it.errorStr)
            } else if (it is Resource.DataErrorStr) {

                if (isShowShimmer) {
                    isShowShimmer = false
                    binding.shimmerHome.stopShimmer()
                } else {
                    dismissProgress()
                }

                binding.shimmerHome.visibility = View.GONE

                showToast(binding.root, it.errorStr)
            }
        }

        statisticsViewModel.getSocietiesLiveDataObserver().observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                dismissProgress()

                // A success without societiesData only shows its message, if any. With data,
                // nothing is done here.
                it.data?.let { societiesResponse ->
                    if (societiesResponse.societiesData == null) {
                        societiesResponse.message?.let { message ->
                            showToastStr(binding.root, message)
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

        statisticsViewModel.approveRejectResidentRequestObserver()
            .observe(viewLifecycleOwner) {
                if (it is Resource.Loading) {
                    showProgress()
                } else if (it is Resource.Success) {
                    dismissProgress()

                    it.data?.let { responseApprovalRejection ->
                        if (responseApprovalRejection.data?.pendingRequest != null) {
                            // Updated PendingRequest returned by the approve or reject API call
                            var newPendingRequestObj = responseApprovalRejection.data.pendingRequest

                            // The response only changes the screen when the list has entries and
                            // still contains oldPendingRequestObj, matched by equals. Otherwise
                            // the updated request is dropped and nothing is redrawn.
                            if (oldPendingRequestList != null && oldPendingRequestList!!.isNotEmpty()) {
                                if (oldPendingRequestList?.contains(oldPendingRequestObj) == true) {

                                    // Remove the old PendingRequest object and add the updated one
                                    oldPendingRequestList?.remove(oldPendingRequestObj)
                                    // The updated request is appended rather than put back in
                                    // place. In a list of three, an updated entry at index 0 ends
                                    // up at index 2.
                                    oldPendingRequestList?.add(newPendingRequestObj)

                                    // Update the pending request list in the full dataset
                                    if ((requireActivity() as MainActivity2).homeDataService != null &&
                                        (requireActivity() as MainActivity2).homeDataService?.data != null
                                    ) {

                                        (requireActivity() as MainActivity2).homeDataService?.data?.residents?.pendingRequests =
                                            oldPendingRequestList?.toList()

                                        // Update Home Screen with new data
                                        updateHomeData(
                                            (requireActivity() as MainActivity2).homeDataService?.data!!,
                                            spinnerUpdatePosition
                                        )
                                    }
                                }
                            }
                        } else {
                            responseApprovalRejection.message?.let { msg ->
                                showToastStr(binding.root, msg)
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

        statisticsViewModel.updateTimeRequestObserver().observe(viewLifecycleOwner) {
            // No progress is shown while this request loads.
            if (it is Resource.Loading) {
            } else if (it is Resource.Success) {

                // Only a true status reloads; false or a missing body leaves the screen unchanged.
                if (it.data?.data?.status == true) {
                    // Nothing happens if no home request has been stored. The stored request
                    // itself gets an empty appInstalls object, which replaces any earlier value
                    // and stays for later use.
                    homeRequestObj?.apply {

                        // This is reset to 0 before the reload. The same field is passed to
                        // updateHomeData after approvals.
                        spinnerUpdatePosition = 0

                        put("appInstalls", org.json.JSONObject())

                        getTicketsData(this)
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

        // region RESIDENT
        // region RESIDENT APPROVE/REJECT
        // region RESIDENT GET MOBILE AND EMAIL LD
        getViewModel().getResidentRequestEmailMobileAccessLiveData()
            .observe(viewLifecycleOwner) { response ->
                when (response) {
                    is Resource.Loading -> {
                        // Show loading UI
                        showProgress()
                    }

                    is Resource.Success -> {
                        // Successfully received email/mobile
                        dismissProgress()
                        // showMobileEmailDialog is lateinit, so it must be assigned before this
                        // response arrives. Dismissing it earlier throws
                        // UninitializedPropertyAccessException.
                        response.data?.let { emailAndMobileResidentResponse ->
                            if (emailAndMobileResidentResponse.data != null) {
                                // Show the returned mobile number and email
                                emailAndMobileResidentResponse.data.let { data ->
                                    updateUserEmailMobile(data.mobileNo, data.email)
                                }
                            } else {
                                // No data returned
                                emailAndMobileResidentResponse.message?.let {
                                    showToastStr(
                                        binding.root,
                                        it
                                    )
                                }
                                showMobileEmailDialog.dismiss()
                            }
                        }
                    }

                    is Resource.DataError -> {
                        dismissProgress()
                        // A DataError with an error code closes the dialog without any toast. One
                        // with no code leaves the dialog open.
                        response.errorCode?.let {
                            showMobileEmailDialog.dismiss()
                        }
                    }

                    is Resource.DataErrorStr -> {
                        // Error message from API
                        dismissProgress()
                        showMobileEmailDialog.dismiss()
                        response.errorStr?.let {
                            showToast(binding.root, it)
                        }
                    }

                    // Resource is nullable here, so the when needs a null branch to stay
                    // exhaustive. A null value is ignored.
                    null -> {
                    }
                }
            }
        // endRegion RESIDENT GET MOBILE AND EMAIL LD

        // region RESIDENT APPROVE LD
        getViewModel().getApproveLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.DataError, is Resource.DataErrorStr -> {
                    // DataError and DataErrorStr are handled alike. A missing errorStr falls back
                    // to the generic something_went_wrong text.
                    dismissProgress()
                    response.errorStr?.let {
                        showToast(binding.root, it)
                    } ?: run {
                        showToast(binding.root, getString(R.string.something_went_wrong))
                    }
                }

                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    dismissProgress()

                    // status == false can only hold when data and data.data are both non-null, so
                    // the !! reads below cannot throw.
                    if (response.data?.data?.status == false) {
                        showToast(binding.root, response.data!!.data!!.message)
                        return@observe
                    }

                    // region SUCCESS CALL BACK

                    val callback = ApprovalDigitalIdCallBack(this)
                    val callbackDi = ApprovalResidentCallBack(this)


                    // Only the exact request types "RESIDENT" and "DIGITALID" get a confirmation
                    // dialog, and any other type shows nothing. clickedResidentPendingRequest must
                    // be set before this result arrives so the right dialog is chosen.
                    if (clickedResidentPendingRequest?.requestType == "RESIDENT") {
                        showDialogOk(
                            binding.root,
                            getString(R.string.approval_successful),
                            getString(R.string.the_resident_has_been_approved_successfully),
                            getString(R.string.okay),
                            1,
                            callbackDi
                        )
                    } else if (clickedResidentPendingRequest?.requestType == "DIGITALID") {
                        showDialogOk(
                            binding.root,
                            getString(R.string.approval_successful),
                            getString(R.string.the_digital_id_has_been_approved_successfully),
                            getString(R.string.okay),
                            1,
                            callback
                        )
                    }

                    // endRegion SUCCESS CALL BACK
                }

                null -> {}
            }
        }
        // endRegion RESIDENT APPROVE LD

        // region RESIDENT REJECT LD
        getViewModel().getRejectLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.DataError, is Resource.DataErrorStr -> {
                    dismissProgress()
                    response.errorStr?.let {
                        showToast(binding.root, it)
                    } ?: run {
                        showToast(binding.root, getString(R.string.something_went_wrong))
                    }
                }

                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    dismissProgress()

                    if (response.data?.data?.status == false) {
                        showToast(binding.root, response.data!!.data!!.message)
                        return@observe
                    }

                    // region SUCCESS CALL BACK

                    val callback = RejectDigitalIdCallBack(this)
                    val callbackDI = RejectResidentCallBack(this)

                    // The type checks match approval: RESIDENT uses callbackDI, DIGITALID uses
                    // callback, and other types get no dialog.
                    if (clickedResidentPendingRequest?.requestType == "RESIDENT") {
                        showDialogOk(
                            binding.root,
                            getString(R.string.rejection_successful),
                            getString(R.string.the_resident_has_been_rejected_successfully),
                            getString(R.string.okay),
                            1,
                            callbackDI
                        )
                    } else if (clickedResidentPendingRequest?.requestType == "DIGITALID") {
                        showDialogOk(
                            binding.root,
                            getString(R.string.rejection_successful),
                            getString(R.string.the_digital_id_has_been_rejected_successfully),
                            getString(R.string.okay),
                            1,
                            callback
                        )
                    }
                    // endRegion SUCCESS CALL BACK
                }

                null -> {}
            }
        }
        // endRegion RESIDENT REJECT LD
    }

}
