/*
 * Shows a short message bar that starts hidden. The bar inflates its own layout into itself, and
 * show makes it visible. A single shared Runnable does the delayed hide, so the next call to show
 * can cancel it.
 */
package com.velratix.belleviesociety.camerautils.imagepicker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.velratix.belleviesociety.databinding.ImagepickerSnackbarBinding

/** A message bar at the bottom of the picker, with an optional action. */
class SnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private val binding = ImagepickerSnackbarBinding.inflate(LayoutInflater.from(context), this)
    private val hideRunnable = Runnable { visibility = View.GONE }

    init {
        visibility = View.GONE
    }

    /** Shows the message; without an action it hides itself after a few seconds. */
    fun show(message: String, actionText: String? = null, action: (() -> Unit)? = null) {
        // Cancels the hide that an earlier call left pending, so a message shown soon after
        // another one still gets its full time on screen.
        removeCallbacks(hideRunnable)
        binding.textSnackbarMessage.text = message
        binding.buttonSnackbarAction.visibility = if (action != null) View.VISIBLE else View.GONE
        binding.buttonSnackbarAction.text = actionText
        // A tap hides the bar before the action runs, so an action that calls show again is not
        // hidden straight afterwards.
        binding.buttonSnackbarAction.setOnClickListener {
            visibility = View.GONE
            action?.invoke()
        }
        visibility = View.VISIBLE
        // Only a bar without an action hides itself, after 3000 ms. A bar with an action stays
        // until its button is tapped.
        if (action == null) postDelayed(hideRunnable, 3000)
    }
}
