/*
 * Shows a paged list of the user's amenity bookings, with a text search, a filter screen and
 * pull-to-refresh. onViewCreated wires clicks, the header, the adapter and search, the back-stack
 * results and the view-model observers, in that order. Search text and filter results returned
 * through this entry's saved state both go into the view model, and its paging data is collected
 * into the adapter. The adapter's load states then drive the full-screen progress, the small
 * pagination spinner, the swipe indicator and the empty-state layout. Flags such as isFirstLoad,
 * isFilterTriggered, isManualRefresh, previousLength and previousQuery live in the view model, so
 * they outlast a recreated view.
 */
package com.velratix.belleviesociety.ui.amenities

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentAmenityBookingBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.ui.amenities.model.FilterCategory
import com.velratix.belleviesociety.ui.amenities.model.filterModel.Filter
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AmenityBookingFragment : Hilt_AmenityBookingFragment(), View.OnClickListener, MyAmenitiesClickListener {
    /**
     * Assigned only on the first onCreateView; later view creations reuse the same binding along
     * with the cached root.
     */
    lateinit var binding: FragmentAmenityBookingBinding
    private val viewModel: AmenityBookingViewModel by viewModels()
    lateinit var amenityBookingAdapter: AmenityBookingAdapter
    /**
     * Caches the root so that returning to this fragment reuses the existing hierarchy instead of
     * inflating it again.
     */
    private var layoutView: View? = null
    /**
     * Holds the "type" argument, or stays empty when the argument is absent.
     */
    private var type = ""

    @Inject
    lateinit var localData: LocalData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("type")) {
                type = it.getString("type")!!
            }
        }
    }

    /**
     * Inflates only while no view is cached; every later call returns the same root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (layoutView == null) {
            binding = FragmentAmenityBookingBinding.inflate(layoutInflater)
            layoutView = binding.root
        }
        return layoutView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan the window so the focused field stays visible above the keyboard
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initClicks()
        setHeader()
        setAdapterData()
        handleBackStack()
        observeData()
    }

    private fun observeData() {
        // The value is mirrored into lastFilterActiveStatus so the filter screen can be opened
        // with the current state, and the dot on the header shows only while a filter is active.
        viewModel.isFilterActive.observe(viewLifecycleOwner) { filterAppliedStatus ->
            viewModel.lastFilterActiveStatus = filterAppliedStatus
            binding.layoutHeader.cvFilterDot.visibility =
                if (filterAppliedStatus) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        // Any emission dismisses the progress; the emitted value itself is not read.
        viewModel.dismissLoader.observe(viewLifecycleOwner) { dismissStatus ->
            dismissProgress()
        }
    }

    private fun initClicks() {
        binding.layoutHeader.imgBack.advancedClickListener { v -> onClick(v) }
        binding.layoutHeader.menuIcon.advancedClickListener { v -> onClick(v) }
        // Clearing the text fires the search watcher with an empty query, which reloads the
        // unfiltered list whenever the previous query was not empty.
        binding.ivClearSearch.advancedClickListener {
            binding.etSearch.text?.clear()
            binding.ivClearSearch.visibility = View.GONE
        }
    }


    private fun setHeader() {
        binding.layoutHeader.tvHeaderTitle.text = getString(R.string.amenity_bookings)
        binding.layoutHeader.imgNotification.visibility = View.GONE
        binding.layoutHeader.menuIcon.visibility = View.VISIBLE
        binding.layoutHeader.menuIcon.setImageResource(R.drawable.ic_filter_white)
        (requireActivity() as MainActivity2).binding.viewAppBar.visibility = View.GONE
        // Sends the filter screen its current state: the active flag, a copy of the selected
        // categories (only when they are non-null) and the current filter.
        binding.layoutHeader.menuIcon.advancedClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isFilterActive", viewModel.lastFilterActiveStatus)
            if (viewModel.selectedCategory != null) {
                bundle.putParcelableArrayList("categorySelected", ArrayList(viewModel.selectedCategory!!))
            }
            bundle.putParcelable("amenityFilter", viewModel.filter)
            findNavController().safelyNavigate(R.id.amenityFilterFragment, bundle)
        }
    }

    override fun onClick(v: View?) {
        // Only the back icon has a branch here; any other id falls through with no action.
        when (v?.id) {
            binding.layoutHeader.imgBack.id -> findNavController().navigateUp()
        }
    }

    /**
     * The filter screen returns its results through this back-stack entry's saved state. Each key
     * is removed right after its observer is registered, so a later view creation does not find
     * the same result still stored under that key. Any exception raised while wiring this up is
     * caught and ignored.
     */
    private fun handleBackStack() {
        val navController = findNavController()
        try {
            navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Filter>("amenityFilter")?.observe(
                viewLifecycleOwner
            ) {
                it?.let { filter ->
                    if (filter != viewModel.filter) {
                        showProgress()
                    }
                    viewModel.updateByFilter(filter)
                }
            }
            val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
            savedStateHandle?.remove<Filter>("amenityFilter")

            navController.currentBackStackEntry?.savedStateHandle?.getLiveData<List<FilterCategory>>("categorySelected")
                ?.observe(viewLifecycleOwner) {
                    // The categories are stored as a mutable copy so the next opening of the
                    // filter screen can send them back.
                    it?.let { categories ->
                        viewModel.selectedCategory = categories.toMutableList()
                    }
                }
            navController.currentBackStackEntry?.savedStateHandle?.remove<List<FilterCategory>>("categorySelected")
        } catch (e: Exception) {
        }
    }

    private fun setAdapterData() {
        // The adapter is created once because the view is cached, so the RecyclerView keeps the
        // same adapter and its loaded pages.
        if (!::amenityBookingAdapter.isInitialized) {
            amenityBookingAdapter = AmenityBookingAdapter(this)
            binding.rvAmenities.layoutManager = LinearLayoutManager(requireContext())
            binding.rvAmenities.adapter = amenityBookingAdapter
        }

        // Shared by the watcher below, so each accepted query cancels the update still pending
        // from the query before it.
        var searchJob: Job? = null

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString() ?: ""
                val currentLength = query.length
                // Update search icon & clear icon visibility first
                updateSearchUiBasedOnText(query)

                // If user deleted from 3 to 2, clear EditText and show placeholder
                if (viewModel.previousLength == 3 && currentLength == 2) {
                    // Example: after "abc", deleting one character gives length 2. The setText("")
                    // call re-enters this watcher with "" while previousLength is still 3. That
                    // nested call skips this branch, passes the search check because "" differs
                    // from "abc", and reloads the unfiltered list.
                    binding.etSearch.setText("")
                    binding.etSearch.setSelection(0)
                    viewModel.previousLength = 0
                    viewModel.previousQuery = ""
                    return
                }

                // Search API call only for valid query
                if ((currentLength >= 3 || query.isEmpty()) && query != viewModel.previousQuery) {
                    searchJob?.cancel()
                    searchJob = lifecycleScope.launch {
                        viewModel.updateFilterId(query)  // Update the filter and trigger the paging data
                        viewModel.previousQuery = query  // Track the query
                    }
                }

                // Track the previous length for next iteration
                viewModel.previousLength = currentLength
            }
        })

        // Runs each time a refresh settles into NotLoading. When that refresh came from a filter
        // change, it dismisses the progress, scrolls back to the top and clears the flag so later
        // refreshes keep their scroll position.
        viewLifecycleOwner.lifecycleScope.launch {
            amenityBookingAdapter.loadStateFlow
                // Proceed only when the refresh state changes
                .distinctUntilChangedBy { it.refresh }
                // React only once the refresh has finished
                .filter { it.refresh is LoadState.NotLoading }
                .collectLatest {
                    if (viewModel.isFilterTriggered.value as Boolean) {
                        dismissProgress()
                        binding.rvAmenities.scrollToPosition(0)
                        viewModel.isFilterTriggered.value = false // reset flag
                    }
                }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            amenityBookingAdapter.refresh()
        }

        // repeatOnLifecycle stops collecting below RESUMED and restarts on resume, and
        // collectLatest drops the submission of older PagingData as soon as newer data arrives.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.demoPagingData.collectLatest {
                    amenityBookingAdapter.submitData(it)
                }
            }
        }

        // Combining with isManualRefresh re-evaluates the swipe indicator whenever either the load
        // states or the manual flag changes.
        lifecycleScope.launch {
            amenityBookingAdapter.loadStateFlow
                .combine(viewModel.isManualRefresh) { loadStates, isManualRefresh ->
                    loadStates to isManualRefresh
                }
                .collectLatest { (loadStates, isManualRefresh) ->
                    val refreshState = loadStates.refresh  // Handles first load, refresh
                    val appendState = loadStates.append   // Handles pagination load
                    // Show SwipeRefreshLayout only when manually refreshed
                    binding.swipeRefreshLayout.isRefreshing =
                        refreshState is LoadState.Loading && isManualRefresh

                    // Show/hide the main progress dialog based on loading state
                    when {
                        // Branches are checked in order, so a refresh that is loading wins over an
                        // append that is loading. The Error branch runs only when nothing is
                        // loading and the two states are not both NotLoading, for example a
                        // refresh in NotLoading with an append in Error.
                        refreshState is LoadState.Loading -> {
                            // The full-screen progress is used only for the first load; later
                            // refreshes show the swipe indicator or go through the filter path.
                            if (viewModel.isFirstLoad) {
                                showProgress()
                                binding.pbLoading.visibility = View.GONE
                            }
                        }
                        appendState is LoadState.Loading -> {
                            // Handle pagination load (show a small progress for pagination)
                            binding.pbLoading.visibility = View.VISIBLE
                        }
                        refreshState is LoadState.NotLoading && appendState is LoadState.NotLoading -> {
                            // Dismiss progress once both refresh and pagination loads are successful
                            binding.pbLoading.visibility = View.GONE
                            if (viewModel.isFirstLoad) {
                                dismissProgress()
                                viewModel.isFirstLoad = false
                            }
                            // Clearing the flag ends the manual-refresh state, so later automatic
                            // loads do not show the swipe indicator.
                            viewModel.isManualRefresh.value = false
                        }
                        refreshState is LoadState.Error || appendState is LoadState.Error -> {
                            binding.pbLoading.visibility = View.GONE
                            binding.swipeRefreshLayout.isRefreshing = false
                            if (viewModel.isFirstLoad) {
                                dismissProgress()
                                viewModel.isFirstLoad = false
                            }
                            viewModel.isManualRefresh.value = false
                        }
                    }

                    // The list counts as empty only after a refresh has finished with zero items,
                    // so it stays visible while data is loading.
                    val isListEmpty =
                        refreshState is LoadState.NotLoading && amenityBookingAdapter.itemCount == 0
                    val currentFilter = viewModel.filterFlow.value
                    val isSearchEmpty = currentFilter.id.isNullOrEmpty()
                    val isFilterApplied = viewModel.isFilterNotEmpty(currentFilter)
                    val isAnyFilterTriggered = viewModel.isFilterTriggered.value as Boolean
                    binding.clNoData.isVisible = isListEmpty
                    binding.rvAmenities.isVisible = !isListEmpty

                    // Search and filter controls are hidden only when nothing could be narrowed:
                    // an empty list with no search id, no filter applied and no filter pending.
                    // Otherwise they stay visible so the user can undo a search or filter that
                    // emptied the list.
                    if (isListEmpty && isSearchEmpty && !isFilterApplied && !isAnyFilterTriggered) {
                        binding.clEditText.isVisible = false
                        binding.layoutHeader.menuIcon.isVisible = false
                    } else {
                        binding.clEditText.isVisible = true
                        binding.layoutHeader.menuIcon.isVisible = true
                    }

                    if (!isListEmpty) return@collectLatest

                    // The default greeting with the first name is set first and replaced below
                    // when a search produced the empty result.
                    binding.tvNoData.text = getString(R.string.hey, localData.getFirstName())
                    binding.tvNoDataDesc.text = getString(R.string.no_amenity_booking)

                    if (!isSearchEmpty) {
                        // When a search query was used
                        binding.tvNoData.text = getString(R.string.oops_exclamation)
                        binding.tvNoDataDesc.text = getString(R.string.no_result_found)
                    }
                }
        }
    }

    /**
     * Converts dp to pixels with the system density, truncating the result; for example, 18 at
     * density 2.75 gives 49.5, which becomes 49.
     */
    private fun Int.toPx(): Int {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }

    private fun updateSearchUiBasedOnText(currentText: String) {
        // The disabled icon and the hidden clear button below three characters match the search
        // threshold. Bounds must be set because setCompoundDrawables draws using the drawable's
        // own bounds.
        val searchIcon = if (currentText.length < 3) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_disabled)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)
        }
        searchIcon?.setBounds(0, 0, 18.toPx(), 18.toPx())
        binding.etSearch.setCompoundDrawables(searchIcon, null, null, null)

        binding.ivClearSearch.visibility =
            if (currentText.length < 3) View.GONE else View.VISIBLE
    }

    override fun onCancellationReasonClicked(cancelReason: String, cancellationDate: Long) {
        // Passes the reason text and the cancellation time as a Long to the cancellation bottom
        // sheet, under the keys that screen reads.
        val bundle = Bundle()
        bundle.putLong("CancellationTime", cancellationDate)
        bundle.putString("CancellationTextData", cancelReason)

        findNavController().safelyNavigate(
            R.id.action_amenityBookingFragment_to_cancellationReasonBottomSheetFragment,
            bundle
        )
    }

}
