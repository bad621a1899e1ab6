package com.velratix.belleviesociety.ui.home.statistics

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.ui.main.MainActivity2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StatisticsFragment : Fragment(), ItemPendingClickListener {

    /**
     * Injected by Hilt; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var localData: LocalData
    private var searchJob: Job? = null
    private val currentFilters: MutableList<SearchParam> = mutableListOf()
    /**
     * The lateinit adapters throw if read before they are assigned.
     */
    private lateinit var wingAdapter: WingAdapter
    private lateinit var wingFilterAdapter: WingFilterAdapter
    private lateinit var pendingAdapter: BookingPendingAdapter
    private var filterVisitorItem: AllVisitorPojo.Data.VisitorType? = null
    /**
     * Every option starts unselected.
     */
    private var sortingForBooking = listOf(

        SubItemPojo(
            false, "Last 2 yr",
            imageRes = R.drawable.sort_year,
            isSelected = false,
            id = "lastYear"
        ),
        SubItemPojo(
            false, "Last 3 Yr",
            imageRes = R.drawable.sort_year,
            isSelected = false,
            id = "lastTwoYears"
        ),

        SubItemPojo(
            false, "Last 1 Yr",
            imageRes = R.drawable.sort_year,
            isSelected = false,
            id = "currentFinYr"
        ),
        SubItemPojo(
            false, "From start",
            imageRes = R.drawable.sort_year,
            isSelected = false,
            id = "fromStart"
        )
    )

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

        // The society name arrives after initHeader returns. The coroutine runs in the fragment's
        // lifecycleScope, so it is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            val societyDetails = localData.getDefaultSociety()
            // With no default society, tvSociety keeps whatever text it already showed.
            if (societyDetails != null) {
                (requireActivity() as MainActivity2).binding.tvSociety.text = societyDetails.societyName
            }
        }

    }

}
