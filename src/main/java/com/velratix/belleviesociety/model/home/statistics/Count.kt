/*
 * Holds nullable owners, tenants and total; total is stored rather than summed.
 */
package com.velratix.belleviesociety.model.home.statistics

data class Count(
    val owners: Int?,
    val tenants: Int?,
    val total: Int?
)
