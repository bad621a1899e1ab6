/*
 * Diffs RCA tag rows: two rows are the same item when their ids are equal, and a row rebinds when
 * equals differs.
 */
package com.velratix.belleviesociety.model.home.tickets.filters

import androidx.recyclerview.widget.DiffUtil

class RcaTagDataDiffUtil : DiffUtil.ItemCallback<RcaTagData>() {
    override fun areItemsTheSame(oldItem: RcaTagData, newItem: RcaTagData) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RcaTagData, newItem: RcaTagData) = oldItem == newItem
}
