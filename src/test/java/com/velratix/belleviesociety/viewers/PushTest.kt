/*
 * Hands the app's messaging service a notification message and a new token as FCM would, then
 * checks the posted notification, that its tap starts MainActivity2 with the deep link, and that
 * the token reaches the test server on the next start. Both tests sign in first; the message's IDs
 * are read from the stored session.
 */
package com.velratix.belleviesociety.viewers

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.velratix.belleviesociety.AppTest
import com.velratix.belleviesociety.MyFirebaseInstanceIDService
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.di.LocalData
import androidx.navigation.findNavController
import com.velratix.belleviesociety.ui.main.MainActivity2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Push messages and token refreshes, played as FCM delivers them to the app's messaging service. */
class PushTest : AppTest() {

    /**
     * A new instance each call, with create() so its onCreate has run before a message arrives.
     */
    private fun service() = Robolectric.buildService(MyFirebaseInstanceIDService::class.java).create().get()

    @Test
    fun pushShowsANotificationWhoseTapOpensItsDeepLink() {
        signIn()
        val local = LocalData(app)
        service().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Terms updated")
            putString("gcm.notification.body", "Please read the new terms")
            putString("deepLink", "https://app.example/terms")
            // Admin and society IDs come from the stored sign-in, so the message names the current
            // user.
            putString("adminId", runBlocking { local.getCustomerID() })
            putString("societyId", local.getSocietyId().toString())
        }))
        // single() fails if none or several notifications were posted.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("bellevie_notif_default", shown.channelId)
        assertEquals("Terms updated", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Please read the new terms", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Sends the notification's PendingIntent as a tap on it would.
        shown.contentIntent.send()
        val home = started(MainActivity2::class.java)
        assertEquals("https://app.example/terms", home.intent.getStringExtra("deepLink"))
        waitFor("the deep link's screen") { home.findNavController(R.id.fragmentContainerViewMain).currentDestination?.id == R.id.genericTextDataFragment }
    }

    @Test
    fun refreshedTokenIsStoredAndSentAtTheNextStart() {
        signIn()
        service().onNewToken("fcm-token-1")
        waitFor("token stored") { LocalData(app).getFcmToken() == "fcm-token-1" }
        // Launching the home activity is what sends the stored token; any user whose deviceTokens
        // JSON text contains it passes, read under server.lock.
        launch(MainActivity2::class.java)
        waitFor("token on the server") {
            synchronized(server.lock) { server.state.getAsJsonArray("users").any { it.asJsonObject["deviceTokens"]?.toString()?.contains("fcm-token-1") == true } }
        }
    }
}
