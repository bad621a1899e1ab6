/*
 * Nullable reply model: status code, message, and nested message-plus-status data.
 */
package com.velratix.belleviesociety.model.pendingapprovals

data class ShortResponse(
    val `data`: Data?,
    val statusCode: Int?,
    val message: String?
) {
    data class Data(
        val message: String?,
        val status: Boolean?
    )
}
