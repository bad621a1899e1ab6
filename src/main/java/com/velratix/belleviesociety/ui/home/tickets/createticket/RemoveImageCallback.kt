/*
 * When the dialog's OK is pressed, removes one picked image and refreshes the list. It restores
 * the empty upload state once no images remain.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import android.view.View

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.utils.GenericDialogCallBack

class RemoveImageCallback(
	private val uploadImageList: ArrayList<ImageListModel>,
	private val position: Int,
	private val fragment: RaiseTicketFragment
) : GenericDialogCallBack {
	override fun onOkClicked() {
		// Both lists are cut at the same position, so they must stay index-aligned; a stale
		// position throws IndexOutOfBoundsException.
		uploadImageList.removeAt(position)
		fragment.createTicketViewModel.imageList1.removeAt(position)
		fragment.adapter.notifyDataSetChanged()
		// Only uploadImageList is checked for emptiness to decide whether to reset the upload
		// views.
		if (uploadImageList.isEmpty()) {
			fragment.binding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_background)
			fragment.binding.rvImageList.visibility = View.GONE
			fragment.binding.tvUpload.visibility = View.VISIBLE
			fragment.binding.tvAddMore.visibility = View.GONE
		}
	}
}
