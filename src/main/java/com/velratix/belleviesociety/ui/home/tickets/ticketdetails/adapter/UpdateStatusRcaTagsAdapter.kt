/*
 * Shows RCA tags in a list, one row per tag, with a checkbox set from each tag's isSelected flag,
 * and passes a row tap to the click listener along with the tag and its position. The adapter
 * keeps two references: the full list it was built with and the list currently shown. Filtering
 * always searches the full list. Publishing a result replaces the shown list, redraws every row
 * and reports the match count to the filter listener. getList hands back whatever list is shown at
 * that moment.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.databinding.ItemRcaTagsListLayoutBinding
import com.velratix.belleviesociety.model.home.tickets.details.RCATagModel
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.UpdateStatusRCATagsListener
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import java.util.Locale

class UpdateStatusRcaTagsAdapter(
    rcaTagsList: List<RCATagModel.RcaTag>,
    private val clickListener: UpdateStatusRCATagsListener,
    private val filterListener: FilterListener
) : RecyclerView.Adapter<UpdateStatusRcaTagsAdapter.MyViewHolder>(), Filterable {

    /**
     * bind reads its row from the list it is given at the holder's current position, so callers
     * pass the whole shown list, not a single tag.
     */
    inner class MyViewHolder(val binding: ItemRcaTagsListLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: List<RCATagModel.RcaTag>) {
            model[position].tagName?.let {
                binding.tvTagName.text = it
            }
            val isSelected = model[position].isSelected
            binding.cbTag.isChecked = isSelected
            binding.clMain.advancedClickListener {
                // The tag and position are read when the tap happens, so after filtering they
                // refer to the filtered list.
                clickListener.onRcaTagClicked(model[position], position)
            }
        }
    }

    /**
     * Both fields start as the same list. Only rcaTagsList is replaced by filtering, so
     * originalDataArray keeps every tag for the next search.
     */
    private var rcaTagsList = rcaTagsList
    private var originalDataArray = rcaTagsList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemRcaTagsListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return rcaTagsList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(rcaTagsList)
    }

    override fun getFilter(): Filter = flatsSearchFilter

    @SuppressWarnings("unchecked")
    private val flatsSearchFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<RCATagModel.RcaTag>()
            // A null or empty query gives back every tag, which undoes any earlier filter.
            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(originalDataArray)
            } else {
                // The query and the tag names are both lowercased with the default locale, so case
                // is ignored. For example, "Leak" matches "leak pipe" by prefix and "water
                // leakage" by substring.
                val filterPattern = constraint.toString().lowercase(Locale.getDefault())

                for (item in originalDataArray) {
                    // A tag with a null name never matches. Because the second test is an else-if,
                    // a tag that passes both tests is still added only once.
                    if (item.tagName?.lowercase(Locale.getDefault())?.startsWith(filterPattern) == true) {
                        filteredList.add(item)
                    } else if (item.tagName?.lowercase(Locale.getDefault())?.contains(filterPattern) == true) {
                        filteredList.add(item)
                    }
                }
            }

            val results = FilterResults()
            results.values = filteredList
            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            if (filterResults != null) {
                filterResults.values?.let {
                    // This swaps in the filtered list and redraws every row, so positions from now
                    // on index the filtered list.
                    this@UpdateStatusRcaTagsAdapter.rcaTagsList = it as List<RCATagModel.RcaTag>
                    notifyDataSetChanged()
                }
            }
            // The listener gets the number of matches, for example 0 when nothing matches the
            // query.
            filterListener.filterData((filterResults?.values as List<RCATagModel.RcaTag>).size)
        }
    }

    /**
     * This returns the shown list, which may be filtered, not the full tag set.
     */
    fun getList(): ArrayList<RCATagModel.RcaTag> {
        return rcaTagsList as ArrayList<RCATagModel.RcaTag>
    }
}
