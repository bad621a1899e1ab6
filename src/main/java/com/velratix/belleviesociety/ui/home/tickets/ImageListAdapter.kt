/*
 * Shows a list of ImageListModel entries as thumbnail tiles in a RecyclerView. Any path containing
 * ".pdf" gets a fixed PDF preview drawable. Other paths are loaded through loadImage with
 * center-crop and rounded corners, falling back to a default drawable. Callers register lambdas
 * for tile and remove clicks. These are read from the adapter's fields when a click happens, so a
 * listener set after binding still takes effect. setData only swaps the backing list, so the
 * caller must trigger any redraw itself.
 */
package com.velratix.belleviesociety.ui.home.tickets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemImageBinding
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.loadImage

class ImageListAdapter(private var list: List<ImageListModel>) :
    RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {
    /**
     * Both handlers stay null until registered; until then, taps on the tile or its remove icon do
     * nothing.
     */
    private var imageClicked: ((pos: Int, model: ImageListModel) -> Unit)? = null
    private var removeClicked: ((pos: Int) -> Unit)? = null


    inner class ImageViewHolder(private val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept per holder, not per adapter, and starts at NO_POSITION so the first tap on this
         * holder always counts as a change.
         */
        var selectedItemPos = RecyclerView.NO_POSITION
        fun bind(position: Int) {
            val model = list[position]

            val options1 = RequestOptions()
                .transforms(
                    CenterCrop(),
                    RoundedCorners(10)
                )

            // Matches ".pdf" anywhere in the path, not only as a suffix, so "a.pdf.jpg" also shows
            // the PDF preview.
            if (model.imgPath.contains(".pdf")) {
                binding.imgMain.setImageResource(R.drawable.ic_pdf_preview)
            } else {

                binding.imgMain.loadImage(
                    model.imgPath,
                    options1,
                    R.drawable.ic_default_dp
                )
            }

            // The position is read when the tap happens rather than captured at bind time, so it
            // stays current after items shift.
            binding.root.advancedClickListener {

                imageClicked?.invoke(
                    bindingAdapterPosition,
                    model
                )
            }

            // The remove handler receives only the position; the caller must look up the entry in
            // its own list.
            binding.imgRemove.advancedClickListener {
                removeClicked?.invoke(
                    bindingAdapterPosition,
                )
            }


        }


        init {
            itemView.setOnClickListener {
                // Check for duplicate click i.e. same position is clicked again
                val currentPosition = bindingAdapterPosition
                if (selectedItemPos != currentPosition) {
                    val previousItemPos = selectedItemPos
                    selectedItemPos = currentPosition
                    // Inform the adapter to update the previously selected item
                    notifyItemChanged(previousItemPos)


                }

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemImageBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        return holder.bind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * No notify call is made here, so the view keeps showing the old items until the caller
     * notifies the adapter.
     */
    fun setData(filterList: List<ImageListModel>) {
        list = filterList
    }

    fun setImageRemoveClickListener(listener: ((pos: Int) -> Unit)) {
        this.removeClicked = listener
    }

    fun setImageClickListener(listener: ((pos: Int, model: ImageListModel) -> Unit)) {
        this.imageClicked = listener
    }

}
