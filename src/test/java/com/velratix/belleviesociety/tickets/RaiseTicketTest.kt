/*
 * Drives the raise-ticket form end to end through taps, as a user would, and checks both the
 * messages on screen and the tickets the test server stores. Each test signs in and reaches the
 * ticket list from the dashboard card, through ticketList or federationForm, then opens
 * RaiseTicketFragment. It fills the form with chooseFlat for the property picker and pick for the
 * search screen behind each dropdown field, and reads validation dialogs with submitSays and
 * message. Every screen change goes through on<T>, which waits until the container's current
 * fragment is a T with a view, so later steps act on the new screen rather than the old one.
 * Server state is edited under server.lock to set up cases before the screens load it.
 */
package com.velratix.belleviesociety.tickets

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.AppTest
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker.EXTRA_IMAGES
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.main.clickText as clickView
import com.velratix.belleviesociety.main.laidOut
import com.velratix.belleviesociety.ui.home.tickets.createticket.FlatAndWingSelectFragment
import com.velratix.belleviesociety.ui.home.tickets.createticket.RaiseTicketFragment
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.SearchTicketFragment
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsListFragment
import com.velratix.belleviesociety.ui.main.MainActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The tests keep no state in fields: each one gets its activity from signIn, directly or through a
 * helper, and passes it down to the helpers below.
 */
class RaiseTicketTest : AppTest() {
    @Test
    fun raisesATicketWithAnImageFromTheList() {
        val (home, list) = ticketList()
        tap(list.requireView().findViewById(R.id.imgCreateTicketBtn))
        val form = on<RaiseTicketFragment>(home)
        // The submit button's visibility is the cue that the ticket config has arrived; the area,
        // department and category lists come with it, so every later step depends on this wait.
        waitFor("ticket config") { form.binding.btnSubmit.visibility == View.VISIBLE }
        chooseFlat(home, form, "A", "101")
        // The owner's name filling in shows that the resident lookup for flat 101 has returned,
        // and only then does the ticket-for field read Owner.
        waitFor("owner") { form.binding.tvOwnerName.text.toString() == "Ravi Shah" }
        assertEquals("Owner", form.binding.tvTicketFor.text.toString())
        pick(home, form.binding.tvSelectArea, "Common Area")
        // One category and one sub-category fit Security in the common area: both are chosen by themselves.
        pick(home, form.binding.tvSelectDepartment, "Security")
        assertEquals("Safety", form.binding.tvSelectCategory.text.toString())
        assertEquals("Gate left open", form.binding.tvSelectSubCategory.text.toString())
        form.binding.etDescription.setText("The side gate stays open at night")

        // The picker answers with one photo, as the host's gallery would.
        shadowOf(app).grantPermissions(*(home as com.velratix.belleviesociety.base.BaseActivity).permissions)
        tap(form.binding.tvUpload)
        // A real 40×30 PNG is written to disk so that the upload step, which reads the picked file
        // back, has actual bytes to send.
        val photo = File(app.filesDir, "storage/emulated/0/DCIM/gate.png").apply {
            parentFile!!.mkdirs()
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // This is the picker launch the upload tap made; receiveResult answers that exact intent
        // with one Image pointing at the file.
        val picker = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_IMAGES,
            arrayListOf(Image(Uri.fromFile(photo), "gate", 0, photo.path))))
        // One item in the image strip shows that the picker result was accepted before the form is
        // submitted.
        waitFor("image strip") { form.binding.rvImageList.adapter?.itemCount == 1 }

        tap(form.binding.btnSubmit)
        waitFor("success message") { dialogText().contains("raised successfully") }
        // The ticket with the highest id is taken as the one this submit created.
        val ticket = server.tickets().maxBy { it["id"].asInt }
        assertEquals(1101, ticket["propertyId"].asInt)
        assertEquals(31, ticket["subCategoryId"].asInt)
        assertEquals(2, ticket["departmentId"].asInt)
        assertEquals("Owner", ticket["userType"].asString)
        // single() fails unless exactly one image was attached, and the stored name must resolve
        // to a file the server received.
        val image = ticket["images"].asJsonArray.single().asString
        assertNotNull("uploaded $image", server.file(image))
        // The message embeds the id the server assigned, which ties the dialog to this ticket
        // rather than to any earlier one.
        assertEquals("Ticket #${ticket["id"].asInt} raised successfully", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_desc).text.toString())

        // Okay closes the form and the list reloads with the new ticket at the top.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_comment))
        val reloaded = on<TicketsListFragment>(home)
        val rows = reloaded.requireView().findViewById<RecyclerView>(R.id.rvUserTickets)
        // idleFor(20) inside the condition gives the list time to reload between checks; the first
        // visible row must carry the new id somewhere in its text.
        waitFor("new ticket on top") { idleFor(20); rows.getChildAt(0)?.let { texts(it).contains(ticket["id"].asString) } == true }
    }

    @Test
    fun eachMissingFieldShowsItsMessageInOrder() {
        val (home, list) = ticketList()
        tap(list.requireView().findViewById(R.id.imgCreateTicketBtn))
        val form = on<RaiseTicketFragment>(home)
        waitFor("ticket config") { form.binding.btnSubmit.visibility == View.VISIBLE }
        // With nothing chosen, the first check to fail is the property; submitSays taps submit,
        // reads the dialog and closes it so the next check sees a fresh one.
        submitSays(form, "Please select a property")

        // A wing without flats lists none, and Apply without a flat keeps the wing screen open with its message.
        synchronized(server.lock) { server.state.getAsJsonArray("societies")[0].asJsonObject.getAsJsonArray("wings")[1].asJsonObject.add("flats", com.google.gson.JsonArray()) }
        tap(form.binding.tvSelectProperty)
        val flats = on<FlatAndWingSelectFragment>(home)
        // The first wing is shown with its three flats by default, before any wing is tapped.
        waitFor("wings") { flats.binding.rvWings.childCount > 0 && flats.binding.rvFlats.adapter?.itemCount == 3 }
        clickText(flats.binding.rvWings, "B")
        assertEquals(0, flats.binding.rvFlats.adapter?.itemCount ?: 0)
        clickText(flats.binding.rvWings, "A")
        // Going back to wing A lists its three flats again, so switching wings reloads the flat
        // list each time.
        assertTrue(flats.binding.rvFlats.isShown && flats.binding.rvFlats.adapter?.itemCount == 3)
        tap(flats.binding.btnApply)
        assertEquals("Please select a flat", message())
        // Back leaves the wing screen without applying anything, and on<> confirms the form is
        // current again.
        home.onBackPressedDispatcher.onBackPressed()
        on<RaiseTicketFragment>(home)

        // A flat with no approved resident leaves nobody to raise the ticket for.
        chooseFlat(home, form, "A", "201")
        // Flat 201 has no approved resident, so residentDataList comes back empty and no user type
        // can be set.
        waitFor("owners of 201") { form.createTicketViewModel.residentDataList?.isEmpty() == true }
        submitSays(form, "Please select the user type")
        chooseFlat(home, form, "A", "101")
        waitFor("owner") { form.binding.tvOwnerName.text.toString() == "Ravi Shah" }

        // From here each submit names the first missing field, in a fixed order: area, department,
        // category, sub-category, description. A dependent field tapped before its parent is
        // chosen shows the same message as the parent.
        submitSays(form, "Please select an area")
        tap(form.binding.tvSelectDepartment)
        assertEquals("Please select an area", message())
        pick(home, form.binding.tvSelectArea, "Flat")
        submitSays(form, "Please select a department")
        tap(form.binding.tvSelectCategory)
        assertEquals("Please select a department", message())
        pick(home, form.binding.tvSelectDepartment, "Maintenance")
        submitSays(form, "Please select a category")
        tap(form.binding.tvSelectSubCategory)
        assertEquals("Please select a category", message())
        pick(home, form.binding.tvSelectCategory, "Plumbing")
        submitSays(form, "Please select a sub category")
        pick(home, form.binding.tvSelectSubCategory, "Low water pressure")
        // A description of spaces alone is refused just like an empty one.
        form.binding.etDescription.setText("   ")
        submitSays(form, "Please add a description")

        // Once all is there, the ticket is raised without images.
        val before = server.tickets().size
        form.binding.etDescription.setText("Hardly any water in the kitchen tap")
        tap(form.binding.btnSubmit)
        waitFor("ticket created") { server.tickets().size == before + 1 }
        val ticket = server.tickets().maxBy { it["id"].asInt }
        assertEquals(12, ticket["subCategoryId"].asInt)
        assertEquals(2, ticket["areaId"].asInt)
        // Submitting without any picked images stores an empty images array, not a missing field.
        assertTrue(ticket["images"].asJsonArray.isEmpty)
        waitFor("success message") { dialogText().contains("Ticket #${ticket["id"].asInt} raised successfully") }
    }

    @Test
    fun aFederationAdminRaisesATicketInAMemberSocietyFromAnEmptyList() {
        val (home, form) = federationForm()
        // For a federation the property tap first shows a society list; picking a member society
        // then leads to that society's wings.
        chooseFlat(home, form, "E1", "1", society = "Riverside East")
        waitFor("owner") { form.binding.tvOwnerName.text.toString() == "Imran Khan" }
        pick(home, form.binding.tvSelectArea, "Common Area")
        pick(home, form.binding.tvSelectDepartment, "Security")
        form.binding.etDescription.setText("The lift lobby light is out")
        tap(form.binding.btnSubmit)
        waitFor("success message") { dialogText().contains("raised successfully") }
        val ticket = server.tickets().maxBy { it["id"].asInt }
        // The stored ticket carries the member society's ids rather than the federation's.
        assertEquals(2101, ticket["propertyId"].asInt)
        assertEquals(201, ticket["societyId"].asInt)
    }

    @Test
    fun theSocietySheetOpenAtARotationCloses() {
        val (home, form) = federationForm()
        tap(form.binding.tvSelectProperty)
        waitFor("society sheet") { sheets(home).isNotEmpty() }
        // rotated yields the recreated activity; a society sheet that was open before the rotation
        // must not come back on the new instance.
        val turned = rotated(home)
        idleFor(100)
        assertTrue(sheets(turned).isEmpty())
    }

    /** Signs in, switches to the federation and opens the raise form from its empty ticket list. */
    private fun federationForm(): Pair<MainActivity2, RaiseTicketFragment> {
        val home = signIn()
        val societies = home.binding.rvSocietyUserList
        // Four societies in the switcher and the starting society's name together show that the
        // dashboard is ready to switch.
        waitFor("society list") { (societies.adapter?.itemCount ?: 0) == 4 && home.binding.tvSociety.text == "Green Park" }
        home.binding.tvSociety.performClick()
        clickView(laidOut(societies), "Riverside Federation")
        // The society id saved in LocalData confirms the switch, and getHomeData being non-null
        // shows the federation's dashboard has loaded.
        waitFor("the federation's dashboard") { LocalData(app).getSocietyId() == 200 && home.getHomeData() != null }
        // The member societies have no tickets yet: the empty list offers its own button.
        synchronized(server.lock) { server.state.getAsJsonArray("tickets").let { a -> a.filter { it.asJsonObject["propertyId"].asInt > 2000 }.forEach { a.remove(it) } } }
        // Passing home reuses the switched activity instead of signing in a second time.
        val (_, list) = ticketList(home)
        tap(list.requireView().findViewById(R.id.btnRaiseTicket))
        val form = on<RaiseTicketFragment>(home)
        waitFor("ticket config") { form.binding.btnSubmit.visibility == View.VISIBLE }
        return home to form
    }

    /** Signs in (unless [home] is given) and opens the ticket list from the dashboard's tickets card, as a user would. */
    private fun ticketList(home: MainActivity2 = signIn()): Pair<MainActivity2, TicketsListFragment> {
        // Assigned from inside the wait's lambda once the link is found.
        lateinit var viewAll: View
        val cards = home.findViewById<RecyclerView>(R.id.rvStatisticsDashBoard)
        waitFor("tickets card") {
            // Each round scrolls the dashboard cards down 400 px, so a view-all link that sits
            // below the first screen is eventually laid out and found.
            cards.scrollBy(0, 400)
            home.findViewById<View>(R.id.tv_viewAllDetails)?.also { viewAll = it } != null
        }
        tap(viewAll)
        val list = on<TicketsListFragment>(home)
        // Either create button counts: imgCreateTicketBtn on a list with tickets, btnRaiseTicket
        // on the empty list.
        waitFor("ticket list") { listOf(R.id.imgCreateTicketBtn, R.id.btnRaiseTicket).any { list.requireView().findViewById<View>(it).visibility == View.VISIBLE } }
        return home to list
    }

    /** Opens the property picker ([society] first, for a federation) and applies wing [wing], flat [flat] (found through the flat search). */
    private fun chooseFlat(home: MainActivity2, form: RaiseTicketFragment, wing: String, flat: String, society: String? = null) {
        tap(form.binding.tvSelectProperty)
        if (society != null) {
            // The society list is a dialog; waiting for its text to contain the name ensures the
            // rows are filled before one is clicked.
            waitFor("societies") { ShadowDialog.getLatestDialog()?.isShowing == true && dialogText().contains(society) }
            clickView(laidOut(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvSocietiesList)), society)
        }
        val flats = on<FlatAndWingSelectFragment>(home)
        waitFor("wings") { flats.binding.rvWings.childCount > 0 }
        clickText(flats.binding.rvWings, wing)
        // Typing the number narrows the list, and the wait requires exactly one row whose whole
        // text is that number, so a number that is part of a longer one cannot be picked by
        // mistake.
        flats.binding.etFilterSearch.setText(flat)
        waitFor("flat $flat") { flats.binding.rvFlats.childCount == 1 && texts(flats.binding.rvFlats).trim() == flat }
        clickText(flats.binding.rvFlats, flat)
        tap(flats.binding.btnApply)
        on<RaiseTicketFragment>(home)
        // The property field ends with "wing - flat", for example "A - 101", once the form has
        // taken the choice.
        waitFor("property") { form.binding.tvSelectProperty.text.endsWith("$wing - $flat") }
    }

    /** Taps [field], picks [name] on the search screen and comes back to the form with it shown. */
    private fun pick(home: MainActivity2, field: TextView, name: String) {
        // The lists come with the ticket config: a tap before it has arrived finds none, and a user taps again.
        waitFor("search for $name") {
            // The tap repeats each round while the search screen is not current; the field is
            // looked up again by id on the current form's view, because the view passed in may
            // belong to an earlier instance of that view.
            if (home.currentFragment(R.id.fragmentContainerViewMain) !is SearchTicketFragment) tap(on<RaiseTicketFragment>(home).requireView().findViewById(field.id))
            (home.currentFragment(R.id.fragmentContainerViewMain) as? SearchTicketFragment)?.view != null
        }
        val search = on<SearchTicketFragment>(home)
        val rows = search.requireView().findViewById<RecyclerView>(R.id.rv_search)
        // A name must match a whole line of the rows' text, so a name that only appears inside a
        // longer one does not count.
        waitFor("$name listed") { texts(rows).lines().contains(name) }
        clickText(rows, name)
        val form = on<RaiseTicketFragment>(home)
        // field.id is read from the form's current view, since coming back from the search screen
        // can give the form a new view.
        waitFor("$name chosen") { form.view?.findViewById<TextView>(field.id)?.text.toString() == name }
    }

    private fun submitSays(form: RaiseTicketFragment, expected: String) {
        tap(form.binding.btnSubmit)
        assertEquals(expected, message())
    }

    /** The message of the latest dialog, which is then closed with its button. */
    private fun message(): String {
        val dialog = ShadowDialog.getLatestDialog()
        // The text is read before the close button is clicked, so the next dialog opened becomes
        // the latest one and the text is not lost.
        return dialog.findViewById<TextView>(R.id.tv_desc).text.toString().also { dialog.findViewById<View>(R.id.btn_comment).performClick() }
    }

    private inline fun <reified T> on(home: MainActivity2): T {
        var f: Any? = null
        // The condition also requires a view, so callers can use requireView and binding straight
        // away; f keeps the last fragment seen, and the cast after the wait relies on the
        // condition having held.
        waitFor("${T::class.java.simpleName}") { f = home.currentFragment(R.id.fragmentContainerViewMain); f is T && (f as androidx.fragment.app.Fragment).view != null }
        return f as T
    }

    /** A user's tap: some time after the last one (the app shields double taps), then the click. */
    private fun tap(v: View) {
        idleFor(1000)
        v.performClick()
        // The short idle after the click lets the work the click posted run before the next step
        // looks at the screen.
        idleFor(100)
    }

    /** Taps the row of [parent] (a list) or the view that shows [text]. */
    private fun clickText(parent: View, text: String) {
        // Only the rows attached as children are searched, so a row scrolled out of view is not
        // found and first throws.
        val rows = if (parent is RecyclerView) (0 until parent.childCount).map { parent.getChildAt(it) } else listOf(parent)
        val row = rows.first { r -> texts(r).lines().contains(text) }
        // In a list the whole row is tapped; otherwise find descends to the TextView whose text
        // equals the target.
        tap(if (parent is RecyclerView) row else find(row, text)!!)
    }

    /**
     * Searches depth first and returns the first TextView whose whole text equals text, or null if
     * there is none.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
