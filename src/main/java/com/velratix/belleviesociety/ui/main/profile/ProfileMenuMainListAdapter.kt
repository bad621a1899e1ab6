/*
 * Shows profile menu sections as rows, each with a title and a nested vertical list of that
 * section's entries. Each row builds its own ProfileMenuListAdapter and passes the same click
 * listener to it, so clicks on entries reach the listener given here.
 */
package com.velratix.belleviesociety.ui.main.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velratix.belleviesociety.databinding.ItemMenuListMainRowBinding
import com.velratix.belleviesociety.model.profile.ProfileModel

class ProfileMenuMainListAdapter (
    val list: List<ProfileModel.ProfileMenuListObject>,
    private var clickListener: ProfileClickListener
) : RecyclerView.Adapter<ProfileMenuMainListAdapter.ProfileMenuMainListViewHolder>() {

/**
 * Each bind replaces this with the adapter made for the row bound most recently, so it refers to
 * one row's nested list at most.
 */
var profileMenuListAdapter:ProfileMenuListAdapter?= null

    /** View Holder */
    inner class ProfileMenuMainListViewHolder(val binding: ItemMenuListMainRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * When a name or entry list is null, that part of the view is left as the recycled holder
         * last set it.
         */
        fun bind(position: Int) {
            /** Set Menu Title */
            list[position].name?.let { binding.tvMenuTitle.setText(it) }

            /** Show the section's menu entries in a nested list */
            list[position].profileMenuListObject?.let {
                profileMenuListAdapter = ProfileMenuListAdapter(it,clickListener)
                binding.rvProfileMenuList.adapter=profileMenuListAdapter
                binding.rvProfileMenuList.layoutManager= LinearLayoutManager(itemView.context)

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileMenuMainListViewHolder {
        return ProfileMenuMainListViewHolder(
            ItemMenuListMainRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * One row per section, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ProfileMenuMainListViewHolder, position: Int) {
        holder.bind(position)
    }

}
