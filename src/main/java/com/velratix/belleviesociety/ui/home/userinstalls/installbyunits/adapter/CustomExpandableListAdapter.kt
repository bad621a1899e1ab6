/*
 * Feeds an ExpandableListView-style widget from a list of ParentModel entries: each entry is one
 * group, and its subList sets how many children sit under it. Group rows show a minimize icon when
 * open and an add icon when closed. Child rows are plain inflated layouts with no data bound into
 * them. Ids are taken straight from positions and hasStableIds is false, so ids carry no meaning
 * across changes to the list.
 */
package com.velratix.belleviesociety.ui.home.userinstalls.installbyunits.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemInstallByUnitsDetailRowBinding
import com.velratix.belleviesociety.databinding.ItemInstallByUnitsExpandItemRowBinding
import com.velratix.belleviesociety.model.home.userinstalls.istallbyunits.ParentModel

class CustomExpandableListAdapter(val list: List<ParentModel>) : BaseExpandableListAdapter() {

    override fun getGroupCount() = list.size

    /**
     * An index outside list throws IndexOutOfBoundsException, and an empty subList gives a group
     * with no children to expand.
     */
    override fun getChildrenCount(groupPosition: Int) = list[groupPosition].subList.size

    override fun getGroup(groupPosition: Int) = list[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int) = list[groupPosition].subList

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    /**
     * Child ids restart at zero inside every group, so child 1 of group 0 and child 1 of group 2
     * both get id 1, which agrees with hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // A fresh row is inflated on every call and the passed-in convertView is not reused.
        val binding = ItemInstallByUnitsDetailRowBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        // The icon is picked from the isExpanded flag on each call; for example, an open group
        // gets ic_minimize_icon and a closed one gets ic_add.
        if (isExpanded) {
            binding.imgMinimize.setImageResource(R.drawable.ic_minimize_icon)
        } else {
            binding.imgMinimize.setImageResource(R.drawable.ic_add)
        }

        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding = ItemInstallByUnitsExpandItemRowBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false
}
