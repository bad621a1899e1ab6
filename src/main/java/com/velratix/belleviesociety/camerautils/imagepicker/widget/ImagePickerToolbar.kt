/*
 * A custom view that inflates its own layout into itself and exposes setters for the title, for
 * which buttons show and for the click listeners, so the host wires up all of its behavior.
 */
package com.velratix.belleviesociety.camerautils.imagepicker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.velratix.belleviesociety.databinding.ImagepickerToolbarBinding

/** The picker's bar: back, title, camera and done. */
class ImagePickerToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * RelativeLayout.
     */
    private val binding = ImagepickerToolbarBinding.inflate(LayoutInflater.from(context), this)

    fun setTitle(title: String?) {
        binding.textToolbarTitle.text = title
    }

    fun showCameraButton(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the bar.
        binding.imageToolbarCamera.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showDoneButton(show: Boolean) {
        binding.textToolbarDone.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOnBackClickListener(listener: OnClickListener) = binding.imageToolbarBack.setOnClickListener(listener)

    fun setOnCameraClickListener(listener: OnClickListener) = binding.imageToolbarCamera.setOnClickListener(listener)

    fun setOnDoneClickListener(listener: OnClickListener) = binding.textToolbarDone.setOnClickListener(listener)
}
