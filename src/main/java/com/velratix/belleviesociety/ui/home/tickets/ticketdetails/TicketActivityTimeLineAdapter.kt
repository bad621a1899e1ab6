/*
 * Renders a ticket's activity log as a vertical timeline: each TicketLog becomes one row showing
 * who updated it, its status, date, comment text and an optional horizontal strip of comment
 * images. The host screen supplies the list through setData and registers callbacks for the
 * read-more link and for image taps, and rows forward those events out through the stored lambdas.
 * Rows are bound first with their content, and onBindViewHolder then sets the connector and icon
 * visibility from the row's position in the list.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemTicketActivityRowBinding
import com.velratix.belleviesociety.model.home.tickets.details.TicketLog
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter.TicketCommentsImageListAdapter
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.getCapitalizeStr
import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.velratix.belleviesociety.utils.extensions.isEllipsized

class TicketActivityTimeLineAdapter :
    RecyclerView.Adapter<TicketActivityTimeLineAdapter.TicketActivityTimeLineViewHolder>() {
    /**
     * Assigning this directly does not notify the RecyclerView, so setData is the path that also
     * triggers a redraw; null yields zero rows through getItemCount.
     */
    var ticketLogsArr: List<TicketLog>? = emptyList()
    private var onReadMoreCommentClickListener: ((String?) -> Unit)? = null
    /**
     * Overwritten on every bind with a lambda that forwards to onTicketCommentsImageClickListener,
     * so image taps reach whatever the host set through setOnTicketsCommentsImageClickListener.
     */
    private var onImageClickedListener: ((Int, List<String>) -> Unit)? = null
    /**
     * One field shared by all holders; it keeps only the image adapter created by the most recent
     * bind of a row with images.
     */
    private var imagesAdapter: TicketCommentsImageListAdapter? = null
    private var onTicketCommentsImageClickListener: ((Int, List<String>) -> Unit)? = null

    inner class TicketActivityTimeLineViewHolder(val binding: ItemTicketActivityRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Per-holder position remembered by the item click handler in init; starts at -1 before
         * any click.
         */
        var selectedItemPos = -1
        fun bind(it: TicketLog?) {

            // This runs before the image adapter is built below, because the adapter receives the
            // current value of onImageClickedListener rather than a reference to the field.
            setOnImageClickListener { position, imageList ->
                onTicketCommentsImageClickListener?.invoke(position, imageList)
            }
            binding.tvReadMore.setOnClickListener {
                if (onReadMoreCommentClickListener != null) {
                    // The comment is looked up by the holder's current adapter position when the
                    // click happens, not captured from the TicketLog passed to bind, so the full
                    // comment text is sent rather than the truncated text shown on screen.
                    val commentStr = ticketLogsArr?.get(bindingAdapterPosition)?.logs?.comment
                    onReadMoreCommentClickListener!!(commentStr)
                }
            }



            // Rows with a null or empty image list hide the strip entirely; otherwise a fresh
            // adapter and horizontal layout manager are attached on each bind.
            if (it?.logs?.commentImages.isNullOrEmpty()) {
                binding.rvCommentImages.visibility = View.GONE
            }else{
                val imagesList: List<String> = it?.logs?.commentImages ?: emptyList()
                imagesAdapter = TicketCommentsImageListAdapter(
                    imagesList as ArrayList<String>,
                    imagesList,
                    onImageClickedListener
                )
                binding.rvCommentImages.layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvCommentImages.adapter = imagesAdapter
                binding.rvCommentImages.visibility = View.VISIBLE
            }
            it?.logs?.let { tickets ->

                if (tickets.updatedBy != null) {
                    binding.tvUpdatedByValue.visibility = View.VISIBLE
                    binding.tvUpdatedByTitle.visibility = View.VISIBLE
                    // The title switches to the created_by string only when the trimmed,
                    // lowercased status contains "new"; any other status leaves the title text as
                    // it already was.
                    it.logs.status?.trim()?.lowercase()?.let {
                        if (it.contains("new")) {
                            binding.tvUpdatedByTitle.text =
                                itemView.resources.getString(R.string.created_by)
                        }
                    }
                    // Built as a leading space, the getCapitalizeStr form of updatedBy, a space,
                    // then the name with each space-separated word passed through
                    // capitalizeFirstCharacter. For a name "north wing" the words become
                    // capitalizeFirstCharacter("north") and capitalizeFirstCharacter("wing"),
                    // joined by a space. A null name, or one containing "undefined", is left out,
                    // leaving only the updater and the trailing space.
                    binding.tvUpdatedByValue.text = SpannedString(SpannableStringBuilder().apply {
                        append(" ")
                            .append(it.logs.updatedBy!!.getCapitalizeStr()).append(" ").apply {
                                tickets.name.let { name ->
                                    if (name != null && !name.contains("undefined")) {
                                        append(
                                            name.split(" ").joinToString(" ") { word ->
                                                word.capitalizeFirstCharacter()
                                            }
                                        )
                                    }
                                }
                            }
                    })
                } else {
                    binding.tvUpdatedByValue.visibility = View.GONE
                    binding.tvUpdatedByTitle.visibility = View.GONE
                }

            } ?: run {
                binding.tvUpdatedByValue.visibility = View.GONE
                binding.tvUpdatedByTitle.visibility = View.GONE
            }


            it?.logs?.let { tickets ->
                tickets.date?.let {
                    // Formats the log date with the pattern "dd MMM yyyy hh:mm aa": a two-digit
                    // day, short month name, four-digit year, and a 12-hour time with an AM/PM
                    // marker.
                    binding.tvTicketActivityDate.text = getDateTime(it, "dd MMM yyyy hh:mm aa")
                }
            }
            it?.logs?.let { log ->
                log.status?.let { status ->
                    binding.tvTicketStatus.text = it.logs.status
                }
            }

            it?.logs?.let { log ->
                log.comment?.let { comment ->
                    binding.tvTicketActivityDesc.visibility = View.VISIBLE
                    // The displayed text is trimmed and has its first character capitalized, while
                    // the read-more callback still receives the raw comment.
                    binding.tvTicketActivityDesc.text = comment.trim().capitalizeFirstCharacter()
                    val content = log.comment
                    // Deferred with post so the check runs after the TextView has been laid out;
                    // before layout, isEllipsized has no line information to inspect.
                    binding.tvTicketActivityDesc.post {
                        val lines = binding.tvTicketActivityDesc.lineCount
                        if (binding.tvTicketActivityDesc.isEllipsized()) {
                            binding.tvReadMore.visibility = View.VISIBLE
                        } else {
                            binding.tvReadMore.visibility = View.GONE
                        }
                    }
                } ?: kotlin.run {
                    binding.tvTicketActivityDesc.visibility = View.GONE
                }
            } ?: kotlin.run {
                binding.tvTicketActivityDesc.visibility = View.GONE
            }

        }

        init {
            // Stores the clicked position and refreshes the row that was selected before, but only
            // when the click lands on a different position than the one stored.
            itemView.setOnClickListener {
                val clickedPos = bindingAdapterPosition
                val lastItemSelectedPos = selectedItemPos
                if (lastItemSelectedPos != clickedPos) {
                    selectedItemPos = clickedPos
                    notifyItemChanged(lastItemSelectedPos)
                }
            }
        }

    }

    /**
     * Returns the text up to the end of the second laid-out line (line index 1), or the whole text
     * when the TextView has not been laid out yet.
     */
    private fun getTrimmedText(tv: TextView): String {
        return tv.layout?.let {
            val lineEndIndex = it.getLineEnd(1)
            val endIndex =
                if (lineEndIndex >= tv.text.length) tv.text.length - 1 else lineEndIndex
            tv.text.subSequence(0, endIndex).toString()
        } ?: tv.text.toString()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketActivityTimeLineViewHolder {
        val binding = ItemTicketActivityRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketActivityTimeLineViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so a holder is only recycled
        // for the same position.
        return position
    }

    override fun getItemCount(): Int {
        return ticketLogsArr?.size ?: 0
    }

    /**
     * Content is bound first, then timeline decoration is chosen by case. A list with fewer than
     * two entries shows no connectors. Position 0 shows the check icon and the solid indicator
     * line. The last position shows a dot with the empty view below it. Middle rows show a dot
     * plus the dotted indicator.
     */
    override fun onBindViewHolder(holder: TicketActivityTimeLineViewHolder, position: Int) {
        holder.bind(ticketLogsArr?.get(position))
        if (ticketLogsArr?.size!! < 2) {
            holder.binding.vwTimelineIndicator.visibility = View.INVISIBLE
            holder.binding.imgTimelineCheck.visibility = View.INVISIBLE
            holder.binding.tvTicketDetailsBottom.visibility = View.GONE
            holder.binding.vwEmptyView.visibility = View.VISIBLE
            holder.binding.vwPartialView.visibility = View.INVISIBLE
            holder.binding.imgTimelineDottedIndicator.visibility = View.INVISIBLE
        } else if (position == 0) {
            holder.binding.imgTimelineCheck.visibility = View.VISIBLE
            holder.binding.vwTimelineIndicator.visibility = View.VISIBLE
            holder.binding.tvTicketDetailsBottom.visibility = View.VISIBLE
            holder.binding.vwPartialView.visibility = View.VISIBLE
            holder.binding.imgTimelineDot.visibility = View.INVISIBLE
            holder.binding.imgTimelineDottedIndicator.visibility = View.INVISIBLE
        } else if (position == (itemCount - 1)) {
            holder.binding.imgTimelineCheck.visibility = View.INVISIBLE
            holder.binding.vwTimelineIndicator.visibility = View.INVISIBLE
            holder.binding.vwPartialView.visibility = View.VISIBLE
            holder.binding.imgTimelineDot.visibility = View.VISIBLE
            holder.binding.tvTicketDetailsBottom.visibility = View.GONE
            holder.binding.vwEmptyView.visibility = View.VISIBLE
            // Requests a new layout pass on the details container after the visibility of its
            // children changed in this branch.
            holder.binding.cvlTicketDetails.requestLayout()
            holder.binding.imgTimelineDottedIndicator.visibility = View.INVISIBLE
        } else {
            holder.binding.tvTicketDetailsBottom.visibility = View.VISIBLE
            holder.binding.imgTimelineCheck.visibility = View.INVISIBLE
            holder.binding.vwTimelineIndicator.visibility = View.INVISIBLE
            holder.binding.vwPartialView.visibility = View.VISIBLE
            holder.binding.imgTimelineDot.visibility = View.VISIBLE
            holder.binding.imgTimelineDottedIndicator.visibility = View.VISIBLE
        }
    }

    fun setData(arrList: List<TicketLog>?) {
        this.ticketLogsArr = arrList
        // Rebinds every row, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    fun setOnImageClickListener(listener: (Int, List<String>) -> Unit) {
        onImageClickedListener = listener
    }

    fun setOnTicketsCommentsImageClickListener(listener: (Int, List<String>) -> Unit) {
        onTicketCommentsImageClickListener = listener
    }

    fun setOnReadMoreClickListener(listener: (String?) -> Unit) {
        onReadMoreCommentClickListener = listener
    }
}
