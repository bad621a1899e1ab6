/*
 * Reply payload holding an optional status flag, a message and a PendingRequest record, with each
 * field mapped from its JSON key by Gson.
 */
package com.velratix.belleviesociety.model.home.residents

import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.google.gson.annotations.SerializedName

data class ResidentApproveRejectData(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("message")
    val message: String,
    @SerializedName("pendingRequest")
    val pendingRequest: PendingRequest
)
