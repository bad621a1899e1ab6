/*
 * Adapts a list of ProfileMenu entries into menu rows that show a name, an optional icon and a
 * divider view. Each bind fills the row, chooses how to show the icon, and sets the divider from
 * the row's position against itemCount. It also attaches a tap handler that forwards the model and
 * position to the shared ProfileClickListener. The holder is an inner class so that it can read
 * the adapter's itemCount.
 */
package com.velratix.belleviesociety.ui.main.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemProfileMenuListItemRowBinding
import com.velratix.belleviesociety.model.profile.ProfileModel
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.loadImageFitCenter

class ProfileMenuListAdapter(
    private val noticeList: List<ProfileModel.ProfileMenu>,
    private var clickListener: ProfileClickListener
) : RecyclerView.Adapter<ProfileMenuListAdapter.ProfileMenuListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileMenuListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemProfileMenuListItemRowBinding.inflate(inflater, parent, false)
        return ProfileMenuListViewHolder(binding)
    }

    override fun getItemCount() = noticeList.size

    override fun onBindViewHolder(holder: ProfileMenuListViewHolder, position: Int) {
        holder.bind(noticeList[position], position, clickListener)
    }

    inner class ProfileMenuListViewHolder(val binding: ItemProfileMenuListItemRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProfileModel.ProfileMenu,position:Int,clickListener: ProfileClickListener) {
            binding.tvMenuItemName.text = model.name
            // The icon branch runs only when icon is non-null. With a null icon, nothing is loaded
            // into imgMenuListIcon.
            model.icon?.let {
                // This is an exact, case-sensitive name match. For that entry, a bundled drawable
                // is shown in place of whatever icon value the model carries.
                if(model.name=="Notification Settings") {
                    binding.imgMenuListIcon.setImageDrawable(binding.root.context.getDrawable(R.drawable.ic_raiseticket_empty))
                } else {
                    binding.imgMenuListIcon.loadImageFitCenter(it, null, null)
                }
            }

            // The last row hides its divider with GONE. For example, with 4 items, only position 3
            // loses it.
            if(position == this@ProfileMenuListAdapter.itemCount-1) {
                binding.view.visibility = View.GONE
            }

            // With exactly one item, position 0 first gets GONE above and then INVISIBLE here. The
            // divider stays hidden but still takes up its space in the layout.
            if(this@ProfileMenuListAdapter.itemCount==1) {
                binding.view.visibility = View.INVISIBLE
            }

            // The handler captures the position from this bind, and that value is passed to
            // onItemClicked.
            binding.root.advancedClickListener {
                clickListener.onItemClicked(model,position)
            }
        }
    }

}
