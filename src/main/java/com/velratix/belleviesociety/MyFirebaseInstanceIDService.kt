/*
 * Receives Firebase Cloud Messaging callbacks: refreshed tokens are saved through the injected
 * LocalData on a background coroutine, and incoming messages that carry a notification payload
 * become system notifications. sendNotification copies the data payload into extras of an intent
 * for MainActivity2 and wraps it in a PendingIntent with a back stack. On Android O and later it
 * then creates two notification channels before posting. The service registers itself with the
 * process lifecycle in onCreate and unregisters in onDestroy, so ON_START and ON_STOP keep
 * isAppInForeground current. NotificationID is a process-wide counter that supplies both
 * PendingIntent request codes and notification ids.
 */
package com.velratix.belleviesociety

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.constants.AppConstants.logi
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

@AndroidEntryPoint
class MyFirebaseInstanceIDService: Hilt_MyFirebaseInstanceIDService(), LifecycleObserver {

    /**
     * Hilt injects this in super.onCreate, so it can only be used after that call; onNewToken
     * reads it from a coroutine.
     */
    @Inject
    internal lateinit var localData: LocalData
    override fun onCreate() {
        super.onCreate()
        // Observing the process-wide lifecycle rather than the service's own makes ON_START and
        // ON_STOP reflect whether any app activity is visible.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed here so the process-level owner, which outlives this service, keeps no reference
        // to it.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    private val CHANNEL_NAME = "FCM"
    private val CHANNEL_DESC = "Firebase Cloud Messaging"

    /**
     * addObserver replays events up to the current state, so this turns true at once if the app is
     * already visible when the service starts.
     */
    private var isAppInForeground = false


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForegroundStart() {
        logi("DigiRealtyAdminLogs","onForegroundStart: ")
        isAppInForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onForegroundStop() {
        logi("DigiRealtyAdminLogs", "onForegroundStop: ")
        isAppInForeground = false
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        logi("MyFirebase", "onNewToken: token refreshed")
        // GlobalScope keeps the save independent of this service's lifetime, and the token itself
        // is not logged.
        GlobalScope.launch {
            localData.saveFCMToken(token)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        super.onMessageReceived(remoteMessage)

        val notification = remoteMessage.notification
        val dataMap = remoteMessage.data

        // Data-only messages have no notification payload, so they fall through and show nothing
        // here.
        if (notification != null) {
            try {
                for ((key, value) in dataMap) {
                    logi("MyFirebase", "key  : $key  value : $value")
                }

            } catch (e: Exception) {

                logi("MyFirebase", "onMessageReceived Exception: ${e.message}")
            }

            //creating the notification
            sendNotification(notification, dataMap)

        }
    }


    /**
     * Starts at 100, and each read of ID increments before returning. sendNotification reads it
     * three times per message, for the request code, the tag suffix and the id. From a fresh
     * counter that gives 101, then tag "FCM Notification102" with id 103.
     */
    object NotificationID {
        private val c = AtomicInteger(100)
        val ID: Int
            get() = c.incrementAndGet()
    }

    private fun sendNotification(
        notification: RemoteMessage.Notification,
        dataMap: Map<String, String>
    ) {
        val sound: Uri = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + applicationContext.packageName + "/" +
                    R.raw.bellevie_notif
        )
        val sound_vms: Uri = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + applicationContext.packageName + "/" +
                    R.raw.bellevie_vms_notif
        )
        val bundle = Bundle()
        // Every data key becomes a string extra, so MainActivity2 can read the payload when the
        // notification is tapped.
        for ((key, value) in dataMap) {
            bundle.putString(key, value)
        }

        val contextFCM = this
        val resultIntent = Intent(contextFCM, MainActivity2::class.java)
        resultIntent.putExtras(bundle)
        // NEW_TASK lets the activity start from a service context. The task stack builder then
        // adds the manifest parents of MainActivity2, so Back leads into the app.
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        //creating a task stack builder
        val stackBuilder =
            TaskStackBuilder.create(contextFCM).addNextIntentWithParentStack(resultIntent)

        // Each notification gets its own request code, so its PendingIntent keeps its own extras.
        val pendingintent = stackBuilder.getPendingIntent(
            NotificationID.ID,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

   // The channel id matches the first channel created below. On Android O and later that channel's
   // sound, lights and importance apply; on older versions the builder's sound, priority and
   // lights are used.
   val mBuilder = NotificationCompat.Builder(contextFCM, "bellevie_notif_default")
            .setSmallIcon(R.mipmap.ic_app_icon_bellevie)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingintent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
            .setLights(Color.RED, 1000, 300)


        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O. Calling createNotificationChannel with an existing
        // id leaves that channel's sound and importance unchanged, so edits to these settings do
        // not apply to a channel already created on a device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelone = NotificationChannel("bellevie_notif_default", CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            channelone.description = CHANNEL_DESC
            channelone.setShowBadge(true)
            channelone.canShowBadge()
            channelone.enableLights(true)
            channelone.lightColor = Color.RED
            channelone.enableVibration(true)
            // USAGE_ALARM plays this channel's sound with alarm audio attributes, while the second
            // channel uses the notification defaults.
            val channelSound = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(
                AudioAttributes.USAGE_ALARM
            ).build()
            channelone.setSound(sound, channelSound)
            channelone.vibrationPattern =
                longArrayOf(100L, 200L, 300L, 400L, 500L)
            notificationManager.createNotificationChannel(channelone)


            // A second channel with the other raw sound and the same name and description; the
            // builder above does not reference it.
            val channelsec = NotificationChannel("bellevie_notif_vms", CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            channelsec.description = CHANNEL_DESC
            channelsec.setShowBadge(true)
            channelsec.canShowBadge()
            channelsec.enableLights(true)
            channelsec.lightColor = Color.RED
            channelsec.enableVibration(true)
            channelsec.setSound(sound_vms, Notification.AUDIO_ATTRIBUTES_DEFAULT)
            channelsec.vibrationPattern =
                longArrayOf(100L, 200L, 300L, 400L, 500L)
            notificationManager.createNotificationChannel(channelsec)
        }

        //notification id should be unique for each request
        notificationManager.notify("FCM Notification${NotificationID.ID}", NotificationID.ID, mBuilder.build())
    }



    /**
     * Cancels every active notification whose "android.text" extra (the body text) equals text,
     * using its tag and id. Along the way it logs each notification's tag, group key, channel and
     * extras.
     */
    private fun cancelNotification(text: String) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // getActiveNotifications needs API 23 and lists only this app's notifications that are
        // still showing.
        val activeNotifications: Array<StatusBarNotification> = notificationManager.activeNotifications!!

        if (activeNotifications.isNotEmpty()) {
            for (i in activeNotifications.indices) {
                logi("DigiRealtyAdminLogs", "cancelNotification: " + activeNotifications[i].tag)
                logi("DigiRealtyAdminLogs", "cancelNotification: " + activeNotifications[i].groupKey)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    logi(
                        "DigiRealtyAdminLogs",
                        "cancelNotification channelId:  " + activeNotifications[i].notification.channelId
                    )
                }

                val extras = activeNotifications[i].notification.extras

                for (key in extras.keySet()) {
                    val value = extras.get(key)

                    logi("DigiRealtyAdminLogs","notification.extras $key: $value")

                    if (extras.get("android.text") == text) {
                        // A matching notification posted without a tag makes this throw; those
                        // posted by sendNotification always carry a tag.
                        val notificationTag = activeNotifications[i].tag!!
                        //compare with the notification tag you have provided
                        val id = activeNotifications[i].id
                        notificationManager.cancel(notificationTag, id)
                    }
                }
            }
        }
    }


}
