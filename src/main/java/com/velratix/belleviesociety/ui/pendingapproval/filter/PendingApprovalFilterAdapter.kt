/*
 * Renders a list of filter menu rows and tracks which one is highlighted, passing each tapped
 * row's position, title and filterName to one listener. A tap on a row whose isDependent is false
 * moves the highlight and rebinds the old and new rows. A tap on a dependent row only calls the
 * listener and leaves the highlight unchanged. Setters store per-filter counts or "entered" flags,
 * then rebind the matching row so bind can show a number badge or an indicator card. The listener
 * should be set before setInitialPosition or any tap, or those callbacks are silently skipped.
 */
package com.velratix.belleviesociety.ui.pendingapproval.filter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemFilterSelectionRowBinding
import com.velratix.belleviesociety.model.home.tickets.filters.FilterMenu

class PendingApprovalFilterAdapter(private val filtersArr: List<FilterMenu>) :
    RecyclerView.Adapter<PendingApprovalFilterAdapter.FiltersViewHolder>() {
    /**
     * Index of the highlighted row, or -1 when none has been picked; onBindViewHolder compares
     * each position against it.
     */
    var selectedItemPos = -1
    var lastItemSelectedPos = -1
    private var isDateSelected: Boolean = false
    /**
     * Count fields drive the number badge in bind. A value of 0 or below hides the badge.
     */
    private var wingNameItemTotalCount = 0
    private var flatNumberTotalCount = 0
    private var userTypeTotalCount = 0
    /**
     * Receives position, title and filterName. It is nullable, so calls made before
     * setFilterMenuItemClickListener do nothing.
     */
    private var menuItemClickListener: ((Int, String?, String?) -> Unit)? = null
    /**
     * Flags drive the indicator card for the text-entry filters in bind; each setter below rebinds
     * only its own row.
     */
    private var isMobileNumberEntered: Boolean = false
    private var isEmailEntered: Boolean = false
    private var isFirstNameEntered: Boolean = false
    private var isLastNameEntered: Boolean = false
    private var isResidentIdEntered: Boolean = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        return FiltersViewHolder(
            ItemFilterSelectionRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return filtersArr.size
    }

    /**
     * Every branch sets both background and text colour, because a recycled view may still carry a
     * previous row's highlight.
     */
    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) {
        val isDependent = filtersArr[position].isDependent
        holder.binding.tvFilterName.text = filtersArr[position].title
        // A dependent row always gets the unselected look, even when its position equals
        // selectedItemPos.
        if (isDependent) {
            holder.binding.clFilterMenu.background = ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.menu_item_unselected
            )
            holder.binding.tvFilterName.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.digi_text_50
                )
            )
        } else {
            // The default colour is set first and is replaced with white only for the selected
            // row, so a row that loses the highlight returns to the normal colour.
            holder.binding.tvFilterName.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.digi_text_50
                )
            )
            if (position == selectedItemPos) {
                holder.binding.clFilterMenu.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.ic_filter_selected_new_bg
                )
                holder.binding.tvFilterName.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.white
                    )
                )
            } else {
                holder.binding.clFilterMenu.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.menu_item_unselected
                )
            }
        }
        // The badge and indicator visibility are set after the styling, in bind.
        holder.bind(position)
    }

    fun setFilterMenuItemClickListener(listener: (Int, String?, String?) -> Unit) {
        menuItemClickListener = listener
    }

    /**
     * For example, passing 3 shows "3" on the "Wing Name" row, and passing 0 hides the badge. The
     * row to refresh is found with getIndexOf.
     */
    fun setSelectedWingNameItemTotalCount(itemCount: Int) {
        this.wingNameItemTotalCount = itemCount
        notifyItemChanged(getIndexOf("Wing Name"))
    }

    fun setSelectedFlatNumberItemTotalCount(itemCount: Int) {
        this.flatNumberTotalCount = itemCount
        notifyItemChanged(getIndexOf("Flat Number"))
    }

    fun setSelectedResidentTypeTotalCount(itemCount: Int) {
        this.userTypeTotalCount = itemCount
        notifyItemChanged(getIndexOf("User Type"))
    }


    inner class FiltersViewHolder(val binding: ItemFilterSelectionRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // bindingAdapterPosition is read when the tap happens, not when the holder is created,
            // so it reflects the row's current place in the adapter.
            itemView.setOnClickListener {
                // A dependent row forwards the tap and returns early, so selectedItemPos and the
                // highlight stay where they were.
                if (filtersArr[bindingAdapterPosition].isDependent) {
                    menuItemClickListener?.invoke(
                        bindingAdapterPosition,
                        filtersArr[bindingAdapterPosition].title,
                        filtersArr[bindingAdapterPosition].filterName
                    )
                    return@setOnClickListener
                }
                // Tapping the row that is already selected does nothing, and the listener is not
                // called again.
                if (bindingAdapterPosition == selectedItemPos) {
                    return@setOnClickListener
                }
                // Example: with selectedItemPos 0, tapping row 2 stores 2, rebinds rows 0 and 2 so
                // the highlight moves, then calls the listener with position 2.
                val previousSelectedItemPos = selectedItemPos
                selectedItemPos = bindingAdapterPosition
                notifyItemChanged(previousSelectedItemPos)
                notifyItemChanged(selectedItemPos)
                menuItemClickListener?.invoke(
                    selectedItemPos,
                    filtersArr[bindingAdapterPosition].title,
                    filtersArr[bindingAdapterPosition].filterName
                )
            }
        }

        fun bind(position: Int) {

            binding.tvFilterName.text = filtersArr[position].title

            // Titles are matched after trimming and lowercasing, so " wing name" matches the "Wing
            // Name" case. A null title or a title with no case leaves both views as the recycled
            // view last had them.
            when (filtersArr[position].title?.trim()?.lowercase()) {
                "Wing Name".trim().lowercase() -> {
                    // Count rows never show the indicator card; they show only the number badge.
                    binding.cvFilterDateIndicator.visibility = View.GONE
                    if (wingNameItemTotalCount > 0) {
                        binding.tvSelectedItemCount.visibility = View.VISIBLE
                        binding.tvSelectedItemCount.text = wingNameItemTotalCount.toString()
                    } else {
                        binding.tvSelectedItemCount.visibility = View.GONE
                    }
                }

                "Flat Number".trim().lowercase() -> {
                    binding.cvFilterDateIndicator.visibility = View.GONE
                    if (flatNumberTotalCount > 0) {
                        binding.tvSelectedItemCount.visibility = View.VISIBLE
                        binding.tvSelectedItemCount.text = flatNumberTotalCount.toString()
                    } else {
                        binding.tvSelectedItemCount.visibility = View.GONE
                    }
                }

                "User Type".trim().lowercase() -> {
                    binding.cvFilterDateIndicator.visibility = View.GONE
                    if (userTypeTotalCount > 0) {
                        binding.tvSelectedItemCount.visibility = View.VISIBLE
                        binding.tvSelectedItemCount.text = userTypeTotalCount.toString()
                    } else {
                        binding.tvSelectedItemCount.visibility = View.GONE
                    }
                }

                "Mobile Number".trim().lowercase() -> {
                    // Text-entry and Date rows do the reverse: they hide the badge and show the
                    // indicator card only while their flag is true.
                    binding.tvSelectedItemCount.visibility = View.GONE
                    if (isMobileNumberEntered) {
                        binding.cvFilterDateIndicator.visibility = View.VISIBLE
                    } else {
                        binding.cvFilterDateIndicator.visibility = View.GONE
                    }
                }

                "Email".trim().lowercase() -> {
                    binding.tvSelectedItemCount.visibility = View.GONE
                    if (isEmailEntered) {
                        binding.cvFilterDateIndicator.visibility = View.VISIBLE
                    } else {
                        binding.cvFilterDateIndicator.visibility = View.GONE
                    }
                }

                "First Name".trim().lowercase() -> {
                    binding.tvSelectedItemCount.visibility = View.GONE
                    if (isFirstNameEntered) {
                        binding.cvFilterDateIndicator.visibility = View.VISIBLE
                    } else {
                        binding.cvFilterDateIndicator.visibility = View.GONE
                    }
                }

                "Last Name".trim().lowercase() -> {
                    binding.tvSelectedItemCount.visibility = View.GONE
                    if (isLastNameEntered) {
                        binding.cvFilterDateIndicator.visibility = View.VISIBLE
                    } else {
                        binding.cvFilterDateIndicator.visibility = View.GONE
                    }
                }

                "Resident ID".trim().lowercase() -> {
                    binding.tvSelectedItemCount.visibility = View.GONE
                    if (isResidentIdEntered) {
                        binding.cvFilterDateIndicator.visibility = View.VISIBLE
                    } else {
                        binding.cvFilterDateIndicator.visibility = View.GONE
                    }
                }



                "Date".trim().lowercase() -> {
                    binding.tvSelectedItemCount.visibility = View.GONE
                    if (isDateSelected) {
                        binding.cvFilterDateIndicator.visibility = View.VISIBLE
                    } else {
                        binding.cvFilterDateIndicator.visibility = View.GONE
                    }
                }
            }
        }


    }

    /**
     * Sets the highlight without a tap and calls the listener as if this row had been chosen.
     * initialPos must be a valid index, because filtersArr[initialPos] is read directly. Only the
     * new row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setInitialPosition(initialPos: Int) {
        this.selectedItemPos = initialPos
        notifyItemChanged(initialPos)
        menuItemClickListener?.invoke(
            selectedItemPos,
            filtersArr[initialPos].title,
            filtersArr[initialPos].filterName
        )
    }


    /**
     * The flag is read by the "Date" case in bind. Only that row is refreshed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setIsDateSelected(isDateSelected: Boolean) {

        this.isDateSelected = isDateSelected
        notifyItemChanged(getIndexOf("Date"))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setIsMobileEntered(isMobileNumberEntered: Boolean) {
        this.isMobileNumberEntered = isMobileNumberEntered
        notifyItemChanged(getIndexOf("Mobile Number"))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setIsEmailEntered(isEmailEntered: Boolean) {
        this.isEmailEntered = isEmailEntered
        notifyItemChanged(getIndexOf("Email"))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setIsFirstNameEntered(isFirstNameEntered: Boolean) {
        this.isFirstNameEntered = isFirstNameEntered
        notifyItemChanged(getIndexOf("First Name"))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setIsLastNameEntered(isLastNameEntered: Boolean) {
        this.isLastNameEntered = isLastNameEntered
        notifyItemChanged(getIndexOf("Last Name"))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setIsResidentIdEntered(isResidentIdEntered: Boolean) {
        this.isResidentIdEntered = isResidentIdEntered
        notifyItemChanged(getIndexOf("Resident ID"))
    }


    /**
     * Returns the first index whose entry equals a FilterMenu built from filterName, with null in
     * the two middle arguments, or -1 when there is no match. Unlike bind, this match does no
     * trimming or lowercasing and depends on how FilterMenu defines equality.
     */
    private fun getIndexOf(filterName: String): Int {
        var searchIndex = -1
        for (i in filtersArr.indices) {
            if (filtersArr[i] == FilterMenu(filterName, null, null, filterName)) {
                searchIndex = i
                // Stopping at the first match means a duplicate entry further down the list is
                // never refreshed by the setters.
                break
            }
        }
        return searchIndex
    }


}
