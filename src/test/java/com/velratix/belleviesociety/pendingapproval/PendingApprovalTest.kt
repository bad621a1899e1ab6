/*
 * Covers the pending-approval and resident lists reached by deep link. open signs in, launches
 * MainActivity2 with the link, the admin's id and the stored society as a notification would, and
 * waits for the expected fragment. The helpers read the current fragment's view through screen,
 * wait for RecyclerView rows to be bound, and idle before every tap. Expected counts come from the
 * server's residents filtered as the screen should filter them, so edits through addPending or
 * server.state feed both sides. The filter helpers act on PendingApprovalFilterFragment and can
 * only be used after openFilter has navigated to it.
 */
package com.velratix.belleviesociety.pendingapproval

import android.content.Intent
import com.velratix.belleviesociety.main.refresh
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.AppTest
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalFragment
import android.text.Spanned
import android.text.style.ClickableSpan
import com.velratix.belleviesociety.ui.home.statistics.StatisticsFragment
import com.velratix.belleviesociety.ui.residents.ResidentFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.datepicker.MaterialDatePicker
import com.velratix.belleviesociety.pdfviewer.PdfViewerActivity
import com.velratix.belleviesociety.ui.common.ImageViewerActivity
import com.velratix.belleviesociety.ui.pendingapproval.filter.PendingApprovalFilterFragment
import org.robolectric.Shadows.shadowOf

class PendingApprovalTest : AppTest() {
    // Crashlytics ends the process on an uncaught exception of a background thread when no default handler is set
    // (Firebase sessions' messenger has no service under Robolectric): report it instead.
    init { Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in $t: $e") } }

    /**
     * Set by open; every helper below reads it, so open must run first in each test.
     */
    lateinit var home: MainActivity2
    /**
     * The root view of the fragment now in the main host; it is read on each access because
     * navigation replaces the fragment.
     */
    val screen get() = home.currentFragment(R.id.fragmentContainerViewMain)!!.requireView()

    /** Signs in and opens [link] as a notification of this admin and society does. */
    fun open(link: String, screen: Class<*> = PendingApprovalFragment::class.java) {
        signIn()
        val local = LocalData(app)
        home = launch(MainActivity2::class.java, Intent().putExtra("deepLink", link)
            .putExtra("adminId", runBlocking { local.getCustomerID() }).putExtra("societyId", local.getSocietyId().toString()))
        // The wait is on the fragment's class, so the same open serves both the pending-approval
        // and the resident screens.
        waitFor(link) { screen.isInstance(home.currentFragment(R.id.fragmentContainerViewMain)) }
    }

    fun list(id: Int) = screen.findViewById<RecyclerView>(id)
    fun count(id: Int) = list(id).adapter?.itemCount ?: 0
    /**
     * A RecyclerView binds rows only as they are laid out, so this waits until position i has a
     * holder before returning its item view.
     */
    fun row(id: Int, i: Int): View { waitFor("row $i") { list(id).findViewHolderForAdapterPosition(i) != null }; return list(id).findViewHolderForAdapterPosition(i)!!.itemView }
    /**
     * Reads the name of every row, waiting for each one to be bound in turn.
     */
    fun names(id: Int) = (0 until count(id)).map { row(id, it).findViewById<TextView>(R.id.txt_name).text.toString() }
    fun okDialog() { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_comment).performClick() }
    /**
     * Every tap first waits 900 ms of idle time, so taps made in a row are never close together.
     */
    fun click(v: View) { idleFor(900); v.performClick() }
    /**
     * The server's pending requests of one type in the stored society; screen counts are compared
     * against this.
     */
    fun pending(type: String) = server.residents().filter {
        it["approvalStatus"].asString == "Pending" && it["requestType"].asString == type && it["societyId"].asInt == LocalData(app).getSocietyId()
    }

    /**
     * Adds n pending copies of resident r5 with their own ids, customer ids, names and rising
     * creation times; n = 2 gives p0, 900, Extra0 and p1, 901, Extra1. deepCopy leaves r5 itself
     * unchanged.
     */
    fun addPending(n: Int) = synchronized(server.lock) {
        val list = server.state.getAsJsonArray("residents")
        val model = list.map { it.asJsonObject }.first { it["_id"].asString == "r5" }
        repeat(n) { i -> list.add(model.deepCopy().apply { addProperty("_id", "p$i"); addProperty("customerId", 900 + i); addProperty("firstName", "Extra$i"); addProperty("createdDate", 1000L + i) }) }
    }

    /**
     * Fires the first clickable span of the text, as a tap on the link would.
     */
    fun tapSpan(v: TextView) { idleFor(900); (v.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(v) } }
    /**
     * Sends only a touch-down, 1 px inside the view's right edge and 5 px from its top, where the
     * end of the text sits.
     */
    fun tapEnd(v: View) { val t = SystemClock.uptimeMillis(); v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.width - 1f, 5f, 0)) }

    @Test
    fun listsPagesAndSwitchesTabs() {
        // Eleven extra requests give more pending rows than the first page of 10 can hold.
        addPending(11)
        open("/pendingApprovals")
        val total = pending("RESIDENT").size
        waitFor("first page") { count(R.id.rv_new_user) == 10 }
        // Scrolling to the last loaded row makes the list ask for the next page; each poll idles
        // 100 ms so that load can run.
        list(R.id.rv_new_user).smoothScrollToPosition(9)
        waitFor("next page") { idleFor(100); count(R.id.rv_new_user) == total }
        // The digital-id tab loads its own list, which must match the server's pending DIGITALID
        // requests.
        click(screen.findViewById(R.id.tv_digital_id))
        waitFor("digital ids") { count(R.id.rv_digital_id) == pending("DIGITALID").size }
        // The seeded data holds a single pending digital-id request.
        assertEquals(listOf("Ravi Shah"), names(R.id.rv_digital_id))
    }

    @Test
    fun digitalIdLinkWithNothingPendingShowsTheEmptyState() {
        // Marking every resident approved leaves nothing pending on either tab.
        synchronized(server.lock) { server.state.getAsJsonArray("residents").forEach { it.asJsonObject.addProperty("approvalStatus", "Approved") } }
        // type=digitalid opens on the digital-id tab, so its refresh layout is the visible one
        // holding the empty state.
        open("/pendingApprovals?type=digitalid")
        waitFor("empty state") { screen.findViewById<TextView>(R.id.tv_no_data_desc).text.isNotEmpty() }
        assertEquals(app.getString(R.string.you_do_not_have_any_pending_approvals), screen.findViewById<TextView>(R.id.tv_no_data_desc).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.srl_digital_id).visibility)
    }

    @Test
    fun approvesAndTheDashboardFollows() {
        open("/pendingApprovals")
        val before = pending("RESIDENT")
        waitFor("rows") { count(R.id.rv_new_user) == before.size }
        val name = names(R.id.rv_new_user)[0]
        // The approve action is visible on a pending row.
        assertTrue(row(R.id.rv_new_user, 0).findViewById<View>(R.id.txt_approve).isShown)
        click(row(R.id.rv_new_user, 0).findViewById(R.id.txt_approve))
        waitFor("success dialog") { dialogText().contains(app.getString(R.string.the_resident_has_been_approved_successfully)) }
        // Closing the success dialog reloads the list, which shrinks by one and no longer holds
        // the approved name.
        okDialog()
        waitFor("reloaded") { count(R.id.rv_new_user) == before.size - 1 }
        assertTrue(name !in names(R.id.rv_new_user))
        // The server's pending count drops by the same amount.
        assertEquals(before.size - 1, pending("RESIDENT").size)
        click(screen.findViewById(R.id.img_back))
        // Back on the dashboard, the flag the approval set makes it load its data again, and clears it.
        waitFor("dashboard refresh") { home.currentFragment(R.id.fragmentContainerViewMain) is StatisticsFragment && !home.isApprovedRejectDone }
    }

    @Test
    fun rejectsWithAReason() {
        open("/pendingApprovals")
        val before = pending("RESIDENT")
        waitFor("rows") { count(R.id.rv_new_user) == before.size }
        click(row(R.id.rv_new_user, 0).findViewById(R.id.txt_reject))
        val sheet = ShadowDialog.getLatestDialog()
        // Submitting with an empty reason is refused with a dialog instead of being sent.
        click(sheet.findViewById(R.id.btn_submit))
        waitFor("refused") { dialogText().contains(app.getString(R.string.please_enter_a_reason)) }
        okDialog()
        sheet.findViewById<EditText>(R.id.et_description).setText("Wrong flat")
        // "Wrong flat" is 10 characters, so the counter drops from 150 to 140.
        assertEquals("140", sheet.findViewById<TextView>(R.id.tvcounter).text.toString())
        click(sheet.findViewById(R.id.btn_submit))
        waitFor("success dialog") { dialogText().contains(app.getString(R.string.the_resident_has_been_rejected_successfully)) }
        okDialog()
        waitFor("reloaded") { count(R.id.rv_new_user) == before.size - 1 }
        // The rejected record is found by its reason, and its status must now be Rejected.
        val rejected = server.residents().first { it["reasonForRejection"]?.asString == "Wrong flat" }
        assertEquals("Rejected", rejected["approvalStatus"].asString)
        // Among the rejected residents, the row's info icon tells the reason.
        home.deeplinkFunction("/rejectedResidents", null, null)
        waitFor("rejected residents") { home.currentFragment(R.id.fragmentContainerViewMain) is ResidentFragment }
        // Two rejected residents are expected; the right row is found by the rejected record's
        // first name.
        waitFor("rejected row") { count(R.id.rv_residents) == 2 }
        val i = (0 until 2).first { row(R.id.rv_residents, it).findViewById<TextView>(R.id.txt_name).text.contains(rejected["firstName"].asString) }
        // A press at the end of the reason field opens a sheet that shows the stored reason.
        tapEnd(row(R.id.rv_residents, i).findViewById(R.id.txt_reason))
        waitFor("info sheet") { dialogText().contains("Wrong flat") }
    }

    @Test
    fun revealsAMaskedPhoneWithAReasonAndDialsIt() {
        open("/pendingApprovals")
        waitFor("rows") { count(R.id.rv_new_user) > 0 }
        val number = row(R.id.rv_new_user, 0).findViewById<TextView>(R.id.txt_number)
        // Contact numbers stay masked with asterisks until a reason is given.
        assertTrue(number.text.contains("*"))
        tapSpan(number)
        val sheet = ShadowDialog.getLatestDialog()
        // Submitting a reason makes the row show the number unmasked.
        sheet.findViewById<EditText>(R.id.et_description).setText("Call about the lease")
        click(sheet.findViewById(R.id.btn_submit))
        waitFor("unmasked") { !row(R.id.rv_new_user, 0).findViewById<TextView>(R.id.txt_number).text.contains("*") }
        // Once unmasked, the same span starts the dialer with ACTION_DIAL.
        tapSpan(row(R.id.rv_new_user, 0).findViewById(R.id.txt_number))
        assertEquals(Intent.ACTION_DIAL, org.robolectric.Shadows.shadowOf(app).nextStartedActivity?.action)
    }

    @Test
    fun residentListsSearchAndTellWhyOneWasDeleted() {
        open("/currentResidents", ResidentFragment::class.java)
        // Approved resident requests in the stored society are what the current-residents list
        // should show.
        val approved = server.residents().filter { it["approvalStatus"].asString == "Approved" && it["requestType"].asString == "RESIDENT" && it["societyId"].asInt == LocalData(app).getSocietyId() }
        waitFor("approved residents") { count(R.id.rv_residents) == approved.size }
        screen.findViewById<EditText>(R.id.et_search).setText("Ra")
        // Each search idles 600 ms before counting; after "Ra" the list still holds every approved
        // resident.
        idleFor(600)
        assertEquals(approved.size, count(R.id.rv_residents))
        // A full first name narrows the list to a single row.
        screen.findViewById<EditText>(R.id.et_search).setText("Ravi")
        idleFor(600)
        waitFor("search") { count(R.id.rv_residents) == 1 }
        assertTrue(names(R.id.rv_residents)[0].contains("Ravi"))
        home.deeplinkFunction("/deletedResidents", null, null)
        // The fragment's type shows that the deleted-residents variant is now the one displayed.
        waitFor("deleted residents") { (home.currentFragment(R.id.fragmentContainerViewMain) as? ResidentFragment)?.type == "/deletedResidents" }
        waitFor("deleted row") { count(R.id.rv_residents) == 1 }
        tapEnd(row(R.id.rv_residents, 0).findViewById(R.id.txt_reason))
        waitFor("info sheet") { dialogText().contains("Flat sold") }
    }

    /**
     * Finds a row by part of its displayed name.
     */
    fun nameRow(id: Int, name: String) = row(id, names(id).indexOfFirst { it.contains(name) })
    fun nextStarted() = shadowOf(app).nextStartedActivity

    @Test
    fun revealsAMaskedEmailAndShowsDocumentsInOrder() {
        open("/pendingApprovals")
        waitFor("rows") { count(R.id.rv_new_user) == pending("RESIDENT").size }
        tapSpan(nameRow(R.id.rv_new_user, "Nisha").findViewById(R.id.txt_email))
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.et_description).setText("Send the lease")
        click(sheet.findViewById(R.id.btn_submit))
        // After the reason is submitted, the row shows the full email address.
        waitFor("unmasked") { nameRow(R.id.rv_new_user, "Nisha").findViewById<TextView>(R.id.txt_email).text.toString() == "nisha@example.com" }
        // Her documents: stored as PAN then Aadhaar, listed in the order of R.array.documents_order.
        click(nameRow(R.id.rv_new_user, "Nisha").findViewById(R.id.img_attachment))
        // The attachment sheet lists the resident's documents.
        val docs = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_document_list)
        waitFor("titles") { docs.adapter?.itemCount == 2 && docs.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf(app.getString(R.string.doc_aadhaar_card), app.getString(R.string.doc_pan_card)),
            (0..1).map { docs.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString() })
        click(docs.findViewHolderForAdapterPosition(0)!!.itemView)
        // An image document opens ImageViewerActivity with its path inside the imageList extra.
        nextStarted().let { assertEquals(ImageViewerActivity::class.java.name, it.component?.className); assertTrue(it.getStringExtra("imageList")!!.contains("docs/r4-id.png")) }
        click(docs.findViewHolderForAdapterPosition(1)!!.itemView)
        nextStarted().let {
            assertEquals(PdfViewerActivity::class.java.name, it.component?.className)
            // A PDF opens PdfViewerActivity with the server URL, its trailing slash removed,
            // joined to the file path.
            assertEquals(server.url.trimEnd('/') + "/docs/r4-deed.pdf", it.getStringExtra(PdfViewerActivity.FILE_URL))
        }
    }

    @Test
    fun pullToRefreshShowsANewRequest() {
        open("/pendingApprovals")
        val before = pending("RESIDENT").size
        waitFor("rows") { count(R.id.rv_new_user) == before }
        addPending(1)
        val srl = screen.findViewById<SwipeRefreshLayout>(R.id.srl_new_user)
        val t = SystemClock.uptimeMillis()
        // Down, three moves and up at x = 100 drag the layout 590 px downward, far enough to start
        // its spinner.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f)
            .forEach { (a, y) -> srl.dispatchTouchEvent(MotionEvent.obtain(t, t, a, 100f, y, 0)) }
        // The drag starts the spinner; its settle animation, which tells the listener, needs drawing that Robolectric
        // doesn't do, so the test tells the listener as the animation's end would.
        assertTrue(srl.isRefreshing)
        refresh(srl)
        // After the refresh the new request is listed and the spinner has stopped.
        waitFor("refreshed") { count(R.id.rv_new_user) == before + 1 && !srl.isRefreshing }
        assertTrue("Extra0" in names(R.id.rv_new_user).joinToString())
    }

    /**
     * The cast fails unless the filter screen is in the main host, so this is only read after
     * openFilter.
     */
    val filter get() = home.currentFragment(R.id.fragmentContainerViewMain) as PendingApprovalFilterFragment
    fun filterView() = filter.requireView()
    /**
     * Taps the filter category whose name equals title.
     */
    fun menu(title: String) {
        val rv = filterView().findViewById<RecyclerView>(R.id.rvFilters)
        val i = (0 until rv.adapter!!.itemCount).first { row(rv, it).findViewById<TextView>(R.id.tvFilterName).text == title }
        click(row(rv, i))
    }
    /**
     * Like the row above but for any RecyclerView, idling 50 ms on each poll so binding can run.
     */
    fun row(rv: RecyclerView, i: Int): View { waitFor("row $i") { idleFor(50); rv.findViewHolderForAdapterPosition(i) != null }; return rv.findViewHolderForAdapterPosition(i)!!.itemView }
    /**
     * Taps the option with this exact text in one of the filter screen's lists, once that list has
     * items.
     */
    fun check(rvId: Int, text: String) {
        val rv = filterView().findViewById<RecyclerView>(rvId)
        waitFor("$text in list") { (rv.adapter?.itemCount ?: 0) > 0 }
        click(row(rv, (0 until rv.adapter!!.itemCount).first { row(rv, it).findViewById<TextView>(R.id.tvFilterText).text == text }))
    }
    /**
     * Waits for the refusal dialog with this message, then closes it.
     */
    fun refused(message: Int) { waitFor("refused") { dialogText().contains(app.getString(message)) }; okDialog() }
    /**
     * Opens the date picker for a field, confirms its preselected date and waits until the picker
     * fragment is gone.
     */
    fun pickDate(field: Int) {
        click(filterView().findViewById(field))
        // The picker is looked up in the filter's child fragment manager, under its canonical
        // class name as the tag.
        val picker = { filter.childFragmentManager.findFragmentByTag(MaterialDatePicker::class.java.canonicalName) as DialogFragment? }
        waitFor("picker") { picker()?.dialog?.isShowing == true }
        click(picker()!!.dialog!!.findViewById(com.google.android.material.R.id.confirm_button))
        waitFor("picked") { filter.childFragmentManager.findFragmentByTag(MaterialDatePicker::class.java.canonicalName) == null }
    }
    fun openFilter() {
        // The list screen's menu icon opens the filter.
        click(screen.findViewById(R.id.menuIcon))
        waitFor("filter") { home.currentFragment(R.id.fragmentContainerViewMain) is PendingApprovalFilterFragment }
    }
    fun apply(id: Int = R.id.btnApply) = click(filterView().findViewById(id))
    /**
     * Visibility of the dot that marks an active filter.
     */
    fun dot() = screen.findViewById<View>(R.id.cvFilterDot).visibility

    @Test
    fun filtersPendingApprovals() {
        open("/pendingApprovals")
        val all = pending("RESIDENT").size
        waitFor("rows") { count(R.id.rv_new_user) == all }
        openFilter()
        // Choosing Flat Number before any wing is refused.
        menu("Flat Number")
        refused(R.string.please_select_wing_name)
        menu("Wing Name")
        check(R.id.rv_wing_names, "A")
        menu("Flat Number")
        check(R.id.rv_flat_number, "A-201")
        menu("User Type")
        check(R.id.rv_user_type, "Owner")
        menu("First Name")
        // Lowercase "nis" still finds the resident, and together with the last name only one row
        // matches.
        filterView().findViewById<EditText>(R.id.et_first_name).setText("nis")
        menu("Last Name")
        filterView().findViewById<EditText>(R.id.et_last_name).setText("Rao")
        apply()
        // The view is checked for null because the filter screen may still be shown when the wait
        // starts.
        waitFor("filtered") { screen.findViewById<View>(R.id.rv_new_user) != null && count(R.id.rv_new_user) == 1 }
        assertEquals(listOf("Nisha Rao"), names(R.id.rv_new_user))
        assertEquals(View.VISIBLE, dot())
        // Possession dates: an end needs a start, a start alone is refused; from today on, no request matches.
        openFilter()
        menu("Date")
        // Tapping the end date before any start date is refused.
        click(filterView().findViewById(R.id.cl_possession_date))
        click(filterView().findViewById(R.id.tv_possession_end_date))
        refused(R.string.please_select_the_start_date)
        pickDate(R.id.tv_possession_start_date)
        apply()
        refused(R.string.please_select_the_end_date)
        pickDate(R.id.tv_possession_end_date)
        apply()
        // With both dates from today on, nothing matches and the filter's own empty message shows.
        waitFor("no data") { screen.findViewById<TextView>(R.id.tv_no_data_desc).text == app.getString(R.string.no_data_filter_approvals) }
        openFilter()
        // Reset clears every filter, and apply then reloads the full list and hides the dot.
        apply(R.id.btnReset)
        apply()
        waitFor("all again") { count(R.id.rv_new_user) == all }
        assertEquals(View.INVISIBLE, dot())
    }

    @Test
    fun filtersResidentsByContactAndId() {
        open("/currentResidents", ResidentFragment::class.java)
        waitFor("residents") { count(R.id.rv_residents) > 1 }
        openFilter()
        // A wing search without a match says so; the contact fields then show without it.
        menu("Wing Name")
        // A wing search with no match shows noDataLayout, and switching to Mobile Number hides it.
        filterView().findViewById<EditText>(R.id.etFilterSearchWingNames).setText("zz")
        assertEquals(View.VISIBLE, filterView().findViewById<View>(R.id.noDataLayout).visibility)
        menu("Mobile Number")
        assertEquals(View.GONE, filterView().findViewById<View>(R.id.noDataLayout).visibility)
        // Five digits are not a valid mobile number, so applying is refused.
        filterView().findViewById<EditText>(R.id.et_mobile_number).setText("98111")
        apply()
        refused(R.string.please_enter_valid_mobile_number)
        // The field is cleared so that the email filter is checked on its own.
        filterView().findViewById<EditText>(R.id.et_mobile_number).setText("")
        menu("Email")
        // An address with nothing after the @ is refused.
        filterView().findViewById<EditText>(R.id.et_email).setText("karan@")
        apply()
        refused(R.string.please_enter_valid_email_id)
        filterView().findViewById<EditText>(R.id.et_email).setText("karan@example.com")
        apply()
        // A valid email returns to the residents list with a single match.
        waitFor("by email") { home.currentFragment(R.id.fragmentContainerViewMain) is ResidentFragment && count(R.id.rv_residents) == 1 }
        assertTrue(names(R.id.rv_residents)[0].contains("Karan"))
        openFilter()
        // The email is cleared first, so the id search stands alone.
        filterView().findViewById<EditText>(R.id.et_email).setText("")
        menu("Resident ID")
        // The resident id alone must narrow the list to one row, and the dot stays visible.
        filterView().findViewById<EditText>(R.id.et_resident_id).setText("501")
        apply()
        waitFor("by id") { home.currentFragment(R.id.fragmentContainerViewMain) is ResidentFragment && count(R.id.rv_residents) == 1 && names(R.id.rv_residents)[0].contains("Ravi") }
        assertEquals(View.VISIBLE, dot())
    }
}
