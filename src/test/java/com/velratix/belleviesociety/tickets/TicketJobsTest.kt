/*
 * Opens single tickets through a deep-link extra in the launch intent and exercises the details
 * screen's actions: comments, internal notes, status updates, transfers, unmasking resident
 * contacts, attachments, and tickets that offer no actions. follow signs in and launches
 * MainActivity2 with the deepLink, adminId and societyId extras, keeping the activity in home for
 * every other helper; open then waits for TicketDetailsFragment to show a status. Actions are
 * reached through the header popup (menu), dialogs fetched with latest(), and bottom sheets.
 * Results are checked both on screen and in the server's ticket records, through logs and
 * server.tickets(). rows and timelineTop lay lists out 4000 px tall, so more rows exist as
 * children.
 */
package com.velratix.belleviesociety.tickets

import android.app.Dialog
import com.velratix.belleviesociety.main.laidOut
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
import android.app.Activity
import android.net.Uri
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker.EXTRA_IMAGES
import com.velratix.belleviesociety.pdfviewer.PdfViewerActivity
import com.velratix.belleviesociety.ui.common.ImageViewerActivity
import com.velratix.belleviesociety.ui.home.tickets.UploadDocumentChooserBottomSheet
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.SearchTicketFragment
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.TransferTicketFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs of one ticket, opened through the /ticket?id= link, against the stand-in backend. */
class TicketJobsTest : AppTest() {
    /**
     * Set only by follow, so every helper that reads it needs follow or open to run first;
     * otherwise the lateinit access throws.
     */
    private lateinit var home: MainActivity2

    /** Signs in and follows the link to ticket [id] as a notification for this admin and society carries it. */
    private fun follow(id: Int) {
        signIn()
        val local = com.velratix.belleviesociety.di.LocalData(app)
        // getCustomerID is called inside runBlocking, so the test thread waits for the value
        // before the intent is built.
        home = launch(MainActivity2::class.java, Intent().putExtra("deepLink", "https://portal.example/ticket?id=$id")
            .putExtra("adminId", kotlinx.coroutines.runBlocking { local.getCustomerID() }).putExtra("societyId", local.getSocietyId().toString()))
    }

    private fun open(id: Int): TicketDetailsFragment {
        follow(id)
        // A non-empty status text shows the details have loaded, not merely that the fragment is
        // present.
        waitFor("details of $id") { (home.currentFragment(R.id.fragmentContainerViewMain) as? TicketDetailsFragment)?.view
            ?.findViewById<TextView>(R.id.tvTicketStatus)?.text?.isNotEmpty() == true }
        return home.currentFragment(R.id.fragmentContainerViewMain) as TicketDetailsFragment
    }

    private fun TicketDetailsFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Opens the header menu and taps [item]; returns the menu's texts. */
    private fun TicketDetailsFragment.menu(item: String?): List<String> {
        requireView().findViewById<View>(R.id.menuIcon).performClick()
        idleFor(300)
        // The menu is the most recent popup window; laidOut makes its rows children so they can be
        // read and clicked.
        val list = laidOut(shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.list_recyclerView)) as RecyclerView
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // A null item matches no row, which only reads the entries and leaves the popup open for
        // the caller to dismiss.
        rows.firstOrNull { it.findViewById<TextView>(R.id.item_custom_title).text == item }?.performClick()
        return rows.map { it.findViewById<TextView>(R.id.item_custom_title).text.toString() }
    }

    private fun latest(): Dialog = ShadowDialog.getLatestDialog()
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()
    private fun Dialog.type(id: Int, s: String) = findViewById<TextView>(id).setText(s)
    /**
     * Waits for a message dialog that has btn_comment, closes it, and idles so the next dialog can
     * open.
     */
    private fun okDialog() { waitFor("message") { latest().findViewById<View>(R.id.btn_comment) != null }; latest().click(R.id.btn_comment); idleFor(100) }
    /**
     * first throws if the server has no ticket with this id.
     */
    private fun logs(id: Int) = server.tickets().first { it["id"].asInt == id }["logs"].asJsonArray.map { it.asJsonObject }
    private fun timelineTop(f: TicketDetailsFragment): String {
        // The newest entry is row 0, and the 4000 px layout makes sure that row exists.
        val rv = laidOut(f.requireView().findViewById<RecyclerView>(R.id.rvTicketActivityTimeLine), 4000) as RecyclerView
        return texts(rv.getChildAt(0))
    }

    @Test
    fun detailsCommentAndNotes() {
        val f = open(1001)
        // The ticket's own header replaces the main one.
        assertEquals(View.GONE, home.binding.viewAppBar.visibility)
        assertTrue(f.text(R.id.tvTicketStatus), f.text(R.id.tvTicketStatus).contains("Open"))
        // An open ticket's menu offers exactly these three entries, in this order.
        assertEquals(listOf("Transfer Ticket", "Add Comment", "Add Internal Note"), f.menu(null))
        shadowOf(app).latestPopupWindow.dismiss()

        // comment: empty refused, then sent and shown on top of the timeline
        f.menu("Add Comment")
        val comment = latest()
        comment.click(R.id.btn_submit)
        // Submitting an empty comment stores no comment log.
        assertEquals(0, logs(1001).count { it["type"].asString == "comment" })
        comment.type(R.id.et_description, "plumber will visit")
        comment.click(R.id.btn_submit)
        waitFor("comment stored") { logs(1001).any { it["type"].asString == "comment" } }
        // Typed as "plumber will visit" but expected as "Plumber will visit": the timeline shows
        // the text with its first letter capitalised.
        waitFor("comment shown") { timelineTop(f).contains("Plumber will visit") }
        assertTrue(timelineTop(f), timelineTop(f).contains(" Admin Asha Menon"))

        // note: empty refused with its message; added; viewed; edited
        f.menu("Add Internal Note")
        val note = latest()
        note.click(R.id.btn_submit)
        // Unlike an empty comment, an empty note brings up a message dialog, which okDialog closes
        // before typing resumes.
        assertTrue(dialogText().contains(f.getString(R.string.please_enter_internal_note)))
        okDialog()
        note.type(R.id.et_description, "Resident prefers mornings")
        note.click(R.id.btn_submit)
        // The note is a single string on the ticket, so the edit below replaces it rather than
        // adding a second one.
        waitFor("note stored") { server.tickets().first { it["id"].asInt == 1001 }["notes"]?.asString == "Resident prefers mornings" }
        okDialog()
        f.requireView().findViewById<View>(R.id.imgAddNote).performClick()
        idleFor(100)
        val view = latest()
        assertTrue(dialogText(view).contains("Resident prefers mornings"))
        // The edit button opens an editing dialog, which becomes the latest one and is typed into
        // below.
        view.click(R.id.imgEditBtn)
        idleFor(100)
        latest().type(R.id.et_description, "Call before visiting")
        latest().click(R.id.btn_submit)
        waitFor("note edited") { server.tickets().first { it["id"].asInt == 1001 }["notes"]?.asString == "Call before visiting" }
        waitFor("edit shown") { dialogText().contains("Note updated successfully") }
    }

    private fun updateStatus(f: TicketDetailsFragment, position: Int, comment: String) {
        f.requireView().findViewById<View>(R.id.btnUpdateStatus).performClick()
        // The sheet is looked for among the child fragments of the container's current fragment,
        // which is also where the next line takes it from.
        waitFor("update sheet") { f.childFragmentManager.fragments.isNotEmpty() || home.supportFragmentManager.findFragmentById(R.id.fragmentContainerViewMain)!!.childFragmentManager.fragments.any { it is UpdateStatusBottomSheetFragment } }
        val sheet = home.supportFragmentManager.findFragmentById(R.id.fragmentContainerViewMain)!!.childFragmentManager.fragments.first { it is UpdateStatusBottomSheetFragment } as DialogFragment
        val v = sheet.requireView()
        // position indexes the choices the sheet offers for the current status; the idle lets the
        // selection's listener run before the comment and submit.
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
        // The stored slug confirms the second move; once resolved, the menu no longer offers
        // Transfer Ticket.
        assertEquals("resolved", server.tickets().first { it["id"].asInt == 1001 }["statusSlug"].asString)
        assertEquals(listOf("Add Comment", "Add Internal Note"), f.menu(null))
    }

    /** Lays [rv] out and returns its rows. */
    private fun rows(rv: RecyclerView): List<View> {
        laidOut(rv, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }
    private fun current() = home.currentFragment(R.id.fragmentContainerViewMain)
    /**
     * Taps a tab header, then lays out and returns the rows of that tab's list.
     */
    private fun tab(f: TicketDetailsFragment, tab: Int, list: Int): List<View> {
        f.requireView().findViewById<View>(tab).performClick()
        idleFor(100)
        return rows(f.requireView().findViewById(list))
    }

    /** Taps [field] of the transfer screen and picks [name] in the search screen it opens. */
    private fun pick(field: Int, name: String) {
        current()!!.requireView().findViewById<View>(field).performClick()
        waitFor("search screen") { (current() as? SearchTicketFragment)?.view != null }
        // The row is matched on its whole trimmed text, and the wait after it needs the transfer
        // field to read the same name.
        rows(current()!!.requireView().findViewById(R.id.rv_search)).first { texts(it).trim() == name }.performClick()
        waitFor("back on transfer") { (current() as? TransferTicketFragment)?.view?.findViewById<TextView>(field)?.text.toString() == name }
    }

    /** Opens ticket [id]'s transfer screen from the details' menu. */
    private fun openTransfer(id: Int) {
        open(id).menu("Transfer Ticket")
        // The config data carries the lists the search screens offer, so picks before it arrives
        // would find nothing.
        waitFor("transfer screen") { (current() as? TransferTicketFragment)?.ticketsViewModel?.createTicketConfigData != null }
    }

    @Test
    fun transferFromTheMenu() {
        openTransfer(1001)
        // Each pick fills one level, and the next level is chosen from the search screen opened
        // after it.
        pick(R.id.spArea, "Common Area")
        pick(R.id.spDepartment, "Security")
        pick(R.id.sp_category, "Safety")
        pick(R.id.sp_subcategory, "Gate left open")
        val t = current() as TransferTicketFragment
        val status = t.requireView().findViewById<android.widget.AutoCompleteTextView>(R.id.spTicketStatusSelection)
        status.showDropDown(); idleFor(100)
        // listSelection 0 with performCompletion chooses the first status entry the way a tap in
        // the open dropdown would.
        status.listSelection = 0; status.performCompletion()
        t.requireView().findViewById<TextView>(R.id.et_description).text = "gate guard to check"
        t.requireView().findViewById<View>(R.id.btn_submit).performClick()
        // The details screen is current again once its title shows the new category.
        waitFor("details again") { (current() as? TicketDetailsFragment)?.view?.findViewById<TextView>(R.id.tvTicketName)?.text.toString() == "Safety" }
        val d = current() as TicketDetailsFragment
        assertEquals("Gate left open", d.text(R.id.tvTicketIssueTitle))
        assertEquals("In Progress", d.text(R.id.tvTicketStatus))
        idleFor(300) // the timeline is refilled after a short delay
        // Typed in lower case, shown with a capital letter on the timeline.
        waitFor("transfer on the timeline") { timelineTop(d).contains("Gate guard to check") }
        val details = tab(d, R.id.tvTicketDetails, R.id.rvTicketDetailsTab).joinToString("") { texts(it) }
        assertTrue(details, details.contains("Security") && details.contains("Safety") && details.contains("Gate left open"))
        // Re-reading the tab each round catches the new assignee once the details refresh.
        waitFor("new assignee") { tab(d, R.id.tvTicketDetails, R.id.rvTicketDetailsTab).joinToString("") { texts(it) }.contains("Prakash Yadav(Guard Head)") }
        val stored = server.tickets().first { it["id"].asInt == 1001 }
        // Compared as one list, so a failure shows every stored field at once.
        assertEquals(listOf(1, 2, 3, 31, "in-progress"), listOf(stored["areaId"].asInt, stored["departmentId"].asInt, stored["categoryId"].asInt, stored["subCategoryId"].asInt, stored["statusSlug"].asString))
    }

    @Test
    fun transferWithoutANewStatus() {
        openTransfer(1001)
        // Only the sub-category changes, and no status or description is entered; the ticket keeps
        // its open status.
        pick(R.id.sp_subcategory, "Low water pressure")
        current()!!.requireView().findViewById<View>(R.id.btn_submit).performClick()
        waitFor("details again") { current() is TicketDetailsFragment }
        assertEquals(listOf(12, "open"), server.tickets().first { it["id"].asInt == 1001 }.let { listOf(it["subCategoryId"].asInt, it["statusSlug"].asString) })
    }

    @Test
    fun residentContactAccess() {
        val f = open(1001)
        // The tab is re-read on each call, because the list is rebound after unmasking; a row is
        // found by the start of its text.
        fun row(label: String) = tab(f, R.id.tvTicketResidentDetails, R.id.rvResidentDetailsTab).first { texts(it).startsWith(label) }.findViewById<TextView>(R.id.tvResidentNameValue)
        val mobile = row(f.getString(R.string.mobile_number_cap))
        // Before a reason is given, only the last four digits show, behind six stars.
        assertEquals("******0001", mobile.text.toString())
        mobile.performClick(); idleFor(100)
        val reason = latest()
        reason.click(R.id.btn_submit) // empty reason refused
        // An empty reason is refused with a toast, and no access log entry is made; a missing
        // accessLog array counts as 0.
        assertEquals(f.getString(R.string.please_enter_reason_for_accessing_data), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.state.getAsJsonArray("accessLog")?.size() ?: 0)
        reason.type(R.id.et_description, "plumber needs to call")
        reason.click(R.id.btn_submit)
        waitFor("mobile unmasked") { row(f.getString(R.string.mobile_number_cap)).text.toString() == "9811100001" }
        row(f.getString(R.string.mobile_number_cap)).performClick()
        // Once unmasked, tapping the number starts ACTION_DIAL with a tel: URI of the full number.
        assertEquals("tel:9811100001", shadowOf(app).nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL, it.action); it.dataString })

        // Email needs its own reason; unmasking the mobile number does not unmask it.
        row(f.getString(R.string.email_id_caps)).performClick(); idleFor(100)
        latest().type(R.id.et_description, "send the invoice")
        latest().click(R.id.btn_submit)
        waitFor("email unmasked") { row(f.getString(R.string.email_id_caps)).text.toString() == "ravi@example.com" }
    }

    @Test
    fun sheetsOpenAtARotationClose() {
        val f = open(1001)
        f.menu("Add Comment")
        val comment = latest()
        comment.click(R.id.tvAddTemplate); idleFor(100)
        comment.click(R.id.txt_upload); idleFor(100)
        // The template sheet and the upload sheet are both open, two sheets in all, at the moment
        // of rotation.
        assertEquals(2, sheets(home).size)
        val turned = rotated(home)
        idleFor(100)
        assertEquals(emptyList<Any>(), sheets(turned))
    }

    @Test
    fun commentWithAnImageAndAPdfThenOpenThem() {
        val f = open(1001)
        shadowOf(app).grantPermissions(*home.permissions)
        // the ticket's own image opens in the image viewer
        f.requireView().findViewById<View>(R.id.img_11).performClick()
        // The ticket's own image is passed to the viewer through the imageList extra.
        assertTrue(started(ImageViewerActivity::class.java).intent.getStringExtra("imageList")!!.contains("tickets/1001-leak.png"))

        // The picked files are written to the cache from the server's own bytes, so their contents
        // can be compared after upload.
        val png = java.io.File(app.cacheDir, "leak.png").apply { writeBytes(server.file("tickets/1001-leak.png")!!) }
        val quote = server.file("docs/r4-deed.pdf")!!
        val pdf = java.io.File(app.cacheDir, "quote.pdf").apply { writeBytes(quote) }
        f.menu("Add Comment")
        val comment = latest()
        // Opens the chooser sheet from the from view, taps option in the newest chooser sheet, and
        // answers the launch that option made with result.
        fun choose(from: Int, option: Int, result: Intent) {
            comment.click(from); idleFor(100)
            f.parentFragmentManager.fragments.filterIsInstance<UploadDocumentChooserBottomSheet>().last().requireView().findViewById<View>(option).performClick()
            idleFor(100)
            shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
            idleFor(100)
        }
        // the host's picker answers with one image, the document picker with one PDF
        choose(R.id.txt_upload, R.id.clSelectGallery, Intent().putParcelableArrayListExtra(EXTRA_IMAGES, arrayListOf(Image(Uri.fromFile(png), "leak", 0, png.path))))
        // The second attachment is added from tv_add_more; the document pick answers with a data
        // URI rather than the image extra.
        choose(R.id.tv_add_more, R.id.clBrowseDocuments, Intent().setData(Uri.fromFile(pdf)))
        assertEquals(2, comment.findViewById<RecyclerView>(R.id.rviImgList).adapter!!.itemCount)
        comment.type(R.id.et_description, "quote and photo attached")
        comment.click(R.id.btn_submit)
        waitFor("comment with files") { logs(1001).any { it["type"].asString == "comment" && it["commentImages"].asJsonArray.size() == 2 } }
        val files = logs(1001).last()["commentImages"].asJsonArray.map { it.asString }
        // The upload order is kept. The image is stored under a name ending in .jpeg rather than
        // the picked .png, so only the PDF is compared byte for byte, and the image is checked to
        // be non-empty.
        assertTrue(files.toString(), files[0].endsWith("leak.jpeg") && files[1].endsWith("quote.pdf"))
        assertArrayEquals(quote, server.file(files[1]))
        assertTrue(server.file(files[0])!!.isNotEmpty())

        // on the timeline: the image opens in the image viewer, the PDF in the PDF viewer
        waitFor("comment shown") { timelineTop(f).contains("Quote and photo attached") }
        // These are the attachment rows inside the newest timeline entry, in upload order.
        val shown = rows(f.requireView().findViewById<RecyclerView>(R.id.rvTicketActivityTimeLine).getChildAt(0).findViewById(R.id.rvCommentImages))
        shown[0].performClick()
        assertTrue(started(ImageViewerActivity::class.java).intent.getStringExtra("imageList")!!.contains(files[0]))
        shown[1].performClick()
        // The PDF opens in PdfViewerActivity, with its stored path somewhere in the intent's
        // extras.
        assertTrue(started(PdfViewerActivity::class.java).intent.extras.toString().contains(files[1]))
    }

    @Test
    fun aTicketTheServerDoesNotFindShowsItsMessageAndNoCard() {
        follow(9999)
        // The server's not-found text reaches the user as a dialog.
        waitFor("the server's message") { dialogText().contains("Ticket not found") }
        val f = home.currentFragment(R.id.fragmentContainerViewMain) as TicketDetailsFragment
        // With no ticket data, the fragment stays current but hides its main card.
        assertEquals(View.GONE, f.requireView().findViewById<View>(R.id.clTicketInitialDetailsCard).visibility)
    }

    @Test
    fun cancelledTicketHasNoActions() {
        val f = open(1007)
        // A cancelled ticket hides both the status button and the header menu, so no action can be
        // reached.
        assertEquals(View.GONE, f.requireView().findViewById<View>(R.id.btnUpdateStatus).visibility)
        assertEquals(View.GONE, f.requireView().findViewById<View>(R.id.menuIcon).visibility)
        val details = tab(f, R.id.tvTicketDetails, R.id.rvTicketDetailsTab).joinToString("") { texts(it) }
        // The details tab shows the cancelled-on label along with the reason given for cancelling.
        assertTrue(details, details.contains(f.getString(R.string.cancelled_on)) && details.contains("Raised by mistake"))
        val resident = tab(f, R.id.tvTicketResidentDetails, R.id.rvResidentDetailsTab).joinToString("") { texts(it) }
        assertTrue(resident, resident.contains("Ravi") && resident.contains("501"))
    }
}
