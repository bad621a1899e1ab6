/*
 * Shared helpers for the Robolectric UI tests. They read a navigation host's current destination,
 * click the innermost clickable view that shows a given text, force a measure and layout pass, and
 * fire a SwipeRefreshLayout's refresh listener without its animation.
 */
package com.velratix.belleviesociety.main

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.velratix.belleviesociety.AppTest

/** The id of the destination the activity's navigation host shows. */
fun FragmentActivity.destination(host: Int): Int? = findNavController(host).currentDestination?.id

/** The first view under [root] whose texts contain [text] and that answers clicks (itself or a parent row). */
fun AppTest.clickText(root: View, text: String) {
    // Depth-first search that checks children before the view itself, so the innermost clickable
    // match wins over a row containing it.
    fun find(v: View): View? {
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return if (v.hasOnClickListeners() && texts(v).contains(text)) v else null
    }
    (find(root) ?: throw AssertionError("no clickable view shows \"$text\" in:\n${texts(root)}")).performClick()
}

/** [v] measured and laid out on a 360 dp wide screen, as a traversal would (a list shown from GONE has no rows before that). */
fun laidOut(v: View, maxHeight: Int = 1600): View = v.apply {
    // The width is exactly 720 pixels, the 360 dp named above, while the height may grow up to
    // maxHeight; a RecyclerView creates only the rows that fit.
    measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST))
    // Layout uses the measured height, so the view ends where its content does, within maxHeight.
    layout(0, 0, 720, measuredHeight)
}

/** What the end of a pull hands the listener: the spinner's settle animation needs frames that Robolectric doesn't draw. */
fun refresh(layout: SwipeRefreshLayout) =
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
