/*
 * Outer RecyclerView adapter in which every row holds its own nested RecyclerView that shows
 * listData as expandable groups. Each bind gives the row a new InstallByUnitsExpandableAdapter
 * over the same full listData, plus an ExpandableItemAnimator that also animates child items and a
 * LinearLayoutManager. As a result, every outer row shows the same groups.
 */
package com.velratix.belleviesociety.ui.home.userinstalls.installbyunits.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velratix.belleviesociety.databinding.ItemByUnitsUserlistRowBinding
import com.velratix.belleviesociety.model.home.userinstalls.istallbyunits.ParentModel

import pokercc.android.expandablerecyclerview.ExpandableItemAnimator

class InstallByUnitsListAdapter(val listData: List<ParentModel>) : RecyclerView.Adapter<InstallByUnitsListAdapter.InstallByUnitsListViewHolder>() {

    inner class InstallByUnitsListViewHolder(val binding: ItemByUnitsUserlistRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val rvExpandableList = binding.rvExpandableList
            // A new inner adapter is built on every bind, including when a recycled row is bound
            // again.
            rvExpandableList.adapter = InstallByUnitsExpandableAdapter(listData)
            // The animator is given the same RecyclerView it is attached to, and animChildrenItem
            // set to true extends the animation to child rows.
            rvExpandableList.itemAnimator = ExpandableItemAnimator(rvExpandableList, animChildrenItem = true)
            rvExpandableList.layoutManager = LinearLayoutManager(itemView.context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallByUnitsListViewHolder {
        val binding = ItemByUnitsUserlistRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InstallByUnitsListViewHolder(binding)
    }

    /**
     * Five outer rows are reported regardless of the size of listData.
     */
    override fun getItemCount() = 5

    override fun onBindViewHolder(holder: InstallByUnitsListViewHolder, position: Int) {
        // Position is not passed on, so binding ignores which outer row is being filled.
        holder.bind()
    }

    private var customExpandableListAdapter: CustomExpandableListAdapter? = null
    private var expandableRecyclerviewAdapter: InstallByUnitsExpandableAdapter? = null

}
