/*
 * Shows a searchable list of areas as checkbox rows and keeps a running count of checked rows.
 * setData stores the full list and the displayed list as the same list. The search filter rebuilds
 * the displayed list from the full one on each query and reports the match count through
 * FilterListener. Each row tap flips the checked state on a copy of the tapped item, moves the
 * shared counter by one, and passes the count, position and copy to the callback set through
 * setAreaItemsClickListener. The counter starts at zero, so callers seed it with
 * setCheckedAreaItemCount before the user taps.
 */
package com.velratix.belleviesociety.ui.filter.area

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemFilterCheckboxRowBinding
import com.velratix.belleviesociety.model.home.tickets.filters.FilterArea
import com.velratix.belleviesociety.ui.filter.FilterListener

import java.util.Locale

class AreaFilterAdapter(val filterListener: FilterListener) : ListAdapter<FilterArea,
        AreaFilterAdapter.AreaFilterViewHolder>(CategoryFilterDiffCallBack), Filterable {
    /**
     * Called after each row tap with the updated checked count, the position the row was bound at,
     * and the toggled copy of the item.
     */
    private var areaFilterItemClickListener: ((checkedDepartmentsCount: Int, position: Int, listItem: FilterArea) -> Unit)? =
        null
    /**
     * Moves by one on each tap and is not recomputed from the items' flags.
     */
    private var selectedItemCount: Int = 0
    /**
     * Rows currently shown; getItemCount and onBindViewHolder read this list rather than the list
     * held by ListAdapter.
     */
    private var filterDataArray: List<FilterArea> = mutableListOf()
    /**
     * Full unfiltered list that every search starts from.
     */
    private var originalDataArray: List<FilterArea> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaFilterViewHolder {
        val binding = ItemFilterCheckboxRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AreaFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AreaFilterViewHolder, position: Int) {
        holder.bind(filterDataArray[position], position)
    }

    override fun getItemCount() = filterDataArray.size

    object CategoryFilterDiffCallBack : DiffUtil.ItemCallback<FilterArea>() {
        override fun areItemsTheSame(
            oldItem: FilterArea,
            newItem: FilterArea
        ): Boolean {
            // Both checks use full equality, so an item whose selection flag differs counts as a
            // different item rather than a changed one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FilterArea,
            newItem: FilterArea
        ): Boolean {
            return oldItem == newItem
        }

    }

    inner class AreaFilterViewHolder(val binding: ItemFilterCheckboxRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(filterArea: FilterArea, position: Int) {
            // The tap toggles this copy, so the item in filterDataArray keeps its old flag until
            // new data is set.
            val area = filterArea.copy()
            binding.tvFilterText.text = area.name
            binding.clDepartment.setOnClickListener {
                if (area.isAreaSelected) {
                    binding.imgCheckBox.setImageResource(R.drawable.ic_checkbox_empty)
                    selectedItemCount--
                } else {
                    binding.imgCheckBox.setImageResource(R.drawable.ic_checkbox_checked)
                    selectedItemCount++
                }
                area.isAreaSelected = !area.isAreaSelected
                areaFilterItemClickListener?.invoke(selectedItemCount, position, area)
            }
            // The checkbox image is set from the flag on every bind because a recycled row still
            // shows the image of its previous item.
            val drawableId: Int = if (area.isAreaSelected) {
                R.drawable.ic_checkbox_checked
            } else {
                R.drawable.ic_checkbox_empty
            }
            binding.imgCheckBox.setImageResource(drawableId)
        }
    }

    fun setData(dataArray: List<FilterArea>?) {
        if (dataArray != null) {
            originalDataArray = dataArray
            filterDataArray = dataArray
            notifyDataSetChanged()
        }
    }

    fun setAreaItemsClickListener(listener: (checkedAreaCount: Int, position: Int, listItem: FilterArea) -> Unit) {
        areaFilterItemClickListener = listener
    }

    /**
     * Seeds the tap counter; e.g. seeding 2 and then checking an unchecked row reports 3 to the
     * callback.
     */
    fun setCheckedAreaItemCount(itemCount: Int) {
        selectedItemCount = itemCount
        // Hands the displayed list to ListAdapter, but the row count still comes from
        // filterDataArray.
        submitList(filterDataArray)
    }


    //For Filtering
    override fun getFilter(): Filter {
        return categorySearchFilter
    }

    private val categorySearchFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: MutableList<FilterArea> = ArrayList()
            // A null or empty query restores the whole original list.
            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(originalDataArray)
            } else {
                val filterPattern: String = constraint.toString().lowercase(Locale.getDefault())
                for (category in originalDataArray) {
                    // Matching ignores case in the default locale; any name that starts with the
                    // pattern also contains it, so a substring match is enough, e.g. "wing" keeps
                    // "East Wing"; items with a null name never match.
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
            // Runs on the main thread after filtering; the tag tells the listener the count came
            // from the area search.
            if (filterResults?.values != null){
                filterDataArray = filterResults.values as List<FilterArea>
                notifyDataSetChanged()
                filterListener.filterData(
                    (filterResults.values as List<FilterArea>).count(),
                    "WING_FILTER_SEARCH"
                )
            }
        }
    }
}
