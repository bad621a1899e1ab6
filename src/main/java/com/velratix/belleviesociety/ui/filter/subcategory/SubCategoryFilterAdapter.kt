/*
 * Shows FilterSubCategory entries as checkbox rows, keeps a running count of checked rows and
 * narrows the list by a search over the full source. setData makes one list both the source and
 * the shown list. Rows come from the shown list through the overridden getItemCount and
 * onBindViewHolder. A click flips the item's flag in place, updates selectedItemCount and passes
 * the count, position and item to the listener from setSubCategoryItemsClickListener. The search
 * filters on Filter's worker thread, then replaces the shown list, redraws and reports the match
 * count to filterListener.
 */
package com.velratix.belleviesociety.ui.filter.subcategory

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemFilterCheckboxRowBinding
import com.velratix.belleviesociety.model.home.tickets.filters.FilterSubCategory
import com.velratix.belleviesociety.ui.filter.FilterListener
import java.util.Locale

/**
 * Adapter listing sub-categories as checkbox rows; several items can be checked,
 * and the list can be searched by name through [getFilter].
 */
class SubCategoryFilterAdapter(val filterListener: FilterListener) :
    ListAdapter<FilterSubCategory, SubCategoryFilterAdapter.SubCategoryViewHolder>(
        SubCategoryFilterDiffCallBack
    ),
    Filterable {

    private var subCategoryItemClickListener: ((Int, Int, FilterSubCategory) -> Unit)? = null
    /**
     * Rows currently shown: the source list itself after setData, or a new list of the same item
     * objects after a search.
     */
    private var filterDataArray : MutableList<FilterSubCategory> = mutableListOf()
    /**
     * Full list every search starts from.
     */
    private var originalDataArray : MutableList<FilterSubCategory> = mutableListOf()
    /**
     * Public running count of checked rows, seeded by setCheckedSubCategoryItemCount and changed
     * by each click.
     */
    var selectedItemCount = 0


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubCategoryViewHolder {

        val binding = ItemFilterCheckboxRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        holder.bind(filterDataArray[position], position)
    }

    override fun getItemCount(): Int {
        return filterDataArray.size
    }

    inner class SubCategoryViewHolder(val binding: ItemFilterCheckboxRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(subCategoryFilter: FilterSubCategory, position: Int) {

            // Clicks toggle the list item itself, so a rebind redraws the row with its current
            // flag.
            val selectedSubCategory = subCategoryFilter

            binding.apply {

                tvFilterText.text = selectedSubCategory.name

                // Checked item indicator set actions
                imgCheckBox.setImageResource(
                    if (selectedSubCategory.isSubCategorySelected)
                        R.drawable.ic_checkbox_checked
                    else
                        R.drawable.ic_checkbox_empty
                )

                // Toggle the item's selection on click
                clDepartment.setOnClickListener {

                    // check the item state
                    if (selectedSubCategory.isSubCategorySelected) {
                        imgCheckBox.setImageResource(R.drawable.ic_checkbox_empty)
                        // The counter is held at zero or above, so a count seeded too low cannot
                        // go negative.
                        if (selectedItemCount > 0)
                            selectedItemCount -= 1
                    }else {
                        imgCheckBox.setImageResource(R.drawable.ic_checkbox_checked)
                        // With the count seeded at 4, checking an unchecked row sends 5 to the
                        // listener.
                        selectedItemCount += 1
                    }
                    // Because the item object is shared with originalDataArray, the new flag
                    // survives clearing the search as well.
                    selectedSubCategory.isSubCategorySelected = !selectedSubCategory.isSubCategorySelected

                    subCategoryItemClickListener?.let {
                        // The listener receives the item with its flipped flag, together with the
                        // index in the list currently shown.
                        it(selectedItemCount, position, selectedSubCategory)
                    }

                }
            }
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: MutableList<FilterSubCategory>?) {
        // A null list is ignored; otherwise the caller's list reference serves as both source and
        // shown list, and every row is redrawn.
        list?.let {
            originalDataArray = it
            filterDataArray = it
            notifyDataSetChanged()
        }
    }

    fun setCheckedSubCategoryItemCount(itemCount : Int) {
        // Lets clicks count on from a selection made before this adapter was shown.
        selectedItemCount = itemCount
    }


    fun setSubCategoryItemsClickListener(listener : (Int, Int, FilterSubCategory) -> Unit) {
        this.subCategoryItemClickListener = listener
    }


    private val subCategorySearchFilter: Filter = object : Filter() {
        // Keeps, in source order, every item whose lowercased name contains the lowercased query;
        // for example, "ha" keeps "Hair" and "Shampoo". A null name never matches, and a null or
        // empty query returns the whole source.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: MutableList<FilterSubCategory> = mutableListOf()
            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(originalDataArray)
            } else {
                val filterPattern = constraint.toString().lowercase(Locale.getDefault())
                for (item in originalDataArray){
                    if (item.name?.lowercase(Locale.getDefault())?.startsWith(filterPattern) == true) {
                        filteredList.add(item)
                    } else if (item.name?.lowercase(Locale.getDefault())?.contains(filterPattern) == true) {
                        filteredList.add(item)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results

        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            if (filterResults != null && filterResults.values != null) {
                // Runs on the main thread: the result list becomes the shown list and every row is
                // redrawn.
                filterDataArray = filterResults.values as MutableList<FilterSubCategory>
                notifyDataSetChanged()
            }
            // Reports how many items matched to filterListener under a fixed tag for this search.
            filterListener.filterData((filterResults?.values as List<FilterSubCategory>).size,
                "SUB_CATEGORY_FILTER_SEARCH")

        }
    }


    override fun getFilter(): Filter {
        return subCategorySearchFilter
    }

    object SubCategoryFilterDiffCallBack : DiffUtil.ItemCallback<FilterSubCategory>() {
        override fun areItemsTheSame(oldItem: FilterSubCategory, newItem: FilterSubCategory): Boolean {
            // Rows count as the same entry when ids match, and their contents when equals holds;
            // used for lists passed to submitList.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FilterSubCategory, newItem: FilterSubCategory): Boolean {
            return oldItem == newItem
        }

    }



}
