/*
 * Shows each filter rating category as a tappable row in a RecyclerView and reports taps through
 * the onCategorySelected callback. bind styles a row only from the category's own mutable fields.
 * selectedCount drives the row's selected state and the count badge. isSelected picks the
 * highlighted or plain background and text color. isTypePresent shows an indicator on the row
 * named "Type". The adapter keeps no selection state of its own, so any change must be made on the
 * category objects, and the rows must then be rebound to show it.
 */
package com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemFilterSelectionRowBinding

class FilterCategoryAdapter(
    private var categories: List<FilterRatingCategory>,
    private val onCategorySelected: (FilterRatingCategory) -> Unit
) : RecyclerView.Adapter<FilterCategoryAdapter.FilterViewHolder>() {

    inner class FilterViewHolder(val binding: ItemFilterSelectionRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: FilterRatingCategory) {

            binding.tvFilterName.text = category.name
            // Any category with at least one selection marks the root as selected, whatever
            // isSelected holds; isSelected only drives the background and text color below.
            binding.root.isSelected = category.selectedCount > 0

            val hasCheckboxItems = category.items.any { it.type == FilterType.CHECKBOX }
            // The badge appears only when something is selected and the category holds a checkbox
            // item; for example, a radio-only category with selectedCount 1 shows no badge.
            if (category.selectedCount > 0 && hasCheckboxItems ) {
                binding.tvSelectedItemCount.visibility = View.VISIBLE
                binding.tvSelectedItemCount.text = category.selectedCount.toString()
            } else {
                binding.tvSelectedItemCount.visibility = View.GONE
            }

            if (category.isSelected) {

                binding.clFilterMenu.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_filter_selected_new_bg
                )

                binding.tvFilterName.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )

            } else {

                binding.clFilterMenu.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.menu_item_unselected
                )

                binding.tvFilterName.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.digi_text_50
                    )
                )

            }

            // This resets to GONE first because holders are recycled; without it, an indicator
            // shown for the Type row would stay on whatever category later reuses this holder.
            binding.cvFilterDateIndicator.visibility = View.GONE
            // This compares against the literal, case-sensitive name "Type", so it does not depend
            // on the category's position in the list.
            if (category.name == "Type" && category.isTypePresent) {
                binding.cvFilterDateIndicator.visibility = View.VISIBLE
            }

            // The listener is replaced on every bind, so a recycled row reports the category it
            // currently shows rather than an earlier one.
            binding.root.setOnClickListener {
                onCategorySelected(category)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ItemFilterSelectionRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount() = categories.size
}
