/*
 * Drives a two-pane rating filter screen: a list of categories restored from the navigation
 * arguments, and a searchable list of the items in the selected category. In onCreateView the
 * argument list goes through viewModel.deepCopy and its first category is marked selected, which
 * happens before onViewCreated builds the adapters from that list. Choosing a category swaps in a
 * new item adapter and reapplies the current search text. Item changes recount the badge on the
 * selected category. Apply stores the view model's selected slugs in the previous back stack entry
 * under "ticketRatingFilter" and navigates up.
 */
package com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentTicketFilterBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TicketRatingFilterFragment : Hilt_TicketRatingFilterFragment() {

    @Inject
    lateinit var localData: LocalData
    private val viewModel: TicketFilterViewModel by viewModels()
    /**
     * Stays null when the argument is absent or empty, and setupRecyclerViews then falls back to
     * an empty category list.
     */
    private var restoredFilters: List<FilterRatingCategory>? = null

    private lateinit var binding: FragmentTicketFilterBinding

    private lateinit var filterCategories: List<FilterRatingCategory>
    private lateinit var categoryAdapter: FilterCategoryAdapter
    private lateinit var itemFilterAdapter: TicketItemFilterAdapter

    private fun onBackPressed() {
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTicketFilterBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    private fun initViews() {
        arguments?.getParcelableArrayList("ticketRatingFilter", FilterRatingCategory::class.java)?.let { restored ->
            if (restored.isNotEmpty()) {
                // The list returned by deepCopy is the one whose selection flags are changed below
                // and later shown by the adapters.
                restoredFilters = viewModel.deepCopy(restored)
                restoredFilters?.apply {
                    forEach { it.isSelected = false }
                    // Leaves exactly one category selected, the first, so the item pane and search
                    // hint start on it.
                    this[0].isSelected = true
                    binding.layoutTicketFilters.etFilterSearchWingNames.hint = "Search ${this[0].name}"
                }
            }
            Log.d("AA@@@", "Restored: $restored")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity2).binding.viewAppBar.visibility = View.GONE

        // setupRecyclerViews assigns filterCategories and both adapters, which the click handlers
        // and the text watcher read when they fire.
        setupRecyclerViews()
        handleOnClick()

        binding.layoutTicketFilters.etFilterSearchWingNames.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val isEmpty = s.isNullOrEmpty()
                binding.layoutTicketFilters.ivClearSearch.visibility = if (isEmpty) View.GONE else View.VISIBLE
                val icon = if (isEmpty) {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_disabled)
                } else {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)
                }
                // setCompoundDrawables draws nothing without bounds. At density 2.0, 13 becomes 26
                // pixels square.
                icon?.setBounds(0, 0, 13.toPx(), 13.toPx()) // Set desired drawable size
                binding.layoutTicketFilters.etFilterSearchWingNames.setCompoundDrawables(icon, null, null, null)
                // Filters whichever item adapter is attached at that moment, because
                // loadSubcategories replaces it on every category switch.
                itemFilterAdapter.filter(s.toString())
            }
        })
    }

    /**
     * Uses the system display density and truncates. At density 1.5, 13 gives 19.5, which becomes
     * 19.
     */
    private fun Int.toPx(): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (this * density).toInt()
    }


    private fun handleOnClick() {

        binding.layoutTicketFilters.ivClearSearch.advancedClickListener {
            binding.layoutTicketFilters.etFilterSearchWingNames.text?.clear()
            binding.layoutTicketFilters.ivClearSearch.visibility = View.GONE
        }

        binding.btnReset.advancedClickListener {
            // Clearing the query first matters because loadSubcategories reapplies the current
            // search text, so the reloaded items appear unfiltered.
            binding.layoutTicketFilters.etFilterSearchWingNames.text?.clear()
            viewModel.resetFilters(filterCategories)
            if (filterCategories.isNotEmpty()) {
                // The first category is selected again after the reset so that its items fill the
                // item pane.
                filterCategories[0].isSelected = true
                loadSubcategories(filterCategories[0].items)
                categoryAdapter.notifyDataSetChanged()
                itemFilterAdapter.notifyDataSetChanged()

            }
        }

        binding.btnApply.advancedClickListener {
            // Stored under the same key this screen reads its arguments from.
            val bundle = viewModel.getSelectedSlugs(filterCategories)
            findNavController().previousBackStackEntry?.savedStateHandle?.set("ticketRatingFilter",bundle)
            findNavController().navigateUp()}

        binding.imgBack.advancedClickListener {
            onBackPressed()
        }
    }

    private fun setupRecyclerViews() {
        filterCategories = restoredFilters ?: emptyList()

        categoryAdapter = FilterCategoryAdapter(filterCategories) { selectedCategory ->
            filterCategories.forEach { it.isSelected = false }
            // Only the tapped category stays selected, then its items replace the item pane.
            selectedCategory.isSelected = true
            categoryAdapter.notifyDataSetChanged()
            loadSubcategories(selectedCategory.items)
        }

        binding.rvFilters.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFilters.adapter = categoryAdapter

        // Init empty adapter
        itemFilterAdapter = TicketItemFilterAdapter(
            emptyList(),
            false,
            onFilterChanged = {
                filterCategories.forEach { category ->
                    if (category.isSelected) {
                        // Runs only for the placeholder adapter, which loadSubcategories replaces
                        // as soon as a category is loaded. If the selected category has 2 of 5
                        // items selected, its count becomes 2.
                        category.selectedCount = category.items.count { it.isSelected }
                        category.isTypePresent =
                            category.items.any { it.type == FilterType.RADIO && it.isSelected }
                    }
                }
                categoryAdapter.notifyDataSetChanged()
            }
        )

        // Shows the no-data layout when the adapter reports an empty result, and hides it
        // otherwise.
        itemFilterAdapter.onEmptyResult = {
            binding.noDataLayout.clRoot.isVisible = it
        }

        // Use binding from layout
        val itemRecyclerView = binding.layoutTicketFilters.rvItemCategory // from <include>
        itemRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        itemRecyclerView.adapter = itemFilterAdapter


        // Initialize first category if available
        if (filterCategories.isNotEmpty()) {
            // Without categories the item pane keeps the empty placeholder adapter and the hint is
            // left unchanged.
            filterCategories[0].isSelected = true
            loadSubcategories(filterCategories[0].items)


            binding.layoutTicketFilters.etFilterSearchWingNames.hint = "Search ${filterCategories[0].name}"
            categoryAdapter.notifyDataSetChanged()
        }
    }

    private fun loadSubcategories(items: List<FilterItem>) {
            // One CHECKBOX item is enough, so a list that mixes CHECKBOX and RADIO items is passed
            // as a checkbox category.
            val isCheckboxCategory = items.any { it.type == FilterType.CHECKBOX }

            itemFilterAdapter = TicketItemFilterAdapter(
                items,
                isCheckboxCategory,
                onFilterChanged = {
                    updateCategoryIndicators() // Update the category badge
                }
            )
            // Each new adapter needs this callback again, because the callback belongs to the
            // adapter instance and not to the list view.
            itemFilterAdapter.onEmptyResult = {
                binding.noDataLayout.clRoot.isVisible = it
            }
            val itemRecyclerView = binding.layoutTicketFilters.rvItemCategory // from <include>
            itemRecyclerView.adapter = itemFilterAdapter
            // Keeps the typed query across category switches. A null text is filtered as an empty
            // string.
            itemFilterAdapter.filter(binding.layoutTicketFilters.etFilterSearchWingNames.text?.toString().orEmpty())
    }

    private fun updateCategoryIndicators() {
        // Returns without changes if no category is selected, for example when the list is empty.
        val selectedCategory = filterCategories.firstOrNull { it.isSelected } ?: return
        // The badge count includes every selected item. isTypePresent is true only when a RADIO item
        // is selected.
        selectedCategory.selectedCount = selectedCategory.items.count { it.isSelected }
        selectedCategory.isTypePresent = selectedCategory.items.any { it.isSelected && it.type == FilterType.RADIO }
        // The whole category list is redrawn so that the changed badge becomes visible.
        categoryAdapter.notifyDataSetChanged()
    }
}
