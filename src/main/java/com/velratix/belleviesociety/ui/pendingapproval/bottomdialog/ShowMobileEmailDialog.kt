/*
 * Shows a bottom sheet that asks why the user wants to see a resident's email or mobile number,
 * then builds a JSON request describing that access. The constructor sets the prompt from the item
 * type and wires the text watcher, field focus, rounded background and close button.
 * setSubmitListener takes the callback together with the resident record and the route of the
 * calling list. On submit, a non-empty reason is combined with screen and module names and the
 * resident's identifiers into one JSONObject. Unlike the reject dialog, this one does not dismiss
 * itself after submitting.
 */
package com.velratix.belleviesociety.ui.pendingapproval.bottomdialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.BottomDialogEnterReasonBinding
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener.ItemType
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.disableSpaceAndEnterBeforeFirstLine
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.json.JSONObject

/**
 * itemType is kept as a field because both the prompt in init and the detailType key on submit
 * depend on it.
 */
class ShowMobileEmailDialog(
    val activity: Activity,
    val itemType: OnMobileItemClickListener.ItemType
) {
    private val enterReasonDialog = BottomSheetDialog(
        /* context = */ activity,
        /* theme = */ R.style.BottomSheetDialogStyle
    )

    private val addReasonDialogBinding = BottomDialogEnterReasonBinding.inflate(activity.layoutInflater)

    init {
        enterReasonDialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setDismissWithAnimation(true)
            setContentView(addReasonDialogBinding.root)
            BottomSheetBehavior
                .from(addReasonDialogBinding.root.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        }
   // Item types other than EMAIL and MOBILE leave the prompt text as the layout defines it.
   when(itemType){
       ItemType.EMAIL ->{
           addReasonDialogBinding.tvAddComment.text="Reason for accessing email id"
       }
       ItemType.MOBILE->{
           addReasonDialogBinding.tvAddComment.text="Reason for accessing mobile number"

       }
       else -> {

       }
   }
        setReasonEditCounter()
        addReasonDialogBinding.etDescription.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            requestFocus()
        }
        addReasonDialogBinding.etDescription.apply {
            disableSpaceAndEnterBeforeFirstLine(150)
        }

        // Unlike RejectDialog, the show listener is set here outside the apply block, but it has
        // the same effect.
        enterReasonDialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog)
                .findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
            bottomSheet!!.setBackgroundResource(R.drawable.dialog_bottomsheet_rounded_bg)
        }

        addReasonDialogBinding.imgCross.advancedClickListener {
            dismiss()
        }

    }


    /**
     * Same watcher logic as in RejectDialog: the background changes between empty and filled, and
     * the counter is updated after each edit.
     */
    private fun setReasonEditCounter() {

        addReasonDialogBinding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    addReasonDialogBinding.etDescription.setBackgroundResource(R.drawable.edittext_bg_white_outlined)

                } else {
                    addReasonDialogBinding.etDescription.setBackgroundResource(R.drawable.edittext_rounded_background_dark)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (addReasonDialogBinding.etDescription.text.toString().isNotEmpty()) {
                    // For example, 25 characters give a counter of "125"; an empty field falls
                    // back to the _150 string resource.
                    addReasonDialogBinding.tvcounter.text = "${150 - addReasonDialogBinding.etDescription.text.toString().length}"
                } else {
                    addReasonDialogBinding.tvcounter.text = activity.getString(R.string._150)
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
     * residentType is matched against exact route strings, so the caller must pass one of the four
     * listed values to get a screen and module name.
     */
    fun setSubmitListener(onSubmit: (JSONObject) -> Unit, pendingRequest: PendingRequest, residentType:String) {

        addReasonDialogBinding.btnSubmit.advancedClickListener {
            // Here the empty check is done on the Editable itself, so the JSON is built only when
            // at least one character was typed.
            if (!addReasonDialogBinding.etDescription.text.isNullOrEmpty()) {
                val requestParams = JSONObject()

                val screenName: String?
                val moduleName: String?

                when (residentType) {
                    "/pendingApprovals" -> {
                        screenName = "/pending-approvals/newusers"
                        moduleName = "Pending Approvals"
                    }
                    "/currentResidents" -> {
                        screenName = "/view-customers"
                        moduleName = "Residents"
                    }
                    "/rejectedResidents" -> {
                        screenName = "/rejected-approvals"
                        moduleName = "Rejected Approvals"
                    }
                    "/deletedResidents" -> {
                        screenName = "/deleted-customer"
                        moduleName = "Deleted Residents"
                    }
                    else -> {
                        screenName = null
                        moduleName = null
                    }
                }

                requestParams.apply {

                    // capitalizeFirstCharacter is applied first and trimEnd after it, so trailing
                    // spaces and newlines are removed while the text's start is left as the field
                    // holds it.
                    put("reasonForAccess", addReasonDialogBinding.etDescription.text.toString().capitalizeFirstCharacter().trimEnd().toString())
                    // With org.json, putting a null value removes the key, so an unknown route or
                    // a null field on pendingRequest leaves that key out of the request entirely.
                    put("screen", screenName)
                    put("moduleName", moduleName)
                    put("rFname",pendingRequest.firstName?.capitalizeFirstCharacter())
                    put("rLname",pendingRequest.lastName?.capitalizeFirstCharacter())
                    put("wing",pendingRequest.wingName)
                    put("flat",pendingRequest.flatNum)
                    put("societyName",pendingRequest.societyName)
                    // detailType is set only for EMAIL and MOBILE; any other item type sends no
                    // detailType key.
                    when(itemType){
                    ItemType.EMAIL -> {
                        put("detailType","email")
                    }
                    ItemType.MOBILE -> {
                        put("detailType","mobileNo")
                    }
                        else->{

                        }
                    }
                    put("propertyId",pendingRequest.propertyId)
                    put("customerId",pendingRequest.customerId)
                    put("familyId",pendingRequest.familyId)
                    put("_id",pendingRequest._id)



                }



                // The callback receives the finished object, and the sheet stays open; the caller
                // has to call dismiss() itself.
                onSubmit(requestParams)
            } else {
                addReasonDialogBinding.root.showToastStr(activity.resources.getString(R.string.please_enter_a_reason))
            }
        }
    }
}
