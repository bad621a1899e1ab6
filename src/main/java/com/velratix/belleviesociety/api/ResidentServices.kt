/*
 * Declares Retrofit suspend calls for resident listings, pending approvals, approval updates and
 * owner details. POST calls send the caller-built body unchanged. All of them except
 * updateApprovalRequest also take a header map, and each entry in it becomes a request header.
 */
package com.velratix.belleviesociety.api

import com.velratix.belleviesociety.model.home.residents.ResidentApproveRejectRequestResponseModel
import com.velratix.belleviesociety.model.home.residents.ResidentListingResponse
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalResponse
import com.velratix.belleviesociety.model.pendingapprovals.ShortResponse
import com.velratix.belleviesociety.model.raiseticket.TicketOwnerDetailResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface ResidentServices {

    @POST("getList")
    suspend fun getList(
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<ResidentListingResponse>

    @POST("getPendingList")
    suspend fun getPendingApprovals(
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<PendingApprovalResponse>

    /**
     * Unlike the other POSTs here, this one takes no header map, so the method sends only the
     * body.
     */
    @POST("updateApprovalRequest")
    suspend fun updateApprovalRequest(
        @Body requestBody: RequestBody
    ): Response<ShortResponse>

    @POST("approveReject")
    suspend fun approveRejectResident(
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<ResidentApproveRejectRequestResponseModel>

    /**
     * encoded=true puts propertyId into the path unescaped, so a value containing a slash or
     * question mark changes the URL instead of being escaped.
     */
    @GET("ownersDetail/{propertyId}")
    suspend fun getTicketOwnerDetails(
        @Path(value = "propertyId", encoded = true) propertyId: String
    ): Response<TicketOwnerDetailResponse>

}
