/*
 * Tests the profile screen of the main activity against the fake server. openProfile waits for the
 * dashboard, taps the menu icon and returns the ProfileFragment once its menu has been built. Each
 * test then drives menu items, dialogs and bottom sheets, checking the screen, LocalData and the
 * server's JSON state, which is changed only under server.lock. Both confirmation dialogs are
 * answered through yes(), which presses btn_yes on the latest dialog.
 */
package com.velratix.belleviesociety.main

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.EditText
import com.velratix.belleviesociety.AppTest
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.ui.authorization.login.LoginActivity
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.ui.main.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ProfileTest : AppTest() {
    /**
     * A new LocalData on each access; nothing is cached between reads.
     */
    private val local get() = LocalData(app)

    private fun openProfile(home: MainActivity2): ProfileFragment {
        // The menu icon has no click listener until the dashboard has loaded, so an earlier tap
        // would do nothing.
        waitFor("dashboard") { home.binding.menuIcon.hasOnClickListeners() }
        home.binding.menuIcon.performClick()
        waitFor("profile") { home.destination(R.id.fragmentContainerViewMain) == R.id.profileFragment }
        val profile = home.currentFragment(R.id.fragmentContainerViewMain) as ProfileFragment
        // Log Out appears in every menu, including the one shown after an error, so its presence
        // shows the list has been filled.
        waitFor("profile menu") { texts(profile.binding.rvProfile).contains("Log Out") }
        return profile
    }

    private fun yes() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()

    @Test
    fun profileShowsTheAdminAndItsMenu() {
        val home = signIn()
        // A var, because the fragment is looked up again after navigating back.
        var profile = openProfile(home)
        // Name, role, phone and e-mail come with the profile's load: all of them are waited for.
        waitFor("details") {
            profile.binding.tvname.text.toString() == "Asha Menon" && profile.binding.tvUserdesgn.text == "Admin" &&
                profile.binding.tvMobileNo.text.toString() == "9876500001" && profile.binding.tvUseremail.text.toString() == "admin@example.com"
        }
        // The menu's section headings and items come from the server's profileMenu.
        texts(profile.binding.rvProfile).let { assertTrue(it.contains("Manage") && it.contains("Account") && it.contains("Current Residents")) }

        clickText(profile.binding.rvProfile, "Current Residents")
        waitFor("residents") { home.destination(R.id.fragmentContainerViewMain) == R.id.residentFragment }
        home.binding.imgBack.performClick()
        waitFor("back to profile") { home.destination(R.id.fragmentContainerViewMain) == R.id.profileFragment }
        // After Back the shown fragment is fetched again rather than reusing the earlier
        // reference.
        profile = home.currentFragment(R.id.fragmentContainerViewMain) as ProfileFragment
        waitFor("menu again") { texts(profile.binding.rvProfile).contains("Amenity Bookings") }

        // Pull to refresh reloads the menu; an error leaves the single Log Out section.
        synchronized(server.lock) { server.state.getAsJsonArray("profileMenu")[0].asJsonObject.getAsJsonArray("profileMenuListObject").remove(3) }
        // refresh calls the layout's listener directly, as the end of a completed pull would.
        refresh(profile.binding.srlProfile)
        waitFor("reloaded") { !texts(profile.binding.rvProfile).contains("Amenity Bookings") }
        // With profileMenu gone, the menu call fails and the screen falls back to the Log Out
        // section alone.
        synchronized(server.lock) { server.state.remove("profileMenu") }
        refresh(profile.binding.srlProfile)
        waitFor("error menu") { texts(profile.binding.rvProfile).let { !it.contains("Tickets") && it.contains("Log Out") } }
    }

    @Test
    fun logOutEndsTheSession() {
        val home = signIn()
        // Kept to check afterwards that the server no longer holds this session.
        val token = local.getJwtToken()!!
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A posted notification that logging out is expected to clear.
        nm.notify(1, Notification.Builder(app).setSmallIcon(R.mipmap.ic_app_icon_bellevie).setContentTitle("Ticket").build())
        val profile = openProfile(home)
        clickText(profile.binding.rvProfile, "Log Out")
        assertTrue(dialogText().contains("Are you sure you want to logout?"))
        // Confirming starts the login screen, ends the server session, clears the stored token and
        // cancels every notification.
        yes()
        started(LoginActivity::class.java)
        waitFor("logged out") { !server.sessions.containsKey(token) && local.getJwtToken().isNullOrEmpty() }
        assertEquals(0, shadowOf(nm).allNotifications.size)
    }

    @Test
    fun deleteAccountAsksAReasonThenSignsOut() {
        val home = signIn()
        val profile = openProfile(home)
        clickText(profile.binding.rvProfile, "Delete Account")
        assertTrue(dialogText().contains("Are you sure you want to delete your account?"))
        yes()
        val sheet = ShadowDialog.getLatestDialog()
        val reason = sheet.findViewById<EditText>(R.id.et_description)
        // A reason of spaces only counts as blank: it is refused with a toast and the sheet stays
        // open.
        reason.setText("   ")
        sheet.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("Please enter reason", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isShowing)
        reason.setText("Moving out")
        // The counter shows the characters left: "Moving out" is 10 characters, so 1000 becomes
        // 990.
        assertEquals("990", sheet.findViewById<android.widget.TextView>(R.id.tvcounter).text.toString())
        // A second of idle time separates this tap from the earlier refused one.
        idleFor(1000)
        sheet.findViewById<View>(R.id.btn_submit).performClick()
        // Success closes the sheet and shows the success destination; its close button then starts
        // login and clears stored data.
        waitFor("success screen") { home.destination(R.id.fragmentContainerViewMain) == R.id.deleteAccountSuccessFragment }
        assertFalse(sheet.isShowing)
        home.findViewById<View>(R.id.btn_close).performClick()
        started(LoginActivity::class.java)
        waitFor("data cleared") { local.getJwtToken().isNullOrEmpty() }
    }

    @Test
    fun aPickedPhotoWithOneFaceIsUploadedAndShown() {
        val home = signIn()
        val profile = openProfile(home)
        // Grants every permission the activity declares, so the camera tap goes straight on to the
        // picker.
        shadowOf(app).grantPermissions(*home.permissions)
        // The host's picked image: a photo file on the device.
        val photo = java.io.File(app.filesDir, "DCIM/face.jpg").apply { parentFile!!.mkdirs() }
        // A blank 64 by 64 bitmap saved as JPEG gives the picker result a real image file to read.
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        profile.binding.imgCam.performClick()
        // Robolectric records the intent started for a result instead of opening the picker, so
        // the test checks its target and answers it itself.
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker.ImagePickerActivity::class.java.name, picker.intent.component?.className)
        // The picker returns the tapped image, as its single mode does.
        val image = com.velratix.belleviesociety.camerautils.imagepicker.model.Image(android.net.Uri.fromFile(photo), "face.jpg", 1L, photo.path)
        // Delivering RESULT_OK with the image list under EXTRA_IMAGES runs the activity's result
        // handling just as a real pick would.
        shadowOf(home).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putParcelableArrayListExtra(com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker.EXTRA_IMAGES, arrayListOf(image)))
        // One face (the ML Kit stand-in finds one in any decoded picture): upload URL, PUT of the JPEG, updateProfile.
        waitFor("picture stored") { kotlinx.coroutines.runBlocking { local.getProfilePic() }.startsWith("uploads/") }
        val pic = kotlinx.coroutines.runBlocking { local.getProfilePic() }
        val jpeg = server.file(pic)!!
        // The uploaded bytes begin with FF D8, the JPEG start-of-image marker, so the server
        // received the compressed file.
        assertTrue(jpeg[0] == 0xFF.toByte() && jpeg[1] == 0xD8.toByte())
        // The server's user record now holds the same path as local storage.
        assertEquals(pic, synchronized(server.lock) { server.state.getAsJsonArray("users")[0].asJsonObject["profilePic"].asString })
        assertEquals(View.VISIBLE, profile.binding.imgProfile.visibility)
        // With the upload done the picture is shown and the spinner hidden.
        assertEquals(View.GONE, profile.binding.progressBar.visibility)
    }
}
