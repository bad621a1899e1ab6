/*
 * RecyclerView adapter that inflates one expand-item row layout per position and binds nothing
 * into it, so every row shows the layout exactly as inflated.
 */
package com.velratix.belleviesociety.ui.home.userinstalls.installbyunits.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velratix.belleviesociety.databinding.ItemInstallByUnitsExpandItemRowBinding

class ExpandableChildViewAdapter : RecyclerView.Adapter<ExpandableChildViewAdapter.ExpandableChildViewHolder>() {

    inner class ExpandableChildViewHolder(binding: ItemInstallByUnitsExpandItemRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableChildViewHolder {
        val binding = ItemInstallByUnitsExpandItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExpandableChildViewHolder(binding)
    }

    /**
     * The count is fixed at five and does not depend on any data.
     */
    override fun getItemCount(): Int = 5

    override fun onBindViewHolder(holder: ExpandableChildViewHolder, position: Int) {
    }
}
