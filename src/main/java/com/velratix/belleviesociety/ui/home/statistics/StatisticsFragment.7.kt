package com.velratix.belleviesociety.ui.home.statistics

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentStatisticsBinding
import com.velratix.belleviesociety.model.home.statistics.CountX
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.FilterRatingCategory
import com.velratix.belleviesociety.ui.amenities.model.FilterCategory
import com.velratix.belleviesociety.ui.amenities.model.filterModel.Filter
import com.velratix.belleviesociety.ui.amenities.model.filterModel.toNonNullMap
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalFragment
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class StatisticsFragment : Hilt_StatisticsFragment(), ItemPendingClickListener {
    private lateinit var binding: FragmentStatisticsBinding
    private var statisticsAdapter: StatisticsAdapter? = null
    private var ticketsObject: JSONObject? = null
    private var ticketRatingObject: JSONObject? = null
    private var tempFilterObj: JSONObject? = null
    private var filterObject: JSONObject? = null
    private var homeRequestObj: JSONObject? = null
    private var ticketSpinnerObjectOnly : JSONObject? = null
    private var ticketRatingSpinnerObjectOnly : JSONObject? = null
    private var ticketsAddedRefresh = false
    private var spinnerUpdateTicketPart = 0
    private var countsList: List<CountX> = listOf()

    fun getTicketsData(jsonObject: JSONObject) {
        statisticsViewModel.getHomeData(jsonObject)
    }

    private fun openTicketsPageWithSpecificStatus(slug: String?, position: Int) {
        spinnerUpdateTicketPart = position
        (requireActivity() as MainActivity2).setTicketsStatusSlugFromHome(slug)
        (requireActivity() as MainActivity2).setTicketsIsFilterApplied(true)
        // A null slug gives an empty list, so statusSlug is sent as [].
        val statusSlugValue = listOfNotNull(slug)
        val prePopulateBundle = Bundle()
        if (tempFilterObj == null) {
            tempFilterObj = JSONObject()
        }
        // When filterObject exists, tempFilterObj becomes the same object, so the statusSlug put
        // below also lands in filterObject.
        if (filterObject != null) {
            tempFilterObj = filterObject
        }
        tempFilterObj?.put("statusSlug", JSONArray(statusSlugValue))
        prePopulateBundle.putString(AppConstants.Tickets.ticketStatus, "$tempFilterObj")
        prePopulateBundle.putParcelable("filter", statisticsViewModel.filter)
        statisticsViewModel.selectedCategory?.let {
            prePopulateBundle.putParcelableArrayList("categorySelected", ArrayList(it))
        }
        // This is null when no count matches the slug.
        val selectedStatusName = countsList.find { it.slug == slug }?.title
        prePopulateBundle.putString("selectedStatusName", selectedStatusName)

        safelyNavigate(
            findNavController(),
            R.id.action_statisticsFragment_to_ticketsFragment,
            prePopulateBundle,
        )
    }

    private fun getNavStackData() {
        val navController = findNavController()
        try {
            navController.currentBackStackEntry?.savedStateHandle?.also { savedState->
                // Tickets filter result
                savedState.getLiveData<Filter?>("ticketsFilter").observe(viewLifecycleOwner) { filter: Filter? ->
                    if (filter != null) {
                        // Progress is shown only for a changed filter, but the update and the
                        // request run either way.
                        if (filter != statisticsViewModel.filter) {
                            showProgress()
                        }
                        statisticsViewModel.updateByFilter(filter)
                        makeApiCallWithTicketsNavData(statisticsViewModel.filter)
                    }
                }
                // The key is removed once observed, so the same result is handled once rather than
                // again on a later return to this screen.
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
                        // Only selected entries count; the "Select All" row and null ids are
                        // dropped. An empty result means no society filter.
                        val societyIds = ratingFilterList
                            .flatMap { filterRatingCategory ->
                                filterRatingCategory.items
                                    .filter { it.isSelected && it.title != "Select All" }
                                    .mapNotNull { it.id }
                            }
                        // Items are copied as well as categories, so later edits to the delivered
                        // list do not change the stored selection.
                        statisticsViewModel.filterRatingCategory = ratingFilterList.map { category ->
                            category.copy(
                                items = category.items.map { it.copy() }
                            )
                        }.toMutableList()
                        // The dot shows only when at least one society is selected.
                        statisticsAdapter?.updateRatingFilterDot(societyIds.isNotEmpty())
                        (requireActivity() as MainActivity2).setModifiedTicketRating(true)
                        makeApiCallWithTicketRatingNavData(societyIds)
                    }
                }
                savedState.remove<List<String>>("ticketRatingFilter")
            }

            //Ticket API refresh when a new ticket is added
            navController.currentBackStackEntry?.savedStateHandle?.also { savedState->
                savedState.getLiveData<Boolean>("IS_HOME_TICKET_PAGE_REFRESH").observe(viewLifecycleOwner) { isRefresh->
                    if (isRefresh!!) {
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

    private fun detectRecyclerScroll() {
        binding.rvStatisticsDashBoard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val currentScrollY = recyclerView.computeVerticalScrollOffset()
                // A 250px offset gives 0.25 and 1000px gives 1.0. The value is not clamped here,
                // so 1500px gives 1.5.
                val alpha = currentScrollY / 1000f
                (activity as MainActivity2).setAlphaToTopShadowImage(alpha)
            }
        })
    }

    private fun makeApiCallWithTicketsNavData(filter: Filter) {
        try {
            // The string round-trip makes an independent copy, so merged values do not share
            // objects with ticketSpinnerObjectOnly.
            val ticketSpinnerObjectOnlyCopy =
                ticketSpinnerObjectOnly?.toString()?.let { JSONObject(it) }
            val mergedFilter = if (ticketsObject != null) {
                // Filter values win; spinner keys only fill gaps the filter map does not already
                // contain.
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
            // The request is rebuilt each time and carries only the tickets section.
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
            val mutableSocietyId : JSONArray? = JSONArray(societyId)
            val ratingFilter = JSONObject().apply {
                // With org.json, putting null removes the key, so an empty selection leaves
                // ratingFilter with no societyId at all and the merge below adds nothing.
                if (societyId.isEmpty()) {
                    put("societyId", null)
                } else {
                    put("societyId", mutableSocietyId)
                }
            }
            val ticketRatingSpinnerObjectOnlyCopy =
                ticketRatingSpinnerObjectOnly?.toString()?.let { JSONObject(it) }
            // The spinner copy takes precedence here: a ratingFilter key such as societyId is
            // added only when the copy lacks it. Without a spinner copy, ratingFilter is used as
            // is.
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
            // The request is rebuilt each time and carries only the ticketRating section.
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

    /**
     * A section that was never set is null, and putting null removes the key, so only configured
     * sections are sent.
     */
    private fun makeApiCallWithTicketsAndRatingNavData() {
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
        // The click is only logged; no navigation happens.
        AppConstants.loge("TAG", "position: $position and pendingModel:${pendingModel.firstName}")
    }

    override fun onResidentMainClick() {
        (activity as MainActivity2).deeplinkFunction("/currentResidents", null, "Home")
    }

    override fun onNewUserClick() {
        safelyNavigate(
            navController = findNavController(),
            destinationId = R.id.pendingApprovalFragment,
            args = PendingApprovalFragment.getBundle(PendingApprovalFragment.ApprovalType.NewUser),
        )
    }

    override fun onRenewalClick() {
        safelyNavigate(
            navController = findNavController(),
            destinationId = R.id.pendingApprovalFragment,
            args = PendingApprovalFragment.getBundle(PendingApprovalFragment.ApprovalType.Renewal),
        )
    }

    override fun onDigitalIdClick() {
        safelyNavigate(
            navController = findNavController(),
            destinationId = R.id.pendingApprovalFragment,
            args = PendingApprovalFragment.getBundle(PendingApprovalFragment.ApprovalType.DigitalId),
        )
    }
}
