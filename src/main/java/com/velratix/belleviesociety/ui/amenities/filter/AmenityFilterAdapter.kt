/*
 * Shows filter categories as selectable rows, each with its name, a selected-count badge and a
 * highlighted style when the category is selected. The category whose name matches the localized
 * date string also gets an indicator driven by its isDatePresent flag. updateList and
 * ifDatePresent both build a new list with that flag set, diff it against the current list with
 * CategoryDiffCallback, swap it in and dispatch the changes. A tap on a row passes the bound
 * category to onCategorySelected.
 */
package com.velratix.belleviesociety.ui.amenities.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemAmenityFilterSelectionRowBinding
import com.velratix.belleviesociety.ui.amenities.model.FilterCategory
import com.velratix.belleviesociety.ui.amenities.model.CategoryDiffCallback

class AmenityFilterAdapter(
    private var categories: List<FilterCategory>,
    private val context: Context,
    private val onCategorySelected: (FilterCategory) -> Unit) :
    RecyclerView.Adapter<AmenityFilterAdapter.FilterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ItemAmenityFilterSelectionRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount() = categories.size

    /**
     * Returns early only when the incoming list equals the current one and the date category
     * already carries the requested flag. Otherwise it copies just the date entry whose flag
     * differs. The diff must be computed before categories is reassigned, or it would compare the
     * new list with itself and dispatch nothing.
     */
    fun updateList(newList: List<FilterCategory>, isDatePresent: Boolean) {
        if (categories == newList &&
            categories.any {
                it.name == context.getString(R.string.date) && it.isDatePresent == isDatePresent
            }
        ) return

        val updatedList = newList.map {
            if (it.name == context.getString(R.string.date) && it.isDatePresent != isDatePresent)
                it.copy(isDatePresent = isDatePresent)
            else it
        }

        val diff = DiffUtil.calculateDiff(CategoryDiffCallback(categories, updatedList))
        categories = updatedList
        diff.dispatchUpdatesTo(this)
    }
    /**
     * Works like updateList but on the current list, so it only toggles the date indicator. If no
     * category matches the date name, the map changes nothing.
     */
    fun ifDatePresent(isPresent: Boolean) {
        if (categories.any {
                it.name == context.getString(R.string.date) && it.isDatePresent == isPresent
            }
        ) return

        val updatedList = categories.map {
            if (it.name == context.getString(R.string.date) && it.isDatePresent != isPresent)
                it.copy(isDatePresent = isPresent)
            else it
        }

        val diff = DiffUtil.calculateDiff(CategoryDiffCallback(categories, updatedList))
        categories = updatedList
        diff.dispatchUpdatesTo(this)
    }


    inner class FilterViewHolder(val binding: ItemAmenityFilterSelectionRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: FilterCategory) {
            binding.tvFilterName.text = category.name
            binding.tvSelectedItemCount.text = category.selectedCount.toString()
            // The selected state of the row follows the count, while the background and text
            // colour below follow isSelected, so the two can differ.
            binding.root.isSelected = category.selectedCount > 0
            if (category.selectedCount == 0)
                binding.tvSelectedItemCount.visibility = View.GONE
            else
                binding.tvSelectedItemCount.visibility = View.VISIBLE
            if (category.isSelected) {
                binding.clFilterMenu.background =   ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_filter_selected_new_bg
                )
                binding.tvFilterName.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                binding.clFilterMenu.background =   ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.menu_item_unselected
                )
                binding.tvFilterName.setTextColor(ContextCompat.getColor(itemView.context, R.color.digi_text_50))

            }

            // Reset on every bind because holders are recycled, and a reused row could otherwise
            // keep the indicator from an earlier date row.
            binding.cvFilterDateIndicator.visibility  = View.GONE

            if(category.name == context.getString( R.string.date)){
                if(category.isDatePresent)
                binding.cvFilterDateIndicator.visibility  = View.VISIBLE
            }

            // The lambda captures the category bound here, and the next bind replaces it.
            binding.root.setOnClickListener { onCategorySelected(category) }
        }
    }

}
