package com.velratix.belleviesociety.tickets

import android.view.View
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

class TicketsListTest : AppTest() {
    /** Firebase Sessions posts to a service Robolectric binds without a binder; its failure on Firebase's threads is the host's, not the app's. */
    @org.junit.Before fun hostThreads() {
        val prev = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> if (!t.name.startsWith("Firebase")) prev?.uncaughtException(t, e) }
    }
    private lateinit var home: MainActivity2
    private val list get() = home.currentFragment(R.id.fragmentContainerViewMain) as TicketsListFragment
    private val rv get() = list.requireView().findViewById<RecyclerView>(R.id.rvUserTickets)
    private fun text(id: Int) = list.requireView().findViewById<TextView>(id).text.toString()
    private fun shown(id: Int) = list.requireView().findViewById<View>(id).visibility == View.VISIBLE

    /** The texts of row [i], bound by the list's own adapter. */
    private fun row(i: Int): Map<String, String> {
        val a = rv.adapter!!
        @Suppress("UNCHECKED_CAST") val h = (a as RecyclerView.Adapter<RecyclerView.ViewHolder>).createViewHolder(rv, a.getItemViewType(i))
        a.bindViewHolder(h, i)
        val v = h.itemView
        return mapOf(R.id.tvTicketName to "category", R.id.tvTicketIssueTitle to "sub", R.id.tvTicketStatus to "status", R.id.tvTicketID to "id",
            R.id.tvTicketUserDesc to "desc", R.id.tvTicketUserTowerName to "place", R.id.tvTicketCreationDate to "created",
            R.id.tvTicketUserAreaName to "area", R.id.tvTicketDepartmentName to "department", R.id.tvTicketAssignedToName to "assignee",
            R.id.tvTicketResponses to "responses").entries.associate { it.value to v.findViewById<TextView>(it.key).text.toString() }
    }
    private fun ids() = (0 until (rv.adapter?.itemCount ?: 0)).map { row(it)["id"]!!.removePrefix("ID-").toInt() }

    /** The dashboard's tickets card, scrolled into view. */
    private fun ticketsCard(): View {
        val dash = home.findViewById<RecyclerView>(R.id.rvStatisticsDashBoard)
        waitFor("dashboard") { (dash.adapter?.itemCount ?: 0) > 3 }
        dash.scrollToPosition(3)
        waitFor("tickets card") { dash.findViewHolderForAdapterPosition(3) != null }
        return dash.findViewHolderForAdapterPosition(3)!!.itemView
    }

    /** Signs in and opens the list from the dashboard's tickets card. */
    private fun openList() {
        home = signIn()
        ticketsCard().findViewById<View>(R.id.tv_viewAllDetails).performClick()
        waitFor("ticket list") { (home.currentFragment(R.id.fragmentContainerViewMain) as? TicketsListFragment)?.view?.let { (rv.adapter?.itemCount ?: 0) > 0 } == true }
    }

    private fun addTickets(n: Int) = synchronized(server.lock) {
        val all = server.state.getAsJsonArray("tickets")
        val first = all[0].asJsonObject
        repeat(n) { k -> all.add(first.deepCopy().apply { addProperty("id", 3001 + k); addProperty("hoursAgo", 100 + k) }) }
    }

    /** The pull-to-refresh gesture, played as the host delivers it once the list is at its top. */
    private fun pull() {
        val srl = list.requireView().findViewById<SwipeRefreshLayout>(R.id.srl_tickets)
        assertTrue(srl.isEnabled)
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.let { (it.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
    }

    @Test
    fun listsPagesRefreshesAndShowsTheEmptyState() {
        addTickets(6)
        println("step signin")
        openList()
        println("step opened")
        assertEquals(10, rv.adapter!!.itemCount)
        val r = row(ids().indexOf(1001))
        println(r)
        assertTrue(shown(R.id.imgCreateTicketBtn))
        println("step scroll")
        rv.scrollToPosition(8)
        idleFor(500); val lm = rv.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        println("DBG last=${lm.findLastVisibleItemPosition()} first=${lm.findFirstVisibleItemPosition()} h=${rv.height} count=${lm.itemCount} child=${rv.getChildAt(0)?.height} page=${list.ticketsViewModel.currentTicketPage}")
        waitFor("next page") { rv.adapter!!.itemCount > 10 }
        assertEquals(13, ids().distinct().size)
        synchronized(server.lock) { server.state.getAsJsonArray("tickets").removeAll { true } }
        rv.scrollToPosition(0); idleFor(500)
        pull()
        waitFor("empty state") { shown(R.id.tv_no_data) }
        assertEquals(app.getString(R.string.no_tickets_found), text(R.id.tv_no_data))
        assertTrue(shown(R.id.btnRaiseTicket))
    }
}
