/*
 * Declares the app's network contract as one interface of suspend functions, one per remote call,
 * each returning its parsed model wrapped in Resource. Callers mostly pass request bodies already
 * built as OkHttp RequestBody objects, and many calls also take a map of headers that the caller
 * assembles for that request. Only the pending-approval calls take typed request objects instead
 * of a RequestBody. Because every member is suspend, each must be called from a coroutine or
 * another suspend function.
 */
package com.velratix.belleviesociety.remote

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

import okhttp3.RequestBody

/*
 * Description: This interface provide all API services.
 */
interface RemoteDataSource {

    /**
     * Starts the login flow from the mobile number alone; no headers, body or token are passed.
     */
    suspend fun createOtpApi(mobileNo: String): Resource<GenerateOTPModel>

    /**
     * resendOtpApi and verifyOtpApi both take an oid string, so the same identifier is handed to
     * each; verification adds the otp the user entered.
     */
    suspend fun resendOtpApi(oid: String): Resource<GenerateOTPModel>

    suspend fun verifyOtpApi(oid: String, otp: String): Resource<VerifyOtpModel>

    /**
     * Takes a prepared body plus a header map, the pattern most ticket and resident calls below
     * also follow.
     */
    suspend fun getHomeData(
        requestbody: RequestBody,
        headers: Map<String, String>
    ): Resource<HomeData>

    /**
     * Takes only the numeric id of the society to switch to and returns the shared SuccessModel.
     */
    suspend fun updateSociety(
        changeSocietyId: Int
    ): Resource<SuccessModel>

    /**
     * The auth token is passed in directly alongside the FCM token rather than through a header
     * map.
     */
    suspend fun logoutApi(
        authToken: String,
        fcmToken: String
    ): Resource<SuccessModel>

    suspend fun getSocietiesData(): Resource<SocietiesResponse>

    /**
     * The target is a full url string chosen by the caller, and the result is a plain Boolean
     * rather than a response model.
     */
    suspend fun uploadImage(
        url: String,
        requestbody: RequestBody
    ): Resource<Boolean>

    suspend fun getConfigApi(): Resource<ConfigModel>

    suspend fun checkForceUpdateAPi(): Resource<ForceUpdateModel>

    suspend fun getuploadurls(
        requestbody: RequestBody,
        headers: Map<String, String>
    ): Resource<UploadUrlModel>

    suspend fun getProfile(): Resource<ProfileModel>

    /**
     * Takes only a body, with no header map, unlike getuploadurls above.
     */
    suspend fun uploadDocuments(
        requestbody: RequestBody,
    ): Resource<UploadDocumentsResponseModel>

    suspend fun getTicketListing(
        requestbody: RequestBody,
        headers: Map<String, String>
    ): Resource<TicketListingResponse>

    /**
     * Addresses the ticket by its string id and sends no body.
     */
    suspend fun getTicketDetails(
        ticketID: String,
        headers: Map<String, String>
    ): Resource<TicketDetails>

    suspend fun getFlatList(
        requestBody: RequestBody,
        headers: Map<String, String>
    ): Resource<FilterFlatsList>

    /**
     * updateTicketStatus, transferTicket and addCommentToTicket share one shape: a body, the
     * ticket id passed apart from it, headers, and an UpdateTicketResponse.
     */
    suspend fun updateTicketStatus(
        requestbody: RequestBody,
        ticketId: String,
        headers: Map<String, String>
    ): Resource<UpdateTicketResponse>

    suspend fun transferTicket(
        requestbody: RequestBody,
        ticketId: String,
        headers: Map<String, String>
    ): Resource<UpdateTicketResponse>

    suspend fun addCommentToTicket(
        requestbody: RequestBody,
        ticketId: String,
        headers: Map<String, String>
    ): Resource<UpdateTicketResponse>

    /**
     * Note calls take only a body and no headers; updateTicketNotes below returns the same
     * AddTicketNote type.
     */
    suspend fun addTicketNotes(
        requestbody: RequestBody,
    ): Resource<AddTicketNote>

    suspend fun getList(
        requestbody: RequestBody,
        headers: Map<String, String>
    ): Resource<ResidentListingResponse>

    /**
     * Returns the same FilterFlatsList type as getFlatList, from its own body and headers.
     */
    suspend fun getTicketsFilterFlatsList(
        requestbody: RequestBody,
        headers: Map<String, String>
    ): Resource<FilterFlatsList>

    suspend fun getDepartmentData(
        headers: Map<String, String>
    ): Resource<TicketsDepartmentResponse>

    suspend fun getRCATagsListDataApi(
        headers: Map<String, String>
    ): Resource<RCATagModel>

    /**
     * Device-token registration has two forms: this one with an auth token passed in, and
     * saveDeviceTokenNoJWT with only the device token.
     */
    suspend fun saveDeviceTokenWithJWT(
        authToken: String,
        token: String
    ): Resource<SuccessModel>

    suspend fun saveDeviceTokenNoJWT(
        token: String
    ): Resource<SuccessModel>

    /**
     * Takes a path string and no headers.
     */
    suspend fun getTermsAndCondition(path: String): Resource<TermsAndConditionModel>

    suspend fun updateTicketNotes(
        requestbody: RequestBody
    ): Resource<AddTicketNote>

    suspend fun approveRejectResidents(
        requestbody: RequestBody,
        headers: Map<String, String>
    ): Resource<ResidentApproveRejectRequestResponseModel>

    /**
     * The amenity calls take either nothing or a body, never a header map.
     */
    suspend fun getAmenityFilterData(): Resource<FilterResponse>

    suspend fun getAmenityArea(
        requestBody: RequestBody
    ): Resource<AmenityAreaResponse>

    suspend fun getAmenityBookingList(
        requestbody: RequestBody
    ): Resource<AmenityBookingResponse>

    /**
     * federationId is an Int, the same type as changeSocietyId in updateSociety.
     */
    suspend fun getSocietiesUnderFederationData(
        federationId: Int
    ): Resource<SocitiesUnderFederationResponseModel>

    suspend fun getTicketConfig(
        headers: Map<String, String>
    ): Resource<CreateTicketConfigResponse>

    /**
     * Here the headers come before the body, the reverse of the order used by the other calls that
     * take both.
     */
    suspend fun createTicket(
        headers: Map<String, String>,
        requestbody: RequestBody
    ): Resource<SuccessModel>

    suspend fun getTicketWingsAndFlats(
        requestbody: RequestBody
    ): Resource<CreateTicketWingsAndFlatsResponse>

    suspend fun requestEmailMobileAccess(
        requestbody: RequestBody
    ): Resource<SuccessModel>

    /**
     * propertyId is passed as a String and no body or headers are sent.
     */
    suspend fun getTicketOwnerDetails(
        propertyId: String
    ): Resource<TicketOwnerDetailResponse>

    suspend fun getPendingApprovalFilters(
    ): Resource<PendingApprovalFilterResponse>

    /**
     * Takes a typed PendingApprovalRequest instead of a RequestBody, together with the usual
     * header map.
     */
    suspend fun getPendingApprovals(
        request: PendingApprovalRequest,
        headers: Map<String, String>
    ): Resource<PendingApprovalResponse>

    /**
     * Sends only headers, with no body, and returns a SuccessModel.
     */
    suspend fun updateAppTracker(
        headers: Map<String, String>
    ): Resource<SuccessModel>
    /**
     * Takes a typed ApproveRejectRequest and no headers, and returns a ShortResponse rather than
     * the SuccessModel used by other update calls.
     */
    suspend fun updateApproveReject(
        request: ApproveRejectRequest
    ): Resource<ShortResponse>
}
