/*
 * Holds one ticket record from a listing, with its people, place, category, status, comments and
 * RCA tags. Every field except ticketPos is nullable, so any of them may be null, but ticketPos
 * must always be supplied. Fields declared var, such as status, statusSlug, assignedTo, category
 * and comments, can be changed on an existing instance.
 */
package com.velratix.belleviesociety.model.home.tickets.listing

import android.os.Parcelable
import com.velratix.belleviesociety.model.home.tickets.details.RCATagModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor properties only, so a new field
 * must be added there to survive parceling.
 */
@Parcelize
data class DataX(
    val _id: String?,
    val adminId: Int?,
    val area: String?,
    val areaId: Int?,
    var assignedTo: String?,
    val escalatedTo: String?,
    var category: String?,
    var categoryId: Int?,
    val childSocietyId: List<String>?,
    val createdAt: String?,
    val customerId: Int?,
    val date: Long?,
    var departmentId: Int?,
    var departmentName: String?,
    val description: String?,
    val feedback: String?,
    val firstName: String?,
    val flatNo: Int?,
    val flatNum: String?,
    val id: Int?,
    val images: List<String>?,
    val isFederation: Boolean?,
    val lastName: String?,
    val memberFamilyId: String?,
    val propertyData: PropertyData?,
    var comments: ArrayList<Comments>?,
    val propertyId: Int?,
    val rating: Int?,
    val resolutionBy: Long?,
    val resolvedAt: Long?,
    val resolvedBy: String?,
    val societyId: Int?,
    val societyName: String?,
    var status: String?,
    var statusSlug: String?,
    var subCategory: String?,
    var subCategoryId: Int?,
    val tenantFamilyId: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val userType: String?,
    val wingName: String?,
    var ticketPos: Int,
    val rcaTag: ArrayList<RCATagModel.RcaTag>?,
    val onHoldRestricted: Boolean?,
) : Parcelable
