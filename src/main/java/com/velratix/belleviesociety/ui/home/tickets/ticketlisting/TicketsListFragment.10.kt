package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.databinding.BottomDialogAddCommentBinding
import com.velratix.belleviesociety.model.home.tickets.listing.DataX
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import com.velratix.belleviesociety.model.home.tickets.listing.Templates
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.ui.home.tickets.ImageListAdapter
import com.velratix.belleviesociety.ui.home.tickets.OnTicketItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.UploadDocumentChooserBottomSheet
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter.SelectTicketStatusAdapter
import com.velratix.belleviesociety.utils.extensions.deleteImagesInBackground
import com.velratix.belleviesociety.utils.extensions.disableSpaceAndEnterBeforeFirstLine
import com.velratix.belleviesociety.utils.extensions.showToastNormal
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

// Builds and shows the add-comment / update-status bottom sheet: it inflates the layout,
// wires the buttons and spinner, and submits the comment.
// Members used here but declared elsewhere in the fragment:
//   val ticketsViewModel: TicketsViewModel
//   var dialog: BottomSheetDialog
//   fun setAdapter(adapter: ImageListAdapter)
//   private fun setEditCounter()
//   private fun setUpUpdateTicketStatusData(ticketDetailData: DataX?)
//   private fun setUpAddCommentServiceData(ticketDataObj: DataX?)
@AndroidEntryPoint
class TicketsListFragment : Fragment(),
    OnTicketItemClickListener {
    lateinit var addCommentDialogBinding: BottomDialogAddCommentBinding
    var uploadImageList: ArrayList<ImageListModel> = ArrayList()
    var imageList: ArrayList<Image> = ArrayList()
    private lateinit var ticketTemplate: MutableList<Templates>

    private var mIsUpdateStatus: String? = null
    private var mTicketData: DataX? = null
    private var adapter: ImageListAdapter? = null
    private var statusSelectedData: SortByData? = null
    private var statusConfigArr: List<SortByData>? = null
    private var isTicketActionable: Boolean = false

    /**
     * A non-null type opens the sheet in update-status mode and null opens it in add-comment mode.
     * Both arguments are also kept in fields so code outside this method can reach them after the
     * sheet is shown.
     */
    private fun showAddCommentDialog(type: String?, item: DataX?) {
        mIsUpdateStatus = type
        mTicketData = item
        dialog = BottomSheetDialog(requireActivity())
        dialog.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        addCommentDialogBinding =
            BottomDialogAddCommentBinding.inflate(layoutInflater)
        dialog.setCancelable(true)
        // Back still closes the sheet because it is cancelable, but a touch outside does not.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setDismissWithAnimation(true)
        dialog.setContentView(addCommentDialogBinding.root)


        // Every way of closing the sheet empties both image lists, so the next sheet starts with
        // none. Only the cross button also deletes the picked files first.
        dialog.setOnDismissListener {
            uploadImageList.clear()
            imageList.clear()
        }
        setEditCounter()

        addCommentDialogBinding.etDescription.imeOptions = EditorInfo.IME_ACTION_DONE
        addCommentDialogBinding.etDescription.requestFocus()
        disableSpaceAndEnterBeforeFirstLine(addCommentDialogBinding.etDescription, 1000)

        // ticketTemplate is lateinit, so it must be assigned before this runs or the call throws.
        if (this.ticketTemplate.isNotEmpty()) {
            addCommentDialogBinding.tvAddTemplate.visibility = View.VISIBLE
        }
        // The root's parent is the sheet container only once setContentView has run, so this must
        // stay after it. It forces the fully expanded state instead of the peek height.
        val bottomSheetInternal = addCommentDialogBinding.root.parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetInternal)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Give the bottom sheet container a rounded-corner background
        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            val bottomSheetDialog =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            bottomSheetDialog!!.setBackgroundResource(R.drawable.dialog_bottomsheet_rounded_bg)
        }

        if (type != null){
            addCommentDialogBinding.txtMainTitle.text = resources.getString(R.string.update_status)
            addCommentDialogBinding.btnSubmit.text = resources.getString(R.string.submit)

            // The status picker is shown only for actionable tickets. Otherwise it keeps its
            // visibility from the layout.
            if (isTicketActionable) {
                addCommentDialogBinding.spTicketStatusSelection.visibility = View.VISIBLE
                addCommentDialogBinding.tvSelectStatus.visibility =
                    View.VISIBLE

                addCommentDialogBinding.vwDummySpace.visibility = View.VISIBLE
            }
        } else {
            addCommentDialogBinding.txtMainTitle.text = resources.getString(R.string.add_comment)
            addCommentDialogBinding.btnSubmit.text = resources.getString(R.string.submit)
            addCommentDialogBinding.spTicketStatusSelection.visibility = View.GONE
            addCommentDialogBinding.tvSelectStatus.visibility = View.GONE

            addCommentDialogBinding.vwDummySpace.visibility = View.GONE
        }

        // The first status is preselected so a submit without touching the spinner still has a
        // value. This runs in both modes, even when the spinner is hidden.
        statusConfigArr?.let {
            if (it.isNotEmpty()) {
                statusSelectedData = it[0] as SortByData
                val adapter = SelectTicketStatusAdapter(requireActivity(), it, 0)
                addCommentDialogBinding.spTicketStatusSelection.adapter = adapter
                addCommentDialogBinding.spTicketStatusSelection.isEnabled = true
            }
        }

        addCommentDialogBinding.imgCross.setOnClickListener {
            if (uploadImageList.isNotEmpty()) {
                deleteImagesInBackground(uploadImageList)
            }
            uploadImageList.clear()
            imageList.clear()
            dialog.dismiss()
        }

        addCommentDialogBinding.txtUpload.setOnClickListener {
            // The current title, either update status or add comment, is passed to the chooser.
            val s: String = addCommentDialogBinding.txtMainTitle.text.toString()
            val documentChooseBottomSheet =
                UploadDocumentChooserBottomSheet(s, documentUploadBottomSheetListener(this))
            documentChooseBottomSheet.show(
                parentFragmentManager,
                documentChooseBottomSheet.tag
            )
        }

        addCommentDialogBinding.tvAddMore.setOnClickListener {
            val s: String = addCommentDialogBinding.txtMainTitle.text.toString()
            val documentChooseBottomSheet =
                UploadDocumentChooserBottomSheet(s, documentUploadBottomSheetListener(this))
            documentChooseBottomSheet.show(
                parentFragmentManager,
                documentChooseBottomSheet.tag
            )
        }

        addCommentDialogBinding.tvAddTemplate.setOnClickListener {
            val sheet = TicketCommentTemplateBottomSheet(ticketTemplate, ticketTemplateBottomSheetListener(this))
            sheet.show(parentFragmentManager, sheet.tag)
        }

        addCommentDialogBinding.spTicketStatusSelection.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int,
                    id: Long
                ) {
                    // position indexes statusConfigArr directly because the spinner adapter is
                    // built from that same list.
                    if (statusConfigArr?.isNotEmpty() == true)
                        statusSelectedData = statusConfigArr!![position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        addCommentDialogBinding.btnSubmit.setOnClickListener {
            // Whitespace-only text counts as empty and is rejected with a toast.
            if (addCommentDialogBinding.etDescription.text.toString().trim().isNotEmpty()) {
                if (type != null) {
                    // With images attached, only upload URLs are requested here. In this branch
                    // the status update is not sent from this method.
                    if (uploadImageList.size > 0) {
                        ticketsViewModel.getUploadUrlsForDocDynamic(uploadImageList,
                            "ticketComment", item?.id.toString())
                    }
                    else {
                        setUpUpdateTicketStatusData(item)
                    }
                } else {
                    // Same split as above: with images, only upload URLs are requested, and the
                    // comment is not sent from this method.
                    if (uploadImageList.size > 0) {
                        ticketsViewModel.getUploadUrlsForDocDynamic(uploadImageList,
                            "ticketComment", item?.id.toString())
                    }
                    else {
                        setUpAddCommentServiceData(item)
                    }
                }
            } else {
                showToastNormal(addCommentDialogBinding.root, "Please enter comment")
            }
        }
        dialog.show()
    }
}
