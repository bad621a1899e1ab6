/*
 * Shows a fixed number of rows, and each row holds its own nested list. Every row gets a new
 * InstallByUnitsExpandableAdapter built from the whole listData, with a vertical
 * LinearLayoutManager, so all rows show the same parents. Position is not used when binding.
 */
package com.velratix.belleviesociety.ui.residents.approvedresidents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.databinding.ItemResidentsApprovedBinding
import com.velratix.belleviesociety.model.home.userinstalls.istallbyunits.ParentModel
import com.velratix.belleviesociety.ui.home.userinstalls.installbyunits.adapter.InstallByUnitsExpandableAdapter

class ApprovedResidentsAdapter(val listData: List<ParentModel>): RecyclerView.Adapter<ApprovedResidentsAdapter.ApprovedResidentsViewHolder>() {

    inner class ApprovedResidentsViewHolder(val binding: ItemResidentsApprovedBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // A new adapter is made on every bind, so a recycled row never keeps the previous
            // row's adapter. The shared field is overwritten each time.
            expandableRecyclerviewAdapter = InstallByUnitsExpandableAdapter(listData)
            binding.rvApprovedUserTowerList.setAdapter(expandableRecyclerviewAdapter)
            binding.rvApprovedUserTowerList.layoutManager = LinearLayoutManager(itemView.context)
        }
    }

    /**
     * Shared by all view holders, so it only refers to the adapter of the most recently bound row.
     */
    private lateinit var expandableRecyclerviewAdapter: InstallByUnitsExpandableAdapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApprovedResidentsViewHolder {
        return ApprovedResidentsViewHolder(
            ItemResidentsApprovedBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ApprovedResidentsViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * The count stays at five whatever listData.size is. With the fragment's four parents, this
     * gives five identical rows that each list all four parents.
     */
    override fun getItemCount() = 5
}
