/*
 * Application entry point that sets up Hilt injection and registers CleverTap's activity lifecycle
 * tracking before the base onCreate runs.
 */
package com.velratix.belleviesociety

import androidx.appcompat.app.AppCompatActivity
import com.clevertap.android.sdk.ActivityLifecycleCallback
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {
    fun AppCompatActivity.getApp() = application as MainApplication
    override fun onCreate() {
        /**       CleverTap */
        ActivityLifecycleCallback.register(this)
        super.onCreate()
    }
}
