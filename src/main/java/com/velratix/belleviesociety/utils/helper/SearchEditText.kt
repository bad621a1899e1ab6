/*
 * An EditText for search input whose start icon and clear button depend on whether text is
 * present, and which reports taps on the clear button. The constructor loads both start icons and
 * shows the no-text state. Callers pass the text state to updateSearchIcon. onTouchEvent turns a
 * release over the end drawable into a clear callback.
 */
package com.velratix.belleviesociety.utils.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.velratix.belleviesociety.R

@SuppressLint("ClickableViewAccessibility")
class SearchEditText : AppCompatEditText {
    private var defaultSearchIcon: Drawable? = null
    private var activeSearchIcon: Drawable? = null
    var onClearListener: (() -> Unit)? = null

    /**
     * Only the XML-inflation constructor exists, so the view cannot be created in code with a
     * Context alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        defaultSearchIcon =
            ContextCompat.getDrawable(context, R.drawable.search_icon_disabled_drawable_bg)
        // mutate() gives this view its own drawable state, so changes to it do not reach other
        // users of the same resource.
        activeSearchIcon =
            ContextCompat.getDrawable(context, R.drawable.search_icon_drawable_bg)?.mutate()
        updateSearchIcon()
    }

    /**
     * The default of false shows the disabled icon and no clear button, so callers must pass true
     * once text appears.
     */
    fun updateSearchIcon(hasText: Boolean = false) {
        val clearButtonDrawable = if (hasText) {
            ContextCompat.getDrawable(context, R.drawable.ic_cross_icon_black)
        } else {
            null
        }

        val startDrawable = if (hasText) {
            activeSearchIcon
        } else {
            defaultSearchIcon
        }

        setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, clearButtonDrawable, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 is the right slot of the left, top, right, bottom array; it is non-null only
            // while updateSearchIcon(true) is in effect.
            val drawableEnd = compoundDrawables[2]
            if (drawableEnd != null) {
                // Example: width 600, paddingEnd 20 and a 40-wide drawable give 540, so releases
                // at x 540 or more count as a clear tap.
                val clearButtonStart = width - paddingEnd - drawableEnd.bounds.width()
                if (event.x >= clearButtonStart) {
                    performClick()
                    onClearListener?.invoke()
                    // Consuming the event here keeps the base EditText from also handling the
                    // release.
                    return true
                }
            }
            super.onTouchEvent(event)
        } else {
            super.onTouchEvent(event)
        }
    }

    override fun performClick(): Boolean {
        // The result is always true, whatever the superclass returns.
        super.performClick()
        return true
    }
}
