package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.BottomDialogAddNotesBinding
import com.velratix.belleviesociety.databinding.BottomDialogReadMoreBinding
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.showDialogOk
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketDetailsFragment : BaseFragment(), OnMobileItemClickListener,
    OnTicketAssignedToClickListener {

    private lateinit var readMoreDialog: BottomSheetDialog
    private var addNoteDialogBinding: BottomDialogAddNotesBinding? = null
    private lateinit var readMoreCommentDialogBinding: BottomDialogReadMoreBinding
    private lateinit var addNoteDialog: BottomSheetDialog

    private var mTicketDetails: Data? = null

    // to show full comments and notes
    private fun showReadMoreCommentDialog(text: String, isFromNotes: Boolean? = null, title: String) {
        // Each call builds a new dialog and binding and replaces the previous fields.
        readMoreDialog = BottomSheetDialog(requireActivity())
        readMoreCommentDialogBinding = BottomDialogReadMoreBinding.inflate(layoutInflater)
        readMoreDialog.setCancelable(true)
        readMoreDialog.setCanceledOnTouchOutside(true)
        readMoreDialog.setDismissWithAnimation(true)
        readMoreDialog.setContentView(readMoreCommentDialogBinding.root)
        readMoreDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(R.drawable.dialog_bottomsheet_rounded_bg)
        }
        readMoreDialog.show()

        // Trimming first lets a leading space not block capitalizing the first real character.
        readMoreCommentDialogBinding.txtMainDesc.text = text.trim().capitalizeFirstCharacter()
        readMoreCommentDialogBinding.tvCommentTitle.text = title

        readMoreCommentDialogBinding.imgCross.setOnClickListener {
            readMoreDialog.dismiss()
        }

        // setting edit button for internal notes
        val notes = if (isFromNotes != null) mTicketDetails?.ticketInfo?.notes else null
        // The edit button appears when isFromNotes is non-null, even false, and the ticket has
        // stored notes; editing starts from those stored notes, not from the displayed text.
        if (notes != null) {
            readMoreCommentDialogBinding.imgEditBtn.visibility = View.VISIBLE
            readMoreCommentDialogBinding.imgEditBtn.setOnClickListener {
                showAddNoteDialog(true, notes)
            }
        } else {
            readMoreCommentDialogBinding.imgEditBtn.visibility = View.GONE
        }
    }


    private fun showAddNoteDialog(isUpdateNote: Boolean, notesText: String) {
        addNoteDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogStyle)
        addNoteDialogBinding = BottomDialogAddNotesBinding.inflate(layoutInflater)
        addNoteDialog.setCancelable(true)
        // Outside taps do not close this dialog, so typed text survives a stray touch; back and
        // the cross button still close it.
        addNoteDialog.setCanceledOnTouchOutside(false)
        addNoteDialog.setDismissWithAnimation(true)
        addNoteDialogBinding?.root?.let {
            addNoteDialog.setContentView(it)
        }
        val parent = addNoteDialogBinding?.root?.parent as View?
        val behavior = BottomSheetBehavior.from(parent!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        setNotesEditCounter()

        if (isUpdateNote) {
            addNoteDialogBinding?.etDescription?.setText(notesText)
            addNoteDialogBinding?.txtMainTitle?.text = resources.getString(R.string.update_note)
        } else {
            addNoteDialogBinding?.txtMainTitle?.text = resources.getString(R.string.add_internal_note)
        }
        addNoteDialogBinding?.etDescription?.imeOptions = EditorInfo.IME_ACTION_DONE
        addNoteDialogBinding?.etDescription?.requestFocus()
        addNoteDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(R.drawable.dialog_bottomsheet_rounded_bg)
        }
        addNoteDialogBinding?.imgCross?.setOnClickListener {
            addNoteDialog.dismiss()
        }
        // submits the note to be added or updated
        addNoteDialogBinding?.btnSubmit?.setOnClickListener {

            // Only null or empty text is rejected; whitespace-only notes pass this check.
            if (addNoteDialogBinding?.etDescription?.text.isNullOrEmpty()) {
                addNoteDialogBinding?.root?.showDialogOk(
                    "",
                    resources.getString(R.string.please_enter_internal_note),
                    getString(R.string.okay),
                    1,
                    null
                )
            } else {
                val jsonObject = JSONObject()
                // If ticketID is null, put with a null value leaves the id key out of the request.
                jsonObject.put("id", ticketsViewModel.ticketID?.toInt())
                jsonObject.put("notes", addNoteDialogBinding?.etDescription?.text)

                if (isUpdateNote) {
                    ticketsViewModel.updateNotes(jsonObject)
                } else {
                    ticketsViewModel.addNotes(jsonObject)
                }
            }
        }
        addNoteDialog.show()
    }

}
