package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velratix.belleviesociety.databinding.FragmentTicketsBinding
import com.velratix.belleviesociety.ui.home.tickets.OnTicketItemClickListener
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.constants.AppConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketsListFragment : Fragment(), OnTicketItemClickListener {

    lateinit var binding: FragmentTicketsBinding
    private var isPageToBeRefreshed: Boolean = false

    /**
     * Enabled from the start, so every back press runs onCLoseCall instead of the default pop and
     * the filters are always reset on leaving.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onCLoseCall()
        }
    }

    /**
     * Filter state lives on the host activity so it outlives this fragment; the host must be
     * MainActivity2 or the cast throws.
     */
    private fun clearTicketsPageFilter(){
        (requireActivity() as MainActivity2).ticketsSelectedDepartmentIdList.clear()
        (requireActivity() as MainActivity2).ticketsSelectedCategoryIdList.clear()
        (requireActivity() as MainActivity2).ticketsSelectedSubCategoryIdList.clear()
        (requireActivity() as MainActivity2).ticketsSelectedAreaIdArray.clear()
        (requireActivity() as MainActivity2).ticketsSelectedFlatNum.clear()
        (requireActivity() as MainActivity2).ticketsWingIdFilterArray.clear()
        (requireActivity() as MainActivity2).ticketsSelectedStatusFilterArray.clear()
        (requireActivity() as MainActivity2).statusFilterArray.clear()
        (requireActivity() as MainActivity2).statusStr = null
        (requireActivity() as MainActivity2).ticketsSelectedStartDateValue = null
        (requireActivity() as MainActivity2).ticketsSelectedEndDateValue = null
        (requireActivity() as MainActivity2).ticketsDateSelectedPosition = 0
        (requireActivity() as MainActivity2).ticketsFilterDateArray = null
        (requireActivity() as MainActivity2).ticketFilterSlug = null
        (requireActivity() as MainActivity2).ticketsDepartmentArray.clear()
        (requireActivity() as MainActivity2).ticketsCategoryArray.clear()
        (requireActivity() as MainActivity2).ticketsSubCategoryArray.clear()
        (requireActivity() as MainActivity2).ticketsAreaFilterArray.clear()
        (requireActivity() as MainActivity2).ticketsWingNameFilterArray.clear()
        (requireActivity() as MainActivity2).ticketsFlatNoFilterArray.clear()
        (requireActivity() as MainActivity2).ticketsLocalFlatNoFilterArray.clear()
    }

    private fun onCLoseCall() {
        clearTicketsPageFilter()
        // The listing filter is cleared only when no date filter remains on the activity.
        if ((requireActivity() as MainActivity2).filterDateArray.isNullOrEmpty())
            (requireActivity() as MainActivity2).filterAppliedForTicketListing = null

        binding.layoutHeader.cvFilterDot.visibility = View.GONE
        (requireActivity() as MainActivity2).ticketsStatusSlugFromHome = null
        (requireActivity() as MainActivity2).mTicketFilterMenu = null
        (requireActivity() as MainActivity2).ticketsIsFilterApplied = false
        // These are global flags, reset so the next visit opens unfiltered.
        AppConstants.Tickets.ticketsPageFilterApplied = false
        AppConstants.Tickets.TICKET_FILTER_RESET = false
        (requireActivity() as MainActivity2).ticketsSelectedStatusCount = 0
        // The flag goes into the previous entry's SavedStateHandle before navigateUp, because
        // after navigating up that entry is no longer the previous one and the screen below would
        // never receive it.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(IS_HOME_TICKET_PAGE_REFRESH, isPageToBeRefreshed)
        findNavController().navigateUp()
    }

    //INIT METHODS
    private fun initBackPress() {
        // Tied to viewLifecycleOwner so the callback is removed with the view and never touches a
        // stale binding.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    companion object {
        private const val IS_HOME_TICKET_PAGE_REFRESH = "IS_HOME_TICKET_PAGE_REFRESH"
        private const val dummyNotesImageAndVideoArrayUrls =
            "https://images.example/tickets/101/notes/image/NotesImages10100.png"
        private const val areaSizeValue = 2
    }
}
