/*
 * Binds resident ticket rows in a RecyclerView: each row shows category, a status chip, the ID,
 * location, assignee, resolution or rating and a comment count, with transfer, update-status and
 * comment actions behind a horizontal scroll view. All rows come from one mutable ArrayList,
 * ticketsListingData. The public update methods replace its contents in place and then announce
 * the change either through a DiffUtil result or a full notifyDataSetChanged. Two pieces of shared
 * state, ticketConfig and mIsTicketActionable, are set together with the data, and bind reads them
 * on every call. Every tap goes to OnTicketItemClickListener with a string tag naming the action.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemResidentsTicketsRowBinding
import com.velratix.belleviesociety.model.home.tickets.listing.DataX
import com.velratix.belleviesociety.model.home.tickets.listing.TicketStatusConfig
import com.velratix.belleviesociety.ui.home.tickets.OnTicketItemClickListener
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstLetterOfEveryWord
import com.velratix.belleviesociety.utils.extensions.dpToPx
import com.velratix.belleviesociety.utils.extensions.formatDate
import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.velratix.belleviesociety.utils.extensions.getDisplayWidth
import com.velratix.belleviesociety.utils.extensions.setMargins
import java.util.Locale

/**
 * The hosting Activity must be a MainActivity2, because bind casts context to that class to read
 * the table of status colours.
 */
class TicketsListingAdapter(
    val context: Activity,
    private val onTicketItemClickListener: OnTicketItemClickListener,
) : RecyclerView.Adapter<TicketsListingAdapter.TicketsViewHolder>() {

    /**
     * Single backing list for getItemCount and onBindViewHolder; every update method clears and
     * refills this same instance rather than replacing the reference.
     */
    @SuppressLint("NotifyDataSetChanged")
    var ticketsListingData: ArrayList<DataX> = ArrayList()

    /**
     * Tri-state flag. An explicit false locks every row's action panel. True or null let
     * non-cancelled rows scroll, but only true can enable the update-status button.
     */
    var mIsTicketActionable: Boolean? = null
    /**
     * Per-status configuration matched against each ticket's statusSlug. When it is null or empty,
     * bind skips the code that enables or disables the update and transfer buttons.
     */
    var ticketConfig: List<TicketStatusConfig>? = null

    /**
     * Snapshot written by setSearchResults. clearSearchResults restores the config and flag from
     * these fields; originalData holds a copy of the rows shown before the search.
     */
    private var originalIsTicketActionable: Boolean = false
    private var originalData: List<DataX>? = null
    private var originalTicketConfigList: List<TicketStatusConfig>? = null
    /**
     * Initialised to the same ArrayList instance as ticketsListingData, so it reflects every
     * in-place change to that list until it is reassigned.
     */
    var searchEmptyDuplicateList: ArrayList<DataX>? = ticketsListingData


    inner class TicketsViewHolder(val binding: ItemResidentsTicketsRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var isBackgroundVisible = false
        private var initialX = 0f
        private var isScrollingToRight = false
        private var isScrollingToLeft = false
        private var isSwiping = false
        private var lastScrollX = 0
        private var initialScrollX = 0
        /**
         * Holds the position this holder last saw tapped. It starts at -1 and is kept per holder,
         * not shared across the adapter.
         */
        var selectedItemPos = -1
        private var revealWidth = 0
        /**
         * Fills one row from ticketData and wires its listeners. Reads of ticketData are null-safe
         * except createdAt, which must be non-null whenever date is present.
         */
        fun bind(ticketData: DataX?, position: Int) {
            with(binding) {

                // The first row gets a 10dp top margin and every later row gets 20dp, so the list
                // starts closer to its top edge.
                if (position == 0) {
                    root.setMargins(top = 10.dpToPx().toInt())
                } else {
                    root.setMargins(top = 20.dpToPx().toInt())
                }


                // Writes the bound position back onto the model, so the list object carries the
                // index it was last drawn at.
                ticketData?.ticketPos = position
                // The card is the display width minus 40dp. For example, a 1080px screen at
                // density 2.75 loses 110px, giving 970px.
                val displayWidth = getDisplayWidth(context)
                clTicketsLayout.layoutParams.width = (displayWidth - ((40.dpToPx(context)).toInt()))
                clTicketsLayout.requestLayout()

                // Tapping the whole card sends TICKET_LIST_ITEM. bindingAdapterPosition is read at
                // tap time, so a row that moved after binding still reports its current index.
                clTicketsLayout.setOnClickListener {
                    onTicketItemClickListener.onTicketItemClick(
                        ticketData, bindingAdapterPosition, "TICKET_LIST_ITEM"
                    )
                }


                // A listener that consumes every touch stops the horizontal scroll view from
                // scrolling, which keeps the action buttons out of reach. Only an explicit false
                // takes this path; null falls through to the status checks.
                if (mIsTicketActionable == false) {
                    horizontalScrollView.setOnTouchListener(OnTouch())
                } else {
                    // Cancelled tickets get the same lock. The display status and the cancelled
                    // string resource are both trimmed and lowercased before comparing, so case
                    // and surrounding spaces don't matter.
                    if (ticketData?.status?.trim()?.lowercase(Locale.ROOT) == itemView.resources.getString(
                            R.string.cancelled
                        )
                            .trim().lowercase(Locale.ROOT)
                    ) {
                        horizontalScrollView.setOnTouchListener(OnTouch())
                    } else {
                        // Removing the touch listener restores normal scrolling, which lets the
                        // user reveal the action buttons.
                        horizontalScrollView.setOnTouchListener(null)
                        // The first config entry whose slug matches the ticket's statusSlug,
                        // compared after trimming and lowercasing, supplies configData. If no
                        // entry matches, configData is null.
                        if (ticketConfig != null && ticketConfig?.isNotEmpty()!!) {
                            // Get the configuration for the current status
                            val currentStatusConfig =
                                ticketConfig?.filter { ticketConfig ->
                                    ticketConfig?.slug?.trim()?.lowercase(Locale.ROOT) == ticketData?.statusSlug?.trim()?.lowercase(
                                        Locale.ROOT
                                    )
                                }?.firstOrNull()?.configData


                            // Enable or disable the update icon based on the configuration
                            if ((currentStatusConfig == null || currentStatusConfig.isEmpty()) || (mIsTicketActionable != true)) {
                                // Update is disabled when no config matches, when the match has
                                // empty configData, or when the flag is null; the flag cannot be
                                // false in this branch. The icon is dimmed by a MULTIPLY tint of
                                // digi_text_30.
                                clUpdateStatus.isClickable = false
                                clUpdateStatus.isEnabled = false
                                imgUpdateStatus.setColorFilter(
                                    ContextCompat.getColor(
                                        context, R.color.digi_text_30
                                    ), PorterDuff.Mode.MULTIPLY
                                )
                                tvUpdateTicketStatus.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context, R.color.digi_text_30
                                    )
                                )
                            } else {
                                clUpdateStatus.isClickable = true
                                clUpdateStatus.isEnabled = true
                            }

                            // Transfer is blocked only for resolved tickets. This test uses
                            // statusSlug, whereas the cancelled check above uses the display
                            // status.
                            if (ticketData?.statusSlug?.trim()?.lowercase(Locale.ROOT) == itemView.resources.getString(
                                    R.string.resolved
                                ).trim().lowercase(Locale.ROOT)
                            ) {
                                clTransferTicket.isClickable = false
                                clTransferTicket.isEnabled = false
                                imgTransferIcon.setColorFilter(
                                    ContextCompat.getColor(
                                        context, R.color.digi_text_30
                                    ), PorterDuff.Mode.MULTIPLY
                                )
                                tvTransferTicket.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context, R.color.digi_text_30
                                    )
                                )
                            } else {
                                // A white MULTIPLY tint leaves the icon's colours unchanged, and
                                // digi_text_70 text undoes any dimming left by an earlier bind of
                                // this view.
                                clTransferTicket.isClickable = true
                                clTransferTicket.isEnabled = true
                                imgTransferIcon.setColorFilter(
                                    ContextCompat.getColor(
                                        context, R.color.white
                                    ), PorterDuff.Mode.MULTIPLY
                                )
                                tvTransferTicket.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context, R.color.digi_text_70
                                    )
                                )
                            }
                        }
                    }
                }


                // The tag string tells the listener which action was tapped. The position passed
                // is the holder's current adapter position at the time of the tap.
                clTransferTicket.advancedClickListener {
                    onTicketItemClickListener.onTicketItemClick(
                        ticketData, bindingAdapterPosition, "TICKET_TRANSFER"
                    )
                }
                clUpdateStatus.advancedClickListener {
                    onTicketItemClickListener.onTicketItemClick(
                        ticketData, bindingAdapterPosition, "TICKET_UPDATE"
                    )
                }

                clAddComment.advancedClickListener {
                    onTicketItemClickListener.onTicketItemClick(
                        ticketData, bindingAdapterPosition, "TICKET_COMMENT"
                    )
                }


                // Set content for each view
                ticketData?.category?.let {
                    // Category, subcategory, status and description are set only when non-null, so
                    // a null field keeps whatever text the view already held.
                    tvTicketName.text = it.capitalizeFirstCharacter()
                }

                ticketData?.subCategory?.let {
                    tvTicketIssueTitle.text = it.capitalizeFirstCharacter()
                }

                ticketData?.status?.let {
                    tvTicketStatus.text = it
                }

                // Produces "ID-" followed by the id. For a missing id, ticketData?.id.toString()
                // yields the text "null", which then passes through capitalizeFirstCharacter.
                tvTicketID.text = buildSpannedString {
                    val id = ticketData?.id
                    append("ID-")
                    append((ticketData?.id.toString()).capitalizeFirstCharacter())
                }

                ticketData?.description?.let {
                    tvTicketUserDesc.text = it.trim().toString().capitalizeFirstCharacter()
                }

                // Looks up the chip colour by matching statusSlug against the slugs in the
                // activity's table. If nothing matches, the chip background keeps its existing
                // filter. A colour string that Color.parseColor cannot parse throws
                // IllegalArgumentException.
                val ticketStatusColorsArr = (context as MainActivity2).ticketStatusColorsArr
                val currentStatusTicketColor =
                    ticketStatusColorsArr.filter { ticketColorModel -> ticketColorModel.slug?.trim()?.lowercase(Locale.ROOT) == ticketData?.statusSlug?.trim()?.lowercase(
                            Locale.ROOT
                        ) }.firstOrNull()?.color
                if (currentStatusTicketColor != null) {
                    tvTicketStatus.background.setColorFilter(
                        Color.parseColor(currentStatusTicketColor), PorterDuff.Mode.SRC_OVER
                    )
                }

                // Joins wing, flat and society. For wing "a", flat "101" and society "green" the
                // result is "A-101, Green". A missing part drops its text and separator, so a
                // missing wing gives "101, Green".
                tvTicketUserTowerName.text = buildSpannedString {
                    ticketData?.propertyData?.wingName?.let {
                        append(it.capitalizeFirstCharacter())
                        append("-")
                    }
                    ticketData?.propertyData?.flatNum?.let {
                        append(it)
                        append(", ")
                    }
                    ticketData?.propertyData?.societyName?.let {
                        append(it.capitalizeFirstCharacter())
                    }
                }

                // The line appears only when date converts to a Long. The shown value is formatted
                // from createdAt, not from date, and a null date leaves the text empty.
                tvTicketCreationDate.text = buildSpannedString {
                    ticketData?.date?.toLong()?.let {
                        append(itemView.resources.getString(R.string.created_on))
                        append(" ")
                        val formattedDate = formatDate(ticketData.createdAt!!)
                        append(formattedDate)
                    }
                }


                // Area and department fall back to "-" when null so that the row never shows a
                // blank value.
                if (ticketData?.area != null) {
                    tvTicketUserAreaName.text = ticketData.area.capitalizeFirstCharacter()
                } else {
                    tvTicketUserAreaName.text = "-"
                }
                if (ticketData?.departmentName != null) {
                    tvTicketDepartmentName.text = ticketData.departmentName!!.capitalizeFirstCharacter()
                } else {
                    tvTicketDepartmentName.text = "-"
                }


                // The title switches to "escalated to" only when escalatedTo is set and the
                // display status matches the escalated string resource. Otherwise the assignee is
                // shown, or "-" when none is set.
                if (ticketData?.escalatedTo != null && (ticketData.status?.trim()
                        ?.lowercase(Locale.ROOT) == itemView.context.resources.getString(R.string.escalated)
                        .trim().lowercase(Locale.ROOT))
                ) {
                    tvTicketAssignedToTitle.text =
                        itemView.resources.getString(R.string.escalated_to)
                    tvTicketAssignedToName.text =
                        ticketData.escalatedTo.capitalizeFirstLetterOfEveryWord()
                } else {
                    if (ticketData?.assignedTo != null) {
                        tvTicketAssignedToTitle.text =
                            itemView.resources.getString(R.string.assigned_to)
                        tvTicketAssignedToName.text =
                            ticketData.assignedTo!!.capitalizeFirstLetterOfEveryWord()
                    } else {
                        tvTicketAssignedToTitle.text =
                            itemView.resources.getString(R.string.assigned_to)
                        tvTicketAssignedToName.text = "-"
                    }
                }



                // First of four mutually exclusive cases: a resolved ticket with no resolutionBy
                // but with a rating shows the rating bar. The title stays INVISIBLE rather than
                // GONE, so it still reserves its space.
                if (ticketData?.resolutionBy == null && (ticketData?.statusSlug?.trim()?.lowercase(
                        Locale.ROOT
                    ) == itemView.context.resources.getString(R.string.resolved)
                        .trim().lowercase(Locale.ROOT)) && ticketData?.rating != null
                ) {

                    ratingBar.visibility = View.VISIBLE
                    tvTicketResolveByDate.visibility = View.GONE
                    tvTicketResolveByTitle.visibility =
                        View.INVISIBLE

                    ratingBar.rating = ticketData.rating.toFloat()

                } else if (ticketData?.resolutionBy == null && (ticketData?.statusSlug?.trim()
                        ?.lowercase(Locale.ROOT) == itemView.context.resources.getString(R.string.resolved)
                        .trim().lowercase(Locale.ROOT)) && ticketData?.rating == null
                ) {

                    // A resolved ticket with no resolutionBy and no rating hides the rating bar
                    // and puts the "ratings not received" text in the title slot.
                    ratingBar.visibility = View.GONE
                    tvTicketResolveByDate.visibility = View.GONE
                    tvTicketResolveByTitle.visibility = View.VISIBLE

                    tvTicketResolveByTitle.text =
                        itemView.context.getString(R.string.ratings_not_received)

                } else if (ticketData?.resolutionBy != null) {
                    // When resolutionBy is present, the date row is shown whatever the rating is.
                    // Cancelled and other statuses use the same dd MMM yyyy pattern and differ
                    // only in the title string.
                    ratingBar.visibility = View.GONE
                    tvTicketResolveByDate.visibility = View.VISIBLE
                    tvTicketResolveByTitle.visibility = View.VISIBLE

                    // Here cancellation is detected on statusSlug, whereas the touch lock at the
                    // top of bind tests the display status.
                    if (ticketData.statusSlug?.trim()?.lowercase(Locale.ROOT) == itemView.resources.getString(
                            R.string.cancelled
                        )
                            .trim().lowercase(Locale.ROOT)
                    ) {
                        tvTicketResolveByTitle.text =
                            itemView.resources.getString(R.string.cancelled_on)
                        tvTicketResolveByDate.text = getDateTime(ticketData.resolutionBy, "dd MMM yyyy")
                    } else {
                        tvTicketResolveByTitle.text = itemView.resources.getString(R.string.resolve_by)
                        tvTicketResolveByDate.text = getDateTime(ticketData.resolutionBy, "dd MMM yyyy")
                    }

                } else {
                    // The remaining case has no resolutionBy and is not resolved. It hides the
                    // date and title but does not change the rating bar's visibility.
                    tvTicketResolveByDate.visibility = View.INVISIBLE
                    tvTicketResolveByTitle.visibility = View.INVISIBLE
                }

                // A list of exactly one comment uses the singular string; any other size, zero
                // included, uses the plural. A null list shows 0 with the singular string.
                ticketData?.comments?.let { ticketComments ->
                    tvTicketResponses.text = buildSpannedString {
                        if (ticketComments.size == 1) {
                            tvTicketResponses.visibility = View.VISIBLE
                            imgCommentIcon.visibility = View.VISIBLE
                            append(ticketComments.size.toString())
                            append(" ")
                            append(itemView.context.resources.getString(R.string.response))
                        } else {
                            tvTicketResponses.visibility = View.VISIBLE
                            imgCommentIcon.visibility = View.VISIBLE
                            append(ticketComments.size.toString())
                            append(" ")
                            append(itemView.context.resources.getString(R.string.responses))
                        }
                    }
                } ?: run {
                    tvTicketResponses.text = buildSpannedString {
                        tvTicketResponses.visibility = View.VISIBLE
                        imgCommentIcon.visibility = View.VISIBLE
                        append("0")
                        append(" ")
                        append(itemView.context.resources.getString(R.string.response))
                    }
                }


            }
        }


        // Reset the horizontal scroll when the view is detached from the window
        fun onViewDetachedFromWindow() {
            // Scrolling back to 0 hides any revealed action panel, so a reattached row does not
            // show up already swiped open.
            binding.horizontalScrollView.scrollTo(0,0)
        }

        /**
         * A tap on the position already stored returns early. Otherwise both the previous and the
         * new positions are rebound. On the first tap the previous value is -1.
         */
        init {
            itemView.advancedClickListener {
                val currentPos = bindingAdapterPosition
                if (currentPos == selectedItemPos) {
                    return@advancedClickListener
                }
                val previousPos = selectedItemPos
                selectedItemPos = currentPos
                notifyItemChanged(previousPos)
                notifyItemChanged(selectedItemPos)
            }
        }


    }


    /**
     * Returning true marks every touch event as handled, so the view it is attached to never
     * scrolls or passes touches through.
     */
    @SuppressLint("ClickableViewAccessibility")
    private class OnTouch : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return true
        }

    }



    /**
     * Used by updateSortData. Rows count as the same item when their ids match, and as having the
     * same contents when DataX equality holds.
     */
    class DataXDiffCallback(
        private val oldList: List<DataX>,
        private val newList: List<DataX>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on DataX equals()
            return oldList[oldItemPosition] == newList[newItemPosition]
        }


    }

    /**
     * Used by setData, setSearchData and updateData. It matches rows the same way as
     * DataXDiffCallback but returns false for indexes past either list's end instead of indexing
     * out of range.
     */
    private class TicketsDiffCallback(
        private val oldList: List<DataX>,
        private val newList: List<DataX>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldItemPosition < oldList.size && newItemPosition < newList.size) {
                oldList[oldItemPosition].id == newList[newItemPosition].id
            } else {
                // Handle case where oldItemPosition or newItemPosition is out of bounds
                // Return false to indicate that the items are not the same
                false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldItemPosition < oldList.size && newItemPosition < newList.size) {
                oldList[oldItemPosition] == newList[newItemPosition]
            } else {
                // Handle case where oldItemPosition or newItemPosition is out of bounds
                // Return false to indicate that the contents are not the same
                false
            }
        }
    }


    // Setters for the click listeners

    private var ticketsLayoutClickListener: ((DataX?, Int) -> Unit)? = null
    private var updateStatusClickListener: ((DataX?) -> Unit)? = null
    private var addCommentClickListener: ((DataX?, Int) -> Unit)? = null

    private var transferTicketClickListener: ((DataX?, Int) -> Unit)? = null

    fun setTicketsLayoutClickListener(listener: (DataX?, Int) -> Unit) {
        ticketsLayoutClickListener = listener
    }

    fun setUpdateStatusClickListener(listener: (DataX?) -> Unit) {
        updateStatusClickListener = listener
    }

    fun setAddCommentClickListener(listener: (DataX?, Int) -> Unit) {
        addCommentClickListener = listener
    }

    fun setTransferTicketClickListener(listener: (DataX?, Int) -> Unit) {
        transferTicketClickListener = listener
    }


    /**
     * The old rows are copied before the in-place clear; without the copy the diff would compare
     * the refilled list with itself. A null Data changes nothing, including the config and the
     * flag.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        Data: List<DataX>?, ticketConfig: List<TicketStatusConfig>?, isTicketActionable: Boolean
    ) {
        Data?.let {
            val oldList = ArrayList(ticketsListingData)

            // Clear old data and add new data

            ticketsListingData.clear()
            ticketsListingData.addAll(it)
            this@TicketsListingAdapter.ticketConfig = ticketConfig
            this@TicketsListingAdapter.mIsTicketActionable = isTicketActionable

            // Calculate the diff
            val diffResult = DiffUtil.calculateDiff(TicketsDiffCallback(oldList, it))

            // Dispatch updates to the adapter
            diffResult.dispatchUpdatesTo(this)
        }

    }

    /**
     * originalTicketConfigList captures the config in effect before this call, while
     * originalIsTicketActionable captures the incoming flag, not the previous one.
     */
    fun setSearchResults(
        newData: List<DataX>,
        ticketConfig: List<TicketStatusConfig>?,
        isTicketActionable: Boolean
    ) {
        // Backup the original data before making changes
        originalData = ArrayList(ticketsListingData)

        originalTicketConfigList = this.ticketConfig
        originalIsTicketActionable = isTicketActionable

// Update the data with search results
        updateData(newData, ticketConfig, isTicketActionable)
    }


    /**
     * Skips diffing and rebinds every row. A null newData leaves the list empty, while the config
     * and flag still take the new values.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateDataSet(
        newData: List<DataX>?,
        ticketConfig: List<TicketStatusConfig>?,
        isTicketActionable: Boolean
    ) {
        ticketsListingData.clear()
        this.ticketConfig = ticketConfig
        this.mIsTicketActionable = isTicketActionable
        newData?.let { ticketsListingData.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * The whole backing list is replaced. Only itemPos is rebound unless the length changes, in
     * which case every row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSingleData(
        newResponse: List<DataX>?, itemPos: Int
    ) {

        val oldSize = ticketsListingData.size
        ticketsListingData.clear()

        newResponse?.let { ticketsListingData.addAll(it) }
        if (ticketsListingData.size == oldSize) notifyItemChanged(itemPos) else notifyDataSetChanged()
    }

    /**
     * Restores the config and flag saved by setSearchResults while diffing to newData. A null
     * newData does nothing.
     */
    fun clearSearchResults(newData: List<DataX>?) {
        newData?.let {
            updateData(it, originalTicketConfigList, originalIsTicketActionable)
        }
    }

    /**
     * Same steps as setData, except that the diff's new side is the refilled backing list, which
     * holds the same rows as Data.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSearchData(Data: List<DataX>?, ticketConfig: List<TicketStatusConfig>?, isTicketActionable: Boolean) {
        Data?.let {
            val oldList = ArrayList(ticketsListingData)

            // Clear old data and add new data

            ticketsListingData.clear()
            ticketsListingData.addAll(it)
            this@TicketsListingAdapter.ticketConfig = ticketConfig
            this@TicketsListingAdapter.mIsTicketActionable = isTicketActionable

            // Calculate the diff
            val diffResult = DiffUtil.calculateDiff(TicketsDiffCallback(oldList, ticketsListingData))

            // Dispatch updates to the adapter
            diffResult.dispatchUpdatesTo(this)
        }

    }

    /**
     * The diff is computed before clearing because TicketsDiffCallback holds the live backing
     * list. calculateDiff reads it immediately, so clearing first would diff an empty list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateData(
        newData: List<DataX>, ticketConfig: List<TicketStatusConfig>?, isTicketActionable: Boolean
    ) {
        val diffResult = DiffUtil.calculateDiff(
            TicketsDiffCallback(ticketsListingData, newData)
        )
        ticketsListingData.clear()
        ticketsListingData.addAll(newData)
        this@TicketsListingAdapter.ticketConfig = ticketConfig
        this@TicketsListingAdapter.mIsTicketActionable = isTicketActionable

        diffResult.dispatchUpdatesTo(this@TicketsListingAdapter)
    }


    /**
     * toList copies the old rows before the clear. A null Data empties the list, while the config
     * and flag are still updated. Matching rows by id lets DiffUtil report moves when only the
     * order changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSortData(
        Data: List<DataX>?, ticketConfig: List<TicketStatusConfig>?, isTicketActionable: Boolean
    ) {
        val oldList = ticketsListingData.toList()

        // Clear old data and add new data

        ticketsListingData.clear()

        Data?.let {
            ticketsListingData.addAll(it)
        }
        this@TicketsListingAdapter.ticketConfig = ticketConfig
        this@TicketsListingAdapter.mIsTicketActionable = isTicketActionable

        // Calculate the diff
        val diffResult = DiffUtil.calculateDiff(DataXDiffCallback(oldList, ticketsListingData))

        // Dispatch updates to the adapter
        diffResult.dispatchUpdatesTo(this)

    }

    companion object {
        const val ESCALATED = "escalated"
        const val IN_PROGRESS = "in-progress"
        const val REOPENED = "re-opened"
        const val RESOLVED = "resolved"
        const val CANCELLED = "cancelled"
        const val ON_HOLD = "on-hold"
        const val OPEN = "open"

        val SWIPE_THRESHOLD=10f
        val SWIPE_ANIMATION_DURATION=500L
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): TicketsViewHolder {
        val binding =
            ItemResidentsTicketsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TicketsViewHolder(binding)
    }




    override fun getItemCount(): Int {
        return ticketsListingData.size
    }

    /**
     * Passes the position along with the row, since bind uses it for the top margin and writes it
     * into ticketPos.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: TicketsViewHolder, position: Int
    ) {

        holder.apply {
            bind(ticketsListingData[position], position)
        }

    }

    /**
     * Delegates to the holder so that each row leaving the screen has its horizontal scroll reset.
     */
    override fun onViewDetachedFromWindow(holder: TicketsViewHolder) {
            super.onViewDetachedFromWindow(holder)
            holder.onViewDetachedFromWindow()
    }


    interface OnItemSwipeListener {
        fun onItemSwiped(viewHolder: RecyclerView.ViewHolder)
    }

    /**
     * Returning the position gives each row its own view type. RecyclerView then reuses a holder
     * only for the same position, so per-holder state never crosses over to another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
