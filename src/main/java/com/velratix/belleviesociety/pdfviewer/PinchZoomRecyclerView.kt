/*
 * Draws the list scaled by scale and shifted by posX and posY in dispatchDraw. The
 * ScaleGestureDetector sets these values from pinches, and onTouchEvent pans them with one finger.
 * While zoomed, the view intercepts every touch, so rows never receive one. Plain RecyclerView
 * scrolling applies only at scale 1.
 */
package com.velratix.belleviesociety.pdfviewer

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that zooms with two fingers (1x to 3x). Zoomed in, a drag pans the content and
 * what the pan cannot take scrolls the list.
 */
class PinchZoomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var scale = 1f
    private var posX = 0f
    /**
     * posX and posY are the offset of the drawn content's top-left corner. They stay between
     * -size*(scale-1) and 0, so no gap shows at the edges.
     */
    private var posY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newScale = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            // Keeps the pinch focus still: at scale 1, posX 0 and focusX 100, a factor of 2 gives
            // posX = 100 - 100*2 = -100.
            posX = detector.focusX - (detector.focusX - posX) * newScale / scale
            posY = detector.focusY - (detector.focusY - posY) * newScale / scale
            scale = newScale
            // At width 1000 and scale 2, the allowed range is -1000 to 0.
            posX = posX.coerceIn(-width * (scale - 1), 0f)
            posY = posY.coerceIn(-height * (scale - 1), 0f)
            invalidate()
            return true
        }
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        ev.pointerCount > 1 || scale > 1f || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Fed every event first, so the detector sees the whole gesture, including pointer downs
        // that the branches below ignore.
        scaleDetector.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
                activePointerId = ev.getPointerId(0)
            }
            MotionEvent.ACTION_MOVE -> {
                val index = ev.findPointerIndex(activePointerId)
                if (index >= 0 && scale > 1f) {
                    val x = ev.getX(index)
                    val y = ev.getY(index)
                    if (!scaleDetector.isInProgress) {
                        posX = (posX + x - lastX).coerceIn(-width * (scale - 1), 0f)
                        val newY = posY + y - lastY
                        posY = newY.coerceIn(-height * (scale - 1), 0f)
                        // Drag that the clamp absorbed scrolls the list instead. It is divided by
                        // scale because the content is drawn scaled: at posY 0 and scale 2,
                        // dragging 30px down gives scrollBy(0, -15).
                        if (posY != newY) scrollBy(0, ((posY - newY) / scale).toInt())
                        invalidate()
                    }
                    lastX = x
                    lastY = y
                    return true
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When the tracked finger lifts, tracking moves to the other of the first two
                // pointers. The last position is reset so the pan does not jump.
                if (ev.getPointerId(ev.actionIndex) == activePointerId) {
                    val other = if (ev.actionIndex == 0) 1 else 0
                    lastX = ev.getX(other)
                    lastY = ev.getY(other)
                    activePointerId = ev.getPointerId(other)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> activePointerId = MotionEvent.INVALID_POINTER_ID
        }
        // The event is consumed while zoomed or pinching; only at 1x does RecyclerView scroll and
        // fling.
        return if (scale > 1f || scaleDetector.isInProgress) true else super.onTouchEvent(ev)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(posX, posY)
        canvas.scale(scale, scale)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    companion object {
        private const val MAX_SCALE = 3f
    }
}
