/*
 * Lets the user drag a RecyclerView row left to slide its front layout aside and reveal a status
 * layout behind it, then snaps the row fully open or closed on release. onInterceptTouchEvent
 * drives the gesture. ACTION_DOWN records the start point and closes the last opened row.
 * ACTION_MOVE starts a swipe once the finger passes a fixed pixel threshold and then tracks it.
 * ACTION_UP or ACTION_CANCEL animates to the end position. A scroll listener reads the same swipe
 * state, so scroll deltas during a swipe also move the row. Every row must contain clTicketsLayout
 * and clTicketStatusReveal, because both are looked up by id and used directly.
 */
package com.velratix.belleviesociety.utils.helper

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import kotlin.math.abs

class SwipeTouchListener(
    private val recyclerView: RecyclerView,
    private var isSwipeEnabled: Boolean = true
) : RecyclerView.OnItemTouchListener {

    companion object {
        /**
         * The value is raw pixels compared with MotionEvent x values, so the physical distance
         * varies with screen density.
         */
        private const val SWIPE_SLOP = 330f
        private const val SWIPE_ANIMATION_DURATION = 300L
    }

    /**
     * This is the x position at ACTION_DOWN, and every deltaX is measured from it.
     */
    private var initialX = 0f
    private var swipedViewHolder: RecyclerView.ViewHolder? = null
    /**
     * This holds the row last released while swiping, kept so the next ACTION_DOWN can animate it
     * closed.
     */
    private var openViewHolder: RecyclerView.ViewHolder? = null
    private var isSwiping = false
    /**
     * This is the reveal layout's width, captured when a swipe starts; translations are clamped to
     * the range from minus this value to 0.
     */
    private var backgroundLayoutWidth = 0f

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The row moves opposite to dx: scrolling 30 px right shifts it 30 px further left,
            // within the same clamp as drag movement.
            if (isSwiping) {
                swipedViewHolder?.let {
                    val relativeLayout = it.itemView.findViewById<View>(R.id.clTicketsLayout)
                    val newTranslation = relativeLayout.translationX - dx
                    relativeLayout.translationX =
                        newTranslation.coerceIn(-backgroundLayoutWidth, 0f)
                }
            }
        }
    }

    init {
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // While disabled, no event is intercepted and no open row is closed.
        if (!isSwipeEnabled) return false

        return when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                isSwiping = false
                openViewHolder?.let { resetSwipe(it.itemView.findViewById(R.id.clTicketsLayout)) }
                swipedViewHolder = null
                // Returning false leaves the tap to the row's own children.
                false
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = e.x - initialX
                // Example: a start at x 500 and a move to 150 give deltaX -350, whose magnitude
                // exceeds 330, so the swipe starts.
                if (!isSwiping && abs(deltaX) > SWIPE_SLOP) {
                    isSwiping = true
                    // The row is chosen under the current finger position, not the down position.
                    swipedViewHolder = rv.findChildViewUnder(e.x, e.y)
                        ?.let { rv.getChildViewHolder(it) }
                    val backgroundLayout =
                        swipedViewHolder?.itemView?.findViewById<View>(R.id.clTicketStatusReveal)
                    // If no row or reveal layout is found, the width is 0, which pins the
                    // translation at 0.
                    backgroundLayoutWidth = backgroundLayout?.width?.toFloat() ?: 0f
                }

                if (isSwiping) {
                    swipedViewHolder?.let {
                        val relativeLayout = it.itemView.findViewById<View>(R.id.clTicketsLayout)
                        // Example: a width of 200 with deltaX -350 gives -200, and deltaX +50
                        // gives 0, so rows only move left.
                        relativeLayout.translationX = deltaX.coerceIn(-backgroundLayoutWidth, 0f)
                        // Dragging right of the start hides the reveal layout; dragging left shows
                        // it.
                        it.itemView.findViewById<View>(R.id.clTicketStatusReveal).visibility =
                            if (deltaX > 0) View.INVISIBLE else View.VISIBLE
                        relativeLayout.setBackground(
                            if (deltaX > 0) ContextCompat.getDrawable(
                                recyclerView.context,
                                R.drawable.rounded_card_transparent_five
                            ) else ContextCompat.getDrawable(
                                recyclerView.context,
                                R.drawable.rounded_card_left_transparent_five
                            )
                        )
                    }
                }
                // Once the threshold is crossed this returns true, claiming the gesture from the
                // row's children.
                isSwiping
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isSwiping) {
                    // A release right of the start snaps closed to 0; anything else snaps fully
                    // open to minus the captured width.
                    val endTranslation = if (e.x - initialX > 0) 0f else -backgroundLayoutWidth
                    val itemView =
                        swipedViewHolder?.itemView?.findViewById<View>(R.id.clTicketsLayout) ?: return false
                    // Recording the row here lets the next ACTION_DOWN close it.
                    openViewHolder = swipedViewHolder
                    animateSwipe(
                        itemView, endTranslation
                    )
                    swipedViewHolder?.itemView?.findViewById<View>(R.id.clTicketStatusReveal)?.visibility =
                        if (endTranslation == 0f) View.INVISIBLE else View.VISIBLE
                    swipedViewHolder?.itemView?.findViewById<View>(R.id.clTicketsLayout)
                        ?.setBackground(
                            ContextCompat.getDrawable(
                                recyclerView.context, R.drawable.rounded_card_transparent_five
                            )
                        )

                }
                // Clearing the state makes this branch return false, so the release is not
                // intercepted.
                isSwiping = false
                swipedViewHolder = null
                isSwiping
            }

            else -> isSwiping
        }
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /**
     * The animation runs from the view's current translation to the target over 300 ms with
     * deceleration, so it starts where the finger left the row.
     */
    private fun animateSwipe(view: View, translationX: Float) {
        val animator = ValueAnimator.ofFloat(view.translationX, translationX).apply {
            duration = SWIPE_ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                view.translationX = animation.animatedValue as Float
            }
        }
        animator.start()
    }

    private fun scrollRecyclerView(distance: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val scrollAmount = distance / recyclerView.width
        val targetPosition = firstVisibleItemPosition + scrollAmount
        val smoothScroller =
            object : androidx.recyclerview.widget.LinearSmoothScroller(recyclerView.context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }

                override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
                    return distance
                }
            }
        smoothScroller.targetPosition = targetPosition
        layoutManager.startSmoothScroll(smoothScroller)
    }

    /**
     * The row closes by animating its translation back to 0.
     */
    private fun resetSwipe(view: View) {
        animateSwipe(view, 0f)
    }

    /**
     * This can be toggled at any time and takes effect on the next intercepted event.
     */
    fun setSwipeEnabled(enabled: Boolean) {
        isSwipeEnabled = enabled
    }
}
