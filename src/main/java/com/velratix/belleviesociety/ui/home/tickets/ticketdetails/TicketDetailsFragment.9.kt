package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.databinding.BottomDialogAddCommentBinding
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import com.velratix.belleviesociety.model.home.tickets.listing.Templates
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.ui.home.tickets.ImageListAdapter
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.ui.home.tickets.UploadDocumentChooserBottomSheet
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter.SelectTicketStatusAdapter
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketCommentTemplateBottomSheet
import com.velratix.belleviesociety.utils.extensions.deleteImagesInBackground
import com.velratix.belleviesociety.utils.extensions.disableSpaceAndEnterBeforeFirstLine
import com.velratix.belleviesociety.utils.extensions.showToastNormal
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

// Builds and shows the add-comment bottom sheet of the ticket details fragment: its layout,
// its status spinner, its upload and template buttons, and the submit action.
// Members used here but declared with the rest of the class:
//   var dialog: BottomSheetDialog
//   val ticketsViewModel: TicketsViewModel
//   private fun setUpAddCommentServiceData()
//   private fun setEditCounter()
@AndroidEntryPoint
class TicketDetailsFragment() : Hilt_TicketDetailsFragment(), OnMobileItemClickListener,
    OnTicketAssignedToClickListener {

    private var isTicketActionable: Boolean? = null
    private var mTicketDetails: Data? = null
    private var mIsUpdateStatus: String? = null
    private var count = 0
    var adapter: ImageListAdapter? = null
    private var statusConfigArr: List<SortByData>? = null
    private var statusSelectedData: SortByData? = null
    lateinit var addCommentDialogBinding: BottomDialogAddCommentBinding
    lateinit var uploadImageList: ArrayList<ImageListModel>
    lateinit var imageList: ArrayList<Image>
    private lateinit var ticketTemplate: List<Templates>

    /**
     * Each call builds a fresh dialog and binding and replaces the previous references.
     * ticketTemplate, uploadImageList and imageList are lateinit and must be set before this runs,
     * or it throws UninitializedPropertyAccessException.
     */
    fun showAddCommentDialog(isUpdateStatus: String?) {
        mIsUpdateStatus = isUpdateStatus
        dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogStyle)
        addCommentDialogBinding = BottomDialogAddCommentBinding.inflate(layoutInflater)
        dialog.setCancelable(true)
        // Back can cancel the sheet, but a tap outside it cannot.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setDismissWithAnimation(true)
        dialog.setContentView(addCommentDialogBinding.root)
        // Back press and every other dismissal only empty the lists. Only the cross button also
        // hands the picked files to deleteImagesInBackground.
        dialog.setOnDismissListener {
            uploadImageList.clear()
            imageList.clear()
        }
        // The root's parent is the sheet container added by setContentView, so this must run after
        // it.
        val bottomSheetBehavior = BottomSheetBehavior.from(addCommentDialogBinding.root.parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        setEditCounter()
        addCommentDialogBinding.etDescription.imeOptions = EditorInfo.IME_ACTION_DONE
        addCommentDialogBinding.etDescription.requestFocus()
        val et:EditText = addCommentDialogBinding.etDescription
        et.disableSpaceAndEnterBeforeFirstLine(1000)

        // The template link appears only when at least one template exists.
        if (ticketTemplate.isNotEmpty()){
            addCommentDialogBinding.tvAddTemplate.visibility = View.VISIBLE
        }

        // design_bottom_sheet is looked up on show, after the dialog has built its own sheet view.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(R.drawable.dialog_bottomsheet_rounded_bg)
        }
        // Any non-null value, even an empty string, selects update mode.
        if (isUpdateStatus != null){
            addCommentDialogBinding.txtMainTitle.text = resources.getString(R.string.update_status)
            addCommentDialogBinding.btnSubmit.text = resources.getString(R.string.submit)
            // A null isTicketActionable counts as false. The status row then keeps its layout
            // visibility.
            if (isTicketActionable == true) {
                addCommentDialogBinding.spTicketStatusSelection.visibility = View.VISIBLE
                addCommentDialogBinding.tvSelectStatus.visibility = View.VISIBLE
                addCommentDialogBinding.vwDummySpace.visibility = View.VISIBLE
            }
        }else{
            addCommentDialogBinding.txtMainTitle.text = resources.getString(R.string.add_comment)
            addCommentDialogBinding.btnSubmit.text = resources.getString(R.string.submit)
            addCommentDialogBinding.spTicketStatusSelection.visibility = View.GONE
            addCommentDialogBinding.tvSelectStatus.visibility = View.GONE
            addCommentDialogBinding.vwDummySpace.visibility = View.GONE
        }
        if (statusConfigArr != null && statusConfigArr!!.isNotEmpty()){
            // Preselects the first status so a value is set even before the spinner reports a
            // selection.
            statusSelectedData = statusConfigArr?.get(0)
            val customTicketStatusAdapter= SelectTicketStatusAdapter(
                requireActivity(), statusConfigArr, 0
            )
            addCommentDialogBinding.spTicketStatusSelection.adapter =customTicketStatusAdapter
            addCommentDialogBinding.spTicketStatusSelection.isEnabled = true
        }
        addCommentDialogBinding.imgCross.setOnClickListener {
            if (uploadImageList.isNotEmpty()){
                deleteImagesInBackground(uploadImageList)
            }
            uploadImageList.clear()
            imageList.clear()
            dialog.dismiss()
        }
        addCommentDialogBinding.txtUpload.setOnClickListener {
            val bottomSheetFragment = UploadDocumentChooserBottomSheet(addCommentDialogBinding.txtMainTitle.text.toString(),  DocumentUploadListener(this))
            bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)

        }
        addCommentDialogBinding.spTicketStatusSelection.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    if (statusConfigArr != null && statusConfigArr!!.isNotEmpty()){
                        // The adapter is built from the same list, so the spinner position indexes
                        // statusConfigArr directly.
                        statusSelectedData = statusConfigArr!![p2]
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }

            }
        addCommentDialogBinding.tvAddTemplate.setOnClickListener{
            val templateFragment = TicketCommentTemplateBottomSheet(ticketTemplate,TicketTemplateClickListener(this))
            templateFragment.show(parentFragmentManager, templateFragment.tag)
        }
        addCommentDialogBinding.tvAddMore.setOnClickListener {
            // Same chooser as the upload button, but with AddMoreDocumentUploadListener for adding
            // further files.
            val bottomSheetFragment = UploadDocumentChooserBottomSheet(addCommentDialogBinding.txtMainTitle.text.toString(),  AddMoreDocumentUploadListener(this))
            bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
        }
        addCommentDialogBinding.btnSubmit.setOnClickListener{
            // Whitespace-only text counts as empty and shows a toast instead of submitting.
            if (addCommentDialogBinding.etDescription.text.toString().trim().isNotEmpty()){
                count = 0
                // With attachments, upload URLs are requested first under the "ticketComment"
                // type. Without them, the comment is sent directly.
                if (uploadImageList.isNotEmpty()){
                    ticketsViewModel.getUploadUrlsForDocDynamic(
                        uploadImageList,
                        "ticketComment",
                        mTicketDetails?.ticketLogs?.get(0)?.id?.toString()
                    )
                }else{
                    setUpAddCommentServiceData()
                }
            }else{
                val rootView = addCommentDialogBinding.root
                rootView.showToastNormal("Please enter comment")
            }

        }

        dialog.show()
    }

}
