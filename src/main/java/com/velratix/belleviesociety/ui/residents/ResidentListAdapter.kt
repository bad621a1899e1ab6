/*
 * Binds PendingRequest items into resident rows for a RecyclerView, with PendingRequestDiffUtil
 * computing list changes. onBindViewHolder fills the name, request type, contact details, address,
 * role and date, then picks the status line from the `type` string given at construction. Clicks
 * come from the holder's reason and attachment listeners and from clickable spans on the phone and
 * email text. All of them go through performClick, which uses one AtomicBoolean shared by every
 * row so that only one click reaches ItemResidentClickListener until reEnableCLick opens the gate
 * again 300 ms later.
 */
package com.velratix.belleviesociety.ui.residents

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemResidentStatusBinding
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.model.home.statistics.PendingRequestDiffUtil
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstLetterOfEveryWord
import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.velratix.belleviesociety.utils.extensions.setEndDrawableClickListener

import java.util.concurrent.atomic.AtomicBoolean

/**
 * `type` is compared against "/rejectedResidents", "/currentResidents" and "/deletedResidents" in
 * onBindViewHolder; any other value leaves the status container as it is.
 */
class ResidentListAdapter(
    private val type: String,
    private val itemClickListener: ItemResidentClickListener
) :
    ListAdapter<PendingRequest, ResidentListAdapter.ResidentViewHolder>(PendingRequestDiffUtil()) {

    // Blocks repeated clicks until reEnableCLick resets it
    private val isClickInProgress = AtomicBoolean(false)
    /**
     * The holder is inner so its listeners can call getItem and performClick. The listeners are
     * attached once per holder and read absoluteAdapterPosition when the click happens, so a
     * recycled holder reports its current item. Clicks while the position is NO_POSITION are
     * dropped.
     */
    inner class ResidentViewHolder(val binding: ItemResidentStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.txtReason.setEndDrawableClickListener { v ->
                val pos = absoluteAdapterPosition
                if (pos != RecyclerView.NO_POSITION) performClick(binding, v, getItem(pos), pos)
            }
            binding.imgAttachment.advancedClickListener { v ->
                val pos = absoluteAdapterPosition
                if (pos != RecyclerView.NO_POSITION) performClick(binding, v, getItem(pos), pos)
            }
        }
    }


    /**
     * attachToParent is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResidentViewHolder =
        ResidentViewHolder(
            ItemResidentStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Joins the wing and flat with "-" and adds the society after ", ", leaving out missing parts.
     * For example wing "A", flat "101", society "Oak" gives "A-101, Oak", while only flat "101"
     * and society "Oak" gives "101, Oak". With all three null the result is "", which hides
     * txtTowerName.
     */
    private fun setAddress(pendingData: PendingRequest): String {
        var address = pendingData.wingName ?: ""
        pendingData.flatNum?.let {
            address = if(address.isNotEmpty()) "$address-$it" else it
        }
        pendingData.societyName?.let {
            address = if(address.isNotEmpty()) "$address, $it" else it
        }
        return address
    }

    override fun onBindViewHolder(holder: ResidentViewHolder, position: Int) {
        val pendingData = getItem(position)
        val binding = holder.binding
        // The space before the last name is added only when the first name is non-empty, so a lone
        // last name has no leading space.
        val fullName = SpannableStringBuilder().apply {
            pendingData.firstName?.let {
                append(it.capitalizeFirstLetterOfEveryWord())
            }
            pendingData.lastName?.let { lastName ->
                if (!pendingData.firstName.isNullOrEmpty()) {
                    append(" ${lastName.capitalizeFirstLetterOfEveryWord()}")
                } else {
                    append(lastName.capitalizeFirstLetterOfEveryWord())
                }
            }
        }
        val readOnlyFullName = SpannedString(fullName)

        binding.txtName.text = readOnlyFullName
        binding.txtName.isVisible = true

        // Only "DIGITALID" and "RESIDENT" get a label; any other request type yields empty text
        // and hides the type group.
        if (!pendingData.requestType.isNullOrEmpty()) {
            binding.txtType.text = when (pendingData.requestType) {
                "DIGITALID" -> holder.itemView.context.getString(R.string.digital_id)
                "RESIDENT" -> holder.itemView.context.getString(R.string.new_user)
                else -> ""
            }
            binding.groupViewType.isVisible = binding.txtType.text.isNotEmpty()
            // The name view is hidden only when the name is empty and the type group is also
            // hidden, so a shown type keeps the name row visible.
            binding.txtName.isVisible = !(readOnlyFullName.isEmpty() && !binding.groupViewType.isVisible)
        } else {
            binding.groupViewType.isVisible = false
            binding.txtName.isVisible = !readOnlyFullName.isEmpty()
        }
        // The text set here is replaced by the spannable from clickableUnderlineAndContent just
        // below; this step decides visibility only.
        if(pendingData.mobileNo.isNullOrEmpty().not()){
            binding.txtNumber.text = pendingData.mobileNo
            binding.txtNumber.isVisible = true
        }else{
            binding.txtNumber.isVisible = false
        }
        if(pendingData.email.isNullOrEmpty().not()){
            binding.txtEmail.text = pendingData.email
            // Re-enabling is needed because a recycled holder may have had txtEmail disabled by
            // the Resident ID case further down.
            binding.txtEmail.isEnabled = true
            binding.txtEmail.isVisible = true
        }else{
            binding.txtEmail.isVisible = false
        }
        clickableUnderlineAndContent(pendingData.mobileNo, binding.txtNumber, binding, pendingData, position)
        clickableUnderlineAndContent(pendingData.email, binding.txtEmail, binding, pendingData, position)
        // The divider separates phone and email, so it appears only when both are present.
        if (pendingData.mobileNo.isNullOrEmpty().not() && pendingData.email.isNullOrEmpty().not()){
            binding.viewDivider.isVisible = true
        }else{
            binding.viewDivider.isVisible = false
        }

        // With no phone and no email, the email view is reused to show a disabled "Resident ID"
        // line. If customerId is also missing, the whole user info block is hidden.
        if (pendingData.mobileNo.isNullOrEmpty() && pendingData.email.isNullOrEmpty()){
            binding.clUserInfo.isVisible = true
            pendingData.customerId?.let {
                binding.txtEmail.isEnabled = false
                binding.txtEmail.isVisible = true
                binding.txtEmail.text = "Resident ID - $it"
            } ?: run { binding.clUserInfo.isVisible = false }
        }else{
            binding.clUserInfo.isVisible = true
        }

        // The attachment icon appears if any one of the four document or picture fields is
        // non-empty.
        if (pendingData.otherDocuments.isNullOrEmpty() && pendingData.profilePic.isNullOrEmpty()
            && pendingData.newDigitalProfilePic.isNullOrEmpty()
            && pendingData.digitalProfilePic.isNullOrEmpty()) {
            binding.imgAttachment.isVisible = false
        }else{
            binding.imgAttachment.isVisible = true
        }

        val address = setAddress(pendingData)
        binding.txtTowerName.text = address
        binding.txtTowerName.isVisible = address.isNotEmpty()

        if (!pendingData.userType.isNullOrEmpty()) {
            binding.txtResidentType.isVisible = true
            // A null isAdmin counts as not admin, so the "Admin " prefix appears only for an
            // explicit true.
            binding.txtResidentType.text = if (pendingData.isAdmin == true) {
                "Admin " + pendingData.userType.capitalizeFirstCharacter()
            } else {
                pendingData.userType.capitalizeFirstCharacter()
            }
        } else {
            binding.txtResidentType.isVisible = false
        }

        when {
            // The date follows a fixed priority: possession date, then tenure date, then created
            // date. A value of 0 is treated the same as null. For example, possessionDate 0 with a
            // non-zero tenureDate shows the tenure end date.
            pendingData.possessionDate != null && pendingData.possessionDate != 0L -> {
                binding.txtDate.isVisible = true
                val formatDate = getDateTime(pendingData.possessionDate!!, "dd MMM yyyy")
                binding.txtDate.text = holder.itemView.context.getString(
                    R.string.set_possession_date, formatDate
                )
                binding.txtDate.isVisible = true
            }

            pendingData.tenureDate != null && pendingData.tenureDate != 0L -> {
                binding.txtDate.isVisible = true
                val formatDate = getDateTime(pendingData.tenureDate!!, "dd MMM yyyy")
                binding.txtDate.text = holder.itemView.context.getString(
                    R.string.set_tenure_end_date, formatDate
                )
                binding.txtDate.isVisible = true
            }

            else -> {
                val createdDate = pendingData.createdDate
                if (createdDate != null && createdDate != 0L) {
                    binding.txtDate.isVisible = true
                    val formatDate = getDateTime(createdDate, "dd MMM yyyy")

                    // The created date is labelled as a request date for DIGITALID requests and as
                    // a created date otherwise.
                    binding.txtDate.text = holder.itemView.context.getString(
                        if (pendingData.requestType == "DIGITALID") R.string.set_requested_date else R.string.set_created_date,
                        formatDate
                    )
                    binding.txtDate.isVisible = true
                } else {
                    binding.txtDate.isVisible = false
                }
            }
        }


        // The info icon and clickability are restored on every bind because the branches below may
        // remove them, and holders are recycled.
        binding.txtReason.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_info),
            null
        )

        binding.txtReason.isClickable = true


        when (type) {
            "/rejectedResidents" -> {
                // The status text is chosen in order: the rejecting user's type, then their name,
                // then the date alone. Without an epoch the status container is hidden.
                pendingData.rejectedDetails?.epoch?.let {
                    binding.clResidentStatusReason.isVisible = true
                    binding.txtReason.text = if (pendingData.rejectedDetails!!.userType.isNullOrEmpty().not()) {
                        "Rejected by " + pendingData.rejectedDetails!!.userType?.capitalizeFirstLetterOfEveryWord() +
                            " on " + getDateTime(it, "dd MMM yyyy")
                    } else if (pendingData.rejectedDetails!!.name.isNullOrEmpty().not()) {
                        "Rejected by " + pendingData.rejectedDetails!!.name?.capitalizeFirstLetterOfEveryWord() +
                            " on " + getDateTime(it, "dd MMM yyyy")
                    } else {
                        "Rejected on " + getDateTime(it, "dd MMM yyyy")
                    }
                }?: run { binding.clResidentStatusReason.isVisible = false }

                // Without a rejection reason, the info icon is removed.
                if (pendingData.reasonForRejection.isNullOrEmpty())
                    binding.txtReason.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
            }
            "/currentResidents" -> {
                binding.clResidentStatusReason.isVisible = false
            }
            "/deletedResidents" -> {
                // When removedFrom exists, a sourceType of "leave_property" shows a fixed message
                // with no icon and no clicks. Any other non-empty sourceType uses removedDetails.
                // A null or empty sourceType hides the container.
                pendingData.removedFrom?.let {reason->
                    if (!reason.sourceType.isNullOrEmpty() || reason.sourceType == "leave_property"){
                        if (reason.sourceType == "leave_property"){
                            binding.clResidentStatusReason.isVisible = true
                            binding.txtReason.text = holder.itemView.context.getString(R.string.leave_property)
                            binding.txtReason.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                null,
                                null
                            )
                            binding.txtReason.isClickable = false
                        }else{
                            pendingData.removedDetails?.epoch?.let {
                                binding.clResidentStatusReason.isVisible = true
                                binding.txtReason.text = if (pendingData.removedDetails!!.userType.isNullOrEmpty().not()) {
                                    "Deleted by " + pendingData.removedDetails!!.userType?.capitalizeFirstLetterOfEveryWord() +
                                        " on " + getDateTime(it, "dd MMM yyyy")
                                } else if (pendingData.removedDetails!!.name.isNullOrEmpty().not()) {
                                    "Deleted by " + pendingData.removedDetails!!.name?.capitalizeFirstLetterOfEveryWord() +
                                        " on " + getDateTime(it, "dd MMM yyyy")
                                } else {
                                    "Deleted on " + getDateTime(it, "dd MMM yyyy")
                                }
                            }?: run { binding.clResidentStatusReason.isVisible = false }
                        }
                    }else{
                        binding.clResidentStatusReason.isVisible = false
                    }
                } ?: pendingData.removedDetails?.epoch?.let {
                    binding.clResidentStatusReason.isVisible = true
                    binding.txtReason.text = if (pendingData.removedDetails!!.userType.isNullOrEmpty().not()) {
                        "Deleted by " + pendingData.removedDetails!!.userType?.capitalizeFirstLetterOfEveryWord() +
                            " on " + getDateTime(it, "dd MMM yyyy")
                    } else if (pendingData.removedDetails!!.name.isNullOrEmpty().not()) {
                        "Deleted by " + pendingData.removedDetails!!.name?.capitalizeFirstLetterOfEveryWord() +
                            " on " + getDateTime(it, "dd MMM yyyy")
                    } else {
                        "Deleted on " + getDateTime(it, "dd MMM yyyy")
                    }
                }?: run { binding.clResidentStatusReason.isVisible = false }

                // Without a deleted reason, the icon is removed; this repeats the removal for
                // "leave_property" rows.
                if (pendingData.deletedReason.isNullOrEmpty())
                    binding.txtReason.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
            }
        }
    }

    /**
     * Wraps the whole text in one underlined ClickableSpan coloured with ticket_title_color. The
     * phone text is always made clickable. The email text is clickable only when
     * isEmailClickEnabled is set and the text contains "*". A null text leaves the view unchanged;
     * callers have already hidden it in that case.
     */
    private fun clickableUnderlineAndContent(text: String?, textView: TextView, binding: ItemResidentStatusBinding,
                                             pendingData: PendingRequest, position: Int){
        text?.let {
            val spannable = SpannableString(it)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // The span routes by the identity of the view it was built for and passes the
                    // position captured at bind time.
                    when (textView) {
                        binding.txtNumber -> {
                            performClick(binding, binding.txtNumber, pendingData, position)
                        }
                        binding.txtEmail -> {
                            performClick(binding, binding.txtEmail, pendingData, position)
                        }
                    }
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = ContextCompat.getColor(binding.root.context, R.color.ticket_title_color)
                }
            }
            when (textView) {
                binding.txtNumber -> {
                    spannable.setSpan(clickableSpan, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.txtEmail -> {
                    if (pendingData.isEmailClickEnabled && text.contains("*")){
                        spannable.setSpan(clickableSpan, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }else{
                        spannable.setSpan(null, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            textView.text = spannable
            // LinkMovementMethod is what delivers touches to the ClickableSpan. The transparent
            // highlight removes the tinted background shown while the link is pressed.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * compareAndSet lets only the first caller through until the flag is cleared. Because the flag
     * is shared, a click on one row blocks clicks on every row for that window. reEnableCLick is
     * scheduled even when the view matches none of the branches, so the gate always reopens.
     */
    internal fun performClick(binding: ItemResidentStatusBinding, view: View,
                             pendingData: PendingRequest, bindingAdapterPosition: Int) {
        if (isClickInProgress.compareAndSet(false, true)) {
            when (view) {
                binding.txtNumber -> {
                    itemClickListener.onPhoneNumberClick(pendingData, bindingAdapterPosition)
                }

                binding.txtEmail -> {
                    itemClickListener.onEmailIdClick(pendingData, bindingAdapterPosition)
                }
                binding.txtReason -> {
                    itemClickListener.onResidentItemInfoClick(pendingData)
                }
                binding.imgAttachment -> {
                    itemClickListener.onDocumentClick(pendingData)
                }
            }
            reEnableCLick(view)
        }
    }

    /**
     * After 300 ms, on the view's handler, this re-enables the clicked view and clears the shared
     * flag, so the next click can pass performClick.
     */
    private fun reEnableCLick(view: View) {
        view.postDelayed({
            view.isEnabled = true
            isClickInProgress.set(false)
        }, 300)
    }
}
