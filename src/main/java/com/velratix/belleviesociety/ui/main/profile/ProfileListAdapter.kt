/*
 * Adapts a fixed list of ProfileMenu entries into rows that show a name and an icon.
 * onBindViewHolder passes each entry, its position and the shared ProfileClickListener to the
 * holder's bind. bind fills the row and installs a tap handler that reports that model and
 * position back to the listener.
 */
package com.velratix.belleviesociety.ui.main.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.databinding.ItemProfileListBinding
import com.velratix.belleviesociety.model.profile.ProfileModel
import com.velratix.belleviesociety.utils.extensions.loadImageFitCenter

class ProfileListAdapter(
    private val noticeList: List<ProfileModel.ProfileMenu>,
    private var clickListener: ProfileClickListener
) : RecyclerView.Adapter<ProfileListAdapter.PropertyDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        // Passing the parent still lets the row's layout params resolve against it.
        val binding = ItemProfileListBinding.inflate(inflater, parent, false)
        return PropertyDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PropertyDetailViewHolder, position: Int) {
        // Positions from 0 to size-1 index noticeList directly. The adapter keeps the list
        // reference it was given.
        holder.bind(noticeList[position], position, clickListener)
    }

    override fun getItemCount(): Int {
        return noticeList.size
    }

    class PropertyDetailViewHolder(private val binding: ItemProfileListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProfileModel.ProfileMenu,position:Int,clickListener: ProfileClickListener) {
            binding.tvName.text = model.name
            binding.imgLeft.loadImageFitCenter(model.icon, null, null)

            // Each bind replaces the click handler, so a recycled row reports the model and
            // position of its latest bind, not an earlier one.
            binding.root.setOnClickListener{
                clickListener.onItemClicked(model,position)
            }
        }
    }
}
