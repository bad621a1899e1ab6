/*
 * Declares Retrofit suspend calls for the profile menu, access requests, resident filters,
 * departments and flat lists. Calls that take a header map add each entry as a request header, so
 * any auth or scope values come from the caller; the other calls set no headers of their own.
 */
package com.velratix.belleviesociety.api

import com.velratix.belleviesociety.model.home.tickets.details.TicketsDepartmentResponse
import com.velratix.belleviesociety.model.home.tickets.filters.FilterFlatsList
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalFilterResponse
import com.velratix.belleviesociety.model.profile.ProfileModel
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface CommonServices {

    @GET("profileMenu")
    suspend fun getProfileApi(): Response<ProfileModel>

    @POST("requestAccess")
    suspend fun requestMobileEmailAccess(@Body requestBody: RequestBody): Response<SuccessModel>

    @GET("residentFilter")
    suspend fun getPendingApprovalFilters(): Response<PendingApprovalFilterResponse>

    @GET("departmentsData")
    suspend fun getDepartmentsData(@HeaderMap headers: Map<String, String>): Response<TicketsDepartmentResponse>


    /**
     * The caller-built body is sent as is, and each entry of the header map is added as a request
     * header.
     */
    @POST("flatList")
    suspend fun getTicketsFilterFlatList(
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<FilterFlatsList>

}
