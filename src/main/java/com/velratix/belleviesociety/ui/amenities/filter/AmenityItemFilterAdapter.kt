/*
 * Shows a checkbox list whose row 0 is a "select all" header, followed by the items shifted down
 * by one row. The header is checked only when the list is non-empty and every item is selected.
 * Tapping it reports the opposite state to onSelectAllChanged and leaves the list itself
 * untouched, so new states appear only through updateList. Tapping an item reports it, flips its
 * isSelected in place and redraws that row's icon.
 */
package com.velratix.belleviesociety.ui.amenities.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemFilterCheckboxRowBinding
import com.velratix.belleviesociety.ui.amenities.model.FilterItem

class AmenityItemFilterAdapter(
    private var items: List<FilterItem>,
    private val onItemCheckChanged: (FilterItem) -> Unit,
    private val onSelectAllChanged: (Boolean) -> Unit
) : RecyclerView.Adapter<AmenityItemFilterAdapter.FilterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ItemFilterCheckboxRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // Row 0 is the "select all" header; items start at row 1
        if (position == 0) {
            holder.bindHeader(items)
        } else {
            val item = items[position - 1]
            holder.bindItem(item)
        }
    }

    /**
     * One extra row for the header, so an empty list still shows it. For example, 3 items give 4
     * rows, and row 3 binds items[2].
     */
    override fun getItemCount() = items.size + 1

    fun updateList(newList: List<FilterItem>) {
        items = newList
        // Rebinds every row, including the header, whose checkbox depends on the whole list.
        notifyDataSetChanged()
    }

    inner class FilterViewHolder(val binding: ItemFilterCheckboxRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindHeader(items: List<FilterItem>) {
            // An empty list counts as not all selected, so tapping the header then sends true.
            val allSelected = items.isNotEmpty() && items.all { it.isSelected }
            binding.tvFilterText.text = binding.tvFilterText.context.getString(R.string.select_all, items.size)
            binding.imgCheckBox.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    if (allSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_empty
                )
            )
            binding.clDepartment.setOnClickListener {
                onSelectAllChanged(!allSelected)
            }
        }

        fun bindItem(item: FilterItem) {
            binding.tvFilterText.text = item.name
            binding.imgCheckBox.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    if (item.isSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_empty
                )
            )
            binding.clDepartment.setOnClickListener {
                // The callback runs before the flag flips, so it sees the item's previous
                // isSelected. Only this row's icon is redrawn, and the header updates when it is
                // next bound.
                onItemCheckChanged(item)
                item.isSelected = !item.isSelected
                binding.imgCheckBox.setImageResource(
                    if (item.isSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_empty
                )
            }
        }
    }
}
