package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.BottomDialogEnterReasonBinding
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.disableSpaceAndEnterBeforeFirstLine
import com.velratix.belleviesociety.utils.extensions.showToastNormal
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class TicketDetailsFragment : Fragment(), OnMobileItemClickListener, OnTicketAssignedToClickListener {

    private var addReasonDialogBinding: BottomDialogEnterReasonBinding? = null
    private lateinit var enterReasonDialog : BottomSheetDialog
    private var mTicketDetails: Data? = null

    // Bottom sheet asking for a reason before requesting access to the resident's email or mobile number
    private fun showEnterReasonDialog(itemType: OnMobileItemClickListener.ItemType) {
        // Each call builds a new dialog and binding, replacing the ones from any earlier call.
        enterReasonDialog =  BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogStyle)
        addReasonDialogBinding = BottomDialogEnterReasonBinding.inflate(layoutInflater)
        enterReasonDialog.setCancelable(true)
        enterReasonDialog.setCanceledOnTouchOutside(true)
        enterReasonDialog.setDismissWithAnimation(true)
        addReasonDialogBinding?.root?.let { enterReasonDialog.setContentView(it) }
        // Must run after setContentView, because the sheet behaviour is looked up on the content's
        // parent, which is only set once the content is attached. It is expanded so the whole form
        // shows at once.
        val bottomSheetBehaviour = BottomSheetBehavior.from(addReasonDialogBinding?.root?.parent as View)
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        when(itemType) {
            OnMobileItemClickListener.ItemType.EMAIL -> {
                addReasonDialogBinding?.tvAddComment?.text = getString(R.string.reason_for_accessing_email_id)
            }
            OnMobileItemClickListener.ItemType.MOBILE -> {
                addReasonDialogBinding?.tvAddComment?.text = getString(R.string.reason_for_accessing_mobile_number)
            }
            else -> {

            }
        }
        setReasonEditCounter()
        addReasonDialogBinding?.etDescription?.imeOptions = EditorInfo.IME_ACTION_DONE
        addReasonDialogBinding?.etDescription?.requestFocus()
        addReasonDialogBinding?.etDescription?.disableSpaceAndEnterBeforeFirstLine(maxLength = 150)
        enterReasonDialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            // The show listener is used because the Material sheet container is looked up by its
            // id, and the `!!` assumes that container exists.
            val bottomSheet: FrameLayout = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
            bottomSheet.setBackgroundResource(R.drawable.dialog_bottomsheet_rounded_bg)
        }
        addReasonDialogBinding?.imgCross?.setOnClickListener {
            enterReasonDialog.dismiss()
        }

        addReasonDialogBinding?.btnSubmit?.setOnClickListener {
            // Empty text sends nothing and only shows a toast.
            if (!addReasonDialogBinding?.etDescription?.text.isNullOrEmpty()) {
                val ticketCategoryCreateJson = JSONObject()
                ticketCategoryCreateJson.put("reasonForAccess",
                    addReasonDialogBinding?.etDescription?.text?.toString()?.capitalizeFirstCharacter()?.trimEnd())
                // "screen" is only added when there is at least one log, and it uses the id of the
                // first log.
                if (mTicketDetails?.ticketLogs != null && !mTicketDetails?.ticketLogs.isNullOrEmpty()) {
                    ticketCategoryCreateJson.put("screen", "ticket-details/${
                        mTicketDetails?.ticketLogs?.get(0)?.id}")
                }
                ticketCategoryCreateJson.put("moduleName", "Ticket Details")
                // With org.json, putting a null value removes the key, so resident fields that are
                // missing are left out of the request.
                ticketCategoryCreateJson.put("rFname",
                    mTicketDetails?.residentDetails?.firstName?.capitalizeFirstCharacter())
                ticketCategoryCreateJson.put("rLname",
                    mTicketDetails?.residentDetails?.lastName?.capitalizeFirstCharacter())
                ticketCategoryCreateJson.put("wing", mTicketDetails?.residentDetails?.wingName)
                ticketCategoryCreateJson.put("flat", mTicketDetails?.residentDetails?.flatNum)
                ticketCategoryCreateJson.put("societyName",
                    mTicketDetails?.residentDetails?.societyName)
                // Any other item type leaves "detailType" out of the request.
                when(itemType) {
                    OnMobileItemClickListener.ItemType.EMAIL -> {
                        ticketCategoryCreateJson.put("detailType", "email")
                    }
                    OnMobileItemClickListener.ItemType.MOBILE -> {
                        ticketCategoryCreateJson.put("detailType", "mobileNo")
                    }
                    else -> {

                    }
                }

                //Here 'residentId' and 'customerId' are same
                ticketCategoryCreateJson.put("propertyId",
                    mTicketDetails?.residentDetails?.propertyId)
                ticketCategoryCreateJson.put("customerId",
                    mTicketDetails?.residentDetails?.residentId)
                ticketCategoryCreateJson.put("familyId",
                    mTicketDetails?.residentDetails?.familyId)
                // The dialog stays open after submitting; only the cross button or a cancel closes
                // it.
                ticketsViewModel.ticketRequestEmailMobileAccess(ticketCategoryCreateJson)
            } else {
                addReasonDialogBinding?.root?.showToastNormal(resources
                    .getString(R.string.please_enter_reason_for_accessing_data))
            }
        }
        enterReasonDialog.show()
    }

}
