/*
 * Drives the tickets list as a signed-in user reaches it from the home dashboard, with the test
 * server's JSON state as its only data. Tests change that state under server.lock, open the list
 * through the dashboard's tickets card, read rows by binding them with the list's own adapter, and
 * compare the shown IDs with the server's tickets. The fragment, recycler and view lookups are
 * getters, so each access finds whatever is current after navigation; home must be set by signIn
 * first.
 */
package com.velratix.belleviesociety.tickets

import android.view.View
import com.velratix.belleviesociety.main.refresh
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.velratix.belleviesociety.AppTest
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsListFragment
import com.velratix.belleviesociety.ui.main.MainActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TicketsListTest : AppTest() {
    private lateinit var home: MainActivity2
    private val list get() = home.currentFragment(R.id.fragmentContainerViewMain) as TicketsListFragment
    private val rv get() = list.requireView().findViewById<RecyclerView>(R.id.rvUserTickets)
    private fun text(id: Int) = list.requireView().findViewById<TextView>(id).text.toString()
    private fun shown(id: Int) = list.requireView().findViewById<View>(id).visibility == View.VISIBLE

    /** The texts of row [i], bound by the list's own adapter. */
    private fun row(i: Int): Map<String, String> {
        // Binding a fresh holder reads any position, not just rows laid out on screen, so ids()
        // covers the whole adapter.
        val a = rv.adapter!!
        // The cast lets the star-projected adapter accept the holder, made for the row's own view
        // type.
        @Suppress("UNCHECKED_CAST") val h = (a as RecyclerView.Adapter<RecyclerView.ViewHolder>).createViewHolder(rv, a.getItemViewType(i))
        a.bindViewHolder(h, i)
        val v = h.itemView
        // Each view ID maps to a short key, then the map is turned round to key and shown text,
        // e.g. "id" to "ID-1001".
        return mapOf(R.id.tvTicketName to "category", R.id.tvTicketIssueTitle to "sub", R.id.tvTicketStatus to "status", R.id.tvTicketID to "id",
            R.id.tvTicketUserDesc to "desc", R.id.tvTicketUserTowerName to "place", R.id.tvTicketCreationDate to "created",
            R.id.tvTicketUserAreaName to "area", R.id.tvTicketDepartmentName to "department", R.id.tvTicketAssignedToName to "assignee",
            R.id.tvTicketResponses to "responses").entries.associate { it.value to v.findViewById<TextView>(it.key).text.toString() }
    }
    /**
     * Strips the prefix from each row's ID text, "ID-1001" giving 1001, in adapter order; no
     * adapter gives an empty list.
     */
    private fun ids() = (0 until (rv.adapter?.itemCount ?: 0)).map { row(it)["id"]!!.removePrefix("ID-").toInt() }

    /** The dashboard's tickets card, scrolled into view. */
    private fun ticketsCard(): View {
        val dash = home.findViewById<RecyclerView>(R.id.rvStatisticsDashBoard)
        // The tickets card sits at adapter position 3, so more than three items must be bound
        // before it can be scrolled to.
        waitFor("dashboard") { (dash.adapter?.itemCount ?: 0) > 3 }
        dash.scrollToPosition(3)
        // A view holder exists only once its position is laid out, which the scroll above
        // requests.
        waitFor("tickets card") { dash.findViewHolderForAdapterPosition(3) != null }
        return dash.findViewHolderForAdapterPosition(3)!!.itemView
    }

    /** Signs in and opens the list from the dashboard's tickets card. */
    private fun openList() {
        home = signIn()
        ticketsCard().findViewById<View>(R.id.tv_viewAllDetails).performClick()
        // The safe cast keeps the check false, not throwing, while another fragment is still
        // shown; the list counts as open once it has at least one row.
        waitFor("ticket list") { (home.currentFragment(R.id.fragmentContainerViewMain) as? TicketsListFragment)?.view?.let { (rv.adapter?.itemCount ?: 0) > 0 } == true }
    }

    /**
     * The lock keeps the server from reading the ticket array mid-change; the array needs a first
     * ticket to copy.
     */
    private fun addTickets(n: Int) = synchronized(server.lock) {
        val all = server.state.getAsJsonArray("tickets")
        val first = all[0].asJsonObject
        // Deep copies leave the original untouched; with n = 6 the copies get IDs 3001 to 3006 and
        // hoursAgo 100 to 105.
        repeat(n) { k -> all.add(first.deepCopy().apply { addProperty("id", 3001 + k); addProperty("hoursAgo", 100 + k) }) }
    }

    /** The pull-to-refresh gesture, played as the host delivers it once the list is at its top. */
    private fun pull() {
        val srl = list.requireView().findViewById<SwipeRefreshLayout>(R.id.srl_tickets)
        // Fails here, rather than refreshing nothing, if the swipe layout is disabled.
        assertTrue(srl.isEnabled)
        refresh(srl)
    }

    @Test
    fun listsPagesRefreshesAndShowsTheEmptyState() {
        addTickets(6)
        openList()
        // Six copies were added, yet the first page shows ten rows, so the rest arrive only with
        // the next page.
        assertEquals(10, rv.adapter!!.itemCount)
        val r = row(ids().indexOf(1001))
        assertEquals(listOf("Plumbing", "Water leakage", "Open", "ID-1001", "A-101, Green Park", "Flat", "Maintenance", "Vikram Singh"),
            listOf(r["category"], r["sub"], r["status"], r["id"], r["place"], r["area"], r["department"], r["assignee"]))
        assertTrue(r["created"]!!.startsWith(app.getString(R.string.created_on)))
        assertTrue(shown(R.id.imgCreateTicketBtn))
        // A fling straight to the last row still asks for the next page.
        rv.scrollToPosition(9)
        waitFor("next page") { rv.adapter!!.itemCount > 10 }
        // Counting distinct IDs means a page delivered twice would lower the total even if the row
        // count grew.
        assertEquals(13, ids().distinct().size)
        // Emptying the server's tickets makes the refresh below return nothing, which must bring
        // up the empty state rather than keep the old rows.
        synchronized(server.lock) { server.state.getAsJsonArray("tickets").removeAll { true } }
        rv.scrollToPosition(0); idleFor(500)
        pull()
        waitFor("empty state") { shown(R.id.tv_no_data) }
        assertEquals(app.getString(R.string.no_tickets_found), text(R.id.tv_no_data))
        assertTrue(shown(R.id.btnRaiseTicket))
    }

    /**
     * Tickets of society 101 on the server; the tests treat them as the full, unfiltered list the
     * signed-in user sees, in server order.
     */
    private fun society101() = server.tickets().filter { it.get("societyId").asInt == 101 }

    /** Clicks the laid-out row of [list] that shows [text] (or its [part] view). */
    private fun clickRow(list: RecyclerView, text: String, part: Int? = null) {
        // Only laid-out children are searched, so the row must be on screen; a whole line must
        // equal text, so "On Hold" does not match a longer label.
        waitFor("row $text") { (0 until list.childCount).any { texts(list.getChildAt(it)).lines().contains(text) } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).lines().contains(text) }
        (part?.let { row.findViewById(it) } ?: row).performClick()
        idleFor(100)
    }

    private fun type(text: String) {
        val et = list.requireView().findViewById<android.widget.EditText>(R.id.etSearch)
        // Text is appended one character at a time, so "1004" arrives as four edits as from a
        // keyboard; an empty string clears the field in one edit.
        if (text.isEmpty()) et.setText("") else text.forEach { et.append(it.toString()) }
        idleFor(600)
    }

    @Test
    fun opensWithAStatusFromTheDashboardAndLeavingClearsIt() {
        home = signIn()
        clickRow(ticketsCard().findViewById(R.id.rvTicketsStatus), "Escalated", R.id.clTicketStatus)
        waitFor("escalated tickets") { (home.currentFragment(R.id.fragmentContainerViewMain) as? TicketsListFragment)?.view?.let { (rv.adapter?.itemCount ?: 0) > 0 } == true }
        assertEquals(society101().filter { it.get("statusSlug").asString == "escalated" }.map { it.get("id").asInt }, ids())
        assertTrue(list.requireView().findViewById<View>(R.id.cvFilterDot).visibility == View.VISIBLE)
        list.requireView().findViewById<View>(R.id.img_back).performClick()
        waitFor("dashboard") { home.currentFragment(R.id.fragmentContainerViewMain) is com.velratix.belleviesociety.ui.home.statistics.StatisticsFragment }
        // Going back to the dashboard must clear the status carried from home, so the next opening
        // is unfiltered, as the wait below checks by count.
        assertEquals(null, home.ticketsStatusSlugFromHome)
        ticketsCard().findViewById<View>(R.id.tv_viewAllDetails).performClick()
        waitFor("all tickets") { (home.currentFragment(R.id.fragmentContainerViewMain) as? TicketsListFragment)?.view?.let { (rv.adapter?.itemCount ?: 0) == society101().size } == true }
    }

    @Test
    fun searchesClearsAndFindsNothing() {
        openList()
        type("1004")
        waitFor("search result") { ids() == listOf(1004) }
        type("")
        waitFor("whole list") { ids().size == society101().size }
        type("9999")
        waitFor("no result") { shown(R.id.tv_no_data) }
        assertEquals(app.getString(R.string.no_result_found), text(R.id.tv_no_data))
    }

    @Test
    fun sortsFromTheHeaderPopUp() {
        openList()
        list.requireView().findViewById<View>(R.id.imgNotification).performClick()
        idleFor(500)
        // The pop-up is held in a private field, read by reflection; renaming that field makes
        // getDeclaredField throw.
        val balloon = TicketsListFragment::class.java.getDeclaredField("balloon").apply { isAccessible = true }.get(list) as com.skydoves.balloon.Balloon
        val popup = balloon.getContentView().findViewById<RecyclerView>(R.id.rv_ticket_popup)
        clickRow(popup, "Oldest First")
        // Oldest first means most hours ago first, e.g. a ticket 105 hours old before one 100
        // hours old.
        val oldest = society101().sortedByDescending { it.get("hoursAgo").asInt }.map { it.get("id").asInt }
        waitFor("oldest first") { ids() == oldest }
    }

    @Test
    fun filtersKeepsTheChoiceOnReopeningResetsAndAnEndDateNeedsAStart() {
        openList()
        list.requireView().findViewById<View>(R.id.menuIcon).performClick()
        waitFor("filter") { home.findViewById<View>(R.id.rvFilters) != null }
        clickRow(home.findViewById(R.id.rvFilters), app.getString(R.string.date))
        home.findViewById<View>(R.id.rb_booking_date).performClick()
        home.findViewById<View>(R.id.tv_booking_end_date).performClick()
        // Choosing an end date before any start date must raise a dialog asking for the start
        // date.
        assertTrue(dialogText().contains(app.getString(R.string.please_select_the_start_date)))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        chooseStatus("On Hold")
        home.findViewById<View>(R.id.btnApply).performClick()
        val onHold = society101().filter { it.get("statusSlug").asString == "on-hold" }.map { it.get("id").asInt }
        waitFor("filtered list") { (home.currentFragment(R.id.fragmentContainerViewMain) as? TicketsListFragment)?.view?.let { ids() == onHold } == true }
        assertTrue(shown(R.id.cvFilterDot))
        // Reopened, the filter still shows the status chosen; Reset then Apply lists everything.
        list.requireView().findViewById<View>(R.id.menuIcon).performClick()
        // Null only opens the Status list, so the row checked below shows the choice kept from the
        // first Apply.
        chooseStatus(null)
        val items = home.findViewById<RecyclerView>(R.id.rv_item_category)
        val row = (0 until items.childCount).map { items.getChildAt(it) }.first { texts(it).lines().contains("On Hold") }
        assertEquals(R.drawable.ic_checkbox_checked, shadowOf(row.findViewById<android.widget.ImageView>(R.id.imgCheckBox).drawable).createdFromResId)
        home.findViewById<View>(R.id.btnReset).performClick()
        home.findViewById<View>(R.id.btnApply).performClick()
        waitFor("whole list") { (home.currentFragment(R.id.fragmentContainerViewMain) as? TicketsListFragment)?.view?.let { ids().size == society101().size } == true }
        assertTrue(!shown(R.id.cvFilterDot))
    }

    /** On the filter screen: opens the Status list and ticks [status]. */
    private fun chooseStatus(status: String?) {
        waitFor("filter") { home.findViewById<View>(R.id.rvFilters) != null }
        clickRow(home.findViewById(R.id.rvFilters), app.getString(R.string.status))
        status?.let { clickRow(home.findViewById(R.id.rv_item_category), it, R.id.clDepartment) }
    }
}
