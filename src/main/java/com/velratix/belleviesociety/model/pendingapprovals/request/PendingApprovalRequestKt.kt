/*
 * Extension functions that serialize the pending-approval request and its Filter with Gson.
 */
@file:JvmName("PendingApprovalRequestKt")

package com.velratix.belleviesociety.model.pendingapprovals.request

import com.google.gson.GsonBuilder

/**
 * Gson's default settings omit null fields.
 */
fun PendingApprovalRequest.Filter.toJson(): String {
    val gson = GsonBuilder().create()
    return gson.toJson(this)
}
fun PendingApprovalRequest.toJson(): String {
    return GsonBuilder().create().toJson(this)
}
