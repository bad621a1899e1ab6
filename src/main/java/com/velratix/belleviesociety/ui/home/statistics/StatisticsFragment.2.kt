package com.velratix.belleviesociety.ui.home.statistics

import android.annotation.SuppressLint
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.databinding.FragmentStatisticsBinding
import com.velratix.belleviesociety.model.home.statistics.HomeDataDetail
import com.velratix.belleviesociety.ui.main.MainActivity2
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class StatisticsFragment : Hilt_StatisticsFragment(), ItemPendingClickListener {

    lateinit var binding: FragmentStatisticsBinding
    private var statisticsAdapter: StatisticsAdapter? = null

    private val homeSectionsArray: MutableList<String> = mutableListOf()
    private var homeDataDetail: HomeDataDetail? = null
    private var isFilterSelected: Boolean? = null

    private var isHomepageRefreshed = false
    private var ticketsAddedRefresh = false

    private var spinnerUpdatePosition = -1
    private var spinnerUpdateTicketPart = -1
    private var tempSpinnerUpdateTicketPart = -1

    @SuppressLint("ClickableViewAccessibility")
    private fun initRv() {
        statisticsAdapter = StatisticsAdapter(requireActivity(), homeSectionsArray, homeDataDetail,
            localData, viewLifecycleOwner, this)
        binding.rvStatisticsDashBoard.adapter = statisticsAdapter
        binding.rvStatisticsDashBoard.setTouchscreenBlocksFocus(true)
        ViewCompat.setNestedScrollingEnabled(binding.rvStatisticsDashBoard, true)

        binding.rvStatisticsDashBoard.layoutManager = LinearLayoutManager(requireActivity())

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun reInitRv(homeData: HomeDataDetail) {
        // Sections are rebuilt from scratch in the order appInstalls, residents, amenities,
        // tickets; a missing section is left out, not kept as an empty slot.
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

        // At most one "tickets" section is added: when counts is non-empty, or else when
        // ticketRating is present.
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

        // A rebuilt adapter means the pending homepage refresh is done.
        isHomepageRefreshed = false
    }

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
                    val index = globalTicketArray.indexOfFirst {
                        // Slugs match ignoring surrounding whitespace and case; only the first
                        // match is overwritten.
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
        // A blank slug counts as no rating selected, so the rating flags are left untouched.
        rating = (if (rating?.isBlank() == true) null else rating)
        if (rating != null) {
            val globRating = (requireActivity() as MainActivity2).globalRatingFilterSlugArray
            for (g in globRating) {
                if (g != null) {
                    // Only items whose slug equals the rating exactly (case-sensitive here) are
                    // flagged true; all others become false.
                    g.ticketFilterSlug = g.slug == rating
                }
            }
        }

        // With a ticket position pending, only that row is rebound in place instead of refreshing
        // the whole adapter. If the row is off-screen, no holder is found and nothing is rebound,
        // yet the pending position is still cleared.
        if (spinnerUpdateTicketPart != -1) {
            val holder = binding.rvStatisticsDashBoard.findViewHolderForAdapterPosition(
                spinnerUpdateTicketPart)
            val mainActivity = requireActivity() as MainActivity2
            if (holder is StatisticsAdapter.StatisticsTicketsViewHolder) {
                // After tickets are added, both counts and rating are rebound and the
                // rating-modified flag is cleared.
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
            spinnerUpdateTicketPart = -1
        } else {
            statisticsAdapter?.updateStatisticAdapter(homeSectionsArray, homeData, updatePosition,
                this.isFilterSelected)
        }

        spinnerUpdatePosition = -1
        // A ticket position queued during this update is carried over to the next call; the
        // temporary slot returns to -1 so it applies only once.
        spinnerUpdateTicketPart = tempSpinnerUpdateTicketPart
        tempSpinnerUpdateTicketPart = -1
    }

}
