/*
 * Declares Retrofit suspend calls for the ticket lifecycle: config, creation, listing, details,
 * RCA tags, status updates, transfers, comments and notes. Most calls pair a caller-built body
 * with a header map whose entries become request headers, but addTicketNotes and updateTicketNotes
 * send only a body. Results come back as Retrofit Responses, which the caller checks for the HTTP
 * status.
 */
package com.velratix.belleviesociety.api

import com.velratix.belleviesociety.model.home.tickets.details.AddTicketNote
import com.velratix.belleviesociety.model.home.tickets.details.RCATagModel
import com.velratix.belleviesociety.model.home.tickets.details.TicketDetails
import com.velratix.belleviesociety.model.home.tickets.details.UpdateTicketResponse
import com.velratix.belleviesociety.model.home.tickets.listing.TicketListingResponse
import com.velratix.belleviesociety.model.raiseticket.CreateTicketConfigResponse
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface TicketsServices {

    @GET("getTicketConfig")
    suspend fun getTicketConfig(
        @HeaderMap headers: Map<String, String>
    ): Response<CreateTicketConfigResponse>


    /**
     * The header map comes before the body here, unlike in the other POSTs. Retrofit binds
     * parameters by annotation, so the order matters only to callers.
     */
    @POST("create")
    suspend fun createTicket(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: RequestBody
    ): Response<SuccessModel>

    @POST("list")
    suspend fun getTicketListing(
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<TicketListingResponse>

    /**
     * The id is added as a query parameter, so id 42 requests detail?id=42.
     */
    @GET("detail")
    suspend fun getTicketDetails(
        @Query("id") id: String,
        @HeaderMap headers: Map<String, String>
    ): Response<TicketDetails>

    @GET("getRcaTags")
    suspend fun getRCATagsListDataApi(
        @HeaderMap headers: Map<String, String>
    ): Response<RCATagModel>


    @POST("updateStatus")
    suspend fun updateStatus(
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<UpdateTicketResponse>

    @POST("transferTicket")
    suspend fun transferTicket(
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<UpdateTicketResponse>
    @POST("addComment")
    suspend fun addTicketComment(
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<UpdateTicketResponse>
    @POST("addNotes")
    suspend fun addTicketNotes(
        @Body requestBody: RequestBody
    ): Response<AddTicketNote>

    /**
     * Posts to the same updateStatus path as updateStatus above, but sends no headers and parses
     * the reply as AddTicketNote.
     */
    @POST("updateStatus")
    suspend fun updateTicketNotes(
        @Body requestBody: RequestBody
    ): Response<AddTicketNote>


}
