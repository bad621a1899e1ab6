/*
 * Handles confirmation of removing one attached image. On OK it drops the entry at the given
 * position from both this list and the fragment's image list, refreshes the adapter, then updates
 * the comment dialog's upload area only when that binding exists.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.view.View
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.BottomDialogAddCommentBinding
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.utils.GenericDialogCallBack
import com.velratix.belleviesociety.utils.constants.AppConstants

class ImageRemoveCallback(val uploadImageList: ArrayList<ImageListModel>, val position: Int, val fragment: TicketsListFragment) : GenericDialogCallBack {

    // The dialog binding is lateinit in the fragment and may not be set yet
    private val commentBinding: BottomDialogAddCommentBinding?
        get() = try {
            fragment.addCommentDialogBinding
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    override fun onOkClicked() {
        try {
            // The position must be valid in both lists; an out-of-range index throws and is only
            // logged, possibly after the first list already shrank.
            uploadImageList.removeAt(position)
            fragment.imageList.removeAt(position)
            fragment.adapter?.notifyDataSetChanged()
                // With no images left, the dialog returns to its empty state: outlined background,
                // list hidden, upload prompt shown.
                if(uploadImageList.isEmpty() && commentBinding!=null){
                    fragment.addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_bg_outlined)
                    fragment.addCommentDialogBinding.rviImgList.visibility = View.GONE
                    fragment.addCommentDialogBinding.txtUpload.visibility = View.VISIBLE
                    fragment.addCommentDialogBinding.tvAddMore.visibility = View.GONE
                }
                // "Add more" stays available while fewer than five images are attached
                if(uploadImageList.isNotEmpty() && uploadImageList.size < 5 && commentBinding!=null){
                    fragment.addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
                    fragment.addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_background_white_border)
                }else if(commentBinding!=null){
                    fragment.addCommentDialogBinding.tvAddMore.visibility = View.GONE
                }

        } catch (e: Exception) {
            AppConstants.loge("ERROR", "Error: ${e.message}")
        }
    }

}
