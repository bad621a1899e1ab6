/*
 * Pending counts and requests, where each field is nullable so absent data stays null.
 */
package com.velratix.belleviesociety.model.home.statistics

data class Pending(
    val newUsers: Int?,
    val digitalId: Int?,
   val result: List<PendingRequest>?,
     val approvalPendingMessage: ApprovalPending?

)
