/*
 * Answers NetworkConnectivity from ConnectivityManager's active network. A null active network
 * counts as offline, and the service is looked up again on each call.
 */
package com.velratix.belleviesociety.utils

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject

// True when the device has a connected network.
class NetworkCheck @Inject constructor(val context: Context) : NetworkConnectivity {
    override fun isConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
