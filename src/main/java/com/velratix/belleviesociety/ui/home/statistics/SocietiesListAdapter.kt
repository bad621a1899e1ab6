/*
 * Shows a nullable list of society details as rows. Each row holds the name, a type label, a fixed
 * building icon and a divider that marks the default society. The list comes from the constructor
 * or from setData, which replaces it and redraws every row. Taps go to the callback registered
 * through setSocietiesListItemClickListener, which receives the row's item and its bind-time
 * position.
 */
package com.velratix.belleviesociety.ui.home.statistics

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemUserHomeListLayoutBinding
import com.velratix.belleviesociety.model.login.VerifyOtpModel
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.loadImageFitCenter

class SocietiesListAdapter constructor(
    private var societiesList: List<VerifyOtpModel.SocietyDetails>?
) : RecyclerView.Adapter<SocietiesListAdapter.SocietiesListViewHolder>() {

    /**
     * Stays null until a listener is registered, so taps before that are ignored.
     */
    private var societiesListItemClickListener: ((VerifyOtpModel.SocietyDetails?, Int) -> Unit)? = null

    fun setSocietiesListItemClickListener(listener: (VerifyOtpModel.SocietyDetails?, Int) -> Unit) {
        societiesListItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocietiesListViewHolder {
        val binding = ItemUserHomeListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SocietiesListViewHolder(binding)
    }

    /**
     * A null list gives zero rows, so onBindViewHolder only calls get on a non-null list.
     */
    override fun getItemCount(): Int = societiesList?.size ?: 0

    override fun onBindViewHolder(holder: SocietiesListViewHolder, position: Int) {
        holder.bind(societiesList?.get(position), position)
    }

    /**
     * Swaps in the whole new list and redraws all rows with no diffing, so every visible row is
     * bound again.
     */
    fun setData(list: ArrayList<VerifyOtpModel.SocietyDetails>) {
        societiesList = list
        notifyDataSetChanged()
    }

    // Every position gets its own view type, so rows are never recycled into one another.
    override fun getItemViewType(position: Int): Int = position

    inner class SocietiesListViewHolder(val binding: ItemUserHomeListLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(societyData: VerifyOtpModel.SocietyDetails?, position: Int) {
            societyData?.let {
                // Splitting on single spaces and joining with single spaces gives back the same
                // text, and a null name leaves the text null.
                binding.tvSociety.text = it.societyName?.split(" ")?.joinToString(" ")
                // Only null-ness is checked, so an isFederation of false still takes the
                // federation branch.
                if(it.isFederation != null) {
                    binding.tvFlats.text = SpannedString(SpannableStringBuilder().apply {
                        append(itemView.context.getString(R.string.federation))
                        append(" - ")
                        // With a null type the label ends in the trailing " - " separator.
                        it.type?.let { type -> append(type.capitalizeFirstCharacter()) }
                    })
                    binding.imgProperty.loadImageFitCenter("", null, R.drawable.ic_society_building_icon)
                } else {
                    binding.tvFlats.text = SpannedString(SpannableStringBuilder().apply {
                        it.type?.let { type -> append(type.capitalizeFirstCharacter()) }
                    })
                    binding.imgProperty.loadImageFitCenter("", null, R.drawable.ic_society_building_icon)
                }
                // The divider shows only for the default society when more than one society is
                // listed. A single default society keeps it GONE. Both states are set explicitly,
                // so a rebound row never keeps a stale state.
                societiesList?.let { societies ->
                    if (it.isDefault == true && societies.size > 1) binding.viewDefaultDivider.visibility = View.VISIBLE else binding.viewDefaultDivider.visibility = View.GONE
                }
            }
            // The listener is attached even when societyData is null, so the callback can receive
            // a null item.
            binding.lyrMain.setOnClickListener { societiesListItemClickListener?.invoke(societyData, position) }
        }

    }
}
