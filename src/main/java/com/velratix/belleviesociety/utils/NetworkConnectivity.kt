/*
 * One query for whether the device is online; NetworkCheck implements it.
 */
package com.velratix.belleviesociety.utils

interface NetworkConnectivity {
    fun isConnected(): Boolean
}
