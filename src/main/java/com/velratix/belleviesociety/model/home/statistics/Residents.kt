/*
 * Resident counts and requests, where isNewDataAdded is a mutable flag that defaults to false when
 * not supplied.
 */
package com.velratix.belleviesociety.model.home.statistics

data class Residents(
    val counts: Count?,
    var pendingRequests: List<PendingRequest>?,
    val isActionable: Boolean?,
    var isNewDataAdded: Boolean = false,
    val approved: Count?,
    val pending: Pending?
)
