// Stand-in for pokercc's ExpandableItemAnimator (pokercc.android.expandablerecyclerview), which no registry here
// serves: the default item animations; child rows are animated only when animChildrenItem is set.
package pokercc.android.expandablerecyclerview

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

open class ExpandableItemAnimator(
    private val recyclerView: RecyclerView,
    private val animChildrenItem: Boolean = false
) : DefaultItemAnimator() {

    private fun isChild(holder: RecyclerView.ViewHolder): Boolean =
        (recyclerView.adapter as? ExpandableAdapter<*>)?.isChildPosition(holder.bindingAdapterPosition) == true

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        if (!animChildrenItem && isChild(holder)) {
            dispatchAddFinished(holder)
            return false
        }
        return super.animateAdd(holder)
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        if (!animChildrenItem && isChild(holder)) {
            dispatchRemoveFinished(holder)
            return false
        }
        return super.animateRemove(holder)
    }
}
