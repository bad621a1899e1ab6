/*
 * Renders a list of filter menu rows and keeps track of which one is selected, along with a count
 * badge for each menu. A click on a row goes through the view holder. A dependent row only reports
 * the click to the listener. Any other row moves the selection, redraws the old and new rows, and
 * then reports the click. Each count setter stores its number and redraws the row at the position
 * the caller gives. onBindViewHolder styles the row for its selection state and then calls bind,
 * which picks the badge by comparing the menu title with localized strings.
 */
package com.velratix.belleviesociety.ui.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemFilterSelectionRowBinding
import com.velratix.belleviesociety.model.home.tickets.filters.FilterMenu

class FiltersAdapter(private val filtersArr: List<FilterMenu>) :
    RecyclerView.Adapter<FiltersAdapter.FiltersViewHolder>() {
    /**
     * Position of the highlighted non-dependent row. The starting value of -1 matches no adapter
     * position, so no row is drawn as selected until setInitialPosition or a click sets it.
     */
    var selectedItemPos = -1
    var lastItemSelectedPos = -1
    /**
     * Count shown on the department row. The count fields below each feed exactly one menu title
     * in bind, and a value of zero or less hides the badge.
     */
    private var itemTotalCount = 0
    private var dateItemCount = 0
    private var categoryItemTotalCount = 0
    private var subCategoryItemTotalCount = 0

    private var areaItemTotalCount = 0
    private var wingNameItemTotalCount = 0
    private var flatItemTotalCount = 0
    private var statusItemTotalCount = 0
    private var rcaTagTotalCount = 0
    /**
     * Receives the clicked position, the menu title and the menu's filterName. While it is null,
     * clicks on non-dependent rows still move the highlight but report nothing.
     */
    private var menuItemClickListener: ((Int, String?, String?) -> Unit)? = null

    inner class FiltersViewHolder(val binding: ItemFilterSelectionRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The position is read at click time rather than captured at bind time, so it
                // stays correct after rows shift.
                var pos = bindingAdapterPosition
                // Dependent rows never take the selection and keep no state here. The listener is
                // called on every tap, including repeated taps on the same row.
                if (filtersArr[pos].isDependent) {
                    menuItemClickListener?.invoke(
                        pos, filtersArr[pos].title, filtersArr[pos].filterName
                    )
                } else {
                    // Tapping the row that is already highlighted returns early. Neither a redraw
                    // nor a callback happens.
                    if (pos == selectedItemPos) {
                        return@setOnClickListener
                    }
                    // The old position is saved before it is overwritten so that row can be
                    // redrawn unhighlighted. For example, if row 2 is selected and the user taps
                    // row 5, rows 2 and 5 are both redrawn and the callback receives 5.
                    val previousPos = selectedItemPos
                    selectedItemPos = pos
                    notifyItemChanged(previousPos)
                    notifyItemChanged(selectedItemPos)
                    // The callback runs after the redraw requests, and selectedItemPos already
                    // equals pos at that point.
                    menuItemClickListener?.invoke(
                        selectedItemPos, filtersArr[pos].title, filtersArr[pos].filterName
                    )
                }
            }
        }

        // Shows the selection badge or date indicator matching this menu's title.
        fun bind(pos: Int) {
            // The title is set here as well as in onBindViewHolder, so bind also works on its own.
            binding.tvFilterName.text = filtersArr[pos].title
            // The title is trimmed and lowercased, and each string resource is treated the same
            // way, so case and surrounding spaces do not affect the match. A null title or an
            // unknown title matches no branch, and then bind sets neither indicator's visibility.
            val menuName = filtersArr[pos].title?.trim()?.lowercase()
            // The date menu shows no number. It only shows or hides the indicator card, based on
            // whether dateItemCount is greater than zero.
            if (menuName == itemView.context.resources.getString(R.string.date).trim().lowercase()) {
                binding.tvSelectedItemCount.visibility = View.GONE
                if (dateItemCount > 0) {
                    binding.cvFilterDateIndicator.visibility = View.VISIBLE
                } else {
                    binding.cvFilterDateIndicator.visibility = View.GONE
                }
            } else if (menuName == itemView.context.resources.getString(R.string.department)
                    .trim().lowercase()
            ) {

                // The department row uses itemTotalCount, the count set by
                // setSelectedItemTotalCount. Every count branch first hides the date indicator,
                // because a recycled view may have shown it.
                binding.cvFilterDateIndicator.visibility = View.GONE
                if (itemTotalCount > 0) {
                    binding.tvSelectedItemCount.visibility = View.VISIBLE
                    binding.tvSelectedItemCount.text = itemTotalCount.toString()
                } else {
                    binding.tvSelectedItemCount.visibility = View.GONE
                }

            } else if (menuName == itemView.context.resources.getString(R.string.category)
                    .trim().lowercase()
            ) {

                // The category count is shown as text in the shared badge view.
                binding.cvFilterDateIndicator.visibility = View.GONE
                if (categoryItemTotalCount > 0) {
                    binding.tvSelectedItemCount.visibility = View.VISIBLE
                    binding.tvSelectedItemCount.text = categoryItemTotalCount.toString()
                } else {
                    binding.tvSelectedItemCount.visibility = View.GONE
                }
            } else if (menuName == itemView.context.resources.getString(R.string.sub_category)
                    .trim().lowercase()
            ) {

                // The sub-category badge follows the same hide-on-zero rule.
                binding.cvFilterDateIndicator.visibility = View.GONE
                if (subCategoryItemTotalCount > 0) {
                    binding.tvSelectedItemCount.visibility = View.VISIBLE
                    binding.tvSelectedItemCount.text = subCategoryItemTotalCount.toString()
                } else {
                    binding.tvSelectedItemCount.visibility = View.GONE
                }
            } else if (menuName == itemView.context.resources.getString(R.string.area)
                    .trim().lowercase()
            ) {
                // The area badge is driven by setSelectedAreaItemTotalCount.
                binding.cvFilterDateIndicator.visibility = View.GONE
                if (areaItemTotalCount > 0) {
                    binding.tvSelectedItemCount.visibility = View.VISIBLE
                    binding.tvSelectedItemCount.text = areaItemTotalCount.toString()
                } else {
                    binding.tvSelectedItemCount.visibility = View.GONE
                }
            } else if (menuName == itemView.context.resources.getString(R.string.wing_name)
                    .trim().lowercase()
            ) {
                // The wing name badge is driven by setSelectedWingNameItemTotalCount.
                binding.cvFilterDateIndicator.visibility = View.GONE
                if (wingNameItemTotalCount > 0) {
                    binding.tvSelectedItemCount.visibility = View.VISIBLE
                    binding.tvSelectedItemCount.text = wingNameItemTotalCount.toString()
                } else {
                    binding.tvSelectedItemCount.visibility = View.GONE
                }
            } else if (menuName == itemView.context.resources.getString(R.string.flat_number)
                    .trim().lowercase()
            ) {
                // The flat number badge is driven by setSelectedFlatNumberItemTotalCount.
                binding.cvFilterDateIndicator.visibility = View.GONE
                if (flatItemTotalCount > 0) {
                    binding.tvSelectedItemCount.visibility = View.VISIBLE
                    binding.tvSelectedItemCount.text = flatItemTotalCount.toString()
                } else {
                    binding.tvSelectedItemCount.visibility = View.GONE
                }
            } else if (menuName == itemView.context.resources.getString(R.string.status)
                    .trim().lowercase()
            ) {
                // The status badge is driven by setSelectedStatusItemTotalCount.
                binding.cvFilterDateIndicator.visibility = View.GONE
                if (statusItemTotalCount > 0) {
                    binding.tvSelectedItemCount.visibility = View.VISIBLE
                    binding.tvSelectedItemCount.text = statusItemTotalCount.toString()
                } else {
                    binding.tvSelectedItemCount.visibility = View.GONE
                }
            } else if (menuName == itemView.context.resources.getString(R.string.rca_tag)
                    .trim().lowercase()
            ) {
                // The rca tag badge is driven by setSelectedRcaTagItemTotalCount.
                binding.cvFilterDateIndicator.visibility = View.GONE
                if (rcaTagTotalCount > 0) {
                    binding.tvSelectedItemCount.visibility = View.VISIBLE
                    binding.tvSelectedItemCount.text = rcaTagTotalCount.toString()
                } else {
                    binding.tvSelectedItemCount.visibility = View.GONE
                }
            }
        }


    }

    /**
     * Calling this again replaces the earlier listener. Only one listener is held at a time.
     */
    fun setFilterMenuItemClickListener(listener: (Int, String?, String?) -> Unit) {
        menuItemClickListener = listener
    }

    /**
     * Only the row at itemPos is redrawn. The caller must pass the date menu's position, or the
     * new count will not appear until that row is rebound.
     */
    fun setDateSelectedCount(itemCount: Int, itemPos: Int) {
        this.dateItemCount = itemCount
        notifyItemChanged(itemPos)
    }

    /**
     * This sets the department count. As with the setters below, the number is kept even if
     * itemPos is wrong and is applied at the next bind of the matching row.
     */
    fun setSelectedItemTotalCount(itemCount: Int, itemPos: Int) {
        this.itemTotalCount = itemCount
        notifyItemChanged(itemPos)
    }

    fun setSelectedCategoryItemTotalCount(itemCount: Int, itemPos: Int) {
        this.categoryItemTotalCount = itemCount
        notifyItemChanged(itemPos)
    }

    fun setSelectedSubCategoryItemTotalCount(itemCount: Int, itemPos: Int) {
        this.subCategoryItemTotalCount = itemCount
        notifyItemChanged(itemPos)
    }

    fun setSelectedAreaItemTotalCount(itemCount: Int, itemPos: Int) {
        this.areaItemTotalCount = itemCount
        notifyItemChanged(itemPos)
    }

    fun setSelectedWingNameItemTotalCount(itemCount: Int, itemPos: Int) {
        this.wingNameItemTotalCount = itemCount
        notifyItemChanged(itemPos)
    }

    fun setSelectedFlatNumberItemTotalCount(itemCount: Int, itemPos: Int) {
        this.flatItemTotalCount = itemCount
        notifyItemChanged(itemPos)
    }

    fun setSelectedStatusItemTotalCount(itemCount: Int, itemPos: Int) {
        this.statusItemTotalCount = itemCount
        notifyItemChanged(itemPos)
    }

    fun setSelectedRcaTagItemTotalCount(itemCount: Int, itemPos: Int) {
        this.rcaTagTotalCount = itemCount
        notifyItemChanged(itemPos)
    }

    /**
     * This redraws only initialPos. A row that was drawn as selected earlier keeps its look until
     * it is rebound.
     */
    fun setInitialPosition(initialPos: Int) {
        selectedItemPos = initialPos
        notifyItemChanged(initialPos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val binding =
            ItemFilterSelectionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FiltersViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filtersArr.size
    }

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) {
        // Dependent rows always get the unselected background and muted text, whatever
        // selectedItemPos holds.
        val isDependent = filtersArr[position].isDependent
        holder.binding.tvFilterName.text = filtersArr[position].title
        if (isDependent) {
            holder.binding.clFilterMenu.background =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.menu_item_unselected)
            holder.binding.tvFilterName.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.digi_text_50
                )
            )
        } else {
            // The text colour is reset to muted before the selection check. Without this, a
            // recycled view that was once selected would keep its white text.
            holder.binding.tvFilterName.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.digi_text_50
                )
            )
            // Only the row matching selectedItemPos gets the selected background and white text.
            // All other rows get the unselected background.
            if (position == selectedItemPos) {
                holder.binding.clFilterMenu.background =
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.ic_filter_selected_new_bg
                    )
                holder.binding.tvFilterName.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.white
                    )
                )
            } else {
                holder.binding.clFilterMenu.background =
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.menu_item_unselected
                    )
            }
        }
        // bind runs after styling, so the badge and date indicator are set last for every row.
        holder.bind(position)
    }
}
