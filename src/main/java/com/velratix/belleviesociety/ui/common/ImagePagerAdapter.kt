/*
 * Supplies one zoomable PhotoView page per ImageUrl for a ViewPager2. Each page is inflated from
 * item_image_viewer_adapter using the constructor's context. On bind, the page's URL is loaded
 * through loadImage, and the page count follows the list's size.
 */
package com.velratix.belleviesociety.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.base.ImageUrl
import com.velratix.belleviesociety.utils.extensions.loadImage
import com.github.chrisbanes.photoview.PhotoView

class ImagePagerAdapter(
    private val context: Context,
    private var  imageList: List<ImageUrl>
) : RecyclerView.Adapter<ImagePagerAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.images.loadImage(
            imageList[position].imageUrl
        )

    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: View =
            LayoutInflater.from(context).inflate(R.layout.item_image_viewer_adapter, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, then reused on every bind.
         */
        var images: PhotoView = itemView.findViewById(R.id.imageViewMain)
    }
}
