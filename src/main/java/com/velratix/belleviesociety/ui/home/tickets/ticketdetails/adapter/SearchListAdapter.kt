/*
 * Shows filter items in a RecyclerView, where one viewType fixed at construction decides how every
 * element is cast and which listener callback a row click fires. Each row inflates an
 * ItemSearchBinding. The holder's bind sets the item's name and attaches a click handler that
 * reports the item and its position. selectedPOsition is passed to every bind, and changing it
 * through selectedPOs redraws all rows.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.databinding.ItemSearchBinding
import com.velratix.belleviesociety.model.home.tickets.filters.FilterArea
import com.velratix.belleviesociety.model.home.tickets.filters.FilterCategory
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment
import com.velratix.belleviesociety.model.home.tickets.filters.FilterSubCategory
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.SearchRecyclerItemListener
import com.velratix.belleviesociety.utils.extensions.advancedClickListener

class SearchListAdapter(
    private val searchList:  List<Any>,
    private var listener: SearchRecyclerItemListener, private val viewType: Int) : RecyclerView.Adapter<SearchListAdapter.WingViewHolder>() {

    /**
     * Starts at -1, a value that matches no row index, until selectedPOs sets it.
     */
    var selectedPOsition: Int = -1

    /**
     * notifyDataSetChanged rebinds every visible row, not just the previously and newly selected
     * ones, so each holder receives the new selectedPosition.
     */
    fun selectedPOs(posiiton: Int) {
        selectedPOsition = posiiton;
        notifyDataSetChanged();
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewTypeVal: Int): WingViewHolder {
        val itemBinding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WingViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: WingViewHolder, position: Int) {
        // The adapter-wide viewType field is passed here, not the viewTypeVal given to
        // onCreateViewHolder, and bind relies on it to read the element.
        holder.bind(searchList.get(position), listener, position, selectedPOsition, viewType)
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    class WingViewHolder(private val binnding: ItemSearchBinding) : RecyclerView.ViewHolder(
        binnding.root
    ) {
        fun bind(
            cityModel: Any,
            recyclerItemListener: SearchRecyclerItemListener,
            position: Int,
            selectedPosition: Int,
            viewType: Int,
        ) {

            // 0 reads FilterArea, 1 FilterDepartment, 2 FilterCategory and 3 FilterSubCategory. An
            // element of another class throws ClassCastException. Any other viewType binds
            // nothing, so a recycled row keeps its old text and click handler.
            when (viewType) {
                0 -> {
                    val item = cityModel as FilterArea
                    binnding.tvName.setText(item.name)
                    val root = binnding.root
                    root.advancedClickListener {
                        recyclerItemListener.onItemSelectedArea(item, position);
                    }
                }
                1 -> {
                    val item = cityModel as FilterDepartment
                    binnding.tvName.setText(item.name)
                    val root = binnding.root
                    root.advancedClickListener {
                        recyclerItemListener.onItemSelectedDepartment(item, position);
                    }
                }
                2 -> {
                    val item = cityModel as FilterCategory
                    binnding.tvName.setText(item.name)
                    val root = binnding.root
                    root.advancedClickListener {
                        recyclerItemListener.onItemSelectedCategory(item, position);
                    }
                }
                3 -> {
                    val item = cityModel as FilterSubCategory
                    binnding.tvName.setText(item.name)
                    val root = binnding.root
                    root.advancedClickListener {
                        recyclerItemListener.onItemSelectedSubCategory(item, position);
                    }
                }
            }
        }
    }
}
