/*
 * Builds a list of ten identical resident rows, each hosting its own nested vertical list driven
 * by InstallUserTowerListAdapter. No data is passed in: the row count is fixed, and binding only
 * wires up the nested adapter and layout manager.
 */
package com.velratix.belleviesociety.ui.home.userinstalls.installbyresidents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.databinding.ItemInstallByResidentsRowBinding

class AppInstalledResidentsListAdapter() : RecyclerView.Adapter<AppInstalledResidentsListAdapter.AppInstalledResidentsListViewHolder>() {
    /**
     * Holds only the nested adapter from the most recent bind; earlier rows keep their own
     * instances through their RecyclerViews.
     */
    private lateinit var installUserTowerListAdapter: InstallUserTowerListAdapter
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppInstalledResidentsListViewHolder {
        val binding =
            ItemInstallByResidentsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppInstalledResidentsListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppInstalledResidentsListViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        // Fixed at ten whatever the data, so the list always shows ten rows.
        return 10
    }

    inner class AppInstalledResidentsListViewHolder(private val binding: ItemInstallByResidentsRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            installUserTowerListAdapter = InstallUserTowerListAdapter()
            binding.rvOwnerList.adapter = installUserTowerListAdapter
            binding.rvOwnerList.layoutManager = LinearLayoutManager(itemView.context)
        }
    }

}
