/*
 * Confirmation callback that deletes the image at one position from both the given upload list and
 * the fragment's imageList. It then refreshes the adapter and updates the upload widgets for the
 * remaining count. Any exception is caught and ignored.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.view.View

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.utils.GenericDialogCallBack

class RemoveImageCallback(
    private val uploadImageList: ArrayList<ImageListModel>,
    private val position: Int,
    private val context: UpdateStatusBottomSheetFragment
) : GenericDialogCallBack {

    override fun onOkClicked() {
        try {
            uploadImageList.removeAt(position)
            context.imageList.removeAt(position)
            context.imageAdapter?.notifyDataSetChanged()
            // With no images left, restores the empty upload prompt and hides the list.
            if (uploadImageList.isEmpty()) {
                if (context.binding != null) {
                    context.binding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_bg_outlined)
                    context.binding.rviImgList.visibility = View.GONE
                    context.binding.txtUpload.visibility = View.VISIBLE
                    context.binding.tvAddMore.visibility = View.GONE
                }
            }
            // Add more shows for 1 to 4 images, e.g. after removing one of five; otherwise it is
            // hidden.
            if (uploadImageList.isNotEmpty() && uploadImageList.size < 5) {
                if (context.binding != null) {
                    context.binding.tvAddMore.visibility = View.VISIBLE
                    context.binding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_background_white_border)
                }
            } else {
                if (context.binding != null) {
                    context.binding.tvAddMore.visibility = View.GONE
                }
            }
        } catch (_: Exception) {
        }
    }
}
