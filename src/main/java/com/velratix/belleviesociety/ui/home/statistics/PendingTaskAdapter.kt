/*
 * Renders pending approval requests as RecyclerView rows and routes taps on them to an
 * ItemPendingClickListener. onBindViewHolder hands each PendingRequest to
 * PendingTaskViewHolder.bind, which fills the row's name, contact, address, date and role fields.
 * bind also chooses between showing the approve/reject buttons and showing a reason. Taps on the
 * buttons, the attachment icon and the clickable phone or email spans all go through performClick.
 * performClick uses one AtomicBoolean, shared by every row, to let a single tap through until a
 * 300 ms delayed reset. modifyValueAt swaps one item in place and redraws only that row.
 */
package com.velratix.belleviesociety.ui.home.statistics

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemResidentAcceptRejectBinding
import com.velratix.belleviesociety.model.home.statistics.ApprovalPending
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstLetterOfEveryWord
import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.velratix.belleviesociety.utils.extensions.invisible
import java.util.concurrent.atomic.AtomicBoolean

/**
 * approvalPendingMessage supplies the reason text shown for each approvalConfig value.
 * isFederation decides whether "society" or "federation" requests get action buttons or a reason.
 */
class PendingTaskAdapter(
    private val listData: MutableList<PendingRequest>,
    private val itemClickListener: ItemPendingClickListener,
    private val approvalPendingMessage: ApprovalPending?,
    private val isFederation: Boolean?
) : RecyclerView.Adapter<PendingTaskAdapter.PendingTaskViewHolder>() {
    /**
     * Belongs to the adapter rather than to each row, so a tap on any row blocks taps on every row
     * until reEnableCLick clears it.
     */
    private var isClickInProgress: AtomicBoolean = AtomicBoolean(false)

    /**
     * Out-of-range positions are ignored. For example, with three items, position 3 or -1 changes
     * nothing and triggers no redraw.
     */
    fun modifyValueAt(position: Int, newValue: PendingRequest) {
        if (position >= 0 && position < listData.size) {
            listData[position] = newValue
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingTaskViewHolder {
        val binding =
            ItemResidentAcceptRejectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PendingTaskViewHolder(binding)
    }

    override fun getItemCount(): Int = listData.size

    /**
     * The position passed here goes unused by the click handlers, which read
     * bindingAdapterPosition at tap time so they stay correct after items move.
     */
    override fun onBindViewHolder(holder: PendingTaskViewHolder, position: Int) {
        val pendingData: PendingRequest = listData[position]
        holder.bind(pendingData, itemClickListener, position)
    }

    /**
     * Declared inner so it can call the adapter's performClick and read isFederation and
     * approvalPendingMessage.
     */
    inner class PendingTaskViewHolder(val binding: ItemResidentAcceptRejectBinding) : ViewHolder(binding.root) {
        fun bind(
            pendingData: PendingRequest,
            itemClickListener: ItemPendingClickListener,
            position: Int
        ) {
            with(binding) {
                // Joins first and last name with a space only when a non-empty first name exists.
                // First null or "" with last "doe" gives "Doe" with no leading space.
                val nameString = SpannableStringBuilder()
                pendingData.firstName?.let {
                    nameString.append(it.capitalizeFirstLetterOfEveryWord())
                }
                pendingData.lastName?.let {
                    if (pendingData.firstName.isNullOrEmpty())
                        nameString.append(it.capitalizeFirstLetterOfEveryWord())
                    else
                        nameString.append(" ".plus(it.capitalizeFirstLetterOfEveryWord()))
                }
                txtName.text= SpannedString(nameString)
                if (!pendingData.requestType.isNullOrEmpty()) {
                    // An unrecognised requestType produces empty text, so the check below hides
                    // the type group instead of showing a blank label.
                    txtType.text= when(pendingData.requestType) {
                        "RESIDENT" -> itemView.context.getString(R.string.new_user)
                        "DIGITALID" -> itemView.context.getString(R.string.digital_id)
                        else -> ""
                    }

                    groupViewType.visibility = if (txtType.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
                }
                else {
                    groupViewType.visibility = View.GONE
                }

                if (!pendingData.mobileNo.isNullOrEmpty()){
                    txtNumber.text=pendingData.mobileNo
                    txtNumber.visibility=View.VISIBLE
                }
                else{
                    txtNumber.visibility=View.GONE
                }

                // Enabled is reset here because the resident-ID branch further down disables this
                // view, and a recycled row could otherwise keep that state.
                if (!pendingData.email.isNullOrEmpty()){
                    txtEmail.isEnabled = true
                    txtEmail.text=pendingData.email
                    txtEmail.visibility=View.VISIBLE
                }
                else{
                    txtEmail.visibility=View.INVISIBLE
                }

                // Runs after the plain text is set and overwrites it with a span-wrapped copy
                // whenever the value is non-null. For a null value it leaves the view as set
                // above.
                clickableUnderlineAndContent(pendingData.mobileNo,binding.txtNumber,binding,pendingData)
                clickableUnderlineAndContent(pendingData.email,binding.txtEmail,binding,pendingData)
                viewDivider.visibility=
                    if(!pendingData.mobileNo.isNullOrEmpty() && !pendingData.email.isNullOrEmpty()) View.VISIBLE else View.GONE

                // When document is available
                if (!pendingData.otherDocuments.isNullOrEmpty()) {
                    imgAttachment.visibility = View.VISIBLE
                } else if (!pendingData.profilePic.isNullOrEmpty()) {
                    imgAttachment.visibility = View.VISIBLE
                } else if (!pendingData.newDigitalProfilePic.isNullOrEmpty()) {
                    imgAttachment.visibility = View.VISIBLE
                } else if (!pendingData.digitalProfilePic.isNullOrEmpty()) {
                    imgAttachment.visibility = View.VISIBLE
                } else {
                    imgAttachment.visibility = View.GONE
                }

                val address = setAddress(pendingData)
                txtTowerName.text = address
                txtTowerName.visibility = if (address.isEmpty()) View.INVISIBLE else View.VISIBLE
                // With neither phone nor email, the email view becomes a placeholder. It shows
                // "-", or a disabled "Resident ID - <id>" when customerId exists, so the info
                // block is never empty.
                if (pendingData.mobileNo.isNullOrEmpty() && pendingData.email.isNullOrEmpty()) {
                    clUserInfo.visibility=View.VISIBLE
                    txtEmail.visibility = View.VISIBLE
                    txtEmail.text = "-"

                    if (pendingData.customerId != null) {
                        txtEmail.isEnabled = false
                        txtEmail.visibility = View.VISIBLE
                        txtEmail.text = "Resident ID - ${pendingData.customerId}"
                    }
                }
                else{
                    clUserInfo.visibility=View.VISIBLE
                }
                if (!pendingData.userType.isNullOrEmpty()) {
                    // isAdmin prefixes the role. For example, userType "owner" with isAdmin true
                    // shows "Admin " plus the capitalized type.
                    txtResidentType.text = if(pendingData.isAdmin == true) "Admin " + pendingData.userType.capitalizeFirstCharacter() else pendingData.userType.capitalizeFirstCharacter()
                    txtResidentType.visibility = View.VISIBLE
                } else txtResidentType.invisible()

                // Only one date is shown, in priority order: possession, then tenure end, then
                // created. A value of 0 counts as missing. For DIGITALID requests the created date
                // uses the "requested" label.
                when {
                    // Show possession date only
                    pendingData.possessionDate != null && pendingData.possessionDate != 0L -> {
                        txtDate.text = itemView.context.getString(R.string.set_possession_date, getDateTime(pendingData.possessionDate!!, "dd MMM yyyy"))
                        txtDate.visibility = View.VISIBLE
                    }

                    // Show tenure end date only
                    pendingData.tenureDate != null && pendingData.tenureDate != 0L -> {
                        txtDate.text = itemView.context.getString(R.string.set_tenure_end_date, getDateTime(pendingData.tenureDate!!, "dd MMM yyyy"))
                        txtDate.visibility = View.VISIBLE
                    }

                    // If both possession and tenure end dates are missing, show "Created Date"
                    pendingData.createdDate != null && pendingData.createdDate != 0L -> {
                        txtDate.visibility = View.VISIBLE
                        txtDate.text = itemView.context.getString(if(pendingData.requestType == "DIGITALID") R.string.set_requested_date else R.string.set_created_date, getDateTime(pendingData.createdDate!!, "dd MMM yyyy"))
                        txtDate.visibility = View.VISIBLE
                    }

                    // If no valid dates are present, hide the date view
                    else -> {
                        txtDate.invisible()
                    }
                }


                // Non-digital-ID rows restore the location icon, since a recycled digital-ID row
                // may carry the possession icon. "adminMember" and "adminTenant" always show a
                // reason. "society" shows buttons except for federation users. "federation" shows
                // buttons only for federation users. Any other value hides the buttons without
                // removing their space.
                if (pendingData.requestType != "DIGITALID") {
                    binding.txtTowerName.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_resident_location), null, null, null
                    )
                    when (pendingData.approvalConfig) {
                        "society" -> {
                            if (isFederation == true) showButtonOrReason(View.GONE, approvalPendingMessage?.society)
                            else showButtonOrReason(View.VISIBLE, null)
                        }

                        "adminMember" -> {
                            showButtonOrReason(View.GONE, approvalPendingMessage?.adminMember)
                        }

                        "adminTenant" -> {
                            showButtonOrReason(View.GONE, approvalPendingMessage?.adminTenant)
                        }

                        "federation" -> {
                            if (isFederation == true) {
                                showButtonOrReason(View.VISIBLE, null)
                            } else showButtonOrReason(View.GONE, approvalPendingMessage?.federation)
                        }

                        else -> showButtonOrReason(View.INVISIBLE, null)
                    }
                }
                else {
                    // Digital-ID rows always get buttons. When the date is the only visible
                    // detail, it moves into the tower-name slot with the possession icon, and the
                    // date view is hidden but keeps its space.
                    showButtonOrReason(View.VISIBLE, null)
                    if (binding.txtDate.visibility == View.VISIBLE &&
                        binding.txtTowerName.visibility != View.VISIBLE &&
                        binding.txtResidentType.visibility != View.VISIBLE) {
                        binding.txtTowerName.visibility = View.VISIBLE
                        binding.txtTowerName.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(itemView.context, R.drawable.ic_resident_possession_date),
                            null,
                            null,
                            null
                        )
                        binding.txtTowerName.text = binding.txtDate.text
                        binding.txtDate.visibility = View.INVISIBLE
                    }
                }

                // Each handler reads bindingAdapterPosition when the tap happens, not the position
                // from bind time.
                txtApprove.advancedClickListener {
                    performClick(binding, it, pendingData, bindingAdapterPosition)
                }

                txtReject.advancedClickListener {
                    performClick(binding, it, pendingData, bindingAdapterPosition)
                }

                imgAttachment.advancedClickListener {
                    performClick(binding, it, pendingData, bindingAdapterPosition)
                }
            }
        }

        /**
         * A null reason hides the reason block and clears its text, so a recycled row does not
         * show an earlier row's reason.
         */
        private fun showButtonOrReason(status: Int, reason: String?) {
            with(binding) {
                clActionButtons.visibility = status
                clResidentStatusReason.visibility = if(reason != null) View.VISIBLE else View.GONE
                txtReason.text = reason ?: ""
            }
        }


        /**
         * Builds "wing-flat, society". For example, wing "A", flat "101" and society "Green" give
         * "A-101, Green". With no wing the result is "101, Green". With all three null it is "",
         * which hides the view in bind.
         */
        private fun setAddress(pendingData: PendingRequest): String {
            var str: String = pendingData.wingName ?: ""
            if (pendingData.flatNum != null) {
                str = if (str.isNotEmpty()) str.plus("-") + pendingData.flatNum else pendingData.flatNum!!
            }

            if (pendingData.societyName != null) {
                str = if (str.isNotEmpty()) str.plus(", ") + pendingData.societyName else pendingData.societyName!!
            }
            return str
        }


        /**
         * Does nothing for null text. The phone number always becomes a clickable span. The email
         * becomes clickable only when isEmailClickEnabled is set and the text contains "*".
         */
        private fun clickableUnderlineAndContent(text: String?, textView: TextView, binding: ItemResidentAcceptRejectBinding,
                                                 pendingData: PendingRequest) {
            text?.let {
                val spannableString = SpannableString(it)
                val contentClickAbleSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Compares by view identity to decide which listener callback performClick
                        // should fire.
                        when (textView) {
                            binding.txtNumber -> {
                                performClick(binding,binding.txtNumber,pendingData,bindingAdapterPosition)
                            }

                            binding.txtEmail -> {
                                performClick(binding,binding.txtEmail,pendingData,bindingAdapterPosition)
                            }
                        }
                    }
                    // Keeps the default link styling, then forces an underline and the ticket
                    // title color.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = ContextCompat.getColor(binding.root.context, R.color.ticket_title_color)
                    }
                }

                when (textView) {
                    binding.txtNumber -> spannableString.setSpan(contentClickAbleSpan, 0, spannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.txtEmail -> if (pendingData.isEmailClickEnabled && it.contains("*"))
                        spannableString.setSpan(contentClickAbleSpan, 0, spannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    else spannableString.setSpan(null, 0, spannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                textView.text = spannableString
                // LinkMovementMethod is required for the ClickableSpan to receive taps. The
                // transparent highlight stops the tapped text from showing a selection tint.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.highlightColor = Color.TRANSPARENT
            }

        }

    }

    /**
     * The first caller to flip the flag from false to true proceeds, and every other tap on any
     * row returns early. Only the phone and email callbacks receive the position. A view matching
     * none of the branches still takes the lock and schedules its release.
     */
    internal fun performClick(
        binding: ItemResidentAcceptRejectBinding,
        view: View,
        pendingData: PendingRequest,
        bindingAdapterPosition: Int,
    ) {
        if (!isClickInProgress.compareAndSet(false, true)) {
            return
        }

        when (view) {
            binding.txtNumber -> itemClickListener.onPhoneNumberClick(pendingData,bindingAdapterPosition)
            binding.txtEmail -> itemClickListener.onEmailIdClick(pendingData,bindingAdapterPosition)
            binding.txtApprove -> itemClickListener.onApproveClick(pendingData)
            binding.txtReject -> itemClickListener.onRejectClick(pendingData)
            binding.imgAttachment -> itemClickListener.onDocumentClick(pendingData)
        }

        reEnableCLick(view)
    }

    /**
     * After 300 ms, the delayed task enables the view and clears the shared flag, so taps are
     * accepted again.
     */
    private fun reEnableCLick(view: View) {
        view.postDelayed({
            view.isEnabled = true
            isClickInProgress.set(false)
        }, 300)
    }
}
