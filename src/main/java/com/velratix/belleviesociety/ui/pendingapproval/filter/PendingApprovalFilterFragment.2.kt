package com.velratix.belleviesociety.ui.pendingapproval.filter

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentPendingApprovalFilterBinding
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalFilterResponse.Data.Wing
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.getMidNightTimeMillisForDate
import com.velratix.belleviesociety.utils.extensions.getMidNightTimeMillisForDateCreateGatePass
import com.velratix.belleviesociety.utils.extensions.gone
import com.velratix.belleviesociety.utils.extensions.isEmailValid
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.extensions.visible
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class PendingApprovalFilterFragment : Hilt_PendingApprovalFilterFragment() {
    internal lateinit var binding: FragmentPendingApprovalFilterBinding
    /**
     * All three lists hold Wing items. Each item's mutable isChecked flag is the selection state
     * that Reset clears and Apply sends.
     */
    private var local_wingsList: List<Wing>? = null
    private var local_residentTypesList: List<Wing>? = null
    private var local_flatNumbersList: List<Wing>? = null
    private lateinit var wingNamesAdapter: SubFilterAdapter
    private lateinit var flatNumberAdapter: SubFilterAdapter
    private lateinit var userTypeAdapter: SubFilterAdapter
    private var local_mobileNumber: String? = null
    private var local_email: String? = null
    private var local_firstName: String? = null
    private var local_lastName: String? = null
    private var local_residentId: Long? = null
    private lateinit var filtersAdapter: PendingApprovalFilterAdapter
    /**
     * Dates are epoch milliseconds, and null means not chosen. Only one of the possession and
     * tenure pairs survives Apply.
     */
    var local_startDatePossession: Long? = null
    var local_endDatePossession: Long? = null
    var local_startDateTenure: Long? = null
    var local_endDateTenure: Long? = null

    /**
     * This must be assigned before Apply is tapped, because it is passed to applyFilter and
     * reading a lateinit that was never set throws.
     */
    private lateinit var filterOf: FilterOf

    private fun initViews() {
        // Handle back press
        val callback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. Being
        // enabled from the start, it takes every back press while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        binding.btnReset.advancedClickListener {
            // Reset logic here
            local_wingsList?.forEach { it.isChecked = false }
            local_residentTypesList?.forEach { it.isChecked = false }
            local_flatNumbersList?.forEach { it.isChecked = false }
            // Reset only changes local state and the UI. Nothing reaches applyFilter until Apply
            // is pressed.
            local_mobileNumber = ""
            local_email = ""
            local_firstName = ""
            local_lastName = ""
            local_residentId = null
            local_startDatePossession = null
            local_endDatePossession = null
            local_startDateTenure = null
            local_endDateTenure = null

            // These setText calls fire the text watchers, which store the now-empty text again and
            // clear each field's "entered" marker in filtersAdapter. The resident id watcher
            // resets local_residentId to null.
            binding.layoutApprovalFilters.etMobileNumber.setText(local_mobileNumber)
            binding.layoutApprovalFilters.etEmail.setText(local_email)
            binding.layoutApprovalFilters.etFirstName.setText(local_firstName)
            binding.layoutApprovalFilters.etLastName.setText(local_lastName)
            binding.layoutApprovalFilters.etResidentId.setText("")
            binding.layoutApprovalFilters.etFilterSearchWingNames.setText("")
            binding.layoutApprovalFilters.etFilterSearchFlatNumber.setText("")
            binding.layoutApprovalFilters.etFilterSearchUserType.setText("")
            binding.layoutApprovalFilters.tvPossessionStartDate.setText("")
            binding.layoutApprovalFilters.tvPossessionEndDate.setText("")
            binding.layoutApprovalFilters.rbPossessionDate.isChecked = false
            binding.layoutApprovalFilters.tvTenureStartDate.setText("")
            binding.layoutApprovalFilters.tvTenureEndDate.setText("")
            binding.layoutApprovalFilters.rbTenureDate.isChecked = false
            filtersAdapter.notifyDataSetChanged()
            // After Reset, the left-hand menu returns to its first entry.
            filtersAdapter.setInitialPosition(0)
            setWingNameCount()
            setFlatNumberCount()
            setUserTypeCount()
            setDateDot(false)
            // The three sub-filter adapters are lateinit and assigned elsewhere. The guard lets
            // Reset run before any of them exists, where accessing them would throw
            // UninitializedPropertyAccessException.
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
                // A start date with no end date blocks Apply. An end date without a start cannot
                // occur, because the end pickers refuse to open until a start exists.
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

            // A trimmed length of 1 to 9 is rejected. An empty field passes, and so does any
            // length of 10 or more. For example, "98765" shows the toast, while "" or "   " go
            // through. A non-empty field always has local_mobileNumber set by its watcher, so the
            // null check only matters before any typing.
            if ((binding.layoutApprovalFilters.etMobileNumber.text?.trim()?.length ?: 0) < 10 &&
                (binding.layoutApprovalFilters.etMobileNumber.text?.trim()?.length ?: 0) >= 1 &&
                local_mobileNumber != null
            ) {
                binding.root.showToastStr(getString(R.string.please_enter_valid_mobile_number))
                return@advancedClickListener
            }
            val emailId = local_email?.trim()
            // Only the trimmed copy is validated. The untrimmed local_email is what gets passed to
            // applyFilter.
            if (!emailId.isNullOrEmpty() && !emailId.isEmailValid()) {
                binding.root.showToastStr(getString(R.string.please_enter_valid_email_id))
                return@advancedClickListener
            }
            // Wing, flat and resident-type selections travel as the isChecked flags on these same
            // list objects. Search filtering never alters these lists, so selections made while a
            // search was active are kept.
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
            // APPLIED or RESET is chosen from the values that were just sent. This fragment never
            // writes CLOSED here.
            val filterApplied = isFilterApplied()
            val filterState =
                if (filterApplied) {
                    FilterState.APPLIED
                } else {
                    FilterState.RESET
                }
            // The result is written to the previous back-stack entry before navigateUp, so the
            // screen underneath can read KEY_FILTER_STATE once it resumes. With no previous entry,
            // the safe calls skip the write and only the navigation happens.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                KEY_FILTER_STATE,
                filterState,
            )
            findNavController().navigateUp()
        }

        binding.imgBack.advancedClickListener {
            onBackPressed()
        }

        // The left-hand menu is built from getFilterMap(). Taps are routed by filter name to
        // handleMainFilterClick.
        filtersAdapter = PendingApprovalFilterAdapter(getFilterMap())
        binding.rvFilters.adapter = filtersAdapter
        binding.rvFilters.layoutManager = LinearLayoutManager(requireActivity())
        // Without an item animator, the frequent marker updates and notifyDataSetChanged calls
        // redraw rows without change animations.
        binding.rvFilters.itemAnimator = null

        filtersAdapter.setFilterMenuItemClickListener { _, _, filterName ->
            handleMainFilterClick(filterName)
        }

        // A tap on the trailing cross icon clears the search text
        binding.layoutApprovalFilters.etFilterSearchWingNames.setOnTouchListener { _, event ->
            binding.layoutApprovalFilters.etFilterSearchWingNames.isCursorVisible = true
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (binding.layoutApprovalFilters.etFilterSearchWingNames.compoundDrawables[DRAWABLE_RIGHT] !=
                    null
                ) {
                    // event.x is measured from the view's own left edge, so right minus left is
                    // the view width and the hit zone is the last icon-width of pixels. With a 600
                    // px field and a 48 px cross icon, taps at x from 552 up to 600 clear the
                    // text.
                    if (event.x >=
                        (
                            binding.layoutApprovalFilters.etFilterSearchWingNames.right -
                                binding.layoutApprovalFilters.etFilterSearchWingNames.left -
                                binding.layoutApprovalFilters.etFilterSearchWingNames.compoundDrawables[
                                    DRAWABLE_RIGHT,
                                ].bounds.width()
                        )
                    ) {
                        // Clearing only happens when there is text. setText("") runs
                        // afterTextChanged before the icon is set here, so the full wing list is
                        // already restored by the time this returns. Returning true consumes the
                        // tap so the EditText does not also move the cursor.
                        if (binding.layoutApprovalFilters.etFilterSearchWingNames.text?.length ?: 0 > 0) {
                            binding.layoutApprovalFilters.etFilterSearchWingNames.setText("")
                            binding.layoutApprovalFilters.etFilterSearchWingNames.setCompoundDrawablesWithIntrinsicBounds(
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
                    // Matching is a case-insensitive substring test on the trimmed name. For
                    // example, typing "a-1" matches " A-101 ".
                    val text = textOld.toString().trim().lowercase(Locale.ROOT)
                    if (text.isNotEmpty()) {
                        val newFlatsList =
                            local_wingsList?.filter {
                                it.name
                                    .trim()
                                    .lowercase(Locale.ROOT)
                                    .contains(text)
                            }
                        if (::wingNamesAdapter.isInitialized) {
                            // A filtered copy is submitted, and local_wingsList itself is left
                            // whole. Clearing the search can then resubmit the full list.
                            wingNamesAdapter.submitList(newFlatsList?.toMutableList(), true)
                        }
                        // A null list means no wings are held yet, and it shows the same no-data
                        // view as an empty match. noDataLayout is shared by all three searches, so
                        // the last search edited decides whether it is visible.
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
                        if (::wingNamesAdapter.isInitialized) {
                            wingNamesAdapter.submitList(
                                local_wingsList?.toMutableList(),
                                false,
                            )
                        }
                        // Returns the list to the top after a search is cleared.
                        binding.layoutApprovalFilters.rvWingNames.smoothScrollToPosition(0)
                    }
                    // setCompoundDrawablesWithIntrinsicBounds replaces all four drawables. The
                    // cross is set first, and the empty-text branch below then swaps it for the
                    // left search icon. The empty check must stay after this call, or a cleared
                    // field would keep showing the cross.
                    binding.layoutApprovalFilters.etFilterSearchWingNames.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_cross_icon_black),
                        null,
                    )
                    // An empty or whitespace-only field reverts to the outlined background and the
                    // left search icon.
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

        // Same cross-icon hit test as the wing search, applied to the flat number field.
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

                // Same search rules as the wing field, run over local_flatNumbersList.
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

        // Same cross-icon hit test as the wing search, applied to the user type field.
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

                // Same search rules as the wing field, run over local_residentTypesList.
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
                    // The raw text is stored, spaces included. The adapter marker uses the trimmed
                    // length, so a field holding only spaces shows as not entered.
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
                    // A trimmed value that does not parse as a Long, such as "12a", leaves
                    // local_residentId null. The entered marker below still reflects whether any
                    // text is present.
                    if ((s?.trim()?.length ?: 0) > 0) {
                        local_residentId = s.toString().trim().toLongOrNull()
                    } else {
                        local_residentId = null
                    }
                    filtersAdapter.setIsResidentIdEntered((s?.trim()?.length ?: 0) > 0)
                }
            },
        )

        // The radio buttons are kept exclusive by hand. Choosing possession hides the tenure group
        // and erases its dates both on screen and in memory.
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

        // This mirrors the possession click: the possession group is hidden and its dates are
        // erased.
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
            // The picker opens on the saved start date, or on the current time if none is saved.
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

            // The selection is the picker's millisecond value. It is stored as-is and shown as
            // dd/MM/yyyy in the device locale.
            datePicker.addOnPositiveButtonClickListener { selection ->
                local_startDatePossession = selection
                binding.layoutApprovalFilters.tvPossessionStartDate.text =
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(selection))
                setDateDot(true)
            }
            datePicker.show(childFragmentManager, MaterialDatePicker::class.java.canonicalName)
        }

        binding.layoutApprovalFilters.tvPossessionEndDate.advancedClickListener {
            // An end date requires a start date, so the validator below always has a lower bound.
            if (local_startDatePossession == null) {
                binding.root.showToastStr(getString(R.string.please_select_the_start_date))
                return@advancedClickListener
            }
            var date = System.currentTimeMillis()
            val calendarConstraints = CalendarConstraints.Builder()
            // Days from the start date's midnight onward stay selectable.
            // DateValidatorPointForward accepts dates on or after its point, so the end date may
            // equal the start date.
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
            // Reopening the picker starts on the saved end date when one exists, otherwise on the
            // start date.
            if (local_endDatePossession != null) {
                date = local_endDatePossession!!
            }
            // The initial selection passes through getMidNightTimeMillisForDateCreateGatePass. The
            // validator above uses getMidNightTimeMillisForDate instead.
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

    /**
     * This is the value stored under KEY_FILTER_STATE for the previous screen to read.
     */
    enum class FilterState {
        APPLIED,
        RESET,
        CLOSED,
    }

    enum class FilterOf{
        APPROVED,
        DELETED,
        REJECTED,
        RESIDENT,
        DIGITALID

    }

    companion object {
        /**
         * The index of the right drawable in compoundDrawables, whose order is left, top, right,
         * bottom.
         */
        const val DRAWABLE_RIGHT = 2
        /**
         * The receiving screen must read its savedStateHandle with this same key.
         */
        const val KEY_FILTER_STATE = "filter_state"
    }
}
