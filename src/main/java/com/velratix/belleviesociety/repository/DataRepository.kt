/*
 * Turns each backend operation into a Flow that runs once, by handing the work to
 * RemoteRepository. Each override builds a cold flow. When collected, it makes exactly one call on
 * remoteRepository, emits the Resource that call returns, and completes. flowOn(ioDispatcher) runs
 * that call in the injected context, while the collector stays in its own context. Calling a
 * method sends nothing; the request goes out only on collection, and collecting the same flow
 * again sends it again. Request bodies, header maps and ids are passed to the remote layer
 * unchanged.
 */
package com.velratix.belleviesociety.repository

import com.velratix.belleviesociety.di.LocalData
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
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody

/**
 * Dependencies arrive through constructor injection. ioDispatcher is the context in which the
 * upstream of every flow below runs, so the remote calls never execute on the collector's
 * dispatcher.
 */
class DataRepository @Inject constructor(
    private val remoteRepository: RemoteRepository,
    private val localRepository: LocalData,
    private val ioDispatcher: CoroutineContext
) :  DataRepositorySource {
    /**
     * There is no caching here: each collection fetches the config afresh, so collecting this flow
     * twice yields two requests and two emissions.
     */
    override suspend fun getConfigApi(): Flow<Resource<ConfigModel>> = flow {
        emit(remoteRepository.getConfigApi())
    }.flowOn(ioDispatcher)
    /**
     * The flow emits one value and ends. If remoteRepository throws instead of returning a
     * Resource, the exception reaches the collector, because the builder has no catch of its own.
     */
    override suspend fun resendOtpApi(oid: String): Flow<Resource<GenerateOTPModel>> =  flow {
        emit(remoteRepository.resendOtpApi(oid))
    }.flowOn(ioDispatcher)

    /**
     * Arguments keep their order, oid then otp, in the forwarded call.
     */
    override suspend fun verifyOtpApi(oid:  String, otp: String): Flow<Resource<VerifyOtpModel>> =
        flow {
            emit(remoteRepository.verifyOtpApi(oid, otp))
        }.flowOn(ioDispatcher)

    /**
     * This is the counterpart of saveDeviceTokenWithJWT below; it forwards only the device token
     * and no JWT argument.
     */
    override suspend fun saveDeviceTokenNoJWT(token: String): Flow<Resource<SuccessModel>> = flow {
        emit(remoteRepository.saveDeviceTokenNoJWT(token))
    }.flowOn(ioDispatcher)

    /**
     * Backed by remoteRepository.createOtpApi; the email is forwarded unchanged, though the remote
     * method has a different name.
     */
    override suspend fun generateotp(email: String): Flow<Resource<GenerateOTPModel>> = flow {
        emit(remoteRepository.createOtpApi(email))
    }.flowOn(ioDispatcher)

    override suspend fun getprofile(): Flow<Resource<ProfileModel>> = flow {
        emit(remoteRepository.getProfile())
    }.flowOn(ioDispatcher)

    /**
     * The caller chooses the url, which is forwarded together with the body. The result is a
     * Resource wrapping a Boolean rather than a response model.
     */
    override suspend fun uploadImage(
        url: String,
        requestbody: RequestBody
    ): Flow<Resource<Boolean>> = flow {
        emit(remoteRepository.uploadImage(url, requestbody))
    }.flowOn(ioDispatcher)

    /**
     * Unlike uploadImage, this takes caller-supplied headers, which are passed through as given.
     */
    override suspend fun getuploadurls(
        requestbody: RequestBody,
        headers: Map<String, String>
    ): Flow<Resource<UploadUrlModel>> =
        flow {
            emit(remoteRepository.getuploadurls(requestbody, headers))
        }.flowOn(ioDispatcher)

    /**
     * authToken and fcmToken are forwarded in that same order.
     */
    override suspend fun logoutApi(authToken: String, fcmToken: String): Flow<Resource<SuccessModel>> = flow {
        emit(remoteRepository.logoutApi( authToken, fcmToken))
    }.flowOn(ioDispatcher)

    /**
     * Takes only a body and no header map.
     */
    override suspend fun uploadDocuments(requestbody: RequestBody): Flow<Resource<UploadDocumentsResponseModel>> = flow {
        emit(remoteRepository.uploadDocuments(requestbody))
    }.flowOn(ioDispatcher)

    /**
     * Both tokens are forwarded in declaration order, JWT first, then the device token.
     */
    override suspend fun saveDeviceTokenWithJWT(
        JwtToken: String,
        token: String
    ): Flow<Resource<SuccessModel>> = flow {
        emit(remoteRepository.saveDeviceTokenWithJWT(JwtToken, token))
    }.flowOn(ioDispatcher)

    override suspend fun getSocietiesData(): Flow<Resource<SocietiesResponse>> = flow {
        emit(remoteRepository.getSocietiesData())
    }.flowOn(ioDispatcher)

    /**
     * Delegates to checkForceUpdateAPi. As with the other methods, the check runs on ioDispatcher
     * only once collection starts, not when this method returns.
     */
    override suspend fun getForceUpdateCheckApi(): Flow<Resource<ForceUpdateModel>>  = flow {
       emit(remoteRepository.checkForceUpdateAPi())
    }.flowOn(ioDispatcher)

    /**
     * The headers map is passed through unmodified and this class adds none of its own, so callers
     * must supply every header the remote call relies on.
     */
    override suspend fun getHomeData(
        requestbody: RequestBody,
        headers: Map<String, String>
    ): Flow<Resource<HomeData>> = flow {
       emit(remoteRepository.getHomeData(requestbody,headers))
   }.flowOn(ioDispatcher)

    override suspend fun getTicketListing(
        requestbody: RequestBody,
        headers: Map<String, String>
    ): Flow<Resource<TicketListingResponse>> = flow {
        emit(remoteRepository.getTicketListing(requestbody,headers))
    }.flowOn(ioDispatcher)

    /**
     * ticketID travels as its own argument next to the headers rather than inside a request body.
     */
    override suspend fun getTicketDetails(
        ticketID: String,
        headers: Map<String, String>
    ): Flow<Resource<TicketDetails>> = flow {
        emit(remoteRepository.getTicketDetails(ticketID,headers))
    }.flowOn(ioDispatcher)

    override suspend fun getRCATagsListDataApi(headers: Map<String, String>): Flow<Resource<RCATagModel>> = flow {
        emit(remoteRepository.getRCATagsListDataApi(headers))
    }.flowOn(ioDispatcher)

    /**
     * Delegates to getTicketsFilterFlatsList. getFlatList at the end of the class also returns
     * FilterFlatsList but calls a different remote method.
     */
    override suspend fun getTicketsFilterFlatList(requestbody: RequestBody, headers: Map<String, String>): Flow<Resource<FilterFlatsList>> =  flow {
        emit(remoteRepository.getTicketsFilterFlatsList(requestbody, headers))
    }.flowOn(ioDispatcher)

    /**
     * Backed by remoteRepository.getDepartmentData, with only headers as input.
     */
    override suspend fun getTicketDepartmentsData(headers: Map<String, String>): Flow<Resource<TicketsDepartmentResponse>> = flow {
        emit(remoteRepository.getDepartmentData(headers))
    }.flowOn(ioDispatcher)

    /**
     * The forwarded order is body, then ticketId, then headers; transferTicket and
     * updateTicketStatus use the same order.
     */
    override suspend fun addCommentToTicket(
        requestbody: RequestBody,
        ticketId: String,
        headers: Map<String, String>
    ): Flow<Resource<UpdateTicketResponse>> = flow {
        emit(remoteRepository.addCommentToTicket(requestbody, ticketId, headers))
    }.flowOn(ioDispatcher)

    /**
     * Returns a ResidentListingResponse; the paging or filter criteria are whatever the caller
     * encoded into the body.
     */
    override suspend fun getList(
        requestbody: RequestBody,
        headers: Map<String, String>
    ): Flow<Resource<ResidentListingResponse>> =
        flow {
            emit(remoteRepository.getList(requestbody, headers))
        }.flowOn(ioDispatcher)

    /**
     * Backed by remoteRepository.approveRejectResidents; the decision is carried in the body, not
     * in a separate parameter.
     */
    override suspend fun approveRejectResidentRequest(
        requestbody: RequestBody,
        headers: Map<String, String>
    ): Flow<Resource<ResidentApproveRejectRequestResponseModel>>  =
        flow {
            emit(remoteRepository.approveRejectResidents(requestbody, headers))
        }.flowOn(ioDispatcher)

    /**
     * Needs only headers; the SuccessModel result is emitted as received.
     */
    override suspend fun updateAppTracker(headers: Map<String, String>): Flow<Resource<SuccessModel>> = flow {
        emit(remoteRepository.updateAppTracker(headers))
    }.flowOn(ioDispatcher)

    /**
     * Shares UpdateTicketResponse with addCommentToTicket and updateTicketStatus, so one collector
     * can handle all three results the same way.
     */
    override suspend fun transferTicket(requestbody: RequestBody, ticketId: String, headers: Map<String, String>): Flow<Resource<UpdateTicketResponse>> = flow {
        emit(remoteRepository.transferTicket(requestbody, ticketId, headers))
    }.flowOn(ioDispatcher)

    override suspend fun updateTicketStatus(requestbody: RequestBody, ticketId: String, headers: Map<String, String>): Flow<Resource<UpdateTicketResponse>>  = flow {
       emit(remoteRepository.updateTicketStatus(requestbody, ticketId, headers))
    }.flowOn(ioDispatcher)

    /**
     * updateTicketNotes and addTicketNotes both take just a body and both emit AddTicketNote; they
     * differ only in the remote method they call.
     */
    override suspend fun updateTicketNotes(requestbody: RequestBody): Flow<Resource<AddTicketNote>> = flow {
        emit(remoteRepository.updateTicketNotes(requestbody))
    }.flowOn(ioDispatcher)

    override suspend fun addTicketNotes(requestbody: RequestBody): Flow<Resource<AddTicketNote>> = flow {
        emit(remoteRepository.addTicketNotes(requestbody))
    }.flowOn(ioDispatcher)

    /**
     * federationId is an Int here, while ticket and property ids elsewhere in this class are
     * Strings.
     */
    override suspend fun getSocietiesUnderFederationData(federationId: Int): Flow<Resource<SocitiesUnderFederationResponseModel>> = flow {
        emit(remoteRepository.getSocietiesUnderFederationData(federationId))
    }.flowOn(ioDispatcher)

    /**
     * changeSocietyId is forwarded as is; any effect on locally stored society state is not
     * handled in this class.
     */
    override suspend fun updateSociety(changeSocietyId: Int): Flow<Resource<SuccessModel>> = flow {
        emit(remoteRepository.updateSociety(changeSocietyId))
    }.flowOn(ioDispatcher)

    /**
     * The caller supplies path and this method forwards it without building or checking it.
     */
    override suspend fun getTermsAndCondition(path: String): Flow<Resource<TermsAndConditionModel>> = flow {
        emit(remoteRepository.getTermsAndCondition(path))
    }.flowOn(ioDispatcher)

    override suspend fun requestEmailMobileAccess(requestbody: RequestBody): Flow<Resource<SuccessModel>> = flow {
        emit(remoteRepository.requestEmailMobileAccess(requestbody))
    }.flowOn(ioDispatcher)

    /**
     * Headers only; the CreateTicketConfigResponse emitted is whatever the remote layer returns.
     */
    override suspend fun getTicketConfig(headers: Map<String, String>): Flow<Resource<CreateTicketConfigResponse>> = flow {
        emit(remoteRepository.getTicketConfig(headers))
    }.flowOn(ioDispatcher)

    /**
     * propertyId is a String and is passed through; no header map is taken.
     */
    override suspend fun getTicketOwnerDetails(propertyId: String): Flow<Resource<TicketOwnerDetailResponse>> = flow {
        emit(remoteRepository.getTicketOwnerDetails(propertyId))
    }.flowOn(ioDispatcher)

    override suspend fun getTicketWingsAndFlats(requestbody: RequestBody): Flow<Resource<CreateTicketWingsAndFlatsResponse>> = flow {
        emit(remoteRepository.getTicketWingsAndFlats(requestbody))
    }.flowOn(ioDispatcher)

    /**
     * Headers come before the body here, the reverse of most methods in this class, and
     * remoteRepository.createTicket receives them in that same order.
     */
    override suspend fun createTicket(headers: Map<String,String>,requestbody: RequestBody): Flow<Resource<SuccessModel>> = flow {
        emit(remoteRepository.createTicket(headers,requestbody))
    }.flowOn(ioDispatcher)

    /**
     * Takes a typed PendingApprovalRequest instead of a raw RequestBody, so the remote layer is
     * the one that turns it into a request.
     */
    override suspend fun getPendingApprovals(request: PendingApprovalRequest,headers: Map<String, String>): Flow<Resource<PendingApprovalResponse>> = flow {
        emit(remoteRepository.getPendingApprovals(request,headers))
    }.flowOn(ioDispatcher)

    override suspend fun getPendingApprovalFilters(): Flow<Resource<PendingApprovalFilterResponse>> = flow {
        emit(remoteRepository.getPendingApprovalFilters())
    }.flowOn(ioDispatcher)

    /**
     * Also takes a typed request and emits a ShortResponse, not a SuccessModel.
     */
    override suspend fun updateApproveReject(request: ApproveRejectRequest): Flow<Resource<ShortResponse>> = flow {
        emit(remoteRepository.updateApproveReject(request))
    }.flowOn(ioDispatcher)

    /**
     * The body is forwarded with no header map, as in the other amenity calls.
     */
    override suspend fun getAmenityBookingList(requestbody: RequestBody): Flow<Resource<AmenityBookingResponse>> = flow {
        emit(remoteRepository.getAmenityBookingList(requestbody))
    }.flowOn(ioDispatcher)

    /**
     * Takes no arguments, so every collection requests the same filter data.
     */
    override suspend fun getAmenityFilterData(): Flow<Resource<FilterResponse>> = flow {
        emit(remoteRepository.getAmenityFilterData())
    }.flowOn(ioDispatcher)

    /**
     * The requestBody parameter is forwarded unchanged to remoteRepository.getAmenityArea.
     */
    override suspend fun getAmenityArea(requestBody: RequestBody): Flow<Resource<AmenityAreaResponse>> = flow {
        emit(remoteRepository.getAmenityArea(requestBody))
    }.flowOn(ioDispatcher)

    /**
     * Emits the same FilterFlatsList type as getTicketsFilterFlatList but goes through
     * remoteRepository.getFlatList.
     */
    override suspend fun getFlatList(requestBody: RequestBody, headers: Map<String, String>) : Flow<Resource<FilterFlatsList>> = flow {
        emit(remoteRepository.getFlatList(requestBody, headers))
    }.flowOn(ioDispatcher)
}
