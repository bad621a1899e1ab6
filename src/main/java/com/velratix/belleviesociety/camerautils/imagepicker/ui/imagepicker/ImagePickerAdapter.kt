/*
 * Draws each image with its selection state taken from the shared selectedImages list, which the
 * adapter reads but never changes. Taps go to onClick, which changes the selection in its owner;
 * when it returns true the whole grid is rebound.
 */
package com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.camerautils.imagepicker.model.ImagePickerConfig
import com.velratix.belleviesociety.databinding.ImagepickerItemImageBinding

/** The image grid. onClick tells whether the selection changed, so the marks are redrawn. */
class ImagePickerAdapter(
    private val images: List<Image>,
    private val config: ImagePickerConfig,
    private val selectedImages: List<Image>,
    private val onClick: (Image) -> Boolean
) : RecyclerView.Adapter<ImagePickerAdapter.ViewHolder>() {

    class ViewHolder(val binding: ImagepickerItemImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ImagepickerItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = images[position]
        // The image's position in the selection, or -1; it drives the tick, the number and the
        // dark overlay.
        val index = selectedImages.indexOfFirst { it.uri == image.uri }
        with(holder.binding) {
            Glide.with(imageThumbnail).load(image.uri).centerCrop()
                .placeholder(R.drawable.imagepicker_image_placeholder)
                .error(R.drawable.imagepicker_image_error)
                .into(imageThumbnail)
            // Only the name's extension decides the GIF badge, matched case-insensitively, e.g.
            // ANIM.GIF.
            gifIndicator.visibility = if (image.name.endsWith(".gif", true)) View.VISIBLE else View.GONE
            imageSelectedIcon.visibility =
                if (index >= 0 && !config.isShowNumberIndicator) View.VISIBLE else View.GONE
            textSelectedNumber.visibility =
                if (index >= 0 && config.isShowNumberIndicator) View.VISIBLE else View.GONE
            // Numbers give the 1-based selection order, e.g. index 0 shows 1; unselected cells set
            // the text too but keep it hidden.
            textSelectedNumber.text = (index + 1).toString()
            root.foreground = if (index >= 0) {
                ColorDrawable(ContextCompat.getColor(root.context, R.color.imagepicker_black_alpha_30))
            } else null
            root.setOnClickListener {
                // The whole grid is rebound, not just one item, because unselecting one image
                // shifts the numbers of every later one.
                if (onClick(image)) notifyDataSetChanged()
            }
        }
    }
}
