/*
 * Adapter for the template list: each template becomes a group row with its title, an arrow and an
 * add button, plus exactly one child row showing its comment. The add button sends the comment to
 * OnTicketTemplateItemClick. Tapping the child row does nothing because children are not
 * selectable. Every row view is freshly inflated, and IDs are simply positions.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemCommentTemplateChildLayoutBinding
import com.velratix.belleviesociety.databinding.ItemCommentTemplateParentLayoutBinding
import com.velratix.belleviesociety.model.home.tickets.listing.Templates

class TicketCommentTemplateListAdapter(
    private val ticketTemplates: List<Templates>,
    private val onTicketTemplateItemClick: OnTicketTemplateItemClick
) : BaseExpandableListAdapter() {

    override fun getChild(groupPos: Int, childPos: Int): Any {
        return String
    }

    override fun getChildId(groupPos: Int, childPos: Int): Long {
        return childPos.toLong()
    }

    override fun getChildView(
        groupPos: Int, childPos: Int, lastChild: Boolean, view: View?,
        parent: ViewGroup?
    ): View? {
        // A new child view is inflated on each call, and the recycled view passed in is not
        // reused.
        val binding = ItemCommentTemplateChildLayoutBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        binding.tvTemplateText.text = ticketTemplates[groupPos].comment
        return binding.root
    }

    /**
     * Each template has exactly one child, which holds its whole comment.
     */
    override fun getChildrenCount(groupPos: Int): Int {
        return 1
    }

    override fun getGroup(groupPos: Int): Any {
        return String
    }

    override fun getGroupCount(): Int {
        return ticketTemplates.size
    }

    /**
     * The group ID equals its position, for example group 4 gives 4L.
     */
    override fun getGroupId(groupPos: Int): Long {
        return groupPos.toLong()
    }

    override fun getGroupView(
        groupPos: Int, isExpanded: Boolean, view: View?,
        parent: ViewGroup?
    ): View? {
        val binding = ItemCommentTemplateParentLayoutBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        // The arrow follows the stored isExpanded flag rather than the isExpanded parameter, so it
        // changes when the sheet updates the flags and calls notifyDataSetChanged.
        if (ticketTemplates[groupPos].isExpanded)
            binding.imgArrowIcon.setImageResource(R.drawable.arrow_up)
        else
            binding.imgArrowIcon.setImageResource(R.drawable.ic_arrow_down)

        binding.tvTempleTitle.text = ticketTemplates[groupPos].title
        binding.btnAddTemplate.setOnClickListener {
            // If a template's comment is null, its add button does nothing.
            ticketTemplates[groupPos].comment?.let {
                onTicketTemplateItemClick.onTicketTemplateChildItemClick(
                    it
                )
            }
        }
        // The title divider is hidden for group 0 and shown for groups 1 and later.
        if (groupPos != 0 && groupPos != groupCount) {
            binding.vwTitleDivider.visibility = View.VISIBLE
        } else {
            binding.vwTitleDivider.visibility = View.GONE
        }
        return binding.root
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Children cannot be selected, so a comment is inserted only through the group's add button.
     */
    override fun isChildSelectable(groupPos: Int, childPos: Int): Boolean {
        return false
    }

}
