/*
 * Exercises the main shell under Robolectric against a fake server. Each test signs in or opens
 * the login screen and launches activities with intent extras. It changes the server's JSON state
 * inside synchronized(server.lock), as every read and write of that state here does. It then polls
 * with waitFor until the UI, LocalData or the server shows the outcome. Tests that cut the network
 * keep the previous NetworkInfo from the shadow ConnectivityManager and restore it before
 * retrying, so later steps can reach the server again.
 */
package com.velratix.belleviesociety.main

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.velratix.belleviesociety.AppTest
import com.velratix.belleviesociety.MyFirebaseInstanceIDService
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.ui.authorization.login.LoginActivity
import com.velratix.belleviesociety.ui.main.MainActivity2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MainShellTest : AppTest() {
    /**
     * A new LocalData over the app context is built on each access; no instance is kept between
     * reads.
     */
    private val local get() = LocalData(app)
    private val cm get() = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Shadow of the app's ConnectivityManager; setting its active network info to null is how
     * these tests take the device offline.
     */
    private val network get() = shadowOf(cm)

    @Test
    fun switchingSocietyShowsItsNameAndDashboard() {
        // signIn hands back the home activity, whose binding gives direct access to the society
        // title, dropdown panel and list.
        val home = signIn()
        val rv = home.binding.rvSocietyUserList
        // The dropdown is opened only after all four entries have arrived and the current
        // society's name is in the title, so the rows checked below are complete.
        waitFor("society list") { (rv.adapter?.itemCount ?: 0) == 4 && home.binding.tvSociety.text == "Green Park" }
        // Tapping the society title opens the dropdown panel clSociety.
        home.binding.tvSociety.performClick()
        assertEquals(View.VISIBLE, home.binding.clSociety.visibility)
        // Only a federation reads as one.
        texts(laidOut(rv)).let { assertTrue(it, it.contains("Green Park\nAdmin\n") && it.contains("Riverside Federation\nFederation - Admin\n")) }
        // The list is measured and laid out first so that RecyclerView creates the rows clickText
        // searches.
        clickText(laidOut(rv), "Riverside Federation")
        // The switch counts as done only when the title, the stored society id and freshly loaded
        // home data all agree; any one of them alone could change before the others.
        waitFor("the federation's dashboard") {
            home.binding.tvSociety.text == "Riverside Federation" && local.getSocietyId() == 200 && home.getHomeData() != null
        }
        // Choosing the federation stores the federation flag and closes the dropdown.
        assertTrue(local.getIsFederation())
        assertEquals(View.GONE, home.binding.clSociety.visibility)
        // A federation's dropdown lists its member societies by name.
        waitFor("member societies") { texts(laidOut(rv)).let { it.contains("Riverside East") && !it.contains("Green Park") } }
        // Member societies keep the server's order, East before West.
        assertTrue(texts(rv).indexOf("Riverside East") < texts(rv).indexOf("Riverside West"))
    }

    @Test
    fun forceUpdatePromptOnlyWhenTheServerAsksForIt() {
        signIn()
        // Half a second of idle time gives a version check the chance to run; with the server's
        // default minimum, no update dialog appears.
        idleFor(500)
        assertFalse(dialogText().contains("Update Required"))
        // Raising the server's minimum version and relaunching makes the next start show the
        // update dialog, which the user cannot cancel.
        synchronized(server.lock) { server.state.getAsJsonObject("appVersion").addProperty("minimum", "9.0") }
        launch(MainActivity2::class.java)
        waitFor("update dialog") { dialogText().contains("Update Required") }
        assertTrue(dialogText().contains("A new version of the app is available"))
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
    }

    @Test
    fun aTokenThatComesDuringSignInIsSentAndMarkedSent() {
        // The login screen wipes stored data as it opens, so FCM's token is played once it shows.
        val login = launch(LoginActivity::class.java)
        // Idling first lets the login screen finish wiping stored data, so the wipe cannot remove
        // the token written next.
        idleFor(500)
        // The messaging service is built and created directly, then handed a new token the way a
        // push token refresh delivers one.
        Robolectric.buildService(MyFirebaseInstanceIDService::class.java).create().get().onNewToken("fcm-token-2")
        // Read only once the token's write has made the store's file: a read racing its creation fails.
        waitFor("token stored") { java.io.File(app.filesDir, "datastore/local_data.preferences_pb").exists() && local.getFcmToken() == "fcm-token-2" }
        // Sign-in continues from this same login activity.
        signInFrom(login)
        // Reads the first user's deviceTokens array as text under the server lock, or an empty
        // string when the array is absent.
        val tokens = { synchronized(server.lock) { server.state.getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("deviceTokens")?.toString().orEmpty() } }
        // Handled means three things at once: the token reached the server, the sent flag is
        // stored and the app version is saved; the OS version saved alongside is the device's SDK
        // level.
        waitFor("token sent and marked sent with the app's versions") {
            local.getIsFCMTokenUpdated() == true && tokens().contains("fcm-token-2") && local.getAppVersion() == "1.3.1"
        }
        assertEquals(android.os.Build.VERSION.SDK_INT.toString(), local.getOSVersion())
        // The same versions at the next start: the token is not sent again.
        synchronized(server.lock) { server.state.getAsJsonArray("users")[0].asJsonObject.remove("deviceTokens") }
        val again = launch(MainActivity2::class.java)
        waitFor("home data") { again.getHomeData() != null }
        // A full second of idle time lets a resend happen before the test asserts that none did.
        idleFor(1000)
        assertFalse(tokens().contains("fcm-token-2"))
    }

    @Test
    fun aBranchLinkOpensItsScreen() {
        signIn()
        // The deeplinkBranch extra carries only a path; /ticket must land on the tickets
        // destination of the main host.
        val home = launch(MainActivity2::class.java, Intent().putExtra("deeplinkBranch", "/ticket"))
        waitFor("tickets") { home.destination(R.id.fragmentContainerViewMain) == R.id.ticketsFragment }
    }

    @Test
    fun termsAndPrivacyFromTheLoginScreen() {
        val login = launch(LoginActivity::class.java)
        // The continuing label holds two clickable spans: index 0 opens the terms and index 1 the
        // privacy policy. Each triple pairs a span index with the sheet's title and a phrase
        // expected in its HTML.
        val links = login.findViewById<TextView>(R.id.lbl_contuning)
        for ((span, title, text) in listOf(Triple(0, "Terms Of Use", "Terms of Use"), Triple(1, "Privacy Policy", "Privacy Policy"))) {
            (links.text as Spanned).getSpans(0, links.text.length, ClickableSpan::class.java)[span].onClick(links)
            waitFor(title) { login.destination(R.id.fragmentContainerView) == R.id.genericTextDataFragment }
            // The text screen shows as a dialog; its WebView gets the HTML through
            // loadDataWithBaseURL, which the shadow records for the check below.
            val sheet = ShadowDialog.getLatestDialog()
            waitFor("$title text") {
                shadowOf(sheet.findViewById<WebView>(R.id.pwa_webView)).lastLoadDataWithBaseURL?.data?.contains(text) == true
            }
            assertTrue(dialogText(sheet).contains(title))
            // Back closes the sheet and pops the destination, so the next pass of the loop starts
            // again from the login screen.
            sheet.findViewById<View>(R.id.img_back).performClick()
            waitFor("back") { login.destination(R.id.fragmentContainerView) != R.id.genericTextDataFragment }
        }
    }

    @Test
    fun noInternetScreenOnTheHomeScreen() {
        val home = signIn()
        // The menu icon gets its listener only once the dashboard is ready, so this wait gates the
        // first tap.
        waitFor("dashboard") { home.binding.menuIcon.hasOnClickListeners() }
        // Kept so the network can be restored before the second retry.
        val online = cm.activeNetworkInfo
        // Sends a Back key release to the latest dialog, which is the no-internet screen.
        fun back() = ShadowDialog.getLatestDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // The profile's call finds no network.
        network.setActiveNetworkInfo(null)
        home.binding.menuIcon.performClick()
        waitFor("no-internet") { home.destination(R.id.fragmentContainerViewMain) == R.id.noInternetFragment }
        // The first Back only warns with a toast and keeps the activity open.
        back()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        // Retrying while still offline leaves the no-internet screen in place.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_retry).performClick()
        assertEquals(R.id.noInternetFragment, home.destination(R.id.fragmentContainerViewMain))
        network.setActiveNetworkInfo(online)
        idleFor(1000) // the button ignores a second tap within 800 ms
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_retry).performClick()
        // With the network back, retry returns to the screen whose call failed, the profile.
        waitFor("profile again") { home.destination(R.id.fragmentContainerViewMain) == R.id.profileFragment }
        val profile = home.currentFragment(R.id.fragmentContainerViewMain) as com.velratix.belleviesociety.ui.main.profile.ProfileFragment
        waitFor("profile menu") { texts(profile.binding.rvProfile).contains("Current Residents") }

        // The residents' call finds none: a second Back exits.
        network.setActiveNetworkInfo(null)
        clickText(profile.binding.rvProfile, "Current Residents")
        waitFor("no-internet again") { home.destination(R.id.fragmentContainerViewMain) == R.id.noInternetFragment }
        // The first Back warns again; a second Back then finishes the activity.
        back()
        assertFalse(home.isFinishing)
        back()
        waitFor("exit") { home.isFinishing }
    }

    @Test
    fun deepLinksOpenTheirScreens() {
        signIn()
        // The signed-in admin's customer id; the last case shows that a link whose adminId differs
        // is ignored.
        val me = runBlocking { local.getCustomerID() }
        // Launches the main activity as a notification tap would, with the link, admin id and
        // society id as extras; defaults are society 101 and the signed-in admin.
        fun open(link: String, society: String = "101", admin: String = me): MainActivity2 =
            launch(MainActivity2::class.java, Intent().putExtra("deepLink", link).putExtra("adminId", admin).putExtra("societyId", society))
        // Each path must end on its destination in the main host; the three resident links share
        // one fragment.
        for ((link, screen) in listOf(
            "/currentResidents" to R.id.residentFragment, "/rejectedResidents" to R.id.residentFragment,
            "/deletedResidents" to R.id.residentFragment, "/ticket" to R.id.ticketsFragment,
            "/terms?key=AboutUs" to R.id.genericTextDataFragment,
        )) {
            val main = open(link)
            waitFor(link) { main.destination(R.id.fragmentContainerViewMain) == screen }
        }
        // These two links open confirmation dialogs rather than screens, so their titles are
        // checked instead.
        for ((link, title) in listOf("/deleteAccount" to "Delete Account", "/logOut" to "Logout")) {
            open(link)
            waitFor(link) { dialogText().contains(title) }
        }
        // A notification for another of the admin's societies switches to it first.
        val other = open("/ticket", society = "200")
        // Both the stored society id and the destination must change before the link counts as
        // followed.
        waitFor("switch to 200") { local.getSocietyId() == 200 && other.destination(R.id.fragmentContainerViewMain) == R.id.ticketsFragment }
        // One for another admin is ignored.
        val ignored = open("/ticket", admin = "999")
        // After a second of idle time the ignored link has left the default dashboard, the
        // statistics destination, in place.
        idleFor(1000)
        assertEquals(R.id.statisticsFragment, ignored.destination(R.id.fragmentContainerViewMain))
    }

    @Test
    fun aMissingTermsTextShowsSomethingWentWrong() {
        // A key with no text shows the "something went wrong" state.
        signIn()
        val me = runBlocking { local.getCustomerID() }
        // Launched as a notification tap of this admin in society 101, so only the unknown key can
        // cause the error.
        launch(MainActivity2::class.java, Intent().putExtra("deepLink", "/terms?key=Missing").putExtra("adminId", me).putExtra("societyId", "101"))
        waitFor("missing text") { dialogText().contains("Sorry, something went wrong") }
    }

    @Test
    fun noInternetScreenAndRetryOnTheLoginScreen() {
        val login = launch(LoginActivity::class.java)
        val online = cm.activeNetworkInfo
        // Going offline before continuing makes the email step's call fail at once.
        network.setActiveNetworkInfo(null)
        login.findViewById<TextView>(R.id.etEmail).text = "admin@example.com"
        login.findViewById<View>(R.id.btn_continue).performClick()
        // The login host has its own no-internet destination, separate from the one in the main
        // host.
        waitFor("login no-internet") { login.destination(R.id.fragmentContainerView) == R.id.noInternetFragment2 }
        network.setActiveNetworkInfo(online)
        // Once the network is restored, retry returns to the main login screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_retry).performClick()
        waitFor("login again") { login.destination(R.id.fragmentContainerView) == R.id.loginMainFragment }
    }

    @Test
    fun sessionExpiryAndForbiddenSociety() {
        signIn()
        // With every server session expired, the next authenticated call fails; launching home
        // then starts LoginActivity with a sessionExpired extra and shows the same text as a
        // toast.
        server.expireSessions()
        launch(MainActivity2::class.java)
        val login = started(LoginActivity::class.java)
        assertEquals("Your session has expired", login.intent.getStringExtra("sessionExpired"))
        assertEquals("Your session has expired", ShadowToast.getTextOfLatestToast())
        // Expiry also clears the stored token and the logged-in flag.
        waitFor("sign-in cleared") { local.getJwtToken().isNullOrEmpty() && local.getIsUserLoggedIn() != true }

        // HTTP 403 (a society the admin does not administer) returns to the home screen.
        val home = signIn()
        waitFor("dashboard") { home.binding.menuIcon.hasOnClickListeners() }
        // A stored society id the admin does not administer makes the profile call come back with
        // HTTP 403.
        runBlocking { local.saveSocietyId(999) }
        home.binding.menuIcon.performClick()
        // The 403 starts the main activity again instead of the login screen.
        started(MainActivity2::class.java)
    }
}
