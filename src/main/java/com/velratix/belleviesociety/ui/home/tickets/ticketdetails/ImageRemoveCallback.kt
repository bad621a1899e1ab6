/*
 * Deletes one attachment when the user confirms a removal dialog, then resets the add-comment
 * dialog's upload area to match. The entry at position is removed from both the callback's list
 * and the fragment's imageList, so the two lists stay index-aligned, and then the adapter is
 * refreshed. The dialog views are touched only when the fragment's lateinit binding exists, which
 * the getter probe checks.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.view.View
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.utils.GenericDialogCallBack
import com.velratix.belleviesociety.utils.constants.AppConstants

// The lateinit backing field can't be checked from outside the fragment, so probe the getter instead
private val TicketDetailsFragment.hasAddCommentDialogBinding: Boolean
    get() = try {
        addCommentDialogBinding
        true
    } catch (error: UninitializedPropertyAccessException) {
        false
    }

class ImageRemoveCallback(
    private val uploadImageList: ArrayList<ImageListModel>,
    private val position: Int,
    private val fragment: TicketDetailsFragment
) :
    GenericDialogCallBack {
    override fun onOkClicked() {
        try {
            // Any failure here, such as a position that is no longer in range, is caught below and
            // only logged.
            uploadImageList.removeAt(position)
            fragment.imageList.removeAt(position)
            fragment.adapter?.notifyDataSetChanged()
            // When no items are left, the area returns to its empty upload prompt.
            if (uploadImageList.isEmpty()) {
                if (fragment.hasAddCommentDialogBinding) {
                    fragment.addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_bg_outlined)
                    fragment.addCommentDialogBinding.rviImgList.visibility = View.GONE
                    fragment.addCommentDialogBinding.txtUpload.visibility = View.VISIBLE
                    fragment.addCommentDialogBinding.tvAddMore.visibility = View.GONE
                }
            }
            // Add more appears only for one to four items. Removing from 5 leaves 4 and shows it,
            // while 0 items, or 5 and more, hide it.
            if (uploadImageList.isNotEmpty() && uploadImageList.size < 5) {
                if (fragment.hasAddCommentDialogBinding) {
                    fragment.addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
                    fragment.addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_background_white_border)
                }
            } else {
                if (fragment.hasAddCommentDialogBinding) {
                    fragment.addCommentDialogBinding.tvAddMore.visibility = View.GONE
                }
            }
        } catch (error: Exception) {
            AppConstants.logi(
                "DigiRealtyAdminLogs",
                "Exception : " + error.message
            )
        }
    }
}
