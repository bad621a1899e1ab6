package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.camerautils.imagepicker.model.ImagePickerConfig
import com.velratix.belleviesociety.databinding.BottomDialogAddCommentBinding
import com.velratix.belleviesociety.databinding.FragmentTicketsBinding
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.ui.home.tickets.ImageListAdapter
import com.velratix.belleviesociety.ui.home.tickets.OnTicketItemClickListener
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.GenericDialogCallBack
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.showDialogYesNo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketsListFragment : Hilt_TicketsListFragment(),
    OnTicketItemClickListener {
    lateinit var binding: FragmentTicketsBinding

    private var adapter: ImageListAdapter? = null
    var uploadImageList = ArrayList<ImageListModel>()
    lateinit var addCommentDialogBinding: BottomDialogAddCommentBinding

    // Shows the picked images in the comment dialog; "add more" stays available below 5 images.
    private fun setImageAdapter(images: ArrayList<ImageListModel> = ArrayList()) {
        // The dialog binding is lateinit and may not be set yet. Without these checks, reading it
        // would throw UninitializedPropertyAccessException.
        if (images.isNotEmpty() && ::addCommentDialogBinding.isInitialized) {
            addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_background_white_border)
            addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
            addCommentDialogBinding.txtUpload.visibility = View.GONE
            addCommentDialogBinding.rviImgList.visibility = View.VISIBLE
            adapter = ImageListAdapter(images)
            addCommentDialogBinding.rviImgList.apply {
                layoutManager = LinearLayoutManager(this@TicketsListFragment.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                itemAnimator = DefaultItemAnimator()
                adapter = this@TicketsListFragment.adapter
            }
        } else {
            if (::addCommentDialogBinding.isInitialized) {
                addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_bg_outlined)
                addCommentDialogBinding.tvAddMore.visibility = View.GONE
                addCommentDialogBinding.txtUpload.visibility = View.VISIBLE
                addCommentDialogBinding.rviImgList.visibility = View.GONE
            }
        }
        // Runs after the block above and overrides its tvAddMore choice, so "add more" is hidden
        // once the list reaches 5. For example, 4 images shows it and 5 hides it.
        if (images.isNotEmpty() && images.size < 5 && ::addCommentDialogBinding.isInitialized) {
            addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
            addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_background_white_border)
        } else {
            if (::addCommentDialogBinding.isInitialized) {
                addCommentDialogBinding.tvAddMore.visibility = View.GONE
            }
        }
        adapter?.setImageClickListener { _, position ->
            if (images[position].mediaType == MediaType.VIDEO) {
                replaceFragment(
                    VideoPlayerFragment(images[position].path, "Video"),
                    requireActivity(),
                    true,
                )
            } else {
                replaceFragment(ImagePreviewDialog(images), requireActivity(), true)
            }
        }
        // Removal asks for confirmation first, and only the positive button changes the list.
        adapter?.setImageRemoveClickListener { position ->
            binding.root.showDialogYesNo(
                "Remove",
                getString(R.string.remove_file_alert),
                "Yes",
                "No",
                object : GenericDialogCallBack {
                    override fun positiveButtonCallBack() {
                        // This removes the item from the caller's list itself, then rebuilds the
                        // adapter. Removing the last image sends the empty list to the else
                        // branch, which restores the upload prompt.
                        images.removeAt(position)
                        setImageAdapter(images)
                    }
                },
            )
        }
    }

    private var imageList: ArrayList<Image>? = null

    private fun setUpImageConfig() {
        // This limit of 5 matches the cap that setImageAdapter uses to hide "add more". imgList
        // passes the current selection to the picker.
        config =
            ImagePickerConfig(
                isFolderMode = false,
                limit = 5,
                includeAnimation = true,
                isShowCamera = true,
                onlyImages = true,
                excludeGif = true,
                imgList = imageList,
            )
    }

    private fun initHeader() {
        binding.layoutHeader.imgNotification.visibility = View.VISIBLE
        binding.layoutHeader.imgNotification.setImageResource(R.drawable.ic_sorting)
        binding.layoutHeader.menuIcon.visibility = View.VISIBLE
        binding.layoutHeader.menuIcon.setImageResource(R.drawable.ic_filter_white)
        binding.layoutHeader.tvHeaderTitle.visibility = View.VISIBLE
        binding.layoutHeader.tvHeaderTitle.text = getString(R.string.tickets)
        (requireActivity() as MainActivity2).binding.viewAppBar.visibility = View.GONE
        // isFilterAppliedForTicketListing() returns a nullable value, so null counts as not
        // applied. The dot shows when a filter is applied and not reset, or when a ticket status
        // is set.
        if ((requireActivity() as MainActivity2).isFilterAppliedForTicketListing() == true && !AppConstants.Tickets.TICKET_FILTER_RESET) {
            binding.layoutHeader.cvFilterDot.visibility = View.VISIBLE
        } else if (ticketsViewModel.ticketStatus != null) {
            binding.layoutHeader.cvFilterDot.visibility = View.VISIBLE
        } else {
            binding.layoutHeader.cvFilterDot.visibility = View.GONE
        }
    }
}
