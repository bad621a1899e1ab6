/*
 * Supplies a RecyclerView with rows inflated from the rejected-resident row layout. Each view
 * holder keeps only the generated binding, and no data is passed in or bound, so every row looks
 * the same.
 */
package com.velratix.belleviesociety.ui.residents.rejectedresident

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.databinding.ItemResidentsRejectedRowBinding

class ResidentRejectedAdapter :
    RecyclerView.Adapter<ResidentRejectedAdapter.ResidentsRejectedViewHolder>() {
    inner class ResidentsRejectedViewHolder(val binding: ItemResidentsRejectedRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ResidentsRejectedViewHolder {
        return ResidentsRejectedViewHolder(
            ItemResidentsRejectedRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    // Fixed number of static placeholder rows
    override fun getItemCount(): Int {
        return 9
    }

    /**
     * Nothing is bound here, so each row shows the layout's content exactly as it was inflated.
     */
    override fun onBindViewHolder(holder: ResidentsRejectedViewHolder, position: Int) {
    }
}
