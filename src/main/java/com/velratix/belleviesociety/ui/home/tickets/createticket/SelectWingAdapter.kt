/*
 * Shows wings as a single-choice list in which one row is highlighted. selectedItemPos holds the
 * highlighted index. A click moves it, redraws only the old and new rows, and reports the wing and
 * its index to WingsSelectionListener. updateSelectedWingItem replaces the list and redraws every
 * row while keeping the stored index.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemFilterSelectionRowBinding
import com.velratix.belleviesociety.model.raiseticket.Wing

/**
 * selectedItemPos defaults to 0, so the first row starts highlighted whenever the list is not
 * empty.
 */
class SelectWingAdapter(
    private var wings:List<Wing?>,
    private val wingsSelectionListener: WingsSelectionListener,
    private var selectedItemPos: Int = 0
) : RecyclerView.Adapter<SelectWingAdapter.SelectWingViewHolder>() {

    inner class SelectWingViewHolder(val binding: ItemFilterSelectionRowBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * The listener is attached once per holder and reads bindingAdapterPosition at click time,
         * so a recycled holder acts on the row it currently shows.
         */
        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                // Tapping the row that is already selected changes nothing and does not call the
                // listener.
                if (position == selectedItemPos) {
                    return@setOnClickListener
                }
                // The old index is saved before it is overwritten so both rows get rebound. For
                // example, with 0 selected, a tap on row 2 notifies rows 0 and 2; row 0 then draws
                // unselected and row 2 selected.
                val currentSelectedItem = selectedItemPos
                selectedItemPos = position
                notifyItemChanged(currentSelectedItem)
                notifyItemChanged(selectedItemPos)
                wingsSelectionListener.onWingSelected(wings[bindingAdapterPosition],selectedItemPos)
            }
        }
        fun bind(wingData:Wing?){
            binding.tvFilterName.text=wingData?.wingName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectWingViewHolder {
        val binding:ItemFilterSelectionRowBinding=ItemFilterSelectionRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectWingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return wings.size
    }

    /**
     * The look depends only on whether position equals selectedItemPos. The selected row gets the
     * selected background with white bold text, whether or not its isWingSelected flag is true.
     * Every other row gets the unselected background with light digi_text_50 text, and the date
     * indicator is hidden in every case.
     */
    override fun onBindViewHolder(holder: SelectWingViewHolder, position: Int) {
        holder.bind(wings[position])
        // Both fonts are resolved on every bind.
        val boldFont = ResourcesCompat.getFont(holder.itemView.context, R.font.nunitosansbold)
        val lightFont = ResourcesCompat.getFont(holder.itemView.context, R.font.nunitosanslight)
        if (position == selectedItemPos && wings[position]?.isWingSelected == true) {
            holder.binding.clFilterMenu.background = ContextCompat.getDrawable(holder.itemView.context,R.drawable.ic_filter_selected_new_bg)
            holder.binding.cvFilterDateIndicator.visibility = View.GONE
            holder.binding.tvFilterName.typeface = boldFont
            holder.binding.tvFilterName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
        } else if (position == selectedItemPos) {
            holder.binding.clFilterMenu.background = ContextCompat.getDrawable(holder.itemView.context,R.drawable.ic_filter_selected_new_bg)
            holder.binding.cvFilterDateIndicator.visibility = View.GONE
            holder.binding.tvFilterName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            holder.binding.tvFilterName.typeface = boldFont
        } else {
            holder.binding.clFilterMenu.background = ContextCompat.getDrawable(holder.itemView.context,R.drawable.menu_item_unselected)
            holder.binding.cvFilterDateIndicator.visibility = View.GONE
            holder.binding.tvFilterName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.digi_text_50))
            holder.binding.tvFilterName.typeface = lightFont
        }
        holder.bind(wings[position])
    }

    /**
     * Stores a new mutable copy of the given list and redraws all rows. selectedItemPos is not
     * reset, so the same index stays highlighted in the new list.
     */
    fun updateSelectedWingItem(list:List<Wing?>) {
        wings = list.toMutableList()
        notifyDataSetChanged()
    }

}
