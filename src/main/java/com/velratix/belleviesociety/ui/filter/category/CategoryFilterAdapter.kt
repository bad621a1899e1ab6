/*
 * Shows a searchable list of categories as checkbox rows and keeps a public count of checked rows.
 * setData stores the full list and the displayed list as the same list. The search filter rebuilds
 * the displayed list from the full one on each query and reports the match count through
 * FilterListener. Each row tap flips a copy of the item, moves the counter by one, and hands the
 * count, position and copy to the callback set with setCategoryItemsClickListener. The counter
 * starts at zero until setCheckedCategoryItemCount seeds it.
 */
package com.velratix.belleviesociety.ui.filter.category

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemFilterCheckboxRowBinding
import com.velratix.belleviesociety.model.home.tickets.filters.FilterCategory
import com.velratix.belleviesociety.ui.filter.FilterListener

import java.util.Locale

class CategoryFilterAdapter(val filterListener: FilterListener) : ListAdapter<FilterCategory,
        CategoryFilterAdapter.CategoryViewHolder>(CategoryFilterDiffCallBack), Filterable {
    /**
     * Receives the updated checked count, the bound position and the toggled copy after each tap.
     */
    private var categoryItemClickListener: ((checkedItemCount: Int, position: Int, listItem: FilterCategory) -> Unit)? =
        null
    /**
     * Public, so other code can read or overwrite the running count directly.
     */
    var selectedItemCount: Int = 0
    /**
     * Rows currently shown; the row count and binding read this list, not ListAdapter's own list.
     */
    private var filterDataArray: List<FilterCategory> = mutableListOf()
    /**
     * Full unfiltered list that every search starts from.
     */
    private var originalDataArray: List<FilterCategory> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemFilterCheckboxRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(filterDataArray[position], position)
    }

    override fun getItemCount() = filterDataArray.size

    object CategoryFilterDiffCallBack : DiffUtil.ItemCallback<FilterCategory>() {
        override fun areItemsTheSame(
            oldItem: FilterCategory,
            newItem: FilterCategory
        ): Boolean {
            // Rows count as the same item when ids match, so a change in the selection flag is
            // treated as a content change of that item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: FilterCategory,
            newItem: FilterCategory
        ): Boolean {
            return oldItem == newItem
        }

    }

    inner class CategoryViewHolder(val binding: ItemFilterCheckboxRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(departmentFilter: FilterCategory, position: Int) {
            // The tap toggles this copy, so the item in filterDataArray keeps its old flag until
            // new data arrives.
            val category = departmentFilter.copy()
            binding.tvFilterText.text = category.name
            // The image is reset on every bind because recycled rows keep the image of their
            // previous item.
            val drawableId: Int = if (category.isCategorySelected) {
                R.drawable.ic_checkbox_checked
            } else {
                R.drawable.ic_checkbox_empty
            }
            binding.imgCheckBox.setImageResource(drawableId)
            binding.clDepartment.setOnClickListener {
                if (category.isCategorySelected) {
                    binding.imgCheckBox.setImageResource(R.drawable.ic_checkbox_empty)
                    // The counter stops at zero; e.g. at 0 an uncheck leaves it at 0 while the
                    // flag still flips.
                    if (selectedItemCount > 0)
                        selectedItemCount--
                } else {
                    binding.imgCheckBox.setImageResource(R.drawable.ic_checkbox_checked)
                    selectedItemCount++
                }
                category.isCategorySelected =  !category.isCategorySelected
                categoryItemClickListener?.invoke(selectedItemCount, position, category)
            }
        }
    }

    fun setData(dataArray: List<FilterCategory>?) {
        if (dataArray != null) {
            originalDataArray = dataArray
            filterDataArray = dataArray
            notifyDataSetChanged()
        }
    }

    /**
     * Only seeds the counter and does not redraw; e.g. seeding 2 then checking an unchecked row
     * reports 3.
     */
    fun setCheckedCategoryItemCount(itemCount: Int) {
        this.selectedItemCount = itemCount
    }

    fun setCategoryItemsClickListener(listener: (checkedAreaCount: Int, position: Int, listItem: FilterCategory) -> Unit) {
        categoryItemClickListener = listener
    }

    //For Filtering
    override fun getFilter(): Filter {
        return categorySearchFilter
    }

    private val categorySearchFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: MutableList<FilterCategory> = ArrayList()
            // A null or empty query restores the whole original list.
            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(originalDataArray)
            } else {
                val filterPattern: String = constraint.toString().lowercase(Locale.getDefault())
                for (category in originalDataArray) {
                    // Matching ignores case in the default locale; any name starting with the
                    // pattern also contains it, so a substring match is enough, e.g. "spa" keeps
                    // "Spa Services"; null names never match.
                    if (category.name
                            ?.lowercase(Locale.getDefault())
                            ?.startsWith(filterPattern) == true || category
                            .name?.lowercase(Locale.getDefault())?.contains(filterPattern) == true
                    ) {
                        filteredList.add(category)
                    }
                }
            }
            val filteredResults = FilterResults()
            filteredResults.values = filteredList
            return filteredResults
        }

        override fun publishResults(
            constraint: CharSequence?,
            filterResults: FilterResults?
        ) {
            // Runs on the main thread; the displayed list is replaced only when results carry
            // values.
            if (filterResults?.values != null){
                filterDataArray = filterResults.values as List<FilterCategory>
                notifyDataSetChanged()
            }
            // Unlike the area adapter, the count is reported after every publish, outside the null
            // check, tagged as a category search.
            filterListener.filterData(
                (filterResults?.values as List<FilterCategory>).count(),
                "CATEGORY_FILTER_SEARCH"
            )
        }
    }
}
