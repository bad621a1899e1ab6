/*
 * Supplies the nested list inside each resident row: a fixed two rows whose binding does nothing,
 * so rows show only what the inflated layout itself contains.
 */
package com.velratix.belleviesociety.ui.home.userinstalls.installbyresidents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.databinding.ItemInstalledResiddentsTowerListRowBinding

class InstallUserTowerListAdapter() :
    RecyclerView.Adapter<InstallUserTowerListAdapter.InstallUserTowerListViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InstallUserTowerListViewHolder {
        val binding =
            ItemInstalledResiddentsTowerListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InstallUserTowerListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InstallUserTowerListViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        // Always two rows, with no backing data.
        return 2
    }

    inner class InstallUserTowerListViewHolder(binding: ItemInstalledResiddentsTowerListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Empty; binding is only a constructor parameter here, not a property, so this method has
         * no access to the row views.
         */
        fun bind() {

        }

    }

}
