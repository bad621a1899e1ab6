// Stand-in for pokercc's ExpandableRecyclerView (pokercc.android.expandablerecyclerview), which no registry here
// serves: a RecyclerView that holds an ExpandableAdapter.
package pokercc.android.expandablerecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class ExpandableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
