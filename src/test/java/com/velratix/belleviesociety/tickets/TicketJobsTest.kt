package com.velratix.belleviesociety.tickets

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.AppTest
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.TicketDetailsFragment
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.UpdateStatusBottomSheetFragment
import com.velratix.belleviesociety.ui.main.MainActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs of one ticket, opened through the /ticket?id= link, against the stand-in backend. */
class TicketJobsTest : AppTest() {
    private lateinit var home: MainActivity2

    private fun open(id: Int): TicketDetailsFragment {
        signIn()
        // the link as a notification for this admin and society carries it
        val local = com.velratix.belleviesociety.di.LocalData(app)
        home = launch(MainActivity2::class.java, Intent().putExtra("deepLink", "https://portal.example/ticket?id=$id")
            .putExtra("adminId", kotlinx.coroutines.runBlocking { local.getCustomerID() }).putExtra("societyId", local.getSocietyId().toString()))
        waitFor("details of $id") { (home.currentFragment(R.id.fragmentContainerViewMain) as? TicketDetailsFragment)?.view
            ?.findViewById<TextView>(R.id.tvTicketStatus)?.text?.isNotEmpty() == true }
        return home.currentFragment(R.id.fragmentContainerViewMain) as TicketDetailsFragment
    }

    private fun TicketDetailsFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Opens the header menu and taps [item]; returns the menu's texts. */
    private fun TicketDetailsFragment.menu(item: String?): List<String> {
        requireView().findViewById<View>(R.id.menuIcon).performClick()
        idleFor(300)
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.list_recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 720, list.measuredHeight)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        rows.firstOrNull { it.findViewById<TextView>(R.id.item_custom_title).text == item }?.performClick()
        return rows.map { it.findViewById<TextView>(R.id.item_custom_title).text.toString() }
    }

    private fun latest(): Dialog = ShadowDialog.getLatestDialog()
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()
    private fun Dialog.type(id: Int, s: String) = findViewById<TextView>(id).setText(s)
    private fun okDialog() { waitFor("message") { latest().findViewById<View>(R.id.btn_comment) != null }; latest().click(R.id.btn_comment); idleFor(100) }
    private fun logs(id: Int) = server.tickets().first { it["id"].asInt == id }["logs"].asJsonArray.map { it.asJsonObject }
    private fun timelineTop(f: TicketDetailsFragment): String {
        val rv = f.requireView().findViewById<RecyclerView>(R.id.rvTicketActivityTimeLine)
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 720, rv.measuredHeight)
        return texts(rv.getChildAt(0))
    }

    @Test
    fun detailsCommentAndNotes() {
        val f = open(1001)
        assertTrue(f.text(R.id.tvTicketStatus), f.text(R.id.tvTicketStatus).contains("Open"))
        assertEquals(listOf("Transfer Ticket", "Add Comment", "Add Internal Note"), f.menu(null))
        shadowOf(app).latestPopupWindow.dismiss()

        // comment: empty refused, then sent and shown on top of the timeline
        f.menu("Add Comment")
        val comment = latest()
        comment.click(R.id.btn_submit)
        assertEquals(0, logs(1001).count { it["type"].asString == "comment" })
        comment.type(R.id.et_description, "plumber will visit")
        comment.click(R.id.btn_submit)
        waitFor("comment stored") { logs(1001).any { it["type"].asString == "comment" } }
        waitFor("comment shown") { timelineTop(f).contains("Plumber will visit") }

        // note: empty refused with its message; added; viewed; edited
        f.menu("Add Internal Note")
        val note = latest()
        note.click(R.id.btn_submit)
        assertTrue(dialogText().contains(f.getString(R.string.please_enter_internal_note)))
        okDialog()
        note.type(R.id.et_description, "Resident prefers mornings")
        note.click(R.id.btn_submit)
        waitFor("note stored") { server.tickets().first { it["id"].asInt == 1001 }["notes"]?.asString == "Resident prefers mornings" }
        okDialog()
        f.requireView().findViewById<View>(R.id.imgAddNote).performClick()
        idleFor(100)
        val view = latest()
        assertTrue(dialogText(view).contains("Resident prefers mornings"))
        view.click(R.id.imgEditBtn)
        idleFor(100)
        latest().type(R.id.et_description, "Call before visiting")
        latest().click(R.id.btn_submit)
        waitFor("note edited") { server.tickets().first { it["id"].asInt == 1001 }["notes"]?.asString == "Call before visiting" }
        waitFor("edit shown") { dialogText().contains("Note updated successfully") }
    }

    private fun updateStatus(f: TicketDetailsFragment, position: Int, comment: String) {
        f.requireView().findViewById<View>(R.id.btnUpdateStatus).performClick()
        waitFor("update sheet") { f.childFragmentManager.fragments.isNotEmpty() || home.supportFragmentManager.findFragmentById(R.id.fragmentContainerViewMain)!!.childFragmentManager.fragments.any { it is UpdateStatusBottomSheetFragment } }
        val sheet = home.supportFragmentManager.findFragmentById(R.id.fragmentContainerViewMain)!!.childFragmentManager.fragments.first { it is UpdateStatusBottomSheetFragment } as DialogFragment
        val v = sheet.requireView()
        v.findViewById<android.widget.Spinner>(R.id.spTicketStatusSelection).setSelection(position)
        idleFor(100)
        v.findViewById<TextView>(R.id.et_description).text = comment
        v.findViewById<View>(R.id.btn_submit).performClick()
        waitFor("status saved") { dialogText().contains("Status updated successfully") }
        okDialog()
    }

    @Test
    fun statusUpdatedTwiceFromTheDetails() {
        val f = open(1001)
        updateStatus(f, 0, "work started") // open -> in-progress
        waitFor("in progress shown") { f.text(R.id.tvTicketStatus).contains("In Progress") }
        updateStatus(f, 2, "fixed the pipe") // in-progress -> resolved
        waitFor("resolved shown") { f.text(R.id.tvTicketStatus).contains("Resolved") }
        assertEquals("resolved", server.tickets().first { it["id"].asInt == 1001 }["statusSlug"].asString)
        assertEquals(listOf("Add Comment", "Add Internal Note"), f.menu(null))
    }
}
