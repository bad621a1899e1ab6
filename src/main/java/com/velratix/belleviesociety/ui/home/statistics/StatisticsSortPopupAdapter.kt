/*
 * Shows the sort choices of a popup list as rows with a title, a radio button and a divider, and
 * reports a tapped choice to the caller. The ticketFilterSlug flag on each FiltersData is what
 * onBindViewHolder reads to draw a row as chosen, while selectedItemPos records the position last
 * tapped. A tap clears the flag at the old position, asks for both rows to be rebound, invokes the
 * callback with title, slug and position, and then sets the flag on the new row.
 */
package com.velratix.belleviesociety.ui.home.statistics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemTicketSortPopupBinding
import com.velratix.belleviesociety.model.home.statistics.FiltersData

class StatisticsSortPopupAdapter(
    private var defaultSortData: String?,
    private val spinnerData: MutableList<FiltersData>,
    private var statisticsTicketsSpinnerChooser: (( String?,String?,Int) -> Unit)?
) : RecyclerView.Adapter<StatisticsSortPopupAdapter.StatisticsSortPopupViewHolder>() {

    /**
     * Position of the row last tapped; it starts at -1, so on the first tap no old row has its
     * flag cleared.
     */
    var selectedItemPos = -1
    var lastItemSelectedPos = -1
    /**
     * Set to true by onBindViewHolder whenever it binds a row whose flag is set; nothing in this
     * adapter sets it back to false.
     */
    var isDefaultValueAlreadySelected = false

    inner class StatisticsSortPopupViewHolder(val binding: ItemTicketSortPopupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                val clickedPos = bindingAdapterPosition

                // Tapping the row that is already selected does nothing, so the callback fires
                // only when the choice changes.
                if (selectedItemPos != clickedPos) {
                    val oldPos = selectedItemPos
                    if (oldPos >= 0) {
                        spinnerData[oldPos]?.ticketFilterSlug = false
                    }
                    selectedItemPos = clickedPos
                    // Both rows are rebound so the old one loses the bold font and the check and
                    // the new one gains them; for example, moving from position 1 to 3 rebinds
                    // positions 1 and 3.
                    notifyItemChanged(oldPos)
                    notifyItemChanged(selectedItemPos)
                    lastItemSelectedPos = selectedItemPos
                    statisticsTicketsSpinnerChooser?.invoke(spinnerData[clickedPos]?.title,spinnerData[clickedPos]?.slug, clickedPos)
                    // The flag is set after the notify calls, but RecyclerView rebinds on a later
                    // layout pass, so the row at clickedPos is still drawn as chosen.
                    spinnerData[clickedPos]?.ticketFilterSlug = true
                }
            }
        }

        fun bind(sortData: FiltersData?, position: Int) {
            // Hides the divider under the last row only.
            if (spinnerData.size - 1 == position) {
                binding.viewdivider.visibility = View.GONE
            }
            binding.tvTitle.text = sortData?.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticsSortPopupViewHolder {
        val binding =
            ItemTicketSortPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatisticsSortPopupViewHolder(binding)
    }

    override fun getItemCount(): Int = spinnerData.size

    override fun onBindViewHolder(holder: StatisticsSortPopupViewHolder, position: Int) {
        val context = holder.binding.root.context
        // The chosen row gets the black font, white text and a checked radio button; every other
        // row gets the regular font, the digi_text_60 color and an unchecked button, so a recycled
        // view never keeps the style of its previous row.
        if (spinnerData[position]?.ticketFilterSlug == true) {
            val dinTypesMedium = ResourcesCompat.getFont(context, R.font.nunitosansblack)
            holder.binding.tvTitle.typeface = dinTypesMedium
            isDefaultValueAlreadySelected = true
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.binding.rdbPopup.isChecked = true
        } else {
            val dinTypesRegular = ResourcesCompat.getFont(context, R.font.nunitosansregular)
            holder.binding.tvTitle.typeface = dinTypesRegular
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.digi_text_60))
            holder.binding.rdbPopup.isChecked = false
        }
        holder.bind(spinnerData[position], position)
    }
}
