package com.velratix.belleviesociety.ui.home.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentStatisticsBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.statistics.CountX
import com.velratix.belleviesociety.model.home.statistics.HomeDataDetail
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalViewModel
import com.velratix.belleviesociety.ui.pendingapproval.bottomdialog.ShowMobileEmailDialog
import com.velratix.belleviesociety.utils.constants.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class StatisticsFragment : Fragment(), ItemPendingClickListener {

    internal val statisticsViewModel by viewModels<StatisticsViewModel>()
    internal lateinit var binding: FragmentStatisticsBinding
    private var statisticsAdapter: StatisticsAdapter? = null
    private var showMobileEmailDialog: ShowMobileEmailDialog? = null
    private var oldPendingRequestList: List<PendingRequest>? = null
    private var oldPendingRequestObj: PendingRequest? = null
    private var clickedResidentPendingRequest: PendingRequest? = null
    private var homeDataDetail: HomeDataDetail? = null
    private var sectionsArray: JSONArray? = null
    private var ticketsAddedRefresh = false
    var ticketsObject: JSONObject? = null
    var homeRequestObj: JSONObject? = null
    var filterObject: JSONObject? = null
    private val homeSectionsArray: MutableList<String> = ArrayList()
    var isHomepageRefreshed = true
    var spinnerUpdatePosition = -1
    private var spinnerUpdateTicketPart = -1
    private var tempSpinnerUpdateTicketPart = -1
    var filterSlug: String? = null
    var ticketSpinnerObjectOnly: JSONObject? = null
    private var isShowShimmer = true

    @Inject
    lateinit var localData: LocalData

    private val viewModel by activityViewModels<PendingApprovalViewModel>()

    var tempFilterObj: JSONObject? = null
    var isFilterSelected: Boolean? = null
    var filterObjectRating: JSONObject? = null
    var ticketRatingObject: JSONObject? = null
    var ticketRatingSpinnerObjectOnly: JSONObject? = null
    private var clickedResidentPendingRequestPosition = -1
    private var countsList: List<CountX> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_statistics,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rating filter list is loaded only when the view model has none yet, so selections
        // survive view recreation because the view model outlives the view.
        if (statisticsViewModel.filterRatingCategory.isEmpty()) {
            getSocietyList()
        }
        initRv()
        getNavStackData()
        checkAndGetData()
        initObservers()
        initHeader()
        detectRecyclerScroll()
    }

    private fun checkAndGetData() {

        // A null homeData on the activity is treated as a fresh start: every filter held here and
        // on the activity is reset before the home data is requested again.
        if ((requireActivity() as MainActivity2).homeData != null) {

            binding.apply {
                shimmerHome.visibility = GONE
            }
            // Data already held by the view model is shown without a new request; only when it is
            // absent is getHomeData called.
            val homeData =
                statisticsViewModel.homeDataLiveDataObserver.value?.data?.data
            if (homeData != null) {
                (requireActivity() as MainActivity2).binding.viewAppBar.visibility = VISIBLE
                // statusSlug is dropped so that requests built later from filterObject do not
                // carry it.
                if (filterObject != null && filterObject?.has("statusSlug") == true) {
                    filterObject?.remove("statusSlug")
                }
                filterObject?.let {
                    if (it.length() > 0) {
                        (requireActivity() as MainActivity2).filterAppliedForTicketListing = true
                    }
                }
                statisticsViewModel.filterRatingCategory.firstOrNull()?.let { category ->
                    statisticsAdapter?.updateRatingFilterDot(category.items.any { it.isSelected })
                }
                // The pending ticket spinner part is moved into tempSpinnerUpdateTicketPart and
                // cleared to -1, so it is applied for one refresh only.
                tempSpinnerUpdateTicketPart = spinnerUpdateTicketPart
                spinnerUpdateTicketPart = -1
                // A non-null noAccessMessage replaces the dashboard list with the no-access text;
                // setUpHomeData is not called in that case.
                if (homeData.noAccessMessage != null) {
                    binding.tvNoDataName.visibility = VISIBLE
                    binding.tvNoData.visibility = VISIBLE
                    binding.rvStatisticsDashBoard.visibility = GONE
                    binding.tvNoDataName.text = statisticsViewModel.name
                    binding.tvNoData.text = homeData.noAccessMessage
                    initListeners()
                } else {
                    setUpHomeData(homeData)
                }
            } else {
                homeRequestObj?.let {
                    statisticsViewModel.getHomeData(it)
                } ?: run {
                    val requestObj = JSONObject()
                    homeRequestObj = requestObj
                    statisticsViewModel.getHomeData(requestObj)
                }
            }

        } else {
            ticketsObject = null
            filterObject = JSONObject()
            homeRequestObj = JSONObject()
            isFilterSelected = null
            (requireActivity() as MainActivity2).clearFilterData()
            (requireActivity() as MainActivity2).selectedStartDateValue = null
            (requireActivity() as MainActivity2).selectedEndDateValue = null
            (requireActivity() as MainActivity2).filterAppliedForTicketListing = null
            (requireActivity() as MainActivity2).ticketFilterSlug = null
            (requireActivity() as MainActivity2).homeTicketFilterSlugStr = null
            (requireActivity() as MainActivity2).homeTicketFilterSLug = null
            tempFilterObj = null
            (requireActivity() as MainActivity2).filterDateArray?.clear()
            isHomepageRefreshed = true
            filterSlug = null
            statisticsViewModel.removeFilter()

            /*rating*/
            ticketRatingObject = null
            // This is set to an empty object rather than null, so it can be filled without a null
            // check.
            filterObjectRating = JSONObject()
            ticketRatingSpinnerObjectOnly = null
            (requireActivity() as MainActivity2).modifiedTicketRating = false
            (requireActivity() as MainActivity2).globalRatingFilterSlugArray = ArrayList()
            (requireActivity() as MainActivity2).homeRatingFilterSlug = null
            getSocietyList()
            // homeRequestObj was just set to an empty object, so this branch always runs here.
            if (homeRequestObj != null) {
                statisticsViewModel.getHomeData(homeRequestObj!!)
            }
        }

        // Reload ticket data once an approve or reject has been done.
        if ((activity as MainActivity2).isApprovedRejectDone) {
            AppConstants.loge("TAG", "inside isApproved")
            // The approve or reject flag is cleared only when a request object exists; otherwise
            // it stays set and is handled on the next call.
            homeRequestObj?.let {
                (activity as MainActivity2).isApprovedRejectDone = false
                spinnerUpdatePosition = 1
                // residents is replaced with an empty object, so the ticket reload does not apply
                // a resident filter.
                it.put("residents", JSONObject())
                getTicketsData(it)
                AppConstants.loge("TAG", "updated")
            }
        }


    }

    fun getSocietyList() {
        (requireActivity() as MainActivity2).ticketRatingDynamicFilter?.let { original ->

            val copy = original.map { category ->
                category.copy(items = category.items.map { it.copy() })
            }.toMutableList()

            statisticsViewModel.filterRatingCategory = copy
        } ?: run {
            // With no filter on the activity, an empty list is stored, so the firstOrNull check in
            // checkAndGetData skips the filter dot update.
            statisticsViewModel.filterRatingCategory = ArrayList()
        }
    }

    companion object {
        const val TOTAL = "total"
        const val TODAY = "today"
        const val YESTERDAY = "yesterday"
        const val LAST_SEVEN_DAYS = "last-seven-days"
        const val LAST_THIRTY_DAYS = "last-thirty-days"
        const val START_DATE = "Start Date"
        const val END_DATE = "End Date"
    }
}
