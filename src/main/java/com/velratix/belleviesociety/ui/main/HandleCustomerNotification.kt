/*
 * Logs that a notification intent arrived, then compares the stored customer ID with the given
 * one.
 */
package com.velratix.belleviesociety.ui.main

import com.velratix.belleviesociety.utils.constants.AppConstants

suspend fun MainActivity2.handleCustomerNotification(customerId: String) {
    AppConstants.logi("DigiRealtyAdminLogs", "Intent called : BroadcastReceiver")
    val customerID = localData.getCustomerID()
    if (customerID == customerId) {
    }
}
