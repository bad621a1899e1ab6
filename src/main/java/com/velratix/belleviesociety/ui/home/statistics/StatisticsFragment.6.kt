package com.velratix.belleviesociety.ui.home.statistics

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentStatisticsBinding
import com.velratix.belleviesociety.model.home.statistics.DataXX
import com.velratix.belleviesociety.model.home.statistics.FiltersData
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.ui.amenities.model.filterModel.toNonNullMap
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.extensions.getFormattedDate
import com.velratix.belleviesociety.utils.extensions.getMidnightEndDate
import com.velratix.belleviesociety.utils.extensions.getMidnightStartDate
import com.velratix.belleviesociety.utils.extensions.getMonthRange
import com.velratix.belleviesociety.utils.extensions.getTodaysDate
import com.velratix.belleviesociety.utils.extensions.getWeekRange
import com.velratix.belleviesociety.utils.extensions.getYesterday
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Home statistics screen. Filter state lives both in the JSON fields below and in MainActivity2
 * fields, so the refresh handler and the spinner handlers must update both sides together or they
 * drift apart.
 */
@AndroidEntryPoint
class StatisticsFragment :
    Hilt_StatisticsFragment(),
    ItemPendingClickListener {

    private lateinit var binding: FragmentStatisticsBinding
    var filterObject: JSONObject? = null
    private var filterObjectRating: JSONObject? = null
    var tempFilterObj: JSONObject? = null
    var isFilterSelected: Boolean? = null
    var ticketsObject: JSONObject? = null
    var ticketSpinnerObjectOnly: JSONObject? = null
    var ticketRatingSpinnerObjectOnly: JSONObject? = null
    var homeRequestObj: JSONObject? = null
    private var sectionsArray: JSONArray? = null
    var filterSlug: String? = null
    var ticketRatingObject: JSONObject? = null

    private var isHomepageRefreshed: Boolean = false
    private var spinnerUpdateTicketPart: Int = 0
    private var statisticsAdapter: StatisticsAdapter? = null
    private var oldPendingRequestObj: PendingRequest? = null
    private var oldPendingRequestList: List<PendingRequest>? = null

    private fun initListeners() {
        binding.srlStatistics.setOnRefreshListener {
            // The spinner is dismissed at once. The reload below is started but not awaited.
            binding.srlStatistics.isRefreshing = false
            (requireActivity() as MainActivity2).selectedStartDateValue = null
            (requireActivity() as MainActivity2).selectedEndDateValue = null
            (requireActivity() as MainActivity2).filterAppliedForTicketListing = null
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
            // An empty request object is built so getHomeData runs with no sections and no
            // filters. The let at 82 always runs because this value was just assigned.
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
                // The app bar is hidden before navigating to the profile screen.
                findNavController()
                    .safelyNavigate(R.id.action_statisticsFragment_to_profileFragment)
                (requireActivity() as MainActivity2).hideSocietySelectionDropDown()
            }

        statisticsAdapter?.setTicketsClickListener {
            val bundle = Bundle()
            (requireActivity() as MainActivity2).ticketsStatusSlugFromHome = null
            // Removes any status left in filterObject by an earlier status or pie-chart tap. The
            // bundle carries statisticsViewModel.filter, not filterObject.
            if (filterObject?.has("statusSlug") == true) filterObject?.remove("statusSlug")
            bundle.putParcelable(
                "ticketsFilter",
                statisticsViewModel.filter
            )
            statisticsViewModel.selectedCategory?.let {
                // putParcelableArrayList needs an ArrayList, so the selection is copied into one.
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
        statisticsAdapter?.setPieChartClickListener { slug, position ->
            if (slug.isNotEmpty()) openTicketsPageWithSpecificStatus(slug, position)
        }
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
        statisticsAdapter?.setTicketRatingFilterClickListener { updatedPosition ->
            spinnerUpdateTicketPart = updatedPosition
            (requireActivity() as MainActivity2).modifiedTicketRating = true
            val bundle = Bundle()

            // Navigation happens whether or not the key was added. If filterRatingCategory is
            // still empty once getSocietyList returns, the filter screen receives no
            // "ticketRatingFilter".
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
        binding.rvStatisticsDashBoard.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPosition1 =
                    layoutManager?.findFirstCompletelyVisibleItemPosition()
                // Pull-to-refresh is enabled only while the first item is fully visible. Otherwise
                // it is disabled and any refresh in progress is cancelled, so scrolling back up
                // through the list does not trigger a reload.
                if (firstVisibleItemPosition1 != null && firstVisibleItemPosition1 == 0) {
                    binding.srlStatistics.isEnabled = true
                } else {
                    binding.srlStatistics.isEnabled = false
                    binding.srlStatistics.isRefreshing = false
                }
            }
        })
        statisticsAdapter?.setResidentRequestApprovalClickListenerForHome { isApproved, pendingRequest, pendingRequestObjList ->
            oldPendingRequestObj = pendingRequest
            oldPendingRequestList = pendingRequestObjList
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
            lifecycleScope.launch {
                residentRequestApproval(
                    pendingRequest = pendingRequest,
                    "StatisticsFragment",
                    isApproved
                )
            }
        }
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
                            // Slugs are compared trimmed and lowercased. Only the first match is
                            // replaced, and a slug with no match leaves the list unchanged rather
                            // than being appended.
                            it.slug?.trim()?.lowercase() == newData.slug?.trim()?.lowercase()
                        }
                        if (index != -1) {
                            list[index] = newData
                        }
                    }
                }
            // Slugs not listed here leave every date filter untouched, but the tickets request
            // below is still sent.
            when (slug) {
                "today" -> {
                    (requireActivity() as MainActivity2).let {
                        it.filterAppliedForTicketListing = true
                        // Both ends come from the same day: the range runs from
                        // getMidnightStartDate to getMidnightEndDate of today.
                        val formattedStartDate = getFormattedDate(getTodaysDate())
                        val formattedEndDate = getFormattedDate(getTodaysDate())

                        val startDate = getMidnightStartDate(getTodaysDate().time)
                        val endDate = getMidnightEndDate(getTodaysDate().time)

                        (requireActivity() as MainActivity2).filterApplied = true
                        (requireActivity() as MainActivity2).dateSelectedPosition = 0

                        (requireActivity() as MainActivity2).filterDateArray?.clear() ?: run {
                            (requireActivity() as MainActivity2).filterDateArray = mutableListOf()
                        }
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            0, DataXX(
                                startDate = null,
                                endDate = formattedStartDate,
                                selectDate = "Start Date"
                            )
                        )
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            1, DataXX(
                                startDate = null,
                                endDate = formattedEndDate,
                                selectDate = "End Date"
                            )
                        )
                        (requireActivity() as MainActivity2).selectedStartDateValue = startDate
                        (requireActivity() as MainActivity2).selectedEndDateValue = endDate
                        // The same range is kept in three places: MainActivity2.filterDateArray
                        // (formatted; slot 0 "Start Date", slot 1 "End Date", each with the text
                        // in endDate), selectedStart/EndDateValue, and the "date" key of both
                        // filter objects.
                        val dateObj = JSONObject().apply {
                            put("startDate", startDate)
                            put("endDate", endDate)
                        }

                        // JSONObject.put returns the object it was called on, so the run block
                        // only executes when filterObject is null: it creates the object and then
                        // puts the date.
                        filterObject?.put("date", dateObj)
                            ?: run {
                                filterObject = JSONObject()
                                filterObject?.put("date", dateObj)
                            }
                        // tempFilterObj gets the same dateObj instance as filterObject, so the two
                        // objects share one "date" value; mutating it through one changes what the
                        // other holds.
                        tempFilterObj?.put("date", dateObj)
                            ?: run {
                                tempFilterObj = JSONObject()
                                tempFilterObj?.put("date", dateObj)
                            }
                    }
                }

                "yesterday" -> {
                    (requireActivity() as MainActivity2).let {
                        it.filterAppliedForTicketListing = true
                        val formattedStartDate = getFormattedDate(getYesterday())
                        val formattedEndDate = getFormattedDate(getYesterday())

                        val startDate = getMidnightStartDate(getYesterday().time)
                        val endDate = getMidnightEndDate(getYesterday().time)

                        (requireActivity() as MainActivity2).filterApplied = true

                        (requireActivity() as MainActivity2).filterDateArray?.clear()?: run {
                            (requireActivity() as MainActivity2).filterDateArray = mutableListOf()
                        }
                        (requireActivity() as MainActivity2).dateSelectedPosition = 0
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            0, DataXX(
                                startDate = null,
                                endDate = formattedStartDate,
                                selectDate = "Start Date"
                            )
                        )
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            1, DataXX(
                                startDate = null,
                                endDate = formattedEndDate,
                                selectDate = "End Date"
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
                        it.filterAppliedForTicketListing = true
                        // first is the start of the range and second is its end. The two ends are
                        // widened to midnight start and midnight end of their own days.
                        val rawRange = getWeekRange()

                        val formattedStartDate = getFormattedDate(rawRange.first)
                        val formattedEndDate = getFormattedDate(rawRange.second)
                        val startDate = getMidnightStartDate(rawRange.first.time)
                        val endDate = getMidnightEndDate(rawRange.second.time)
                        (requireActivity() as MainActivity2).dateSelectedPosition = 0
                        (requireActivity() as MainActivity2).filterApplied = true
                        (requireActivity() as MainActivity2).filterDateArray?.clear()?:run {
                            (requireActivity() as MainActivity2).filterDateArray = mutableListOf()
                        }
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            0, DataXX(
                                startDate = null,
                                endDate = formattedStartDate,
                                selectDate = "Start Date"
                            )
                        )
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            1, DataXX(
                                startDate = null,
                                endDate = formattedEndDate,
                                selectDate = "End Date"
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
                        it.filterAppliedForTicketListing = true

                        val rawRange = getMonthRange()
                        val formattedStartDate = getFormattedDate(rawRange.first)
                        val formattedEndDate = getFormattedDate(rawRange.second)
                        val startDate = getMidnightStartDate(rawRange.first.time)
                        val endDate = getMidnightEndDate(rawRange.second.time)

                        (requireActivity() as MainActivity2).dateSelectedPosition = 0
                        (requireActivity() as MainActivity2).filterApplied = true
                        (requireActivity() as MainActivity2).filterDateArray?.clear()?: run {
                            (requireActivity() as MainActivity2).filterDateArray = mutableListOf()
                        }
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            0, DataXX(
                                startDate = null,
                                endDate = formattedStartDate,
                                selectDate = "Start Date"
                            )
                        )
                        (requireActivity() as MainActivity2).filterDateArray?.add(
                            1, DataXX(
                                startDate = null,
                                endDate = formattedEndDate,
                                selectDate = "End Date"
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
                    (requireActivity() as MainActivity2).filterAppliedForTicketListing = null
                    (requireActivity() as MainActivity2).selectedStartDateValue = null
                    (requireActivity() as MainActivity2).selectedEndDateValue = null
                    (requireActivity() as MainActivity2).filterDateArray = null
                    // "total" removes the date filter everywhere. filterDateArray is set to null
                    // rather than cleared, unlike the other branches, which clear it or create it.
                    if(filterObject?.has("date") == true) {
                        filterObject?.remove("date")
                    }
                    if(tempFilterObj?.has("date") == true) {
                        tempFilterObj?.remove("date")
                    }
                    if(ticketsObject?.has("dynamicFilter") == true) {
                        // getJSONObject throws JSONException if "dynamicFilter" is present but is
                        // not a JSON object.
                        val dynamicFilter = ticketsObject?.getJSONObject("dynamicFilter")
                        // The emptiness test runs before "date" is removed. A dynamicFilter
                        // holding only {"date": ...} has length 1 here, so isFilterSelected is not
                        // reset even though the object is empty afterwards.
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
            setSpinnerUpdatePosition(position)
            // This takes a deep copy by re-parsing the string, after the date step above, so later
            // puts into filterObject do not reach ticketSpinnerObjectOnly.
            ticketSpinnerObjectOnly = filterObject?.let { JSONObject(it.toString()) }

            // Filter values from the view model win; the remaining keys come from filterObject
            var dynamicFilter = filterObject
            ticketsObject?.let {
                val filterData = statisticsViewModel.filter.toNonNullMap()
                filterObject?.keys()?.forEach { key ->
                    if(!filterData.has(key)) {
                        // The key came from filterObject.keys(), so filterObject is non-null while
                        // this loop runs.
                        filterData.put(key, filterObject!!.get(key))
                    }
                }
                dynamicFilter = filterData
            }?:run {
                ticketsObject = JSONObject()
            }
            ticketsObject?.put("dynamicFilter", dynamicFilter)
            // The request is rebuilt from scratch with sections ["tickets"] only, so only the
            // tickets section is requested and the previous homeRequestObj is discarded.
            homeRequestObj = JSONObject()
            sectionsArray = JSONArray()
            sectionsArray?.put("tickets")
            homeRequestObj?.put("sections", sectionsArray)
            homeRequestObj?.put("tickets", ticketsObject)
            homeRequestObj?.let { getTicketsData(it) }
        }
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
                        // Items match when their trimmed slug equals the new slug ignoring case,
                        // and every match is replaced. If the array is null it becomes a list
                        // holding only newData. If it is non-null but has no match, newData is not
                        // added.
                        activity.globalRatingFilterSlugArray =
                            activity.globalRatingFilterSlugArray?.map {
                                if (it.slug?.trim()?.equals(lowerNewSlug, ignoreCase = true) == true) newData else it
                            }?.toMutableList() ?: mutableListOf(newData)
                    }
                }
            }
            setSpinnerUpdatePosition(position)
            // The rating request's dynamic filter holds only "frequency". An existing
            // dynamicFilter keeps its other keys and has just "frequency" overwritten.
            ticketRatingSpinnerObjectOnly = JSONObject()
                .put("frequency", slug)
            var dynamicFilter = ticketRatingSpinnerObjectOnly
            ticketRatingObject?.let { ticketObject ->
                val ticketDynamicFilter = ticketObject.getJSONObject("dynamicFilter")
                ticketDynamicFilter.put("frequency", slug)
                dynamicFilter = ticketDynamicFilter
            } ?: run {
                ticketRatingObject = JSONObject()
            }
            ticketRatingObject?.put("dynamicFilter", dynamicFilter)
            homeRequestObj = JSONObject()
            // Unlike the tickets and appInstalls requests, this one carries no "sections" array,
            // only the "ticketRating" object.
            homeRequestObj?.put("ticketRating", ticketRatingObject)
            homeRequestObj?.let { getTicketsData(it) }
        }

        statisticsAdapter?.setStatisticsAppInstallsSpinnerHomeListener { title, slug, position ->
            setSpinnerUpdatePosition(position)
            // Only the slug is sent for app installs. The title is not used.
            val filterSlugObj = JSONObject().apply {
                put("filterSlug", slug)
            }
            homeRequestObj = JSONObject()
            sectionsArray = JSONArray()
            // As with tickets, only the "appInstalls" section is requested, and the previous
            // request object is replaced.
            sectionsArray?.put("appInstalls")
            homeRequestObj?.put("sections", sectionsArray)
            homeRequestObj?.put("appInstalls", filterSlugObj)
            homeRequestObj?.let {
                getTicketsData(it)
            }
        }
    }
}
