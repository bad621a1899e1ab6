/*
 * Fills a spinner with the title of each FiltersData entry. New rows inflate
 * item_spinner_property_amenities and store an ItemHolder in their tag. Reused rows get the
 * TextView back from that tag, so findViewById runs only once per row.
 */
package com.velratix.belleviesociety.ui.home.statistics

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.home.statistics.FiltersData

class SpinnerAdapter(private val context: Activity, private val spinnerData: List<FiltersData?>?) : BaseAdapter() {

    private val inflater: LayoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int = spinnerData?.size ?: 0

    /**
     * Returns the position, not the entry, so callers must index the list themselves.
     */
    override fun getItem(position: Int): Any = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemHolder
        val row: View?
        if (convertView == null) {
            row = inflater.inflate(R.layout.item_spinner_property_amenities, parent, false)
            holder = ItemHolder(row)
            row.tag = holder
        } else {
            row = convertView
            // The cast holds because every row inflated here gets an ItemHolder tag.
            holder = convertView.tag as ItemHolder
        }
        // A null entry sets the title to null, which clears any text left from a reused row.
        spinnerData?.let { holder.txtTitle.text = spinnerData[position]?.title }
        return row
    }

    class ItemHolder(row: View) {
        val txtTitle: TextView = row.findViewById(R.id.tv_title)
    }
}
