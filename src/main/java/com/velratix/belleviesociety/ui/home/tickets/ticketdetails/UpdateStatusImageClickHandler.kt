/*
 * Acts as the attachment list's click callback, building an Intent from the shared uploadImageList
 * and starting it through the fragment. The choice between the two viewers uses two different path
 * tests: the whole list is scanned for "pdf", while the tapped item is tested for ".pdf". The
 * image viewer receives a Gson JSON array under "imageList", with "from" set to "Photos".
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.content.Intent

import com.velratix.belleviesociety.model.base.ImageUrl
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.pdfviewer.PdfViewerActivity
import com.velratix.belleviesociety.ui.common.ImageViewerActivity
import com.google.gson.Gson

/**
 * Opens the tapped attachment in the PDF viewer or in the image viewer, depending on the paths in
 * uploadImageList.
 */
class UpdateStatusImageClickHandler(private val uploadImageList: ArrayList<ImageListModel>, private val context: UpdateStatusBottomSheetFragment) : (Int, ImageListModel) -> Unit {
    override fun invoke(position: Int, item: ImageListModel) {
        // An empty list opens nothing, so position is only indexed when items exist.
        if (uploadImageList.isNotEmpty()) {
            // With any PDF in the list only the tapped item is opened; otherwise all images go to the viewer
            if (uploadImageList.map { it.imgPath }.toSet().any { it.contains("pdf") }) {
                // In a list that holds a PDF, a tapped item whose path lacks ".pdf" opens alone as
                // a one-entry image list.
                if (uploadImageList[position].imgPath.contains(".pdf")) {
                    // Opens the file by its local path with the title "Document", an empty string
                    // and false as the remaining arguments.
                    val intent =
                        PdfViewerActivity.launchPdfFromPath(context.requireActivity(), uploadImageList[position].imgPath, "Document", "", false)
                    context.startActivity(intent)
                } else {
                    val imageList: MutableList<ImageUrl> = java.util.ArrayList()
                    imageList.add(
                        ImageUrl(uploadImageList[position].imgPath, "")
                    )
                    val intent = Intent(context.activity, ImageViewerActivity::class.java)
                    // The viewer gets the images as a JSON array of ImageUrl entries, each with an
                    // empty second field.
                    intent.putExtra("imageList", Gson().toJson(imageList))
                    intent.putExtra("from", "Photos")
                    // The one-entry list always starts at index 0, whatever position was tapped.
                    if (position >= 0) {
                        intent.putExtra("position", 0)
                    }
                    context.startActivity(intent)
                }
            } else {
                val imageList: MutableList<ImageUrl> = java.util.ArrayList()
                // Entries keep the order of uploadImageList, so the tapped position points at the
                // same file in the viewer.
                for (imagePath in uploadImageList) {
                    imageList.add(
                        ImageUrl(imagePath.imgPath, "")
                    )
                }
                val intent = Intent(context.activity, ImageViewerActivity::class.java)
                intent.putExtra("imageList", Gson().toJson(imageList))
                intent.putExtra("from", "Photos")
                // A negative position leaves the extra out, so the viewer uses its own starting
                // index.
                if (position >= 0) {
                    intent.putExtra("position", position)
                }
                context.startActivity(intent)
            }
        }
    }
}
