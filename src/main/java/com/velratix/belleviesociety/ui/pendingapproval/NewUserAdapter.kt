/*
 * Renders each pending request as a RecyclerView row showing the name, phone, email, address,
 * role, one date and either the approve/reject buttons or a pending-approval reason. Holders are
 * recycled, so onBindViewHolder sets the visibility of every view on each bind rather than relying
 * on the layout's defaults. Phone and email links (wired in clickableUnderlineAndContent) and the
 * approve, reject and attachment views (wired once per holder) all send taps through performClick.
 * performClick and reEnableCLick share one AtomicBoolean, so only one tap reaches the listener
 * until a 300 ms timer clears it.
 */
package com.velratix.belleviesociety.ui.pendingapproval

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemResidentAcceptRejectBinding
import com.velratix.belleviesociety.model.home.statistics.ApprovalPending
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.model.home.statistics.PendingRequestDiffUtil
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstLetterOfEveryWord
import com.velratix.belleviesociety.utils.extensions.getDateTime
import java.util.concurrent.atomic.AtomicBoolean

/**
 * isFederation set to null counts as false in the approval-config checks. When approvalType is
 * DigitalId the whole button/reason block is skipped, so those views keep their layout state.
 */
class NewUserAdapter(
    val pendingApprovalClickListener: PendingApprovalClickListener,
    private val approvalPendingMessage: ApprovalPending?,
    private val isFederation: Boolean?,
    private val approvalType: PendingApprovalFragment.ApprovalType
) :
    ListAdapter<PendingRequest, NewUserAdapter.NewUserViewHolder>(PendingRequestDiffUtil()) {
    /**
     * One flag serves every row, so a tap on one row also blocks taps on every other row until the
     * delayed reset runs.
     */
    private var isClickInProgress = AtomicBoolean(false)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewUserViewHolder {
        val binding =
            ItemResidentAcceptRejectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewUserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewUserViewHolder, position: Int) {
        val pendingRequest = getItem(position)
        val binding = holder.binding

        // The space is added only when firstName has text. An empty firstName with lastName "doe"
        // gives "Doe", not " Doe". Both null gives an empty string, which hides the name.
        val combinedName = buildSpannedString {
            pendingRequest.firstName?.let { append(it.capitalizeFirstLetterOfEveryWord()) }
            pendingRequest.lastName?.let {
                if (!pendingRequest.firstName.isNullOrEmpty()) {
                    append(" ${it.capitalizeFirstLetterOfEveryWord()}")
                } else {
                    append(it.capitalizeFirstLetterOfEveryWord())
                }
            }
        }

        binding.txtName.text = combinedName
        binding.txtName.visibility = View.VISIBLE
        binding.groupViewType.visibility = View.GONE
        // This overrides the VISIBLE set two lines up; the view is shown only if the built name
        // has text.
        binding.txtName.isVisible = combinedName.isNotEmpty()

        if (!pendingRequest.mobileNo.isNullOrEmpty()) {
            binding.txtNumber.text = pendingRequest.mobileNo
            binding.txtNumber.visibility = View.VISIBLE
        } else {
            binding.txtNumber.visibility = View.GONE
        }

        if (!pendingRequest.email.isNullOrEmpty()) {
            binding.txtEmail.text = pendingRequest.email
            // It is re-enabled here because the Resident ID branch below disables this view, and a
            // recycled holder may still carry that state.
            binding.txtEmail.isEnabled = true
            binding.txtEmail.visibility = View.VISIBLE
        } else {
            binding.txtEmail.visibility = View.GONE
        }
        // This runs after the plain text is set and replaces it with a spannable copy. A null
        // value returns early and leaves the view as set above.
        clickableUnderlineAndContent(
            pendingRequest.mobileNo,
            binding.txtNumber,
            binding,
            pendingRequest,
            position
        )
        clickableUnderlineAndContent(
            pendingRequest.email,
            binding.txtEmail, binding, pendingRequest, position
        )

        // The divider appears only when both phone and email are shown.
        if (!pendingRequest.mobileNo.isNullOrEmpty() && !pendingRequest.email.isNullOrEmpty()) {
            binding.viewDivider.visibility = View.VISIBLE
        } else {
            binding.viewDivider.visibility = View.GONE
        }

        // The user-info block is hidden only when phone, email and customerId are all absent. With
        // no phone or email but customerId 42, the disabled email view is reused to show "Resident
        // ID - 42".
        if (pendingRequest.mobileNo.isNullOrEmpty()) {
            if (pendingRequest.email.isNullOrEmpty()) {
                binding.clUserInfo.visibility = View.VISIBLE
                if (pendingRequest.customerId != null) {
                    binding.txtEmail.isEnabled = false
                    binding.txtEmail.visibility = View.VISIBLE
                    binding.txtEmail.text = "Resident ID - ${pendingRequest.customerId}"
                } else {
                    binding.clUserInfo.visibility = View.GONE
                }

            } else {
                binding.clUserInfo.visibility = View.VISIBLE
            }
        } else {
            binding.clUserInfo.visibility = View.VISIBLE
        }

        // The attachment icon appears if any of otherDocuments, profilePic, newDigitalProfilePic
        // or digitalProfilePic has content. It is hidden only when all four are null or empty.
        if (pendingRequest.otherDocuments.isNullOrEmpty()) {
            if (pendingRequest.profilePic.isNullOrEmpty()) {
                if (pendingRequest.newDigitalProfilePic.isNullOrEmpty()) {
                    if (pendingRequest.digitalProfilePic.isNullOrEmpty()) {
                        binding.imgAttachment.visibility = View.GONE
                    } else {
                        binding.imgAttachment.visibility = View.VISIBLE
                    }
                } else {
                    binding.imgAttachment.visibility = View.VISIBLE
                }
            } else {
                binding.imgAttachment.visibility = View.VISIBLE
            }
        } else {
            binding.imgAttachment.visibility = View.VISIBLE
        }

        val address = setAddress(pendingRequest)
        binding.txtTowerName.text = address
        binding.txtTowerName.isVisible = address.isNotEmpty()

        if (!pendingRequest.userType.isNullOrEmpty()) {
            binding.txtResidentType.visibility = View.VISIBLE
            // When isAdmin is true, a userType of "owner" displays as "Admin " plus the
            // capitalised type; null or false shows the type alone.
            binding.txtResidentType.text = if (pendingRequest.isAdmin == true)
                "Admin ${pendingRequest.userType.capitalizeFirstCharacter()}"
            else pendingRequest.userType.capitalizeFirstCharacter()
        } else {
            binding.txtResidentType.visibility = View.GONE
        }

        // Only one date is shown, chosen in the order possession, tenure end, then created. A
        // value of 0 counts as missing, so possessionDate 0 with a non-zero tenureDate shows the
        // tenure end date.
        if (pendingRequest.possessionDate != null && pendingRequest.possessionDate != 0L) {
            binding.txtDate.visibility = View.VISIBLE
            binding.txtDate.text = holder.itemView.context.getString(
                R.string.set_possession_date,
                getDateTime(pendingRequest.possessionDate, "dd MMM yyyy")
            )
            binding.txtDate.visibility = View.VISIBLE
        } else if (pendingRequest.tenureDate != null && pendingRequest.tenureDate != 0L) {
            binding.txtDate.visibility = View.VISIBLE
            binding.txtDate.text = holder.itemView.context.getString(
                R.string.set_tenure_end_date,
                getDateTime(pendingRequest.tenureDate, "dd MMM yyyy")
            )
            binding.txtDate.visibility = View.VISIBLE
        } else if (pendingRequest.createdDate != null && pendingRequest.createdDate != 0L) {
            binding.txtDate.visibility = View.VISIBLE
            // Digital ID requests label the created date as the requested date; every other
            // approval type labels it as the created date.
            binding.txtDate.text = holder.itemView.context.getString(
                if (approvalType == PendingApprovalFragment.ApprovalType.DigitalId)
                    R.string.set_requested_date
                else R.string.set_created_date,
                getDateTime(pendingRequest.createdDate, "dd MMM yyyy")
            )
            binding.txtDate.visibility = View.VISIBLE
        } else {
            binding.txtDate.visibility = View.GONE
        }

        // The when below covers every approvalConfig value. "federation" rows get buttons only for
        // a federation user and "society" rows only for a non-federation user; otherwise the
        // matching message is shown. Admin configs always show their message. Unknown values hide
        // both the buttons and the reason.
        if (approvalType != PendingApprovalFragment.ApprovalType.DigitalId) {
            when (pendingRequest.approvalConfig) {
                "federation" -> {
                    if (isFederation == true) {
                        showButtonOrReason(binding, View.VISIBLE, null)
                    } else {
                        showButtonOrReason(binding, View.GONE, approvalPendingMessage?.federation)
                    }
                }

                "society" -> {
                    if (isFederation == true) {
                        showButtonOrReason(binding, View.GONE, approvalPendingMessage?.society)
                    } else {
                        showButtonOrReason(binding, View.VISIBLE, null)
                    }
                }

                "adminTenant" -> {
                    showButtonOrReason(binding, View.GONE, approvalPendingMessage?.adminTenant)
                }

                "adminMember" -> {
                    showButtonOrReason(binding, View.GONE, approvalPendingMessage?.adminMember)

                }

                else -> {
                    showButtonOrReason(binding, View.GONE, null)
                }
            }
        }
    }


    /**
     * The reason container is shown exactly when reason is non-null. The text is reset to "" so a
     * recycled row never shows an earlier reason.
     */
    private fun showButtonOrReason(
        binding: ItemResidentAcceptRejectBinding,
        status: Int,
        reason: String?
    ) {
        binding.clActionButtons.visibility = status

        binding.clResidentStatusReason.isVisible = reason != null

        binding.txtReason.text = reason ?: ""
    }

    /**
     * With wing "A", flat "101" and society "Greens", the result is "A-101, Greens". Without the
     * wing it is "101, Greens", and with only the society it is "Greens". All null gives "", which
     * hides the tower-name view.
     */
    private fun setAddress(pendingRequest: PendingRequest): String {
        var address = pendingRequest.wingName ?: ""
        pendingRequest.flatNum?.let {
            address += if (address.isNotEmpty()) "-$it" else it
        }
        pendingRequest.societyName?.let {
            address += if (address.isNotEmpty()) ", $it" else it
        }
        return address
    }

    /**
     * The span covers the whole string. onClick works out the source by comparing textView with
     * the binding's views and passes the bind-time position along. The holder's own buttons, by
     * contrast, look up the position at tap time.
     */
    private fun clickableUnderlineAndContent(
        dataText: String?,
        textView: TextView,
        binding: ItemResidentAcceptRejectBinding,
        pendingData: PendingRequest,
        position: Int
    ) {
        if (dataText != null) {
            val spannableTextView = SpannableString(dataText)

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    when (textView) {
                        binding.txtNumber -> {
                            performClick(binding, binding.txtNumber, pendingData, position)
                        }

                        binding.txtEmail -> {
                            performClick(binding, binding.txtEmail, pendingData, position)
                        }
                    }
                }

                // The link is underlined and given the app colour instead of the default link
                // style.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color =
                        ContextCompat.getColor(binding.root.context, R.color.ticket_title_color)
                }
            }
            when (textView) {
                binding.txtNumber -> {
                    spannableTextView.setSpan(
                        clickableSpan, 0, spannableTextView.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                binding.txtEmail -> {
                    // The email gets a clickable link only when the request allows it and the text
                    // contains "*". Otherwise the email stays plain, non-tappable text.
                    if (pendingData.isEmailClickEnabled && dataText.contains("*")) {
                        spannableTextView.setSpan(
                            clickableSpan, 0, spannableTextView.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        spannableTextView.setSpan(
                            null, 0, spannableTextView.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // LinkMovementMethod is what sends taps to the ClickableSpan. A transparent highlight
            // hides the selection flash on tap.
            textView.text = spannableTextView
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }


    /**
     * The holder is an inner class so it can reach getItem and performClick. Its listeners are
     * attached once when the holder is created, not on every bind.
     */
    inner class NewUserViewHolder(val binding: ItemResidentAcceptRejectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.txtApprove.advancedClickListener { clickAtCurrentPosition(it) }
            binding.txtReject.advancedClickListener { clickAtCurrentPosition(it) }
            binding.imgAttachment.advancedClickListener { clickAtCurrentPosition(it) }
        }

        // The item is looked up by the holder's position at tap time, not at bind time. A row
        // being removed has no position, and a tap on it is ignored.
        private fun clickAtCurrentPosition(view: View) {
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) performClick(binding, view, getItem(position), position)
        }
    }

    /**
     * compareAndSet lets only the first tap through while the flag is clear; later taps are
     * dropped, not queued. Phone and email callbacks also receive the position, while approve,
     * reject and document callbacks get only the request. A view matching no branch still sets the
     * flag and schedules the reset.
     */
    internal fun performClick(
        binding: ItemResidentAcceptRejectBinding,
        view: View,
        pendingData: PendingRequest,
        bindingAdapterPosition: Int
    ) {
        if (isClickInProgress.compareAndSet(false, true)) {
            when (view) {
                binding.txtNumber -> {
                    pendingApprovalClickListener.onPhoneNumberClick(pendingData, bindingAdapterPosition)
                }

                binding.txtEmail -> {
                    pendingApprovalClickListener.onEmailIdClick(pendingData, bindingAdapterPosition)
                }

                binding.txtApprove -> {
                    pendingApprovalClickListener.onApproveClick(pendingData)

                }

                binding.txtReject -> {
                    pendingApprovalClickListener.onRejectClick(pendingData)
                }

                binding.imgAttachment -> {
                    pendingApprovalClickListener.onDocumentClick(pendingData)
                }
            }
            // The flag is cleared later rather than here, so quick repeat taps within the delay
            // are ignored.
            reEnableCLick(view)
        }
    }


    /**
     * After 300 ms on the view's message queue, the tapped view is enabled and the shared flag is
     * cleared, letting the next tap on any row through.
     */
    private fun reEnableCLick(view: View) {
        view.postDelayed({
            view.isEnabled = true
            isClickInProgress.set(false)
        }, 300L)
    }
}
