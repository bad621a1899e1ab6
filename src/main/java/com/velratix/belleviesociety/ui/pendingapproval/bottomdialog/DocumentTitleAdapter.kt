/*
 * Lists documents by their type title and picks an icon from their file paths. Taps go back
 * through onDocumentTitleClick with the tapped row's non-null paths and its position, which
 * DocumentDialog uses to open a viewer; rows whose image list is null ignore taps.
 */
package com.velratix.belleviesociety.ui.pendingapproval.bottomdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemRecyclerDocumentListBinding
import com.velratix.belleviesociety.model.home.statistics.PendingRequest.Documents
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.isImage

class DocumentTitleAdapter(
    val documentList: List<Documents?>,
    val onDocumentTitleClick: (ArrayList<String>, position: Int) -> Unit,
) : RecyclerView.Adapter<DocumentTitleAdapter.TitleHolder>() {

    inner class TitleHolder(val binding: ItemRecyclerDocumentListBinding): RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.advancedClickListener {
                // Null paths are dropped before the callback, so a list holding only nulls arrives
                // empty.
                documentList[absoluteAdapterPosition]?.images?.let {
                    onDocumentTitleClick(it.filterNotNull() as ArrayList<String>, absoluteAdapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleHolder {
        return TitleHolder(ItemRecyclerDocumentListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TitleHolder, position: Int) {
        holder.binding.apply {
            tvTitle.text = documentList[position]?.type ?: "-"
            // The icon depends on whether the files are all PDFs, all images or mixed
            var pdfCount = 0
            var imageCount = 0
            // A path counts as a PDF if it contains "pdf" anywhere, and a null path counts as an
            // image.
            documentList[position]?.images?.forEach {
                if (it?.contains("pdf") == true) {
                    pdfCount++
                } else {
                    imageCount++
                }
            }
            // For example, two PDFs give "pdf", one PDF plus one JPG gives "other", and a null
            // document or an empty list also gives "other".
            val type = when {
                pdfCount > 0 && imageCount == 0 -> {
                    "pdf"
                }
                imageCount > 0 && pdfCount == 0 -> {
                    "jpg"
                }
                else -> {
                    "other"
                }
            }

            // The icon shown for "jpg", "pdf" and "other" depends on isImage; any type it rejects
            // other than "pdf" gets the generic document icon.
            if (type.isImage()) {
                ivDocument.setImageResource(if (imageCount > 1) R.drawable.ic_image_hollow else R.drawable.ic_single_image)
            } else {
                when(type.lowercase()) {
                    "pdf" -> ivDocument.setImageResource(if (pdfCount > 1) R.drawable.ic_multi_pdf else R.drawable.ic_pdf_hollow)
                    else -> ivDocument.setImageResource(R.drawable.ic_document_icon)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return documentList.size
    }
}
