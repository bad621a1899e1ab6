/*
 * Switches the app to a newly chosen society. It moves that society to the head of the activity's
 * society list and saves it as the default in local storage. It then refreshes the list UI,
 * updates the title and resets whichever screen is showing so it reloads for that society. It
 * reads and writes state held on MainActivity2 and touches views, so callers need to be on the
 * main thread.
 */
package com.velratix.belleviesociety.ui.main

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.login.VerifyOtpModel
import com.velratix.belleviesociety.ui.home.statistics.StatisticsFragment
import com.velratix.belleviesociety.ui.main.profile.ProfileFragment
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

internal suspend fun updateSocietySelection(
    activity: MainActivity2,
    position: Int,
    societyData: VerifyOtpModel.SocietyDetails?
) {
    // Drops cached home data and filters first so nothing from the previous society carries into
    // the reload.
    activity.homeDetailDataTemp = null
    activity.clearFilterData()
    // Clears the default flag on the old head before the list is reordered. Example: [A, B, C]
    // with C chosen at position 2 becomes [A, B] after removal, then [C, A, B] once C is inserted
    // at the front.
    activity.tempSocietiesArray[0]?.isDefault = false
    activity.tempSocietiesArray.removeAt(position)

    activity.tempSocietiesArray.add(0, societyData)
    activity.tempSocietiesArray[0]?.isDefault = true
    activity.tempSocietiesArray[0]?.let { currentSociety ->
        activity.localData.saveDefaultSociety(currentSociety)
        // Admin status compares the society type, lowercased and trimmed, against the localized
        // admin string prepared the same way.
        val adminString = activity.resources.getString(R.string.admin).lowercase(Locale.ROOT).trim()
        // Saves true for an admin type and false for any other type.
        activity.localData.saveIsAdmin(
            currentSociety.type?.lowercase(Locale.ROOT)?.trim() == adminString
        )
        // A null type is stored as the text "null" here; the later save below only overwrites it
        // when a type is present.
        activity.localData.saveSocietyType(currentSociety.type.toString())
        // A missing federation flag is stored as false rather than keeping the previous society's
        // value.
        if (currentSociety.isFederation == null) {
            activity.localData.saveIsFederation(false)
        } else {
            activity.localData.saveIsFederation(currentSociety.isFederation.toBoolean())
        }
        currentSociety.societyName?.let { activity.localData.saveSocietyName(it) }
    }
    // Scrolls to the top so the new head entry is visible, then gives the reordered list to the
    // adapter.
    activity.binding.rvSocietyUserList.scrollToPosition(0)
    activity.societiesListAdapter?.setData(activity.tempSocietiesArray as ArrayList<VerifyOtpModel.SocietyDetails>)
    activity.hideSocietySelectionDropDown()

    // For a null selection the list has already been reordered and the dropdown closed; the title,
    // id, analytics data and screen reset are skipped.
    if (societyData == null) return

    activity.binding.tvSociety.text = societyData.societyName
    val adminString =
        activity.resources.getString(R.string.admin).lowercase(Locale.ROOT).trim()
    // Only ever writes true; a non-admin type keeps the false already saved in the block above.
    if (societyData.type?.lowercase(Locale.ROOT)?.trim() == adminString) activity.localData.saveIsAdmin(
        true
    )
    societyData.type?.let { activity.localData.saveSocietyType(it) }
    societyData.societyName?.let {
        activity.localData.saveSocietyName(it)
    }
    if (societyData.isFederation == null) {
        activity.localData.saveIsFederation(false)
    } else {
        activity.localData.saveIsFederation(societyData.isFederation.toBoolean())
    }
    // The id is saved as an Int; when it is null nothing is written, so the previous society's id
    // stays stored.
    societyData.societyId?.let { societyId ->
        activity.localData.saveSocietyId(societyId.toInt())
    }
    activity.setCrashlyticsData()

    // Reset the visible screen so it reloads for the newly selected society
    val navHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerViewMain) as NavHostFragment?
    val currentFragment = navHostFragment?.childFragmentManager?.fragments?.get(0)
    // An empty request object, so the statistics refresh starts without any filter.
    val reqObj = JSONObject()
    // Only the statistics and profile screens are reset; any other screen is left untouched. The
    // first child fragment of the nav host is taken as the visible one.
    if (currentFragment is StatisticsFragment) {

        // Clears the date, ticket and rating filters held on the activity so the reload starts
        // unfiltered.
        activity.selectedStartDateValue = null
        activity.selectedEndDateValue = null
        activity.homeDataService = null
        activity.homeDetailDataTemp = null
        activity.ticketFilterSlug = null
        activity.homeTicketFilterSlugStr = null
        activity.homeTicketFilterSLug = null
        activity.filterDateArray?.clear()
        activity.globalTicketFilterSlugArray.clear()
        activity.isFilterAppliedForTicketListing = null
        activity.clearFilterData()

        activity.modifiedTicketRating = false
        activity.globalRatingFilterSlugArray = ArrayList()
        activity.homeRatingFilterSlug = null

        (currentFragment as StatisticsFragment).filterObject = null
        // Wipes the fragment's own filter, ticket and rating state, giving the request and rating
        // filter objects empty JSON rather than null.
        currentFragment.ticketSpinnerObjectOnly = null
        currentFragment.ticketsObject = null
        currentFragment.isHomepageRefreshed = true
        currentFragment.tempFilterObj = null
        currentFragment.isFilterSelected = null
        currentFragment.homeRequestObj = JSONObject()
        currentFragment.filterSlug = null
        currentFragment.ticketRatingObject = null
        currentFragment.filterObjectRating = JSONObject()
        currentFragment.ticketRatingSpinnerObjectOnly = null
        // The refresh runs in a new coroutine on the activity's lifecycle scope, so this function
        // returns without waiting and the work is cancelled if the activity is destroyed.
        activity.lifecycleScope.launch {
            activity.refreshStatistics(currentFragment, reqObj)
        }
    } else if (currentFragment is ProfileFragment) {

        // Cached home data is cleared before the profile screen refetches and rebuilds its data.
        activity.homeDataService = null
        (currentFragment as ProfileFragment).getDataFromService()
        currentFragment.initProfileData()
    }

}
