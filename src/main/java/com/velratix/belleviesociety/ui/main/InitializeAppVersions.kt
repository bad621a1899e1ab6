/*
 * Stores a true FCM-token flag, the device SDK level and a fixed app version in local data.
 */
package com.velratix.belleviesociety.ui.main

import android.os.Build

suspend fun MainActivity2.initializeAppVersions() {
    localData.isFCMTokenUpdated(true)
    localData.saveOSVersion(Build.VERSION.SDK_INT.toString())
    localData.saveAppVersion("1.3.1")
}
