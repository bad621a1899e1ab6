/*
 * Binds a fixed list of ticket detail rows, each a title and a value, into a RecyclerView, and
 * chooses per row how the value is shown: plain text, a clickable underlined email or mobile, a
 * star rating, or a two-line description with a Read More link. onBindViewHolder hands each row
 * and its position to the holder's bind, which first resets the views a recycled holder may carry
 * over and then applies the row's flags. Taps go out through the two constructor listeners, and
 * Read More goes through a lambda that setOnReadMoreClickListener stores. The list is read by
 * position and size only, so it has to stay unchanged while it is shown.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemResidentDetailsTabBinding
import com.velratix.belleviesociety.model.home.tickets.details.TicketResidentDetailsTabModel
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.dpToPx
import com.velratix.belleviesociety.utils.extensions.isEllipsized
import java.util.Locale

/**
 * The full ticketData list is passed back to the mobile/email listener on each tap, not just the
 * tapped row.
 */
class TicketResidentDetailsAdapter(
    private val ticketData: List<TicketResidentDetailsTabModel>,
    private val onMobileItemClickListener: OnMobileItemClickListener,
    private val onTicketAssignedToClickListener: OnTicketAssignedToClickListener
) : RecyclerView.Adapter<TicketResidentDetailsAdapter.TicketResidentDetailsViewHolder>() {

    /**
     * Null until setOnReadMoreClickListener is called, so Read More taps do nothing before then.
     * It is called with the row's full value and a header label.
     */
    private var readMoreClickListener: ((String, String) -> Unit)? = null

    inner class TicketResidentDetailsViewHolder(val binding: ItemResidentDetailsTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * position is used only to tell whether this row is the last one in ticketData.
         */
        fun bind(dataModel: TicketResidentDetailsTabModel, position: Int) {

            // Email and mobile rows get the pending colour even when they are not made clickable
            // below; every other row is white.
            val textColor =
                if (dataModel.isEmail || dataModel.isMobile) R.color.ticket_pending_color else R.color.white

            // A null isEmailIDClickDisabled counts as enabled, because only an explicit true
            // blocks the click. The value also has to be non-empty and free of "-".
            if (dataModel.isEmail && dataModel.isEmailIDClickDisabled != true && !dataModel.value.contains(
                    "-"
                ) && dataModel.value.isNotEmpty()
            ) {
                binding.tvResidentNameValue.advancedClickListener {
                    onMobileItemClickListener.onTicketItemClick(
                        dataModel.value,
                        ticketData,
                        OnMobileItemClickListener.ItemType.EMAIL
                    )
                }
            } else if (dataModel.isMobile && !dataModel.value.contains(
                    "-"
                ) && dataModel.value.isNotEmpty()
            ) {
                binding.tvResidentNameValue.advancedClickListener {
                    onMobileItemClickListener.onTicketItemClick(
                        dataModel.value,
                        ticketData,
                        OnMobileItemClickListener.ItemType.MOBILE
                    )
                }
            } else {
                // Clears a listener that an earlier binding of this recycled holder may have
                // attached.
                binding.tvResidentNameValue.setOnClickListener(null)
            }
            binding.tvResidentNameValue.setTextColor(
                ContextCompat.getColor(itemView.context, textColor)
            )
            // Removes any underline left over from a recycled row. This also drops every other
            // paint flag, and the email and mobile checks further down may set it again.
            binding.tvResidentNameValue.paintFlags = 0

            // The count label and the row-wide click are reset here so that the assigned and
            // escalated blocks below decide both afresh.
            binding.tvTicketNameCount.visibility = GONE
            binding.root.setOnClickListener(null)

            // If both name lists are non-empty, the escalated block runs second and its text and
            // root click replace these.
            if (!dataModel.assignedToNameList.isNullOrEmpty()) {
                val viewMore = itemView.resources.getString(
                    R.string.escalated_to_count,
                    dataModel.assignedToListSize
                )
                val myList = ", $viewMore"
                val ssb = SpannableStringBuilder(myList)
                // Only the first match of the count's digits is underlined. A size of 3 underlines
                // one character and a size of 12 underlines two.
                val start = myList.indexOf(
                    dataModel.assignedToListSize.toString()
                )
                val end = start + dataModel.assignedToListSize.toString().length
                ssb.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.tvTicketNameCount.let {
                    it.text = ssb
                    it.visibility = VISIBLE
                }
                // The whole row opens the list, and it uses bottomSheetTitle, which is stringified
                // here so that a null becomes the text "null".
                binding.root.advancedClickListener {
                    dataModel.assignedToNameList?.let {
                        onTicketAssignedToClickListener.onTicketAssignedClick(
                            it,
                            dataModel.bottomSheetTitle.toString()
                        )
                    }
                }
            }

            if (!dataModel.escalatedToNameList.isNullOrEmpty()) {
                val viewMore = itemView.resources.getString(
                    R.string.escalated_to_count,
                    dataModel.escalatedListSize
                )
                val myList = ", $viewMore"
                val ssb = SpannableStringBuilder(myList)
                val start = myList.indexOf(
                    dataModel.escalatedListSize.toString()
                )
                val end = start + dataModel.escalatedListSize.toString().length
                ssb.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.tvTicketNameCount.let {
                    it.text = ssb
                    it.visibility = VISIBLE
                }
                binding.root.advancedClickListener {
                    dataModel.escalatedToNameList?.let {
                        onTicketAssignedToClickListener.onTicketAssignedClick(
                            it,
                            dataModel.bottomSheetTitle.toString()
                        )
                    }
                }
            }

            // Underlining follows its own hide flags, apart from clickability, so a row can be
            // clickable without an underline or underlined without being clickable.
            if (dataModel.isEmail && dataModel.isEmailUnderLineHidden != true && !dataModel.value.contains(
                    "-"
                ) && dataModel.value.isNotEmpty()
            ) {
                binding.tvResidentNameValue.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }

            if (dataModel.isMobile && dataModel.isMobileUnderLineHidden != true && !dataModel.value.contains(
                    "-"
                ) && dataModel.value.isNotEmpty()
            ) {
                binding.tvResidentNameValue.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }
            binding.tvResidentNameTitle.text = dataModel.title

            // Both sides are trimmed and lower-cased with Locale.ROOT, so the resource comparison
            // below ignores case and surrounding spaces.
            val titleText = dataModel.title.trim().lowercase(Locale.ROOT)

            val valueText =
                when (titleText) {

                    itemView.resources.getString(R.string.resident_name)
                        .trim()
                        .lowercase(Locale.ROOT), itemView.resources.getString(R.string.society_name)
                        .trim()
                        .lowercase(Locale.ROOT) -> {
                        // Each word split on single spaces goes through capitalizeFirstCharacter
                        // and is joined back with single spaces. A result that is blank shows "-".
                        val firstLetterCapitalized = dataModel.value.split(" ").joinToString(" ") {
                            it.capitalizeFirstCharacter()
                        }
                        if (firstLetterCapitalized.isNotBlank()) {
                            firstLetterCapitalized
                        } else {
                            "-"
                        }
                    }

                    else -> {
                        // Every other title shows its value unchanged, or "-" when the value is
                        // empty or whitespace.
                        if (dataModel.value.isBlank()) {
                            "-"
                        } else {
                            dataModel.value
                        }
                    }
                }
            binding.tvResidentNameValue.text = valueText

            // If the item view has no margin layout params, params is null and the margin changes
            // are skipped.
            val params = itemView.layoutParams as? ViewGroup.MarginLayoutParams

            // The last row hides its divider and gets a 15dp bottom margin as well as the 15dp top
            // margin that every row has.
            if (position == ticketData.size - 1) {
                binding.vwDivider1.visibility = GONE
                params?.setMargins(
                    0,
                    15.dpToPx(itemView.context).toInt(),
                    0,
                    15.dpToPx(itemView.context).toInt()
                )
            } else {
                binding.vwDivider1.visibility = VISIBLE
                params?.setMargins(
                    0,
                    15.dpToPx(itemView.context).toInt(),
                    0,
                    0
                )
            }

            if (dataModel.isRating) {
                binding.rbRating.visibility = VISIBLE

                // The rating comes from parsing the value text as a float.
                binding.rbRating.rating = dataModel.value.toFloat()

                // INVISIBLE, not GONE, keeps the value text's space in the layout under the rating
                // bar.
                binding.tvResidentNameValue.visibility = View.INVISIBLE
            } else {
                binding.rbRating.visibility = GONE
                binding.tvResidentNameValue.visibility = VISIBLE
            }

            // Description rows are limited to two lines, and the else branch restores unlimited
            // lines and no ellipsis for holders reused by other rows.
            if (dataModel.isDescription) {

                // Set the max lines to show initially

                binding.tvResidentNameValue.maxLines = 2

                val initialText = binding.tvResidentNameValue.text.trim()

                // Update visibility of "Read More" based on ellipsis
                binding.tvResidentNameValue.post {
                    if (binding.tvResidentNameValue.isEllipsized()) {
                        binding.tvReadMore.visibility = VISIBLE
                    } else {
                        binding.tvReadMore.visibility = GONE
                    }
                }
                binding.tvResidentNameValue.ellipsize = TextUtils.TruncateAt.END
            } else {
                binding.tvReadMore.visibility = GONE
                binding.tvResidentNameValue.maxLines = Int.MAX_VALUE
                binding.tvResidentNameValue.ellipsize = null
            }

            // This is attached on every bind, but tvReadMore is shown only for description rows
            // whose text turned out to be ellipsized.
            binding.tvReadMore.setOnClickListener {
                val titleText = dataModel.title.trim().lowercase(Locale.ROOT)

                // A Feedback title labels the popup as Feedback, and any other title labels it as
                // Description. The untruncated dataModel.value is passed either way.
                if (titleText == itemView.resources.getString(R.string.feedback).trim()
                        .lowercase(Locale.ROOT)
                ) {
                    readMoreClickListener?.invoke(
                        dataModel.value,
                        itemView.resources.getString(
                            R.string.feedback
                        )
                    )
                } else
                    readMoreClickListener?.invoke(
                        dataModel.value,
                        itemView.resources.getString(R.string.description)
                    )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketResidentDetailsViewHolder {
        // Inflated with attachToParent false, because the RecyclerView attaches the row itself.
        val binding = ItemResidentDetailsTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketResidentDetailsViewHolder(binding)
    }

    override fun getItemCount(): Int = ticketData.size

    override fun onBindViewHolder(holder: TicketResidentDetailsViewHolder, position: Int) {
        holder.bind(ticketData[position], position)
    }

    /**
     * Can be set after binding, since the Read More click reads the field only when it fires.
     */
    fun setOnReadMoreClickListener(listener: (String, String) -> Unit) {
        readMoreClickListener = listener
    }
}
