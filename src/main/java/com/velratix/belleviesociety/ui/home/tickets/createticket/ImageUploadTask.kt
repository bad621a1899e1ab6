/*
 * Compresses the image at one index of the view model's upload list and sends the compressed file
 * to the given upload URL.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import com.velratix.belleviesociety.model.questionaire.UploadUrlModel
import com.velratix.belleviesociety.utils.extensions.compressAndSaveImage

internal class ImageUploadTask(
	private val fragment: RaiseTicketFragment,
	private val index: Int,
	private val data: UploadUrlModel.Data
) {
	suspend fun run() {
		// The index must still be within uploadImageList when run is called; a stale one throws.
		val compressedFilePath = compressAndSaveImage(fragment.requireActivity(),
			fragment.createTicketViewModel.uploadImageList[index].imgPath)
		// A null path from compression skips the upload without any error.
		compressedFilePath?.let {
			fragment.createTicketViewModel.uploadImageDocument(data.uploadUrl, it)
		}
	}
}
