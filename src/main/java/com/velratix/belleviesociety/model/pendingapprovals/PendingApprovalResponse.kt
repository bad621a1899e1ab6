/*
 * Wraps an optional pending-approval message object and an optional list of resident requests,
 * with every field nullable, including the status code.
 */
package com.velratix.belleviesociety.model.pendingapprovals

import com.velratix.belleviesociety.model.home.statistics.ApprovalPending
import com.velratix.belleviesociety.model.home.statistics.PendingRequest

data class PendingApprovalResponse(
    val data: Data?,
    val statusCode: Int?,
    val message: String?,
) {
    data class Data(
        val approvalPendingMessage: ApprovalPending?,
        val residentsData: List<PendingRequest>?,
    )
}
