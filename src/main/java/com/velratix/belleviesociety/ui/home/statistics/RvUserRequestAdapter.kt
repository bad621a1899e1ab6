/*
 * Lists pending user requests as rows showing name, contact, wing and flat, and an optional date,
 * next to accept and reject icons. When isActionable is true, tapping an icon calls the approval
 * callback with true or false, the row's request and the adapter's current list. Otherwise the
 * icons are drawn faded and no tap handler is set. updatePendingData replaces the list and redraws
 * every row.
 */
package com.velratix.belleviesociety.ui.home.statistics

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemDashboardRequestAcceptRejectBinding
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.getDateTime

class RvUserRequestAdapter(
    private var pendingRequests: List<PendingRequest>?,
    private val isActionable: Boolean?,
    private val isRequestsApprovalClicked: ((isApproved: Boolean, pendingRequestModel: PendingRequest?, pendingRequests: List<PendingRequest>?) -> Unit)? = null,
) : RecyclerView.Adapter<RvUserRequestAdapter.RvUserRequestViewHolder>() {


    override fun getItemCount(): Int {
        // A null list shows no rows.
        return pendingRequests?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePendingData(pendingRequest: List<PendingRequest>?) {
        pendingRequests = pendingRequest
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RvUserRequestViewHolder {
        val viewRequestPersonList =
            ItemDashboardRequestAcceptRejectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return RvUserRequestViewHolder(viewRequestPersonList)
    }

    override fun onBindViewHolder(holder: RvUserRequestViewHolder, position: Int) {
        holder.bind(pendingRequests?.get(position))
    }

    inner class RvUserRequestViewHolder(val binding: ItemDashboardRequestAcceptRejectBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(pendingRequest: PendingRequest?) {
            // Only an explicit true enables actions; null and false both fall through to the faded
            // branch below.
            isActionable.takeIf { isActionable != null && isActionable == true }?.let {
                binding.imgAcceptIcon.setImageResource(R.drawable.ic_accept_icon)
                binding.imgRejectIcon.setImageResource(R.drawable.ic_reject_icon)
                binding.imgRejectIcon.setOnClickListener {
                    // Reject sends false. The list argument is read when the tap happens, so it
                    // reflects any replacement made by updatePendingData after the row was bound.
                    isRequestsApprovalClicked?.invoke(
                        false,
                        pendingRequest,
                        pendingRequests
                    )
                }
                binding.imgAcceptIcon.setOnClickListener {
                    isRequestsApprovalClicked?.invoke(
                        true,
                        pendingRequest,
                        pendingRequests
                    )
                }
            } ?: run {
                binding.imgAcceptIcon.setImageResource(R.drawable.ic_accept_icon)
                binding.imgRejectIcon.setImageResource(R.drawable.ic_reject_icon)
                // At 0.3 alpha the icons look disabled; this branch attaches no click listener.
                binding.imgAcceptIcon.alpha = 0.3f
                binding.imgRejectIcon.alpha = 0.3f
            }
            // Null name parts are dropped before joining, so a missing last name leaves no
            // trailing space.
            binding.tvRequestingPersonName.text =
                listOfNotNull(pendingRequest?.firstName, pendingRequest?.lastName).joinToString(" ")
            // Dashes are stripped from both values, e.g. "98-765-43210" becomes "9876543210".
            val mobileNo = pendingRequest?.mobileNo?.replace("-", "")
            val email = pendingRequest?.email?.replace("-", "")
            binding.tvRequestingPersonNumber.text =
                if ((mobileNo?.isEmpty() == true) || (email?.isEmpty() == true)) {
                    mobileNo + email
                } else {
                    SpannedString(
                        SpannableStringBuilder()
                            .append(mobileNo)
                            .append(" | ")
                            .append(email)
                    ).toString()
                }
            // The wing name is passed through capitalizeFirstCharacter, then joined to the flat
            // number with " - " between them.
            binding.tvTowerName.text = "${
                pendingRequest?.wingName?.capitalizeFirstCharacter()
            } - ${pendingRequest?.flatNum}"
            // With a possession date, the calendar icon is made visible and the text is
            // getDateTime's result for the pattern dd MMM yyyy; without one, the text is set to
            // null.
            binding.tvRequestDate.text = pendingRequest?.run {
                possessionDate?.let {
                    binding.icCalenderIcon.visibility = View.VISIBLE
                    getDateTime(it, "dd MMM yyyy")
                }
            }
        }
    }
}
