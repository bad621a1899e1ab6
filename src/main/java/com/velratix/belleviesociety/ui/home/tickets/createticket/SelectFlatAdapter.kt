/*
 * Shows flats as a single-choice radio list in a RecyclerView with text search. Tapping a row
 * clears every flat's selection flag, sets it on the tapped flat, redraws the rows and reports
 * that flat to the selection listener. The filter builds a subset from the full list, swaps it in
 * as the displayed list and reports the match count to the filter listener. Both lists hold the
 * same Flat objects, so selection flags carry over between filtered and full views.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemFilterRadioBtnRowBinding
import com.velratix.belleviesociety.model.raiseticket.Flat
import com.velratix.belleviesociety.ui.filter.FilterListener

import java.util.Locale

class SelectFlatAdapter(
    private var flatsData: MutableList<Flat?>,
    private var flatsSelectionListener: FlatsSelectionListener,
    val filterListener: FilterListener
) : RecyclerView.Adapter<SelectFlatAdapter.SelectFlatViewHolder>(), Filterable {

    /**
     * Full unfiltered list that search runs against. It starts as the same list object as
     * flatsData, so both names point to one list until a filter result is published.
     */
    private var originalDataArray: MutableList<Flat?> = flatsData
    private var selectedItemPos: Int = -1
    private var selectedItemCount: Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectFlatViewHolder {
        val holder = ItemFilterRadioBtnRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectFlatViewHolder(holder)
    }

    override fun getItemCount(): Int {
        return flatsData.size
    }

    override fun onBindViewHolder(holder: SelectFlatViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class SelectFlatViewHolder(val binding: ItemFilterRadioBtnRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clDepartment.setOnClickListener {
                // The position is read at click time, so the index matches the list currently
                // displayed, which may be filtered.
                handleRadioButtonSelection(bindingAdapterPosition)
            }
        }

        private fun handleRadioButtonSelection(pos: Int) {
            if (selectedItemPos != pos) {
                // Mark only the clicked flat as selected
                flatsData.forEach {
                    it?.isFlatSelected = false
                }
                flatsData[pos]?.isFlatSelected = true
                // The whole range is redrawn so the row that lost its selection also updates its
                // icon.
                notifyItemRangeChanged(0, flatsData.size)
                flatsSelectionListener.onFlatsSelected(flatsData[pos])
            }

        }

        fun bind(position: Int) {
            binding.tvFilterText.text = flatsData[position]?.flatNum

            // Update the selection indicator based on the selected flat
            if (flatsData[position]?.isFlatSelected == true) {
                binding.imgCheckBox.setImageResource(R.drawable.ic_radio_selected)
            } else {
                binding.imgCheckBox.setImageResource(R.drawable.ic_radio_unselected)
            }
        }
    }

    override fun getFilter(): Filter {
        return flatsSearchFilter
    }

    private val flatsSearchFilter: Filter = object : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredArray = mutableListOf<Flat?>()

            if (constraint.isNullOrEmpty()) {
                // No filtering needed, return the entire list
                filteredArray.addAll(originalDataArray)
            } else {
                // Filter the list based on the search query
                val filterPattern = constraint.toString().lowercase(Locale.getDefault())

                // Matching is a case-insensitive substring test on flatNum: query "a1" keeps
                // "A101" and "B-A12" but not "B201". Null flats or null flat numbers never match.
                originalDataArray.forEach { item ->
                    if (item?.flatNum?.lowercase(Locale.getDefault())
                            ?.startsWith(filterPattern) == true ||
                        item?.flatNum?.lowercase(Locale.getDefault())
                            ?.contains(filterPattern) == true
                    ) {
                        // Item matched the search query, add it to the filtered list
                        filteredArray.add(item)
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filteredArray
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results?.values != null) {
                // The displayed list becomes the filtered list, while originalDataArray stays as
                // it was.
                flatsData = results.values as MutableList<Flat?>
                notifyDataSetChanged()
            }
            // The listener receives the number of flats now shown, for example 0 when nothing
            // matched.
            filterListener.filterData(
                (results?.values as List<Flat?>).size,
                ""
            )
        }
    }

    /**
     * Replaces the data with a fresh copy of the given list and shows all of it, dropping any
     * filtered view.
     */
    fun updateSelectedFlatItem(list: List<Flat>) {
        originalDataArray = list.toMutableList()
        this.flatsData = this.originalDataArray
        notifyDataSetChanged()
    }
}
