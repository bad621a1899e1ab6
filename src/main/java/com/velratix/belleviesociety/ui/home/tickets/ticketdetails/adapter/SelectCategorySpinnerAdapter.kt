/*
 * Supplies FilterCategory names to an AdapterView such as a spinner through BaseAdapter, one row
 * per list element. getView inflates item_spinner_select_department only when no recycled view is
 * given. It keeps the title TextView in an ItemHolder stored as the view's tag, so reused rows
 * skip the lookup and only have their text replaced.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.home.tickets.filters.FilterCategory

class SelectCategorySpinnerAdapter(
    private val context: Context,
    private var categoryArray: MutableList<FilterCategory>
) : BaseAdapter() {
    private val inflater: LayoutInflater


    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return categoryArray.size
    }

    /**
     * Returns the position as a Long, not the FilterCategory, so callers get the same value here
     * as from getItemId and must index categoryArray themselves.
     */
    override fun getItem(position: Int): Any {
        return position.toLong()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ItemHolder

        if (convertView == null) {
            // This a new view we inflate the new layout
            convertView = inflater.inflate(R.layout.item_spinner_select_department, parent, false)
            holder = ItemHolder(convertView)
            // The else branch recovers the holder from this tag, so a convertView without an
            // ItemHolder tag would make that cast throw.
            convertView.tag = holder
        } else {
            // Get the ViewHolder back to get fast access to the TextView
            holder = convertView.tag as ItemHolder
        }

        // Setting all values in list view
        holder.txtTitle!!.text = categoryArray.get(position).name


        return convertView
    }


    class ItemHolder(row: View) {
        val txtTitle: TextView


        init {
            // Throws if the inflated row lacks tv_title, because findViewById then returns null
            // and the cast is to a non-null TextView.
            txtTitle = row.findViewById<View>(R.id.tv_title) as TextView
        }
    }
}
