/*
 * Drives the sign-in flow against the server. A correct code stores the login flag and token and
 * shows the statistics screen. A wrong code shows the server's message and stays on the code
 * screen. Three resends followed by a wrong code return to the e-mail step. Blank or malformed
 * e-mail input is refused before any code is issued.
 */
package com.velratix.belleviesociety

import android.view.View
import android.widget.TextView
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.ui.authorization.login.LoginActivity
import com.velratix.belleviesociety.ui.main.MainActivity2
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SignInTest : AppTest() {
    @Test
    fun signsInAndTheLauncherGoesHomeAfterwards() {
        val home = signIn()
        // Built on the application context, so it reads what the app stored rather than an
        // activity's own field.
        val local = LocalData(app)
        assertTrue(local.getIsUserLoggedIn() == true)
        assertTrue(!local.getJwtToken().isNullOrEmpty())
        assertEquals(R.id.statisticsFragment, home.currentFragment(R.id.fragmentContainerViewMain)?.let {
            androidx.navigation.fragment.NavHostFragment.findNavController(it).currentDestination?.id })
        // Launching again checks that the splash now goes straight to MainActivity2 from the
        // stored state; started() times out if it opens login instead.
        launch(MainActivity2::class.java)
    }

    private fun codeScreen(): LoginActivity {
        val login = launch(LoginActivity::class.java)
        login.findViewById<TextView>(R.id.etEmail).text = "admin@example.com"
        login.findViewById<View>(R.id.btn_continue).performClick()
        waitFor("OTP screen") { login.findViewById<View>(R.id.otp_view) != null }
        return login
    }

    private fun enterWrongCode(login: LoginActivity) {
        // Picks a code that differs from the issued one: 1111 if the server issued 0000, otherwise
        // 0000.
        val wrong = if (server.lastOtp() == "0000") "1111" else "0000"
        login.findViewById<OtpTextView>(R.id.otp_view).otp = wrong
        login.findViewById<View>(R.id.btn_continue).performClick()
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStaysOnTheCodeScreen() {
        val login = codeScreen()
        enterWrongCode(login)
        waitFor("the server's message") { dialogText().contains("Invalid OTP") }
        assertTrue(login.findViewById<View>(R.id.otp_view) != null)
        // No start was recorded, so the app never left LoginActivity.
        assertNull(shadowOf(app).nextStartedActivity)
        // The failed attempt must leave no token behind; with one stored, the splash would open
        // the home screen.
        assertTrue(LocalData(app).getJwtToken().isNullOrEmpty())
    }

    @Test
    fun afterThreeResendsAWrongCodeLeavesTheCodeScreen() {
        val login = codeScreen()
        val resend = { login.findViewById<TextView>(R.id.tvresend) }
        repeat(3) {
            // Advances the looper 31 s before each tap, so any countdown up to that length has
            // ended. The label then starting with "Resend after" confirms the resend went through.
            idleFor(31000)
            resend().performClick()
            waitFor("code resent") { resend().text.startsWith("Resend after") }
        }
        enterWrongCode(login)
        // The code view gone from the hierarchy marks the return to the e-mail step.
        waitFor("back to the e-mail screen") { login.findViewById<View>(R.id.otp_view) == null }
    }

    @Test
    fun aBlankOrMalformedEmailIsRefusedBeforeAnyRequest() {
        val login = launch(LoginActivity::class.java)
        val email = login.findViewById<TextView>(R.id.etEmail)
        // Whitespace-only input expects the entry message, and an address with no top-level part
        // expects the format message.
        for ((typed, message) in listOf("  " to R.string.email_entry, "admin@example" to R.string.email_validation)) {
            email.text = typed
            login.findViewById<View>(R.id.btn_continue).performClick()
            waitFor("message") { dialogText().contains(login.getString(message)) }
        }
        // lastOtp() still being null shows that neither attempt reached the request that issues a
        // code.
        assertNull(server.lastOtp())
        assertTrue(login.findViewById<View>(R.id.otp_view) == null)
    }
}
