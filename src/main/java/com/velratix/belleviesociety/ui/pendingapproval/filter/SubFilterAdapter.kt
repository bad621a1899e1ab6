/*
 * Shows wing entries as checkbox rows, with a leading "Select All" row whose checked state mirrors
 * the rest. submitList sets that row's state and label from the incoming list, prepends it and
 * hands the list to ListAdapter. Clicks toggle isChecked on the entry objects themselves, cascade
 * from the Select All row to every row, report through itemClickListener and then resync the
 * Select All row.
 */
package com.velratix.belleviesociety.ui.pendingapproval.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemFilterCheckboxRowBinding
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalFilterResponse
import com.velratix.belleviesociety.model.pendingapprovals.WingDiffUtil
import com.velratix.belleviesociety.utils.extensions.advancedClickListener

class SubFilterAdapter(
    val itemClickListener: () -> Unit
) :
    ListAdapter<PendingApprovalFilterResponse.Data.Wing, SubFilterAdapter.SubFilterViewHolder>(
        WingDiffUtil()
    ) {

    private var isFiltered = false
    /**
     * One shared row with id -1, recognised everywhere by its slug; its name is rewritten with a
     * count on each submit.
     */
    val selectAll = PendingApprovalFilterResponse.Data.Wing(-1, "Select All", "Select All", false)

    fun submitList(
        list: MutableList<PendingApprovalFilterResponse.Data.Wing>?, isFiltered: Boolean
    ) {
        this.isFiltered = isFiltered
        // Example: 3 entries all checked gives true; a null list compares null to null, which also
        // gives true.
        selectAll.isChecked = list?.size == list?.filter { it.isChecked }?.size
        if (!selectAll.isChecked) {
            selectAll.isChecked = false
            notifyItemChanged(0)
        }
        selectAll.name = "Select All (${list?.size})"
        // The "Select All" row is only prepended when there is more than one entry
        if ((list?.size ?: 1) > 1) {
            // The caller's list is changed in place; the slug check stops a resubmitted list from
            // gaining a second row.
            if (list?.none { it.slug == "Select All" } == true) {
                list.add(0, selectAll)
            }
        }
        // A fully checked list notifies the listener right away, as if the user had selected
        // everything.
        if (selectAll.isChecked) {
            notifyItemChanged(0)
            itemClickListener.invoke()
        }

        super.submitList(list)
    }

    inner class SubFilterViewHolder(val binding: ItemFilterCheckboxRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.advancedClickListener {
                // Clicks with no adapter position, such as during a removal, are ignored.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@advancedClickListener
                val filter = getItem(absoluteAdapterPosition)
                // The entry is changed in place and its icon set directly, without a rebind.
                filter.isChecked = !filter.isChecked
                val newValue = filter.isChecked
                if (newValue) {
                    binding.imgCheckBox.setImageResource(R.drawable.ic_checkbox_checked)
                } else {
                    binding.imgCheckBox.setImageResource(R.drawable.ic_checkbox_empty)
                }
                if (filter.slug == "Select All") {
                    currentList.forEach {
                        it.isChecked = filter.isChecked
                    }
                    // Every item changed, so all rows are rebound.
                    notifyDataSetChanged()
                }
                // The listener runs before the Select All row is resynced, so it sees the toggled
                // entries but the previous Select All state.
                itemClickListener.invoke()
                // Compares checked wings with size minus one, counting on the Select All row being
                // present; 4 rows with 3 checked wings gives true.
                val isAllCheckboxChecked =
                    currentList.count { it.isChecked && it.slug != "Select All" } == currentList.size - 1
                if (isAllCheckboxChecked && !selectAll.isChecked) {
                    selectAll.isChecked = true
                    notifyItemChanged(0)
                } else if (currentList.any { !it.isChecked && it.slug != "Select All" } && selectAll.isChecked) {
                    selectAll.isChecked = false
                    notifyItemChanged(0)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubFilterViewHolder {
        val binding =
            ItemFilterCheckboxRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubFilterViewHolder, position: Int) {

        // Rows are drawn only from the name and isChecked of each entry.
        getItem(position).let { filter ->
            holder.binding.apply {
                tvFilterText.text = filter.name
                if (filter.isChecked) imgCheckBox.setImageResource(R.drawable.ic_checkbox_checked)
                else imgCheckBox.setImageResource(R.drawable.ic_checkbox_empty)
            }
        }
    }
}
