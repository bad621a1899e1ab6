/*
 * Row click callbacks for a PendingRequest; the phone and email calls take an optional position
 * that defaults to -1 when the caller passes none.
 */
package com.velratix.belleviesociety.ui.pendingapproval

import com.velratix.belleviesociety.model.home.statistics.PendingRequest

interface PendingApprovalClickListener {

    fun onPhoneNumberClick(pendingRequest: PendingRequest,position : Int = -1)
    fun onEmailIdClick(pendingRequest: PendingRequest,position : Int = -1)
    fun onDocumentClick(pendingRequest: PendingRequest)
    fun onRejectClick(pendingRequest: PendingRequest)
    fun onApproveClick(pendingRequest: PendingRequest)
}
