/*
 * Shows comment attachment thumbnails from a list of URL strings. Entries containing ".pdf" get a
 * fixed PDF icon, and all others are loaded as images. The row count comes from list, while a tap
 * reports the tapped position and the separate modeldata list to onImageClickedListener.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemCommentImageBinding
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.loadImage

class TicketCommentsImageListAdapter(
    private var list: ArrayList<String>,
    private var modeldata: List<String>,
    var onImageClickedListener: ((position: Int, list: List<String>) -> Unit)? = null
) :
    RecyclerView.Adapter<TicketCommentsImageListAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding: ItemCommentImageBinding = ItemCommentImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(position, modeldata)
    }

    /**
     * Rows follow list, but a click passes its position along with modeldata, so both lists are
     * read by the same index.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Being inner lets the holder read the adapter's list and click listener directly.
     */
    inner class ImageViewHolder(private val binding: ItemCommentImageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, modeldata: List<String>) {
            val imgData: String = list[position]
            val requestOptions = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(10))
            list[position]?.let { imageUrl ->
                if (imageUrl.contains(".pdf")) {
                    binding.imgMain.setImageResource(R.drawable.ic_pdf_preview)
                } else {
                    binding.imgMain.loadImage(imageUrl)
                }
            }
            // The listener is read at click time, so assigning onImageClickedListener after
            // binding still takes effect. While it is null, a tap does nothing.
            binding.root.advancedClickListener {
                onImageClickedListener?.invoke(position, modeldata)
            }
        }
    }
}
