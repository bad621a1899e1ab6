/*
 * Shows each status entry's title in a spinner-style list and colors it by whether its position is
 * the selected one. Row views are reused through an ItemHolder kept in each view's tag.
 * setPreviousSelectedItem changes the selected index and redraws the list. The filter always
 * returns the whole list unchanged.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData

class SelectTicketStatusAdapter(private val context: Context, private var statusArray: List<SortByData>?, private var selectedReasonPosition: Int) :
    BaseAdapter(), Filterable {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        // A null list counts as empty, so no rows are shown.
        return statusArray?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        return position.toLong()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view: View? = convertView
        var holder: ItemHolder
        // A holder is created only for a newly inflated view. A recycled view already carries its
        // holder in its tag, which avoids repeating the findViewById lookup.
        if (view == null) {
            view = inflater.inflate(R.layout.item_spinner_select_department, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as ItemHolder
        }
        holder.txtTitle.text = statusArray?.get(position)?.title
        // A null title leaves the text color as it was on the reused view.
        statusArray?.get(position)?.title?.let { data ->
            if (position == selectedReasonPosition) {
                if (data.contains("---")) {
                    data.replace("---", "").trim().toString()
                    holder.txtTitle.setTextColor(holder.txtTitle.context.resources.getColor(R.color.digi_text_50))
                } else {
                    holder.txtTitle.setTextColor(holder.txtTitle.context.resources.getColor(R.color.digi_text_dark))
                }
            } else {
                holder.txtTitle.setTextColor(holder.txtTitle.context.resources.getColor(R.color.digi_text_50))

            }
        }
        return view
    }

    class ItemHolder(row: View) {
        val txtTitle: TextView = row.findViewById(R.id.tv_title) as TextView
    }

    override fun getFilter(): Filter {
        return filter_that_does_nothing
    }

    fun setPreviousSelectedItem(item: Int?) {
        // A null argument keeps the current selection but still redraws the list.
        item?.let { selectedReasonPosition = item }
        notifyDataSetChanged()
    }

    private val filter_that_does_nothing: Filter = object : Filter() {
        // The query text is ignored and the full statusArray is handed back as the result.
        override fun performFiltering(sequence: CharSequence?): Filter.FilterResults {
            val results = FilterResults()
            results.values = statusArray
            results.count = statusArray?.size!!
            return results
        }

        override fun publishResults(sequence: CharSequence?, results: Filter.FilterResults?) {
            notifyDataSetChanged()
        }
    }
}
