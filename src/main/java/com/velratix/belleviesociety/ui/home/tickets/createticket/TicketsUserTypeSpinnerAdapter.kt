/*
 * Turns a nullable list of ResidentData into spinner rows that show each entry's completeUserType,
 * with the row at the selected position in a darker text colour. Rows are recycled through an
 * ItemHolder kept in each view's tag. Callers move the highlight with setPreviousSelectedItem,
 * which redraws the list, and the Filter hands back the whole list unchanged.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.raiseticket.ResidentData

class TicketsUserTypeSpinnerAdapter(
    private val context: Context,
    dataList: List<ResidentData>?,
    private var selectedReasonPosition: Int
) :
    BaseAdapter(), Filterable {
    private val userTypeList: List<ResidentData>?
    private val inflater: LayoutInflater
    /**
     * Returns zero when the list is null, so no rows are drawn.
     */
    override fun getCount(): Int {
        return userTypeList?.size ?: 0
    }

    /**
     * Returns the position itself, not the ResidentData at that position.
     */
    override fun getItem(i: Int): Any {
        return i
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * Caches the row's child views so they are looked up once for each inflated row.
     */
    class ItemHolder(row: View) {
        val txtTitle: TextView
        val viewDivider: View
        val clMain: View

        init {
            txtTitle = row.findViewById(R.id.tv_title)
            viewDivider = row.findViewById(R.id.view_search_divider)
            clMain = row.findViewById(R.id.cl_main)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: ItemHolder
        // A null convertView means no row is available for reuse, so one is inflated and its
        // holder is stored in the tag; otherwise the stored holder is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.item_ticket_type_spinner_row, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as ItemHolder
        }
        if (userTypeList != null) {
            // Both branches set a colour, so a recycled row never keeps the colour of its earlier
            // position.
            if (position == selectedReasonPosition) {
                holder.txtTitle.setTextColor(holder.txtTitle.context.resources.getColor(R.color.digi_text_dark))
            } else {
                holder.txtTitle.setTextColor(holder.txtTitle.context.resources.getColor(R.color.digi_text_60))
            }
            holder.txtTitle.text = userTypeList[position]?.completeUserType
            // Only the last row hides its divider; for example, with 3 items only position 2 does.
            if (position == userTypeList.size - 1) {
                holder.viewDivider.visibility = View.GONE
            } else {
                holder.viewDivider.visibility = View.VISIBLE
            }
            // Position 0 gets the top rounded background and the last position gets the bottom
            // one; middle rows get no background call here, and a one-item list takes the top one.
            if (position == 0) {
                holder.clMain.setBackgroundResource(R.drawable.spinner_rounded_background_top)
            } else if (position == userTypeList.size - 1) {
                holder.clMain.setBackgroundResource(R.drawable.spinner_rounded_background_bottom)
            }
        }
        return view!!
    }

    override fun getFilter(): Filter {
        return filter
    }

    /**
     * Filter that always returns the full, unfiltered list.
     */
    private val filter: Filter = object : Filter() {
        // Ignores the constraint and reports the full list and its size.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // Set the Filter Results
            results.values = userTypeList
            results.count = userTypeList?.size!!
            return results
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?,
        ) {
            notifyDataSetChanged()
        }
    }

    /**
     * A null item keeps the current selection, but the list is redrawn either way.
     */
    fun setPreviousSelectedItem(item: Int?) {
        if (item != null) {
            selectedReasonPosition = item
        }
        notifyDataSetChanged()
    }

    init {
        userTypeList = dataList
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
