/*
 * Uploads the attachment at index in uploadImageList to the given upload URL. If the URL contains
 * ".pdf", the file path is sent as it is. Otherwise the image is compressed first, and nothing is
 * uploaded if compression returns null.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import com.velratix.belleviesociety.model.questionaire.UploadUrlModel
import com.velratix.belleviesociety.utils.extensions.compressAndSaveImage

internal suspend fun TicketDetailsFragment.uploadImageAt(data: UploadUrlModel.Data, index: Int) {
    if (data.uploadUrl.contains(".pdf")) {
        ticketsViewModel.uploadPdfDocument(
            data.uploadUrl,
            uploadImageList[index].imgPath
        )
    } else {
        val imageData = compressAndSaveImage(requireActivity(), uploadImageList[index].imgPath)
        imageData?.let {
            ticketsViewModel.uploadImageDocument(
                data.uploadUrl,
                it
            )
        }
    }
}
