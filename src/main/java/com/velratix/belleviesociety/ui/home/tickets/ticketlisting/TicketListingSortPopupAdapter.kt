/*
 * Backs the list inside the ticket sort popup, where each row shows a SortByData title with a
 * radio button and a divider, and tapping a row passes its slug to the registered callback.
 * onBindViewHolder decides which row looks selected. It uses lastItemSelectedPos first, and
 * otherwise the first bound row whose slug matches the default sort string. selectedItemPos only
 * tracks taps and picks which rows to rebind. Both positions and the default-matched flag are
 * exposed through getters and setters.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemTicketSortPopupBinding
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import java.util.Locale

class TicketListingSortPopupAdapter(
    private var sortDataArr: List<SortByData>, private var defaultSortData: String?
) : RecyclerView.Adapter<TicketListingSortPopupAdapter.TicketListingSortPopupViewHolder>() {

    /**
     * Set once the default slug has highlighted a row, so later binds stop matching against
     * defaultSortData. Only the setter clears it.
     */
    private var isDefaultValueAlreadySelected = false
    private var ticketSortClickListener: ((slug: String?) -> Unit?)? = null
    /**
     * Last tapped position, -1 before any tap. It is used to ignore repeated taps and to choose
     * rows to rebind, not for styling.
     */
    private var selectedItemPos = -1
    /**
     * The only position styled as selected in onBindViewHolder. -1 matches no row, and only the
     * setter changes it.
     */
    private var lastItemSelectedPos = -1

    inner class TicketListingSortPopupViewHolder(val binding: ItemTicketSortPopupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // A repeated tap on the same row does nothing, so the callback fires once per
                // change of row.
                if (selectedItemPos != position) {
                    val previousPos = selectedItemPos
                    selectedItemPos = position
                    // Rebinding both rows reruns onBindViewHolder for them. Moving from row 1 to
                    // row 3 refreshes rows 1 and 3.
                    notifyItemChanged(previousPos)
                    notifyItemChanged(selectedItemPos)

                    ticketSortClickListener?.invoke(sortDataArr[position].slug)
                }
            }
        }

        fun bind(sortData: SortByData?, position: Int) {
            // Hides the divider under the final row only. With 4 options, that is position 3.
            if (sortDataArr.size - 1 == position) {
                binding.viewdivider.visibility = View.GONE
            }
            binding.tvTitle.text = sortData?.title
        }

    }

    fun setTicketSortClickListener(listener: (slug: String?) -> Unit?) {
        ticketSortClickListener = listener
    }

    fun getSelectedItemPos() = selectedItemPos

    fun setSelectedItemPos(selectedItemPos: Int) {
        this.selectedItemPos = selectedItemPos
    }

    fun getLastItemSelectedPos() = lastItemSelectedPos

    fun setLastItemSelectedPos(lastItemSelectedPos: Int) {
        this.lastItemSelectedPos = lastItemSelectedPos
    }

    fun isDefaultValueAlreadySelected() = isDefaultValueAlreadySelected

    fun setDefaultValueAlreadySelected(isDefaultValueAlreadySelected: Boolean) {
        this.isDefaultValueAlreadySelected = isDefaultValueAlreadySelected
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): TicketListingSortPopupViewHolder {
        val binding = ItemTicketSortPopupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TicketListingSortPopupViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sortDataArr.size
    }

    override fun onBindViewHolder(holder: TicketListingSortPopupViewHolder, position: Int) {

        // An explicit last selection takes priority over the default slug match below.
        if (position == lastItemSelectedPos) {
            val custom: Typeface? =
                ResourcesCompat.getFont(holder.binding.root.context, R.font.nunitosansblack)

            holder.binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    holder.binding.root.context, R.color.white
                )
            )
            holder.binding.tvTitle.typeface = custom
            holder.binding.rdbPopup.isChecked = true
        } else {
            //when user first opens pop up check if default sort value matches with any item in recyclerview
            // if matches then change ui to selected state
            if ((defaultSortData?.lowercase(Locale.ROOT)
                    ?.trim()) == (sortDataArr[position].slug?.lowercase(Locale.ROOT)
                    ?.trim()) && !isDefaultValueAlreadySelected
            ) {
                val custom: Typeface? =
                    ResourcesCompat.getFont(holder.binding.root.context, R.font.nunitosansblack)

                holder.binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.root.context, R.color.white
                    )
                )
                holder.binding.tvTitle.typeface = custom
                holder.binding.rdbPopup.isChecked = true
                // After this, any row rebound later, such as after scrolling back, falls into the
                // regular style branch.
                isDefaultValueAlreadySelected = true
            } else {
                // Resets the font, radio and colour, which also clears selected styling left on a
                // recycled holder.
                val custom: Typeface? =
                    ResourcesCompat.getFont(holder.binding.root.context, R.font.nunitosansregular)
                holder.binding.tvTitle.typeface = custom
                holder.binding.rdbPopup.isChecked = false
                holder.binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.root.context, R.color.digi_text_60
                    )
                )
            }
        }
        holder.bind(sortDataArr[position], position)
    }
}
