package com.velratix.belleviesociety

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.google.firebase.provider.FirebaseInitProvider
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.ui.splash.SplashActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import java.time.Duration

/**
 * The app as it joins itself: MainApplication with its Hilt component (from the manifest), real activities and
 * fragments, and the stand-in server in this process, reached through the server setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
abstract class AppTest {
    companion object {
        const val PACKAGE = "com.velratix.belleviesociety"

        /**
         * The ticket screens' shared state (AppConstants.Tickets) as a new process holds it, taken before any test
         * changes it: Robolectric keeps the app's static state from test to test, where a device starts each run anew.
         */
        private val ticketsAtStart: Map<java.lang.reflect.Field, Any?> by lazy {
            com.velratix.belleviesociety.utils.constants.AppConstants.Tickets::class.java.declaredFields
                .filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && !java.lang.reflect.Modifier.isFinal(it.modifiers) }
                .onEach { it.isAccessible = true }.associateWith { it.get(null) }
        }
    }
    lateinit var server: StandInServer
    private val crashes = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
    val app: MainApplication get() = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun startServer() {
        // A list goes in as a copy, so the snapshot itself is never changed.
        ticketsAtStart.forEach { (field, value) -> field.set(null, if (value is ArrayList<*>) ArrayList(value) else value) }
        server = StandInServer().start()
        System.setProperty("belleviesociety.server", server.url)
        // Android creates the manifest's providers as the process starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "$PACKAGE.firebaseinitprovider")
        // On a device an exception that no thread catches ends the app (Crashlytics' handler exits the process);
        // here it fails the test instead of ending the test JVM.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("belleviesociety.server")
        crashes.firstOrNull()?.let { throw AssertionError("uncaught on a background thread", it) }
    }

    /** Runs the main looper and lets the app's background calls finish until [done] holds (30 s at most). */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun idleFor(ms: Long) = ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)

    /** The activity the app started last, built and resumed as Android would. */
    fun <T : Activity> started(type: Class<T>): T {
        var next: Intent? = null
        waitFor("${type.simpleName} to start") { next = shadowOf(app).nextStartedActivity; next?.component?.className == type.name }
        return Robolectric.buildActivity(type, next).setup().also { controllers[it.get()] = it }.get()
    }

    private val controllers = HashMap<Activity, org.robolectric.android.controller.ActivityController<out Activity>>()

    /** [activity] built again from its saved state, as at a rotation; returns the new instance. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> rotated(activity: T): T = controllers.remove(activity)!!.recreate().also { controllers[it.get()] = it }.get() as T

    /** The bottom sheets open over [activity]'s screens. */
    fun sheets(activity: FragmentActivity) = activity.currentFragment(R.id.fragmentContainerViewMain)!!.parentFragmentManager
        .fragments.filterIsInstance<com.google.android.material.bottomsheet.BottomSheetDialogFragment>()

    /** The launcher: SplashActivity, then the screen it opens after its pause. */
    fun <T : Activity> launch(next: Class<T>, extras: Intent? = null): T {
        Robolectric.buildActivity(SplashActivity::class.java, extras ?: Intent()).setup()
        idleFor(2000)
        return started(next)
    }

    /** Signs in from the launcher with the code the server issued; returns the home screen. */
    fun signIn(email: String = "admin@example.com"): MainActivity2 =
        signInFrom(launch(com.velratix.belleviesociety.ui.authorization.login.LoginActivity::class.java), email)

    /** Signs in on the open [login] screen with the code the server issued; returns the home screen. */
    fun signInFrom(login: Activity, email: String = "admin@example.com"): MainActivity2 {
        val emailView = login.findViewById<TextView>(R.id.etEmail)
        emailView.text = email
        login.findViewById<View>(R.id.btn_continue).performClick()
        waitFor("OTP screen") { login.findViewById<View>(R.id.otp_view) != null }
        val otp = login.findViewById<`in`.aabhasjindal.otptextview.OtpTextView>(R.id.otp_view)
        otp.otp = server.lastOtp()!!
        // A complete code submits itself through the OTP listener; Continue is tapped only when it did not.
        if (otp.otpListener == null) login.findViewById<View>(R.id.btn_continue).performClick()
        return started(MainActivity2::class.java)
    }

    fun FragmentActivity.currentFragment(host: Int): Fragment? =
        (supportFragmentManager.findFragmentById(host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** All texts shown in the latest dialog. */
    fun dialogText(dialog: Dialog? = ShadowDialog.getLatestDialog()): String =
        dialog?.window?.decorView?.let { texts(it) }.orEmpty()

    fun texts(v: View): String = when (v) {
        is TextView -> v.text.toString() + "\n"
        is ViewGroup -> (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) }
        else -> ""
    }
}
