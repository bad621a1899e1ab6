/*
 * Opens a tapped attachment from the fragment's upload list in a full-screen viewer, and works as
 * a click callback that takes a position and a model. It ignores the model and reads the path from
 * uploadImageList at that position. When any path in the list contains "pdf", only the tapped item
 * is shown, in either the PDF viewer or the image viewer. Otherwise every path goes to the image
 * viewer as a gallery.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.content.Intent
import com.velratix.belleviesociety.model.base.ImageUrl
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.pdfviewer.PdfViewerActivity
import com.velratix.belleviesociety.ui.common.ImageViewerActivity
import com.google.gson.Gson

internal class ImageClickHandler(
    private val uploadImageList: ArrayList<ImageListModel>,
    private val fragment: TicketDetailsFragment
) : (Int, ImageListModel) -> Unit {
    override fun invoke(position: Int, model: ImageListModel) {
        // An empty list opens nothing.
        if (uploadImageList.isNotEmpty()) {
            // This test finds "pdf" anywhere in a path, but the branch below needs ".pdf". For
            // [a.jpg, b.pdf], tapping 0 shows only a.jpg in the image viewer.
            if (uploadImageList.map { it.imgPath }.toSet()
                    .any { img: String? -> img?.contains("pdf") == true }
            ) {
                if (uploadImageList[position].imgPath.contains(".pdf")) {
                    fragment.startActivity(
                        PdfViewerActivity.launchPdfFromPath(
                            fragment.requireActivity(),
                            uploadImageList[position].imgPath,
                            "Document",
                            "",
                            false
                        )
                    )
                } else {
                    val newList = ArrayList<ImageUrl>()
                    newList.add(ImageUrl(uploadImageList[position].imgPath, ""))
                    val intent = Intent(fragment.activity, ImageViewerActivity::class.java)
                    intent.putExtra("imageList", Gson().toJson(newList))
                    intent.putExtra("from", "Photos")
                    if (position >= 0) {
                        intent.putExtra("position", position)
                    }
                    fragment.startActivity(intent)
                }
            } else {
                // For [a.jpg, b.jpg], tapping 1 sends both paths as JSON ImageUrl entries,
                // together with position 1.
                val newList = uploadImageList.map { ImageUrl(imageUrl = it.imgPath, "") }
                    .toCollection(ArrayList())
                val intent = Intent(fragment.activity, ImageViewerActivity::class.java)
                intent.putExtra("imageList", Gson().toJson(newList))
                intent.putExtra("from", "Photos")
                // A negative position skips the extra, and because this branch never indexes the
                // list, it does not throw.
                if (position >= 0) {
                    intent.putExtra("position", position)
                }
                fragment.startActivity(intent)
            }

        }
    }
}
