/*
 * Shows a searchable checkbox list of departments in a RecyclerView and reports each tick or
 * untick to a click callback. setData loads a list into both the full copy and the displayed copy.
 * The Filter rebuilds the displayed copy from the full one and tells filterListener how many rows
 * remain. Every row shares one selection counter, which the caller can seed with
 * setCheckedDepartmentItemCount before users start clicking.
 */
package com.velratix.belleviesociety.ui.filter.department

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
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment
import com.velratix.belleviesociety.ui.filter.FilterListener
import java.util.Locale

class DepartmentFilterAdapter(val filterListener: FilterListener) :
    ListAdapter<FilterDepartment, DepartmentFilterAdapter.DepartmentFilterViewHolder>(
        DepartmentFilterDiffCallBack
    ), Filterable {

    /**
     * Receives the shared selection count after a click, the row's position in the displayed list,
     * and the toggled copy of the item.
     */
    private var departmentItemClickListener: ((Int, Int, FilterDepartment) -> Unit)? = null
    /**
     * Running number of ticked rows across the whole list, shared by every row; clicks raise or
     * lower it and it never drops below zero.
     */
    private var selectedItemCount = 0
    /**
     * Rows actually shown; the same list as originalDataArray until a search narrows it.
     */
    private var filterDataArray: List<FilterDepartment> = arrayListOf()
    /**
     * Full list from setData that every search starts from, so an empty query restores all rows.
     */
    private var originalDataArray: List<FilterDepartment> = ArrayList()
    private var hasFilteredData: Boolean = true

    /**
     * Matches rows by id and compares their contents by equality.
     */
    object DepartmentFilterDiffCallBack : DiffUtil.ItemCallback<FilterDepartment>() {
        override fun areItemsTheSame(oldItem: FilterDepartment, newItem: FilterDepartment): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FilterDepartment, newItem: FilterDepartment): Boolean {
            return oldItem == newItem
        }
    }

    inner class DepartmentFilterViewHolder(val binding: ItemFilterCheckboxRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(departmentFilter: FilterDepartment, position: Int) {
            with(binding) {
                //save the item selected or not in a different variable
                tvFilterText.text = departmentFilter.name
                // Works on a copy, so the tick toggles only the copy captured by this row's click
                // listener, not the entry in filterDataArray; the callback receives that copy, and
                // rebinding the row reads the untouched entry again.
                departmentFilter.copy().apply {
                    imgCheckBox.setImageResource(if (isDepartmentSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_empty)

                    clDepartment.setOnClickListener {
                        if(isDepartmentSelected){
                            imgCheckBox.setImageResource(R.drawable.ic_checkbox_empty)
                            // Guard keeps the shared count at zero or above, for example if it was
                            // seeded lower than the number of rows already ticked.
                            if(selectedItemCount>0){
                                selectedItemCount--
                            }
                        }else{
                            imgCheckBox.setImageResource(R.drawable.ic_checkbox_checked)
                            selectedItemCount++
                        }
                        isDepartmentSelected = !isDepartmentSelected
                        // position is the index captured at bind time, pointing into the displayed
                        // and possibly filtered list.
                        departmentItemClickListener?.invoke(selectedItemCount, position, this)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentFilterViewHolder {
        return DepartmentFilterViewHolder(
            ItemFilterCheckboxRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DepartmentFilterViewHolder, position: Int) {
        // Reads from filterDataArray rather than the ListAdapter's own list, matching
        // getItemCount.
        holder.bind(filterDataArray[position], position)
    }

    override fun getItemCount(): Int {
        return filterDataArray.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(filterDepartmentList: List<FilterDepartment>?) {
        // A null list is ignored; a non-null one replaces both lists, so any active search result
        // is dropped.
        filterDepartmentList?.let {
            this.originalDataArray = it
            this.filterDataArray = it
            notifyDataSetChanged()
        }
    }

    /**
     * Only stores the count; no rows are redrawn.
     */
    fun setCheckedDepartmentItemCount(itemCount: Int) {
        this.selectedItemCount = itemCount
    }

    fun setDepartmentClickListener(departmentClickListener: ((Int, Int, FilterDepartment) -> Unit)) {
        this.departmentItemClickListener = departmentClickListener
    }

    override fun getFilter() = departmentSearchFilter

    private val departmentSearchFilter: Filter = object : Filter() {
        // Android runs this off the main thread, and matching is case-insensitive in the default
        // locale. Example: names Plumbing, Electrical, Security and query "EC" give "ec", which
        // Electrical and Security contain, so both are kept in original order.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = arrayListOf<FilterDepartment>()
            when {
                constraint == null || constraint.isEmpty() -> filteredList.addAll(originalDataArray)
                else -> {
                    val searchText = constraint.toString().lowercase(Locale.getDefault())

                    originalDataArray.forEach {
                        // A name that starts with or contains the text is added once; a null name
                        // never matches a non-empty query.
                        if (it.name?.lowercase(Locale.getDefault())?.startsWith(searchText) == true) {
                            filteredList.add(it)
                        } else if (it.name?.lowercase(Locale.getDefault())?.contains(searchText) == true) {
                            filteredList.add(it)
                        }
                    }
                }
            }

            return FilterResults().apply { values = filteredList }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // Runs on the main thread; swaps the displayed list and redraws every row.
            filterResults?.values?.let {
                filterDataArray = it as List<FilterDepartment>
                notifyDataSetChanged()
            }
            // Reports the result size, 2 in the example above, tagged with this type string.
            filterListener.filterData(
                type = "DEPARTMENT_FILTER_SEARCH",
                count = (filterResults?.values as List<FilterDepartment>).size
            )
        }
    }

    fun hasData(): Boolean {
        return hasFilteredData
    }
}
