/*
 * Shows filter items as checkbox rows under a "select all" header, so position p shows items[p -
 * 1]. Tapping an item reports it and flips its isSelected in place. Tapping the header reports the
 * opposite of the all-selected state, and the caller refreshes the rows with updateList.
 */
package com.velratix.belleviesociety.ui.filter.newFilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemFilterCheckboxRowBinding
import com.velratix.belleviesociety.ui.amenities.model.FilterItem

class TicketsItemFilterAdapterRvmp(
    private var items: List<FilterItem>,
    private val onItemCheckChanged: (FilterItem) -> Unit,
    private val onSelectAllChanged: (Boolean) -> Unit
) : RecyclerView.Adapter<TicketsItemFilterAdapterRvmp.FilterViewHolder>() {

    inner class FilterViewHolder(val binding: ItemFilterCheckboxRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindHeader(items: List<FilterItem>) {
            // The isNotEmpty guard is needed because all on an empty list is true, so with no
            // items the header stays unchecked. With 3 of 4 items selected, allSelected is false
            // and a tap asks to select all.
            val allSelected = items.isNotEmpty() && items.all { it.isSelected }

            binding.tvFilterText.text = binding.tvFilterText.context.getString(
                R.string.select_all,
                items.size
            )
            binding.imgCheckBox.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    if (allSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_empty
                )
            )

            // allSelected is captured at bind time, and item taps do not rebind the header. The
            // header only catches up after a rebind such as updateList.
            binding.clDepartment.setOnClickListener{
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
                // The callback runs before the flip, so it sees the item's previous isSelected.
                // The icon is then set directly without rebinding the row.
                onItemCheckChanged(item)
                item.isSelected = !item.isSelected
                binding.imgCheckBox.setImageResource(
                    if (item.isSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_empty
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            ItemFilterCheckboxRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // Position 0 is the "select all" header; items follow it
    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        when (position) {
            0 -> holder.bindHeader(items)
            else -> holder.bindItem(items[position - 1])
        }
    }

    /**
     * The extra row is the header, which is shown even when items is empty.
     */
    override fun getItemCount() = items.size + 1
    fun updateList(newList: List<FilterItem>,) {
        // notifyDataSetChanged rebinds every row, including the header.
        items = newList
        notifyDataSetChanged()
    }
}
