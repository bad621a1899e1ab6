package com.velratix.belleviesociety.ui.home.statistics

import com.velratix.belleviesociety.model.home.statistics.FiltersData
import com.velratix.belleviesociety.model.home.statistics.HomeDataDetail
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.model.home.tickets.listing.TicketStatusColorsModel
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.ui.pendingapproval.bottomdialog.ShowMobileEmailDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatisticsFragment : Hilt_StatisticsFragment(), ItemPendingClickListener {

    private var isHomepageRefreshed = false
    private var spinnerUpdatePosition = 0
    private var clickedResidentPendingRequest: PendingRequest? = null
    private var clickedResidentPendingRequestPosition = 0

    private lateinit var showMobileEmailDialog: ShowMobileEmailDialog

    /**
     * Only non-null values overwrite the clicked item's fields.
     */
    private fun updateUserEmailMobile(mobileNo: String?, emailID: String?) {
        mobileNo?.let {
            clickedResidentPendingRequest?.mobileNo = it
            clickedResidentPendingRequest?.mobileClickEnabled = true
        }
        emailID?.let {
            clickedResidentPendingRequest?.email = it
            clickedResidentPendingRequest?.emailClickEnabled = false
        }

        // The stored position must still refer to the clicked item in the adapter, or the wrong
        // row is changed.
        clickedResidentPendingRequest?.let { item ->
            statisticsAdapter?.modifyPendingAdapterValue(
                clickedResidentPendingRequestPosition, item
            )
        }
        // showMobileEmailDialog is lateinit and must be assigned before this runs, or dismiss()
        // throws.
        showMobileEmailDialog.dismiss()
    }

    private var statisticsAdapter: StatisticsAdapter? = null

    private val homeSectionsArray = mutableListOf<String>()

    private var filterSlug: String? = null

    private fun setUpHomeData(homeDataDetailsObj: HomeDataDetail) {
        // The first response becomes the cached home data; later responses are merged into it
        // section by section instead of replacing it.
        if ((requireActivity() as MainActivity2).homeDetailDataTemp == null)
            (requireActivity() as MainActivity2).homeDetailDataTemp = homeDataDetailsObj
        // A section present in the response replaces the cached one and is flagged newDataAdded =
        // true; an absent section keeps its cached value and is flagged false, so the UI can tell
        // fresh data from carried-over data.
        homeDataDetailsObj.tickets?.let { tickets ->
            (requireActivity() as MainActivity2).homeDetailDataTemp?.apply {
                this.tickets = tickets
                // The shared status colour list is cleared only when the new counts are non-empty,
                // so an empty counts list keeps the previous colours.
                tickets.counts?.let { countsArr ->
                    if (countsArr.isNotEmpty()) {
                        (requireActivity() as MainActivity2).ticketStatusColorsArr.clear()
                        homeDataDetailsObj.tickets?.counts?.forEach {
                            // Counts without a slug are skipped, so every stored colour entry has
                            // a slug.
                            if (it.slug != null)
                                (requireActivity() as MainActivity2).ticketStatusColorsArr.add(
                                    TicketStatusColorsModel(it.color, it.slug)
                                )
                        }
                    }
                }
                this.tickets?.newDataAdded = true
            }
        } ?: run {
            (requireActivity() as MainActivity2).homeDetailDataTemp?.tickets?.newDataAdded =
                false
        }

        homeDataDetailsObj.ticketRating?.let { rating ->
            (requireActivity() as MainActivity2).homeDetailDataTemp?.apply {
                this.ticketRating = rating
                this.ticketRating?.newDataAdded = true
            }
        } ?: run {
            (requireActivity() as MainActivity2).homeDetailDataTemp?.ticketRating?.newDataAdded =
                false
        }

        homeDataDetailsObj.appInstalls?.let { installs ->
            (requireActivity() as MainActivity2).homeDetailDataTemp?.apply {
                this.appInstalls = installs
                this.appInstalls?.newDataAdded = true
            }
        } ?: run {
            (requireActivity() as MainActivity2).homeDetailDataTemp?.appInstalls?.newDataAdded =
                false
        }

        homeDataDetailsObj.residents?.let { residents ->
            (requireActivity() as MainActivity2).homeDetailDataTemp?.apply {
                this.residents = residents
                this.residents?.newDataAdded = true
            }
        } ?: run {
            (requireActivity() as MainActivity2).homeDetailDataTemp?.residents?.newDataAdded =
                false
        }

        // globalTicketFilterSlugArray
        (requireActivity() as MainActivity2).homeDetailDataTemp?.tickets?.filterData?.let {
            // Global filter lists are replaced only by a non-empty list; an empty one leaves the
            // previous filters in place.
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
            // Sections follow the same rule: an empty list keeps the previous order.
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
            // After a refresh the list is rebuilt; otherwise the existing list is updated at
            // spinnerUpdatePosition.
            if (isHomepageRefreshed)
                reInitRv(this)
            else
                updateHomeData(this, spinnerUpdatePosition)
        } ?: run {
            // Uses the raw response only when nothing is cached.
            if (isHomepageRefreshed)
                reInitRv(homeDataDetailsObj)
            else
                updateHomeData(homeDataDetailsObj, spinnerUpdatePosition)
        }
        initListeners()
    }
}
