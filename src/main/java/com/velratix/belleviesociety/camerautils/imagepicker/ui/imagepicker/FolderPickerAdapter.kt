/*
 * Binds each Folder to a grid cell and reports taps through the callback. The list is fixed at
 * construction, so showing a different folder list takes a new adapter.
 */
package com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.model.Folder
import com.velratix.belleviesociety.databinding.ImagepickerItemFolderBinding

/** The folder grid: newest image, name and count of each bucket. */
class FolderPickerAdapter(
    private val folders: List<Folder>,
    private val onClick: (Folder) -> Unit
) : RecyclerView.Adapter<FolderPickerAdapter.ViewHolder>() {

    class ViewHolder(val binding: ImagepickerItemFolderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ImagepickerItemFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = folders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val folder = folders[position]
        with(holder.binding) {
            // The first image is the newest because ImageFileLoader adds images in DATE_ADDED
            // descending order; a folder with no images passes a null model to Glide.
            Glide.with(imageFolderThumbnail).load(folder.images.firstOrNull()?.uri).centerCrop()
                .placeholder(R.drawable.imagepicker_image_placeholder)
                .error(R.drawable.imagepicker_image_error)
                .into(imageFolderThumbnail)
            textFolderName.text = folder.name
            // The count is the number of images loaded for this bucket, not a separate MediaStore
            // count.
            textPhotoCount.text = folder.images.size.toString()
            // The listener captures this position's folder, so a recycled holder gets a fresh
            // listener on every bind.
            root.setOnClickListener { onClick(folder) }
        }
    }
}
