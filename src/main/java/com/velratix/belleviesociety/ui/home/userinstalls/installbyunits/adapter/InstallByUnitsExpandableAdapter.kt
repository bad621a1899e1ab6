/*
 * Drives an expandable RecyclerView through the pokercc ExpandableAdapter base class, which takes
 * its groups from list and each group's child count from that group's subList. The base class asks
 * onCreateGroupViewHolder and onCreateChildViewHolder for holders. The binders then cast the
 * shared ViewHolder type back to ParentViewHolder or ChildViewHolder to reach the view binding.
 * Binding a group sets the one-group-open mode and swaps the toggle icon to match the expand flag.
 */
package com.velratix.belleviesociety.ui.home.userinstalls.installbyunits.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemInstallByUnitsDetailRowBinding
import com.velratix.belleviesociety.databinding.ItemInstallByUnitsExpandItemRowBinding
import com.velratix.belleviesociety.model.home.userinstalls.istallbyunits.ParentModel

import pokercc.android.expandablerecyclerview.ExpandableAdapter
import pokercc.android.expandablerecyclerview.ExpandableAdapter.ViewHolder

class InstallByUnitsExpandableAdapter(val list: List<ParentModel>)
    : ExpandableAdapter<ViewHolder>() {

    override fun getGroupCount(): Int {
        return list.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        // An empty subList yields a group with nothing under it, and a groupPosition outside list
        // throws IndexOutOfBoundsException.
        return list[groupPosition].subList.size
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInstallByUnitsDetailRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParentViewHolder(binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInstallByUnitsExpandItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildViewHolder(binding)
    }

    /**
     * The holder is only cast here, with no view change when a group opens or closes, so the icon
     * is set in onBindGroupViewHolder alone.
     */
    override fun onGroupViewHolderExpandChange(
        holder: ViewHolder,
        groupPosition: Int,
        animDuration: Long,
        expand: Boolean
    ) {
        (holder as ParentViewHolder)
    }

    override fun onBindGroupViewHolder(holder: ViewHolder, groupPosition: Int, expand: Boolean, payloads: List<Any>) {
        (holder as ParentViewHolder)
        // This runs on every group bind, before the icon is chosen, and always passes true.
        setOnlyOneGroupExpand(true)

        // For example, an expand value of true shows ic_minimize_icon and false shows ic_add.
        if (expand) {
            holder.binding.imgMinimize.setImageResource(R.drawable.ic_minimize_icon)
        } else {
            holder.binding.imgMinimize.setImageResource(R.drawable.ic_add)
        }
    }

    override fun onBindChildViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        (holder as ChildViewHolder)
    }

    /**
     * Keeps the binding reachable after the cast so onBindGroupViewHolder can set imgMinimize.
     */
    inner class ParentViewHolder(val binding: ItemInstallByUnitsDetailRowBinding) :
        ViewHolder(binding.root)

    inner class ChildViewHolder(val binding: ItemInstallByUnitsExpandItemRowBinding) :
        ViewHolder(binding.root)

}
