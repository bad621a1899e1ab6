/*
 * Wraps a possibly null list of PendingRequest entries.
 */
package com.velratix.belleviesociety.model.home.residents

import com.velratix.belleviesociety.model.home.statistics.PendingRequest

data class ResidentData(
    val residentsData: List<PendingRequest>?
)
