/*
 * Holds nullable active, pending and total counts; only total can be reassigned.
 */
package com.velratix.belleviesociety.model.home.statistics

data class Counts(
    val active: Int?,
    val pending: Int?,
    var total: Int?
)
