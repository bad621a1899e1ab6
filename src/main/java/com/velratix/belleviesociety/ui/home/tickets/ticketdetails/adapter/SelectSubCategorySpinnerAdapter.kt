/*
 * Feeds FilterSubCategory names into a BaseAdapter-backed view such as a spinner, one row per
 * element of subCategoryArray. getView inflates item_spinner_select_department only when
 * convertView is null. It attaches an ItemHolder to the new view's tag so later calls with that
 * view reuse the cached TextView and just set the name at the given position.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.home.tickets.filters.FilterSubCategory

class SelectSubCategorySpinnerAdapter(
    private val context: Context,
    private var subCategoryArray: MutableList<FilterSubCategory>
) : BaseAdapter() {
    private val inflater: LayoutInflater


    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return subCategoryArray.size
    }

    /**
     * Returns the index as a Long instead of the FilterSubCategory; for position 2 both this and
     * getItemId yield 2L, and the item comes from subCategoryArray[2].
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
            // The holder rides on the view tag so the reuse branch can fetch it; a view without
            // this tag makes that cast throw.
            convertView.tag = holder
        } else {
            // Get the ViewHolder back to get fast access to the TextView
            holder = convertView.tag as ItemHolder
        }

        // Setting all values in list view
        holder.txtTitle!!.text = subCategoryArray.get(position).name


        return convertView
    }


    class ItemHolder(row: View) {
        val txtTitle: TextView


        init {
            // If tv_title is absent from the inflated row, findViewById returns null and this cast
            // to a non-null TextView throws.
            txtTitle = row.findViewById<View>(R.id.tv_title) as TextView
        }
    }
}
