/*
 * Uploads the fragment's file at the given index to a provided upload URL through the tickets view
 * model. URLs containing ".pdf" send the original file as a PDF. Anything else is compressed and
 * saved first.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import com.velratix.belleviesociety.model.questionaire.UploadUrlModel
import com.velratix.belleviesociety.utils.extensions.compressAndSaveImage

internal suspend fun uploadSelectedImage(data: UploadUrlModel.Data, context: UpdateStatusBottomSheetFragment,index:Int) {
    if (data.uploadUrl.contains(".pdf")) {
        context.ticketsViewModel.uploadPdfDocument(data.uploadUrl, context.uploadImageList[index].imgPath)
    } else {
        val getFile = data.uploadUrl
        val compressedImage = compressAndSaveImage(
            context.requireActivity(),
            context.uploadImageList[index].imgPath
        )
        // A null compression result skips the upload without any error.
        compressedImage?.let {
            context.ticketsViewModel.uploadImageDocument(getFile, it)
        }
    }
}
