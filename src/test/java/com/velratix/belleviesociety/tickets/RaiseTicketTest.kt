package com.velratix.belleviesociety.tickets

import android.content.ComponentName
import android.content.Intent
import com.google.firebase.sessions.SessionLifecycleService
import com.velratix.belleviesociety.AppTest
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class RaiseTicketTest : AppTest() {
    /**
     * Android binds the manifest's services; Robolectric hands bindService a null binder, on which Firebase Sessions
     * fails in a background thread and Crashlytics ends the process. The host's binding is played with the real service.
     */
    @get:Rule
    val sessionService = object : ExternalResource() {
        override fun before() {
            val service = Robolectric.buildService(SessionLifecycleService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SessionLifecycleService::class.java), service.onBind(Intent()))
        }
    }

    @Test
    fun probe() {
        signIn()
        idleFor(5000)
    }
}
