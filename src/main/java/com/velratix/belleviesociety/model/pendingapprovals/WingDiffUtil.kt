/*
 * Diffs wing rows in a RecyclerView list: wings match by id, and a matching wing rebinds when
 * equals reports different content.
 */
package com.velratix.belleviesociety.model.pendingapprovals

import androidx.recyclerview.widget.DiffUtil
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalFilterResponse.Data.Wing

class WingDiffUtil : DiffUtil.ItemCallback<Wing>() {
    override fun areItemsTheSame(oldItem: Wing, newItem: Wing) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Wing, newItem: Wing) = oldItem == newItem
}
