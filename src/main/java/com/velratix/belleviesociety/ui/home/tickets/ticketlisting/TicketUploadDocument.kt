/*
 * Uploads one attachment from the fragment's list to a given upload URL. The URL chooses the path:
 * PDFs are sent as they are, and images are compressed first.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import com.velratix.belleviesociety.model.questionaire.UploadUrlModel
import com.velratix.belleviesociety.utils.extensions.compressAndSaveImage

internal suspend fun uploadTicketDocument(
    fragment: TicketsListFragment,
    it: UploadUrlModel.Data,
    i: Int,
) {
    // The type is decided by the upload URL, not the local path. The index i must be valid for the
    // fragment's uploadImageList.
    if (it.uploadUrl.contains(".pdf")) {
        fragment.ticketsViewModel.uploadPdfDocument(
            it.uploadUrl,
            fragment.uploadImageList[i].imgPath,
        )
    } else {
        // If compression returns null, nothing is uploaded for this item.
        compressAndSaveImage(fragment.requireActivity(), fragment.uploadImageList[i].imgPath)?.let { compressedFile ->
            fragment.ticketsViewModel.uploadImageDocument(it.uploadUrl, compressedFile)
        }
    }
}
