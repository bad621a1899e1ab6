package com.velratix.belleviesociety.ui.pendingapproval.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velratix.belleviesociety.databinding.FragmentPendingApprovalFilterBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.tickets.filters.FilterMenu
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalFilterResponse
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalViewModel
import com.velratix.belleviesociety.utils.constants.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PendingApprovalFilterFragment : Hilt_PendingApprovalFilterFragment() {

    enum class FilterOf {
        APPROVED,
        DELETED,
        REJECTED,
        RESIDENT,
        DIGITALID
    }

    enum class FilterState {
        APPLIED,
        RESET,
        CLOSED
    }

    lateinit var binding: FragmentPendingApprovalFilterBinding
    private lateinit var filterOf: FilterOf

    private var wingsSelectionCount = 0
    private var isRestoreState = false
    private var local_wingsList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    private var local_flatNumbersList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    private var local_residentTypesList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    private var local_mobileNumber: String? = null
    private var local_email: String? = null
    private var local_lastName: String? = null
    private var local_firstName: String? = null
    var local_startDatePossession: Long? = null
    var local_endDatePossession: Long? = null
    var local_startDateTenure: Long? = null
    var local_endDateTenure: Long? = null
    private var local_residentId: Long? = null


    /**
     * One menu list per FilterOf, built when the fragment is created; getFilterMap picks one by
     * filterOf.
     */
    private val _newUserMap = AppConstants.PendingApprovalFilterData.getFilterMap(FilterOf.RESIDENT)
    private val _digitalIdMap = AppConstants.PendingApprovalFilterData.getFilterMap(FilterOf.DIGITALID)
    private val _approvedMap = AppConstants.PendingApprovalFilterData.getFilterMap(FilterOf.APPROVED)
    private val _rejectedMap = AppConstants.PendingApprovalFilterData.getFilterMap(FilterOf.REJECTED)
    private val _deletedMap = AppConstants.PendingApprovalFilterData.getFilterMap(FilterOf.DELETED)

    private var filtersAdapter: PendingApprovalFilterAdapter? = null
    private var wingNamesAdapter: SubFilterAdapter? = null
    private var flatNumberAdapter: SubFilterAdapter? = null
    private var userTypeAdapter: SubFilterAdapter? = null

    @Inject
    lateinit var localData: LocalData

    /**
     * Scoped to the activity, so the list screen and this filter screen share one instance.
     */
    private val viewModel: PendingApprovalViewModel by activityViewModels()

    companion object {
        // The previous back stack entry reads a FilterState under this key to learn how the filter
        // screen was left.
        const val KEY_FILTER_STATE = "filter_state"

        fun getBundle(filterOf: FilterOf): Bundle {
            val bundle = Bundle()
            // This key must match the one read in onCreate.
            bundle.putSerializable("filterOf", filterOf)
            return bundle
        }
    }


    private fun getFilterMap(): List<FilterMenu> {
        return when (filterOf) {
            FilterOf.APPROVED -> _approvedMap
            FilterOf.DELETED -> _deletedMap
            FilterOf.REJECTED -> _rejectedMap
            FilterOf.RESIDENT -> _newUserMap
            FilterOf.DIGITALID -> _digitalIdMap
        }
    }

    /**
     * True if any wing, flat or resident type is checked, any text field is non-empty, or any id
     * or date is set; empty strings count as not applied.
     */
    private fun isFilterApplied(): Boolean {
        local_wingsList?.let {
            if (it.filter { wing -> wing.isChecked }
                    .map { it.id }.isNotEmpty()) return true
        }
        local_flatNumbersList?.let {
            if (it.filter { wing -> wing.isChecked }
                    .map { it.name }.isNotEmpty()) return true
        }
        local_residentTypesList?.let {
            if (it.filter { wing -> wing.isChecked }
                    .map { it.name }.isNotEmpty()) return true
        }
        local_mobileNumber?.let { if (it.isNotEmpty()) return true }
        local_email?.let { if (it.isNotEmpty()) return true }
        local_firstName?.let { if (it.isNotEmpty()) return true }
        local_lastName?.let { if (it.isNotEmpty()) return true }
        if (local_residentId != null
            || local_startDatePossession != null
            || local_endDatePossession != null
            || local_startDateTenure != null
            || local_endDateTenure != null
        ) return true

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // filterOf is only set when the arguments carry this key, so create the fragment with
            // getBundle(); otherwise getFilterMap throws UninitializedPropertyAccessException.
            if (it.containsKey("filterOf")) {
                filterOf = it.getSerializable("filterOf") as FilterOf
            }
        }

        // This changes the host activity's window, so the screen pans instead of resizing when the
        // keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Lifecycle callback invoked by Android to create this fragment's/view's UI hierarchy.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPendingApprovalFilterBinding.inflate(inflater, container, false)

        initViews()
        restoreState()
        setObservers()

        return binding.root
    }

    /**
     * Handles back navigation by marking the saved filter state as closed before going back.
     */
    private fun onBackPressed() {
        // The flag is written to the previous entry's savedStateHandle before navigateUp, so the
        // caller reads CLOSED when it resumes; with no previous entry nothing is stored.
        val navBackStackEntry = findNavController().previousBackStackEntry
        navBackStackEntry?.savedStateHandle?.set(KEY_FILTER_STATE, FilterState.CLOSED)
        findNavController().navigateUp()
    }
}
