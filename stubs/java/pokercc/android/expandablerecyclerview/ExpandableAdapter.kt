// Stand-in for pokercc's ExpandableAdapter (pokercc.android.expandablerecyclerview), which no registry here
// serves: groups, each followed by its children while it is expanded; a tap on a group expands or collapses it.
// Only the members the project calls or overrides.
package pokercc.android.expandablerecyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ExpandableAdapter<VH : ExpandableAdapter.ViewHolder> : RecyclerView.Adapter<VH>() {

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val expandedGroups = mutableSetOf<Int>()
    private var onlyOneGroupExpand = false
    private var recyclerView: RecyclerView? = null

    abstract fun getGroupCount(): Int
    abstract fun getChildCount(groupPosition: Int): Int
    abstract fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): VH
    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): VH
    abstract fun onBindGroupViewHolder(holder: VH, groupPosition: Int, expand: Boolean, payloads: List<Any>)
    abstract fun onBindChildViewHolder(holder: VH, groupPosition: Int, childPosition: Int, payloads: List<Any>)
    abstract fun onGroupViewHolderExpandChange(holder: VH, groupPosition: Int, animDuration: Long, expand: Boolean)

    fun setOnlyOneGroupExpand(onlyOne: Boolean) {
        onlyOneGroupExpand = onlyOne
    }

    fun isExpand(groupPosition: Int): Boolean = groupPosition in expandedGroups

    private fun shownChildCount(groupPosition: Int): Int =
        if (isExpand(groupPosition)) getChildCount(groupPosition) else 0

    /** The adapter position of a group's row. */
    private fun groupAdapterPosition(groupPosition: Int): Int =
        (0 until groupPosition).sumOf { 1 + shownChildCount(it) }

    /** (group, child) for an adapter position; child is -1 for a group row. */
    private fun positionOf(adapterPosition: Int): Pair<Int, Int> {
        var position = adapterPosition
        for (group in 0 until getGroupCount()) {
            if (position == 0) return group to -1
            position--
            val children = shownChildCount(group)
            if (position < children) return group to position
            position -= children
        }
        throw IndexOutOfBoundsException("position $adapterPosition")
    }

    fun isChildPosition(adapterPosition: Int): Boolean =
        adapterPosition in 0 until itemCount && positionOf(adapterPosition).second >= 0

    fun expandGroup(groupPosition: Int) {
        if (isExpand(groupPosition)) return
        if (onlyOneGroupExpand) expandedGroups.toList().forEach { collapseGroup(it) }
        expandedGroups.add(groupPosition)
        val position = groupAdapterPosition(groupPosition)
        notifyItemRangeInserted(position + 1, getChildCount(groupPosition))
        expandChanged(groupPosition, position, true)
    }

    fun collapseGroup(groupPosition: Int) {
        if (!isExpand(groupPosition)) return
        val position = groupAdapterPosition(groupPosition)
        expandedGroups.remove(groupPosition)
        notifyItemRangeRemoved(position + 1, getChildCount(groupPosition))
        expandChanged(groupPosition, position, false)
    }

    private fun expandChanged(groupPosition: Int, position: Int, expand: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val holder = recyclerView?.findViewHolderForAdapterPosition(position) as? VH
        if (holder != null) onGroupViewHolderExpandChange(holder, groupPosition, 300L, expand)
        notifyItemChanged(position, expand)
    }

    override fun getItemCount(): Int = (0 until getGroupCount()).sumOf { 1 + shownChildCount(it) }

    override fun getItemViewType(position: Int): Int =
        if (positionOf(position).second < 0) GROUP_VIEW_TYPE else CHILD_VIEW_TYPE

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == GROUP_VIEW_TYPE) onCreateGroupViewHolder(parent, viewType)
        else onCreateChildViewHolder(parent, viewType)

    final override fun onBindViewHolder(holder: VH, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    final override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val (group, child) = positionOf(position)
        if (child < 0) {
            holder.itemView.setOnClickListener {
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val current = positionOf(holder.bindingAdapterPosition).first
                if (isExpand(current)) collapseGroup(current) else expandGroup(current)
            }
            onBindGroupViewHolder(holder, group, isExpand(group), payloads)
        } else {
            onBindChildViewHolder(holder, group, child, payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    private companion object {
        const val GROUP_VIEW_TYPE = 1
        const val CHILD_VIEW_TYPE = 2
    }
}
