/*
 * Holds filter options as a list of resident type strings and a list of wings.
 */
package com.velratix.belleviesociety.model.pendingapprovals

data class PendingApprovalFilterResponse(
    val data: Data,
    val statusCode: Int,
    val message: String?
) {
    data class Data(
        val residentTypes: List<String>,
        val wings: List<Wing>
    ) {
        /**
         * Because name and isChecked are var, a Wing can be changed in place; isChecked is false
         * unless the constructor is given a value.
         */
        data class Wing(
            val id: Int,
            var name: String,
            val slug: String,
            var isChecked: Boolean = false
        )
    }
}
