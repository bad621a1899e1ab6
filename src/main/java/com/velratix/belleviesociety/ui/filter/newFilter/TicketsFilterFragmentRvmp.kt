/*
 * Runs the ticket filter screen. A category list drives a right-hand pane that shows one of three
 * things: a searchable item checklist, booking or slot date-range pickers, or a single-line
 * description field. Arguments from the calling screen seed the view model in onCreateView, before
 * any observers exist. onViewCreated then builds the adapters, registers the LiveData observers
 * and only after that calls loadCategories, so the first emissions reach ready adapters. Apply
 * writes the chosen filters and categories into the previous back stack entry's SavedStateHandle
 * and navigates up. Back and the back button leave without writing anything.
 */
package com.velratix.belleviesociety.ui.filter.newFilter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentTicketsFilterRvmpBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.tickets.filters.DynamicFilterTickets
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDescription
import com.velratix.belleviesociety.ui.amenities.model.FilterCategory
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.CommonUtils
import com.velratix.belleviesociety.utils.Keypad
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.showDatePicker
import com.velratix.belleviesociety.utils.extensions.showDatePickerCreated
import com.velratix.belleviesociety.utils.extensions.showToastStr
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TicketsFilterFragmentRvmp: Hilt_TicketsFilterFragmentRvmp() {
    /**
     * Assigned in onCreateView each time the view is inflated; initViews and every listener below
     * read it, so it must be set before either runs.
     */
    lateinit var binding: FragmentTicketsFilterRvmpBinding
    /**
     * Injected by Hilt; read only to put the user's first name in the empty-state title.
     */
    @Inject
    lateinit var localData: LocalData

    /**
     * Built in setupRecyclerViews; observers and the description watcher call it, so
     * setupRecyclerViews has to run before observeViewModel.
     */
    private lateinit var categoryAdapter: TicketsFilterAdapterRvmp
    private lateinit var filterItemAdapter: TicketsItemFilterAdapterRvmp

    /**
     * Scoped to this fragment through viewModels(), so the filter state lives as long as the
     * fragment does, not just its view.
     */
    internal val viewModel: TicketsFilterViewModelRvmp by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentTicketsFilterRvmpBinding.inflate(inflater, container, false)
        // Runs before onViewCreated, so the view model already holds the restored arguments when
        // loadCategories is called.
        initViews()
        return binding.root
    }

    private fun onBackPressed() {
        // Pops the destination without setting any result, so unapplied edits are dropped.
        findNavController().navigateUp()
    }
    @SuppressLint("SetTextI18n")
    private fun initViews(){
        // With no arguments bundle, restoring prior state is skipped entirely.
        arguments?.let {
            if (it.containsKey("selectedStatusName")){
                val data = it.getString("selectedStatusName")
                viewModel.selectedStatusName = data
            }
            if (it.containsKey("filterData")) {
                // API 33 and above use the typed overload; older releases use the deprecated one
                // with a safe cast, so a value of the wrong type becomes null instead of throwing.
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("filterData", DynamicFilterTickets::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("filterData") as? DynamicFilterTickets
                }
                // Stored even when null; it is later handed to loadCategories unchanged.
                viewModel.filterData = data
            }

            // Same version split, here for the list of previously selected FilterCategory entries.
            val selectedCategory= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList("categorySelected", FilterCategory::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelableArrayList<FilterCategory>("categorySelected")
            }
            selectedCategory?.let{
                selectedCategory ->
                val date=selectedCategory.firstOrNull{filter -> filter.name==getString(R.string.date)}
                val desc=selectedCategory.firstOrNull { filter-> filter.name==getString(R.string.description) }
                // Booking takes precedence: with both bookingStartDate and slotStartDate set, only
                // updateBookingDate runs; the slot path is used only when the booking start is
                // null or empty.
                date?.let { selectDate->
                    if(!selectDate.bookingStartDate.isNullOrEmpty()){
                        viewModel.updateBookingDate(selectDate)
                    }else if(!selectDate.slotStartDate.isNullOrEmpty()) {
                        viewModel.updateEndDate(selectDate)
                    }
                }
                desc?.let {
                    it.description?.let { description ->
                        binding.etFilterSearchDescription.setText(description.trim().toString())
                        viewModel.updateDesc(it)
                        // Replaces the description in filterData with the trimmed text; the safe
                        // call skips this when filterData is null.
                        viewModel.filterData?.description= FilterDescription(
                            description = description.trim().toString()
                        )

                    }
                }
                // Runs after the date and description updates above, once for the whole restored
                // list.
                viewModel.updateCategoryFromBack(selectedCategory)
            }
            // The date category counts as selected unless the screen was opened from home; the
            // filteredItems observer reads this flag to hide both the list and the empty state.
            if (it.containsKey("isFromHome")) {
                val data = it.getBoolean("isFromHome")
                viewModel.isFromHome=data
                viewModel.isDateSelected = !viewModel.isFromHome
            }
        }

        // Enabled from creation and bound to viewLifecycleOwner, so the dispatcher drops it when
        // the view is destroyed and system back always goes through navigateUp.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@TicketsFilterFragmentRvmp.onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: adapters first, then observers that use them, then listeners, and loading
        // last.
        setupRecyclerViews()
        observeViewModel()
        handleCLickEvent()
        (requireActivity() as MainActivity2).binding.viewAppBar.visibility = View.GONE
        viewModel.loadCategories(viewModel.filterData)
        binding.layoutTicketFilters.etFilterSearchWingNames.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Converts dp to pixels with the system density; at density 2.0, 13 becomes 26.
                fun toPx(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

                // True when the search text is empty, which hides the clear button and swaps in
                // the disabled search icon.
                val featureFlag = editable == null || editable.isEmpty()
                // Update clear button visibility
                binding.layoutTicketFilters.ivClearSearch.visibility = if (!featureFlag) View.VISIBLE else View.GONE

                // Update search icon
                val drawable = if (!featureFlag) {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)
                } else {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_disabled)
                }

                // setCompoundDrawables uses the drawable's current bounds, so they are set
                // explicitly to a 13dp square.
                drawable?.setBounds(0, 0, toPx(13), toPx(13))
                binding.layoutTicketFilters.etFilterSearchWingNames.setCompoundDrawables(drawable, null, null, null)

                // Update query
                viewModel.updateSearchQuery(editable.toString())
            }

        })
        binding.etFilterSearchDescription.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // setText inside afterTextChanged calls this watcher again at once; this flag marks
            // that nested call.
            private var isUserEditing = false
            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                // The nested call returns here, so only the outer call updates the adapter and
                // view model, and it does so with the final text.
                if (isUserEditing) return

                val description = editable.toString()
                // The regex matches runs of two or more spaces; for example "a   b\nc" becomes "a
                // b c" after the two replacements below.
                val hasConsecutiveSpaces = description.contains("  +".toRegex())
                val hasNewLine = description.contains("\n")

                if (hasConsecutiveSpaces || hasNewLine) {
                    isUserEditing = true // Prevent recursion
                    val singleSpace = description.replace("  +".toRegex(), " ")
                    val singleLine = singleSpace.replace("\n", " ")
                    binding.etFilterSearchDescription.setText(singleLine)
                    // setText resets the cursor, so it is moved back to the end to keep typing
                    // continuous.
                    binding.etFilterSearchDescription.setSelection(singleLine.length)
                    isUserEditing = false
                }
                // Reads the field, not description, so both consumers get the normalized text.
                categoryAdapter.changeDescription(binding.etFilterSearchDescription.text.toString())
                viewModel.updateDescription(binding.etFilterSearchDescription.text.toString())
            }
        })
        // Swallow the Enter key so the description stays on one line
        binding.etFilterSearchDescription.setOnKeyListener { view, keyCode, event ->
            if (keyCode== KeyEvent.KEYCODE_ENTER && event.action== KeyEvent.ACTION_DOWN){
                // Consumes only the Enter ACTION_DOWN; every other key and the Enter release fall
                // through by returning false.
                true
            }else{false}
        }

    }

    private fun handleCLickEvent() {
        // Clearing the text fires the search watcher, which also resets the icon and sends an
        // empty query to the view model.
        binding.layoutTicketFilters.ivClearSearch.advancedClickListener {
            binding.layoutTicketFilters.etFilterSearchWingNames.text?.clear()
            binding.layoutTicketFilters.ivClearSearch.visibility = View.GONE
        }
        // The cleared fields pass empty values through their watchers. Unchecking the radios does
        // not call setDateType, because those listeners act only on checking. The view model
        // resets last.
        binding.btnReset.advancedClickListener {
            binding.layoutTicketFilters.etFilterSearchWingNames.text?.clear()
            binding.etFilterSearchDescription.text?.clear()
            binding.layoutTicketFilters.rbSlotDate.isChecked = false
            binding.layoutTicketFilters.rbBookingDate.isChecked = false
            binding.layoutTicketFilters.llBookingDate.visibility = View.GONE
            binding.layoutTicketFilters.llSlotDate.visibility = View.GONE
            viewModel.resetFilters()

        }
        binding.btnApply.advancedClickListener {
            // Both snapshots are taken before updateAllDescription and updateAllDate run with
            // entries from the category list.
            val updatedFilters = viewModel.getSelectedFilters()
            val updatedCategory=viewModel.getSelectedCategory()
            if(viewModel.description != null) {
                // The description entry is found by its localized name; when the list has no such
                // entry, nothing is updated.
                val date = updatedCategory.firstOrNull { selectDate ->
                    selectDate.name == requireContext().getString(R.string.description)
                }
                date?.let {
                    viewModel.updateAllDescription(it)
                }
            }
            if(viewModel.selectedBookingDate != null) {
                // Same lookup for the date entry; this runs only when a booking date is held, so a
                // slot-only range does not reach updateAllDate.
                val date = updatedCategory.firstOrNull { selectDate ->
                    selectDate.name == requireContext().getString(R.string.date)
                }
                date?.let {
                    viewModel.updateAllDate(it)
                }
            }
            // The previous screen receives results through its SavedStateHandle under
            // "ticketsFilter" and "categorySelected". With no previous entry, the safe calls skip
            // the writes and navigateUp still runs.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "ticketsFilter",
                updatedFilters
            )
            findNavController().previousBackStackEntry
                ?.savedStateHandle?.set(
                    "categorySelected",
                    updatedCategory
                )
            findNavController().navigateUp()
        }

        // Only checking changes the date type; unchecking is ignored, so the last checked type
        // stays in the view model.
        binding.layoutTicketFilters.rbBookingDate.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.setDateType(TicketsFilterViewModelRvmp.DateType.BOOKING)
            }
        }
        binding.layoutTicketFilters.rbSlotDate.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.setDateType(TicketsFilterViewModelRvmp.DateType.SLOT)
            }
        }

        binding.imgBack.advancedClickListener{
            onBackPressed()
        }
        // These click listeners keep the two date modes exclusive by hand: each unchecks the other
        // button and swaps the visible pane. They also fire from the performClick calls in the
        // date observers.
        binding.layoutTicketFilters.rbBookingDate.advancedClickListener {
            binding.layoutTicketFilters.rbSlotDate.isChecked = false
            binding.layoutTicketFilters.llBookingDate.visibility = View.VISIBLE
            binding.layoutTicketFilters.llSlotDate.visibility = View.GONE
        }

        binding.layoutTicketFilters.rbSlotDate.advancedClickListener{
            binding.layoutTicketFilters.rbBookingDate.isChecked = false
            binding.layoutTicketFilters.llSlotDate.visibility = View.VISIBLE
            binding.layoutTicketFilters.llBookingDate.visibility = View.GONE
        }

        // Opens the picker on the current start date; the chosen value goes back through
        // onBookingStartDateSelected, and the observer updates the label.
        binding.layoutTicketFilters.tvBookingStartDate.advancedClickListener {
            showDatePickerCreated(
                viewModel.bookingStartDate.value
            ) { selectedDate ->
                viewModel.onBookingStartDateSelected(selectedDate)
            }
        }

        // The end date needs a start date. The picker gets the current end date, the start date,
        // and the start date converted to millis by CommonUtils.convertToMillis.
        binding.layoutTicketFilters.tvBookingEndDate.advancedClickListener {
            val startBookingDate = viewModel.bookingStartDate.value
            if (!startBookingDate.isNullOrEmpty()) {
                showDatePickerCreated(
                    viewModel.bookingEndDate.value,
                    viewModel.bookingStartDate.value,
                    viewModel.bookingStartDate.value?.let {
                            date -> CommonUtils.convertToMillis(date)
                    }
                ) { selectedDate ->
                    viewModel.setBookingEndDate(selectedDate)
                }
            } else{
                // With no start date, a toast is shown and no picker opens.
                binding.root.showToastStr(getString(R.string.please_select_the_start_date))
            }
        }

        binding.layoutTicketFilters.tvSlotStartDate.advancedClickListener {
            showDatePicker(
                viewModel.slotStartDate.value
            ) { date ->
                viewModel.onSlotStartDateSelected(date)
            }
        }

        binding.layoutTicketFilters.tvSlotEndDate.advancedClickListener {
            val starSlotDate =viewModel.slotStartDate.value
            if (!starSlotDate.isNullOrEmpty()) {
                // The picker preselects the current end date or falls back to the start. The start
                // in millis is its minimum date.
                showDatePicker(
                    selectedDate = viewModel.slotEndDate.value,
                    fallbackDate = viewModel.slotStartDate.value,
                    minDate = viewModel.slotStartDate.value?.let {
                            date -> CommonUtils.convertToMillis(date)
                    }
                ) { selectedDate ->
                    viewModel.setSlotEndDate(selectedDate)
                }
            }else{
                binding.root.showToastStr(getString(R.string.please_select_the_start_date))
            }
        }
    }

    private fun setupRecyclerViews() {
        // Categories RecyclerView
        categoryAdapter = TicketsFilterAdapterRvmp(emptyList(),requireContext()){
            // Choosing a category also clears the item search, which through the watcher resets
            // the query to an empty string.
            selectedCategory -> viewModel.selectCategory(selectedCategory)
            binding.layoutTicketFilters.etFilterSearchWingNames.text?.clear()
        }
        val categoriesRecyclerView = binding.rvFilters
        categoriesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        categoriesRecyclerView.adapter = categoryAdapter
        // Category items RecyclerView
        filterItemAdapter = TicketsItemFilterAdapterRvmp(
            items = emptyList(),
            onItemCheckChanged = { item ->  viewModel.toggleItemSelection(item) },
            onSelectAllChanged = { isChecked -> viewModel.toggleSelectAll(isChecked) }
        )
        val itemsRecyclerView = binding.layoutTicketFilters.rvItemCategory
        itemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        itemsRecyclerView.adapter = filterItemAdapter
    }

    /**
     * True if any of the four date strings is non-empty; the category adapter gets this after
     * every date change and category reload.
     */
    private fun updateDatePresence(): Boolean {
        return !viewModel.bookingStartDate.value.isNullOrEmpty() ||
            !viewModel.bookingEndDate.value.isNullOrEmpty() ||
            !viewModel.slotStartDate.value.isNullOrEmpty() ||
            !viewModel.slotEndDate.value.isNullOrEmpty()
    }
    private fun observeViewModel() {
        // A non-empty start date clicks rbBookingDate. The click checks it, so
        // setDateType(BOOKING) runs, and the click listener shows the booking pane. A restored
        // date therefore opens its own pane.
        viewModel.bookingStartDate.observe(viewLifecycleOwner) { date ->
            categoryAdapter.ifDatePresent(updateDatePresence())
            // A null date shows the placeholder text; an empty string is shown as is.
            binding.layoutTicketFilters.tvBookingStartDate.text = date?:getString(R.string.start_date)
            if (!date.isNullOrEmpty()){
                binding.layoutTicketFilters.rbBookingDate.performClick()
            }
        }

        viewModel.bookingEndDate.observe(viewLifecycleOwner) { date ->
            categoryAdapter.ifDatePresent(updateDatePresence())
                binding.layoutTicketFilters.tvBookingEndDate.text = date?:getString(R.string.end_date)
        }
        viewModel.slotStartDate.observe(viewLifecycleOwner) { date ->
            categoryAdapter.ifDatePresent(updateDatePresence())
            binding.layoutTicketFilters.tvSlotStartDate.text = date?:getString(R.string.start_date)
            // Same as the booking start: a non-empty slot start selects slot mode and shows its
            // pane.
            if (!date.isNullOrEmpty()) {
                binding.layoutTicketFilters.rbSlotDate.performClick()
            }
        }

        viewModel.slotEndDate.observe(viewLifecycleOwner) { date ->
            categoryAdapter.ifDatePresent(updateDatePresence())
            binding.layoutTicketFilters.tvSlotEndDate.text = date?:getString(R.string.end_date)
        }
        viewModel.description.observe(viewLifecycleOwner){
            description ->
            categoryAdapter.ifDescriptionPresent(description)
        }

        // Each category emission hides the keyboard before the adapter list is replaced.
        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            Keypad.hide(requireContext(),binding.root)
            categoryAdapter.updateList(categories ?: emptyList(), updateDatePresence())
        }

        // With the date or description pane active, both the list and the empty state are hidden.
        // Otherwise exactly one shows: for example, with neither flag set, an empty list shows the
        // empty state and hides the list.
        viewModel.filteredItems.observe(viewLifecycleOwner){ filteredItem ->
            val itemCategoryEmpty: Boolean = filteredItem.isNullOrEmpty()
            val featureFlag: Boolean = viewModel.isDateSelected || viewModel.isDescriptionSelected
            binding.noDataLayout.root.visibility = if (featureFlag || !itemCategoryEmpty) GONE else VISIBLE
            binding.layoutTicketFilters.rvItemCategory.visibility = if (featureFlag || itemCategoryEmpty) GONE else VISIBLE
            if(itemCategoryEmpty){
                // An empty list with no search text gets the greeting and the view model's
                // no-result message. The coroutine runs on Dispatchers.Main, so these texts are
                // set after this observer returns.
                if (binding.layoutTicketFilters.etFilterSearchWingNames.text.isNullOrEmpty()){
                    lifecycleScope.launch (Dispatchers.Main){
                        binding.noDataLayout.tvNoDataTitle.text=getString(R.string.hey,localData.getFirstName())
                        binding.noDataLayout.tvNoDescription.text=  viewModel.getNoResult()
                    }
                }else{
                    binding.noDataLayout.tvNoDataTitle.text= getString(R.string.oops)
                    binding.noDataLayout.tvNoDescription.text= getString(R.string.no_result_found)
                }
            }else{
                // The texts are set even though the empty state stays hidden while items exist.
                binding.noDataLayout.tvNoDataTitle.text= getString(R.string.oops)
                binding.noDataLayout.tvNoDescription.text= getString(R.string.no_result_found)
            }
            filterItemAdapter.updateList(filteredItem ?: emptyList())
        }
        // Sets isDateSelected and isDescriptionSelected, which the filteredItems observer reads
        // later. Visibility uses the item list's current value, not a new emission.
        viewModel.selectedCategory.observe(viewLifecycleOwner){
            category->
            val items=viewModel.filteredItems.value
            val itemCategoryEmpty: Boolean =items.isNullOrEmpty()
            when{
                category?.name==getString(R.string.date)->{
                    viewModel.isDateSelected=true
                    viewModel.isDescriptionSelected=false
                    binding.layoutTicketFilters.etFilterSearchWingNames.visibility=  GONE
                    binding.layoutTicketFilters.rvItemCategory.visibility=  GONE
                    binding.layoutTicketFilters.clDate.visibility=  VISIBLE
                    binding.clEditTextDescription.visibility=  GONE
                    binding.noDataLayout.root.visibility=  GONE
                }
                category?.name==getString(R.string.description)->{
                    viewModel.isDateSelected=false
                    viewModel.isDescriptionSelected=true
                    binding.layoutTicketFilters.etFilterSearchWingNames.visibility=  GONE
                    binding.layoutTicketFilters.rvItemCategory.visibility=  GONE
                    binding.layoutTicketFilters.clDate.visibility=  GONE
                    binding.clEditTextDescription.visibility=  VISIBLE
                    binding.noDataLayout.root.visibility=  GONE
                }
                else ->{
                    viewModel.isDateSelected = false
                    viewModel.isDescriptionSelected = false
                    binding.layoutTicketFilters.clDate.visibility = GONE
                    binding.clEditTextDescription.visibility = GONE
                    binding.layoutTicketFilters.etFilterSearchWingNames.visibility = VISIBLE
                    binding.layoutTicketFilters.rvItemCategory.visibility =
                        if (itemCategoryEmpty) GONE else VISIBLE

                    // Set the search hint for the selected category
                    val hint = when (category?.name) {
                        // The rca_tag name keeps its case; any other name is lowercased, so
                        // "Wings" gives the hint "Search wings".
                        getString(R.string.rca_tag) -> "Search ${getString(R.string.rca_tag)}"
                        else -> "Search ${category?.name?.lowercase()}"
                    }
                    binding.layoutTicketFilters.etFilterSearchWingNames.hint = hint
                    binding.noDataLayout.root.visibility = if (itemCategoryEmpty) VISIBLE else GONE
                }
            }
        }
        // Only non-empty error strings are shown as a toast; null or empty values are ignored.
        viewModel.showTicketSelectionErrorDialog.observe(viewLifecycleOwner) { error ->
            if(!error.isNullOrEmpty()) {
                binding.root.showToastStr(error)
            }
        }
    }
}
