/*
 * Holds one pending request record as a Serializable data class, with nested Serializable types
 * for attached documents and removal and rejection details; nearly every field is nullable.
 */
package com.velratix.belleviesociety.model.home.statistics

import java.io.Serializable
import java.util.ArrayList

/**
 * Var fields such as email, mobileNo, the click flags and picture fields can change after
 * construction, and since they are constructor properties this also changes equals and hashCode;
 * propertyId and residentId default to 0, the document lists to null, both click flags to true.
 */
data class PendingRequest(
    val _id : String?,
    val projectId : Int?,
    val customerId : Int?,
    val approvalStatus : String?,
    val userType : String?,
    val requestType : String?,
    var email : String?,
    val createdAt : String?,
    val firstName : String?,
    val familyId : String?,
    val flatNum : String?,
    val wingId : String?,
    val id : Int?,
    val lastName : String?,
    var mobileNo : String?,
    val possessionDate : Long?,
    val tenureDate : Long?,
    val createdDate : Long?,
    val societyId : Int?,
    val societyName : String?,
    val wingName : String?,
    val propertyId : Int? = 0,
    val residentId : Int ?= 0,
    val isAdmin   : Boolean?,
    val approvalConfig : String?,
    val reasonForRejection : String?,
    val rejectedDetails : RejectDetails?,
    val deletedReason : String?,
    val removedDetails : RemovedDetails?,
    val removedFrom : RemovedFrom?,
    val otherDocuments : ArrayList<Documents>? = null,
    val adminOtherDocuments : ArrayList<Documents>? = null,
    var isMobileClickEnabled: Boolean = true,
    var isEmailClickEnabled: Boolean = true,

    var profilePic : String?,
    var digitalProfilePic : String?,
    var newDigitalProfilePic : String?

    ): Serializable {
    /**
     * Nested types must stay Serializable, since serializing a PendingRequest writes them too and
     * would otherwise throw NotSerializableException.
     */
    data class Documents(
        val type : String?,
        val images :List<String>?
    ) : Serializable

    data class RemovedFrom(
        val source : String?,
        val sourceType : String?
    ) : Serializable

    data class RemovedDetails(
        val name : String?,
        val userType : String?,
        val epoch : Long?,
        val date : String?
    ) : Serializable
    /**
     * Unlike RemovedDetails, epoch comes after date here, so positional calls must keep this
     * order.
     */
    data class RejectDetails(val name : String?,val userType : String?,val adminId : Int?,val date : String?,val epoch : Long?) : Serializable
}
