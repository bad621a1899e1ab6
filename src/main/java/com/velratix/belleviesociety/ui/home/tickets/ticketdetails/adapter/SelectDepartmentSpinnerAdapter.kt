/*
 * Adapts a list of FilterDepartment objects for a spinner-style AdapterView, showing each
 * department's name in one row. The first time a row is drawn, getView inflates the layout and
 * saves an ItemHolder on the view's tag. When the view comes back as convertView, the holder is
 * reused and only the text changes. Count follows departmentArray's current size.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment

class SelectDepartmentSpinnerAdapter(
    private val context: Context,
    private var departmentArray: MutableList<FilterDepartment>
) : BaseAdapter() {
    private val inflater: LayoutInflater


    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return departmentArray.size
    }

    /**
     * Gives back the row index as a Long rather than the department, identical to getItemId; the
     * FilterDepartment itself must be read from departmentArray by position.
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
            // Storing the holder on the tag is what lets a recycled view skip findViewById; the
            // cast in the else branch fails for any view lacking it.
            convertView.tag = holder
        } else {
            // Get the ViewHolder back to get fast access to the TextView
            holder = convertView.tag as ItemHolder
        }

        // Setting all values in list view
        holder.txtTitle!!.text = departmentArray.get(position).name


        return convertView
    }


    class ItemHolder(row: View) {
        val txtTitle: TextView


        init {
            // The row layout must contain tv_title, or this cast of a null lookup result to a
            // non-null TextView throws.
            txtTitle = row.findViewById<View>(R.id.tv_title) as TextView
        }
    }
}
