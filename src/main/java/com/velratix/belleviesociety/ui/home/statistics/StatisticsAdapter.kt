/*
 * Renders the home dashboard as a vertical list of statistics cards, one per section key in
 * dataArray, using four row layouts: an app-install gauge, resident approvals, amenity bookings,
 * and a tickets card with a pie chart and a satisfaction rating. Every holder reads the shared
 * homeDataDetail and the adapter's filter flags each time it binds, and updateStatisticAdapter
 * replaces both the keys and the detail before notifying. The tickets card also reads and changes
 * filter lists held by the host activity, which it casts to MainActivity2. Taps reach callers
 * through lambdas registered by the setters below. Sort popups are new Balloon instances built on
 * each tap, and their item adapters capture the chooser lambda that the matching holder registered
 * during its latest bind.
 */
package com.velratix.belleviesociety.ui.home.statistics

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemStatisticsAmenitiesRowBinding
import com.velratix.belleviesociety.databinding.ItemStatisticsAppInstallsRowBinding
import com.velratix.belleviesociety.databinding.ItemStatisticsResidentsRowBinding
import com.velratix.belleviesociety.databinding.ItemStatisticsTicketsRowBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.statistics.ApprovalPending
import com.velratix.belleviesociety.model.home.statistics.FiltersData
import com.velratix.belleviesociety.model.home.statistics.HomeDataDetail
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.model.home.statistics.TicketRating
import com.velratix.belleviesociety.model.home.statistics.Tickets
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.dpToPx
import com.velratix.belleviesociety.utils.extensions.formatAsAmount
import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.velratix.belleviesociety.utils.extensions.getDisplayWidth
import com.velratix.belleviesociety.utils.extensions.gone
import com.velratix.belleviesociety.utils.extensions.invisible
import com.velratix.belleviesociety.utils.extensions.setMargins
import com.velratix.belleviesociety.utils.extensions.visible
import com.velratix.belleviesociety.utils.helper.NeedleAnimator
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayCircle
import java.util.Locale
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * The tickets holder casts context to MainActivity2, so any activity passed here must be that type
 * once a tickets row binds, or the cast throws ClassCastException. dataArray holds section keys,
 * not data, and homeDataDetail supplies the figures for every card.
 */
class StatisticsAdapter(
    internal val context: Activity,
    private var dataArray: List<String>?,
    internal var homeDataDetail: HomeDataDetail?,
    private val localData: LocalData,
    private val lifecycleOwner: LifecycleOwner,
    internal val itemPendingClickListener: ItemPendingClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds a new list over the activity's ticket filter entries, taken in bindTickets; the
     * elements are the same FiltersData objects, so flag changes on them are shared. The tickets
     * popup lists this array, not the filterData field of the tickets.
     */
    internal var ticketSortFilterArray: MutableList<FiltersData> = mutableListOf()
    /**
     * Nullable: both null and false hide the ticket filter dot, and only true shows it.
     */
    private var mIsFilterApplied: Boolean? = null
    /**
     * Set by updateRatingFilterDot and read only in bindTicketRating, so a change appears after
     * the next rebind.
     */
    private var mIsFilterAppliedRating: Boolean = false

    /**
     * Receives the title of the chosen filter entry, not its slug field.
     */
    internal var selectedTicketSlug: String? = null

    /**
     * Shared by the tickets and rating popups; each popup opening replaces it with a fresh
     * adapter.
     */
    private var popupAdapter: StatisticsSortPopupAdapter? = null
    /**
     * Passed into TicketStatusRvAdapter when the status grid is built, so it must be set before
     * the tickets row binds for status taps to arrive.
     */
    private var ticketsStatusClickListener: ((String?, Int) -> Unit)? = null
    /**
     * Receives the adapter position of the tickets row when its filter icon is tapped.
     */
    private var ticketFilterClickListener: ((Int) -> Unit)? = null
    private var ticketRatingFilterClickListener: ((Int) -> Unit)? = null
    /**
     * Rebuilt on every tickets bind from the current ticket counts.
     */
    private var ticketStatusRvAdapter: TicketStatusRvAdapter? = null
    /**
     * Invoked by three tickets views: view-all details, the inner pie area, and the outer pie
     * view.
     */
    internal var ticketsClickListener: (() -> Unit)? = null
    private var residentCardListener: (() -> Unit)? = null
    private var appInstallViewDetailsListener: (() -> Unit)? = null
    private var selectByUnitsListener: (() -> Unit)? = null
    /**
     * Receives the label of the tapped pie slice, which is the count's slug (or an empty string
     * for empty-state slices), plus the row's adapter position.
     */
    internal var pieChartClickListener: ((String, Int) -> Unit)? = null
    private var appInstallsSortPopupAdapter: StatisticsAppInstallsSortAdapter? = null

    /**
     * These three are internal, so other code in the module can invoke or replace them directly as
     * well as through their setters.
     */
    internal var statisticsTicketsSpinnerHomeListener: ((String?, String?, Int) -> Unit)? = null
    internal var statisticsRatingSpinnerHomeListener: ((String?, String?, Int) -> Unit)? = null
    internal var statisticsAppInstallsSpinnerHomeListener: ((String?, String?, Int) -> Unit)? = null

    /**
     * Holders overwrite these chooser lambdas on every bind; a popup captures whichever one is
     * current when it opens, so a later rebind does not affect an already open popup.
     */
    private var statisticsTicketsSpinnerChooser: ((String?, String?, Int) -> Unit)? = null
    private var statisticsRatingSpinnerChooser: ((String?, String?, Int) -> Unit)? = null
    /**
     * Unlike the tickets and rating choosers, the app-install chooser takes no position argument.
     */
    private var statisticsAppInstallsSpinnerChooser: ((String?, String?) -> Unit)? = null

    private var residentRequestApprovalClickListenerForHome: ((Boolean, PendingRequest,MutableList<PendingRequest>) -> Unit)? = null
    private var residentRequestApprovalClickListener: ((Boolean, PendingRequest, MutableList<PendingRequest>) -> Unit)? = null

    /**
     * These lateinit popups are assigned only when their popup is first opened; reading one before
     * that throws UninitializedPropertyAccessException.
     */
    internal lateinit var balloon: Balloon
    internal lateinit var ratingBalloon: Balloon
    internal lateinit var appInstallsBalloon: Balloon
    /**
     * Assigned only by setUpPendingTasks when a residents row binds with a non-empty pending list;
     * modifyPendingAdapterValue guards on isInitialized because of this.
     */
    lateinit var pendingTasksAdapter: PendingTaskAdapter

    /**
     * View type ids; APP_INSTALLS (0) also serves as the fallback for unknown section keys, both
     * here and in onCreateViewHolder.
     */
    companion object {
        const val AMENITIES = 2
        const val RESIDENTS = 1
        const val APP_INSTALLS = 0
        const val TICKETS = 3
    }

    /**
     * Inflates one binding per view type; any id outside the four constants gets the app-install
     * layout, matching the default of getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            APP_INSTALLS -> StatisticsAppInstallsViewHolder(
                ItemStatisticsAppInstallsRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            RESIDENTS -> StatisticsResidentsViewHolder(
                ItemStatisticsResidentsRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            AMENITIES -> StatisticsAmenitiesViewHolder(
                ItemStatisticsAmenitiesRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            TICKETS -> StatisticsTicketsViewHolder(
                ItemStatisticsTicketsRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> StatisticsAppInstallsViewHolder(
                ItemStatisticsAppInstallsRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * A null section list yields zero rows.
     */
    override fun getItemCount(): Int {
        return dataArray?.size ?: 0
    }

    /**
     * Holders take no per-position data: each bind reads adapter-wide state, so position only
     * matters through the view type already stored on the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            APP_INSTALLS -> {
                holder as StatisticsAppInstallsViewHolder
                holder.bind()
            }

            RESIDENTS -> {
                holder as StatisticsResidentsViewHolder
                holder.bind()
            }

            AMENITIES -> {
                holder as StatisticsAmenitiesViewHolder
                holder.bind()
            }

            TICKETS -> {
                holder as StatisticsTicketsViewHolder
                holder.bind()
            }

        }
    }




    /**
     * Maps each section key to a view type by exact, case-sensitive match; for example
     * ["residents", "tickets", "stats"] gives 1, 3 and 0, because an unknown key falls back to
     * APP_INSTALLS.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            dataArray?.get(position) == "appInstalls" -> APP_INSTALLS
            dataArray?.get(position) == "residents" -> RESIDENTS
            dataArray?.get(position) == "amenities" -> AMENITIES
            // Elvis binds tighter than ==, so a null key is compared as an empty string and falls
            // through to the default.
            dataArray?.get(position) ?: "" == "tickets" -> TICKETS
            else -> APP_INSTALLS
        }
    }

    /**
     * Binds the app-install card: a gauge with an animated needle, active/total/pending counts, an
     * update time and a unit filter popup.
     */
    inner class StatisticsAppInstallsViewHolder(internal val binding: ItemStatisticsAppInstallsRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val layoutParams = binding.gaugeView.layoutParams
            // Fixes the gauge height at 230dp converted to pixels, whatever the layout file
            // declares.
            layoutParams.height = 230.dpToPx().toInt()

            // The needle sits 103dp below the top, and its height tracks the screen width: with a
            // display width of 1080 and 200dp converting to 600px, the needle is 480 tall.
            binding.imgGaugeNeedle.setMargins(top = 103.dpToPx().toInt())
            val dHeight =
                getDisplayWidth(context) - 200.dpToPx(context).toInt()
            binding.imgGaugeNeedle.layoutParams.height = dHeight
            binding.imgGaugeNeedle.requestLayout()
            // Without app-install data the whole card is hidden, handled by the else branch
            // further down.
            if (homeDataDetail != null && homeDataDetail?.appInstalls != null) {
                binding.root.visible()
                if (homeDataDetail?.appInstalls?.filtersData != null && (homeDataDetail?.appInstalls?.filtersData?.isNotEmpty() == true)) {
                    // Finds the filter whose slug equals filterSlug after trimming and lowercasing
                    // both, so " Tower-A" matches "tower-a"; the first match's title becomes the
                    // chooser label, and with no match the label keeps its previous text.
                    val filteredFiltersData = homeDataDetail?.appInstalls?.filtersData?.filter { it.slug?.trim()?.lowercase() == homeDataDetail?.appInstalls?.filterSlug?.trim()?.lowercase() }
                    if (!filteredFiltersData.isNullOrEmpty()) {
                        binding.spSelectByUnits.text = filteredFiltersData[0].title
                    }
                }

                // The epoch value is formatted with pattern "dd MMM yyyy hh:mm aa"; a null value
                // hides the time line.
                if (homeDataDetail?.appInstalls?.updatedAt != null) {
                    binding.tvUpdatedTime.visibility = View.VISIBLE
                    binding.tvUpdatedTime.text = getDateTime(
                        homeDataDetail?.appInstalls?.updatedAt ?: 0L, "dd MMM yyyy hh:mm aa"
                    )
                } else {
                    binding.tvUpdatedTime.visibility = View.GONE
                }
                binding.tvUpdatedTime.advancedClickListener(action = StatisticsAppInstallsTimeUpdateClick(this@StatisticsAdapter))
                // A total of zero dims the gauge background and skips the needle animation, so
                // percentage stays 0.0.
                val totalCount = homeDataDetail?.appInstalls?.counts?.total
                var percentage = 0.0

                if (totalCount == 0) {
                    binding.gaugeView.setGaugeBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.transparent_10
                        )
                    )
                } else {
                    if (totalCount != null) {
                        binding.gaugeView.setMaxValue(totalCount)
                        // The three assertions hold because total came from this same chain and is
                        // non-null here. If active itself is null, toString gives "null",
                        // toIntOrNull returns null, and the percentage falls back to 0.0.
                        val currentValue = homeDataDetail!!.appInstalls!!.counts!!.active.toString()

                        // Percentage is active times 100 divided by total, in Double: active 45
                        // and total 180 give 25.0.
                        percentage = (currentValue.toIntOrNull()?.times(100.0))?.div(
                            totalCount
                        )
                            ?: 0.0

                        // The needle and the gauge fill both receive the same percentage as a
                        // Float.
                        val needleAnimator = NeedleAnimator(binding.imgGaugeNeedle, binding.gaugeView)
                        needleAnimator.animateNeedle(percentage.toFloat())
                        binding.gaugeView.animateGauge(percentage.toFloat())
                    }
                }
                // Together with the zero check above, this dims the gauge for both a missing total
                // and a zero total.
                if (totalCount == null) binding.gaugeView.setGaugeBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.transparent_10
                    )
                )

                // A tap opens the popup only when filter data exists: an empty list hides the
                // chooser, and a null list does nothing. The arrow flips up here, and the popup's
                // dismiss listener flips it back.
                binding.spSelectByUnits.setOnClickListener {
                    if (homeDataDetail?.appInstalls?.filtersData != null) {
                        if (homeDataDetail?.appInstalls?.filtersData?.isNotEmpty() == true) {
                            binding.spSelectByUnits.visibility = View.VISIBLE
                            binding.spSelectByUnits.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_arrow_up,
                                0
                            )
                            // The assertion relies on the null and emptiness checks made just
                            // above inside this click handler.
                            setAppInstallsPopUp(
                                homeDataDetail?.appInstalls?.filtersData!!,
                                homeDataDetail?.appInstalls?.filterSlug,
                                binding
                            )
                        } else {
                            binding.spSelectByUnits.invisible()
                        }
                    }
                }

                // Each count is shown through formatAsAmount, and a missing count shows "0".
                if (homeDataDetail?.appInstalls?.counts?.total != null) {
                    binding.tvTotalCount.text =
                        homeDataDetail?.appInstalls?.counts?.total?.formatAsAmount()
                } else {
                    binding.tvTotalCount.text = "0"
                }

                if (homeDataDetail?.appInstalls?.counts?.active != null) {
                    binding.tvActiveCount.text =
                        homeDataDetail?.appInstalls?.counts?.active?.formatAsAmount()
                } else {
                    binding.tvActiveCount.text = "0"
                }
                if (homeDataDetail?.appInstalls?.counts?.pending != null) {

                    binding.tvPendingTagCount.text =
                        homeDataDetail?.appInstalls?.counts?.pending?.formatAsAmount()
                } else {
                    binding.tvPendingTagCount.text = "0"
                }

                // The chooser is re-registered with this holder on every bind, so popup selections
                // go to the most recently bound app-install holder.
                setStatisticsAppInstallsSpinnerChooser(StatisticsAppInstallsSpinnerSelected(this@StatisticsAdapter, this))
            } else {
                // Hides the card, hides the chooser and dims the gauge, so a recycled view keeps
                // no stale state.
                binding.root.gone()
                binding.spSelectByUnits.invisible()
                binding.gaugeView.setGaugeBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.transparent_10
                    )
                )
            }
        }
    }

    /**
     * Binds approved owner and tenant counts, a pending-approval bar split between new users and
     * digital IDs, and a horizontal pager of pending request cards.
     */
    inner class StatisticsResidentsViewHolder(private val binding: ItemStatisticsResidentsRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.txtOwnerCount.text =
                (homeDataDetail?.residents?.approved?.owners?.toString() ?: "0")
            binding.txtTenantCount.text =
                (homeDataDetail?.residents?.approved?.tenants?.toString() ?: "0")

            // Missing pending counts count as zero; 3 new users and 2 digital IDs give 5 pending
            // tasks.
            val newUserCount = homeDataDetail?.residents?.pending?.newUsers ?: 0
            val digitalCount = homeDataDetail?.residents?.pending?.digitalId ?: 0
            val tasksCount = newUserCount + digitalCount

            // With no pending tasks, both the divider and the pending block are hidden.
            binding.divider.visibility = if (tasksCount == 0) View.GONE else View.VISIBLE
            binding.clPendingApproval.visibility = if (tasksCount == 0) View.GONE else View.VISIBLE

            binding.tvPendingApprovalCount.text = tasksCount.toString()

            // Completed progress is the new-user count and secondary progress adds the digital-ID
            // count, both measured against the task total.
            updateProgress(
                binding,
                tasksCount,
                newUserCount,
                homeDataDetail?.residents?.pending?.digitalId ?: 0
            )
            binding.tvNewUserCount.text = homeDataDetail?.residents?.pending?.newUsers?.toString() ?: "0"
            binding.tvDigitalCount.text = homeDataDetail?.residents?.pending?.digitalId?.toString() ?: "0"

            binding.clPendingApprovalNewUser.advancedClickListener(action = StatisticsResidentsNewUserClick(this@StatisticsAdapter))

            binding.clPendingApprovalDigital.advancedClickListener(action = StatisticsResidentsDigitalIdClick(this@StatisticsAdapter))

            setUpPendingTasks(
                binding, homeDataDetail?.residents?.pending?.result ?: emptyList(), homeDataDetail?.residents?.pending?.approvalPendingMessage
            )
            binding.imgNext.advancedClickListener(action = StatisticsResidentsMainClick(this@StatisticsAdapter))
        }

        /**
         * Scales the two counts onto a bar at least 300 units long. For total 5, completed 3 and
         * inProgress 2: completed becomes 3/5*300 = 180, inProgress 120, the max is 300 and the
         * secondary progress is 300. At 300 or more, the raw counts are used with max equal to
         * total.
         */
        private fun updateProgress(binding: ItemStatisticsResidentsRowBinding, total: Int,completed:Int,inProgress:Int) {


            AppConstants.loge("TAG", "total:$total")
            AppConstants.loge("TAG", "completed:$completed")
            AppConstants.loge("TAG", "inProgress:$inProgress")

            val completedPercentage = completed.toFloat()
            val inProgressPercentage = inProgress.toFloat()

            var maxProgress = total
            // Set the progress and secondary progress for the ProgressBar
            var completedProgress= completedPercentage
            var inProgressProgress = inProgressPercentage

            // For a total of 0 the divisions give NaN, which toInt turns into 0; the caller hides
            // this bar in that case anyway.
            if (total  < 300) {
                val maxBarLength = 300
                 // The *100/100 leaves the ratio unchanged, so the result is the share of total
                 // times 300.
                 completedProgress = (completedPercentage.toFloat()/total.toFloat()*100/100)*maxBarLength
                 inProgressProgress = (inProgressPercentage.toFloat()/total.toFloat()*100/100)*maxBarLength
                maxProgress = 300

            }
            binding.progressPendingApproval.max = maxProgress
            // Because completed plus inProgress equals total, the secondary progress always
            // reaches the max, in both the scaled and the unscaled case.
            binding.progressPendingApproval.secondaryProgress = (inProgressProgress + completedProgress).toInt()


            val progressPendingApproval: ProgressBar = binding.progressPendingApproval
            // The progress is first set to its final value, then animated from 0 to that value
            // over one second.
            progressPendingApproval.progress = completedProgress.toInt()
            val mainProgressAnimator = ObjectAnimator.ofInt(progressPendingApproval, "progress", 0, completedProgress.toInt())
            mainProgressAnimator.duration = 1000 // 1 second duration
            mainProgressAnimator.start()

            // The secondary track animates from 0 to the full max at the same time, so that track
            // ends fully drawn.
            val secondaryProgressAnimator = ObjectAnimator.ofInt(progressPendingApproval, "secondaryProgress", 0, maxProgress)
            secondaryProgressAnimator.duration = 1000 // 1 second duration
            secondaryProgressAnimator.start()
        }

        /**
         * Shows pending requests as a one-card-per-page horizontal pager with a dot indicator, or
         * hides both when there are none.
         */
        private fun setUpPendingTasks(
            binding: ItemStatisticsResidentsRowBinding,
            pendingData: List<PendingRequest>?,
            approvalPendingMessage: ApprovalPending?
        ) {
            if (!pendingData.isNullOrEmpty()) {
                binding.rvPendingApproval.visibility = View.VISIBLE
                // The indicator is shown only when there is more than one card to page through.
                binding.indicator.visibility =
                    if (pendingData.size > 1) View.VISIBLE else View.GONE
                // A fresh adapter is built on each bind over a mutable copy of the list, passing
                // the federation flag read from localData.
                pendingTasksAdapter = PendingTaskAdapter(
                    pendingData.toMutableList(), itemPendingClickListener, approvalPendingMessage, localData.getIsFederation()
                )

                binding.rvPendingApproval.adapter = pendingTasksAdapter
                binding.rvPendingApproval.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Clears any fling listener left by a snap helper from an earlier bind;
                // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if one is
                // already set.
                binding.rvPendingApproval.onFlingListener = null
                val pagerSnapHelper = PagerSnapHelper()
                pagerSnapHelper.attachToRecyclerView(binding.rvPendingApproval)
                val indicator: ScrollingPagerIndicator = binding.indicator
                indicator.attachToRecyclerView(binding.rvPendingApproval)
            } else {
                binding.rvPendingApproval.visibility = View.GONE
                binding.indicator.visibility = View.GONE
            }
        }
    }

    /**
     * Binds the tickets section (pie chart, status grid, filter chooser) and the rating section in
     * one row.
     */
    inner class StatisticsTicketsViewHolder(internal val binding: ItemStatisticsTicketsRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Order matters: bindTicketRating reads clTickets visibility, which bindTickets sets
         * first.
         */
        fun bind() {
            bindTickets(homeDataDetail?.tickets)
            bindTicketRating(homeDataDetail?.ticketRating)
        }

        fun bindTickets(tickets: Tickets?) {
            // The height is set after layout, once the width is measured, so the chart is square.
            binding.animatedPieView2.post {
                val width = binding.animatedPieView2.width
                binding.animatedPieView2.layoutParams.height = width
                binding.animatedPieView2.requestLayout()
            }
            // View-all is hidden for an empty data list; a null list leaves its visibility as it
            // was.
            if (tickets?.data != null) {
                if (tickets.data.isEmpty()) {
                    binding.tvViewAllDetails.gone()
                } else {
                    binding.tvViewAllDetails.visible()
                }
            }
            val colorsList = mutableListOf<Int>()
            val countList = mutableListOf<Int>()
            val slugList = mutableListOf<String>()
            if (tickets != null) {
                binding.clTickets.visible()
                // Only a stored true shows the filter dot; null or false hides it.
                if (mIsFilterApplied == true) binding.cvFilterDot.visible() else binding.cvFilterDot.gone()

                if (tickets.dynamicFilter != null) binding.imgFilter.visible() else binding.imgFilter.gone()

                // Selection state lives in the activity's list: the first entry whose
                // ticketFilterSlug is true becomes the label. If none is flagged, the first entry
                // is flagged here, so later binds take the first branch.
                if ((context as MainActivity2).globalTicketFilterSlugArray.isNotEmpty()) {
                    val filteredFiltersData =
                        (context as MainActivity2).globalTicketFilterSlugArray.filter { it.ticketFilterSlug == true }
                            .toMutableList()
                    if (filteredFiltersData.isNotEmpty()) {
                        binding.spTicketChooser.visible()
                        binding.spTicketChooser.text = filteredFiltersData[0].title
                        // Stores the entry's title, not its slug field.
                        selectedTicketSlug = filteredFiltersData[0].title
                        filteredFiltersData[0].ticketFilterSlug = true
                        // toMutableList copies the list but not its elements, so flag changes made
                        // through either list are visible in both.
                        ticketSortFilterArray =
                            (context as MainActivity2).globalTicketFilterSlugArray.toMutableList()
                    } else {
                        binding.spTicketChooser.visible()
                        binding.spTicketChooser.text =
                            (context as MainActivity2).globalTicketFilterSlugArray[0].title
                        selectedTicketSlug = (context as MainActivity2).globalTicketFilterSlugArray[0].title
                        (context as MainActivity2).globalTicketFilterSlugArray[0].ticketFilterSlug =
                            true
                        ticketSortFilterArray =
                            (context as MainActivity2).globalTicketFilterSlugArray.toMutableList()
                    }
                } else {
                    // With no filters in the activity, the chooser is hidden, and
                    // ticketSortFilterArray keeps whatever an earlier bind stored.
                    binding.spTicketChooser.gone()
                }

                tickets.totalTickets?.let {
                    binding.tvTotalValue.text = tickets.totalTickets.toString()
                } ?: run {
                    binding.tvTotalValue.text = "0"
                }
                tickets.counts?.forEach {
                    // Counts with a null value are skipped entirely. When totalTickets is 0, each
                    // remaining count becomes one equal slice with an empty slug, so three counts
                    // show three equal empty-state slices instead of an empty chart.
                    if (it.count != null) {
                        // Handle total_tickets == 0 case
                        if (tickets.totalTickets == 0) {
                            // Set default value for slugList
                            slugList.add("")

                            // Set 10% opacity white color for empty state
                            colorsList.add(Color.parseColor("#1AFFFFFF")) // 10% opacity white

                            // Add a minimal count value to ensure the pie chart is visible
                            countList.add(1)
                        } else {
                            // Normal case
                            it.count.let { countValue ->
                                colorsList.add(Color.parseColor(it.color))
                                countList.add(countValue)
                                it.slug?.let { it1 -> slugList.add(it1) }
                            }
                        }
                    }
                }

                // Both the chart and the status grid receive this row's adapter position, which
                // their tap listeners pass back to callers.
                initMikePhileChart(binding.animatedPieView2, colorsList, countList, slugList,bindingAdapterPosition)
                initTicketStatusRv(binding.rvTicketsStatus,bindingAdapterPosition)

                // Passes the row position so the caller can tell which row asked for filtering.
                binding.imgFilter.setOnClickListener {
                    if (ticketFilterClickListener != null) {
                        ticketFilterClickListener?.invoke(bindingAdapterPosition)
                    }
                }

                binding.tvViewAllDetails.setOnClickListener {
                    if (ticketsClickListener != null) {
                        ticketsClickListener?.invoke()
                    }
                }

                binding.clAnimatePieInner.setOnClickListener {
                    if (ticketsClickListener != null) {
                        ticketsClickListener?.invoke()
                    }
                }

                binding.animatedPieView.setOnClickListener {
                    ticketsClickListener?.invoke()
                }

                // Re-registers the ticket chooser with this holder before the chooser click
                // handler below can open a popup.
                setStatisticsTicketsSpinnerChooser(StatisticsTicketsSelected(this@StatisticsAdapter, this))

                // Opens the popup only when the tickets carry filterData, but lists
                // ticketSortFilterArray and marks filterSlug as the current choice.
                binding.spTicketChooser.setOnClickListener {
                    if (tickets.filterData != null) {
                        binding.spTicketChooser.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_arrow_up, 0
                        )
                        setPopUp(
                            ticketSortFilterArray, tickets.filterSlug, binding
                        )
                    }
                }

            } else {
                binding.clTickets.gone()
            }
        }

        /**
         * Fills the satisfaction card: average rating text and stars, raised, resolved and rated
         * counts, and the rating filter chooser.
         */
        fun bindTicketRating(ticketsRating: TicketRating?) {
            if (ticketsRating != null) {
                // The divider appears only when the tickets block above is visible.
                binding.viewDivider.visibility =
                    if (binding.clTickets.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                binding.clTicketsCsatCard.visible()
                if (mIsFilterAppliedRating) binding.cvFilterDotRating.visible()
                else binding.cvFilterDotRating.gone()

                // The rating filter icon depends on the items of the first dynamic filter held by
                // the activity; null or empty items hide it.
                if (((context as MainActivity2).ticketRatingDynamicFilter?.get(0)?.items
                        ?.isNotEmpty() == true)
                ) {
                    binding.imgFilterRating.visible()
                } else {
                    binding.imgFilterRating.gone()
                }
//               Average Rating summary
                (ticketsRating.averageRating ?: 0f).apply {
                    // A null average counts as 0. A whole number such as 4.0 prints as "4", and a
                    // value such as 4.3 prints as "4.3". For whole numbers, any "%1$.1f"
                    // placeholder in the string resource is swapped for "%.0f".
                    val fractionalPart = this % 1

                    val fullString = if (fractionalPart == 0f) {
                        String.format(
                            itemView.context.getString(R.string.average_rating).replace("%1\$.1f", "%.0f"),
                            this
                        )
                    } else {
                        String.format(
                            itemView.context.getString(R.string.average_rating),
                            this
                        )
                    }

                    val spannableString = SpannableString(fullString)

                    // Find the position of the rating value in the text
                    val valueString = if (fractionalPart == 0f) {
                        String.format("%.0f", this)
                    } else {
                        String.format("%.1f", this)
                    }

                    // The value and the text are formatted the same way with the default locale,
                    // so the value is found even where the decimal separator is a comma. The
                    // colour span runs from the value to the end of the first "/5", so the
                    // resource must contain "/5" after the value.
                    val startIndex = fullString.indexOf(valueString)
                    val endIndex = fullString.indexOf("/5") + 2 // +2 to include "/5"
                    val color = ContextCompat.getColor(context, R.color.dark_yellow_color)
                    val colorSpan = ForegroundColorSpan(color)

                    spannableString.setSpan(
                        colorSpan,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvTicketsCsatValue.text = spannableString

                    binding.ratingBar.rating = this
                    binding.ratingBar.animateRatingTo(this.toFloat())
                }

                // Counts use grouping separators, so 12345 prints as "12,345" in an English
                // locale; a missing count shows "0".
                ticketsRating.raised?.let {
                    binding.tvCsatRaisedCount.text = String.format(Locale.getDefault(), "%,d", it)
                    setColorBasedOnCsatScore(it)
                } ?: run {
                    binding.tvCsatRaisedCount.text = "0"
                }

                ticketsRating.resolved?.let {
                    binding.tvCsatResolvedCount.text =
                        String.format(Locale.getDefault(), "%,d", it)
                    setColorBasedOnCsatScore(it)
                } ?: run {
                    binding.tvCsatResolvedCount.text = "0"
                }

                ticketsRating.rated?.let {
                    binding.tvCsatRatedCount.text = String.format(Locale.getDefault(), "%,d", it)
                    setColorBasedOnCsatScore(it)
                } ?: run {
                    binding.tvCsatRatedCount.text = "0"
                }

                // Rating selection follows the same first-flagged-or-flag-first rule as tickets,
                // but mutates globalRatingFilterSlugArray and stores no copy or title in the
                // adapter.
                if ((context as MainActivity2).globalRatingFilterSlugArray.isNotEmpty()) {
                    val filteredFiltersData =
                        (context as MainActivity2).globalRatingFilterSlugArray.filter { it.ticketFilterSlug == true }
                            .toMutableList()
                    if (filteredFiltersData.isNotEmpty()) {
                        binding.spTicketChooserCSAT.visible()
                        binding.spTicketChooserCSAT.text = filteredFiltersData[0].title
                        filteredFiltersData[0].ticketFilterSlug = true
                    } else {
                        binding.spTicketChooserCSAT.visible()
                        binding.spTicketChooserCSAT.text =
                            (context as MainActivity2).globalRatingFilterSlugArray[0].title
                        (context as MainActivity2).globalRatingFilterSlugArray[0].ticketFilterSlug =
                            true
                    }
                }

                setStatisticsRatingSpinnerChooser(StatisticsTicketsRatingSelected(this@StatisticsAdapter, this))

                // The popup needs both ticketRating and its filterData, and it lists a fresh copy
                // of the activity's rating filters each time it opens.
                binding.spTicketChooserCSAT.setOnClickListener {
                    if (homeDataDetail?.ticketRating != null) {
                        if (homeDataDetail?.ticketRating?.filterData != null) {
                            binding.spTicketChooserCSAT.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_arrow_up,
                                0
                            )
                            setPopUpRating(
                                (context as MainActivity2).globalRatingFilterSlugArray.toMutableList(),
                                ticketsRating.filterSlug,
                                binding
                            )
                        }
                    }
                }

                // Passes the row position, as the ticket filter icon does.
                binding.imgFilterRating.setOnClickListener {
                    if (ticketRatingFilterClickListener != null) {
                        ticketRatingFilterClickListener?.invoke(bindingAdapterPosition)
                    }
                }
            } else {
                // No rating data hides both the card and the divider above it.
                binding.viewDivider.gone()
                binding.clTicketsCsatCard.gone()
            }
        }

        // Picks the color resource for the CSAT score
        private fun setColorBasedOnCsatScore(score: Int): Int {
            // Maps a score in 1..100 to one of four colour resources in steps of 25, so 30 gives
            // color2; 0, negatives and values over 100 give ticket_onhold.
            return when {
                score in 1..25 -> R.color.color1
                score in 26..50 -> R.color.color2
                score in 51..75 -> R.color.color3
                score in 76..100 -> R.color.color4
                else -> R.color.ticket_onhold
            }
        }
    }

    /**
     * Shows today's booking count, or "0" when it is missing, and wires the arrow tap.
     */
    inner class StatisticsAmenitiesViewHolder(private val binding: ItemStatisticsAmenitiesRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            homeDataDetail?.amenities?.totalBookingsToday?.let {
                binding.txtCount.text = it.toString()
            } ?: run {
                binding.txtCount.text = "0"
            }
            binding.imgNext.advancedClickListener(action = StatisticsAmenitiesMainClick(this@StatisticsAdapter))
        }
    }

    fun getContext() = context

    /**
     * Copies the incoming keys so later changes by the caller do not alter the rows. It stores the
     * filter flag before notifying, so the rebind sees it. An updatePosition of -1 redraws every
     * row, while 2 rebinds only the third row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateStatisticAdapter(
        homeSectionsArray: List<String>,
        homeDetail: HomeDataDetail?,
        updatePosition: Int,
        isFilterApplied: Boolean?
    ) {
        val listCopy = homeSectionsArray.toMutableList()
        mIsFilterApplied = isFilterApplied
        dataArray = listCopy
        homeDataDetail = homeDetail
        if (updatePosition != -1) notifyItemChanged(
            updatePosition
        )
        else notifyDataSetChanged()
    }

    /**
     * Only stores the flag; the dot changes on the next tickets bind.
     */
    fun updateTicketFilterDot(isFilterApplied: Boolean = false) {
        mIsFilterApplied = isFilterApplied
    }

    /**
     * Only stores the flag; the rating dot changes on the next rating bind.
     */
    fun updateRatingFilterDot(isFilterApplied: Boolean = false) {
        mIsFilterAppliedRating = isFilterApplied
    }

    /**
     * Draws a ring chart whose slices follow countList and colorsList in order. Each slice's label
     * is the matching slug, so a tap can report it back. Labels, values, legend and description
     * are all suppressed.
     */
    private fun initMikePhileChart(
        pieChart: PieChart,
        colorsList: MutableList<Int>,
        countList: MutableList<Int>,
        slugList: MutableList<String>,
        bindingAdapterPosition: Int
    ) {

        pieChart.description.isEnabled = false
        pieChart.setDrawHoleEnabled(true)
        pieChart.setHoleColor(Color.TRANSPARENT)
        // The hole covers 82 percent of the radius, leaving a thin ring around the transparent
        // centre.
        pieChart.holeRadius = 82f
        pieChart.rotationAngle = -90f
        // Text sizes of 0 here and on the values keep all slice text invisible.
        pieChart.setEntryLabelTextSize(0f)
        pieChart.legend.isEnabled = false
        pieChart.isRotationEnabled = false
        pieChart.animateY(1200, Easing.EaseInOutQuad)
        // slugList is indexed by the position in countList, so both lists must have the same
        // length.
        val entries = countList.mapIndexed { index, value ->
            PieEntry(value.toFloat(), slugList[index])
        }

        val dataSet = PieDataSet(entries, null)
        dataSet.setDrawIcons(false)
        dataSet.colors = colorsList
        val pieData = PieData(dataSet)
        pieData.setValueTextSize(0f)
        pieChart.data = pieData

        // Enable tap interactions
        pieChart.isHighlightPerTapEnabled = true
        // Clears any highlight left on a recycled chart before new data is shown.
        pieChart.highlightValues(null)
        pieChart.isTouchEnabled = true

        pieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Taps on non-pie entries are ignored; empty-state slices report an empty-string
                // slug.
                val slug = (e as? PieEntry)?.label ?: return
                pieChartClickListener?.invoke(slug, bindingAdapterPosition)
            }

            override fun onNothingSelected() {
            }
        })

        // Forces a redraw with the new data and settings.
        pieChart.invalidate()
    }

    /**
     * Rebuilds the status grid from the current ticket counts and total in two columns, capturing
     * the status listener as it is at this moment.
     */
    private fun initTicketStatusRv(
        rvTicketsStatus: RecyclerView,bindingAdapterPosition:Int) {
        ticketStatusRvAdapter = TicketStatusRvAdapter(
            homeDataDetail?.tickets?.counts,
            homeDataDetail?.tickets?.totalTickets,
            bindingAdapterPosition,
            ticketsStatusClickListener
        )
        rvTicketsStatus.adapter = ticketStatusRvAdapter
        rvTicketsStatus.layoutManager = GridLayoutManager((context) as Context, 2)
    }

    /**
     * Builds a new popup on every tap: it is 55 percent of the screen wide, fades in, dims the
     * background and is tied to lifecycleOwner. The new Balloon replaces the one in the balloon
     * field.
     */
    private fun setPopUp(
        list: MutableList<FiltersData>,
        sortSlug: String?,
        binding: ItemStatisticsTicketsRowBinding,
    ) {
        val builder = Balloon.Builder((context) as Context)
            .setLayout(R.layout.sort_ticket_list_popup)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.55f)
            .setIsVisibleArrow(true)
            .setWidthRatio(0.55f)
            .setCornerRadius(10f)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.background_light_dim)
            .setOverlayPaddingColorResource(R.color.background_light_dim)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.digi_text_40))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setOverlayShape(BalloonOverlayCircle(0f))
            .setLifecycleOwner(lifecycleOwner)

        balloon = builder.build()
        val rvTicketPopup: RecyclerView =
            balloon.getContentView().findViewById(R.id.rv_ticket_popup)
        rvTicketPopup.setLayoutManager(
            LinearLayoutManager(
                (context) as Context
            )
        )

        // The adapter captures the ticket chooser lambda as it stands now, plus the slug to mark
        // as current.
        popupAdapter = StatisticsSortPopupAdapter(sortSlug, list, statisticsTicketsSpinnerChooser)

        // Hide elements in the popup if required
        balloon.getContentView().findViewById<TextView>(R.id.tv_header).visibility = View.GONE
        balloon.getContentView().findViewById<View>(R.id.view1).visibility = View.GONE

        // Set a dismiss listener to reset spinner state
        balloon.setOnBalloonDismissListener {
            binding.spTicketChooser.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_arrow_down, 0
            )
        }

        rvTicketPopup.adapter = popupAdapter
        // Anchors the popup below the chooser whose arrow was just flipped up.
        balloon.showAlignBottom(binding.spTicketChooser)
    }

    /**
     * Same popup as setPopUp, but it is stored in ratingBalloon, uses the rating chooser and is
     * anchored to the CSAT chooser.
     */
    private fun setPopUpRating(
        list: MutableList<FiltersData>,
        sortSlug: String?,
        binding: ItemStatisticsTicketsRowBinding
    ) {
        val builder = Balloon.Builder((context) as Context)
            .setLayout(R.layout.sort_ticket_list_popup)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.55f)
            .setIsVisibleArrow(true)
            .setWidthRatio(0.55f)
            .setCornerRadius(10f)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.background_light_dim)
            .setOverlayPaddingColorResource(R.color.background_light_dim)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.digi_text_40))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setOverlayShape(BalloonOverlayCircle(0f))
            .setLifecycleOwner(lifecycleOwner)

        ratingBalloon = builder.build()
        val rvTicketPopup: RecyclerView =
            ratingBalloon.getContentView().findViewById(R.id.rv_ticket_popup)
        rvTicketPopup.setLayoutManager(
            LinearLayoutManager(
                (context) as Context
            )
        )

        // This overwrites the same popupAdapter field used by the tickets popup.
        popupAdapter = StatisticsSortPopupAdapter(sortSlug, list, statisticsRatingSpinnerChooser)

        ratingBalloon.getContentView()
            .findViewById<TextView>(R.id.tv_header).visibility = View.GONE
        ratingBalloon.getContentView().findViewById<View>(R.id.view1).visibility = View.GONE

        // Set a dismiss listener to reset spinner state
        ratingBalloon.setOnBalloonDismissListener {
            binding.spTicketChooserCSAT.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_arrow_down, 0
            )
        }

        rvTicketPopup.adapter = popupAdapter
        ratingBalloon.showAlignBottom(binding.spTicketChooserCSAT)
    }

    /**
     * App-install variant: half the screen wide, with its own sort adapter type that takes the
     * two-argument chooser.
     */
    private fun setAppInstallsPopUp(
        list: List<FiltersData>,
        sortSlug: String?,
        binding: ItemStatisticsAppInstallsRowBinding
    ) {
        val builder = Balloon.Builder((context) as Context)
            .setLayout(R.layout.sort_ticket_list_popup)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.55f)
            .setIsVisibleArrow(true)
            .setWidthRatio(0.5f)
            .setCornerRadius(10f)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.background_light_dim)
            .setOverlayPaddingColorResource(R.color.background_light_dim)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.digi_text_40))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setOverlayShape(BalloonOverlayCircle(0f))
            .setLifecycleOwner(lifecycleOwner)

        appInstallsBalloon = builder.build()
        val rvTicketPopup: RecyclerView =
            appInstallsBalloon.getContentView().findViewById(R.id.rv_ticket_popup)
        rvTicketPopup.setLayoutManager(
            LinearLayoutManager(
                (context) as Context
            )
        )

        // Captures the app-install chooser registered during the latest bind.
        appInstallsSortPopupAdapter = StatisticsAppInstallsSortAdapter(sortSlug, list, statisticsAppInstallsSpinnerChooser)

        // Hide elements in the popup if required
        appInstallsBalloon.getContentView()
            .findViewById<TextView>(R.id.tv_header).visibility = View.GONE
        appInstallsBalloon.getContentView()
            .findViewById<View>(R.id.view1).visibility = View.GONE

        appInstallsBalloon.setOnBalloonDismissListener {
            binding.spSelectByUnits.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ic_arrow_down, 0
            )
        }

        rvTicketPopup.adapter = appInstallsSortPopupAdapter
        appInstallsBalloon.showAlignBottom(binding.spSelectByUnits)
    }

    /**
     * The holders call these two chooser setters themselves during bind, so a value set from
     * outside is replaced at the next bind.
     */
    fun setStatisticsTicketsSpinnerChooser(listener: (String?, String?, Int) -> Unit) {
        statisticsTicketsSpinnerChooser = listener
    }

    fun setStatisticsRatingSpinnerChooser(listener: (String?, String?, Int) -> Unit) {
        statisticsRatingSpinnerChooser = listener
    }
    /**
     * These setters only store the lambda; binds and taps that happen later pick it up.
     */
    fun setResidentRequestApprovalClickListenerForHome(listener: (Boolean, PendingRequest, MutableList<PendingRequest>) -> Unit) {
        residentRequestApprovalClickListenerForHome = listener
    }

    fun setResidentRequestApprovalClickListener(listener: (Boolean, PendingRequest,MutableList<PendingRequest>) -> Unit) {
        residentRequestApprovalClickListener = listener
    }

    fun setStatisticsTicketsSpinnerHomeListener(listener: (String?, String?, Int) -> Unit) {
        statisticsTicketsSpinnerHomeListener = listener
    }

    fun setStatisticsRatingSpinnerHomeListener(listener: (String?, String?, Int) -> Unit) {
        statisticsRatingSpinnerHomeListener = listener
    }

    fun setStatisticsAppInstallsSpinnerHomeListener(listener: (String?, String?, Int) -> Unit) {
        statisticsAppInstallsSpinnerHomeListener = listener
    }

    fun setStatisticsAppInstallsSpinnerChooser(listener: (String?, String?) -> Unit) {
        statisticsAppInstallsSpinnerChooser = listener
    }

    fun setSelectByUnitsClickListener(listener: () -> Unit) {
        selectByUnitsListener = listener
    }

    fun setAppInstallsViewDetailsClickListener(listener: () -> Unit) {
        appInstallViewDetailsListener = listener
    }

    fun setResidentCardClickListener(listener: () -> Unit) {
        residentCardListener = listener
    }

    /**
     * Because the listener is read when the tap happens, it may be set after binding.
     */
    fun setTicketsClickListener(listener: () -> Unit) {
        ticketsClickListener = listener
    }

    fun setTicketsFilterClickListener(listener: (Int) -> Unit) {
        ticketFilterClickListener = listener
    }

    fun setTicketRatingFilterClickListener(listener: (Int) -> Unit) {
        ticketRatingFilterClickListener = listener
    }

    /**
     * Must be set before the tickets row binds, because initTicketStatusRv passes the current
     * value into the new grid adapter.
     */
    fun setTicketsStatusClickListener(listener: (String?, Int) -> Unit) {
        ticketsStatusClickListener = listener
    }

    /**
     * Read when a slice is tapped, so setting it after binding still takes effect.
     */
    fun setPieChartClickListener(listener: (String, Int) -> Unit) {
        pieChartClickListener = listener
    }

    /**
     * Does nothing until a residents row has bound with pending requests; otherwise it forwards to
     * the current pager adapter.
     */
    fun modifyPendingAdapterValue(position: Int, newValue: PendingRequest) {
        if (::pendingTasksAdapter.isInitialized) {
            pendingTasksAdapter.modifyValueAt(position, newValue)
        }
    }
}
