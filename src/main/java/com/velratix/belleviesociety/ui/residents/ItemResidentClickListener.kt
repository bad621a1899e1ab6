/*
 * Adds resident row and info-icon callbacks to the pending-approval click callbacks, both with
 * empty default bodies so implementers override only what they need.
 */
package com.velratix.belleviesociety.ui.residents

import android.view.View
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalClickListener

interface ItemResidentClickListener: PendingApprovalClickListener {
    fun onResidentItemClick(view: View, position: Int, pendingModel: PendingRequest) {

    }
    fun onResidentItemInfoClick(pendingModel: PendingRequest) {

    }
}
