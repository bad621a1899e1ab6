/*
 * Declares what the app's data layer offers its callers: one suspend function per backend
 * operation, each returning a Flow of Resource wrapping that operation's response model. Callers
 * build most payloads themselves as OkHttp RequestBody values and often pass a per-call header map
 * with them. A few calls take typed request objects, plain ids or raw tokens instead. The
 * interface holds no state and fixes no order of calls, so any sequencing between operations is
 * left to callers and implementations.
 */
package com.velratix.belleviesociety.repository

import com.velratix.belleviesociety.model.home.residents.ResidentApproveRejectRequestResponseModel
import com.velratix.belleviesociety.model.home.residents.ResidentListingResponse
import com.velratix.belleviesociety.model.home.statistics.HomeData
import com.velratix.belleviesociety.model.home.statistics.SocietiesResponse
import com.velratix.belleviesociety.model.home.tickets.details.AddTicketNote
import com.velratix.belleviesociety.model.home.tickets.details.RCATagModel
import com.velratix.belleviesociety.model.home.tickets.details.TicketDetails
import com.velratix.belleviesociety.model.home.tickets.details.TicketsDepartmentResponse
import com.velratix.belleviesociety.model.home.tickets.details.UpdateTicketResponse
import com.velratix.belleviesociety.model.home.tickets.filters.FilterFlatsList
import com.velratix.belleviesociety.model.home.tickets.listing.TicketListingResponse
import com.velratix.belleviesociety.model.login.ConfigModel
import com.velratix.belleviesociety.model.login.GenerateOTPModel
import com.velratix.belleviesociety.model.login.VerifyOtpModel
import com.velratix.belleviesociety.model.main.ForceUpdateModel
import com.velratix.belleviesociety.model.main.TermsAndConditionModel
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalFilterResponse
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalResponse
import com.velratix.belleviesociety.model.pendingapprovals.ShortResponse
import com.velratix.belleviesociety.model.pendingapprovals.request.ApproveRejectRequest
import com.velratix.belleviesociety.model.pendingapprovals.request.PendingApprovalRequest
import com.velratix.belleviesociety.model.profile.ProfileModel
import com.velratix.belleviesociety.model.questionaire.UploadDocumentsResponseModel
import com.velratix.belleviesociety.model.questionaire.UploadUrlModel
import com.velratix.belleviesociety.model.raiseticket.CreateTicketConfigResponse
import com.velratix.belleviesociety.model.raiseticket.CreateTicketWingsAndFlatsResponse
import com.velratix.belleviesociety.model.raiseticket.SocitiesUnderFederationResponseModel
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import com.velratix.belleviesociety.model.raiseticket.TicketOwnerDetailResponse
import com.velratix.belleviesociety.ui.amenities.model.bookingListModel.AmenityBookingResponse
import com.velratix.belleviesociety.ui.amenities.model.filterModel.FilterResponse
import com.velratix.belleviesociety.ui.amenities.model.filterModel.amenityArea.AmenityAreaResponse
import com.velratix.belleviesociety.utils.helper.Resource

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

interface DataRepositorySource {
    /*Core APIs*/
    suspend fun getuploadurls(requestbody: RequestBody, headers: Map<String, String>): Flow<Resource<UploadUrlModel>>

    /**
     * Takes the destination as a complete URL string rather than a header map, and reports the
     * outcome only as a Boolean, so the caller gets no response model back from this upload.
     */
    suspend fun uploadImage(url: String, requestbody: RequestBody): Flow<Resource<Boolean>>

    suspend fun getConfigApi(): Flow<Resource<ConfigModel>>

    suspend fun getHomeData(requestbody: RequestBody, headers: Map<String, String>): Flow<Resource<HomeData>>

    suspend fun getList(requestbody: RequestBody, headers: Map<String, String>): Flow<Resource<ResidentListingResponse>>

    /**
     * Headers come before the body here, the reverse of most methods in this interface, so
     * positional callers must keep this order.
     */
    suspend fun createTicket(headers: Map<String, String>, requestbody: RequestBody): Flow<Resource<SuccessModel>>

    suspend fun getTicketConfig(headers: Map<String, String>): Flow<Resource<CreateTicketConfigResponse>>

    /**
     * Identifies the federation by a numeric id alone, with no body and no header map.
     */
    suspend fun getSocietiesUnderFederationData(federationId: Int): Flow<Resource<SocitiesUnderFederationResponseModel>>

    suspend fun getTicketWingsAndFlats(requestbody: RequestBody): Flow<Resource<CreateTicketWingsAndFlatsResponse>>

    suspend fun getTicketListing(requestbody: RequestBody, headers: Map<String, String>): Flow<Resource<TicketListingResponse>>

    suspend fun getTicketDetails(ticketID: String, headers: Map<String, String>): Flow<Resource<TicketDetails>>

    /**
     * Comment, status change and transfer share one shape: a body, the ticket id as a separate
     * String, and headers. Each answers with UpdateTicketResponse, so a caller can handle their
     * results alike.
     */
    suspend fun addCommentToTicket(requestbody: RequestBody, ticketID: String, headers: Map<String, String>): Flow<Resource<UpdateTicketResponse>>

    suspend fun updateTicketStatus(requestbody: RequestBody, ticketID: String, headers: Map<String, String>): Flow<Resource<UpdateTicketResponse>>

    /**
     * Adding and updating notes take only a body, without headers, and both return AddTicketNote.
     */
    suspend fun addTicketNotes(requestbody: RequestBody): Flow<Resource<AddTicketNote>>

    /**
     * One of two ways to save the device token; this one takes no JWT, while the next takes it as
     * an explicit argument, so the caller picks by whether it holds a session token.
     */
    suspend fun saveDeviceTokenNoJWT(token: String): Flow<Resource<SuccessModel>>

    suspend fun saveDeviceTokenWithJWT(jwtToken: String, token: String): Flow<Resource<SuccessModel>>

    suspend fun transferTicket(requestbody: RequestBody, ticketID: String, headers: Map<String, String>): Flow<Resource<UpdateTicketResponse>>

    suspend fun updateAppTracker(headers: Map<String, String>): Flow<Resource<SuccessModel>>

    suspend fun updateTicketNotes(requestbody: RequestBody): Flow<Resource<AddTicketNote>>

    suspend fun getRCATagsListDataApi(headers: Map<String, String>): Flow<Resource<RCATagModel>>

    suspend fun getTicketDepartmentsData(headers: Map<String, String>): Flow<Resource<TicketsDepartmentResponse>>

    suspend fun getprofile(): Flow<Resource<ProfileModel>>

    /**
     * This and getTicketsFilterFlatList return the same FilterFlatsList type, so their results can
     * feed the same flat picker.
     */
    suspend fun getFlatList(requestBody: RequestBody, headers: Map<String, String>): Flow<Resource<FilterFlatsList>>

    suspend fun getTicketsFilterFlatList(requestbody: RequestBody, headers: Map<String, String>): Flow<Resource<FilterFlatsList>>

    suspend fun updateSociety(changeSocietyId: Int): Flow<Resource<SuccessModel>>

    /**
     * Logout receives both tokens as plain strings instead of a header map, so the caller must
     * still hold them at logout time.
     */
    suspend fun logoutApi(authToken: String, fcmToken: String): Flow<Resource<SuccessModel>>

    suspend fun requestEmailMobileAccess(requestbody: RequestBody): Flow<Resource<SuccessModel>>

    /**
     * Generation takes only an email. Verification and resend take an oid string, and resend
     * returns the same GenerateOTPModel type as generation.
     */
    suspend fun generateotp(email: String): Flow<Resource<GenerateOTPModel>>

    suspend fun verifyOtpApi(oid: String, otp: String): Flow<Resource<VerifyOtpModel>>

    suspend fun resendOtpApi(oid: String): Flow<Resource<GenerateOTPModel>>

    /**
     * Unlike most calls, approvals use typed request objects rather than a prebuilt RequestBody.
     */
    suspend fun updateApproveReject(request: ApproveRejectRequest): Flow<Resource<ShortResponse>>

    suspend fun approveRejectResidentRequest(requestbody: RequestBody, headers: Map<String, String>): Flow<Resource<ResidentApproveRejectRequestResponseModel>>

    suspend fun getPendingApprovalFilters(): Flow<Resource<PendingApprovalFilterResponse>>

    suspend fun getPendingApprovals(request: PendingApprovalRequest, headers: Map<String, String>): Flow<Resource<PendingApprovalResponse>>

    /**
     * The terms document is chosen by a path string supplied by the caller.
     */
    suspend fun getTermsAndCondition(path: String): Flow<Resource<TermsAndConditionModel>>

    suspend fun getSocietiesData(): Flow<Resource<SocietiesResponse>>

    suspend fun getTicketOwnerDetails(propertyId: String): Flow<Resource<TicketOwnerDetailResponse>>

    suspend fun getAmenityArea(requestBody: RequestBody): Flow<Resource<AmenityAreaResponse>>

    suspend fun getAmenityFilterData(): Flow<Resource<FilterResponse>>

    suspend fun getAmenityBookingList(requestbody: RequestBody): Flow<Resource<AmenityBookingResponse>>

    suspend  fun getForceUpdateCheckApi(): Flow<Resource<ForceUpdateModel>>

    suspend fun uploadDocuments(requestbody: RequestBody): Flow<Resource<UploadDocumentsResponseModel>>


}
