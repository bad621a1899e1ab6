/*
 * Shows a list of filter rows, with an optional "select all" header row at position 0 that is only
 * present while filteredList has entries. Checkbox rows toggle on their own, while radio rows act
 * as one exclusive group within filteredList. filter narrows filteredList by a text query. Rows
 * flip isSelected on the shared FilterItem objects in place, so selections persist across
 * filtering, and onFilterChanged fires after every selection change.
 */
package com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemFilterCheckboxRowBinding

class TicketItemFilterAdapter(
    private var items: List<FilterItem>,
    private val showSelectAll: Boolean = true,
    private val onFilterChanged: (() -> Unit)? = null
) : RecyclerView.Adapter<TicketItemFilterAdapter.FilterViewHolder>() {

    /**
     * Starts as a copy showing every item, but it holds the same FilterItem objects as items, so
     * selection changes made through either list show up in both.
     */
    private var filteredList = items.toList()

    /**
     * Called by filter with true when the query matches nothing.
     */
    var onEmptyResult: ((Boolean) -> Unit)? = null


    inner class FilterViewHolder(val binding: ItemFilterCheckboxRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindHeader(items: List<FilterItem>) {
            val checkboxItems = items.filter { it.type == FilterType.CHECKBOX }
            // With no checkbox rows this is false, so a click then selects every checkbox, of
            // which there are none.
            val isAllSelected = checkboxItems.isNotEmpty() && checkboxItems.all { it.isSelected }

            binding.tvFilterText.text =
                binding.tvFilterText.context.getString(R.string.select_all, checkboxItems.size)
            binding.imgCheckBox.isVisible = true
            binding.imgCheckBox.setImageResource(
                if (isAllSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_empty
            )

            binding.clDepartment.setOnClickListener {
                // Only items in the current filteredList are changed, so rows hidden by the query
                // keep their state. For example, three visible checkboxes all selected become all
                // cleared.
                val newValue = !isAllSelected
                items.forEach { item ->
                    if (item.type == FilterType.CHECKBOX) item.isSelected = newValue
                }
                notifyDataSetChanged()
                onFilterChanged?.invoke()
            }
        }

        fun bindItem(item: FilterItem, position: Int) {
            binding.tvFilterText.text = item.title
            if (item.type == FilterType.CHECKBOX) {
                binding.imgCheckBox.isVisible = true
                binding.imgCheckBox.setImageResource(
                    if (item.isSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_empty
                )
            } else {
                binding.imgCheckBox.isVisible = false
            }

            binding.clDepartment.setOnClickListener {
                // Index into filteredList, skipping the "select all" header row
                val pos = if (showSelectAll) position - 1 else position

                if (item.type == FilterType.CHECKBOX) {
                    item.isSelected = !item.isSelected
                    notifyItemChanged(position)
                    // The header's all-selected image may change after this toggle, so it is
                    // redrawn too.
                    if (showSelectAll) notifyItemChanged(0)
                    onFilterChanged?.invoke()
                } else {
                    // Every RADIO row is set in one pass, so exactly the clicked one ends up
                    // selected.
                    filteredList.forEachIndexed { index, filterItem ->
                        if (filterItem.type == FilterType.RADIO) filterItem.isSelected =
                            index == pos
                    }
                    notifyDataSetChanged()
                    onFilterChanged?.invoke()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ItemFilterCheckboxRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilterViewHolder(binding)
    }

    /**
     * Example: 4 matches with the header gives 5 rows, while 0 matches gives 0 rows and no header.
     */
    override fun getItemCount() = filteredList.size + if (showSelectAll && filteredList.isNotEmpty()) 1 else 0

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        if (showSelectAll && filteredList.isNotEmpty() && position == 0) {
            holder.bindHeader(filteredList)
        } else {
            val itemPos = if (showSelectAll) position - 1 else position
            holder.bindItem(filteredList[itemPos], position)
        }

    }

    fun filter(query: String) {
        // The match is a case-insensitive substring test, and a null title never matches.
        filteredList = if (query.isEmpty()) items
        else items.filter { it.title?.lowercase()?.contains(query.lowercase()) == true }
        onEmptyResult?.invoke(filteredList.isEmpty())
        notifyDataSetChanged()
    }
}
