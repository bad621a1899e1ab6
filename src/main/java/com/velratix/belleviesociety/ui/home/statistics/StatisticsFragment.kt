/*
 * Drives the home dashboard: it asks StatisticsViewModel for home data using a JSON request
 * object, lays the returned sections (app installs, residents, amenities, tickets) into a
 * RecyclerView through StatisticsAdapter, and rebuilds that request when a spinner, filter or
 * pending-approval action changes it. Much of the state lives on MainActivity2, so it outlives
 * this view: the cached homeDataService and homeDetailDataTemp, the global filter slug arrays and
 * the selected dates. checkAndGetData reuses that cache when it exists and otherwise resets
 * everything and fetches again. Partial reloads set spinnerUpdatePosition or
 * spinnerUpdateTicketPart before calling getTicketsData, and updateHomeData reads them later to
 * rebind only the affected card. Filter screens return their results through the back-stack
 * savedStateHandle, where they are merged into ticketsObject or ticketRatingObject before a new
 * request goes out.
 */
package com.velratix.belleviesociety.ui.home.statistics

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentStatisticsBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.statistics.CountX
import com.velratix.belleviesociety.model.home.statistics.DataXX
import com.velratix.belleviesociety.model.home.statistics.FiltersData
import com.velratix.belleviesociety.model.home.statistics.HomeDataDetail
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.FilterRatingCategory
import com.velratix.belleviesociety.model.home.tickets.listing.TicketStatusColorsModel
import com.velratix.belleviesociety.ui.amenities.model.FilterCategory
import com.velratix.belleviesociety.ui.amenities.model.filterModel.Filter
import com.velratix.belleviesociety.ui.amenities.model.filterModel.toNonNullMap
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalFragment
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalViewModel
import com.velratix.belleviesociety.ui.pendingapproval.bottomdialog.DocumentDialog
import com.velratix.belleviesociety.ui.pendingapproval.bottomdialog.RejectDialog
import com.velratix.belleviesociety.ui.pendingapproval.bottomdialog.ShowMobileEmailDialog
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.dialCall
import com.velratix.belleviesociety.utils.extensions.getFormattedDate
import com.velratix.belleviesociety.utils.extensions.getMidnightEndDate
import com.velratix.belleviesociety.utils.extensions.getMidnightStartDate
import com.velratix.belleviesociety.utils.extensions.getMonthRange
import com.velratix.belleviesociety.utils.extensions.getTodaysDate
import com.velratix.belleviesociety.utils.extensions.getWeekRange
import com.velratix.belleviesociety.utils.extensions.getYesterday
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import com.velratix.belleviesociety.utils.extensions.showDialogOk
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.helper.Resource
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt injects localData before onViewCreated runs. The fragment also implements
 * ItemPendingClickListener, so every card built by StatisticsAdapter reports its clicks back here
 * through the `this` passed to the adapter.
 */
@AndroidEntryPoint
class StatisticsFragment : Hilt_StatisticsFragment(), ItemPendingClickListener {

    /**
     * Scoped to this fragment, so filter, selectedCategory and filterRatingCategory keep their
     * values when the view is destroyed and recreated, for example after returning from a filter
     * screen.
     */
    internal val statisticsViewModel by viewModels<StatisticsViewModel>()
    /**
     * Assigned in onCreateView, so every method that touches binding must run between onCreateView
     * and the destruction of the view.
     */
    internal lateinit var binding: FragmentStatisticsBinding
    /**
     * Replaced by a new instance on every reInitRv call, so listeners set on an older instance
     * stop taking effect; initListeners runs again after each render for that reason.
     */
    private var statisticsAdapter: StatisticsAdapter? = null
    /**
     * Assigned only in onPhoneNumberClick and onEmailIdClick. The email/mobile observer dismisses
     * it, so one of those clicks must run before that LiveData delivers a result.
     */
    private lateinit var showMobileEmailDialog: ShowMobileEmailDialog
    /**
     * Set together with oldPendingRequestObj by the adapter's approval click. The approve/reject
     * result observer swaps oldPendingRequestObj for the server's updated copy in this list.
     */
    private var oldPendingRequestList: MutableList<PendingRequest>? = null
    private var oldPendingRequestObj: PendingRequest? = null
    /**
     * The pending request the user last acted on. The approve and reject observers read its
     * requestType to pick the success dialog, and updateUserEmailMobile writes revealed contact
     * details into it.
     */
    private var clickedResidentPendingRequest: PendingRequest? = null
    private var homeDataDetail: HomeDataDetail? = null
    /**
     * Rebuilt for each spinner request. It holds the single section name that the request asks
     * for, such as "tickets" or "appInstalls".
     */
    private var sectionsArray: JSONArray? = null
    /**
     * Set to true when a new ticket was added elsewhere. updateHomeData then rebinds both the
     * tickets part and the rating part of the tickets card, instead of only one of them.
     */
    private var ticketsAddedRefresh = false
    /**
     * The "tickets" part of the home request. Its "dynamicFilter" key carries the merged tickets
     * filter.
     */
    var ticketsObject: JSONObject? = null
    /**
     * The last request body sent to getHomeData. checkAndGetData resends it when the view model
     * has no data, and the approve/reject and time-update flows add keys to it.
     */
    var homeRequestObj: JSONObject? = null
    /**
     * The tickets date and status filter. Its "date" key holds {startDate, endDate}, and a
     * "statusSlug" key may be left in it by openTicketsPageWithSpecificStatus.
     */
    var filterObject: JSONObject? = null
    /**
     * The ordered section keys the adapter renders. The same list instance is handed to the
     * adapter, cleared and refilled in place.
     */
    private val homeSectionsArray: MutableList<String> = ArrayList()
    /**
     * True means the next response rebuilds the whole adapter through reInitRv. False means it
     * goes through updateHomeData as a partial update.
     */
    var isHomepageRefreshed = true
    /**
     * The adapter position handed to updateStatisticAdapter for a partial update. A value of -1
     * means no specific card.
     */
    var spinnerUpdatePosition = -1
    /**
     * The adapter position of the tickets card whose holder updateHomeData rebinds directly. A
     * value of -1 means no direct rebind; tempSpinnerUpdateTicketPart keeps it for the length of
     * one render.
     */
    private var spinnerUpdateTicketPart = -1
    private var tempSpinnerUpdateTicketPart = -1
    var filterSlug: String? = null
    /**
     * A deep copy of filterObject taken when the tickets spinner changes.
     * makeApiCallWithTicketsNavData later fills in keys that the returned filter lacks.
     */
    var ticketSpinnerObjectOnly: JSONObject? = null
    /**
     * Only the first loading state shows the shimmer; every later load shows the progress
     * indicator instead.
     */
    private var isShowShimmer = true

    @Inject
    lateinit var localData: LocalData

    /**
     * Activity-scoped, so its approve, reject and contact-access LiveData are shared with other
     * fragments of MainActivity2 that use the same view model.
     */
    private val viewModel by activityViewModels<PendingApprovalViewModel>()

    /**
     * The filter string passed to the tickets page when it opens on a specific status. It may
     * point to the same object as filterObject.
     */
    var tempFilterObj: JSONObject? = null
    /**
     * Three states: null means no filter information yet; otherwise it mirrors isFilterActive, or
     * false once the "total" spinner finds an empty dynamicFilter.
     */
    var isFilterSelected: Boolean? = null
    var filterObjectRating: JSONObject? = null
    /**
     * The "ticketRating" part of the home request. Every assignment here sets "dynamicFilter"
     * straight after it, and the rating spinner listener relies on that key being present.
     */
    var ticketRatingObject: JSONObject? = null
    /**
     * The {"frequency": slug} object from the last rating spinner choice, which
     * makeApiCallWithTicketRatingNavData merges with the society IDs.
     */
    var ticketRatingSpinnerObjectOnly: JSONObject? = null
    private var clickedResidentPendingRequestPosition = -1
    /**
     * The ticket status counts from the latest response that had them.
     * openTicketsPageWithSpecificStatus looks up a status title here by slug.
     */
    private var countsList: List<CountX>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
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
        // Reloads the rating filter from the activity only when the view model has none, so rating
        // selections made on the filter screen survive coming back to this screen.
        if (statisticsViewModel.filterRatingCategory.isEmpty()) {
            getSocietyList()
        }
        // The adapter has to exist before checkAndGetData, because rendering cached data goes
        // through setUpHomeData and the adapter.
        initRv()
        getNavStackData()
        // This may start a request before initObservers registers its observers. LiveData hands
        // its latest value to an observer when it is registered, so that result is still seen.
        checkAndGetData()
        initObservers()
        initHeader()
        detectRecyclerScroll()
    }

    private fun checkAndGetData() {

        // A non-null homeDataService on the activity means home data was fetched earlier in this
        // activity, so the cached state is reused instead of being reset.
        if ((requireActivity() as MainActivity2).homeDataService != null) {

            binding.apply {
                shimmerHome.visibility = GONE
            }
            // The fragment's view model may be new even while the activity cache exists, so its
            // last value is checked on its own.
            val homeData =
                statisticsViewModel.homeDataLiveDataObserver.value?.data?.data
            if (homeData != null) {
                (requireActivity() as MainActivity2).binding.viewAppBar.visibility = VISIBLE
                // Removes "statusSlug", which openTicketsPageWithSpecificStatus can put into
                // filterObject because tempFilterObj may point to the same object, so the status
                // does not stick to later ticket requests.
                if (filterObject != null && filterObject?.has("statusSlug") == true) {
                    filterObject?.remove("statusSlug")
                }
                filterObject?.let {
                    // Only a filter object with at least one key marks the ticket listing as
                    // filtered; an empty object leaves that flag as it was.
                    if (it.length() > 0) {
                        (requireActivity() as MainActivity2).isFilterAppliedForTicketListing = true
                    }
                }
                statisticsViewModel.filterRatingCategory.firstOrNull()?.let { category ->
                    statisticsAdapter?.updateRatingFilterDot(category.items.any { it.isSelected })
                }
                // Parks the pending card position so that this render does a full adapter update
                // and not a single holder rebind. updateHomeData restores it afterwards. Example:
                // returning with spinnerUpdateTicketPart = 3 gives temp = 3 and part = -1;
                // updateStatisticAdapter runs, then part goes back to 3 and temp to -1.
                tempSpinnerUpdateTicketPart = spinnerUpdateTicketPart
                spinnerUpdateTicketPart = -1
                // A non-null noAccessMessage hides the dashboard list and shows the user's name
                // with the message instead.
                if (homeData.noAccessMessage != null) {
                    binding.tvNoDataName.visibility = VISIBLE
                    binding.tvNoData.visibility = VISIBLE
                    binding.rvStatisticsDashBoard.visibility = GONE
                    binding.tvNoDataName.text = statisticsViewModel.getName()
                    binding.tvNoData.text = homeData.noAccessMessage
                    initListeners()
                } else {
                    setUpHomeData(homeData)
                }
            } else {
                // The view model holds no data: the last request is sent again, or an empty
                // JSONObject if none was built yet.
                homeRequestObj?.let {
                    statisticsViewModel.getHomeData(it)
                } ?: run {
                    val requestObj = JSONObject()
                    homeRequestObj = requestObj
                    statisticsViewModel.getHomeData(requestObj)
                }
            }

        } else {
            // First visit in this activity: the fragment's and the activity's filter, date and
            // rating state are all reset before a fresh home request.
            ticketsObject = null
            filterObject = JSONObject()
            homeRequestObj = JSONObject()
            isFilterSelected = null
            (requireActivity() as MainActivity2).clearFilterData()
            (requireActivity() as MainActivity2).selectedStartDateValue = null
            (requireActivity() as MainActivity2).selectedEndDateValue = null
            (requireActivity() as MainActivity2).isFilterAppliedForTicketListing = null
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
            filterObjectRating = JSONObject()
            ticketRatingSpinnerObjectOnly = null
            (requireActivity() as MainActivity2).modifiedTicketRating = false
            (requireActivity() as MainActivity2).globalRatingFilterSlugArray = ArrayList()
            (requireActivity() as MainActivity2).homeRatingFilterSlug = null
            getSocietyList()
            // homeRequestObj was just set to a new JSONObject, so this request is always sent.
            if (homeRequestObj != null) {
                statisticsViewModel.getHomeData(homeRequestObj!!)
            }
        }

        // Reload ticket data once an approve or reject has been done.
        if ((activity as MainActivity2).isApprovedRejectDone) {
            AppConstants.loge("TAG", "inside isApproved")
            homeRequestObj?.let {
                (activity as MainActivity2).isApprovedRejectDone = false
                // Position 1 is the adapter position this partial update targets. The empty
                // "residents" object is added to whatever keys the last request already had, so
                // the reload also asks for the residents section.
                spinnerUpdatePosition = 1
                it.put("residents", JSONObject())
                getTicketsData(it)
                AppConstants.loge("TAG", "updated")
            }
        }


    }

    /**
     * Copies each category and each of its items. category.copy alone would share the item
     * objects, so toggling isSelected here would also change the activity's
     * ticketRatingDynamicFilter. With no activity filter, an empty list is stored.
     */
    fun getSocietyList() {
        (requireActivity() as MainActivity2).ticketRatingDynamicFilter?.let { original ->

            val copy = original.map { category ->
                category.copy(items = category.items.map { it.copy() })
            }.toMutableList()

            statisticsViewModel.filterRatingCategory = copy
        } ?: run {
            statisticsViewModel.filterRatingCategory = ArrayList()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initRv() {
        // Starts with the current, possibly empty, homeSectionsArray. reInitRv swaps in a
        // populated adapter once data arrives.
        statisticsAdapter = StatisticsAdapter(requireActivity(), homeSectionsArray, homeDataDetail,
            localData, viewLifecycleOwner, this)
        binding.rvStatisticsDashBoard.adapter = statisticsAdapter
        // Makes the list block focus traversal into its children while touch input is in use.
        binding.rvStatisticsDashBoard.setTouchscreenBlocksFocus(true)
        ViewCompat.setNestedScrollingEnabled(binding.rvStatisticsDashBoard, true)

        binding.rvStatisticsDashBoard.layoutManager = LinearLayoutManager(requireActivity())

    }

    /**
     * Clears and rebuilds the section list in a fixed order from the fields that are non-null,
     * which replaces any order setUpHomeData copied in from the server's sections. It then builds
     * a new adapter and switches to partial updates for later responses.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun reInitRv(homeData: HomeDataDetail) {
        homeSectionsArray.clear()
        if (homeData.appInstalls != null) {
            homeSectionsArray.add("appInstalls")
        }
        if (homeData.residents != null) {
            homeSectionsArray.add("residents")
        }
        if (homeData.amenities != null) {
            homeSectionsArray.add("amenities")
        }

        // The tickets card also carries ticket ratings. Example: tickets present but counts empty
        // and ticketRating null gives no card; tickets null and ticketRating present gives a
        // "tickets" card.
        if (homeData.tickets != null && !homeData.tickets?.counts.isNullOrEmpty()) {
            homeSectionsArray.add("tickets")
        } else {
            if (homeData.ticketRating != null) {
                homeSectionsArray.add("tickets")
            }
        }
        statisticsAdapter = StatisticsAdapter(requireActivity(), homeSectionsArray, homeData,
            localData, viewLifecycleOwner,
            this)

        binding.rvStatisticsDashBoard.adapter = statisticsAdapter
        binding.rvStatisticsDashBoard.setTouchscreenBlocksFocus(true)
        ViewCompat.setNestedScrollingEnabled(binding.rvStatisticsDashBoard, true)

        binding.rvStatisticsDashBoard.layoutManager = LinearLayoutManager(requireActivity())

        // Later responses go through updateHomeData until a refresh or a first visit sets this
        // back to true.
        isHomepageRefreshed = false
    }

    /**
     * Updates the sections in place without creating a new adapter. It either rebinds one tickets
     * holder directly, when spinnerUpdateTicketPart is set, or hands the full section list and
     * updatePosition to the adapter. Afterwards it resets the positions for the next request.
     */
    private fun updateHomeData(homeData: HomeDataDetail, updatePosition: Int) {
        homeSectionsArray.clear()
        if (homeData.appInstalls != null) {
            homeSectionsArray.add("appInstalls")
        }
        if (homeData.residents != null) {
            homeSectionsArray.add("residents")
        }
        if (homeData.amenities != null) {
            homeSectionsArray.add("amenities")
        }
        if (homeData.tickets != null && !homeData.tickets?.counts.isNullOrEmpty()) {
            homeSectionsArray.add("tickets")
        } else {
            if (homeData.ticketRating != null) {
                homeSectionsArray.add("tickets")
            }
        }

        //sync-update-ticketFilterSlug-with-global data
        val globalTicketArray = (requireActivity() as MainActivity2).globalTicketFilterSlugArray
        if (globalTicketArray != null) {
            if (globalTicketArray.isNotEmpty()) {
                val selectedTicket = (requireActivity() as MainActivity2).homeTicketFilterSLug
                if (selectedTicket != null) {
                    // Matching trims the slugs and ignores case, so " Today" matches "today". A
                    // selection with no matching entry is not appended to the list.
                    val index = globalTicketArray.indexOfFirst {
                        it.slug?.trim()?.lowercase(Locale.ROOT) ==
                                selectedTicket.slug?.trim()?.lowercase(Locale.ROOT)
                    }
                    if (index != -1) {
                        // Overwrite the existing item
                        globalTicketArray[index] = selectedTicket
                    }
                }
            }
        }

        // sync ticket data with global_variable
        var rating = (requireActivity() as? MainActivity2)?.homeRatingFilterSlug?.slug
        // A blank slug counts as no rating selection, so the global flags below are left alone.
        rating = (if (rating?.isBlank() == true) null else rating)
        if (rating != null) {
            val globRating = (requireActivity() as MainActivity2).globalRatingFilterSlugArray
            // Marks each entry whose slug equals the selected one and clears the rest, so that
            // only entries with that slug end up flagged.
            for (g in globRating) {
                if (g != null) {
                    g.ticketFilterSlug = g.slug == rating
                }
            }
        }

        if (spinnerUpdateTicketPart != -1) {
            // findViewHolderForAdapterPosition returns null for a position that is not laid out,
            // and in that case no holder is rebound here.
            val holder = binding.rvStatisticsDashBoard.findViewHolderForAdapterPosition(
                spinnerUpdateTicketPart)
            val mainActivity = requireActivity() as MainActivity2
            if (holder is StatisticsAdapter.StatisticsTicketsViewHolder) {
                // After a new ticket was added, both halves are rebound. Otherwise a rating
                // spinner or rating filter change (modifiedTicketRating) rebinds only the rating
                // half, and anything else rebinds only the tickets half.
                if (ticketsAddedRefresh) {
                    holder.bindTickets(homeData.tickets)
                    holder.bindTicketRating(homeData.ticketRating)
                    mainActivity.modifiedTicketRating = false
                } else {
                    if (mainActivity.modifiedTicketRating) {
                        holder.bindTicketRating(homeData.ticketRating)
                        mainActivity.modifiedTicketRating = false
                    } else {
                        holder.bindTickets(homeData.tickets)
                    }
                }
            }
            // Cleared so the next response does a normal adapter update unless a new spinner
            // action sets a position again.
            spinnerUpdateTicketPart = -1
        } else {
            statisticsAdapter?.updateStatisticAdapter(homeSectionsArray, homeData, updatePosition,
                this.isFilterSelected)
        }

        // Restores the position that checkAndGetData parked, so a filter result arriving next can
        // still target that card.
        spinnerUpdatePosition = -1
        spinnerUpdateTicketPart = tempSpinnerUpdateTicketPart
        tempSpinnerUpdateTicketPart = -1
    }

    private fun initObservers() {
        // Mirrors the view model's filter-active state onto the tickets card dot, this fragment's
        // isFilterSelected and the activity's ticket listing flag.
        statisticsViewModel.isFilterActive.observe(viewLifecycleOwner) { isFilterApplied ->

            statisticsAdapter?.updateTicketFilterDot(isFilterApplied!!)
            isFilterSelected = isFilterApplied

            (requireActivity() as MainActivity2).isFilterAppliedForTicketListing = isFilterApplied

        }

        // Handles every home-data request, both full loads and single-section reloads. A success
        // caches the response on the activity and renders it through setUpHomeData.
        statisticsViewModel.homeDataLiveDataObserver.observe(viewLifecycleOwner) {

            // isShowShimmer turns false on the first loading state, so only the first load shows
            // the shimmer and later loads use the progress dialog.
            if (it is Resource.Loading) {
                if (isShowShimmer) {
                    binding.shimmerHome.visibility = View.VISIBLE
                    isShowShimmer = false
                    binding.shimmerHome.startShimmer()
                } else {
                    showProgress()
                }
            } else if (it is Resource.Success) {

                // Stops whichever indicator was started. Because isShowShimmer is already false
                // after a first load, this branch calls dismissProgress from then on.
                if (isShowShimmer) {
                    isShowShimmer = false
                    binding.shimmerHome.stopShimmer()
                } else {
                    dismissProgress()
                }

                binding.shimmerHome.visibility = View.GONE

                it.data?.let { homeDataService ->
                    (requireActivity() as MainActivity2).apply {
                        binding.viewAppBar.visibility = View.VISIBLE
                    }

                    // Each pending request starts with email and mobile clickable before the
                    // response is cached on the activity.
                    if (homeDataService.data?.residents?.pending?.result != null) {
                        homeDataService.data.residents?.pending?.result?.forEach { pendingRequest ->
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
                        // Counts are replaced only when the response has them, so a rating-only
                        // reload keeps the previous status titles for
                        // openTicketsPageWithSpecificStatus.
                        countsList = homeDataService.data.tickets?.counts
                    // endregion update No. of Tickets

                    val ratingFilterCategory = statisticsViewModel.filterRatingCategory.firstOrNull()

                    ratingFilterCategory?.let { category ->
                        // Check if any item has isSelected = true
                        val isRatingFilterActive = category.items.any { item -> item.isSelected }

                        // Update the Rating Filter Dot
                        statisticsAdapter?.updateRatingFilterDot(isRatingFilterActive)
                    }


                    homeDataService.data?.let { homeDataDetail ->
                        if (homeDataDetail.noAccessMessage != null) {
                            binding.tvNoDataName.visibility = View.VISIBLE
                            binding.tvNoData.visibility = View.VISIBLE
                            binding.rvStatisticsDashBoard.visibility = View.GONE

                            binding.tvNoDataName.text = statisticsViewModel.getName()
                            binding.tvNoData.text = homeDataDetail.noAccessMessage

                            initListeners()
                        } else {
                            binding.rvStatisticsDashBoard.visibility = View.VISIBLE
                            binding.tvNoDataName.visibility = View.GONE
                            binding.tvNoData.visibility = View.GONE

                            // Set Up Home Screen Data
                            setUpHomeData(homeDataDetail)
                        }
                    } ?: run {
                        // A success without a data body shows the server message instead of
                        // changing the screen.
                        binding.root.showToastStr(homeDataService.message)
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

                // The shimmer or progress indicator is stopped before the error text is shown,
                // just as on success.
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

        // Handles only the progress state and messages. A response without societiesData shows its
        // message.
        statisticsViewModel.societiesLiveDataObserver.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                dismissProgress()

                it.data?.let { societiesResponse ->
                    if (societiesResponse.societiesData == null) {
                        societiesResponse.message?.let { message ->
                            binding.root.showToastStr(message)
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

        // Swaps the old pending request for the updated one returned by the server. The new object
        // is appended at the end of the list, not at the old index. contains and remove use
        // equals, so nothing changes if the old object is no longer in the list. The cached
        // homeDataService is then re-rendered at spinnerUpdatePosition.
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

                            if (oldPendingRequestList != null && oldPendingRequestList!!.isNotEmpty()) {
                                if (oldPendingRequestList?.contains(oldPendingRequestObj) == true) {

                                    // Remove the old PendingRequest object and add the updated one
                                    oldPendingRequestList?.remove(oldPendingRequestObj)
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
                                binding.root.showToastStr(msg)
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

        // When the server confirms the update, the app installs card (position 0) is reloaded by
        // adding an empty "appInstalls" key to the last request. The loading state shows nothing
        // here.
        statisticsViewModel.updateTimeRequestObserver().observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
            } else if (it is Resource.Success) {

                if (it.data?.data?.status == true) {
                    homeRequestObj?.apply {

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
        viewModel.residentRequestEmailMobileAccessLiveData
            .observe(viewLifecycleOwner) { response ->
                when (response) {
                    is Resource.Loading -> {
                        // Show loading UI
                        showProgress()
                    }

                    is Resource.Success -> {
                        // Successfully received email/mobile
                        dismissProgress()
                        // Revealed contact details are written into the clicked item through
                        // updateUserEmailMobile. A response without data shows its message and
                        // closes the dialog.
                        response.data?.let { emailAndMobileResidentResponse ->
                            if (emailAndMobileResidentResponse.data != null) {
                                // Show the returned mobile number and email
                                emailAndMobileResidentResponse.data.let { data ->
                                    updateUserEmailMobile(data.mobileNo, data.email)
                                }
                            } else {
                                // No data returned
                                emailAndMobileResidentResponse.message?.let {
                                    binding.root.showToastStr(
                                        it
                                    )
                                }
                                showMobileEmailDialog.dismiss()
                            }
                        }
                    }

                    is Resource.DataError -> {
                        dismissProgress()
                        // A DataError closes the dialog only when it carries an error code.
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

                    // A null value is accepted and ignored so the when stays exhaustive.
                    null -> {
                    }
                }
            }
        // endRegion RESIDENT GET MOBILE AND EMAIL LD

        // region RESIDENT APPROVE LD
        viewModel.approveLiveData.observe(viewLifecycleOwner) { response ->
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

                    // return@observe leaves only this lambda, so later emissions are still
                    // observed.
                    if (response.data?.data?.status == false) {
                        showToast(binding.root, response.data!!.data!!.message)
                        return@observe
                    }

                    // region SUCCESS CALL BACK

                    val digitalIdCallback = DigitalIdApprovedDialogCallBack(this)
                    val residentCallback = ResidentApprovedDialogCallBack(this)


                    if (clickedResidentPendingRequest?.requestType == "RESIDENT") {
                        binding.root.showDialogOk(
                            getString(R.string.approval_successful),
                            getString(R.string.the_resident_has_been_approved_successfully),
                            getString(R.string.okay),
                            1,
                            residentCallback
                        )
                    } else if (clickedResidentPendingRequest?.requestType == "DIGITALID") {
                        binding.root.showDialogOk(
                            getString(R.string.approval_successful),
                            getString(R.string.the_digital_id_has_been_approved_successfully),
                            getString(R.string.okay),
                            1,
                            digitalIdCallback
                        )
                    }

                    // endRegion SUCCESS CALL BACK
                }

                null -> {}
            }
        }
        // endRegion RESIDENT APPROVE LD

        // region RESIDENT REJECT LD
        viewModel.rejectLiveData.observe(viewLifecycleOwner) { response ->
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

                    val digitalIdCallback = DigitalIdRejectedDialogCallBack(this)
                    val residentCallback = ResidentRejectedDialogCallBack(this)

                    // The type checks match approval: RESIDENT uses residentCallback, DIGITALID
                    // uses digitalIdCallback, and other types get no dialog.
                    if (clickedResidentPendingRequest?.requestType == "RESIDENT") {
                        binding.root.showDialogOk(
                            getString(R.string.rejection_successful),
                            getString(R.string.the_resident_has_been_rejected_successfully),
                            getString(R.string.okay),
                            1,
                            residentCallback
                        )
                    } else if (clickedResidentPendingRequest?.requestType == "DIGITALID") {
                        binding.root.showDialogOk(
                            getString(R.string.rejection_successful),
                            getString(R.string.the_digital_id_has_been_rejected_successfully),
                            getString(R.string.okay),
                            1,
                            digitalIdCallback
                        )
                    }
                    // endRegion SUCCESS CALL BACK
                }

                null -> {}
            }
        }
        // endRegion RESIDENT REJECT LD
    }

    /**
     * Copies whichever of mobile and email the server returned into the clicked item and sets its
     * click flags as written below. The adapter then refreshes that item at the position saved on
     * click, and the dialog is closed.
     */
    private fun updateUserEmailMobile(mobileNo: String?, emailID: String?) {
        mobileNo?.let {
            clickedResidentPendingRequest?.mobileNo = it
            clickedResidentPendingRequest?.isMobileClickEnabled = true
        }
        emailID?.let {
            clickedResidentPendingRequest?.email = it
            clickedResidentPendingRequest?.isEmailClickEnabled = false
        }

        clickedResidentPendingRequest?.let { item ->
            statisticsAdapter?.modifyPendingAdapterValue(
                clickedResidentPendingRequestPosition, item
            )
        }
        showMobileEmailDialog.dismiss()
    }

    /**
     * Merges a possibly partial response into the activity's homeDetailDataTemp. The first
     * response becomes the cache itself. Each section present in a later response replaces the
     * cached one with isNewDataAdded = true, and each absent section keeps its cached value with
     * isNewDataAdded = false. Example: a tickets-only spinner reload updates tickets while
     * residents and appInstalls stay cached but are flagged not new.
     */
    private fun setUpHomeData(homeDataDetailsObj: HomeDataDetail) {
        if ((requireActivity() as MainActivity2).homeDetailDataTemp == null)
            (requireActivity() as MainActivity2).homeDetailDataTemp = homeDataDetailsObj
        homeDataDetailsObj.tickets?.let { tickets ->
            (requireActivity() as MainActivity2).homeDetailDataTemp?.apply {
                this.tickets = tickets
                // The activity's status colour list is rebuilt only when counts are non-empty, and
                // entries with a null slug are left out.
                tickets.counts?.let { countsArr ->
                    if (countsArr.isNotEmpty()) {
                        (requireActivity() as MainActivity2).ticketStatusColorsArr.clear()
                        homeDataDetailsObj.tickets?.counts?.forEach {
                            if (it.slug != null)
                                (requireActivity() as MainActivity2).ticketStatusColorsArr.add(
                                    TicketStatusColorsModel(it.color, it.slug)
                                )
                        }
                    }
                }
                this.tickets?.isNewDataAdded = true
            }
        } ?: run {
            (requireActivity() as MainActivity2).homeDetailDataTemp?.tickets?.isNewDataAdded =
                false
        }

        homeDataDetailsObj.ticketRating?.let { rating ->
            (requireActivity() as MainActivity2).homeDetailDataTemp?.apply {
                this.ticketRating = rating
                this.ticketRating?.isNewDataAdded = true
            }
        } ?: run {
            (requireActivity() as MainActivity2).homeDetailDataTemp?.ticketRating?.isNewDataAdded =
                false
        }

        homeDataDetailsObj.appInstalls?.let { installs ->
            (requireActivity() as MainActivity2).homeDetailDataTemp?.apply {
                this.appInstalls = installs
                this.appInstalls?.isNewDataAdded = true
            }
        } ?: run {
            (requireActivity() as MainActivity2).homeDetailDataTemp?.appInstalls?.isNewDataAdded =
                false
        }

        homeDataDetailsObj.residents?.let { residents ->
            (requireActivity() as MainActivity2).homeDetailDataTemp?.apply {
                this.residents = residents
                this.residents?.isNewDataAdded = true
            }
        } ?: run {
            (requireActivity() as MainActivity2).homeDetailDataTemp?.residents?.isNewDataAdded =
                false
        }

        // globalTicketFilterSlugArray
        (requireActivity() as MainActivity2).homeDetailDataTemp?.tickets?.filterData?.let {
            // The global slug arrays are replaced only when the cached filterData is non-empty. An
            // empty or missing list keeps the previous selections.
            if (it.isNotEmpty()) {
                (requireActivity() as MainActivity2).globalTicketFilterSlugArray.clear()
                (requireActivity() as MainActivity2).homeDetailDataTemp?.tickets?.filterData?.let { it1 ->
                    (requireActivity() as MainActivity2).globalTicketFilterSlugArray.addAll(
                        it1
                    )
                }
            }
        }

        // globalRatingFilterSlugArray
        (requireActivity() as MainActivity2).homeDetailDataTemp?.ticketRating?.filterData?.let {
            if (it.isNotEmpty()) {
                (requireActivity() as MainActivity2).globalRatingFilterSlugArray.clear()
                (requireActivity() as MainActivity2).homeDetailDataTemp?.ticketRating?.filterData?.let { it1 ->
                    (requireActivity() as MainActivity2).globalRatingFilterSlugArray.addAll(
                        it1
                    )
                }
            }
        }

        // ticketRating?.filterSlug
        homeDataDetailsObj.ticketRating?.filterSlug?.let { filterSlug ->
            (requireActivity() as MainActivity2).homeRatingFilterSlug = FiltersData()
            (requireActivity() as MainActivity2).homeRatingFilterSlug?.slug = filterSlug
            (requireActivity() as MainActivity2).homeRatingFilterSlug?.ticketFilterSlug = true
        }

        // mark the rating filter matching the selected slug
        (requireActivity() as? MainActivity2)?.homeRatingFilterSlug?.slug?.ifBlank { null }?.let {
            (requireActivity() as MainActivity2).globalRatingFilterSlugArray.forEach { eachItem ->
                eachItem?.ticketFilterSlug = eachItem?.slug.equals(it)
            }
        }

        // homeSectionsArray
        (requireActivity() as MainActivity2).homeDetailDataTemp?.sections?.let {
            if (it.isNotEmpty()) {
                homeSectionsArray.clear()
                (requireActivity() as MainActivity2).homeDetailDataTemp?.sections?.let { it1 ->
                    homeSectionsArray.addAll(
                        it1
                    )
                }
            }
        }

        (requireActivity() as MainActivity2).homeDetailDataTemp?.apply {
            // Renders from the merged cache when it exists; otherwise from the raw response.
            if (isHomepageRefreshed)
                reInitRv(this)
            else
                updateHomeData(this, spinnerUpdatePosition)
        } ?: run {
            if (isHomepageRefreshed)
                reInitRv(homeDataDetailsObj)
            else
                updateHomeData(homeDataDetailsObj, spinnerUpdatePosition)
        }
        // Runs after every render so the listeners attach to the adapter that reInitRv may just
        // have created.
        initListeners()
    }

    // Sets up the main activity's header for this screen and shows the default society's name.
    private fun initHeader() {
        (requireActivity() as MainActivity2).binding.imgBack.visibility = View.GONE
        (requireActivity() as MainActivity2).binding.tvSociety.visibility = View.VISIBLE
        (requireActivity() as MainActivity2).binding.menuIcon.visibility = View.VISIBLE
        (requireActivity() as MainActivity2).binding.imgNotification.visibility = View.INVISIBLE
        (requireActivity() as MainActivity2).binding.imgSearch.visibility = View.GONE

        (requireActivity() as MainActivity2).binding.imgFilter.visibility = View.GONE

        (requireActivity() as MainActivity2).binding.tvHeaderTitle.visibility = View.GONE
        (requireActivity() as MainActivity2).binding.tvPending.visibility = View.GONE
        (requireActivity() as MainActivity2).binding.tvApproved.visibility = View.GONE
        (requireActivity() as MainActivity2).binding.tvRejected.visibility = View.GONE

        // The society name is read in a coroutine tied to the fragment's lifecycle, and the header
        // keeps its current text when no default society is stored.
        lifecycleScope.launch {
            val societyDetails = localData.getDefaultSociety()
            if (societyDetails != null) {
                (requireActivity() as MainActivity2).binding.tvSociety.text = societyDetails.societyName
            }
        }

    }

    /**
     * Wires pull-to-refresh, navigation, card clicks and the spinner listeners that build
     * section-specific requests. Each spinner listener records the card position to update, sets
     * the activity's selection state and sends a new homeRequestObj through getTicketsData.
     */
    private fun initListeners() {
        binding.srlStatistics.setOnRefreshListener {
            // The pull indicator is stopped at once; the home-data observer shows its own progress
            // for the reload.
            binding.srlStatistics.isRefreshing = false
            (requireActivity() as MainActivity2).selectedStartDateValue = null
            (requireActivity() as MainActivity2).selectedEndDateValue = null
            (requireActivity() as MainActivity2).isFilterAppliedForTicketListing = null
            (requireActivity() as MainActivity2).homeDetailDataTemp = null
            (requireActivity() as MainActivity2).clearFilterData()
            (requireActivity() as MainActivity2).ticketFilterSlug = null
            (requireActivity() as MainActivity2).homeTicketFilterSlugStr = null
            (requireActivity() as MainActivity2).homeTicketFilterSLug = null
            (requireActivity() as MainActivity2).filterDateArray?.clear()
            filterObject = null
            ticketsObject = null
            ticketSpinnerObjectOnly = null
            isFilterSelected = null
            // A fresh empty request with isHomepageRefreshed set to true and homeDetailDataTemp
            // cleared, so the response becomes the new cache and rebuilds the whole adapter.
            homeRequestObj = JSONObject()
            isHomepageRefreshed = true
            filterSlug = null
            statisticsViewModel.resetFilters()
            ticketRatingObject = null
            filterObjectRating = JSONObject()
            ticketRatingSpinnerObjectOnly = null
            (requireActivity() as MainActivity2).modifiedTicketRating = false
            (requireActivity() as MainActivity2).globalRatingFilterSlugArray = java.util.ArrayList()
            (requireActivity() as MainActivity2).homeRatingFilterSlug = null
            statisticsViewModel.removeFilter()
            getSocietyList()
            homeRequestObj?.let {
                statisticsViewModel.getHomeData(it)
            }
        }
        statisticsAdapter?.setSelectByUnitsClickListener { }
        statisticsAdapter?.setAppInstallsViewDetailsClickListener { }
        statisticsAdapter?.setResidentCardClickListener { }
        (requireActivity() as MainActivity2).binding.menuIcon
            .setOnClickListener {
                (requireActivity() as MainActivity2).binding.viewAppBar.visibility = View.GONE
                // safelyNavigate is given the fragment-to-profile action; the app bar is hidden
                // before it and the society drop-down after it.
                findNavController()
                    .safelyNavigate(R.id.action_statisticsFragment_to_profileFragment)
                (requireActivity() as MainActivity2).hideSocietySelectionDropDown()
            }

        // Opens the full tickets list with the view model's filter and categories. Any
        // "statusSlug" left from a status tap is removed first, so that status is not carried
        // along.
        statisticsAdapter?.setTicketsClickListener {
            val bundle = Bundle()
            (requireActivity() as MainActivity2).ticketsStatusSlugFromHome = null
            if (filterObject?.has("statusSlug") == true) filterObject?.remove("statusSlug")
            bundle.putParcelable(
                "ticketsFilter",
                statisticsViewModel.filter
            )
            statisticsViewModel.selectedCategory?.let {
                bundle.putParcelableArrayList(
                    "categorySelected",
                    java.util.ArrayList(it)
                )
            }
            findNavController().safelyNavigate(
                R.id.action_statisticsFragment_to_ticketsFragment,
                bundle
            )

        }
        // An empty slug from the chart is ignored.
        statisticsAdapter?.setPieChartClickListener { slug, position ->
            if (slug.isNotEmpty()) openTicketsPageWithSpecificStatus(slug, position)
        }
        // Records which card opened the filter so that the result rebinds just that holder.
        statisticsAdapter?.setTicketsFilterClickListener { updatedPosition ->
            spinnerUpdateTicketPart = updatedPosition
            val bundle = Bundle()
            bundle.putBoolean("isFromHome", true)
            (requireActivity() as MainActivity2).ticketsDynamicFilter?.let {
                bundle.putParcelable("filterData", it)
            }
            statisticsViewModel.selectedCategory?.let {
                bundle.putParcelableArrayList(
                    "categorySelected",
                    java.util.ArrayList(it)
                )
            }
            bundle.putParcelable(
                "ticketsFilter",
                statisticsViewModel.filter
            )
            findNavController().safelyNavigate(
                R.id.ticketsFilterFragmentRvmp,
                bundle
            )
        }
        // Marks the rating half as modified and passes the view model's rating categories. If
        // those are empty it tries once more to copy them from the activity, and it navigates even
        // when nothing is found.
        statisticsAdapter?.setTicketRatingFilterClickListener { updatedPosition ->
            spinnerUpdateTicketPart = updatedPosition
            (requireActivity() as MainActivity2).modifiedTicketRating = true
            val bundle = Bundle()

            if (statisticsViewModel.filterRatingCategory.isNotEmpty()) {
                bundle.putParcelableArrayList(
                    "ticketRatingFilter",
                    java.util.ArrayList(statisticsViewModel.filterRatingCategory)
                )
            } else {
                getSocietyList()
                if (statisticsViewModel.filterRatingCategory.isNotEmpty()) {
                    bundle.putParcelableArrayList(
                        "ticketRatingFilter",
                        java.util.ArrayList(statisticsViewModel.filterRatingCategory)
                    )
                }
            }
            findNavController().safelyNavigate(
                R.id.ticketRatingFilterFragment,
                bundle
            )
        }
        statisticsAdapter?.setTicketsStatusClickListener { ticketStatus, ticketCount ->
            openTicketsPageWithSpecificStatus(ticketStatus, ticketCount)
        }
        // Pull-to-refresh is enabled only while the first item is fully visible. Scrolling away
        // also cancels any refresh in progress.
        binding.rvStatisticsDashBoard.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPosition1 =
                    layoutManager?.findFirstCompletelyVisibleItemPosition()
                if (firstVisibleItemPosition1 != null && firstVisibleItemPosition1 == 0) {
                    binding.srlStatistics.isEnabled = true
                } else {
                    binding.srlStatistics.isEnabled = false
                    binding.srlStatistics.isRefreshing = false
                }
            }
        })
        // Saves the item and the list it came from so that the approve/reject result observer can
        // replace the item with the server's copy.
        statisticsAdapter?.setResidentRequestApprovalClickListenerForHome { isApproved, pendingRequest, pendingRequestObjList ->
            oldPendingRequestObj = pendingRequest
            oldPendingRequestList = pendingRequestObjList
            lifecycleScope.launch {
                decideResidentRequest(
                    this@StatisticsFragment,
                    pendingRequest,
                    isApproved
                )
            }
        }
        // Handles a tickets date spinner choice: it stores the selection on the activity, adds a
        // date range to filterObject and tempFilterObj (or removes it for "total"), merges in the
        // view model filter and requests only the tickets section. The booking date on the view
        // model filter is cleared first so only the spinner's range applies.
        statisticsAdapter?.setStatisticsTicketsSpinnerHomeListener { title, slug, position ->
            statisticsViewModel.filter.bookingDate = null
            spinnerUpdateTicketPart = position
            filterSlug = slug
            (requireActivity() as MainActivity2).ticketFilterSlug = slug
            (requireActivity() as MainActivity2).homeTicketFilterSlugStr = slug
            (requireActivity() as MainActivity2).homeTicketFilterSLug = FiltersData()
            (requireActivity() as MainActivity2).homeTicketFilterSLug?.slug = slug
            (requireActivity() as MainActivity2).homeTicketFilterSLug?.title = title
            (requireActivity() as MainActivity2).homeTicketFilterSLug?.ticketFilterSlug = true
            (requireActivity() as MainActivity2).globalTicketFilterSlugArray
                ?.takeIf { it.isNotEmpty() }
                ?.let { list ->
                    (requireActivity() as MainActivity2).homeTicketFilterSLug?.let { newData ->
                        val index = list.indexOfFirst {
                            // Replaces the matching global entry with the new selection, comparing
                            // trimmed lowercase slugs, so the global list stays in step with the
                            // spinner.
                            it.slug?.trim()?.lowercase() == newData.slug?.trim()?.lowercase()
                        }
                        if (index != -1) {
                            list[index] = newData
                        }
                    }
                }
            when (slug) {
                "today" -> {
                    (requireActivity() as MainActivity2).let {
                        it.isFilterAppliedForTicketListing = true
                        // Start and end are both today: the formatted strings fill the date chips,
                        // and the midnight start and end values bound the request to the whole
                        // day.
                        val formattedStartDate = getFormattedDate(getTodaysDate())
                        val formattedEndDate = getFormattedDate(getTodaysDate())

                        val startDate = getMidnightStartDate(getTodaysDate().time)
                        val endDate = getMidnightEndDate(getTodaysDate().time)

                        (requireActivity() as MainActivity2).isFilterApplied = true
                        (requireActivity() as MainActivity2).dateSelectedPosition = 0

                        (requireActivity() as MainActivity2).filterDateArray?.clear() ?: run {
                            (requireActivity() as MainActivity2).filterDateArray = mutableListOf()
                        }
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            0, DataXX(
                                key = null,
                                title = formattedStartDate,
                                type = "Start Date"
                            )
                        )
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            1, DataXX(
                                key = null,
                                title = formattedEndDate,
                                type = "End Date"
                            )
                        )
                        (requireActivity() as MainActivity2).selectedStartDateValue = startDate
                        (requireActivity() as MainActivity2).selectedEndDateValue = endDate
                        val dateObj = JSONObject().apply {
                            put("startDate", startDate)
                            put("endDate", endDate)
                        }

                        // JSONObject.put returns the object itself, so the elvis branch creates a
                        // new filter object only when filterObject is null.
                        filterObject?.put("date", dateObj)
                            ?: run {
                                filterObject = JSONObject()
                                filterObject?.put("date", dateObj)
                            }
                        tempFilterObj?.put("date", dateObj)
                            ?: run {
                                tempFilterObj = JSONObject()
                                tempFilterObj?.put("date", dateObj)
                            }
                    }
                }

                "yesterday" -> {
                    (requireActivity() as MainActivity2).let {
                        it.isFilterAppliedForTicketListing = true
                        val formattedStartDate = getFormattedDate(getYesterday())
                        val formattedEndDate = getFormattedDate(getYesterday())

                        val startDate = getMidnightStartDate(getYesterday().time)
                        val endDate = getMidnightEndDate(getYesterday().time)

                        (requireActivity() as MainActivity2).isFilterApplied = true

                        (requireActivity() as MainActivity2).filterDateArray?.clear()?: run {
                            (requireActivity() as MainActivity2).filterDateArray = mutableListOf()
                        }
                        (requireActivity() as MainActivity2).dateSelectedPosition = 0
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            0, DataXX(
                                key = null,
                                title = formattedStartDate,
                                type = "Start Date"
                            )
                        )
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            1, DataXX(
                                key = null,
                                title = formattedEndDate,
                                type = "End Date"
                            )
                        )
                        (requireActivity() as MainActivity2).selectedStartDateValue = startDate
                        (requireActivity() as MainActivity2).selectedEndDateValue = endDate
                        val dateObj = JSONObject().apply {
                            put("startDate", startDate)
                            put("endDate", endDate)
                        }

                        filterObject?.put("date", dateObj)
                            ?: run {
                                filterObject = JSONObject()
                                filterObject?.put("date", dateObj)
                            }
                        tempFilterObj?.put("date", dateObj)
                            ?: run {
                                tempFilterObj = JSONObject()
                                tempFilterObj?.put("date", dateObj)
                            }
                    }
                }

                "last-seven-days" -> {
                    (requireActivity()as MainActivity2).let {
                        it.isFilterAppliedForTicketListing = true
                        // getWeekRange supplies the range's first and second dates. The start is
                        // taken from the start of its first day and the end from the end of its
                        // last day.
                        val rawRange = getWeekRange()

                        val formattedStartDate = getFormattedDate(rawRange.first)
                        val formattedEndDate = getFormattedDate(rawRange.second)
                        val startDate = getMidnightStartDate(rawRange.first.time)
                        val endDate = getMidnightEndDate(rawRange.second.time)
                        (requireActivity() as MainActivity2).dateSelectedPosition = 0
                        (requireActivity() as MainActivity2).isFilterApplied = true
                        (requireActivity() as MainActivity2).filterDateArray?.clear()?:run {
                            (requireActivity() as MainActivity2).filterDateArray = mutableListOf()
                        }
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            0, DataXX(
                                key = null,
                                title = formattedStartDate,
                                type = "Start Date"
                            )
                        )
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            1, DataXX(
                                key = null,
                                title = formattedEndDate,
                                type = "End Date"
                            )
                        )
                        (requireActivity() as MainActivity2).selectedStartDateValue = startDate
                        (requireActivity() as MainActivity2).selectedEndDateValue = endDate
                        val dateObj = JSONObject().apply {
                            put("startDate", startDate)
                            put("endDate", endDate)
                        }
                        filterObject?.put("date", dateObj)
                            ?: run {
                                filterObject = JSONObject()
                                filterObject?.put("date", dateObj)
                            }
                        tempFilterObj?.put("date", dateObj)
                            ?: run {
                                tempFilterObj = JSONObject()
                                tempFilterObj?.put("date", dateObj)
                            }
                    }
                }

                "last-thirty-days" -> {
                    (requireActivity() as MainActivity2).let {
                        it.isFilterAppliedForTicketListing = true

                        // Same flow as the seven-day case, using getMonthRange.
                        val rawRange = getMonthRange()
                        val formattedStartDate = getFormattedDate(rawRange.first)
                        val formattedEndDate = getFormattedDate(rawRange.second)
                        val startDate = getMidnightStartDate(rawRange.first.time)
                        val endDate = getMidnightEndDate(rawRange.second.time)

                        (requireActivity() as MainActivity2).dateSelectedPosition = 0
                        (requireActivity() as MainActivity2).isFilterApplied = true
                        (requireActivity() as MainActivity2).filterDateArray?.clear()?: run {
                            (requireActivity() as MainActivity2).filterDateArray = mutableListOf()
                        }
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            0, DataXX(
                                key = null,
                                title = formattedStartDate,
                                type = "Start Date"
                            )
                        )
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            1, DataXX(
                                key = null,
                                title = formattedEndDate,
                                type = "End Date"
                            )
                        )
                        (requireActivity() as MainActivity2).selectedStartDateValue = startDate
                        (requireActivity() as MainActivity2).selectedEndDateValue = endDate
                        val dateObj = JSONObject().apply {
                            put("startDate", startDate)
                            put("endDate", endDate)
                        }

                        filterObject?.put("date", dateObj)
                            ?: run {
                                filterObject = JSONObject()
                                filterObject?.put("date", dateObj)
                            }
                        tempFilterObj?.put("date", dateObj)
                            ?: run {
                                tempFilterObj = JSONObject()
                                tempFilterObj?.put("date", dateObj)
                            }
                    }
                }

                "total" -> {
                    (requireActivity() as MainActivity2).isFilterAppliedForTicketListing = null
                    (requireActivity() as MainActivity2).selectedStartDateValue = null
                    (requireActivity() as MainActivity2).selectedEndDateValue = null
                    (requireActivity() as MainActivity2).filterDateArray = null
                    // "total" removes every date restriction: activity dates and chips are set to
                    // null and "date" is dropped from both filter objects and from the existing
                    // dynamicFilter.
                    if(filterObject?.has("date") == true) {
                        filterObject?.remove("date")
                    }
                    if(tempFilterObj?.has("date") == true) {
                        tempFilterObj?.remove("date")
                    }
                    if(ticketsObject?.has("dynamicFilter") == true) {
                        val dynamicFilter = ticketsObject?.getJSONObject("dynamicFilter")
                        // An empty dynamicFilter, checked before the date key is removed, marks no
                        // filter as selected.
                        if(dynamicFilter?.length() == 0) {
                            isFilterSelected = false
                        }
                        if(dynamicFilter?.has("date") == true) {
                            dynamicFilter.remove("date")
                        }
                        ticketsObject?.put("dynamicFilter", dynamicFilter)
                    }
                }
            }
            spinnerUpdatePosition = position
            // The copy is made by serialising and parsing again, so later edits to filterObject do
            // not change this snapshot.
            ticketSpinnerObjectOnly = filterObject?.let { JSONObject(it.toString()) }

            // Filter values from the view model win; the remaining keys come from filterObject
            var dynamicFilter = filterObject
            // With an existing tickets object, view-model filter values win and filterObject
            // supplies only the keys they lack. Example: filter {"status":[..]} and filterObject
            // {"date":{..}} give both keys, and a "date" in both keeps the view model's. On the
            // first call filterObject itself becomes the dynamicFilter.
            ticketsObject?.let {
                val filterData = statisticsViewModel.filter.toNonNullMap()
                filterObject?.keys()?.forEach { key ->
                    if(!filterData.has(key)) {
                        filterData.put(key, filterObject!!.get(key))
                    }
                }
                dynamicFilter = filterData
            }?:run {
                ticketsObject = JSONObject()
            }
            ticketsObject?.put("dynamicFilter", dynamicFilter)
            // The request body becomes {"sections":["tickets"],"tickets":{"dynamicFilter":{...}}},
            // replacing any earlier request.
            homeRequestObj = JSONObject()
            sectionsArray = JSONArray()
            sectionsArray?.put("tickets")
            homeRequestObj?.put("sections", sectionsArray)
            homeRequestObj?.put("tickets", ticketsObject)
            homeRequestObj?.let { getTicketsData(it) }
        }
        // Handles a rating frequency spinner choice. The selection is stored on the activity and
        // mirrored into globalRatingFilterSlugArray, replacing entries whose trimmed slug matches
        // ignoring case; a null array becomes a one-item list.
        statisticsAdapter?.setStatisticsRatingSpinnerHomeListener { name, slug, position ->
            spinnerUpdateTicketPart = position
            (requireActivity() as MainActivity2).modifiedTicketRating = true
            (requireActivity() as MainActivity2).homeRatingFilterSlug = FiltersData()
            (requireActivity() as MainActivity2).homeRatingFilterSlug?.slug = slug
            (requireActivity() as MainActivity2).homeRatingFilterSlug?.title = name
            (requireActivity() as MainActivity2).homeRatingFilterSlug?.ticketFilterSlug = true
            (requireActivity() as? MainActivity2)?.let { activity ->
                activity.homeRatingFilterSlug?.let { newData ->
                    newData.slug?.ifBlank { null }?.let { newSlug ->
                        val lowerNewSlug = newSlug.trim().lowercase()
                        activity.globalRatingFilterSlugArray =
                            activity.globalRatingFilterSlugArray?.map {
                                if (it.slug?.trim()?.equals(lowerNewSlug, ignoreCase = true) == true) newData else it
                            }?.toMutableList() ?: mutableListOf(newData)
                    }
                }
            }
            spinnerUpdatePosition = position
            ticketRatingSpinnerObjectOnly = JSONObject()
                .put("frequency", slug)
            var dynamicFilter = ticketRatingSpinnerObjectOnly
            // With an existing rating object its dynamicFilter is changed in place, so society IDs
            // chosen earlier are kept alongside the new "frequency". On first use the filter is
            // only {"frequency": slug}.
            ticketRatingObject?.let { ticketObject ->
                val ticketDynamicFilter = ticketObject.getJSONObject("dynamicFilter")
                ticketDynamicFilter.put("frequency", slug)
                dynamicFilter = ticketDynamicFilter
            } ?: run {
                ticketRatingObject = JSONObject()
            }
            ticketRatingObject?.put("dynamicFilter", dynamicFilter)
            homeRequestObj = JSONObject()
            // The rating request carries only the "ticketRating" key and no "sections" array.
            homeRequestObj?.put("ticketRating", ticketRatingObject)
            homeRequestObj?.let { getTicketsData(it) }
        }

        // Reloads only the app installs card, sending
        // {"sections":["appInstalls"],"appInstalls":{"filterSlug":slug}}.
        statisticsAdapter?.setStatisticsAppInstallsSpinnerHomeListener { title, slug, position ->
            spinnerUpdatePosition = position
            val filterSlugObj = JSONObject().apply {
                put("filterSlug", slug)
            }
            homeRequestObj = JSONObject()
            sectionsArray = JSONArray()
            sectionsArray?.put("appInstalls")
            homeRequestObj?.put("sections", sectionsArray)
            homeRequestObj?.put("appInstalls", filterSlugObj)
            homeRequestObj?.let {
                getTicketsData(it)
            }
        }
    }

    /**
     * Sends whatever request body it is given, whichever section it names.
     */
    fun getTicketsData(jsonObject: JSONObject) {
        statisticsViewModel.getHomeData(jsonObject)
    }

    /**
     * Opens the tickets list on one status. When filterObject exists, tempFilterObj is set to that
     * same object, so the added "statusSlug" also lands in filterObject; checkAndGetData and the
     * tickets click remove it later. A null slug gives an empty statusSlug array.
     */
    private fun openTicketsPageWithSpecificStatus(slug: String?, position: Int) {
        spinnerUpdateTicketPart = position
        (requireActivity() as MainActivity2).ticketsStatusSlugFromHome = slug
        (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
        val statusSlugValue = listOfNotNull(slug)
        val prePopulateBundle = Bundle()
        if (tempFilterObj == null) {
            tempFilterObj = JSONObject()
        }
        if (filterObject != null) {
            tempFilterObj = filterObject
        }
        tempFilterObj?.put("statusSlug", JSONArray(statusSlugValue))
        prePopulateBundle.putString(AppConstants.Tickets.ticketStatus, "$tempFilterObj")
        prePopulateBundle.putParcelable("filter", statisticsViewModel.filter)
        statisticsViewModel.selectedCategory?.let {
            prePopulateBundle.putParcelableArrayList("categorySelected", ArrayList(it))
        }
        // The status title is null when countsList is missing or has no entry with this slug.
        val selectedStatusName = countsList?.find { it.slug == slug }?.title
        prePopulateBundle.putString("selectedStatusName", selectedStatusName)

        findNavController().safelyNavigate(
            R.id.action_statisticsFragment_to_ticketsFragment,
            prePopulateBundle,
        )
    }

    /**
     * Reads results that filter and ticket screens leave on this entry's savedStateHandle: the
     * tickets filter, the selected categories, the rating filter and a new-ticket refresh flag.
     * Each key is observed and then removed from the handle. Any exception during setup is only
     * printed.
     */
    private fun getNavStackData() {
        val navController = findNavController()
        try {
            navController.currentBackStackEntry?.savedStateHandle?.also { savedState->
                // Tickets filter result
                savedState.getLiveData<Filter?>("ticketsFilter").observe(viewLifecycleOwner) { filter: Filter? ->
                    if (filter != null) {
                        // Progress shows only for a changed filter; the home-data observer
                        // dismisses it when the response arrives.
                        if (filter != statisticsViewModel.filter) {
                            showProgress()
                        }
                        statisticsViewModel.updateByFilter(filter)
                        makeApiCallWithTicketsNavData(statisticsViewModel.filter)
                    }
                }
                savedState.remove<Filter?>("ticketsFilter")
            }

            navController.currentBackStackEntry?.savedStateHandle?.also { savedState->
                savedState.getLiveData<List<FilterCategory>?>("categorySelected").observe(viewLifecycleOwner) { category: List<FilterCategory>? ->
                    if (category != null) {
                        statisticsViewModel.selectedCategory = category
                    }
                }
                savedState.remove<List<FilterCategory>?>("categorySelected")
            }

            //Ticket rating filter result
            navController.currentBackStackEntry?.savedStateHandle?.also { savedState->
                savedState.getLiveData<List<FilterRatingCategory>>("ticketRatingFilter").observe(viewLifecycleOwner) { ratingFilterList ->
                    if (ratingFilterList!!.isNotEmpty()) {
                        // Collects the IDs of the selected items across all categories, leaving
                        // out the "Select All" entry and items without an ID.
                        val societyIds = ratingFilterList
                            .flatMap { filterRatingCategory ->
                                filterRatingCategory.items
                                    .filter { it.isSelected && it.title != "Select All" }
                                    .mapNotNull { it.id }
                            }
                        // A copy of each category and its items is stored, so the view model does
                        // not share item objects with the returned list.
                        statisticsViewModel.filterRatingCategory = ratingFilterList.map { category ->
                            category.copy(
                                items = category.items.map { it.copy() }
                            )
                        }.toMutableList()
                        // The rating dot is on only when at least one real society ID was
                        // selected.
                        statisticsAdapter?.updateRatingFilterDot(societyIds.isNotEmpty())
                        (requireActivity() as MainActivity2).modifiedTicketRating = true
                        makeApiCallWithTicketRatingNavData(societyIds)
                    }
                }
                savedState.remove<List<String>>("ticketRatingFilter")
            }

            //Ticket API refresh when a new ticket is added
            navController.currentBackStackEntry?.savedStateHandle?.also { savedState->
                savedState.getLiveData<Boolean>("IS_HOME_TICKET_PAGE_REFRESH").observe(viewLifecycleOwner) { isRefresh->
                    if (isRefresh!!) {
                        // Also makes updateHomeData rebind both the tickets and rating halves of
                        // the card.
                        ticketsAddedRefresh = true
                        makeApiCallWithTicketsAndRatingNavData()
                    }
                }
                savedState.remove<Boolean>("IS_HOME_TICKET_PAGE_REFRESH")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fades the activity's top shadow with scroll distance: the alpha is the vertical offset
     * divided by 1000, so 250 px gives 0.25. The value is not clamped here.
     */
    private fun detectRecyclerScroll() {
        binding.rvStatisticsDashBoard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val currentScrollY = recyclerView.computeVerticalScrollOffset()
                val alpha = currentScrollY / 1000f
                (activity as MainActivity2).setAlphaToTopShadowImage(alpha)
            }
        })
    }

    /**
     * Builds a tickets-only request from a returned filter. With an existing ticketsObject the
     * filter's values win and the spinner snapshot supplies only missing keys, such as the
     * spinner's "date". On first use the snapshot is ignored and the filter alone is sent.
     */
    private fun makeApiCallWithTicketsNavData(filter: Filter) {
        try {
            val ticketSpinnerObjectOnlyCopy =
                ticketSpinnerObjectOnly?.toString()?.let { JSONObject(it) }
            val mergedFilter = if (ticketsObject != null) {
                filter.toNonNullMap().apply {
                    ticketSpinnerObjectOnlyCopy?.let { spinnerCopy ->
                        spinnerCopy.keys().forEach { key ->
                            if (!has(key)) {
                                put(key, spinnerCopy.get(key))
                            }
                        }
                    }
                }
            } else {
                ticketsObject = JSONObject()
                filter.toNonNullMap()
            }
            ticketsObject?.put("dynamicFilter", mergedFilter)
            homeRequestObj = JSONObject().apply {
                put("tickets", ticketsObject)
            }
            homeRequestObj?.let {
                statisticsViewModel.getHomeData(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun makeApiCallWithTicketRatingNavData(societyId: List<String>) {
        try {
            // Android's JSONObject.put with a null value removes the key, so an empty selection
            // leaves ratingFilter with no "societyId" at all.
            val mutableSocietyId : JSONArray? = JSONArray(societyId)
            val ratingFilter = JSONObject().apply {
                if (societyId.isEmpty()) {
                    put("societyId", null)
                } else {
                    put("societyId", mutableSocietyId)
                }
            }
            val ticketRatingSpinnerObjectOnlyCopy =
                ticketRatingSpinnerObjectOnly?.toString()?.let { JSONObject(it) }
            // With an existing rating object, the copied {"frequency": ...} gains "societyId"
            // unless it already has one; without a spinner choice ratingFilter is used alone. On
            // first use only ratingFilter is sent.
            val mergedRatingFilter = if (ticketRatingObject != null) {
                ticketRatingSpinnerObjectOnlyCopy?.apply {
                    ratingFilter.keys().forEach { key ->
                        if (!has(key)) {
                            put(key, ratingFilter.get(key))
                        }
                    }
                } ?: ratingFilter
            } else {
                ticketRatingObject = JSONObject()
                ratingFilter
            }
            ticketRatingObject?.put("dynamicFilter", mergedRatingFilter)
            homeRequestObj = JSONObject().apply {
                put("ticketRating", ticketRatingObject)
            }
            homeRequestObj?.let {
                statisticsViewModel.getHomeData(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun makeApiCallWithTicketsAndRatingNavData() {
        // Requests both ticket parts after a new ticket was added. A null ticketsObject or
        // ticketRatingObject is simply left out, because put with null removes the key.
        homeRequestObj = JSONObject().apply {
            put("tickets", ticketsObject)
        }
        homeRequestObj?.apply {
            put("ticketRating", ticketRatingObject)
        }
        homeRequestObj?.let {
            statisticsViewModel.getHomeData(it)
        }
    }
    override fun onPendingItemClick(
        view: View,
        position: Int,
        pendingModel: PendingRequest
    ) {
        // Only logs the tapped position and first name.
        AppConstants.loge("TAG", "position: $position and pendingModel:${pendingModel.firstName}")
    }

    override fun onResidentMainClick() {
        (activity as MainActivity2).deeplinkFunction("/currentResidents", null, "Home")
    }

    override fun onNewUserClick() {
        findNavController().safelyNavigate(
            resId = R.id.pendingApprovalFragment,
            args = PendingApprovalFragment.getBundle(PendingApprovalFragment.ApprovalType.NewUser),
        )
    }

    override fun onRenewalClick() {
        findNavController().safelyNavigate(
            resId = R.id.pendingApprovalFragment,
            args = PendingApprovalFragment.getBundle(PendingApprovalFragment.ApprovalType.Renewal),
        )
    }

    override fun onDigitalIdClick() {
        findNavController().safelyNavigate(
            resId = R.id.pendingApprovalFragment,
            args = PendingApprovalFragment.getBundle(PendingApprovalFragment.ApprovalType.DigitalId),
        )
    }


        /**
         * remainingTime is actually the time elapsed since updatedTime. Within two hours of it,
         * the user is told how long is left; otherwise, including when updatedTime lies in the
         * future, updateAppTracker is called. Example: updated 30 min ago leaves 90 min, shown as
         * " 1 hour 30 minutes"; 119 min 30 s ago leaves 30 s, and seconds appear only when hours
         * and minutes are both zero.
         */
        override fun onTimeUpdateClick(updatedTime: Long) {
            var endTime =updatedTime
            var currentTime = System.currentTimeMillis()
            var remainingTime = currentTime - endTime;
                val timerDuration: Long =
                    TimeUnit.HOURS.toMillis(2) // Define the timer duration using TimeUnit


            if ((remainingTime >0)&&(remainingTime <= timerDuration)){
                var timerDuration: Long =
                    TimeUnit.HOURS.toMillis(2) - remainingTime // Time left until the 2 hour window ends
                val hours =
                    TimeUnit.MILLISECONDS.toHours(timerDuration) // Get the hours component

                val minutes =
                    TimeUnit.MILLISECONDS.toMinutes(timerDuration) % 60 // Get the remaining minutes
                val seconds =
                    TimeUnit.MILLISECONDS.toSeconds(timerDuration) % 60 // Get the remaining seconds
                var formattedTime = ""
                if (hours > 0) {
                    formattedTime += " $hours hour${if (hours > 1) "s" else ""}"
                }

                if (minutes > 0) {
                    formattedTime += " $minutes minute${if (minutes > 1) "s" else ""}"
                }
                if ((hours==0L)&&(minutes==0L)){
                    if (seconds> 0) {
                        formattedTime += " $seconds second${if (seconds > 1) "s" else ""}"
                    }
                }

                    binding.root.showDialogOk("","Please try again in${formattedTime}","Okay", 0)
            } else{
                statisticsViewModel.updateAppTracker()
            }
        }

        override fun onAmenitiesMainClick() {
            (activity as MainActivity2).deeplinkFunction("/amenityBookings", null, "Home")
        }

    /**
     * Records the item first so the approve observer can choose its dialog. DIGITALID maps to
     * DigitalId and every other type to NewUser; a null requestType sends nothing.
     */
    override fun onApproveClick(pendingRequest: PendingRequest) {
        clickedResidentPendingRequest = pendingRequest
        val requestType = pendingRequest.requestType
        requestType?.let {

            when(it) {
                "RESIDENT" -> viewModel.updateApprove(pendingRequest,
                    PendingApprovalFragment.ApprovalType.NewUser)
                "DIGITALID" -> viewModel.updateApprove(pendingRequest,
                    PendingApprovalFragment.ApprovalType.DigitalId)
                else -> viewModel.updateApprove(pendingRequest, PendingApprovalFragment.ApprovalType.NewUser)
            }
        }
    }

    override fun onRejectClick(pendingRequest: PendingRequest) {
        // A null requestType gives the dialog an empty string. On submit, the same type mapping as
        // approve is used, and `it` is the value the dialog hands to its submit listener.
        val dialog = RejectDialog(requireActivity() as Activity, pendingRequest.requestType ?: "")
        dialog.setSubmitListener {
            clickedResidentPendingRequest = pendingRequest
            pendingRequest.requestType?.let { requestType ->
                when(requestType) {
                    "RESIDENT" ->  viewModel.updateReject(it, pendingRequest,
                        PendingApprovalFragment.ApprovalType.NewUser)
                    "DIGITALID" -> viewModel.updateReject(it, pendingRequest,
                        PendingApprovalFragment.ApprovalType.DigitalId)
                    else ->  viewModel.updateReject(it, pendingRequest,
                        PendingApprovalFragment.ApprovalType.NewUser)
                }
            }
        }
        dialog.show()
    }
    override fun onPhoneNumberClick(pendingRequest: PendingRequest, position: Int) {
        // A missing or masked number has to be requested first; otherwise dial it directly
        if (pendingRequest.mobileNo.isNullOrEmpty() ||
            pendingRequest.mobileNo!!.contains("*")
        ) {
            clickedResidentPendingRequest = pendingRequest
            clickedResidentPendingRequestPosition = position
            // The dialog's submit listener sends the access request, and the email/mobile observer
            // later fills in the number at the saved position and closes the dialog.
            showMobileEmailDialog = ShowMobileEmailDialog(
                requireActivity() as Activity,
                OnMobileItemClickListener.ItemType.MOBILE
            )
            showMobileEmailDialog.apply {
                setSubmitListener(
                    { requestJSON ->
                     viewModel.residentRequestEmailMobileAccess(requestJSON)
                    }, pendingRequest, "/pendingApprovals"
                )
                show()
            }
        } else {
            binding.root.dialCall(pendingRequest.mobileNo)
        }
    }

    /**
     * Unlike the phone click, the email click always goes through the access dialog, whatever the
     * current address is.
     */
    override fun onEmailIdClick(pendingRequest: PendingRequest, position: Int) {
        clickedResidentPendingRequest = pendingRequest
        clickedResidentPendingRequestPosition = position
        showMobileEmailDialog = ShowMobileEmailDialog(
            requireActivity() as Activity,
            OnMobileItemClickListener.ItemType.EMAIL
        )
        showMobileEmailDialog.apply {
            setSubmitListener(
                { requestJSON ->
                    viewModel.residentRequestEmailMobileAccess(requestJSON)
                }, pendingRequest, "/pendingApprovals"
            )
            show()
        }
    }

    override fun onDocumentClick(pendingRequest: PendingRequest) {
        // Opens the document list built by AppConstants.getDocumentTitleList for this pending
        // request.
        DocumentDialog(requireActivity() as Activity, AppConstants.getDocumentTitleList(requireContext(), pendingRequest)).show()
    }
    /**
     * Clears the view model's filter without touching the activity state or sending a request.
     */
    fun clearViewModelData() {
        statisticsViewModel.removeFilter()
    }

    companion object {
        /**
         * Same values as the slug literals matched by the tickets spinner listener and the DataXX
         * type strings used for the date chips.
         */
        const val TOTAL = "total"
        const val TODAY = "today"
        const val YESTERDAY = "yesterday"
        const val LAST_SEVEN_DAYS = "last-seven-days"
        const val LAST_THIRTY_DAYS = "last-thirty-days"
        const val START_DATE = "Start Date"
        const val END_DATE = "End Date"
    }
}
