/*
 * Shows RcaTagData rows with a checkbox image in a RecyclerView list diffed by RcaTagDataDiffUtil.
 * Tapping a row flips the item's isSelected flag in place and updates its checkbox image directly.
 * It then reports the new selected count, the row position and the item to clickListener.
 */
package com.velratix.belleviesociety.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemFilterCheckboxRowBinding
import com.velratix.belleviesociety.model.home.tickets.filters.RcaTagData
import com.velratix.belleviesociety.model.home.tickets.filters.RcaTagDataDiffUtil

class RcaTagFilterAdapter(
    val clickListener: (
        Int, Int, RcaTagData,
    ) -> Unit,
) : ListAdapter<RcaTagData, RcaTagFilterAdapter.RcaTagViewHolder>(RcaTagDataDiffUtil()) {

    inner class RcaTagViewHolder(val binding: ItemFilterCheckboxRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The image is swapped from the old flag before the flag is flipped, so the icon shows
            // the new state without rebinding; the list is not resubmitted.
            binding.clDepartment.setOnClickListener {
                val data = getItem(absoluteAdapterPosition)
                if (data.isSelected) {
                    binding.imgCheckBox.setImageResource(R.drawable.ic_checkbox_empty)
                } else binding.imgCheckBox.setImageResource(R.drawable.ic_checkbox_checked)

                data.isSelected = !data.isSelected
                // The count is taken after the flip, so selecting a third tag when two were
                // already selected passes 3.
                clickListener(
                    currentList.count { it.isSelected },
                    absoluteAdapterPosition,
                    currentList[absoluteAdapterPosition],
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RcaTagViewHolder =
        RcaTagViewHolder(
            ItemFilterCheckboxRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(holder: RcaTagViewHolder, position: Int) {
        val currentItem = getItem(position)

        with(holder.binding) {
            tvFilterText.text = currentItem.tagName

            // Rebinding sets the icon from isSelected, so recycled rows match the flag changed on
            // click.
            imgCheckBox.setImageResource(
                if (currentItem.isSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_empty,
            )
        }
    }
}
