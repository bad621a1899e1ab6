/*
 * Shows a paged list of amenity bookings, one card per Booking, and opens a popup of the booking's
 * people when the count label is tapped. PagingDataAdapter compares incoming pages with
 * AmenityItemComparator. onCreateViewHolder inflates a row, and onBindViewHolder passes each
 * loaded Booking to MyViewHolder.bind. bind fills the date, time slot, names, location, address,
 * amount, people count, image, booking date, status colour and cancellation details. Views are
 * reused across rows, so many sections first reset a view to a default and then change it only
 * when the data calls for it.
 */
package com.velratix.belleviesociety.ui.amenities

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemAmenityBookingRowBinding
import com.velratix.belleviesociety.ui.amenities.model.bookingListModel.Booking
import com.velratix.belleviesociety.ui.amenities.model.bookingListModel.Member
import com.velratix.belleviesociety.utils.CustomTypefaceSpan
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.amountFormat
import com.velratix.belleviesociety.utils.extensions.getCapitalizeStrAll
import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.velratix.belleviesociety.utils.extensions.loadImageFitCenter
import com.velratix.belleviesociety.utils.extensions.setMultiColourList
import com.velratix.belleviesociety.utils.extensions.setTextWithIcon
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayCircle

/**
 * Row taps that need screen-level handling go to clickListener; only onCancellationReasonClicked
 * is called here, from the admin-cancellation reason.
 */
class AmenityBookingAdapter(private val clickListener: MyAmenitiesClickListener) :
    PagingDataAdapter<Booking, AmenityBookingAdapter.MyViewHolder>(AmenityItemComparator) {

    /**
     * Status strings that bind compares against after trimming and lowercasing the booking's
     * status, so "Success " and "SUCCESS" both match SUCCESS.
     */
    companion object {
        const val SUCCESS = "success"
        const val CANCELLED = "cancelled"
        const val FAILED = "failed"
        const val PENDING = "pending"
        const val ABANDONED = "abandoned"
    }

    /**
     * getItem can return null for a position whose page has not loaded yet, and such a holder is
     * left as it is.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = getItem(position)

        // Null safety: Only bind if item exists
        currentItem?.let {
            holder.bind(it)
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself; the parent is passed
     * only so the layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemAmenityBookingRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    // --- Async Diffing ---
    object AmenityItemComparator : DiffUtil.ItemCallback<Booking>() {
        /**
         * Two bookings count as the same row when their ids match, even if other fields changed;
         * areContentsTheSame then uses Booking's equals to decide whether the row must be
         * re-bound.
         */
        override fun areItemsTheSame(oldItem: Booking, newItem: Booking): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Booking, newItem: Booking): Boolean = oldItem == newItem

    }

    // --- ViewHolder ---
    inner class MyViewHolder(private val binding: ItemAmenityBookingRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills every section of the row from one booking, with each section's empty case handled
         * where it is set.
         */
        fun bind(bookingItem: Booking) {
            // --- Date & Time ---
            val startTime = bookingItem.startTime
            val endTime = bookingItem.endTime
            // The date and time slot need both ends of the booking, so both are cleared unless
            // both are present.
            if (startTime != null && endTime != null) {
                // Split to date and month
                val dateList = getDateTime(startTime, "dd MMM")
                    ?.split(" ")
                    ?.takeIf { it.isNotEmpty() }
                // Highlight month text
                dateList?.let {
                    // The first word of the "dd MMM" text stays in the default colour and the
                    // second gets the month colour; for "05 Mar" the builder holds "05 Mar" with
                    // the span over "Mar" only.
                    binding.tvDate.text = SpannableStringBuilder()
                        .append("${it[0]} ")
                        .apply {
                            val monthColor = ContextCompat.getColor(binding.tvDate.context, R.color.blueish_grey_text)
                            // start is read before appending the month, so the span covers just
                            // the appended month text.
                            val start = length
                            append(it[1])
                            setSpan(
                                ForegroundColorSpan(monthColor), start, length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                }
                // Time slot formatting
                val startHHmm = getDateTime(startTime, "HH:mm")
                // Both ends use the same "HH:mm" pattern, so a 09:00 to 10:30 booking reads "09:00
                // - 10:30".
                val endHHmm = getDateTime(endTime, "HH:mm")
                binding.tvTimeSlot.text = "$startHHmm - $endHHmm"

            } else {
                binding.tvDate.text = ""
                binding.tvTimeSlot.text = ""
            }

            // --- Booking ID ---
            bookingItem.id?.let { binding.tvBookingId.text = it }

            // --- Name Section ---
            binding.tvName.text = "${bookingItem.firstName} ${bookingItem.lastName}"
            binding.tvAmenityName.text = bookingItem.title
            // Location visibility and display
            val location = bookingItem.location
            // One flag drives the text and its pin icon together, so a null or empty location
            // hides both.
            val isVisible = location.isNullOrEmpty().not()
            binding.tvLocation.isVisible = isVisible
            binding.imgLocation.isVisible = isVisible
            // A null location still writes empty text, which replaces any location left over from
            // a reused row.
            binding.tvLocation.text = location ?: ""
            // --- Address/Property ---
            bookingItem.propertyData?.let { property ->
                binding.tvAddress.text =
                    "${property.wingName}-${property.flatNum}, ${property.societyName}"
            }


            // --- Amount Paid ---
            binding.tvAmountPaid.visibility = View.GONE
            // The amount view starts hidden on every bind and is shown only here. Any amount above
            // 0 is shown as rupees, and 0 or less shows the "free" string instead.
            bookingItem.amount?.let {
                // A null amount leaves this view hidden.
                binding.tvAmountPaid.visibility = View.VISIBLE
                if (it > 0)
                    // With the rupee sign and a space before it, the number is formatted by
                    // amountFormat.
                    binding.tvAmountPaid.text = "\u20B9 ${it.amountFormat()}"
                else {
                    // The "free" text gets three spans over its whole length: an extra-bold
                    // typeface, a dark text colour and a fixed 14 size from the dimension
                    // resource.
                    val freeString = SpannableString(binding.root.context.getString(R.string.free))
                    // Apply custom font
                    val typeface = Typeface.create(ResourcesCompat.getFont(binding.root.context,
                        R.font.nunitosansextrabold), Typeface.NORMAL)
                    // Because the spans cover the full string and the string is never edited, the
                    // EXCLUSIVE and INCLUSIVE flags make no visible difference here.
                    freeString.setSpan(CustomTypefaceSpan(typeface), 0, freeString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Apply color
                    freeString.setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context , R.color.digi_text_dark)), 0, freeString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Set font size
                    freeString.setSpan(AbsoluteSizeSpan(binding.root.context.resources.getDimensionPixelSize(R.dimen.text_size_14)), 0, freeString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.tvAmountPaid.text = freeString
                }
            }

            // --- People Count ---

            val noOfPeople = bookingItem.members?.size ?: 0
            // A null, zero or negative guestCount counts as 0, so it never lowers the total.
            val guestCount = if ((bookingItem.guestCount ?: 0) > 0) (bookingItem.guestCount ?: 0) else 0
            // Members and guests are added together; for 2 members and 1 guest the label becomes
            // "3 People", and for 1 member and no guests it reads "1 Person".
            val countResult = noOfPeople + guestCount

            if (countResult > 0) {
                val labelText = buildString {
                    append("$countResult ")
                    if (countResult == 1) {
                        append("Person")
                    } else {
                        append("People")
                    }
                }
                // The label is drawn with the info icon beside it, which shows that tapping it
                // opens the popup.
                binding.tvNoOfPeoples.setTextWithIcon(labelText, R.drawable.amenities_info, verticalOffsetDp = -2)
            }else if (guestCount > 0) {
                val labelText = buildString {
                    append("$guestCount ")
                    if (guestCount == 1) {
                        append("Guest")
                    } else {
                        append("Guests")
                    }
                }
                binding.tvNoOfPeoples.setTextWithIcon(labelText,R.drawable.amenities_info, verticalOffsetDp = -2)
            } else binding.tvNoOfPeoples.text = ""

            // --- Header Image ---
            bookingItem.image?.let {
                binding.imgHeader.loadImageFitCenter(
                    imageUrl = it,
                    requestOptions = null,
                    placeholderDrawable = null
                )
                binding.imgHeader.setMultiColourList(position)
            } ?: run {
                binding.imgHeader.loadImageFitCenter(
                    "", null, null
                )
            }


            // --- Booking Date ---
            binding.tvBookingDate.text =
                bookingItem.bookingDate?.takeIf { it > 0 }?.let { getDateTime(it, "dd MMM yyyy") } ?: "-"

            // --- Status ---
            binding.tvStatus.text = ""
            // Text is cleared first so a booking with no status shows nothing. Otherwise the raw
            // status is shown and its trimmed, lowercased form picks the colour: green for
            // success, red for cancelled or failed, the awaiting colour for pending, and dark text
            // for abandoned or any other value.
            bookingItem.status?.let { statusText ->
                val lowerStatus = statusText.trim().lowercase()
                binding.tvStatus.text = statusText
                when {
                    lowerStatus == SUCCESS.lowercase() -> {
                        binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.success_color))
                    }
                    lowerStatus == CANCELLED.lowercase() || lowerStatus == FAILED.lowercase() -> {
                        binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_color))
                    }
                    lowerStatus == PENDING.lowercase() -> {
                        binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.awaiting_color))
                    }
                    lowerStatus == ABANDONED.lowercase() -> {
                        binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.digi_text_dark))
                    }
                    else -> {
                        binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.digi_text_dark))
                    }
                }
            }


            // --- Cancellation/Refund Info ---
            binding.tvCancellationMsg.visibility = View.GONE
            // Defaults for a booking that is not cancelled: the message block is hidden and the
            // card keeps 35 px bottom padding. The cancelled branch below overrides these.
            binding.clMsg.visibility = View.GONE
            binding.cardview.setPadding(0, 0, 0, 35)
            binding.viewDashedDivider.visibility = View.VISIBLE
            binding.apply {
                // The status match ignores case, and a null status gives false, so such a booking
                // takes the not-cancelled branch.
                if (bookingItem.status.equals("CANCELLED", ignoreCase = true)) {

                    // Bottom padding is removed for cancelled cards, where the refund and message
                    // block sit at the bottom instead.
                    cardview.setPadding(0, 0, 0, 0)
                    tvRefundAmount.visibility = View.VISIBLE
                    // Format refund amount
                    tvRefundAmount.text = bookingItem.refundAmount?.takeIf { it > 0.0 }?.let { "Refund - ${"\u20B9"} ${it.amountFormat()}" } ?: "No Refund"
                    // Cancellation reason/admin message
                    if (bookingItem.cancelledByAdmin != null) {
                        tvCancellationReason.text = "Cancelled by Society Admin"
                        tvCancellationReason.visibility = View.VISIBLE
                        if (!bookingItem.cancellationReason.isNullOrEmpty()) {
                            // The info icon is shown only when there is a reason to reveal on tap.
                            tvCancellationReason.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amenities_info, 0)
                            clMsg.visibility = View.VISIBLE
                            viewDashedDivider.visibility = View.VISIBLE
                            // The tap does nothing unless cancelledByAdminOnDate is set, because
                            // the listener needs both the reason and that date.
                            tvCancellationReason.advancedClickListener(
                                action = {
                                    bookingItem.cancelledByAdminOnDate?.let {
                                        clickListener.onCancellationReasonClicked(
                                            cancelReason = bookingItem.cancellationReason,
                                            cancellationDate = it
                                        )
                                    }
                                }
                            )
                        }else{
                            // Clears an info icon and a tap action that a recycled row may still carry.
                            tvCancellationReason.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0)
                            tvCancellationReason.setOnClickListener(null)
                            // The message block stays visible so the "Cancelled by Society Admin"
                            // line still shows without a reason.
                            clMsg.visibility = View.VISIBLE
                        }
                    } else {
                        tvCancellationReason.visibility = View.GONE
                        // The customer cancellation date is shown only when it is above 0.0;
                        // otherwise the message block stays hidden from the reset above.
                        bookingItem.cancelledByCustomerOnDate?.takeIf { it > 0.0 }?.let {
                            clMsg.visibility = View.VISIBLE
                            tvCancellationMsg.visibility = View.VISIBLE
                            tvCancellationMsg.text =
                                "Cancelled on ${getDateTime(it, "dd MMM yyyy")}"
                        }
                    }
                } else {
                    // Non-cancelled rows hide the refund and reason views, which a reused
                    // cancelled row may have left visible.
                    tvCancellationReason.visibility = View.GONE
                    tvRefundAmount.visibility = View.GONE
                }
            }

            // Show members and guests of the booking in a popup
            binding.tvNoOfPeoples.advancedClickListener(
                action = {
                    setPeoplePopUp(guestCount, bookingItem.members)
                }
            )
        }

        /**
         * Builds a new Balloon on each tap from a layout that has a reason view and a title view.
         * The title is hidden and the reason view holds the joined names. The popup is dismissed
         * by a repeat show, an outside touch or an overlay tap.
         */
        private fun setPeoplePopUp(noOfGuests: Int, members: List<Member>?) {
            val context = binding.root.context
            val builder = Balloon.Builder(context)
                .setLayout(R.layout.layout_my_amenities_cancellation_reason)
                .setWidth(BalloonSizeSpec.WRAP)
                .setHeight(BalloonSizeSpec.WRAP)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.bottomsheet_background
                    )
                )
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSize(10)
                .setTextSize(12f)
                .setCornerRadius(6f)
                .setMarginRight(4)
                .setElevation(6)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setIsVisibleOverlay(true)
                .setOverlayColorResource(R.color.background_light_dim) // Set overlay color
                .setOverlayPaddingColorResource(R.color.background_light_dim) // Padding overlay color
                .setOverlayShape(BalloonOverlayCircle(0f)) // Custom overlay shape
                .setDismissWhenShowAgain(true)
                .setDismissWhenTouchOutside(true)
                .setDismissWhenOverlayClicked(true)
                .build()


            // The Balloon's content view is the inflated layout, so its child views are found
            // through it after build.
            val cancellationTv: TextView =
                builder.getContentView().findViewById(R.id.tv_cancellation_reason)
            val tvMainTitle: TextView =
                builder.getContentView().findViewById(R.id.tv_main_title)
            // One entry per member as "first last", then a single guest entry; for members Ann Lee
            // and Raj Roy with 2 guests the list is "Ann Lee", "Raj Roy", "2 Guests".
            val list = ArrayList<String?>()
            if (!members.isNullOrEmpty()) {
                for (member in members) {
                    list.add("${member.firstName} ${member.lastName}")
                }
            }
            if (noOfGuests > 0) {
                if (noOfGuests == 1)
                    list.add("$noOfGuests Guest")
                else
                    list.add("$noOfGuests Guests")
            }
            // joinToString uses the default ", " separator, and the joined line is passed through
            // getCapitalizeStrAll before display.
            cancellationTv.text = (list).joinToString().getCapitalizeStrAll()
            tvMainTitle.visibility = View.GONE

            // The popup is anchored below the people label, and its top arrow is aligned to that
            // label.
            builder.showAlignBottom(binding.tvNoOfPeoples)
        }

    }


}
