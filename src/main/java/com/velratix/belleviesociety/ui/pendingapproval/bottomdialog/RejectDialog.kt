/*
 * Shows a bottom sheet that asks for a reason for rejecting a resident or a digital ID request,
 * and hands the typed reason to a caller's callback. The constructor builds the dialog, fills in
 * the title and prompt for the request type and wires the text watcher and close button. Callers
 * then register a submit callback with setSubmitListener and open the sheet with show(). A
 * non-empty reason goes to the callback and closes the sheet; an empty one only shows a toast.
 */
package com.velratix.belleviesociety.ui.pendingapproval.bottomdialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.BottomDialogRejectResidentBinding
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.disableSpaceAndEnterBeforeFirstLine
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * requestType is read only during init to pick the title and prompt texts; it is not stored.
 */
class RejectDialog(
    val activity: Activity, requestType: String
) {
    private val enterReasonDialog = BottomSheetDialog(
        /* context = */ activity,
        /* theme = */ R.style.BottomSheetDialogStyle
    )

    /**
     * Inflated with no parent because setContentView below places the root inside the bottom
     * sheet's own container.
     */
    private val rejectBinding = BottomDialogRejectResidentBinding.inflate(activity.layoutInflater)

    init {
        enterReasonDialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setDismissWithAnimation(true)
            setContentView(rejectBinding.root)
            // The root's parent only exists once setContentView has run, and
            // BottomSheetBehavior.from needs that container, so this step must follow it; the
            // sheet then opens fully expanded instead of peeking.
            BottomSheetBehavior
                .from(rejectBinding.root.parent as View)
                .state = BottomSheetBehavior.STATE_EXPANDED

            // The sheet container is looked up by the Material library's design_bottom_sheet id on
            // every show and given the rounded background.
            setOnShowListener {
                val bottomSheet = (it as BottomSheetDialog)
                    .findViewById<FrameLayout>(
                        com.google.android.material.R.id.design_bottom_sheet
                    )
                bottomSheet!!.setBackgroundResource(R.drawable.dialog_bottomsheet_rounded_bg)
            }
        }
        setReasonEditCounter()
        rejectBinding.apply {
            etDescription.imeOptions = EditorInfo.IME_ACTION_DONE
            etDescription.requestFocus()
            // Any value other than "RESIDENT" or "DIGITALID" gets the resident texts, so only
            // "DIGITALID" changes the title and prompt.
            txtMainTitle.text = when (requestType) {
                "RESIDENT" -> {
                    rejectBinding.root.context.getString(R.string.reject_resident)
                }

                "DIGITALID" -> {
                    rejectBinding.root.context.getString(R.string.reject_digital_id)
                }

                else -> {
                    rejectBinding.root.context.getString(R.string.reject_resident)
                }
            }

            tvAddComment.text = when (requestType) {
                "RESIDENT" -> {
                    rejectBinding.root.context.getString(R.string.are_you_sure_you_want_to_reject_the_resident)
                }

                "DIGITALID" -> {
                    rejectBinding.root.context.getString(R.string.reject_digital_id_photo_desc)
                }

                else -> {
                    rejectBinding.root.context.getString(R.string.are_you_sure_you_want_to_reject_the_resident)
                }
            }
        }

        //prevent user for enter spaces and enter(newline) before the first word
        rejectBinding.etDescription.apply {
            disableSpaceAndEnterBeforeFirstLine(150)
        }
        rejectBinding.imgCross.advancedClickListener{
            dismiss()
        }
    }

    /**
     * Attaches one watcher that restyles the field and updates the remaining-characters counter on
     * each edit.
     */
    private fun setReasonEditCounter() {

        rejectBinding.etDescription.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field keeps the white outlined style, and typing switches it to the
                // dark rounded style.
                if (s.isNullOrEmpty()) {
                    rejectBinding.etDescription.setBackgroundResource(R.drawable.edittext_bg_white_outlined)

                } else {
                    rejectBinding.etDescription.setBackgroundResource(R.drawable.edittext_rounded_background_dark)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows 150 minus the current length, for example 40 typed characters
                // show "110"; an empty field shows the _150 string resource instead.
                if (rejectBinding.etDescription.text.toString().isNotEmpty()) {
                    rejectBinding.tvcounter.text = "${150 - rejectBinding.etDescription.text.toString().length}"
                } else {
                    rejectBinding.tvcounter.text = activity.getString(R.string._150)
                }
            }

        })
    }

    fun show() {
        enterReasonDialog.show()
    }

    fun dismiss() {
        enterReasonDialog.dismiss()
    }

    /**
     * The reason is passed exactly as typed, with no trimming.
     */
    fun setSubmitListener(listener: (String) -> Unit) {

        rejectBinding.btnSubmit.advancedClickListener {
            val reason = rejectBinding.etDescription.text.toString()
            // The callback runs before the dialog is dismissed, so it still sees the open sheet.
            if (reason.isNotEmpty()) {
                listener(reason)
                dismiss()
            } else {
                rejectBinding.root.showToastStr(activity.resources.getString(R.string.please_enter_a_reason))
            }
        }    }
}
