/*
 * Lets a list adapter diff pending requests: rows match by id, and a matched row rebinds when
 * equals reports a change.
 */
package com.velratix.belleviesociety.model.home.statistics

import androidx.recyclerview.widget.DiffUtil

class PendingRequestDiffUtil : DiffUtil.ItemCallback<PendingRequest>() {
    override fun areItemsTheSame(oldItem: PendingRequest, newItem: PendingRequest) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PendingRequest, newItem: PendingRequest) = oldItem == newItem
}
