package com.velratix.belleviesociety.amenities

import android.content.Intent
import com.velratix.belleviesociety.main.refresh
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.android.material.datepicker.MaterialDatePicker
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.AppTest
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.ui.amenities.AmenityBookingFragment
import com.velratix.belleviesociety.ui.amenities.CancellationReasonBottomSheetFragment
import com.velratix.belleviesociety.ui.amenities.filter.AmenityFilterFragment
import com.velratix.belleviesociety.ui.main.MainActivity2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class AmenityBookingsTest : AppTest() {
    lateinit var home: MainActivity2
    /**
     * This is read again on every use, because going to the filter and back replaces the fragment.
     * The cast throws while another screen is current.
     */
    val list get() = home.currentFragment(R.id.fragmentContainerViewMain) as AmenityBookingFragment

    /** Signs in, then opens /amenityBookings through the launcher as a notification for this admin and society would. */
    private fun openBookings() {
        signIn()
        val local = LocalData(app)
        // getCustomerID is a suspend call, so it runs inside runBlocking. The society id is passed
        // as its string form.
        val extras = Intent().putExtra("deepLink", "/amenityBookings").putExtra("adminId", runBlocking { local.getCustomerID() })
            .putExtra("societyId", local.getSocietyId().toString())
        // The second launch through SplashActivity hands the extras on. launch waits for the
        // MainActivity2 that the splash starts, and this new instance replaces the one that signIn
        // returned.
        home = launch(MainActivity2::class.java, extras)
        // The wait needs laid-out child views, not just adapter items, so tests start after the
        // first bind. The as? casts keep polling while another fragment is still current, and a
        // missing list counts as zero rows.
        waitFor("booking list") { (home.currentFragment(R.id.fragmentContainerViewMain) as? AmenityBookingFragment)?.binding?.rvAmenities?.childCount ?: 0 > 0 }
    }

    /** The texts of every row, scrolled into view one by one. */
    private fun rows(rv: RecyclerView = list.binding.rvAmenities): List<String> = (0 until rv.adapter!!.itemCount).map { row(rv, it).let(::texts) }

    /**
     * Robolectric draws no frames, so the holder at i exists only after an explicit measure and
     * layout pass. The fixed 720x1600 px matches the configured screen (360x800 dp at xhdpi). The
     * !! throws if position i is still unbound.
     */
    private fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i); idleFor(100)
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 1600)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Rows whose text has no BK followed by digits are skipped. When a row has several matches,
     * only the first counts.
     */
    private fun bookingIds() = rows().mapNotNull { Regex("BK\\d+").find(it)?.value }

    /**
     * Each poll first idles 400 ms so delayed updates can land. runCatching treats a row that is
     * not yet bound as not done. The ids must match in both order and count.
     */
    private fun awaitIds(vararg ids: String) = waitFor("bookings ${ids.toList()}") { idleFor(400); runCatching { bookingIds() }.getOrNull() == ids.toList() }

    private fun clickRowWith(rv: RecyclerView, text: String) {
        // A row matches only if one of its lines equals text exactly, so "B" does not match
        // "B-101". first throws if no row has the text.
        val i = (0 until rv.adapter!!.itemCount).first { texts(row(rv, it)).lines().contains(text) }
        // The search is depth-first, so the first TextView in layout order with that exact text is
        // taken.
        var v: View = row(rv, i).let { r -> find(r) { it is TextView && it.text.toString() == text }!! }
        // The code climbs from the matching TextView to the nearest ancestor that has a click
        // listener, since the listener can sit on a container rather than on the text.
        while (!v.hasOnClickListeners()) v = v.parent as View
        // The 900 ms idle lets the click's result, whether navigation, a dialog or a reload,
        // settle before the next step.
        v.performClick(); idleFor(900)
    }

    /**
     * The search is pre-order: the view itself is tested first, then each child subtree in index
     * order. It returns null when nothing matches.
     */
    private fun find(v: View, ok: (View) -> Boolean): View? = if (ok(v)) v else (v as? android.view.ViewGroup)?.let { g ->
        (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), ok) } }

    /** A pull on the list as a finger would make it. */
    private fun pullToRefresh() {
        val srl = list.binding.swipeRefreshLayout
        // Scrolling to row 0 and laying out puts the list at its top. A SwipeRefreshLayout only
        // takes over a drag when its child cannot scroll further up.
        row(list.binding.rvAmenities, 0)
        val t = SystemClock.uptimeMillis()
        // Every event shares the down time t so they form one gesture. x stays at 100 px and only
        // y changes.
        fun ev(a: Int, y: Float) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), a, 100f, y, 0)
        srl.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 10f))
        // The finger moves in four steps from 10 px down to 700 px, with about one frame (16 ms)
        // of idle between moves.
        for (y in listOf(40f, 200f, 500f, 700f)) { srl.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, y)); idleFor(16) }
        srl.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 700f))
        // The spinner now turns; Robolectric draws no frames, so its animation never ends: its end calls the listener.
        assertTrue(srl.isRefreshing)
        refresh(srl)
    }

    /**
     * The row is located by its full text, so when two rows have identical text the first is used.
     * If the text is gone, indexOf gives -1 and row fails.
     */
    private fun statusColor(rowText: String) = row(list.binding.rvAmenities, rows().indexOf(rowText)).findViewById<TextView>(R.id.tv_status).currentTextColor

    @Test
    fun listShowsBookingsWithTheirDetailsRefreshesAndShowsTheEmptyState() {
        openBookings()
        // The server's bookings arrive in server order, BK1001 through BK1004.
        assertEquals(listOf("BK1001", "BK1002", "BK1003", "BK1004"), bookingIds())
        // Row dates use "dd MMM" in the default locale and time zone. The expected text is
        // therefore built from the server's startTime millis in the same way.
        val day = SimpleDateFormat("dd MMM", Locale.getDefault())
        val r = rows()
        val b1 = server.bookings().first { it["id"].asString == "BK1001" }
        // Each expected text must equal a whole trimmed line of the first row, not just a
        // substring of it.
        for (t in listOf("BK1001", "Ravi Shah", "Clubhouse", "Party Hall", "A-101, Green Park", "\u20B9 1,500", "5 People", "SUCCESS", "18:00 - 21:00",
                day.format(b1["startTime"].asLong))) assertTrue("$t in ${r[0]}", r[0].lines().any { it.trim() == t })
        assertTrue(r[1].contains("FREE") && r[1].contains("PENDING") && r[1].contains("Meera Iyer") && r[1].contains("2 People"))
        assertTrue(r[2].contains("Cancelled by Society Admin") && r[2].contains("Refund - \u20B9 800"))
        assertTrue(r[3].contains("No Refund") && r[3].contains("Cancelled on "))
        val ctx = home
        // Each status has its colour: SUCCESS uses success_color, PENDING uses awaiting_color, and
        // the admin-cancelled row uses red_color.
        assertEquals(ContextCompat.getColor(ctx, R.color.success_color), statusColor(r[0]))
        assertEquals(ContextCompat.getColor(ctx, R.color.awaiting_color), statusColor(r[1]))
        assertEquals(ContextCompat.getColor(ctx, R.color.red_color), statusColor(r[2]))

        // the people count opens the members pop-up
        row(list.binding.rvAmenities, 0).findViewById<View>(R.id.tv_no_of_peoples).performClick()
        // The pop-up is a separate window and not a dialog, so its text is read through
        // popupTexts.
        waitFor("members pop-up") { popupTexts().contains("Ravi Shah, 4 Guests") }

        // pull to refresh shows what the server holds now
        synchronized(server.lock) { server.state.getAsJsonArray("bookings").map { it.asJsonObject }.first { it["id"].asString == "BK1002" }.addProperty("status", "SUCCESS") }
        pullToRefresh()
        // rows() is read again on each poll, because a reload rebinds the holders.
        waitFor("refreshed row") { idleFor(100); rows()[1].contains("SUCCESS") }

        // nothing booked: the greeting with "no amenity booking", no search bar and no filter icon
        synchronized(server.lock) { server.state.getAsJsonArray("bookings").removeAll { true } }
        pullToRefresh()
        // The empty state without a search shows the greeting. With a search it shows the "Oops!"
        // text instead, as the search test checks.
        waitFor("empty state") { list.binding.clNoData.visibility == View.VISIBLE && list.binding.tvNoData.text.toString() == "Hey Asha!" }
        assertEquals(home.getString(R.string.no_amenity_booking), list.binding.tvNoDataDesc.text.toString())
        assertEquals(View.GONE, list.binding.clEditText.visibility); assertFalse(list.binding.etSearch.isShown)
        assertEquals(View.GONE, list.binding.layoutHeader.menuIcon.visibility)
    }

    /** Texts of the pop-up windows on screen (the balloon). */
    private fun popupTexts(): String {
        // WindowManagerGlobal is hidden platform API. Its mViews list holds the root view of every
        // window added through a WindowManager, which includes pop-up windows that ShadowDialog
        // does not track.
        val g = Class.forName("android.view.WindowManagerGlobal")
        val f = g.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST") val views = f.get(g.getMethod("getInstance").invoke(null)) as List<View>
        // The list is copied with toList before joining, so texts are read from a snapshot rather
        // than from the live list.
        return views.toList().joinToString("") { texts(it) }
    }

    @Test
    fun searchFindsMatchingBookingsAndTheClearIconResets() {
        openBookings()
        val search = list.binding.etSearch
        // With "Co" the list stays whole and the clear icon stays hidden. The longer queries that
        // follow are the ones expected to filter.
        search.setText("Co"); idleFor(500)
        assertEquals(View.GONE, list.binding.ivClearSearch.visibility)
        assertEquals(listOf("BK1001", "BK1002", "BK1003", "BK1004"), bookingIds())
        search.setText("Court")
        // "Court" matches only BK1002 and BK1004, and "Karan" matches only BK1003.
        awaitIds("BK1002", "BK1004")
        search.setText("Karan")
        awaitIds("BK1003")
        search.setText("zzz")
        // A query that matches nothing shows the no-result state while keeping the search bar and
        // its clear icon.
        waitFor("no result") { idleFor(400); list.binding.clNoData.visibility == View.VISIBLE }
        assertEquals("Oops!", list.binding.tvNoData.text.toString())
        assertEquals("No result found", list.binding.tvNoDataDesc.text.toString())
        assertEquals(View.VISIBLE, list.binding.clEditText.visibility)
        assertEquals(View.VISIBLE, list.binding.ivClearSearch.visibility)
        // Clearing empties the field at once, as the next assertion checks. The full list comes
        // back only after a reload, so it is awaited.
        list.binding.ivClearSearch.performClick()
        assertEquals("", search.text.toString())
        awaitIds("BK1001", "BK1002", "BK1003", "BK1004")
        assertFalse(list.binding.tvNoData.isShown)
    }

    @Test
    fun cancelledBySocietyAdminOpensTheReasonWithItsDate() {
        openBookings()
        val rv = list.binding.rvAmenities
        // Row 2 is BK1003, the booking cancelled by the society admin. Its reason text opens the
        // sheet.
        row(rv, 2).findViewById<View>(R.id.tv_cancellation_reason).performClick()
        var sheet: CancellationReasonBottomSheetFragment? = null
        waitFor("reason sheet") {
            // The sheet is added to the list fragment's parent manager. The wait ends once its
            // view is created, because binding is read next.
            sheet = list.parentFragmentManager.fragments.filterIsInstance<CancellationReasonBottomSheetFragment>().firstOrNull(); sheet?.view != null }
        val on = server.bookings().first { it["id"].asString == "BK1003" }["cancelledByAdminOnDate"].asLong
        assertEquals("Terrace under repair", sheet!!.binding.tvData.text.toString())
        // The subtitle formats cancelledByAdminOnDate as "dd MMM yyyy" in the default zone.
        assertEquals("Cancelled on " + SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(on), sheet!!.binding.tvSubtitle.text.toString())
        sheet!!.binding.imgClose.performClick(); idleFor(500)
        // The close icon must remove the sheet from its manager, not merely hide it.
        assertFalse(sheet!!.isAdded)
    }

    @Test
    fun aRecycledRowKeepsNeitherTheLastBookingsPeopleNorItsReasonTap() {
        // BK1004 becomes a booking for nobody, cancelled by the admin without a reason.
        synchronized(server.lock) { server.state.getAsJsonArray("bookings").map { it.asJsonObject }.first { it["id"].asString == "BK1004" }.apply {
            // Setting cancelledByAdmin with a date, and dropping the customer's cancel date, makes
            // BK1004 an admin cancellation. No reason is added.
            addProperty("cancelledByAdmin", 1); addProperty("cancelledByAdminOnDate", System.currentTimeMillis()); remove("cancelledByCustomerOnDate")
            // With no members and a guest count of 0, the booking has no people to show.
            remove("members"); addProperty("guestCount", 0) } }
        openBookings()
        val rv = list.binding.rvAmenities
        // This holder first shows BK1003, which has a reason and one member.
        val holder = rv.getChildViewHolder(row(rv, 2))
        val reason = holder.itemView.findViewById<TextView>(R.id.tv_cancellation_reason)
        assertTrue(reason.hasOnClickListeners() && texts(holder.itemView).contains("1 Person"))
        // The row of BK1003 (a reason, one member) shows BK1004 next, as a scrolled list recycles it.
        @Suppress("UNCHECKED_CAST") (rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, 3)
        assertTrue(texts(holder.itemView).contains("BK1004") && reason.text.toString() == "Cancelled by Society Admin")
        // The people text must be cleared, not left as "1 Person" from BK1003.
        assertEquals("", holder.itemView.findViewById<TextView>(R.id.tv_no_of_peoples).text.toString())
        // BK1004 has no reason, so the tap listener that BK1003 set must be gone.
        assertFalse(reason.hasOnClickListeners())
    }

    @Test
    fun filterByCategoriesAppliesThroughTheSavedStateWithTheDot() {
        openBookings()
        assertEquals(View.GONE, list.binding.layoutHeader.cvFilterDot.visibility)
        list.binding.layoutHeader.menuIcon.performClick()
        var filter: AmenityFilterFragment? = null
        waitFor("filter categories") { filter = home.currentFragment(R.id.fragmentContainerViewMain) as? AmenityFilterFragment
            // The filter is ready with six categories and three item rows. Item row 0 is the
            // "Select All" row, followed by the two amenities.
            filter?.binding?.rvFilters?.adapter?.itemCount == 6 && filter!!.binding.layoutAmenityFilters.rvItemCategory.adapter!!.itemCount == 3 }
        val f = filter!!.binding
        val categories = f.rvFilters; val items = f.layoutAmenityFilters.rvItemCategory
        // shown() starts at 1 to skip the "Select All" row.
        fun shown() = (1 until items.adapter!!.itemCount).map { texts(row(items, it)).trim() }
        // A category whose prerequisite is unset answers with a dialog. Its first non-blank line
        // is the message.
        fun refused(category: String, message: String) {
            clickRowWith(categories, category)
            assertEquals(message, dialogText().lines().first { it.isNotBlank() })
            ShadowDialog.getLatestDialog().dismiss()
        }
        // an area needs an amenity, a flat needs a wing
        refused("Amenity Area", "Please select the amenity name")
        refused("Flat Number", "Please select the wing name")
        assertEquals(listOf("Clubhouse", "Tennis Court"), shown())
        clickRowWith(items, "Clubhouse")
        clickRowWith(categories, "Amenity Area")
        // Once an amenity is chosen, the area category lists only that amenity's areas.
        waitFor("areas") { idleFor(100); shown() == listOf("Clubhouse Party Hall", "Clubhouse Terrace") }
        // search within the category, then select all of what it shows
        f.layoutAmenityFilters.etFilterSearchWingNames.setText("terr"); idleFor(100)
        assertEquals(listOf("Clubhouse Terrace"), shown())
        // "Select All (1)" counts only the rows the search leaves, so it selects just the terrace.
        clickRowWith(items, "Select All (1)")
        f.layoutAmenityFilters.ivClearSearch.performClick(); idleFor(100)
        clickRowWith(categories, "Wing Name")
        clickRowWith(items, "B")
        clickRowWith(categories, "Flat Number")
        waitFor("flats") { idleFor(100); shown() == listOf("B-101", "B-102") }
        clickRowWith(items, "B-101")
        clickRowWith(categories, "Status")
        clickRowWith(items, "CANCELLED")
        // Applying returns to the booking list. Only BK1003 matches the area, flat and CANCELLED
        // status together.
        f.btnApply.performClick()
        waitFor("filtered list") { (home.currentFragment(R.id.fragmentContainerViewMain) as? AmenityBookingFragment)?.view != null }
        awaitIds("BK1003")
        // The dot marks that a filter is active.
        assertEquals(View.VISIBLE, list.binding.layoutHeader.cvFilterDot.visibility)

        // Reset, then a booking-date range of today
        idleFor(900); list.binding.layoutHeader.menuIcon.performClick()
        waitFor("filter again") { (home.currentFragment(R.id.fragmentContainerViewMain) as? AmenityFilterFragment)?.binding?.rvFilters?.adapter?.itemCount == 6 }
        val g = (home.currentFragment(R.id.fragmentContainerViewMain) as AmenityFilterFragment)
        // Reset clears the earlier selections, so only the date range applies afterwards.
        g.binding.btnReset.performClick(); idleFor(200)
        clickRowWith(g.binding.rvFilters, "Date")
        // Choosing booking date reveals the start and end fields.
        g.binding.layoutAmenityFilters.rbBookingDate.performClick(); idleFor(100)
        assertEquals(View.VISIBLE, g.binding.layoutAmenityFilters.llBookingDate.visibility)
        // Picked and applied west of UTC, the day stays the one the picker shows, and today's bookings are listed.
        val zone = TimeZone.getDefault()
        // MaterialDatePicker selections are UTC-midnight millis. Formatted in a zone west of UTC,
        // such a value falls on the previous day, so this zone shows up any formatting done in
        // local time.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            for (v in listOf(g.binding.layoutAmenityFilters.tvBookingStartDate, g.binding.layoutAmenityFilters.tvBookingEndDate)) {
                v.performClick(); idleFor(300)
                // The picker is found by its tag. Confirming without touching the calendar keeps
                // the default selection, today.
                val picker = g.parentFragmentManager.findFragmentByTag("MATERIAL_DATE_PICKER") as MaterialDatePicker<*>
                picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick(); idleFor(300)
            }
            // The expected text is today's UTC date, formatted in UTC just as the picker shows it.
            val today = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(MaterialDatePicker.todayInUtcMilliseconds())
            assertEquals(today, g.binding.layoutAmenityFilters.tvBookingStartDate.text.toString())
            assertEquals(today, g.binding.layoutAmenityFilters.tvBookingEndDate.text.toString())
            g.binding.btnApply.performClick()
            waitFor("list") { (home.currentFragment(R.id.fragmentContainerViewMain) as? AmenityBookingFragment)?.view != null }
            // In the server's data only these two bookings fall on today.
            awaitIds("BK1001", "BK1002")
        } finally {
            // This restores the zone even if an assertion fails. The default zone belongs to the
            // whole JVM, and Robolectric reuses the JVM for later tests.
            TimeZone.setDefault(zone)
        }
        assertEquals(View.VISIBLE, list.binding.layoutHeader.cvFilterDot.visibility)
    }
}
