/*
 * Shows a checkbox list of wing names that can be narrowed by a text search and toggled one row at
 * a time. setData stores one list as both the full source and the shown rows. The Filter scans the
 * full source, replaces the shown rows with its matches, then reports the match count to the
 * FilterListener. A row tap flips the checkbox image and adjusts a running selected count, which
 * the caller can seed through setCheckedWingNameItemCount. It then hands the count, the row
 * position and the toggled item to the registered click callback.
 */
package com.velratix.belleviesociety.ui.filter.wingname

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
import com.velratix.belleviesociety.model.home.tickets.filters.FilterWingName
import com.velratix.belleviesociety.ui.filter.FilterListener
import java.util.Locale

class WingNameFilterAdapter(
    val filterListener: FilterListener
) : ListAdapter<FilterWingName, WingNameFilterAdapter.WingNameFilterViewHolder>(
    WingNameFilterDiffCallBack
), Filterable {

    /**
     * Running number of checked wings, shared by every row; taps change it and each click callback
     * receives it.
     */
    private var selectedItemCount: Int = 0
    private var wingNameFilterItemClickListener: ((Int, Int, FilterWingName) -> Unit)? = null
    /**
     * Rows currently shown; getItemCount and onBindViewHolder read this rather than a list
     * submitted to ListAdapter, so it alone drives what the RecyclerView displays.
     */
    private var filterDataArray = mutableListOf<FilterWingName>()
    /**
     * Full unfiltered list that every search starts from, so clearing the query brings back all
     * wings.
     */
    private var originalDataArray = mutableListOf<FilterWingName>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataArray: MutableList<FilterWingName>?) {
        // A null argument leaves both lists and the display unchanged; otherwise both fields point
        // at the same passed-in list.
        dataArray?.let {
            originalDataArray = it
            filterDataArray = it
            notifyDataSetChanged()
        }
    }

    /**
     * Seeds the selected count, for example with the number already checked when the screen opens,
     * so later taps count on from that value.
     */
    fun setCheckedWingNameItemCount(selectedAreaItemCount: Int) {
        this.selectedItemCount = selectedAreaItemCount
    }

    fun setWingNameItemsClickListener(
        wingNameFilterItemClickListener: (Int, Int, FilterWingName) -> Unit
    ) {
        this.wingNameFilterItemClickListener = wingNameFilterItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WingNameFilterViewHolder {
        val wingNameFilterBinding =
            ItemFilterCheckboxRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return WingNameFilterViewHolder(wingNameFilterBinding)
    }

    override fun onBindViewHolder(holder: WingNameFilterViewHolder, position: Int) {
        holder.bind(filterDataArray[position], position)
    }

    override fun getItemCount(): Int = filterDataArray.size

    override fun getFilter(): Filter = wingNameSearchFilter

    private val wingNameSearchFilter: Filter = object : Filter() {
        // Runs on the Filter's worker thread. A null or empty query copies the whole source;
        // otherwise a wing is kept when its lowercased name contains the lowercased query. For
        // example, query "A" keeps "Tower A" and drops "B Wing". Wings with a null name never
        // match.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: MutableList<FilterWingName> = mutableListOf()
            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(originalDataArray)
            } else {
                val filterPattern = constraint.toString().lowercase(Locale.getDefault())
                for (item in originalDataArray) {
                    if (item.name?.lowercase(Locale.getDefault())?.startsWith(filterPattern) == true ||
                        item.name?.lowercase(Locale.getDefault())?.contains(filterPattern) == true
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
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            results?.values?.let {
                filterDataArray = results.values as MutableList<FilterWingName>
                notifyDataSetChanged()
            }
            filterListener.filterData(
                (results?.values as List<FilterWingName>).size,
                "WING_FILTER_SEARCH"
            )
        }
    }

    object WingNameFilterDiffCallBack : DiffUtil.ItemCallback<FilterWingName>() {
        override fun areItemsTheSame(
            oldItem: FilterWingName,
            newItem: FilterWingName
        ): Boolean =
            oldItem.id == newItem.id


        override fun areContentsTheSame(
            oldItem: FilterWingName,
            newItem: FilterWingName
        ): Boolean =
            oldItem == newItem
    }

    inner class WingNameFilterViewHolder(
        val binding: ItemFilterCheckboxRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * position is captured when the row is bound and is passed unchanged to the click
         * callback.
         */
        fun bind(wingNameFilter: FilterWingName, position: Int) {
            wingNameFilter.copy().also { modifiedData ->
                binding.tvFilterText.text = modifiedData.name
                binding.imgCheckBox.setImageResource(
                    if (modifiedData.isWingNameSelected) R.drawable.ic_checkbox_checked
                    else R.drawable.ic_checkbox_empty
                )
                binding.clDepartment.setOnClickListener {
                    if (modifiedData.isWingNameSelected) {
                        binding.imgCheckBox.setImageResource(
                            R.drawable.ic_checkbox_empty
                        )
                        // Keeps the count from going below zero if it was seeded lower than the
                        // number of rows actually checked.
                        if (selectedItemCount > 0) {
                            selectedItemCount -= 1
                        }
                    } else {
                        binding.imgCheckBox.setImageResource(
                            R.drawable.ic_checkbox_checked
                        )
                        selectedItemCount += 1
                    }
                    // The flag is flipped after the image and count change, so the callback
                    // receives the item already in its new state.
                    modifiedData.isWingNameSelected = !modifiedData.isWingNameSelected
                    wingNameFilterItemClickListener?.let { listener ->
                        listener(
                            selectedItemCount,
                            position,
                            modifiedData
                        )
                    }
                }
            }
        }
    }
}
