/*
 * Runs an amenity filter screen with a category list and, beside it, either a searchable item
 * checklist or booking and slot date pickers for the date category. The fragment keeps no filter
 * state of its own. Every tap, keystroke and date pick goes to AmenityFilterViewModel, and the
 * views are redrawn from its LiveData. The view model is seeded once from the navigation
 * arguments. Apply writes the chosen filters and categories into the amenityBookingFragment back
 * stack entry and navigates up. Network results for filters, areas and flats arrive as Resource
 * states, which drive the progress indicator and are merged into the categories by the view model.
 */
package com.velratix.belleviesociety.ui.amenities.filter

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentAmenitiesFilterBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.ui.amenities.model.FilterCategory
import com.velratix.belleviesociety.ui.amenities.model.filterModel.Filter
import com.velratix.belleviesociety.utils.CommonUtils
import com.velratix.belleviesociety.utils.Keypad
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.showDatePicker
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.helper.Resource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects localData when the fragment attaches, so it is set before any view callback here
 * runs.
 */
@AndroidEntryPoint
class AmenityFilterFragment : Hilt_AmenityFilterFragment() {

    /**
     * Assigned anew in every onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAmenitiesFilterBinding
    /**
     * Both adapters are created in setupRecyclerViews, which must run before observeViewModel
     * because the observers call into them.
     */
    private lateinit var categoryAdapter: AmenityFilterAdapter
    private lateinit var filterItemAdapter: AmenityItemFilterAdapter

    @Inject
    lateinit var localData: LocalData

    /**
     * Scoped to this fragment, so it outlives view rebuilds. That lets argumentsApplied and the
     * chosen filters survive them.
     */
    private val viewModel: AmenityFilterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentAmenitiesFilterBinding.inflate(inflater, container, false)
        // Runs before onViewCreated, so the view model is seeded from the arguments before any
        // observer is attached.
        initViews()
        return binding.root
    }

    /**
     * Unlike Apply, this writes nothing to the previous entry's saved state, so selections made
     * here are not passed back.
     */
    private fun onBackPressed() {
        findNavController().navigateUp()
    }


    private fun initViews() {
        // The arguments are applied once per view model, so a rebuilt view keeps its current
        // filters.
        arguments?.takeIf { !viewModel.argumentsApplied }?.let { bundle ->
            viewModel.argumentsApplied = true
            // With no active filter the view model is reset first. Passed categories are still
            // restored below.
            if (!bundle.getBoolean("isFilterActive")) viewModel.resetFilters()

            val selectedCategories = bundle.getParcelableArrayList(
                "categorySelected", FilterCategory::class.java
            )
            val selectedFilters = bundle.getParcelable("amenityFilter", Filter::class.java)
            // If no category list was passed, the Filter argument is ignored as well.
            if (selectedCategories != null) {
                // Only the first date category is applied
                for (category in selectedCategories) {
                    // The date category is found by comparing its display name with the localized
                    // date string.
                    if (category.name == requireContext().getString(R.string.date)) {
                        // A booking start date wins; the slot branch is taken only when no booking
                        // start is set.
                        if (!category.bookingStartDate.isNullOrEmpty()) {
                            viewModel.updateBookingDate(category)
                        } else if (!category.slotStartDate.isNullOrEmpty()) {
                            viewModel.updateEndDate(category)
                        }
                        break
                    }
                }

                // Load existing data
                viewModel.updateCategoryFromBack(selectedCategories, selectedFilters ?: Filter())
            }
        }
        // Enabled from the start, so every back press comes here. Tying it to viewLifecycleOwner
        // removes it with the view, so rebuilt views don't stack callbacks.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters must exist before the observers are registered, because the observers update
        // them once the view lifecycle starts.
        setupRecyclerViews()
        observeViewModel()
        handleCLickEvent()
        // Also fires on the programmatic clear() calls in the clear icon, Reset and category taps,
        // so each of those pushes an empty query too.
        binding.layoutAmenityFilters.etFilterSearchWingNames.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val isEmpty = s.isNullOrEmpty()

                binding.layoutAmenityFilters.ivClearSearch.visibility =
                    if (isEmpty) View.GONE else View.VISIBLE

                val drawable =
                    if (isEmpty) ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_search_disabled
                    ) else ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)

                // setCompoundDrawables needs explicit bounds. The icon is 13 dp square, for
                // example 13 × 3.0 density = 39 px.
                drawable?.setBounds(0, 0, 13.toPx(), 13.toPx())
                binding.layoutAmenityFilters.etFilterSearchWingNames.setCompoundDrawables(
                    drawable, null, null, null
                )

                // Runs on every edit, so the item list is filtered as the user types.
                viewModel.updateSearchQuery(s.toString())
            }

            private fun Int.toPx(): Int {
                // Uses the system display density, and toInt truncates: 13 × 2.625 = 34.125 gives
                // 34 px.
                return (this * Resources.getSystem().displayMetrics.density).toInt()
            }
        })
    }

    private fun handleCLickEvent() {
        // Clearing the text already makes the watcher hide this icon; the next line repeats it
        // directly.
        binding.layoutAmenityFilters.ivClearSearch.advancedClickListener {
            binding.layoutAmenityFilters.etFilterSearchWingNames.text?.clear()
            binding.layoutAmenityFilters.ivClearSearch.visibility = View.GONE
        }
        // Setting isChecked to false below does not call setDateType, because the checked-change
        // listeners act only on a check.
        binding.btnReset.advancedClickListener {
            binding.layoutAmenityFilters.etFilterSearchWingNames.text?.clear()

            // Uncheck radio buttons
            binding.layoutAmenityFilters.rbSlotDate.isChecked = false
            binding.layoutAmenityFilters.rbBookingDate.isChecked = false
            binding.layoutAmenityFilters.llBookingDate.visibility = View.GONE
            binding.layoutAmenityFilters.llSlotDate.visibility = View.GONE
            viewModel.resetFilters()
        }
        binding.btnApply.advancedClickListener {
            val finalFilters = viewModel.getSelectedFilters()
            val finalCategories = viewModel.selectedCategories()

            // Only when a booking date is chosen is the first date category passed to
            // updateAllDate. This happens before the lists are handed back.
            if (viewModel.selectedBookingDate != null) {
                for (category in finalCategories) {
                    if (category.name == requireContext().getString(R.string.date)) {
                        viewModel.updateAllDate(category)
                        break
                    }
                }
            }

            // getBackStackEntry throws IllegalArgumentException if amenityBookingFragment is not
            // on the back stack. The keys match those read from the arguments in initViews.
            findNavController().getBackStackEntry(R.id.amenityBookingFragment).savedStateHandle.set(
                "amenityFilter", finalFilters
            )
            findNavController().getBackStackEntry(R.id.amenityBookingFragment).savedStateHandle.set(
                "categorySelected", finalCategories
            )
            // Navigates up only after both values are stored, so the previous screen can read them
            // when it resumes.
            findNavController().navigateUp()
        }
        // Only sets the date type. Panel visibility and unchecking the other button are handled by
        // the click listeners below.
        binding.layoutAmenityFilters.rbBookingDate.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.setDateType(AmenityFilterViewModel.DateType.BOOKING)
            }
        }

        binding.layoutAmenityFilters.rbSlotDate.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.setDateType(AmenityFilterViewModel.DateType.SLOT)
            }
        }
        binding.imgBack.advancedClickListener {
            onBackPressed()
        }
        // The two date buttons are kept exclusive here by unchecking the other one and swapping
        // the panels. performClick in the observers reaches this path as well.
        binding.layoutAmenityFilters.rbBookingDate.advancedClickListener {
            binding.layoutAmenityFilters.rbSlotDate.isChecked = false
            binding.layoutAmenityFilters.llBookingDate.visibility = View.VISIBLE
            binding.layoutAmenityFilters.llSlotDate.visibility = View.GONE
        }
        binding.layoutAmenityFilters.rbSlotDate.advancedClickListener {
            binding.layoutAmenityFilters.rbBookingDate.isChecked = false
            binding.layoutAmenityFilters.llSlotDate.visibility = View.VISIBLE
            binding.layoutAmenityFilters.llBookingDate.visibility = View.GONE
        }

        binding.layoutAmenityFilters.tvBookingStartDate.advancedClickListener {
            // The picker opens on the current start date, and the chosen date goes back to the
            // view model.
            showDatePicker(viewModel.bookingStartDate.value) { selectedDate ->
                viewModel.onBookingStartDateSelected(selectedDate)
            }
        }

        binding.layoutAmenityFilters.tvBookingEndDate.advancedClickListener {
            // An end date needs a start date first. The start is passed both as text and as millis
            // from CommonUtils.convertToMillis.
            val startDate = viewModel.bookingStartDate.value
            if (!startDate.isNullOrEmpty()) {
                val currentEndDate = viewModel.bookingEndDate.value
                showDatePicker(
                    currentEndDate,
                    startDate,
                    CommonUtils.convertToMillis(startDate)
                ) { selectedDate ->
                    viewModel.setBookingEndDate(selectedDate)
                }
            } else {
                binding.root.showToastStr(getString(R.string.please_select_the_start_date))
            }
        }

        // Slot Start Date Picker
        binding.layoutAmenityFilters.tvSlotStartDate.advancedClickListener {
            showDatePicker(viewModel.slotStartDate.value) { selectedDate ->
                viewModel.onSlotStartDateSelected(selectedDate)
            }
        }

        // Slot End Date Picker
        binding.layoutAmenityFilters.tvSlotEndDate.advancedClickListener {
            // Same rule as the booking end date: with no slot start, only a toast is shown.
            val startDate = viewModel.slotStartDate.value
            if (!startDate.isNullOrEmpty()) {
                val currentEndDate = viewModel.slotEndDate.value
                showDatePicker(
                    currentEndDate,
                    startDate,
                    CommonUtils.convertToMillis(startDate)
                ) { selectedDate ->
                    viewModel.setSlotEndDate(selectedDate)
                }
            } else {
                binding.root.showToastStr(getString(R.string.please_select_the_start_date))
            }
        }
    }

    private fun setupRecyclerViews() {
        // Both lists start empty and are filled by the observers through updateList.
        val categories = listOf<FilterCategory>()
        categoryAdapter = AmenityFilterAdapter(categories, requireContext()) { category ->
            viewModel.selectCategory(category)
            // Clearing the search makes the watcher push an empty query, so the newly chosen
            // category starts unfiltered.
            binding.layoutAmenityFilters.etFilterSearchWingNames.text?.clear()
        }
        binding.rvFilters.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = categoryAdapter
        }

        // Item ticks and select-all are sent straight to the view model, which produces the next
        // filteredItems.
        filterItemAdapter = AmenityItemFilterAdapter(
            listOf(),
            onItemCheckChanged = { item ->
                viewModel.toggleItemSelection(item)
            },
            onSelectAllChanged = { isSelected ->
                viewModel.toggleSelectAll(isSelected)
            }
        )
        binding.layoutAmenityFilters.rvItemCategory.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = filterItemAdapter
        }
    }

    /**
     * Only reads state: it is true if any of the four dates is non-empty. For example, only a slot
     * end date set gives true.
     */
    private fun updateDatePresence(): Boolean {
        return !viewModel.bookingStartDate.value.isNullOrEmpty() ||
                !viewModel.bookingEndDate.value.isNullOrEmpty() ||
                !viewModel.slotStartDate.value.isNullOrEmpty() ||
                !viewModel.slotEndDate.value.isNullOrEmpty()
    }

    private fun observeViewModel() {
        // Each date observer recomputes presence from all four dates, so the date mark in the
        // category list stays right whichever date changes.
        viewModel.bookingStartDate.observe(viewLifecycleOwner) { booking ->
            categoryAdapter.ifDatePresent(updateDatePresence())
            // A null date shows the placeholder text. An empty string is shown as blank text.
            binding.layoutAmenityFilters.tvBookingStartDate.text =
                booking ?: getString(R.string.start_date)
            if (!booking.isNullOrEmpty()) {
                // Clicking the radio checks it and runs both listeners, so a restored booking date
                // also opens its panel and sets the date type.
                binding.layoutAmenityFilters.rbBookingDate.performClick()
            }
        }
        viewModel.bookingEndDate.observe(viewLifecycleOwner) { booking ->
            categoryAdapter.ifDatePresent(updateDatePresence())
            binding.layoutAmenityFilters.tvBookingEndDate.text =
                booking ?: getString(R.string.end_date)
        }

        viewModel.slotStartDate.observe(viewLifecycleOwner) { slot ->
            categoryAdapter.ifDatePresent(updateDatePresence())
            binding.layoutAmenityFilters.tvSlotStartDate.text =
                slot ?: getString(R.string.start_date)
            if (!slot.isNullOrEmpty()) {
                binding.layoutAmenityFilters.rbSlotDate.performClick()
            }
        }
        viewModel.slotEndDate.observe(viewLifecycleOwner) { slot ->
            categoryAdapter.ifDatePresent(updateDatePresence())
            binding.layoutAmenityFilters.tvSlotEndDate.text = slot ?: getString(R.string.end_date)
        }
        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            Keypad.hide(requireContext(), binding.root)
            categoryAdapter.updateList(categories.orEmpty(), updateDatePresence())
        }
        viewModel.filteredItems.observe(viewLifecycleOwner) { items ->
            val noItemsAvailable = items.isNullOrEmpty()
            // While the date category is shown, the item list stays hidden and the no-data layout
            // is left unchanged, whatever items arrive.
            if (viewModel.isDateSelected) {
                binding.layoutAmenityFilters.rvItemCategory.visibility = View.GONE
            } else {
                binding.noDataLayout.root.visibility =
                    if (noItemsAvailable) View.VISIBLE else View.GONE
                binding.layoutAmenityFilters.rvItemCategory.visibility =
                    if (noItemsAvailable) View.GONE else View.VISIBLE
            }
            // The adapter is updated even while hidden, so the list is current when a non-date
            // category is selected again.
            filterItemAdapter.updateList(items.orEmpty())
        }
        viewModel.selectedCategory.observe(viewLifecycleOwner) { category ->
            if (category?.name == requireContext().getString(R.string.date)) {
                // Handle date selection UI
                viewModel.isDateSelected = true
                binding.layoutAmenityFilters.etFilterSearchWingNames.visibility = View.GONE
                binding.layoutAmenityFilters.rvItemCategory.visibility = View.GONE
                binding.layoutAmenityFilters.clDate.visibility = View.VISIBLE
            } else {
                viewModel.isDateSelected = false
                // Reset UI to show normal filtering options
                binding.layoutAmenityFilters.clDate.visibility = View.GONE
                binding.layoutAmenityFilters.etFilterSearchWingNames.visibility = View.VISIBLE
                binding.layoutAmenityFilters.rvItemCategory.visibility = View.VISIBLE
                // The hint uses the lowercased name, for example "Wings" gives "Search wings".
                binding.layoutAmenityFilters.etFilterSearchWingNames.hint =
                    "Search ${category?.name?.lowercase()}"
            }
        }

        // The three Resource observers share one pattern. Loading shows progress, and every other
        // state dismisses it. DataError is silent, DataErrorStr toasts a non-null message, and
        // null is ignored.
        viewModel.amenityFilterLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    dismissProgress()
                    // The payload goes to the view model instead of being drawn here.
                    viewModel.loadCategories(it.data)
                }

                is Resource.DataError -> {
                    dismissProgress()
                }

                is Resource.DataErrorStr -> {
                    dismissProgress()
                    it.errorStr?.let { it1 -> binding.root.showToastStr(it1) }
                }
                null -> {}
            }
        }

        viewModel.amenityAreaLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    dismissProgress()
                    // Area results are merged into the categories by the view model.
                    viewModel.addAreaDataToCategory(it.data)
                }

                is Resource.DataError -> {
                    dismissProgress()
                }

                is Resource.DataErrorStr -> {
                    dismissProgress()
                    it.errorStr?.let { it1 -> binding.root.showToastStr(it1) }
                }
                null -> {}
            }
        }
        viewModel.flatListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    dismissProgress()
                    // Flat results are merged into the categories the same way as areas.
                    viewModel.addFlatDataToCategory(it.data)
                }

                is Resource.DataError -> {
                    dismissProgress()
                }

                is Resource.DataErrorStr -> {
                    dismissProgress()
                    it.errorStr?.let { error -> binding.root.showToastStr(error) }
                }
                null -> {}
            }
        }

        viewModel.showAmenitySelectionErrorDialog.observe(viewLifecycleOwner) { message ->
            if (message.isNullOrEmpty().not()) {
                binding.root.showToastStr(message)
            }
        }

    }


}
