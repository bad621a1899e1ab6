/*
 * Approve-or-reject payload where only _id and approvalType are non-nullable.
 */
package com.velratix.belleviesociety.model.pendingapprovals.request

data class ApproveRejectRequest(
    val _id: String,
    val approvalType: String,
    val status: String?,
    val type: String?,
    val customerId: Int? = null,
    val familyId: String? = null,
    val isAdmin: Boolean? = null,
    val propertyId: Int? = null,
    val reasonForRejection: String? = null,
    val societyId: Int? = null,
    val userType: String? = null,
)
