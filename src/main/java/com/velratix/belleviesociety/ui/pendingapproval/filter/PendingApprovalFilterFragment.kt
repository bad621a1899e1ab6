/*
 * Drives a filter screen for pending-approval records. A menu of filter titles picks which input
 * is shown: wing, flat-number or resident-type check lists, text fields, or a possession or tenure
 * date range. Choices live in the local_* fields while the screen is open. They are seeded by
 * restoreState from the activity-scoped PendingApprovalViewModel and by the filter and flat-number
 * LiveData observers. Apply checks the choices, passes them to viewModel.applyFilter and writes
 * APPLIED or RESET into the previous back-stack entry's SavedStateHandle, while back writes
 * CLOSED. onCreateView must call initViews, restoreState and setObservers in that order.
 */
package com.velratix.belleviesociety.ui.pendingapproval.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentPendingApprovalFilterBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.tickets.filters.FilterMenu
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalFilterResponse
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalFilterResponse.Data.Wing
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalViewModel
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.velratix.belleviesociety.utils.extensions.getMidNightTimeMillisForDate
import com.velratix.belleviesociety.utils.extensions.getMidNightTimeMillisForDateCreateGatePass
import com.velratix.belleviesociety.utils.extensions.gone
import com.velratix.belleviesociety.utils.extensions.isEmailValid
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.extensions.visible
import com.velratix.belleviesociety.utils.helper.Resource
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PendingApprovalFilterFragment : Hilt_PendingApprovalFilterFragment() {

    /**
     * Chooses which prebuilt menu getFilterMap returns and is also passed to applyFilter. It
     * travels in the arguments Bundle as a Serializable under the key "filterOf".
     */
    enum class FilterOf {
        APPROVED,
        DELETED,
        REJECTED,
        RESIDENT,
        DIGITALID
    }

    /**
     * Result codes written under KEY_FILTER_STATE into the previous back-stack entry. APPLIED
     * means Apply left at least one criterion set, RESET means Apply left none, and CLOSED comes
     * from the system back press or the back arrow.
     */
    enum class FilterState {
        APPLIED,
        RESET,
        CLOSED
    }

    /**
     * Reassigned on every onCreateView. All listeners and observers in this class read it, so they
     * must only run while a view exists.
     */
    lateinit var binding: FragmentPendingApprovalFilterBinding
    /**
     * Set in onCreate only when the arguments carry "filterOf". initViews reads it through
     * getFilterMap, so the fragment has to be opened with getBundle, or that first read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterOf: FilterOf

    /**
     * Number of checked wings, not counting a "Select All" row. The "Flat Number" menu tap refuses
     * to open while this is 0. The wing adapter callback updates it, and during a restore
     * setFlatNumberCount updates it.
     */
    private var wingsSelectionCount = 0
    /**
     * True only while restoreState runs, and cleared early by the first setFlatNumberCount call
     * inside it. It stops the wing callback from discarding the flat list. It also lets
     * setFlatNumberCount rebuild wingsSelectionCount from the restored wings.
     */
    private var isRestoreState = false
    /**
     * All three lists hold Wing items. Each item's mutable isChecked flag is the selection state
     * that Reset clears and Apply sends. Each list stays null until it is loaded.
     * local_flatNumbersList is also set back to null when the wing selection changes outside a
     * restore.
     */
    private var local_wingsList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    private var local_flatNumbersList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    private var local_residentTypesList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    /**
     * The four text criteria hold the raw, untrimmed field text written by each field's
     * TextWatcher. Null means the field was never touched. Reset sets them to "", which
     * isFilterApplied treats the same as null.
     */
    private var local_mobileNumber: String? = null
    private var local_email: String? = null
    private var local_lastName: String? = null
    private var local_firstName: String? = null
    /**
     * Possession and tenure ranges, as epoch milliseconds taken from MaterialDatePicker
     * selections. Apply keeps only the pair whose radio button is checked. Tapping the possession
     * row clears the tenure pair, and tapping the tenure row clears the possession pair.
     */
    var local_startDatePossession: Long? = null
    var local_endDatePossession: Long? = null
    var local_startDateTenure: Long? = null
    var local_endDateTenure: Long? = null
    /**
     * Parsed from the resident ID field with toLongOrNull. Non-numeric text leaves it null even
     * though the menu still shows the field as filled.
     */
    private var local_residentId: Long? = null


    /**
     * Each menu list is fetched once per fragment instance. getFilterMap returns the same list
     * object on every call, and filtersAdapter is built from that object, so an isDependent value
     * written to an item is seen by the adapter.
     */
    private val _newUserMap = AppConstants.PendingApprovalFilterData.getFilterMap(FilterOf.RESIDENT)
    private val _digitalIdMap = AppConstants.PendingApprovalFilterData.getFilterMap(FilterOf.DIGITALID)
    private val _approvedMap = AppConstants.PendingApprovalFilterData.getFilterMap(FilterOf.APPROVED)
    private val _rejectedMap = AppConstants.PendingApprovalFilterData.getFilterMap(FilterOf.REJECTED)
    private val _deletedMap = AppConstants.PendingApprovalFilterData.getFilterMap(FilterOf.DELETED)

    private lateinit var wingNamesAdapter: SubFilterAdapter
    private lateinit var flatNumberAdapter: SubFilterAdapter
    private lateinit var userTypeAdapter: SubFilterAdapter
    private lateinit var filtersAdapter: PendingApprovalFilterAdapter

    @Inject
    lateinit var localData: LocalData

    /**
     * Scoped to the activity, so the selections it holds outlive this fragment. restoreState reads
     * them back the next time the screen opens.
     */
    private val viewModel: PendingApprovalViewModel by activityViewModels()

    companion object {
        // Key under which the resulting FilterState is put into the previous back-stack entry's
        // SavedStateHandle. The screen below reads it once this one is popped.
        const val KEY_FILTER_STATE = "filter_state"

        // Index of the right-hand drawable in TextView.getCompoundDrawables, whose array order is
        // left, top, right, bottom.
        const val DRAWABLE_RIGHT = 2

        // Builds the arguments this fragment expects, storing filterOf under "filterOf", the same
        // key onCreate checks.
        fun getBundle(filterOf: FilterOf): Bundle {
            val bundle = Bundle()
            bundle.putSerializable("filterOf", filterOf)
            return bundle
        }
    }


    /**
     * Maps filterOf one to one onto the five prebuilt menus. The when is exhaustive over the enum,
     * so adding a FilterOf value will not compile until it gets a menu here.
     */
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
     * Returns true at the first criterion found set. That can be a checked item in any of the
     * three lists (a checked "Select All" row counts too), a non-empty text field, or a non-null
     * resident ID or date. For example, after Reset every string is "" and every list item is
     * unchecked, so the result is false and Apply reports RESET.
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
        // An empty string counts as unset here. Text made only of spaces is not empty, so it
        // counts as set.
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

        // When the key is absent, filterOf stays uninitialised. The cast throws ClassCastException
        // if a value of another type is stored under the key.
        arguments?.let {
            if (it.containsKey("filterOf")) {
                filterOf = it.getSerializable("filterOf") as FilterOf
            }
        }

        // ADJUST_PAN pans the window so the focused field stays above the keyboard instead of
        // resizing the layout. The mode is set on the activity's window, and nothing in this class
        // sets it back.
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

        // initViews must come first. It creates filtersAdapter and installs the text watchers.
        // restoreState calls filtersAdapter and relies on its setText calls firing those watchers
        // to refill the local_* fields and the menu flags.
        initViews()
        restoreState()
        // Observers are attached last, after restoreState has copied the lists. The filters
        // Success branch only fills lists that are still null, so a restored selection is not
        // overwritten.
        setObservers()

        return binding.root
    }

    /**
     * Handles back navigation by marking the saved filter state as closed before going back.
     */
    private fun onBackPressed() {
        // If there is no previous entry, the safe calls skip the state write and navigateUp still
        // runs.
        val navBackStackEntry = findNavController().previousBackStackEntry
        navBackStackEntry?.savedStateHandle?.set(KEY_FILTER_STATE, FilterState.CLOSED)
        findNavController().navigateUp()
    }

    private fun initViews() {
        // Handle back press
        val callback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed. A recreated view then adds a fresh callback instead of stacking duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        binding.btnReset.advancedClickListener {
            // Reset logic here
            local_wingsList?.forEach { it.isChecked = false }
            local_residentTypesList?.forEach { it.isChecked = false }
            local_flatNumbersList?.forEach { it.isChecked = false }
            // The strings become "" rather than null. The setText calls below fire the field
            // watchers, which write the same empty values back and clear each field's entered flag
            // in the menu.
            local_mobileNumber = ""
            local_email = ""
            local_firstName = ""
            local_lastName = ""
            local_residentId = null
            local_startDatePossession = null
            local_endDatePossession = null
            local_startDateTenure = null
            local_endDateTenure = null

            binding.layoutApprovalFilters.etMobileNumber.setText(local_mobileNumber)
            binding.layoutApprovalFilters.etEmail.setText(local_email)
            binding.layoutApprovalFilters.etFirstName.setText(local_firstName)
            binding.layoutApprovalFilters.etLastName.setText(local_lastName)
            // Clearing the resident ID text makes its watcher set local_residentId to null and
            // clear its flag. Clearing the three search boxes makes their watchers resubmit the
            // full lists and scroll them to the top.
            binding.layoutApprovalFilters.etResidentId.setText("")
            binding.layoutApprovalFilters.etFilterSearchWingNames.setText("")
            binding.layoutApprovalFilters.etFilterSearchFlatNumber.setText("")
            binding.layoutApprovalFilters.etFilterSearchUserType.setText("")
            binding.layoutApprovalFilters.tvPossessionStartDate.setText("")
            binding.layoutApprovalFilters.tvPossessionEndDate.setText("")
            // With both radio buttons unchecked, a later Apply takes its else branch and nulls all
            // four dates.
            binding.layoutApprovalFilters.rbPossessionDate.isChecked = false
            binding.layoutApprovalFilters.tvTenureStartDate.setText("")
            binding.layoutApprovalFilters.tvTenureEndDate.setText("")
            binding.layoutApprovalFilters.rbTenureDate.isChecked = false
            // The menu is redrawn so the cleared flags show, and its selection then returns to row
            // 0.
            filtersAdapter.notifyDataSetChanged()
            filtersAdapter.setInitialPosition(0)
            // Each count is recomputed from the now unchecked lists and comes out as 0. The
            // restore branch of setFlatNumberCount is skipped because isRestoreState is false at
            // this point.
            setWingNameCount()
            setFlatNumberCount()
            setUserTypeCount()
            setDateDot(false)
            // Sub-adapters are created lazily on the first visit to their menu entry, so each one
            // is guarded by an isInitialized check.
            if (::wingNamesAdapter.isInitialized) {
                wingNamesAdapter.notifyDataSetChanged()
            }
            if (::flatNumberAdapter.isInitialized) {
                flatNumberAdapter.notifyDataSetChanged()
            }
            if (::userTypeAdapter.isInitialized) {
                userTypeAdapter.notifyDataSetChanged()
            }
        }

        binding.btnApply.advancedClickListener {
            // Apply filter logic here

            if (binding.layoutApprovalFilters.rbTenureDate.isChecked) {
                local_startDatePossession = null
                local_endDatePossession = null
                if (local_startDateTenure != null && local_endDateTenure == null) {
                    binding.root.showToastStr(getString(R.string.please_select_the_end_date))
                    return@advancedClickListener
                }
            } else if (binding.layoutApprovalFilters.rbPossessionDate.isChecked) {
                local_startDateTenure = null
                local_endDateTenure = null
                if (local_startDatePossession != null && local_endDatePossession == null) {
                    binding.root.showToastStr(getString(R.string.please_select_the_end_date))
                    return@advancedClickListener
                }
            } else {
                local_startDatePossession = null
                local_endDatePossession = null
                local_startDateTenure = null
                local_endDateTenure = null
            }

            // Trimmed mobile text of 1 to 9 characters is refused, while empty text and text of 10
            // or more characters pass. For example, "12345" has length 5, so the toast shows and
            // Apply stops here.
            if ((binding.layoutApprovalFilters.etMobileNumber.text?.trim()?.length ?: 0) < 10 &&
                (binding.layoutApprovalFilters.etMobileNumber.text?.trim()?.length ?: 0) >= 1 &&
                local_mobileNumber != null
            ) {
                binding.root.showToastStr(getString(R.string.please_enter_valid_mobile_number))
                return@advancedClickListener
            }
            // The email is only checked when it is non-blank after trimming. The untrimmed
            // local_email is what gets sent to the view model.
            val emailId = local_email?.trim()
            if (!emailId.isNullOrEmpty() && !emailId.isEmailValid()) {
                binding.root.showToastStr(getString(R.string.please_enter_valid_email_id))
                return@advancedClickListener
            }
            // Every criterion is passed, whether set or not. The view model receives the local
            // list objects themselves.
            viewModel.applyFilter(
                local_wingsList,
                local_flatNumbersList,
                local_residentTypesList,
                local_mobileNumber,
                local_email,
                local_firstName,
                local_lastName,
                local_residentId, local_startDatePossession, local_endDatePossession,
                local_startDateTenure, local_endDateTenure, filterOf,
            )
            // Computed after the date pairs were pruned above, so a discarded range does not count
            // as an applied filter.
            val filterApplied = isFilterApplied()
            val filterState =
                if (filterApplied) {
                    FilterState.APPLIED
                } else {
                    FilterState.RESET
                }
            // The state is written before navigateUp, so it is already in the previous entry's
            // SavedStateHandle when that screen becomes active again.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                KEY_FILTER_STATE,
                filterState,
            )
            findNavController().navigateUp()
        }

        binding.imgBack.advancedClickListener {
            onBackPressed()
        }

        // Built from the same list object that getFilterMap keeps returning, so isDependent
        // changes made later on its items reach this adapter.
        filtersAdapter = PendingApprovalFilterAdapter(getFilterMap())
        binding.rvFilters.adapter = filtersAdapter
        binding.rvFilters.layoutManager = LinearLayoutManager(requireActivity())
        // Item animations are switched off, so the many notify calls on this menu redraw rows
        // without animating them.
        binding.rvFilters.itemAnimator = null

        // Every menu tap is routed to handleMainFilterClick by its title string.
        filtersAdapter.setFilterMenuItemClickListener { _, _, filterName ->
            handleMainFilterClick(filterName)
        }

        // A tap on the trailing cross icon clears the search text
        binding.layoutApprovalFilters.etFilterSearchWingNames.setOnTouchListener { _, event ->
            binding.layoutApprovalFilters.etFilterSearchWingNames.isCursorVisible = true
            // The cursor is made visible on any touch, but only ACTION_DOWN is checked for a tap
            // on the clear icon.
            if (event.action == MotionEvent.ACTION_DOWN) {
                // A right-hand drawable is present only while the box holds non-blank text, as the
                // watcher below arranges. While the box is blank only a left search icon is set,
                // so this check fails and the tap falls through.
                if (binding.layoutApprovalFilters.etFilterSearchWingNames.compoundDrawables[DRAWABLE_RIGHT] !=
                    null
                ) {
                    // Touch x is measured from the view's left edge, and right minus left is the
                    // view's width, so the hit zone is the last drawable-width of pixels. For
                    // example, in a 300 px wide box with a 24 px cross, any tap at x 276 or more
                    // counts.
                    if (event.x >=
                        (
                            binding.layoutApprovalFilters.etFilterSearchWingNames.right -
                                binding.layoutApprovalFilters.etFilterSearchWingNames.left -
                                binding.layoutApprovalFilters.etFilterSearchWingNames.compoundDrawables[
                                    DRAWABLE_RIGHT,
                                ].bounds.width()
                        )
                    ) {
                        if (binding.layoutApprovalFilters.etFilterSearchWingNames.text?.length ?: 0 > 0) {
                            binding.layoutApprovalFilters.etFilterSearchWingNames.setText("")
                            // Clearing the text fires the watcher, which resubmits the full list.
                            // The call here puts back the left search icon and removes the cross.
                            binding.layoutApprovalFilters.etFilterSearchWingNames.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.search_icon_disabled_drawable_bg,
                                ),
                                null,
                                null,
                                null,
                            )
                            // Returning true consumes the touch so the EditText does not also
                            // handle it. Every other touch returns false and reaches the field as
                            // usual.
                            return@setOnTouchListener true
                        }
                    }
                }
            }
            false
        }
        binding.layoutApprovalFilters.etFilterSearchWingNames.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(textOld: Editable?) {
                    // Matching is a case-insensitive substring test on trimmed names, lowercased
                    // with Locale.ROOT. For example, typing " A1 " becomes "a1" and keeps a wing
                    // named "Wing A1".
                    val text = textOld.toString().trim().lowercase(Locale.ROOT)
                    if (text.isNotEmpty()) {
                        // filter builds a new list that holds the same Wing objects as
                        // local_wingsList, not copies of them.
                        val newFlatsList =
                            local_wingsList?.filter {
                                it.name
                                    .trim()
                                    .lowercase(Locale.ROOT)
                                    .contains(text)
                            }
                        if (::wingNamesAdapter.isInitialized) {
                            wingNamesAdapter.submitList(newFlatsList?.toMutableList(), true)
                        }
                        // The no-data view shows when nothing matches, or when the wings have not
                        // loaded yet and the result is null.
                        if (newFlatsList != null) {
                            if (newFlatsList.isNotEmpty()) {
                                binding.noDataLayout.root.gone()
                            } else {
                                binding.noDataLayout.root.visible()
                            }
                        } else {
                            binding.noDataLayout.root.visible()
                        }
                    } else {
                        // A blank search shows the whole list again and scrolls it back to the
                        // top.
                        binding.noDataLayout.root.gone()
                        if (::wingNamesAdapter.isInitialized) {
                            wingNamesAdapter.submitList(
                                local_wingsList?.toMutableList(),
                                false,
                            )
                        }
                        binding.layoutApprovalFilters.rvWingNames.smoothScrollToPosition(0)
                    }
                    // The cross is set as the right-hand drawable after every change. When the
                    // text is blank, the block below replaces it with a left search icon, which
                    // also turns off the touch handler's clear zone.
                    binding.layoutApprovalFilters.etFilterSearchWingNames.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_cross_icon_black),
                        null,
                    )
                    textOld?.let {
                        if (it.trim().isEmpty()) {
                            binding.layoutApprovalFilters.etFilterSearchWingNames.setBackgroundResource(
                                R.drawable.editext_rounded_small_bg_outlined,
                            )
                            binding.layoutApprovalFilters.etFilterSearchWingNames.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.search_icon_disabled_drawable_bg,
                                ),
                                null,
                                null,
                                null,
                            )
                        }
                    }
                }
            },
        )

        // Same clear-on-cross touch handling as the wing search box, applied to the flat number
        // box.
        binding.layoutApprovalFilters.etFilterSearchFlatNumber.setOnTouchListener { _, event ->
            binding.layoutApprovalFilters.etFilterSearchFlatNumber.isCursorVisible = true
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (binding.layoutApprovalFilters.etFilterSearchFlatNumber.compoundDrawables[DRAWABLE_RIGHT] !=
                    null
                ) {
                    if (event.x >=
                        (
                            binding.layoutApprovalFilters.etFilterSearchFlatNumber.right -
                                binding.layoutApprovalFilters.etFilterSearchFlatNumber.left -
                                binding.layoutApprovalFilters.etFilterSearchFlatNumber.compoundDrawables[
                                    DRAWABLE_RIGHT,
                                ].bounds.width()
                        )
                    ) {
                        if (binding.layoutApprovalFilters.etFilterSearchFlatNumber.text?.length ?: 0 > 0) {
                            binding.layoutApprovalFilters.etFilterSearchFlatNumber.setText("")
                            binding.layoutApprovalFilters.etFilterSearchFlatNumber.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.search_icon_disabled_drawable_bg,
                                ),
                                null,
                                null,
                                null,
                            )
                            return@setOnTouchListener true
                        }
                    }
                }
            }
            false
        }

        binding.layoutApprovalFilters.etFilterSearchFlatNumber.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Same search rules as the wing box, over local_flatNumbersList and
                // flatNumberAdapter. After a wing change that list is null, so any non-blank text
                // here shows the no-data view.
                override fun afterTextChanged(textOld: Editable?) {
                    val text = textOld.toString().trim().lowercase(Locale.ROOT)
                    if (text.isNotEmpty()) {
                        val newFlatsList =
                            local_flatNumbersList?.filter {
                                it.name
                                    .trim()
                                    .lowercase(Locale.ROOT)
                                    .contains(text)
                            }
                        if (::flatNumberAdapter.isInitialized) {
                            flatNumberAdapter.submitList(newFlatsList?.toMutableList(), true)
                        }
                        if (newFlatsList != null) {
                            if (newFlatsList.isNotEmpty()) {
                                binding.noDataLayout.root.gone()
                            } else {
                                binding.noDataLayout.root.visible()
                            }
                        } else {
                            binding.noDataLayout.root.visible()
                        }
                    } else {
                        binding.noDataLayout.root.gone()
                        if (::flatNumberAdapter.isInitialized) {
                            flatNumberAdapter.submitList(
                                local_flatNumbersList?.toMutableList(),
                                false,
                            )
                        }
                        binding.layoutApprovalFilters.rvFlatNumber.smoothScrollToPosition(0)
                    }
                    binding.layoutApprovalFilters.etFilterSearchFlatNumber.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_cross_icon_black),
                        null,
                    )
                    textOld?.let {
                        if (it.trim().isEmpty()) {
                            binding.layoutApprovalFilters.etFilterSearchFlatNumber.setBackgroundResource(
                                R.drawable.editext_rounded_small_bg_outlined,
                            )
                            binding.layoutApprovalFilters.etFilterSearchFlatNumber.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.search_icon_disabled_drawable_bg,
                                ),
                                null,
                                null,
                                null,
                            )
                        }
                    }
                }
            },
        )

        // Same clear-on-cross touch handling as the other two search boxes, applied to the user
        // type box.
        binding.layoutApprovalFilters.etFilterSearchUserType.setOnTouchListener { _, event ->
            binding.layoutApprovalFilters.etFilterSearchUserType.isCursorVisible = true
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (binding.layoutApprovalFilters.etFilterSearchUserType.compoundDrawables[DRAWABLE_RIGHT] !=
                    null
                ) {
                    if (event.x >=
                        (
                            binding.layoutApprovalFilters.etFilterSearchUserType.right -
                                binding.layoutApprovalFilters.etFilterSearchUserType.left -
                                binding.layoutApprovalFilters.etFilterSearchUserType.compoundDrawables[
                                    DRAWABLE_RIGHT,
                                ].bounds.width()
                        )
                    ) {
                        if (binding.layoutApprovalFilters.etFilterSearchUserType.text?.length ?: 0 > 0) {
                            binding.layoutApprovalFilters.etFilterSearchUserType.setText("")
                            binding.layoutApprovalFilters.etFilterSearchUserType.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.search_icon_disabled_drawable_bg,
                                ),
                                null,
                                null,
                                null,
                            )
                            return@setOnTouchListener true
                        }
                    }
                }
            }
            false
        }
        binding.layoutApprovalFilters.etFilterSearchUserType.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Same search rules, over local_residentTypesList and userTypeAdapter. The names
                // matched here are the raw resident type strings.
                override fun afterTextChanged(textOld: Editable?) {
                    val text = textOld.toString().trim().lowercase(Locale.ROOT)
                    if (text.isNotEmpty()) {
                        val newWingsList =
                            local_residentTypesList?.filter {
                                it.name
                                    .trim()
                                    .lowercase(Locale.ROOT)
                                    .contains(text)
                            }
                        if (::userTypeAdapter.isInitialized) {
                            userTypeAdapter.submitList(newWingsList?.toMutableList(), true)
                        }
                        if (newWingsList != null) {
                            if (newWingsList.isNotEmpty()) {
                                binding.noDataLayout.root.gone()
                            } else {
                                binding.noDataLayout.root.visible()
                            }
                        } else {
                            binding.noDataLayout.root.visible()
                        }
                    } else {
                        binding.noDataLayout.root.gone()
                        if (::userTypeAdapter.isInitialized) {
                            userTypeAdapter.submitList(
                                local_residentTypesList?.toMutableList(),
                                false,
                            )
                        }
                        binding.layoutApprovalFilters.rvUserType.smoothScrollToPosition(0)
                    }
                    binding.layoutApprovalFilters.etFilterSearchUserType.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_cross_icon_black),
                        null,
                    )
                    textOld?.let {
                        if (it.trim().isEmpty()) {
                            binding.layoutApprovalFilters.etFilterSearchUserType.setBackgroundResource(
                                R.drawable.editext_rounded_small_bg_outlined,
                            )
                            binding.layoutApprovalFilters.etFilterSearchUserType.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.search_icon_disabled_drawable_bg,
                                ),
                                null,
                                null,
                                null,
                            )
                        }
                    }
                }
            },
        )
        binding.layoutApprovalFilters.etMobileNumber.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The raw text is stored, but the entered flag follows the trimmed length.
                    // Text made only of spaces is therefore stored, yet shows in the menu as not
                    // entered.
                    local_mobileNumber = s.toString()
                    filtersAdapter.setIsMobileEntered((s?.trim()?.length ?: 0) > 0)
                }
            },
        )

        binding.layoutApprovalFilters.etEmail.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Same store-raw, flag-on-trimmed pattern as the mobile field. Apply trims
                    // this value only for its validity check.
                    local_email = s.toString()
                    filtersAdapter.setIsEmailEntered((s?.trim()?.length ?: 0) > 0)
                }
            },
        )

        binding.layoutApprovalFilters.etFirstName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Same pattern for the first name. The stored value is sent untrimmed.
                    local_firstName = s.toString()
                    filtersAdapter.setIsFirstNameEntered((s?.trim()?.length ?: 0) > 0)
                }
            },
        )

        binding.layoutApprovalFilters.etLastName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Same pattern for the last name. The stored value is sent untrimmed.
                    local_lastName = s.toString()
                    filtersAdapter.setIsLastNameEntered((s?.trim()?.length ?: 0) > 0)
                }
            },
        )

        binding.layoutApprovalFilters.etResidentId.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Blank text clears the ID. Otherwise toLongOrNull parses it: "42" gives 42,
                    // while "4x2" gives null even though the entered flag below is still set.
                    if ((s?.trim()?.length ?: 0) > 0) {
                        local_residentId = s.toString().trim().toLongOrNull()
                    } else {
                        local_residentId = null
                    }
                    filtersAdapter.setIsResidentIdEntered((s?.trim()?.length ?: 0) > 0)
                }
            },
        )

        // Choosing the possession row shows its date group and checks its radio button. It also
        // drops any tenure range, both on screen and in the local fields, so switching rows
        // discards the other range.
        binding.layoutApprovalFilters.clPossessionDate.advancedClickListener {
            binding.layoutApprovalFilters.groupPossessionDate.visible()
            binding.layoutApprovalFilters.groupTenureDate.gone()

            binding.layoutApprovalFilters.rbPossessionDate.isChecked = true
            binding.layoutApprovalFilters.rbTenureDate.isChecked = false

            binding.layoutApprovalFilters.tvTenureStartDate.setText("")
            binding.layoutApprovalFilters.tvTenureEndDate.setText("")

            local_startDateTenure = null
            local_endDateTenure = null
        }

        // Mirror of the possession row: it shows the tenure dates and discards the possession
        // range.
        binding.layoutApprovalFilters.clTenureDate.advancedClickListener {
            binding.layoutApprovalFilters.groupPossessionDate.gone()
            binding.layoutApprovalFilters.groupTenureDate.visible()

            binding.layoutApprovalFilters.rbPossessionDate.isChecked = false
            binding.layoutApprovalFilters.rbTenureDate.isChecked = true

            binding.layoutApprovalFilters.tvPossessionStartDate.setText("")
            binding.layoutApprovalFilters.tvPossessionEndDate.setText("")

            local_startDatePossession = null
            local_endDatePossession = null
        }

        binding.layoutApprovalFilters.tvPossessionStartDate.advancedClickListener {
            // The picker opens on the saved start date or on today. MaterialDatePicker selections
            // are UTC-midnight milliseconds, stored here as they are and shown as dd/MM/yyyy.
            val date = local_startDatePossession ?: System.currentTimeMillis()
            val calendarConstraints = CalendarConstraints.Builder()
            val dateValidator =
                DateValidatorPointForward.from(
                    getMidNightTimeMillisForDate(date),
                )
            val listValidators = ArrayList<CalendarConstraints.DateValidator>()
            listValidators.add(dateValidator)
            calendarConstraints.setValidator(CompositeDateValidator.allOf(listValidators))
            val datePicker =
                MaterialDatePicker.Builder.datePicker()
                    .setTitleText("Select Date")
                    .setSelection(date)
                    .build()

            // Confirming a date also lights the menu's date dot. No cancel listener is added, so
            // dismissing the picker changes nothing.
            datePicker.addOnPositiveButtonClickListener { selection ->
                local_startDatePossession = selection
                binding.layoutApprovalFilters.tvPossessionStartDate.text =
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(selection))
                setDateDot(true)
            }
            datePicker.show(childFragmentManager, MaterialDatePicker::class.java.canonicalName)
        }

        binding.layoutApprovalFilters.tvPossessionEndDate.advancedClickListener {
            // An end date needs a start date first, which is how an end without a start is kept
            // from arising.
            if (local_startDatePossession == null) {
                binding.root.showToastStr(getString(R.string.please_select_the_start_date))
                return@advancedClickListener
            }
            var date = System.currentTimeMillis()
            val calendarConstraints = CalendarConstraints.Builder()
            // DateValidatorPointForward enables only days on or after the given point. Because the
            // point is the start date's midnight, every day before the start is greyed out. For
            // example, with a start on the 10th, days up to the 9th are disabled and the 10th
            // stays selectable.
            if (local_startDatePossession != null) {
                date = local_startDatePossession!!
                val dateValidator =
                    DateValidatorPointForward.from(
                        getMidNightTimeMillisForDate(date),
                    )
                val listValidators = ArrayList<CalendarConstraints.DateValidator>()
                listValidators.add(dateValidator)
                calendarConstraints.setValidator(CompositeDateValidator.allOf(listValidators))
            }
            // The picker opens on the current end date if one exists, and otherwise on the start
            // date.
            if (local_endDatePossession != null) {
                date = local_endDatePossession!!
            }
            val dateInMillis = getMidNightTimeMillisForDateCreateGatePass(date)
            val datePicker =
                MaterialDatePicker.Builder.datePicker()
                    .setTitleText("Select End Date")
                    .setSelection(dateInMillis)
                    .setCalendarConstraints(calendarConstraints.build())
                    .build()
            datePicker.addOnPositiveButtonClickListener { selection ->
                local_endDatePossession = selection
                binding.layoutApprovalFilters.tvPossessionEndDate.text =
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(selection))
                setDateDot(true)
            }
            datePicker.show(childFragmentManager, MaterialDatePicker::class.java.canonicalName)
        }

        binding.layoutApprovalFilters.tvTenureStartDate.advancedClickListener {
            // Same flow as the possession start picker, opening on the saved tenure start or today
            // and writing local_startDateTenure.
            val date = local_startDateTenure ?: System.currentTimeMillis()
            val calendarConstraints = CalendarConstraints.Builder()
            val dateValidator =
                DateValidatorPointForward.from(
                    getMidNightTimeMillisForDate(date),
                )
            val listValidators = ArrayList<CalendarConstraints.DateValidator>()
            listValidators.add(dateValidator)
            calendarConstraints.setValidator(CompositeDateValidator.allOf(listValidators))
            val datePicker =
                MaterialDatePicker.Builder.datePicker()
                    .setTitleText("Select Date")
                    .setSelection(date)
                    .build()

            datePicker.addOnPositiveButtonClickListener { selection ->
                local_startDateTenure = selection
                binding.layoutApprovalFilters.tvTenureStartDate.text =
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(selection))
                setDateDot(true)
            }
            datePicker.show(childFragmentManager, MaterialDatePicker::class.java.canonicalName)
        }

        binding.layoutApprovalFilters.tvTenureEndDate.advancedClickListener {
            // Same rules as the possession end picker: a tenure start is required, and days before
            // it are disabled.
            if (local_startDateTenure == null) {
                binding.root.showToastStr(getString(R.string.please_select_the_start_date))
                return@advancedClickListener
            }
            var date = System.currentTimeMillis()
            val calendarConstraints = CalendarConstraints.Builder()
            if (local_startDateTenure != null) {
                date = local_startDateTenure!!
                val dateValidator =
                    DateValidatorPointForward.from(
                        getMidNightTimeMillisForDate(date),
                    )
                val listValidators = ArrayList<CalendarConstraints.DateValidator>()
                listValidators.add(dateValidator)
                calendarConstraints.setValidator(CompositeDateValidator.allOf(listValidators))
            }
            if (local_endDateTenure != null) {
                date = local_endDateTenure!!
            }
            val dateInMillis = getMidNightTimeMillisForDateCreateGatePass(date)
            val datePicker =
                MaterialDatePicker.Builder.datePicker()
                    .setTitleText("Select End Date")
                    .setSelection(dateInMillis)
                    .setCalendarConstraints(calendarConstraints.build())
                    .build()
            datePicker.addOnPositiveButtonClickListener { selection ->
                local_endDateTenure = selection
                binding.layoutApprovalFilters.tvTenureEndDate.text =
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(selection))
                setDateDot(true)
            }
            datePicker.show(childFragmentManager, MaterialDatePicker::class.java.canonicalName)
        }

    }

    private fun restoreState() {
        // Copies the filter selections kept in the view model into the local state and the form
        isRestoreState = true

        // Filter options are fetched only when the LiveData has never held a value. A later open
        // reuses the last result, and its Success branch then fills only lists that are still
        // null.
        if (viewModel.filtersLiveData.value == null) {
            viewModel.getFilters()
        }

        if (viewModel.wingsList != null) {
            // copy() gives this screen its own Wing objects, so changing checks here leaves the
            // items in viewModel.wingsList untouched.
            local_wingsList = viewModel.wingsList?.map { it.copy() }
            // The menu selection returns to row 0 whenever a restore finds wings.
            filtersAdapter.setInitialPosition(0)
            setWingNameCount()
        }

        // This runs when wings exist even if no flats are stored, so setFlatNumberCount still gets
        // its restore pass. That pass rebuilds wingsSelectionCount from the restored wings and
        // re-gates the Flat Number entry. For example, two checked wings and no stored flats give
        // a null flat list, a flat count of 0 and wingsSelectionCount 2.
        if (viewModel.flatNumbersList != null || viewModel.wingsList != null) {
            local_flatNumbersList = viewModel.flatNumbersList?.map { it.copy() }
            setFlatNumberCount()
        }

        if (viewModel.residentTypesList != null) {
            local_residentTypesList = viewModel.residentTypesList?.map { it.copy() }
            setUserTypeCount()
        }

        if (viewModel.mobileNumber != null) {
            local_mobileNumber = viewModel.mobileNumber
            // setText fires the watcher installed in initViews, which stores the same text again
            // and lights the field's entered flag in the menu.
            binding.layoutApprovalFilters.etMobileNumber.setText(local_mobileNumber)
        }

        if (viewModel.email != null) {
            local_email = viewModel.email
            binding.layoutApprovalFilters.etEmail.setText(local_email)
        }

        if (viewModel.firstName != null) {
            local_firstName = viewModel.firstName
            binding.layoutApprovalFilters.etFirstName.setText(local_firstName)
        }

        if (viewModel.lastName != null) {
            local_lastName = viewModel.lastName
            binding.layoutApprovalFilters.etLastName.setText(local_lastName)
        }

        if (viewModel.residentId != null) {
            local_residentId = viewModel.residentId
            // The Long is written back as text, and its watcher parses it again into
            // local_residentId.
            binding.layoutApprovalFilters.etResidentId.setText(local_residentId.toString())
        }

        // A range is restored only when both of its ends are stored. performClick checks the radio
        // button that Apply reads to decide which pair to keep.
        if (viewModel.startDatePossession != null && viewModel.endDatePossession != null) {
            binding.layoutApprovalFilters.rbPossessionDate.performClick()
            binding.layoutApprovalFilters.groupPossessionDate.visible()

            local_startDatePossession = viewModel.startDatePossession
            local_startDatePossession?.let {
                // Restored dates are shown as dd MMM yyyy through getDateTime, while dates picked
                // on this screen are shown as dd/MM/yyyy.
                binding.layoutApprovalFilters.tvPossessionStartDate.text =
                    getDateTime(getMidNightTimeMillisForDate(it), "dd MMM yyyy")
            }

            local_endDatePossession = viewModel.endDatePossession
            local_endDatePossession?.let {
                binding.layoutApprovalFilters.tvPossessionEndDate.text =
                    getDateTime(it, "dd MMM yyyy")
            }
            setDateDot(true)
        }

        // Same restore for the tenure range, which requires both ends and checks the tenure radio
        // button.
        if (viewModel.startDateTenure != null && viewModel.endDateTenure != null) {
            binding.layoutApprovalFilters.rbTenureDate.performClick()
            binding.layoutApprovalFilters.groupTenureDate.visible()

            local_startDateTenure = viewModel.startDateTenure
            local_startDateTenure?.let {
                binding.layoutApprovalFilters.tvTenureStartDate.text =
                    getDateTime(getMidNightTimeMillisForDate(it), "dd MMM yyyy")
            }

            local_endDateTenure = viewModel.endDateTenure
            local_endDateTenure?.let {
                binding.layoutApprovalFilters.tvTenureEndDate.text =
                    getDateTime(getMidNightTimeMillisForDate(it), "dd MMM yyyy")
            }
            setDateDot(true)
        }
        // Ends the restore window. From here on, a wing change clears the stored flat list.
        isRestoreState = false
    }

    private fun setObservers() {
        // Error and loading results for the filter options only drive the progress indicator.
        viewModel.filtersLiveData.observe(viewLifecycleOwner) { resource ->
            when(resource) {
                is Resource.DataError,
                is Resource.DataErrorStr -> {
                    dismissProgress()
                }
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    dismissProgress()

                    // Each list is filled only while it is still null, so a selection restored
                    // from the view model is kept. The view model gets its own copy, which a later
                    // open restores from.
                    if (local_wingsList == null) {
                        local_wingsList = resource.data?.data?.wings?.map { it.copy() }
                        viewModel.wingsList = local_wingsList?.map { it.copy() }
                    }

                    if (local_residentTypesList == null) {
                        // Each resident type string becomes a Wing with id -1 and the string in
                        // both text slots. That lets resident types go through SubFilterAdapter
                        // and the same count code as wings.
                        local_residentTypesList = resource.data?.data?.residentTypes?.map {
                            PendingApprovalFilterResponse.Data.Wing(-1, it, it)
                        }
                        viewModel.residentTypesList = local_residentTypesList?.map { it.copy() }
                    }

                    // The menu selection returns to row 0 once the options arrive.
                    filtersAdapter.setInitialPosition(0)
                }
            }
        }

        viewModel.filterFlatNumbersLiveData.observe(viewLifecycleOwner) { resource ->
            when(resource) {
                is Resource.DataError,
                is Resource.DataErrorStr -> {
                    dismissProgress()
                    // Flat-number errors also hide the progress indicator and show
                    // resource.errorStr through showToast.
                    showToast(binding.root, resource.errorStr)
                }
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    dismissProgress()

                    resource.data?.let { list ->

                        local_flatNumbersList = list.flatsData?.flats?.map {
                            PendingApprovalFilterResponse.Data.Wing(
                                it.id ?: -1,
                                it.name ?: "-",
                                it.wingSlug ?: "-"
                            )
                        }

                        // Any "Select All" row starts unchecked on each fresh load.
                        local_flatNumbersList?.firstOrNull { it.name == "Select All" }?.isChecked = false

                        local_flatNumbersList?.let {
                            // The adapter may already exist from an earlier load or from the Flat
                            // Number branch of handleMainFilterClick. It is created only once and
                            // then reused.
                            if(!::flatNumberAdapter.isInitialized) {
                                flatNumberAdapter = SubFilterAdapter(::setFlatNumberCount)
                                binding.layoutApprovalFilters.rvFlatNumber.adapter = flatNumberAdapter
                                binding.layoutApprovalFilters.rvFlatNumber.layoutManager = LinearLayoutManager(requireContext())
                            }

                            // Each load replaces the whole submitted list.
                            flatNumberAdapter.submitList(
                                it.toMutableList()
                                , false
                            )

                            // An empty flats result hides every filter input and shows the no-data
                            // view. Tapping any menu entry handled in handleMainFilterClick hides
                            // the no-data view again.
                            if(it.isNullOrEmpty()) {
                                binding.layoutApprovalFilters.apply {
                                    groupRvWingNames.gone()
                                    groupRvUserType.gone()
                                    groupRvFlatNumbers.gone()
                                    etMobileNumber.gone()
                                    etEmail.gone()
                                    etFirstName.gone()
                                    etLastName.gone()
                                    etResidentId.gone()
                                }

                                binding.noDataLayout.root.visible()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the menu the number of checked wings, ignoring a "Select All" row. For example, with
     * "Select All", A and B all checked, the count is 2.
     */
    private fun setWingNameCount() {
        filtersAdapter.setSelectedWingNameItemTotalCount(
            local_wingsList?.count { it.isChecked && it.name != "Select All" } ?: 0
        )
    }

    /**
     * Called as the flat adapter's callback and from restoreState and Reset. Outside a restore it
     * only reports the checked flat count. During a restore it also clears isRestoreState, so only
     * its first call in that restore does the extra work.
     */
    fun setFlatNumberCount() {
        val flatNumbersCount = local_flatNumbersList?.count { it.isChecked && it.name != "Select All" } ?: 0

        if(isRestoreState) {
            isRestoreState = false
            val selectedWingsCount = local_wingsList?.count { it.isChecked && it.name != "Select All" } ?: 0
            wingsSelectionCount = selectedWingsCount

            val index = getIndexOf("Flat Number")

            // The flat number filter depends on a wing being selected
            if(index > 0) getFilterMap()[index].isDependent = wingsSelectionCount <= 0
        }

        filtersAdapter.setSelectedFlatNumberItemTotalCount(flatNumbersCount)
    }

    /**
     * Same counting rule for resident types: checked items, excluding any "Select All" row.
     */
    private fun setUserTypeCount() {
        filtersAdapter.setSelectedResidentTypeTotalCount(
            local_residentTypesList?.count { it.isChecked && it.name != "Select All" } ?: 0
        )
    }

    /**
     * Switches the date indicator in the menu. Confirmed pickers and restored ranges pass true,
     * and Reset passes false.
     */
    fun setDateDot(isRequired: Boolean){
        filtersAdapter.setIsDateSelected(isRequired)
    }

    /**
     * Returns the position of the first menu item whose title equals filterName exactly, or -1 if
     * there is none.
     */
    private fun getIndexOf(filterName: String): Int {
        return getFilterMap().indexOfFirst { it.title == filterName }
    }


    // Shows the inputs of the selected main filter and sets up its sub-filter list on first use.
    private fun handleMainFilterClick(mMainFilterClick: String?) {
        // Titles are matched as exact strings, and a title not listed here does nothing. Each
        // branch hides every other input, hides the no-data view and shows its own input.
        when (mMainFilterClick) {
            "Resident ID" -> {
                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.noDataLayout.root.gone()
                binding.layoutApprovalFilters.etResidentId.visible()
            }

            "First Name" -> {
                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.visible()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.etResidentId.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.noDataLayout.root.gone()
            }

            "Last Name" -> {
                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.visible()
                binding.layoutApprovalFilters.etResidentId.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.noDataLayout.root.gone()
            }


            "Mobile Number" -> {
                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.visible()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.layoutApprovalFilters.etResidentId.gone()
                binding.noDataLayout.root.gone()
            }

            "Email" -> {
                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.visible()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.layoutApprovalFilters.etResidentId.gone()
                binding.noDataLayout.root.gone()

            }

            "Date" -> {
                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.etResidentId.gone()
                binding.layoutApprovalFilters.clDate.visible()
                binding.noDataLayout.root.gone()
            }

            "Wing Name" -> {
                binding.layoutApprovalFilters.groupRvWingNames.visible()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.etResidentId.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.noDataLayout.root.gone()

                // The wing adapter is built only once the wing list has loaded. A tap before then
                // shows an empty area, and a later tap builds the adapter.
                if (local_wingsList != null) {
                    if (!::wingNamesAdapter.isInitialized) {
                        // This callback recounts the checked wings and re-gates Flat Number.
                        // Outside a restore it also drops the loaded flats and their search text,
                        // so the next Flat Number tap fetches flats for the new set of wings. It
                        // then refreshes menu row 1 and the wing count.
                        wingNamesAdapter = SubFilterAdapter {
                            wingsSelectionCount = local_wingsList?.count {
                                it.isChecked && it.name != "Select All"
                            } ?: 0

                            // The menu for the current filterOf must contain a "Flat Number"
                            // entry, because the index is used directly.
                            val position = getIndexOf("Flat Number")
                            getFilterMap()[position].isDependent = wingsSelectionCount <= 0

                            if (!isRestoreState) {
                                local_flatNumbersList = null
                                binding.layoutApprovalFilters.etFilterSearchFlatNumber.setText("")
                                filtersAdapter.setSelectedFlatNumberItemTotalCount(0)
                            }
                            filtersAdapter.notifyItemChanged(1)
                            filtersAdapter.setSelectedWingNameItemTotalCount(wingsSelectionCount)
                        }
                        binding.layoutApprovalFilters.rvWingNames.adapter = wingNamesAdapter
                        binding.layoutApprovalFilters.rvWingNames.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        wingNamesAdapter.submitList(local_wingsList?.toMutableList(), false)
                    }
                }
            }

            "Flat Number" -> {
                // Flats depend on the chosen wings. With none checked, only a toast shows and the
                // visible inputs stay as they were.
                if (wingsSelectionCount <= 0) {
                    binding.root.showToastStr(
                        resources.getString(R.string.please_select_wing_name)
                    )
                    return
                }

                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.visible()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.etResidentId.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.noDataLayout.root.gone()

                // An empty or discarded list triggers a fetch. The result arrives through
                // filterFlatNumbersLiveData, which builds or refills flatNumberAdapter. The id of
                // every checked item is sent, including a checked "Select All" row.
                if (local_flatNumbersList.isNullOrEmpty()) {
                    // Flat numbers are requested for the checked wings
                    local_wingsList?.let { wingsList ->
                        val checkedWings = wingsList.filter { it.isChecked }.map { it.id }
                            .toList()
                        viewModel.getFlatNumbersList(checkedWings)
                        filtersAdapter.setSelectedFlatNumberItemTotalCount(0)
                    }
                } else {
                    // When flats are already loaded, the adapter is built once and its callback
                    // refreshes the flat count.
                    if (!::flatNumberAdapter.isInitialized) {
                        flatNumberAdapter = SubFilterAdapter {
                            setFlatNumberCount()
                        }
                        binding.layoutApprovalFilters.rvFlatNumber.adapter = flatNumberAdapter
                        binding.layoutApprovalFilters.rvFlatNumber.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        flatNumberAdapter.submitList(local_flatNumbersList?.toMutableList(), false)
                    }
                }
            }

            "User Type" -> {
                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.visible()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.etResidentId.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.noDataLayout.root.gone()

                // The adapter is built only after the resident types have loaded, and only on the
                // first visit.
                if (local_residentTypesList != null && !::userTypeAdapter.isInitialized) {
                    userTypeAdapter = SubFilterAdapter {
                        setUserTypeCount()
                    }
                    binding.layoutApprovalFilters.rvUserType.adapter = userTypeAdapter
                    binding.layoutApprovalFilters.rvUserType.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    userTypeAdapter.submitList(local_residentTypesList?.toMutableList(), false)
                }
            }
        }
    }
}
