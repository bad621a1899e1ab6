/*
 * Shows a searchable list of one kind of ticket filter value (area, department, category or
 * sub-category) and hands the picked value back to the previous screen. The fragment arguments
 * pick the kind through an integer "type" and carry the full list as JSON text. That text is
 * parsed into one of four master lists and shown through SearchListAdapter. Each edit of the
 * search box filters the active master list by a case-insensitive substring match on name and
 * swaps in a new adapter. When a row is picked, the value is written as JSON into the previous
 * back stack entry's saved state and the fragment navigates back.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.databinding.FragmentSearchTicketBinding
import com.velratix.belleviesociety.model.home.tickets.filters.FilterArea
import com.velratix.belleviesociety.model.home.tickets.filters.FilterCategory
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment
import com.velratix.belleviesociety.model.home.tickets.filters.FilterSubCategory
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter.SearchListAdapter
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsViewModel
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Receives row picks from the adapter as a SearchRecyclerItemListener and back-button clicks as a
 * View.OnClickListener. The type field decides which of the four list pairs below is active.
 */
@AndroidEntryPoint
class SearchTicketFragment : Hilt_SearchTicketFragment(), SearchRecyclerItemListener,
    View.OnClickListener {

    /**
     * Set in onCreateView, so every method that touches views must run after the view has been
     * created.
     */
    lateinit var binding: FragmentSearchTicketBinding
    val viewModel: TicketsViewModel by viewModels()

    /**
     * 0 is area, 1 is department, 2 is category and 3 is sub-category. It stays 0 when the
     * argument is missing, so the area branch is then used. Any other value leaves the header,
     * hint and list unset, and typing filters nothing.
     */
    var type: Int = 0
    /**
     * Each kind has two lists. The master list is filled once from the arguments. The result list
     * is cleared and refilled on every non-empty query, so it only ever holds the latest matches.
     */
    var areaList = mutableListOf<FilterArea>()
    var searchAreaArrayList = mutableListOf<FilterArea>()
    var arrayList = mutableListOf<FilterDepartment>()
    var searcharrayList = mutableListOf<FilterDepartment>()
    var arrayListCategory = mutableListOf<FilterCategory>()
    var searcharrayListCategory = mutableListOf<FilterCategory>()
    var arrayListSubCategory = mutableListOf<FilterSubCategory>()
    var searcharrayListSubCategory = mutableListOf<FilterSubCategory>()
    /**
     * Replaced with a new instance on every search rather than updated in place.
     */
    lateinit var adapter: SearchListAdapter
    lateinit var category: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchTicketBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle->
            bundle.apply {
                // "type" is read before "List" because the branch below depends on it.
                if (containsKey("type")) {
                    type = getInt("type")
                }
                if (containsKey("List")) {
                    if (type == 0) {
                        binding.header.tvTitle.text = resources.getString(com.velratix.belleviesociety.R.string.area)
                        binding.etSearchFrag.hint = resources.getString(com.velratix.belleviesociety.R.string.search_area)
                        // Expects the serializable value's string form to be a JSON array of the
                        // matching filter type. Gson parses it into an array, which then becomes
                        // the master list.
                        getSerializable("List").toString().let {
                            val data = Gson().fromJson(it, Array<FilterArea>::class.java)
                            val list = data.asList()
                            areaList.clear()
                            // Searches read this mutable copy, not the array-backed list passed to
                            // setAdapter.
                            areaList = list.toMutableList()
                            setAdapter(list, type)
                        }
                    } else if (type == 1) {
                        binding.header.tvTitle.text = resources.getString(com.velratix.belleviesociety.R.string.department)
                        binding.etSearchFrag.hint = resources.getString(com.velratix.belleviesociety.R.string.search_department)
                        getSerializable("List").toString().let {
                            val data = Gson().fromJson(it, Array<FilterDepartment>::class.java)
                            val list = data.asList()
                            arrayList.clear()
                            arrayList = list.toMutableList()
                            setAdapter(list, type)
                        }
                    } else if (type == 2) {
                        binding.header.tvTitle.text = resources.getString(com.velratix.belleviesociety.R.string.category)
                        binding.etSearchFrag.hint = resources.getString(com.velratix.belleviesociety.R.string.search_category)
                        getSerializable("List").toString().let {
                            val data = Gson().fromJson(it, Array<FilterCategory>::class.java)
                            val list = data.asList()
                            arrayListCategory.clear()
                            arrayListCategory = list.toMutableList()
                            setAdapter(list, type)
                        }
                    } else if (type == 3) {
                        binding.header.tvTitle.text = resources.getString(com.velratix.belleviesociety.R.string.sub_category)
                        binding.etSearchFrag.hint = resources.getString(com.velratix.belleviesociety.R.string.search_subcategory)
                        getSerializable("List").toString().let {
                            val data = Gson().fromJson(it, Array<FilterSubCategory>::class.java)
                            val list = data.asList()
                            arrayListSubCategory.clear()
                            arrayListSubCategory = list.toMutableList()
                            setAdapter(list, type)
                        }
                    }
                }
            }
        }
        // Only afterTextChanged does work; the other two callbacks are empty.
        binding.etSearchFrag.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
            }

            // The query comes from the field itself and is trimmed, so "  wing " searches for
            // "wing". Input made only of spaces trims to empty, which shows the full list.
            override fun afterTextChanged(s: Editable?) {
                if (type == 0) {
                    onSearchArea(binding.etSearchFrag.text.toString().trim())
                } else if (type == 1) {
                    onSearch(binding.etSearchFrag.text.toString().trim())
                } else if (type == 2) {
                    onSearchCategory(binding.etSearchFrag.text.toString().trim())
                } else if (type == 3) {
                    onSearchSubCategory(binding.etSearchFrag.text.toString().trim())
                }

                // The styling checks the untrimmed text. Spaces alone therefore still get the dark
                // background and the cross icon, even though the list stays unfiltered.
                if (binding.etSearchFrag.text?.isNotEmpty() == true) {
                    binding.etSearchFrag.setBackgroundResource(com.velratix.belleviesociety.R.drawable.edittext_rounded_background_dark)
                    // The cross icon goes in the right slot (index 2), which is the slot the touch
                    // listener checks.
                    binding.etSearchFrag.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(requireContext(), com.velratix.belleviesociety.R.drawable.search_icon_drawable_bg), // Left icon
                        null,                     // Top
                        ContextCompat.getDrawable(requireContext(), com.velratix.belleviesociety.R.drawable.ic_cross_icon_black), // Right icon
                        null                      // Bottom
                    )

                } else {
                    binding.etSearchFrag.setBackgroundResource(com.velratix.belleviesociety.R.drawable.edittext_rounded_background)
                    binding.etSearchFrag.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(requireContext(), com.velratix.belleviesociety.R.drawable.search_icon_disabled_drawable_bg), // Left icon
                        null,                     // Top
                        null, // Right icon
                        null                      // Bottom
                    )
                }
            }
        })

        // Treats a press on the right-hand cross icon as a clear action and lets every other touch
        // through to normal editing.
        binding.etSearchFrag.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val drawableRight = binding.etSearchFrag.compoundDrawables[2]  // Right drawable
                // event.x is relative to the view, and right minus left is the view width. For
                // example, with a width of 600 and an icon 48 wide, any press at x of 552 or more
                // counts as a tap on the icon. Padding is not taken into account.
                if (drawableRight != null && event.x >= (binding.etSearchFrag.right - binding.etSearchFrag.left - drawableRight.bounds.width())) {
                    // Clear text when right drawable is clicked
                    if ((binding.etSearchFrag.text?.isNotEmpty() == true)) {
                        // Setting empty text fires afterTextChanged. That reruns the search with
                        // an empty query, so the full list comes back along with the light
                        // background.
                        binding.etSearchFrag.setText("")
                        binding.etSearchFrag.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(requireContext(), com.velratix.belleviesociety.R.drawable.search_icon_disabled_drawable_bg), // Left icon
                            null,                     // Top
                            null, // Right icon
                            null                      // Bottom
                        )
                        // Consuming the down event keeps the EditText from handling this press as
                        // a normal edit touch.
                        return@setOnTouchListener true  // Consume the touch event
                    }
                }
            }
            // Returning false leaves focus, cursor placement and typing to the EditText.
            return@setOnTouchListener false
        }
        initClicks()
    }

    private fun initClicks() {
        binding.header.apply {
            imgBack.advancedClickListener {
                onClick(it)
            }
        }
    }

    /**
     * Runs only while the arguments are handled. Later searches replace just the adapter and keep
     * this vertical layout manager and animator. viewType is passed through so the adapter knows
     * which filter kind the rows hold.
     */
    private fun setAdapter(list: List<Any>, viewType: Int) {
        adapter = SearchListAdapter(list, this, viewType)
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rvSearch.layoutManager = mLayoutManager
        binding.rvSearch.itemAnimator = DefaultItemAnimator()
        binding.rvSearch.adapter = adapter
    }

    /**
     * A non-empty query copies matching areas from the master list into searchAreaArrayList. An
     * empty query shows the whole master list. The "oops" and not-found labels appear whenever the
     * list on screen is empty and are hidden otherwise. The department, category and sub-category
     * searches below follow the same steps.
     */
    fun onSearchArea(citystr: String) {
        if (citystr.isNotEmpty()) {
            searchAreaArrayList.clear()
            for (country in areaList) {
                // Both sides are lowercased with Locale.ROOT, so matching does not depend on the
                // device language; for example, "WING" matches "East wing". An entry with a null
                // name never matches, because the chain yields null and is compared with true.
                if (country.name?.lowercase(Locale.ROOT)?.contains(citystr.lowercase(Locale.ROOT)) == true) {
                    searchAreaArrayList.add(country)
                }
            }
            if (searchAreaArrayList.isEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoDataName.visibility = View.VISIBLE
                binding.tvNoDataName.text = resources.getString(com.velratix.belleviesociety.R.string.oops_exclamation)
                binding.tvNoData.text = resources.getString(com.velratix.belleviesociety.R.string.no_area_found)
            } else {
                binding.tvNoData.visibility = View.GONE
                binding.tvNoDataName.visibility = View.GONE
            }
            // The new adapter receives the same result list instance that is cleared on the next
            // query.
            adapter = SearchListAdapter(searchAreaArrayList, this, type)
            binding.rvSearch.adapter = adapter
        } else {
            // Empty query: the not-found labels depend only on whether the master list itself is
            // empty.
            if (areaList.isEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoDataName.visibility = View.VISIBLE
                binding.tvNoDataName.text = resources.getString(com.velratix.belleviesociety.R.string.oops_exclamation)
                binding.tvNoData.text = resources.getString(com.velratix.belleviesociety.R.string.no_area_found)
            } else {
                binding.tvNoData.visibility = View.GONE
                binding.tvNoDataName.visibility = View.GONE
            }
            adapter = SearchListAdapter(areaList, this, type)
            binding.rvSearch.adapter = adapter
        }
    }

    /**
     * Same filtering as onSearchArea, applied to departments, with the department not-found text.
     */
    fun onSearch(citystr: String) {
        if (citystr.isNotEmpty()) {
            searcharrayList.clear()
            for (country in arrayList) {
                if (country.name?.lowercase(Locale.ROOT)?.contains(citystr.lowercase(Locale.ROOT)) == true) {
                    searcharrayList.add(country)
                }
            }
            if (searcharrayList.isEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoDataName.visibility = View.VISIBLE
                binding.tvNoDataName.text = resources.getString(com.velratix.belleviesociety.R.string.oops_exclamation)
                binding.tvNoData.text = resources.getString(com.velratix.belleviesociety.R.string.no_department_found)
            } else {
                binding.tvNoData.visibility = View.GONE
                binding.tvNoDataName.visibility = View.GONE
            }
            adapter = SearchListAdapter(searcharrayList, this, type)
            binding.rvSearch.adapter = adapter
        } else {
            if (arrayList.isEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoDataName.visibility = View.VISIBLE
                binding.tvNoDataName.text = resources.getString(com.velratix.belleviesociety.R.string.oops_exclamation)
                binding.tvNoData.text = resources.getString(com.velratix.belleviesociety.R.string.no_department_found)
            } else {
                binding.tvNoData.visibility = View.GONE
                binding.tvNoDataName.visibility = View.GONE
            }
            // Restores the full department list when the query is empty.
            adapter = SearchListAdapter(arrayList, this, type)
            binding.rvSearch.adapter = adapter
        }
    }

    /**
     * Same filtering as onSearchArea, applied to categories, with the category not-found text.
     */
    fun onSearchCategory(citystr: String) {
        if (citystr.isNotEmpty()) {
            searcharrayListCategory.clear()
            for (country in arrayListCategory) {
                if (country.name?.lowercase(Locale.ROOT)?.contains(citystr.lowercase(Locale.ROOT)) == true) {
                    searcharrayListCategory.add(country)
                }
            }
            if (searcharrayListCategory.isEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoDataName.visibility = View.VISIBLE
                binding.tvNoDataName.text = resources.getString(com.velratix.belleviesociety.R.string.oops_exclamation)
                binding.tvNoData.text = resources.getString(com.velratix.belleviesociety.R.string.no_category_found)
            } else {
                binding.tvNoData.visibility = View.GONE
                binding.tvNoDataName.visibility = View.GONE
            }
            adapter = SearchListAdapter(searcharrayListCategory, this, type)
            binding.rvSearch.adapter = adapter
        } else {
            if (arrayListCategory.isEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoDataName.visibility = View.VISIBLE
                binding.tvNoDataName.text = resources.getString(com.velratix.belleviesociety.R.string.oops_exclamation)
                binding.tvNoData.text = resources.getString(com.velratix.belleviesociety.R.string.no_category_found)
            } else {
                binding.tvNoData.visibility = View.GONE
                binding.tvNoDataName.visibility = View.GONE
            }
            adapter = SearchListAdapter(arrayListCategory, this, type)
            binding.rvSearch.adapter = adapter
        }
    }

    /**
     * Same filtering as onSearchArea, applied to sub-categories, with the sub-category not-found
     * text.
     */
    fun onSearchSubCategory(citystr: String) {
        if (citystr.isNotEmpty()) {
            searcharrayListSubCategory.clear()
            for (country in arrayListSubCategory) {
                if (country.name?.lowercase(Locale.ROOT)?.contains(citystr.lowercase(Locale.ROOT)) == true) {
                    searcharrayListSubCategory.add(country)
                }
            }
            if (searcharrayListSubCategory.isEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoDataName.visibility = View.VISIBLE
                binding.tvNoDataName.text = resources.getString(com.velratix.belleviesociety.R.string.oops_exclamation)
                binding.tvNoData.text = resources.getString(com.velratix.belleviesociety.R.string.no_sub_category_found)
            } else {
                binding.tvNoData.visibility = View.GONE
                binding.tvNoDataName.visibility = View.GONE
            }
            adapter = SearchListAdapter(searcharrayListSubCategory, this, type)
            binding.rvSearch.adapter = adapter
        } else {
            if (arrayListSubCategory.isEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoDataName.visibility = View.VISIBLE
                binding.tvNoDataName.text = resources.getString(com.velratix.belleviesociety.R.string.oops_exclamation)
                binding.tvNoData.text = resources.getString(com.velratix.belleviesociety.R.string.no_sub_category_found)
            } else {
                binding.tvNoData.visibility = View.GONE
                binding.tvNoDataName.visibility = View.GONE
            }
            adapter = SearchListAdapter(arrayListSubCategory, this, type)
            binding.rvSearch.adapter = adapter
        }
    }

    /**
     * Writes three keys into the previous back stack entry: "type" set to 0, the picked area as
     * JSON under "AREA_DATA", and the position passed by the adapter under "transferSelectedObj".
     * The previous screen can tell the kinds apart by "type" and by the data key. If there is no
     * previous entry, the safe calls skip the writes, but the back navigation still happens.
     */
    override fun onItemSelectedArea(recipe: FilterArea, position: Int) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "type", 0
        )
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "AREA_DATA", Gson().toJson(recipe)
        )
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "transferSelectedObj", position
        )
        // Navigates back only after all three values are stored, so they are already there when
        // the previous screen reads them.
        requireActivity().onBackPressed()
    }

    /**
     * Same handoff as onItemSelectedArea, with type 1 and the key "DEPARTMENT_DATA".
     */
    override fun onItemSelectedDepartment(recipe: FilterDepartment, position: Int) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "type", 1
        )
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "DEPARTMENT_DATA", Gson().toJson(recipe)
        )
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "transferSelectedObj", position
        )
        requireActivity().onBackPressed()
    }

    /**
     * Same handoff as onItemSelectedArea, with type 2 and the key "CATEGORY_DATA".
     */
    override fun onItemSelectedCategory(recipe: FilterCategory, position: Int) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "type", 2
        )
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "CATEGORY_DATA", Gson().toJson(recipe)
        )
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "transferSelectedObj", position
        )
        requireActivity().onBackPressed()
    }

    /**
     * Same handoff as onItemSelectedArea, with type 3 and the key "SUBCATEGORY_DATA".
     */
    override fun onItemSelectedSubCategory(recipe: FilterSubCategory, position: Int) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "type", 3
        )
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "SUBCATEGORY_DATA", Gson().toJson(recipe)
        )
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "transferSelectedObj", position
        )
        requireActivity().onBackPressed()
    }

    /**
     * Only the header's back image is handled, and it leaves without storing any result. Clicks
     * from any other view id fall through and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.header.imgBack.id -> {
                requireActivity().onBackPressed()
            }
        }
    }
}
