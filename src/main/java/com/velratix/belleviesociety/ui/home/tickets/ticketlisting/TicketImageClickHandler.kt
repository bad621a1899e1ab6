/*
 * Opens a viewer for a tapped item in the uploaded attachment list. If any path contains "pdf",
 * only the tapped item is opened: a ".pdf" path goes to the PDF viewer, and anything else goes to
 * the image viewer as a one-element list. If no path contains "pdf", every path goes to the image
 * viewer with the tapped position. An empty list does nothing.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.content.Intent

import com.velratix.belleviesociety.model.base.ImageUrl
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.pdfviewer.PdfViewerActivity
import com.velratix.belleviesociety.ui.common.ImageViewerActivity
import com.google.gson.Gson

internal class TicketImageClickHandler(
    private val uploadImageList: ArrayList<ImageListModel>,
    private val fragment: TicketsListFragment,
) : Function2<Int, ImageListModel, Unit> {
    override fun invoke(
        position: Int,
        it: ImageListModel,
    ) {
        if (uploadImageList.isNotEmpty()) {
            // Checks for the bare substring "pdf", while the check below needs ".pdf". A path
            // containing "pdf" without the dot therefore takes the single-image branch.
            val containsPdf =
                uploadImageList
                    .asSequence()
                    .map { img -> img.imgPath }
                    .any { imgPath -> imgPath.contains("pdf") }
            if (containsPdf) {
                if (uploadImageList[position].imgPath.contains(".pdf")) {
                    // Opens the PDF titled "Document" with an empty string and false as the
                    // remaining arguments.
                    val intent =
                        PdfViewerActivity.Companion.launchPdfFromPath(
                            fragment.requireActivity(),
                            uploadImageList[position].imgPath,
                            "Document",
                            "",
                            false,
                        )
                    fragment.startActivity(intent)
                } else {
                    val imageList = arrayListOf(ImageUrl(uploadImageList[position].imgPath, ""))
                    val intents = Intent(fragment.activity, ImageViewerActivity::class.java)
                    // The image list travels as a Gson JSON string under "imageList", tagged with
                    // "from" = "Photos".
                    intents.putExtra("imageList", Gson().toJson(imageList))
                    intents.putExtra("from", "Photos")
                    // A negative position leaves out the extra.
                    if (position >= 0) {
                        intents.putExtra("position", position)
                    }
                    fragment.startActivity(intents)
                }
            } else {
                val imageList = arrayListOf<ImageUrl>()
                // Wraps every path, in list order, with an empty second field, so the position
                // extra indexes into this same list.
                for (image in uploadImageList) {
                    imageList.add(ImageUrl(image.imgPath, ""))
                }
                val intents = Intent(fragment.activity, ImageViewerActivity::class.java)
                intents.putExtra("imageList", Gson().toJson(imageList))
                intents.putExtra("from", "Photos")
                if (position >= 0) {
                    intents.putExtra("position", position)
                }
                fragment.startActivity(intents)
            }
        }
    }
}
