/*
 * Shows a searchable checkbox list of flat names. setData fills the full and displayed lists. The
 * Filter rebuilds the displayed list from the full one and reports its size to filterListener.
 * Each click toggles a row's tick and passes a shared selection count to the callback. Each
 * position also gets its own view type, and each holder is marked not recyclable, so a row's view
 * is not reused for another position.
 */
package com.velratix.belleviesociety.ui.filter.flatname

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
import com.velratix.belleviesociety.model.home.tickets.filters.FilterFlatLocalModel
import com.velratix.belleviesociety.ui.filter.FilterListener
import java.util.Locale

class FlatsFilterAdapter(val filterListener: FilterListener) :
    ListAdapter<FilterFlatLocalModel, FlatsFilterAdapter.FlatsFilterViewHolder>(
        FlatsFilterDiffCallBack
    ), Filterable {

    /**
     * Gets the shared count, the row's index in the displayed list and the toggled copy of the
     * flat.
     */
    private var flatsFilterItemClickListener: ((Int, Int, FilterFlatLocalModel) -> Unit)? = null
    /**
     * Shared across all rows; seeded by setCheckedFlatsNameItemCount and kept at zero or above by
     * the click handler.
     */
    private var selectedItemCount = 0
    private var originalDataArray: List<FilterFlatLocalModel> = ArrayList()
    private var filterDataArray: List<FilterFlatLocalModel> = ArrayList()

    /**
     * Both checks use full equality, so a flat whose fields change is treated as a different item.
     */
    object FlatsFilterDiffCallBack : DiffUtil.ItemCallback<FilterFlatLocalModel>() {
        override fun areItemsTheSame(oldItem: FilterFlatLocalModel, newItem: FilterFlatLocalModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: FilterFlatLocalModel, newItem: FilterFlatLocalModel): Boolean {
            return oldItem == newItem
        }
    }

    inner class FlatsFilterViewHolder(val binding: ItemFilterCheckboxRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(flatData: FilterFlatLocalModel, position: Int) {

            // The copy holds the toggled state while filterDataArray keeps its entry untouched, so
            // rebinding shows the original tick again.
            flatData.copy().apply {
                with(binding) {
                    tvFilterText.text = flatName
                    imgCheckBox.setImageResource(if (isFlatSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_empty)

                    clDepartment.setOnClickListener {
                        if(isFlatSelected){
                            imgCheckBox.setImageResource(R.drawable.ic_checkbox_empty)
                            if(selectedItemCount>0){
                                selectedItemCount--
                            }
                        }else{
                            imgCheckBox.setImageResource(R.drawable.ic_checkbox_checked)
                            selectedItemCount++
                        }
                        isFlatSelected = !isFlatSelected
                        // this@apply is the copy rather than the binding, so the callback sees the
                        // state after the toggle.
                        flatsFilterItemClickListener?.invoke(selectedItemCount, position,  this@apply)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlatsFilterViewHolder {
        return FlatsFilterViewHolder(
            ItemFilterCheckboxRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: FlatsFilterViewHolder, position: Int) {
        holder.bind(filterDataArray[position], position)
        // Keeps this holder out of the recycled pool.
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int {
        return filterDataArray.size
    }

    override fun getItemViewType(position: Int): Int {
        // Using the position as the view type gives every row a distinct type, so the pool cannot
        // hand one row's holder to another position.
        return position
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<FilterFlatLocalModel>?) {
        // Null is ignored; a new list replaces both copies and clears any search result.
        list?.let {
            this.originalDataArray = it
            this.filterDataArray = it
            notifyDataSetChanged()
        }
    }

    fun setFlatsItemsClickListener(flatsClickListener: ((Int, Int, FilterFlatLocalModel) -> Unit)) {
        this.flatsFilterItemClickListener = flatsClickListener
    }

    fun setCheckedFlatsNameItemCount(itemCount: Int) {
        this.selectedItemCount = itemCount
        // Redraws all rows after storing the count, unlike the department adapter.
        notifyDataSetChanged()
    }

    override fun getFilter() = flatsSearchFilter

    private val flatsSearchFilter: Filter = object : Filter() {
        // Case-insensitive substring match in the default locale; a null or empty query returns
        // every flat. Example: A-101, B-101, A-202 with query "a-1" keep only A-101, so the
        // listener later gets a count of 1.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = arrayListOf<FilterFlatLocalModel>()

            when {
                constraint == null || constraint.isEmpty() -> filteredList.addAll(originalDataArray)
                else -> {
                    val searchText = constraint.toString().lowercase(Locale.getDefault())

                    originalDataArray.forEach {
                        // Both branches test the same condition, so a flat is added once when its
                        // name contains the text, and a null name is skipped.
                        if (it.flatName?.lowercase(Locale.getDefault())?.contains(searchText) == true) {
                            filteredList.add(it)
                        } else if(it.flatName?.lowercase(Locale.getDefault())?.contains(searchText) == true){
                            filteredList.add(it)
                        }
                    }
                }
            }

            return FilterResults().apply { values = filteredList }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // Main-thread step that replaces the displayed rows and redraws them before the count
            // is reported.
            filterResults?.values?.let {
                filterDataArray = it as List<FilterFlatLocalModel>
                notifyDataSetChanged()
            }
            filterListener.filterData(
                type = "FLAT_FILTER_SEARCH",
                count = (filterResults?.values as List<FilterFlatLocalModel>).size
            )
        }
    }
}
