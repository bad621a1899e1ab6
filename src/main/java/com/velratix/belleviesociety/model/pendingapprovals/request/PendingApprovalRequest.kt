/*
 * Paged query model holding a page number, a record count, a type, and a Filter of optional
 * criteria that are all null by default, so callers set only what they need.
 */
package com.velratix.belleviesociety.model.pendingapprovals.request

import com.google.gson.annotations.SerializedName

data class PendingApprovalRequest(
    val currentPage: Int,
    val filter: Filter = Filter(),
    val numberOfRecords: Int,
    val type: String
) {
    /**
     * SerializedName maps Kotlin names to JSON keys; for example, flatNum is written as propertyId
     * and customerId as residentID.
     */
    class Filter(
        @SerializedName("residentID")
        var customerId: Long? = null,
        var email: String? = null,
        var firstName: String? = null,
        @SerializedName("propertyId")
        var flatNum: List<Int>? = null,
        var lastName: String? = null,
        @SerializedName("mobile")
        var mobileNo: String? = null,
        @SerializedName("possessionEndDate")
        var possessionDate_endDate: Long? = null,
        @SerializedName("possessionStartDate")
        var possessionDate_startDate: Long? = null,
        var societyId: List<Int>? = null,
        @SerializedName("tenureEndDate")
        var tenureDate_endDate: Long? = null,
        @SerializedName("tenureStartDate")
        var tenureDate_startDate: Long? = null,
        @SerializedName("userTypes")
        var userType: List<String>? = null,
        var wingId: List<Int>? = null,
        var search:String? = null,
    )
}
