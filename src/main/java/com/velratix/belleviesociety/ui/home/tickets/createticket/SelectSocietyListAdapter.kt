/*
 * Binds SocietyDetailData rows to a RecyclerView and filters them by society name. listData holds
 * the rows currently shown, while originalDataArray is a snapshot that every filter pass searches.
 * Because of this, both narrowing and widening a query start from the full set. publishResults
 * swaps in the matches, redraws, and reports the count to the SocietySearchListener; row taps go
 * to the OnSelectSocietyClickListener.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.databinding.ItemSocietySelectionRowBinding
import com.velratix.belleviesociety.model.raiseticket.SocietyDetailData
import java.util.Locale

class SelectSocietyListAdapter(
    private var listData:List<SocietyDetailData>,
    private val societySearchListener: SocietySearchListener,
    private val onSocietySocietyClickListener: OnSelectSocietyClickListener
) : RecyclerView.Adapter<SelectSocietyListAdapter.SelectSocietyListViewHolder>(),
    Filterable {

    /**
     * Taken once at construction from copy() of each item; replacing listData later never changes
     * this snapshot.
     */
    private var originalDataArray=listData.map { it.copy() }

    inner class SelectSocietyListViewHolder(val binding: ItemSocietySelectionRowBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(societyData: SocietyDetailData){
            binding.tvCategoryName.text=societyData.societyName
            // Compares against the size of the current, possibly filtered, list, so the last
            // visible row draws without a divider.
            if (bindingAdapterPosition == itemCount - 1) {
                binding.viewDefaultDivider.visibility = View.INVISIBLE
            } else {
                binding.viewDefaultDivider.visibility = View.VISIBLE
            }
            binding.root.setOnClickListener {
                // -1 is RecyclerView.NO_POSITION; a tap on a row that is being removed is ignored.
                // The callback receives the item captured at bind time.
                if (bindingAdapterPosition!= -1){
                    onSocietySocietyClickListener.onSelectSocietyClick(societyData)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectSocietyListViewHolder {
        val binding:ItemSocietySelectionRowBinding=ItemSocietySelectionRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectSocietyListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: SelectSocietyListViewHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getFilter(): Filter {
        return flatsSearchFilter
    }

    private val flatsSearchFilter = object: Filter(){
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList : MutableList<SocietyDetailData> = ArrayList()
            // A null or empty query restores the whole snapshot.
            if (constraint.isNullOrEmpty()){
                filteredList.addAll(originalDataArray)
            }else{
                // Matching is a case-insensitive substring test in the default locale: "park"
                // matches "Green Park". Entries with a null societyName never match a non-empty
                // query.
                val filterPattern = constraint.toString()
                    .lowercase(Locale.getDefault())
                for (sdd in originalDataArray){
                    if (sdd.societyName?.lowercase(Locale.getDefault())?.contains(filterPattern) == true){
                        filteredList.add(sdd)
                    }
                }
            }
            return FilterResults().apply {
                values=filteredList
            }
        }

        // Runs on the main thread after performFiltering. It replaces listData and redraws every
        // row.
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            filterResults?.let {
                if (it.values!=null){
                    listData= it.values as List<SocietyDetailData>
                    notifyDataSetChanged()
                }
            }
            // The match count drives the fragment's no-result labels.
            val fud = filterResults?.values as List<SocietyDetailData>
            societySearchListener.onSocietySearch(fud.size)
        }
    }
}
