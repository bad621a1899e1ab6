/*
 * Carries four nullable strings: society, federation, adminMember and adminTenant.
 */
package com.velratix.belleviesociety.model.home.statistics

data class ApprovalPending(
    val society: String?,
    val federation: String?,
    val adminMember: String?,
    val adminTenant: String?
)
