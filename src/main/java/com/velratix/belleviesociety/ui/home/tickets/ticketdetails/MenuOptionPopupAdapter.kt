/*
 * Shows a list of menu option strings in a RecyclerView and passes the tapped string to a
 * MenuOptionItemClickListener. The separator line is hidden on the last row, so the popup ends
 * without a trailing line. The context field is filled in each time a view holder is created.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R

class MenuOptionPopupAdapter(
    private var items: ArrayList<String>,
    private var onClickListener: MenuOptionItemClickListener
) :
    RecyclerView.Adapter<MenuOptionPopupAdapter.ManageActionMenuViewHolder>() {
    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageActionMenuViewHolder {
        context = parent.context
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_menu_pop_up,
            parent, false
        )
        return ManageActionMenuViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ManageActionMenuViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var menuTitle: TextView = itemView.findViewById(R.id.item_custom_title)
        var lineSeparator: View = itemView.findViewById(R.id.lineSeparator)
        var clMain: ConstraintLayout = itemView.findViewById(R.id.cl_main)
    }

    override fun onBindViewHolder(holder: ManageActionMenuViewHolder, position: Int) {
        holder.menuTitle.text = items[position]
        // For example, with 4 items, position 3 makes its separator INVISIBLE and keeps the space
        // it takes up, while positions 0 to 2 show the separator.
        if (items.isNotEmpty()) {
            if (position == items.size - 1) {
                holder.lineSeparator.visibility = View.INVISIBLE
            } else {
                holder.lineSeparator.visibility = View.VISIBLE
            }
        } else {
            holder.lineSeparator.visibility = View.INVISIBLE
        }
        // The click handler reads items at the position captured when the row was bound and passes
        // that string to the listener.
        holder.clMain.setOnClickListener {
            onClickListener.onMenuItemSelected(items[position])
        }
    }

}
