/*
 * Shows a list of FilterStatus entries as checkbox rows, keeps a running count of checked rows and
 * narrows the list by a title search. setData makes one list both the full source and the shown
 * list. Rows are drawn from the shown list through the overridden getItemCount and
 * onBindViewHolder, not from ListAdapter's own list. A row click flips the item's isStatusSelected
 * flag in place, adjusts the counter and calls the listener set by
 * setStatusFilterItemsClickListener. The search builds a new shown list from the full source and
 * reports its size to filterListener.
 */
package com.velratix.belleviesociety.ui.filter.status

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
import com.velratix.belleviesociety.model.home.tickets.filters.FilterStatus
import com.velratix.belleviesociety.ui.filter.FilterListener
import java.util.Locale

class StatusFilterAdapter(val filterListener: FilterListener) :
    ListAdapter<FilterStatus, StatusFilterAdapter.StatusFilterViewHolder>(StatusFilterDiffCallBack),
    Filterable {

    private var lastClickTime: Long = 0
    /**
     * Receives the checked count after the click, the row's bind-time position and the toggled
     * item.
     */
    private var statusItemClickListener: ((Int, Int, FilterStatus) -> Unit)? = null

    /**
     * Rows currently shown: the same list object as originalDataArray after setData, and a new
     * list holding the same item objects after a search.
     */
    private var filterDataArray: MutableList<FilterStatus> = mutableListOf()
    /**
     * Full list that every search starts from, whatever was searched before.
     */
    private var originalDataArray: MutableList<FilterStatus> = mutableListOf()
    /**
     * Running number of checked rows, seeded by setCheckedStatusItemCount and changed by each row
     * click.
     */
    private var selectedItemCount = 0
    private var selectedItemPos = -1




    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StatusFilterViewHolder {

        val binding = ItemFilterCheckboxRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StatusFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StatusFilterViewHolder, position: Int) {
        holder.bind(filterDataArray[position], position)
    }

    override fun getItemCount(): Int {
        return filterDataArray.size
    }

    inner class StatusFilterViewHolder(val binding: ItemFilterCheckboxRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(filterStatus: FilterStatus, position: Int) {

            val selectedDepartment = filterStatus.copy()

            binding.apply {

                tvFilterText.text = filterStatus.title

                // Checked item indicator set actions
                imgCheckBox.setImageResource(
                    if (filterStatus.isStatusSelected)
                        R.drawable.ic_checkbox_checked
                    else
                        R.drawable.ic_checkbox_empty
                )

                // Toggle the item's selection on click
                clDepartment.setOnClickListener {

                    // Changing selected item state
                    if (filterStatus.isStatusSelected) {
                        imgCheckBox.setImageResource(R.drawable.ic_checkbox_empty)
                        // The counter never drops below zero, so a count seeded too low stays at 0
                        // instead of going negative.
                        if (selectedItemCount > 0)
                            selectedItemCount -= 1
                    } else {
                        imgCheckBox.setImageResource(R.drawable.ic_checkbox_checked)
                        // With the counter seeded at 2, checking an unchecked row sends 3 to the
                        // listener.
                        selectedItemCount += 1
                    }
                    // The flag is flipped on the shared item object, so the change is also seen
                    // through originalDataArray and survives a later search or rebind.
                    filterStatus.isStatusSelected = !filterStatus.isStatusSelected
                    statusItemClickListener?.let {
                        // position is the index in the shown list captured at bind time, not an
                        // index into originalDataArray.
                        it(selectedItemCount, position, filterStatus)
                    }

                }

            }
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: MutableList<FilterStatus>?) {
        // A null list is ignored and the current rows stay; the caller's list reference is kept
        // rather than copied, so its later in-place changes reach both fields.
        list?.let {
            originalDataArray = it
            filterDataArray = it
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLastSelectedItemPos(itemPos: Int) {
        selectedItemPos = itemPos
        notifyItemChanged(itemPos)
    }

    fun setStatusFilterItemsClickListener(listener: (Int, Int, FilterStatus) -> Unit) {
        this.statusItemClickListener = listener
    }

    fun setCheckedStatusItemCount(itemCount: Int) {
        // Lets counting continue from a selection made elsewhere, so the next click counts on from
        // this value.
        selectedItemCount = itemCount
    }


    private val statusSearchFilter: Filter = object : Filter() {
        // Keeps, in source order, every item whose lowercased title contains the lowercased query;
        // for example, the query "Op" keeps "Open" and "Reopened". Items with a null title never
        // match, and a null or empty query yields a new list holding the whole source.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: MutableList<FilterStatus> = mutableListOf()
            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(originalDataArray)
            } else {
                val filterPattern =
                    constraint.toString().lowercase(Locale.getDefault())
                for (item in originalDataArray) {
                    if (item.title?.lowercase(Locale.getDefault())?.startsWith(filterPattern) == true) {
                        filteredList.add(item)
                    } else if (item.title?.lowercase(Locale.getDefault())
                            ?.contains(filterPattern) == true
                    ) {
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
                // The result list replaces the shown list and every row is redrawn.
                filterDataArray = filterResults.values as MutableList<FilterStatus>
                notifyDataSetChanged()
            }
            // Reports the match count to filterListener, tagged with a fixed string for this
            // search.
            filterListener.filterData(
                (filterResults?.values as List<FilterStatus>).size,
                "DEPARTMENT_FILTER_SEARCH"
            )

        }
    }


    override fun getFilter(): Filter {
        return statusSearchFilter
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setInitiallySelectedValue(selectedValue: FilterStatus?) {
        // Searches only the shown list and matches by equals; if nothing matches, no flag changes
        // and nothing is redrawn.
        val selectedIndex = filterDataArray.indexOfFirst { it == selectedValue }
        if (selectedIndex != -1) {
            // All flags in the shown list are cleared first, so exactly one shown item ends up
            // checked; items hidden by a search keep their flags.
            filterDataArray.forEach{
               it.isStatusSelected = false
            }
            filterDataArray[selectedIndex].isStatusSelected = true
            selectedItemPos = selectedIndex
            notifyDataSetChanged()
        }
    }



    object StatusFilterDiffCallBack : DiffUtil.ItemCallback<FilterStatus>() {
        override fun areItemsTheSame(oldItem: FilterStatus, newItem: FilterStatus): Boolean {
            // Rows count as the same entry when their slugs match, and their contents count as the
            // same when equals holds; this applies to lists handed to submitList.
            return oldItem.slug == newItem.slug
        }

        override fun areContentsTheSame(oldItem: FilterStatus, newItem: FilterStatus): Boolean {
            return oldItem == newItem
        }

    }



}
