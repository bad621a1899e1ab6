/*
 * Shows a grid or strip of square thumbnails for a list of ImageUrl items, each cell sized from
 * the width passed in. URLs containing ".pdf" get a fixed PDF preview icon instead of a loaded
 * image. Tapping a thumbnail reports its position to the ImageViewPicClickListener.
 */
package com.velratix.belleviesociety.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemImageUrlBinding
import com.velratix.belleviesociety.model.base.ImageUrl
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.loadImageCenterCrop

class ImageListAdapter(
    private val imageList: List<ImageUrl>,
    private val width: Int, private val clickListener: ImageViewPicClickListener
) : RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemImageUrlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(imageList[position], position)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    inner class ImageViewHolder(private val binding: ItemImageUrlBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(imageModel: ImageUrl, position: Int) {
            val params = binding.rootview.layoutParams
            // Each cell is a square of width - 20 on both sides, so a width of 300 gives 280 by
            // 280.
            params.width = width - 20
            params.height = width - 20
            binding.rootview.layoutParams = params
            // Reads the item through absoluteAdapterPosition rather than the imageModel parameter,
            // and matches ".pdf" anywhere in the URL.
            if (imageList[absoluteAdapterPosition].imageUrl.contains(".pdf")) {
                binding.imgView.setImageResource(R.drawable.ic_pdf_preview)
            } else {
                binding.imgView.loadImageCenterCrop(imageList[absoluteAdapterPosition].imageUrl, null, null)
            }
            binding.imgView.advancedClickListener {
                // The position is read when the tap happens, so it reflects where the holder sits
                // at that moment; both folder arguments are passed as empty strings.
                clickListener.onPicClicked("", "", absoluteAdapterPosition)
            }
        }
    }
}
