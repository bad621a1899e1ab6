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

/**
 * Lists the FiltersData options as a radio-style popup, highlights one row, and passes each
 * clicked row's title and slug to the optional callback.
 */
class StatisticsAppInstallsSortAdapter(
    private var defaultSortData: String?,
    private val spinnerData: List<FiltersData>,
    private var statisticsAppInstallsSpinnerChooser: ((String?, String?) -> Unit)? = null,
    ) : RecyclerView.Adapter<StatisticsAppInstallsSortAdapter.StatisticsSortPopupViewHolder>() {

        /**
         * Row last clicked, updated only by the click listener; -1 until the first click.
         */
        var selectedItemPos = -1
        /**
         * Row that onBindViewHolder draws as selected; it starts at -1, so no row matches it at
         * first.
         */
        var lastItemSelectedPos = -1

        /**
         * Set once the row matching defaultSortData has been highlighted, so that match is drawn
         * as selected only on its first bind.
         */
        var isDefaultValueAlreadySelected: Boolean = false

        inner class StatisticsSortPopupViewHolder(val binding: ItemTicketSortPopupBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                itemView.setOnClickListener {
                    val currentPos = bindingAdapterPosition
                    // Only a click on a different row stores the new position and rebinds the
                    // previously stored row.
                    if (selectedItemPos != currentPos) {
                        // The old position is kept before it is overwritten so the previously
                        // selected row can be redrawn.
                        val tempSelectedItemPos = selectedItemPos
                        selectedItemPos = currentPos
                        notifyItemChanged(tempSelectedItemPos)
                    }
                    // Runs on every click, including a repeat click on the row that is already
                    // stored.
                    statisticsAppInstallsSpinnerChooser?.invoke(spinnerData[currentPos].title, spinnerData[currentPos].slug)
                }
            }

            fun bind(sortData: FiltersData?, pos: Int) {
                // Hides the divider only on the final row, e.g. position 3 when there are 4
                // options.
                if ((spinnerData.size - 1) == pos) {
                    binding.viewdivider.visibility = View.GONE
                }

                binding.tvTitle.text = sortData?.title
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticsSortPopupViewHolder {
            // Inflated without attaching, because RecyclerView adds the row to the parent itself.
            val binding = ItemTicketSortPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StatisticsSortPopupViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: StatisticsSortPopupViewHolder,
            position: Int
        ) {
            // The checks run in order: lastItemSelectedPos wins first, then a match with the
            // default, and otherwise the row gets regular styling.
            when {
                // the item at the last selected position is shown as selected
                position == lastItemSelectedPos -> {
                    holder.binding.tvTitle.typeface = ResourcesCompat.getFont(holder.binding.root.context, R.font.nunitosansblack)
                    holder.binding.tvTitle.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.white))
                    holder.binding.rdbPopup.isChecked = true
                }
                // when the default value that is passed to the adapter is equal to a value in the list
                defaultSortData?.trim()?.lowercase() == spinnerData[position].slug?.trim()?.lowercase() && !isDefaultValueAlreadySelected -> {
                    holder.binding.tvTitle.typeface = ResourcesCompat.getFont(holder.binding.root.context, R.font.nunitosansblack)
                    isDefaultValueAlreadySelected = true
                    holder.binding.tvTitle.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.white))
                    holder.binding.rdbPopup.isChecked = true
                }
                // for all the other elements
                else -> {
                    // Unselected rows get the regular font, an unchecked radio and the dimmed
                    // color, which resets views that are reused.
                    holder.binding.tvTitle.typeface = ResourcesCompat.getFont(holder.binding.root.context, R.font.nunitosansregular)
                    holder.binding.rdbPopup.isChecked = false
                    holder.binding.tvTitle.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.digi_text_60))
                }
            }
            // Title and divider are applied after the selection styling.
            holder.bind(spinnerData[position], position)
        }

        /**
         * One row per entry in spinnerData.
         */
        override fun getItemCount() = spinnerData.size

}
