/*
 * Declares callbacks on top of those inherited from PendingApprovalClickListener: a tapped pending
 * request with its view and position, several argument-free taps, and a time update carrying a
 * Long.
 */
package com.velratix.belleviesociety.ui.home.statistics

import android.view.View
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalClickListener

interface ItemPendingClickListener : PendingApprovalClickListener {
    fun onPendingItemClick(view: View, position: Int, pendingModel: PendingRequest)
    fun onResidentMainClick()
    fun onNewUserClick()
    fun onRenewalClick()
    fun onAmenitiesMainClick()
    fun onDigitalIdClick()
    fun onTimeUpdateClick(updatedTime: Long)
}
