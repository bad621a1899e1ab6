/*
 * Shows filter categories as rows with a name, a selected-count badge, a highlighted style for the
 * selected category and a dot for the date and description categories. Taps only call
 * onCategorySelected. The caller must push new data through updateList or the date and description
 * setters. Each of those builds a new list, diffs it with CategoryDiffCallback, swaps it in and
 * dispatches the changes. The date and description rows are found by matching names against the
 * localized strings R.string.date and R.string.description.
 */
package com.velratix.belleviesociety.ui.filter.newFilter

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

/**
 * The update methods replace categories rather than mutate it. The context is used only to read
 * the two strings that identify the date and description rows.
 */
class TicketsFilterAdapterRvmp(private var categories: List<FilterCategory>,
    private val context: Context,
    private val onCategorySelected: (FilterCategory) -> Unit
) : RecyclerView.Adapter<TicketsFilterAdapterRvmp.FilterViewHolder>() {

    inner class FilterViewHolder(val binding: ItemAmenityFilterSelectionRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: FilterCategory) {
            binding.tvFilterName.text = category.name
            binding.tvSelectedItemCount.text = category.selectedCount.toString()

            // Control selection state
            binding.root.isSelected = category.selectedCount > 0


            if (category.selectedCount == 0){
                binding.tvSelectedItemCount.visibility = View.GONE
            }else{
                binding.tvSelectedItemCount.visibility = View.VISIBLE
            }


            if (category.isSelected) {
                binding.clFilterMenu.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_filter_selected_new_bg)
                binding.tvFilterName.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                binding.clFilterMenu.background = ContextCompat.getDrawable(itemView.context, R.drawable.menu_item_unselected)
                binding.tvFilterName.setTextColor(ContextCompat.getColor(itemView.context, R.color.digi_text_50))
            }

            // Reset first because holders are recycled, and a holder last bound to the date row
            // would otherwise keep its dot. The dot shows for the date row when isDatePresent is
            // true, and for the description row when description is non-null and non-empty.
            binding.cvFilterDateIndicator.visibility=View.GONE
            if(category.name==context.getString(R.string.date)&&category.isDatePresent == true){
                binding.cvFilterDateIndicator.visibility=View.VISIBLE
            }
            if(category.name==context.getString(R.string.description)&&category.description?.isNotEmpty() == true){
                binding.cvFilterDateIndicator.visibility=View.VISIBLE
            }



            binding.root.setOnClickListener {
                onCategorySelected(category)

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(ItemAmenityFilterSelectionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount() = categories.size

    /**
     * Returns early only when newList equals the current list and some date row already has
     * isDatePresent equal to the flag. Example: the lists are equal, the date row is false and the
     * flag is true, so check stays false and the date row is copied as true.
     */
    fun updateList(newList: List<FilterCategory>,isDatePresent: Boolean) {
        var check=false
        for(item in categories){
            if(item.name==context.getString(R.string.date)&&item.isDatePresent == isDatePresent){
                check=true
                break
            }
        }
        if(categories== newList){
            if(check){
                return
            }
        }
        val updatedList = newList.map {
            when {
                it.name == context.getString(R.string.date) && it.isDatePresent != isDatePresent ->
                    it.copy(isDatePresent = isDatePresent)
                it.name == context.getString(R.string.description) ->
                    it.copy(description = it.description)
                else -> it // Return item as is if no changes
            }
        }

        // The diff is computed while categories still holds the old list. The swap comes before
        // dispatch because RecyclerView rebinds from the adapter's current list when notified.
        val diffCallback = CategoryDiffCallback(categories, updatedList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        categories = updatedList
        diffResult.dispatchUpdatesTo(this)
    }


    /**
     * Returns early when any date row already matches isPresent. Otherwise it copies the date rows
     * to the new flag and dispatches only the resulting changes.
     */
    fun ifDatePresent(isPresent: Boolean) {
        var check=false
        for(item in categories){
            if(item.name==context.getString(R.string.date)&&item.isDatePresent == isPresent){
                check=true
                break
            }
        }

        if(check){
            return
        }

        val updatedList = categories.map {
            if (it.name == context.getString(R.string.date) && it.isDatePresent != isPresent) {
                it.copy(isDatePresent = isPresent)
            } else {
                it
            }
        }

        val diffCallback = CategoryDiffCallback(categories, updatedList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        categories = updatedList
        diffResult.dispatchUpdatesTo(this)
    }
    /**
     * Same pattern for the description row. A null desc sets its description to null, which hides
     * its dot in bind.
     */
    fun ifDescriptionPresent(desc: String?) {
        var check=false
        for(item in categories){
            if(item.name==context.getString(R.string.description)&&item.description == desc){
                check=true
                break
            }
        }

        if(check){
            return
        }

        val updatedList = categories.map {
            if (it.name == context.getString(R.string.description) && it.description != desc) {
                it.copy(description = desc)
            } else {
                it
            }
        }

        val diffCallback = CategoryDiffCallback(categories, updatedList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        categories = updatedList
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Takes a non-null desc and otherwise runs like ifDescriptionPresent.
     */
    fun changeDescription(desc: String) {
        var check=false
        for(item in categories){
            if(item.name==context.getString(R.string.description)&&item.description == desc){
                check=true
                break
            }
        }

        if(check){
            return
        }

        val updatedList = categories.map {
            if (it.name == context.getString(R.string.description) && it.description != desc) {
                it.copy(description = desc)
            } else {
                it
            }
        }

        val diffCallback = CategoryDiffCallback(categories, updatedList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        categories = updatedList
        diffResult.dispatchUpdatesTo(this)
    }

}
