package com.velratix.belleviesociety.home

import android.view.View
import com.velratix.belleviesociety.main.refresh
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.AppTest
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.ui.home.statistics.StatisticsFragment
import com.velratix.belleviesociety.ui.main.MainActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class DashboardTest : AppTest() {
    private lateinit var home: MainActivity2

    /**
     * This is read again on every call, because navigating away and back replaces the fragment.
     * The cast throws while another destination is shown.
     */
    private fun dashboard(): StatisticsFragment = home.currentFragment(R.id.fragmentContainerViewMain) as StatisticsFragment

    private fun rv(): RecyclerView = dashboard().binding.rvStatisticsDashBoard

    /** Signs in and waits until the dashboard shows its four cards. */
    private fun openDashboard(): StatisticsFragment {
        home = signIn()
        // The shimmer being gone and the card count at four together mean the first load has
        // finished.
        waitFor("dashboard cards") { (rv().adapter?.itemCount ?: 0) == 4 && dashboard().binding.shimmerHome.visibility == View.GONE }
        return dashboard()
    }

    /** The card at [index] (0 installs, 1 residents, 2 amenities, 3 tickets), scrolled into view. */
    private fun card(index: Int): View {
        // Robolectric draws no frames, so the holder appears only once the looper runs. waitFor
        // idles the looper on each poll.
        rv().scrollToPosition(index)
        // Scrolled again while missing: a reload that lands meanwhile puts a new list at its top.
        waitFor("card $index") { (rv().findViewHolderForAdapterPosition(index) != null).also { if (!it) rv().scrollToPosition(index) } }
        return rv().findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * This reads the text of the TextView with that id inside this view. It throws if the id is
     * absent.
     */
    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * The reload is started on the SwipeRefreshLayout directly, with no touch gesture.
     */
    private fun pullToRefresh() = refresh(dashboard().binding.srlStatistics)

    @Test
    fun dashboardShowsTheServersNumbersAndRefreshes() {
        openDashboard()
        // Each card, scrolled into view, lies on the 720x1600 px screen below the header.
        val header = home.binding.viewAppBar.let { IntArray(2).apply(it::getLocationInWindow)[1] + it.height }
        for (i in 0..3) card(i).let { c ->
            val (x, y) = IntArray(2).apply(c::getLocationInWindow)
            // 720x1600 px follows from the configured w360dp-h800dp at xhdpi (2x): 360×2 = 720 and
            // 800×2 = 1600.
            assertTrue("card $i at $x,$y ${c.width}x${c.height}", x >= 0 && y >= header && x + c.width <= 720 && y + c.height <= 1600)
        }
        card(0).let {
            // Grouped by residents, two installs are active and one is pending, out of three.
            assertEquals("2", it.text(R.id.tvActiveCount)); assertEquals("1", it.text(R.id.tvPendingTagCount)); assertEquals("3", it.text(R.id.tvTotalCount))
            assertEquals("By Residents", it.text(R.id.spSelectByUnits)); assertEquals(View.VISIBLE, it.findViewById<View>(R.id.tvUpdatedTime).visibility)
        }
        card(1).let {
            assertEquals("2", it.text(R.id.txt_owner_count)); assertEquals("1", it.text(R.id.txt_tenant_count))
            assertEquals("2", it.text(R.id.tv_new_user_count)); assertEquals("1", it.text(R.id.tv_digital_count))
            // Three pending approvals are waiting in the residents card's pager.
            assertEquals(3, it.findViewById<RecyclerView>(R.id.rv_pending_approval).adapter!!.itemCount)
        }
        assertEquals("1", card(2).text(R.id.txt_count))
        card(3).let {
            assertEquals("7", it.text(R.id.tvTotalValue)); assertEquals("Total", it.text(R.id.spTicketChooser))
            assertEquals(View.VISIBLE, it.findViewById<View>(R.id.tv_viewAllDetails).visibility)
            assertEquals(7, it.findViewById<RecyclerView>(R.id.rvTicketsStatus).adapter!!.itemCount)
            // The average through "/5" is coloured.
            val csat = it.findViewById<TextView>(R.id.tv_tickets_csat_value).text as android.text.Spanned
            val span = csat.getSpans(0, csat.length, android.text.style.ForegroundColorSpan::class.java).single()
            assertEquals("4/5", csat.substring(csat.getSpanStart(span), csat.getSpanEnd(span)))
            assertEquals("7", it.text(R.id.tv_csat_raised_count)); assertEquals("1", it.text(R.id.tv_csat_resolved_count)); assertEquals("1", it.text(R.id.tv_csat_rated_count))
        }
        // A new ticket on the server shows after pull to refresh.
        synchronized(server.lock) { server.state.getAsJsonArray("tickets").add(server.tickets()[0].apply { addProperty("id", 1099) }) }
        pullToRefresh()
        // card(3) scrolls again on each poll, because the reload rebinds the list.
        waitFor("refreshed total") { card(3).text(R.id.tvTotalValue) == "8" }
    }

    @Test
    fun noAccessAndErrorsShowTheirMessages() {
        openDashboard()
        // The user object is taken once so that both later edits change the same element.
        val user = synchronized(server.lock) { server.state.getAsJsonArray("users")[0].asJsonObject }
        // Society 101 is listed under noDashboardAccess, so the next load shows the no-access
        // message in place of the cards.
        synchronized(server.lock) { user.add("noDashboardAccess", com.google.gson.JsonParser.parseString("[101]")) }
        pullToRefresh()
        waitFor("no access") { dashboard().binding.tvNoData.visibility == View.VISIBLE }
        assertEquals("Hey Asha", dashboard().binding.tvNoDataName.text.toString())
        assertTrue(dashboard().binding.tvNoData.text.contains("no access to the dashboard"))
        assertEquals(View.GONE, rv().visibility)
        // An admin removed from the society gets the server's refusal.
        synchronized(server.lock) { user.remove("noDashboardAccess"); user.add("societyIds", com.google.gson.JsonParser.parseString("[200]")) }
        pullToRefresh()
        waitFor("error dialog") { dialogText().contains("not an admin of Green Park") }
    }

    /** The admin's default society becomes the federation, with an older ticket in it. */
    private fun openFederationDashboard(): StatisticsFragment {
        // With 200 listed first, society 200 becomes the default. The whole change is made under
        // one lock before the first load.
        synchronized(server.lock) {
            server.state.getAsJsonArray("users")[0].asJsonObject.add("societyIds", com.google.gson.JsonParser.parseString("[200, 101]"))
            val t = server.tickets().first { it["id"].asInt == 2001 }
            // The ticket gets a date ten days back (10 × 86,400,000 ms), outside any seven-day
            // window.
            t.addProperty("id", 2099); t.addProperty("date", System.currentTimeMillis() - 10 * 86_400_000L)
            server.state.getAsJsonArray("tickets").add(t)
        }
        return openDashboard()
    }

    /** Clicks the row titled [title] in the pop-up the adapter keeps in [field]. */
    private fun choose(field: String, title: String) {
        // The adapter keeps each pop-up in a private field, so the field is read by reflection on
        // the adapter's class.
        val adapter = rv().adapter!!
        val f = adapter.javaClass.getDeclaredField(field).apply { isAccessible = true }
        // runCatching counts an unset field as not showing. Casting null to Balloon throws, and
        // that becomes false.
        waitFor("$field pop-up") { runCatching { (f.get(adapter) as com.skydoves.balloon.Balloon).isShowing }.getOrDefault(false) }
        val list = (f.get(adapter) as com.skydoves.balloon.Balloon).getContentView().findViewById<RecyclerView>(R.id.rv_ticket_popup)
        // Rows are compared by their tv_title text. The wait covers rows still being laid out.
        waitFor("$title in pop-up") { (0 until list.childCount).any { list.getChildAt(it).text(R.id.tv_title) == title } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.text(R.id.tv_title) == title }.performClick()
        // The choice closes the pop-up.
        waitFor("$field closed") { !(f.get(adapter) as com.skydoves.balloon.Balloon).isShowing }
    }

    @Test
    fun timeRangeFrequencyAndInstallGroupingReloadTheirCards() {
        // A second resident of flat 102 (Green Park), without the app.
        synchronized(server.lock) { server.state.getAsJsonArray("residents").add(server.residents().first { it["_id"].asString == "r2" }.apply { addProperty("_id", "r21"); addProperty("customerId", 599) }) }
        openDashboard()
        assertEquals("7", card(3).text(R.id.tvTotalValue))
        card(3).findViewById<View>(R.id.spTicketChooser).performClick()
        // "Last 7 Days" leaves 4 of the 7 tickets.
        choose("balloon", "Last 7 Days")
        waitFor("tickets of the last seven days") { card(3).text(R.id.tvTotalValue) == "4" }
        assertEquals("Last 7 Days", card(3).text(R.id.spTicketChooser))
        // Rating frequency: this week counts only the newer tickets.
        assertEquals("7", card(3).text(R.id.tv_csat_raised_count))
        card(3).findViewById<View>(R.id.spTicketChooserCSAT).performClick()
        choose("ratingBalloon", "This Week")
        // "This Week" counts 4 of the 7 raised tickets for the rating part.
        waitFor("weekly rating") { card(3).text(R.id.tv_csat_raised_count) == "4" }
        // App installs by units: two of the three flats have the app.
        assertEquals("2", card(0).text(R.id.tvActiveCount)); assertEquals("4", card(0).text(R.id.tvTotalCount))
        card(0).findViewById<View>(R.id.spSelectByUnits).performClick()
        choose("appInstallsBalloon", "By Units")
        // Grouped by units, three flats exist, and two of them have the app.
        waitFor("installs by units") { card(0).text(R.id.tvTotalCount) == "3" }
        assertEquals("By Units", card(0).text(R.id.spSelectByUnits))
    }

    @Test
    fun ratingSocietyFilterReloadsTheRatingCard() {
        openFederationDashboard()
        // The rating filter icon shows once the federation dashboard has loaded.
        waitFor("rating filter icon") { card(3).findViewById<View>(R.id.imgFilterRating).visibility == View.VISIBLE }
        card(3).findViewById<View>(R.id.imgFilterRating).performClick()
        waitFor("rating filter screen") { home.currentFragment(R.id.fragmentContainerViewMain) !is StatisticsFragment }
        val filter = home.currentFragment(R.id.fragmentContainerViewMain)!!.requireView()
        val items = filter.findViewById<RecyclerView>(R.id.rv_item_category)
        // The filter rows load after the screen opens, so the society row is awaited.
        waitFor("societies") { (0 until items.childCount).any { texts(items.getChildAt(it)).contains("Riverside Federation") } }
        (0 until items.childCount).map { items.getChildAt(it) }.first { texts(it).contains("Riverside Federation") }.performClick()
        filter.findViewById<View>(R.id.btnApply).performClick()
        waitFor("dashboard again") { home.currentFragment(R.id.fragmentContainerViewMain) is StatisticsFragment }
        // The federation society has no raised ratings. The tickets card shows 2, and the rating
        // dot marks the active filter.
        waitFor("rating of the federation society") { card(3).text(R.id.tv_csat_raised_count) == "0" }
        assertEquals(View.VISIBLE, card(3).findViewById<View>(R.id.cvFilterDotRating).visibility)
        assertEquals("2", card(3).text(R.id.tvTotalValue))
    }

    @Test
    fun ticketFilterReloadsTheTicketsCard() {
        openDashboard()
        assertEquals(View.GONE, card(3).findViewById<View>(R.id.cvFilterDot).visibility)
        card(3).findViewById<View>(R.id.imgFilter).performClick()
        // The filter is another fragment in the same activity, so its views are found from home.
        waitFor("filter screen") { home.findViewById<RecyclerView>(R.id.rvFilters)?.childCount ?: 0 > 0 }
        // tap matches a row that has a line equal to text. When part is given it clicks that child
        // view instead, because the listener sits there.
        fun tap(list: Int, text: String, part: Int? = null) {
            val rows = home.findViewById<RecyclerView>(list)
            waitFor(text) { (0 until rows.childCount).any { texts(rows.getChildAt(it)).lines().contains(text) } }
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).lines().contains(text) }.let { part?.let { p -> it.findViewById<View>(p) } ?: it }.performClick(); idleFor(100)
        }
        // From home the filter offers no date, status, tag or description: the department narrows the card.
        tap(R.id.rvFilters, app.getString(R.string.department))
        tap(R.id.rv_item_category, "Security", R.id.clDepartment)
        home.findViewById<View>(R.id.btnApply).performClick()
        // Both conditions are needed: the dashboard must be current again, and its tickets total
        // must be the 2 Security tickets.
        waitFor("security tickets") { destination() == R.id.statisticsFragment && card(3).text(R.id.tvTotalValue) == "2" }
        assertEquals(View.VISIBLE, card(3).findViewById<View>(R.id.cvFilterDot).visibility)
    }

    /**
     * This reads the NavController through the current fragment. It is null if the graph has no
     * current destination.
     */
    private fun destination() = androidx.navigation.fragment.NavHostFragment.findNavController(home.currentFragment(R.id.fragmentContainerViewMain)!!).currentDestination?.id

    /**
     * Going back is sent through the activity's dispatcher, as the system back would be. The
     * dashboard must then have its four cards again, so later card() calls find them.
     */
    private fun back() { home.onBackPressedDispatcher.onBackPressed(); waitFor("dashboard") { destination() == R.id.statisticsFragment && (rv().adapter?.itemCount ?: 0) == 4 } }

    @Test
    fun ticketsAndTilesOpenTheirLists() {
        openDashboard()
        card(3).findViewById<View>(R.id.tv_viewAllDetails).performClick()
        waitFor("ticket list") { destination() == R.id.ticketsFragment }
        back()
        // The pie's centre opens the ticket list with no status chosen.
        card(3).findViewById<View>(R.id.clAnimatePieInner).performClick()
        waitFor("ticket list from the pie centre") { destination() == R.id.ticketsFragment }
        back()
        val pie = card(3).findViewById<com.github.mikephil.charting.charts.PieChart>(R.id.animatedPieView2)
        waitFor("pie laid out") { pie.width > 0 && pie.height > 0 }
        // For a 400x400 pie, r is 200, and the touch falls at (201, 20): just right of 12 o'clock,
        // inside the slice at the top.
        val r = minOf(pie.width, pie.height) / 2f
        for (a in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // A down and an up at the same point with zero times make a tap, which the chart maps
            // to a slice.
            pie.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, a, pie.width / 2f + 1, pie.height / 2f - r * 0.9f, 0))
        waitFor("open tickets from a slice") { destination() == R.id.ticketsFragment }
        assertEquals("Open", home.currentFragment(R.id.fragmentContainerViewMain)!!.requireArguments().getString("selectedStatusName"))
        back()
        val statuses = card(3).findViewById<RecyclerView>(R.id.rvTicketsStatus)
        waitFor("status rows") { statuses.childCount > 0 }
        // Row 1 of the status list is "In Progress". Its clickable part is clTicketStatus.
        statuses.getChildAt(1).findViewById<View>(R.id.clTicketStatus).performClick()
        waitFor("tickets of a status") { destination() == R.id.ticketsFragment }
        assertEquals("In Progress", home.currentFragment(R.id.fragmentContainerViewMain)!!.requireArguments().getString("selectedStatusName"))
        back()
        card(1).findViewById<View>(R.id.cl_pending_approval_new_user).performClick()
        waitFor("pending new users") { destination() == R.id.pendingApprovalFragment }
        back()
        card(1).findViewById<View>(R.id.cl_pending_approval_digital).performClick()
        waitFor("pending digital IDs") { destination() == R.id.pendingApprovalFragment }
        back()
        card(1).findViewById<View>(R.id.img_next).performClick()
        // Only leaving the dashboard is checked for the residents link.
        waitFor("residents") { destination() != R.id.statisticsFragment }
        back()
        card(2).findViewById<View>(R.id.img_next).performClick()
        waitFor("amenity bookings") { destination() == R.id.amenityBookingFragment }
    }

    @Test
    fun installStatisticsRefreshAtMostEveryTwoHours() {
        openDashboard()
        // The updated-time text is saved so the first refresh can be seen to change it.
        val before = card(0).text(R.id.tvUpdatedTime)
        card(0).findViewById<View>(R.id.tvUpdatedTime).performClick()
        waitFor("updated time") { card(0).text(R.id.tvUpdatedTime) != before }
        idleFor(1000)
        card(0).findViewById<View>(R.id.tvUpdatedTime).performClick()
        // One second after a refresh, two hours minus that second remains, which shows as 1 hour
        // 59 minutes.
        waitFor("wait message") { dialogText().contains("Please try again in 1 hour 59 minutes") }
        ShadowDialog.getLatestDialog().dismiss()
        // Another admin refreshed meanwhile: the server refuses what the app allowed.
        synchronized(server.lock) { server.state.addProperty("appInstallsUpdatedAt", System.currentTimeMillis() - 10 * 60_000L) }
        synchronized(server.lock) { } // the app still holds its own time
        // The app is told its last refresh was three hours ago, so it allows the refresh and sends
        // it to the server.
        dashboard().onTimeUpdateClick(System.currentTimeMillis() - 3 * 3_600_000L)
        waitFor("server refusal") { dialogText().contains("Please try again in 1 hours 50 minutes") }
    }

    /**
     * The pending approvals are a horizontal RecyclerView inside card 1. The card at index is
     * scrolled into view before it is read.
     */
    private fun pending(index: Int): View {
        val pager = card(1).findViewById<RecyclerView>(R.id.rv_pending_approval)
        pager.scrollToPosition(index)
        waitFor("pending card $index") { pager.findViewHolderForAdapterPosition(index) != null }
        return pager.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * This calls the first ClickableSpan's onClick directly. performClick on the TextView does not
     * reach spans.
     */
    private fun clickSpan(tv: TextView) =
        (tv.text as android.text.Spanned).getSpans(0, tv.text.length, android.text.style.ClickableSpan::class.java)[0].onClick(tv)


    @Test
    fun pendingRequestsAreDecidedFromTheDashboard() {
        openDashboard()
        // Approve Arjun (new user): the success dialog reloads the residents card.
        assertTrue(texts(pending(0)).contains("Arjun"))
        pending(0).findViewById<View>(R.id.txt_approve).performClick()
        waitFor("approved") { dialogText().contains(app.getString(R.string.the_resident_has_been_approved_successfully)) }
        dialogButton("Okay").performClick()
        // Approving the new user moves that person to the tenants: new users drop from 2 to 1, and
        // tenants rise from 1 to 2.
        waitFor("residents reloaded") { card(1).text(R.id.tv_new_user_count) == "1" && card(1).text(R.id.txt_tenant_count) == "2" }
        // Reveal Ravi's masked phone number with a reason.
        val ravi = pending(0)
        // Before the reason is given, only the last four digits are shown.
        assertTrue(texts(ravi).contains("******0001"))
        clickSpan(ravi.findViewById(R.id.txt_number))
        val access = ShadowDialog.getLatestDialog()
        access.findViewById<TextView>(R.id.et_description).text = "Call about the ID photo"
        access.findViewById<View>(R.id.btn_submit).performClick()
        // Once the reason is submitted, the card shows the whole number.
        waitFor("unmasked number") { texts(pending(0)).contains("9811100001") }
        // Nisha's documents: the picture opens the image viewer, the deed the PDF viewer.
        pending(1).findViewById<View>(R.id.img_attachment).performClick()
        // The attachment dialog lists this resident's two documents.
        val docs = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_document_list)
        waitFor("documents") { docs.childCount == 2 }
        docs.getChildAt(1).performClick()
        // The start is peeked first and then consumed, so the next wait sees only the image
        // viewer's start.
        waitFor("PDF viewer") { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity()?.component?.className?.endsWith("PdfViewerActivity") == true }
        org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        docs.getChildAt(0).performClick()
        waitFor("image viewer") { org.robolectric.Shadows.shadowOf(app).nextStartedActivity?.component?.className?.endsWith("ImageViewerActivity") == true }
        // Reject Nisha: an empty reason is refused, the counter counts down from 150.
        idleFor(500) // the cards take one click at a time
        pending(1).findViewById<View>(R.id.txt_reject).performClick()
        val reject = ShadowDialog.getLatestDialog()
        // Submitting with an empty reason is refused with a message dialog.
        reject.findViewById<View>(R.id.btn_submit).performClick()
        waitFor("reason refused") { dialogText().contains(app.getString(R.string.please_enter_a_reason)) }
        ShadowDialog.getLatestDialog().dismiss()
        reject.findViewById<TextView>(R.id.et_description).text = "Wrong flat"
        // The counter starts at 150 and loses one per character: "Wrong flat" has 10, which leaves
        // 140.
        assertEquals("140", reject.findViewById<TextView>(R.id.tvcounter).text.toString())
        idleFor(1000) // the submit button ignores a second tap within 800 ms
        reject.findViewById<View>(R.id.btn_submit).performClick()
        waitFor("rejected") { dialogText().contains(app.getString(R.string.the_resident_has_been_rejected_successfully)) }
        // The server state must show resident r4 as Rejected, not just the dialog.
        assertEquals("Rejected", server.residents().first { it["_id"].asString == "r4" }["approvalStatus"].asString)
    }

    /**
     * Depth-first, this returns the first TextView in the latest dialog whose text equals text.
     * The !! throws if none has it.
     */
    private fun dialogButton(text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(ShadowDialog.getLatestDialog().window!!.decorView)!!
    }
}
