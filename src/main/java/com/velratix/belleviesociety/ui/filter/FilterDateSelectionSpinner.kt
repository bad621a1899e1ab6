/*
 * A spinner adapter that shows the title of each DataX in a nullable list, and a null list shows
 * no rows. getView reuses a recycled row when one is given, keeping an ItemHolder in the row's tag
 * so the title view is looked up only once per inflated row.
 */
package com.velratix.belleviesociety.ui.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.home.statistics.DataX

class FilterDateSelectionSpinner(private val context: Context, private var filterDateArray: List<DataX>?) :
    BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        // A null list counts as zero rows, so getView is never asked for a position.
        return filterDateArray?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        return position.toLong()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ItemHolder(row: View) {
        val txtTitle: TextView = row.findViewById(R.id.tv_title)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        val holder: ItemHolder

        if (convertView == null) {
            view = inflater.inflate(R.layout.item_spinner_date_type_selection, parent, false)
            holder = ItemHolder(view)
            // The tag stores the holder so a recycled row can cast it back below; any convertView
            // passed in must have come from this adapter.
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }
        // When the list or title is null, the row shows no text.
        holder.txtTitle.text = filterDateArray?.get(position)?.title
        return view
    }
}
