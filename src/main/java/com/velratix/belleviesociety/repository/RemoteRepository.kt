/*
 * Sends every network call through one helper, fetchRequest, which checks connectivity, runs the
 * service call and turns the HTTP outcome into a Resource. Each public method then checks the
 * decoded body a second time: a body whose statusCode is 200 is returned unchanged, any other body
 * becomes an error carrying the body's message, and a result without data passes on the helper's
 * errorStr. A few calls also write to local storage as a side effect: the config call, OTP
 * verification and the societies list. The only state shared across calls is the injected
 * LocalData store, which fetchRequest also uses to log out or redirect on certain status codes.
 */
package com.velratix.belleviesociety.repository

import android.content.Context
import com.velratix.belleviesociety.api.AmenityServices
import com.velratix.belleviesociety.api.AuthorisationServices
import com.velratix.belleviesociety.api.CommonServices
import com.velratix.belleviesociety.api.CoreServices
import com.velratix.belleviesociety.api.FederationServices
import com.velratix.belleviesociety.api.HomeServices
import com.velratix.belleviesociety.api.QuestionaireServices
import com.velratix.belleviesociety.api.ResidentServices
import com.velratix.belleviesociety.api.SocietyServices
import com.velratix.belleviesociety.api.StaticDataServices
import com.velratix.belleviesociety.api.TicketsServices
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.login.ConfigModel
import com.velratix.belleviesociety.model.login.GenerateOTPModel
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import com.velratix.belleviesociety.remote.RemoteDataSource
import com.velratix.belleviesociety.utils.NetworkConnectivity
import com.velratix.belleviesociety.utils.helper.Resource
import javax.inject.Inject
import com.velratix.belleviesociety.model.home.statistics.HomeData
import com.velratix.belleviesociety.model.login.VerifyOtpModel
import com.velratix.belleviesociety.model.main.ForceUpdateModel
import com.velratix.belleviesociety.model.profile.ProfileModel
import okhttp3.RequestBody
import com.velratix.belleviesociety.model.home.residents.ResidentApproveRejectRequestResponseModel
import com.velratix.belleviesociety.model.home.residents.ResidentListingResponse
import com.velratix.belleviesociety.model.home.tickets.details.TicketDetails
import com.velratix.belleviesociety.model.home.tickets.listing.TicketListingResponse
import com.velratix.belleviesociety.model.home.tickets.details.RCATagModel
import com.velratix.belleviesociety.model.home.tickets.details.TicketsDepartmentResponse
import com.velratix.belleviesociety.model.home.tickets.details.UpdateTicketResponse
import com.velratix.belleviesociety.model.home.tickets.filters.FilterFlatsList
import com.velratix.belleviesociety.model.home.tickets.details.AddTicketNote
import com.velratix.belleviesociety.model.questionaire.UploadUrlModel
import com.velratix.belleviesociety.model.raiseticket.SocitiesUnderFederationResponseModel
import com.velratix.belleviesociety.model.questionaire.UploadDocumentsResponseModel
import android.annotation.SuppressLint
import com.velratix.belleviesociety.model.home.statistics.SocietiesResponse
import com.velratix.belleviesociety.model.raiseticket.CreateTicketConfigResponse
import com.velratix.belleviesociety.model.raiseticket.CreateTicketWingsAndFlatsResponse
import com.velratix.belleviesociety.model.raiseticket.TicketOwnerDetailResponse
import com.velratix.belleviesociety.ui.amenities.model.bookingListModel.AmenityBookingResponse
import com.velratix.belleviesociety.ui.amenities.model.filterModel.FilterResponse
import com.velratix.belleviesociety.ui.amenities.model.filterModel.amenityArea.AmenityAreaResponse
import android.content.Intent
import android.os.Bundle
import com.velratix.belleviesociety.model.amenities.GenericDataClass
import com.velratix.belleviesociety.model.main.TermsAndConditionModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Response
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalResponse
import com.velratix.belleviesociety.model.pendingapprovals.request.PendingApprovalRequest
import com.velratix.belleviesociety.model.pendingapprovals.request.toJson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalFilterResponse
import com.velratix.belleviesociety.model.pendingapprovals.ShortResponse
import com.velratix.belleviesociety.model.pendingapprovals.request.ApproveRejectRequest
import com.velratix.belleviesociety.utils.extensions.toJson

// Holds the injected services and the suspend calls that fetch OTP, config and device-token
// responses and wrap them in Resource; a non-200 status code becomes a DataErrorStr.
@SuppressLint("CheckResult")
class RemoteRepository @Inject constructor(
    private val authservices: AuthorisationServices,
    private val localRepository: LocalData,
    private val coreService: CoreServices,
    private val networkConnectivity: NetworkConnectivity,
    private val context: Context,
    private val quesServices: QuestionaireServices,
    private val homeServices: HomeServices,
    private val ticketServices: TicketsServices,
    private val commonServices: CommonServices,
    private val societyServices: SocietyServices,
    private val staticDataServices: StaticDataServices,
    private val residentServices: ResidentServices,
    private val federationServices: FederationServices,
    private val amenityServices: AmenityServices,
) : RemoteDataSource {

    /**
     * Two checks stack here. fetchRequest has already turned HTTP failures into an error without
     * data, so this code only separates a delivered body with statusCode 200 from a body reporting
     * a failure. For example, a body with statusCode 400 yields DataErrorStr of its message.
     */
    override suspend fun createOtpApi(
        email: String
    ): Resource<GenerateOTPModel> {
        // When data is null, the elvis branch reports the helper's errorStr, such as the
        // no-internet text or the session-expired text.
        return fetchRequest { authservices.createOtpApi(email) }.let {
            it.data?.let { data ->
                if (data.statusCode != 200) {
                    Resource.DataErrorStr(data.message)
                } else
                    it
            } ?: Resource.DataErrorStr(it.errorStr)
        }
    }

    /**
     * Config values are written to local storage before the status check. A body with a non-200
     * statusCode therefore still has its non-null fields saved, while the caller receives an
     * error.
     */
    override suspend fun getConfigApi(): Resource<ConfigModel> {
        return fetchRequest { quesServices.getconfig() }.let {
            // saveConfig is a suspend call made in sequence, so it runs to its end before the
            // status check below.
            it.data?.let { data -> saveConfig(data) }
            it.data?.let { data ->
                if (data.statusCode != 200) {
                    Resource.DataErrorStr(data.message)
                } else
                    it
            } ?: Resource.DataErrorStr(it.errorStr)
        }
    }

    /**
     * Uses the same status handling as createOtpApi; the oid is forwarded unchanged to the resend
     * endpoint.
     */
    override suspend fun resendOtpApi(oid: String): Resource<GenerateOTPModel> {
        return fetchRequest { authservices.resendOtpApi(oid) }.let {
            it.data?.let { data ->
                if (data.statusCode != 200) {
                    Resource.DataErrorStr(data.message)
                } else
                    it
            } ?: Resource.DataErrorStr(it.errorStr)
        }
    }

    /**
     * Registers the token without any authorization value; saveDeviceTokenWithJWT is the variant
     * that sends a Bearer token along with it.
     */
    override suspend fun saveDeviceTokenNoJWT(token: String): Resource<SuccessModel> {
        return fetchRequest { quesServices.saveDeviceTokenNoJWT(token) }.let {
            it.data?.let { data ->
                if (data.statusCode != 200) {
                    Resource.DataErrorStr(data.message)
                } else
                    it
            } ?: Resource.DataErrorStr(it.errorStr)
        }
    }




    /**
     * Verification saves the returned login data first and only afterwards decides success. Local
     * storage is therefore updated whenever a body arrives, whatever its statusCode.
     */
    override suspend fun verifyOtpApi(oid: String, otp: String): Resource<VerifyOtpModel> {
        val response = fetchRequest { authservices.verifyOtpApi(oid, otp) }

        // saveDataVerifyOtp returns early when the body has no nested data, so nothing is written
        // in that case.
        response.data?.let { saveDataVerifyOtp(it) }

        // After this early return, the lines below read response.data as non-null.
        response.data ?: return Resource.DataErrorStr(response.errorStr)

        // Only a 200 body that carries a jwtToken sets the logged-in flag. A 200 body without a
        // token still returns success but leaves the stored flag as it was.
        return if (response.data.statusCode == 200) {
            // Mark the user as logged in only once a token has been issued
            if (response.data.data?.jwtToken != null) {
                localRepository.setIsUserLoggedIn(true)
            }
            response
        } else {
            Resource.DataErrorStr(response.data.message)
        }
    }

    /**
     * Only the status check is applied; nothing from the profile is cached here.
     */
    override suspend fun getProfile(): Resource<ProfileModel> {
        val response = fetchRequest { commonServices.getProfileApi() }
        response.data ?: return Resource.DataErrorStr(response.errorStr)
        return if (response.data.statusCode == 200) response else Resource.DataErrorStr(response.data.message)
    }

    /**
     * On 200 the force-update body is returned as it is, and the caller decides what to do with
     * it.
     */
    override suspend fun checkForceUpdateAPi(): Resource<ForceUpdateModel> {
        val response = fetchRequest { coreService.getForceUpdateApi() }
        response.data ?: return Resource.DataErrorStr(response.errorStr)
        return if (response.data.statusCode == 200) response else Resource.DataErrorStr(response.data.message)
    }

    /**
     * The caller builds the request body and headers, and this method forwards them untouched to
     * the home-data service.
     */
    override suspend fun getHomeData(
        requestbody: okhttp3.RequestBody,
        headers: Map<String, String>,
    ): Resource<HomeData> {
        val response = fetchRequest { homeServices.getHomeData(requestbody, headers) }
        response.data ?: return Resource.DataErrorStr(response.errorStr)
        return if (response.data.statusCode == 200) response else Resource.DataErrorStr(response.data.message)
    }




    /**
     * Only forwards the caller's body and header map; the result goes through the usual statusCode
     * 200 check on the decoded body.
     */
    override suspend fun getTicketListing(
        requestbody: RequestBody,
        headers: Map<String, String>
    ): Resource<TicketListingResponse> {
        return fetchRequest { ticketServices.getTicketListing(requestbody,headers) }.let { result ->
            result.data?.let { tListResponse ->
                if (tListResponse.statusCode == 200) result else Resource.DataErrorStr(tListResponse.message)
            } ?: Resource.DataErrorStr(result.errorStr)
        }

    }

    /**
     * Uses the same forward-and-check pattern for the resident list.
     */
    override suspend fun getList(requestbody: RequestBody, headers: Map<String, String>): Resource<ResidentListingResponse> {
        return fetchRequest { residentServices.getList(requestbody,headers) }.let { result ->
            result.data?.let { residentsList ->
                if (residentsList.statusCode == 200) result else Resource.DataErrorStr(residentsList.message)
            } ?: Resource.DataErrorStr(result.errorStr)
        }
    }

    /**
     * The approve or reject decision travels entirely in the caller's request body; this method
     * only applies the status check to the reply.
     */
    override suspend fun approveRejectResidents(requestbody: RequestBody, headers: Map<String, String>): Resource<ResidentApproveRejectRequestResponseModel> {
        return fetchRequest { residentServices.approveRejectResident(requestbody,headers) }.let { result ->
            result.data?.let { approveRejectResponse ->
                if (approveRejectResponse.statusCode == 200) result else Resource.DataErrorStr(approveRejectResponse.message)
            } ?: Resource.DataErrorStr(result.errorStr)
        }
    }

    /**
     * The tracker update sends only headers, with no request body.
     */
    override suspend fun updateAppTracker(headers: Map<String, String>): Resource<SuccessModel> {
        return fetchRequest { homeServices.updateAppTracker(headers) }.let { result ->
            result.data?.let { trackerUpdateResponse ->
                if (trackerUpdateResponse.statusCode == 200) result else Resource.DataErrorStr(trackerUpdateResponse.message)
            } ?: Resource.DataErrorStr(result.errorStr)
        }
    }

    /**
     * The ticket id is passed to the details service together with the headers.
     */
    override suspend fun getTicketDetails(
        ticketID: String,
        headers: Map<String, String>
    ): Resource<TicketDetails> {
        return fetchRequest { ticketServices.getTicketDetails(ticketID,headers) }.let { result ->
            result.data?.let { trackerUpdateResponse ->
                if (trackerUpdateResponse.statusCode == 200) result else Resource.DataErrorStr(trackerUpdateResponse.message)
            } ?: Resource.DataErrorStr(result.errorStr)
        }
    }

    // Ticket-related remote calls: RCA tag lists, filter lists, departments, comments and ticket transfers.
    override suspend fun getRCATagsListDataApi(headers: Map<String, String>): Resource<RCATagModel> {
        // The header map is forwarded exactly as given; no authorization value is added here.
        val response = fetchRequest { ticketServices.getRCATagsListDataApi(headers) }
        // A response without data is reported with the request's error text
        return when (val data = response.data) {
            null -> {
                Resource.DataErrorStr(response.errorStr)
            }

            else -> {
                // Only statusCode 200 counts as success; any other value, including null, returns
                // the body's message as the error.
                if (data.statusCode == 200) {
                    response
                } else {
                    Resource.DataErrorStr(data.message)
                }
            }
        }
    }

    override suspend fun getTicketsFilterFlatsList(
        requestbody: RequestBody,
        headers: Map<String, String>
    ): Resource<FilterFlatsList> {
        // Makes the same commonServices call as getFlatList, so both methods give FilterFlatsList
        // results from the same inputs.
        val response = fetchRequest { commonServices.getTicketsFilterFlatList(requestbody, headers) }
        return when (val data = response.data) {
            null -> {
                Resource.DataErrorStr(response.errorStr)
            }

            else -> {
                if (data.statusCode == 200) {
                    response
                } else {
                    Resource.DataErrorStr(data.message)
                }
            }
        }
    }

    override suspend fun getDepartmentData(headers: Map<String, String>): Resource<TicketsDepartmentResponse> {
        // Department data is fetched with headers only and checked the same way as the other
        // ticket lookups.
        val response = fetchRequest { commonServices.getDepartmentsData(headers) }
        return when (val data = response.data) {
            null -> {
                Resource.DataErrorStr(response.errorStr)
            }

            else -> {
                if (data.statusCode == 200) {
                    response
                } else {
                    Resource.DataErrorStr(data.message)
                }
            }
        }
    }

    override suspend fun addCommentToTicket(
        requestbody: RequestBody,
        ticketID: String,
        headers: Map<String, String>
    ): Resource<UpdateTicketResponse> {
        // The comment content travels in the request body, and the result is the shared
        // UpdateTicketResponse type.
        val response = fetchRequest { ticketServices.addTicketComment(requestbody, headers) }
        return when (val data = response.data) {
            null -> {
                Resource.DataErrorStr(response.errorStr)
            }

            else -> {
                if (data.statusCode == 200) {
                    response
                } else {
                    Resource.DataErrorStr(data.message)
                }
            }
        }
    }

    override suspend fun transferTicket(
        requestbody: RequestBody,
        ticketID: String,
        headers: Map<String, String>
    ): Resource<UpdateTicketResponse> {
        // A transfer uses the same response type and status handling as adding a comment.
        val response = fetchRequest { ticketServices.transferTicket(requestbody, headers) }
        return when (val data = response.data) {
            null -> {
                Resource.DataErrorStr(response.errorStr)
            }

            else -> {
                if (data.statusCode == 200) {
                    response
                } else {
                    Resource.DataErrorStr(data.message)
                }
            }
        }
    }



    override suspend fun updateTicketStatus(
        requestbody: RequestBody,
        ticketID: String,
        headers: Map<String, String>
    ): Resource<UpdateTicketResponse> {
        // A null statusCode fails the explicit null test and falls into the error branch with the
        // body's message.
        val data = fetchRequest { ticketServices.updateStatus(requestbody,headers) }

        if(data.data != null){
            data.data.let{
                return if(it.statusCode != null && it.statusCode == 200){
                    data
                }else{
                    Resource.DataErrorStr(data.data.message)
                }
            }

        }else{
            return Resource.DataErrorStr(data.errorStr)
        }
    }

    override suspend fun updateTicketNotes(requestbody: RequestBody):Resource<AddTicketNote> {

        // The notes endpoints take only a request body, with no header map, unlike the ticket
        // status update above.
        val data = fetchRequest { ticketServices.updateTicketNotes(requestbody) }

        if(data.data != null){
            data.data.let{
                return if(it.statusCode != null && it.statusCode == 200){
                    data
                }else{
                    Resource.DataErrorStr(data.data.message)
                }
            }

        }else{
            return Resource.DataErrorStr(data.errorStr)
        }
    }

    override suspend fun addTicketNotes(requestbody: RequestBody):Resource<AddTicketNote> {

        // Adding a note uses the same AddTicketNote result and checks as updating one.
        val data = fetchRequest { ticketServices.addTicketNotes(requestbody) }

        if(data.data != null){
            data.data.let{
                return if(it.statusCode != null && it.statusCode == 200){
                    data
                }else{
                    Resource.DataErrorStr(data.data.message)
                }
            }

        }else{
            return Resource.DataErrorStr(data.errorStr)
        }
    }


    override suspend fun getSocietiesUnderFederationData(federationId: Int):Resource<SocitiesUnderFederationResponseModel> {

        // federationId is passed as an Int to the federation service, and the null-or-non-200
        // handling is the same as for the ticket calls.
        val data = fetchRequest { federationServices.getSocieties(federationId) }

        if(data.data != null){
            data.data.let{
                return if(it.statusCode != null && it.statusCode == 200){
                    data
                }else{
                    Resource.DataErrorStr(data.data.message)
                }
            }

        }else{
            return Resource.DataErrorStr(data.errorStr)
        }
    }

    override suspend fun getuploadurls(requestbody: RequestBody, headers: Map<String, String>): Resource<UploadUrlModel> {

        // There is no explicit null test on statusCode here, but a null value still differs from
        // 200, so the outcome is the same error branch.
        val data = fetchRequest { quesServices.getuploadurls(requestbody, headers) }

        if(data.data != null){
            data.data.let{
                return if(it.statusCode == 200){
                    data
                }else{
                    Resource.DataErrorStr(data.data.message)
                }
            }

        }else{
            return Resource.DataErrorStr(data.errorStr)
        }
    }


    // Remote calls for logout, image and document uploads, device token saving and
    // email/mobile access requests.



    override suspend fun logoutApi(
        authToken: String,
        fcmToken: String
    ): Resource<SuccessModel> {

        return fetchRequest {
            // The Bearer scheme prefix is added here, so callers pass the raw token; for example,
            // token abc is sent as "Bearer abc".
            authservices.logoutApi("Bearer $authToken", fcmToken)
        }.run {
            // Inside run the fetched Resource is the receiver, so this and errorStr refer to the
            // fetched result.
            val data = this.data
            if (data != null) {
                if (data.statusCode == 200) {
                    this
                } else Resource.DataErrorStr(data.message)
            } else Resource.DataErrorStr(this.errorStr)
        }

    }

    /**
     * Bypasses fetchRequest. There is no 440/403 handling, no no-network broadcast and no body
     * decoding, and success is judged only by the HTTP status.
     */
    override suspend fun uploadImage(
        url: String,
        requestbody: RequestBody
    ): Resource<Boolean> {
        if (isnetworkAvailable()) {
            val response = authservices.uploadImage(url, requestbody)
            // Any 2xx response counts as success. Otherwise the raw HTTP code, for example 413, is
            // returned through DataError instead of a message string.
            if (response.isSuccessful)
                // The body is never read, so success only carries true.
                return Resource.Success(true)
            else
                return Resource.DataError(response.code())
        } else {
            // Returns the same offline text as fetchRequest, but without sending the NO_NETWORK
            // broadcast.
            return Resource.DataErrorStr("No internet access")
        }

    }

    /**
     * The caller's request body goes to quesServices.updateProfilePic, and the reply is decoded as
     * the upload-documents model.
     */
    override suspend fun uploadDocuments(requestbody: RequestBody): Resource<UploadDocumentsResponseModel> {
        return fetchRequest {
            quesServices.updateProfilePic(requestbody)
        }.run {
            val data = this.data
            if (data != null) {
                if (data.statusCode == 200) {
                    this
                } else Resource.DataErrorStr(data.message)
            } else Resource.DataErrorStr(this.errorStr)
        }
    }


    override suspend fun saveDeviceTokenWithJWT(
        JwtToken: String,
        token: String
    ): Resource<SuccessModel> {

        // Adds the same Bearer prefix as logoutApi, so JwtToken must be the bare token.
        return fetchRequest {
            quesServices.saveDeviceTokenWithJWT("Bearer $JwtToken", token)
        }.run {
            val data = this.data
            if (data != null) {
                if (data.statusCode == 200)
                    this
                else Resource.DataErrorStr(data.message)
            } else Resource.DataErrorStr(this.errorStr)
        }

    }

    /**
     * The access request details are carried entirely in the caller's body.
     */
    override suspend fun requestEmailMobileAccess(requestbody: RequestBody): Resource<SuccessModel> {
        return fetchRequest {
            commonServices.requestMobileEmailAccess(requestbody)
        }.run {
            val data = this.data
            if (data != null) {
                if (data.statusCode == 200) this else Resource.DataErrorStr(data.message)
            } else Resource.DataErrorStr(errorStr)
        }

    }




    /**
     * On a 200 body the societies are also cached. An empty or missing society list leaves any
     * earlier cached list untouched rather than clearing it.
     */
    override suspend fun getSocietiesData(): Resource<SocietiesResponse> {
        val societiesResponse = fetchRequest(request = { societyServices.getSocieties() })
        return when (societiesResponse.data) {
            null -> {
                Resource.DataErrorStr(errorStr = societiesResponse.errorStr)
            }

            else -> {
                // A null statusCode is treated as failure, and in that case nothing is cached.
                if (societiesResponse.data.statusCode != null && societiesResponse.data.statusCode == 200) {
                    if (societiesResponse.data.societiesData != null && societiesResponse.data.societiesData.societies.isNotEmpty()) {
                        localRepository.saveSocietiesData(
                            data = societiesResponse.data.societiesData.societies
                        )
                    }
                    societiesResponse
                } else {
                    Resource.DataErrorStr(errorStr = societiesResponse.data.message)
                }
            }
        }
    }

    /**
     * Only reports the server's answer; no stored society id or name is changed by this method.
     */
    override suspend fun updateSociety(changeSocietyId: Int): Resource<SuccessModel> {
        val logoutResponse =
            fetchRequest(request = { societyServices.updateSociety(changeSocietyId) })
        return when (logoutResponse.data) {
            null -> {
                Resource.DataErrorStr(errorStr = logoutResponse.errorStr)
            }

            else -> {
                if (logoutResponse.data.statusCode == 200) {
                    logoutResponse
                } else {
                    Resource.DataErrorStr(errorStr = logoutResponse.data.message)
                }
            }
        }
    }


    // Raise Ticket

    @SuppressLint("CheckResult")
    override suspend fun getTicketConfig(headers: Map<String, String>): Resource<CreateTicketConfigResponse> {
        // The header map is passed by name to the ticket-config service.
        val createTicketConfigResponse =
            fetchRequest(request = { ticketServices.getTicketConfig(headers = headers) })
        return when (createTicketConfigResponse.data) {
            null -> {
                Resource.DataErrorStr(errorStr = createTicketConfigResponse.errorStr)
            }

            else -> {
                // A body without statusCode 200 turns into an error carrying its message.
                if (createTicketConfigResponse.data.statusCode != null && createTicketConfigResponse.data.statusCode == 200) {
                    createTicketConfigResponse
                } else {
                    Resource.DataErrorStr(errorStr = createTicketConfigResponse.data.message)
                }
            }
        }
    }

    override suspend fun getTicketWingsAndFlats(requestbody: RequestBody): Resource<CreateTicketWingsAndFlatsResponse> {
       // Wings and flats are fetched from the society service using the body alone, with no header
       // map.
       val wingsAndFlatResponse =  fetchRequest(request = { societyServices.getTicketWingsAndFlatsSociety(requestbody) })
        return when(wingsAndFlatResponse.data){
            null ->{
                Resource.DataErrorStr(errorStr = wingsAndFlatResponse.errorStr)
            }
            else->{
                if (wingsAndFlatResponse.data.statusCode!=null && wingsAndFlatResponse.data.statusCode==200){
                    wingsAndFlatResponse
                }else{
                    Resource.DataErrorStr(errorStr = wingsAndFlatResponse.data.message)
                }

            }

        }

    }

    /**
     * Headers come before the request body here, matching ticketServices.createTicket's parameter
     * order.
     */
    override suspend fun createTicket(
        headers: Map<String, String>,
        requestbody: RequestBody
    ): Resource<SuccessModel> {
        val createTicketRes =
            fetchRequest(request = { ticketServices.createTicket(headers, requestbody) })
        return when (createTicketRes.data) {
            null -> {
                Resource.DataErrorStr(errorStr = createTicketRes.errorStr)
            }

            else -> {
                // Only statusCode 200 returns the fetched result; every other value becomes the
                // body's message.
                if (createTicketRes.data.statusCode == 200) {
                    createTicketRes
                } else {
                    Resource.DataErrorStr(errorStr = createTicketRes.data.message)
                }
            }
        }
    }


    // Suspend calls that fetch amenity booking, amenity filter, amenity area, flat list and
    // ticket owner data through the services and wrap each result in a Resource; a response
    // whose status code is not 200 becomes an error carrying its message.



        override suspend fun getAmenityBookingList(requestbody: RequestBody): Resource<AmenityBookingResponse> {

            // The return inside let exits the whole function, so the elvis branch runs only when
            // data is null.
            val response = fetchRequest { amenityServices.amenityBookingList(requestbody) }
            response.data?.let {
                return if (it.statusCode == 200) {
                    response
                } else {
                    Resource.DataErrorStr(it.message)
                }

            } ?: return Resource.DataErrorStr(response.errorStr)
        }

    override suspend fun getAmenityFilterData(): Resource<FilterResponse> {

        // The filter request takes no arguments and uses the same let-and-return pattern.
        val response = fetchRequest { amenityServices.amenityFilter() }
        response.data?.let {
            return if (it.statusCode == 200) {
                response
            } else {
                Resource.DataErrorStr(it.message)
            }

        } ?: return Resource.DataErrorStr(response.errorStr)


        }


    override suspend fun getAmenityArea(requestBody: RequestBody): Resource<AmenityAreaResponse> {
        // The area request body is forwarded unchanged to the amenity service.
        val response = fetchRequest { amenityServices.amenityArea(requestBody) }
        response.data?.let {
            return if (it.statusCode == 200) {
                response
            } else {
                Resource.DataErrorStr(it.message)
            }

        } ?: return Resource.DataErrorStr(response.errorStr)
    }

    override suspend fun getFlatList(
            requestBody: RequestBody,
            headers: Map<String, String>
        ): Resource<FilterFlatsList> {
            // Makes the same service call as getTicketsFilterFlatsList, written with the
            // let-and-return pattern, so equal inputs give equal results.
            val response =
                fetchRequest { commonServices.getTicketsFilterFlatList(requestBody, headers) }
            response.data?.let {
                return if (it.statusCode == 200) {
                    response
                } else {
                    Resource.DataErrorStr(it.message)
                }

            } ?: return Resource.DataErrorStr(response.errorStr)
        }

    override suspend fun getTicketOwnerDetails(propertyId: String): Resource<TicketOwnerDetailResponse> {
        // The property id is forwarded as a String to the resident service.
        val response = fetchRequest { residentServices.getTicketOwnerDetails(propertyId) }
        response.data?.let {
            return if (it.statusCode == 200) {
                response
            } else {
                Resource.DataErrorStr(it.message)
            }

        } ?: return Resource.DataErrorStr(response.errorStr)
    }


    override suspend fun getTermsAndCondition(
        path: String
    ): Resource<TermsAndConditionModel> {
        // The caller's path selects which static document the service fetches.
        val response = fetchRequest {
            staticDataServices.getTermsAndConditionAPI(path)
        }
        // The safe calls inside this branch do not change the result; a null statusCode still
        // counts as failure.
        return if (response.data!= null) {
            if (response.data?.statusCode == 200){
                response
            }else{
                Resource.DataErrorStr(response.data?.message)
            }
        }else{
            Resource.DataErrorStr(response.errorStr)
        }
    }


    /**
     * Every public call except uploadImage runs through here. When offline, the request is never
     * made. A 2xx response yields Success wrapping the body. Non-2xx codes are mapped to error
     * text by the branches below. T comes from the service method's Response<T>.
     */
    private suspend fun <T> fetchRequest(request: suspend () -> Response<T>): Resource<T> {
        if (isnetworkAvailable()) {
            val response = request()
            return if (response.isSuccessful) {
                // The body is read with !!, so this branch relies on each successful endpoint
                // returning a body.
                Resource.Success(response.body()!!)
            } else if (response.code() == 440) {
                // Session expired on the server: log the user out
                localRepository.logoutRemote("Your session has expired")
                // The caller gets this fixed text whatever the server's own message was.
                Resource.DataErrorStr("Your session has expired")
            } else if (response.code() == 441) {
                // For 441, the HTTP reason phrase is passed through and nothing is done locally.
                Resource.DataErrorStr(response.message())
            } else if (response.code() == 403) {
                // For 403, the local store is asked to redirect home before the error returns. The
                // error text is the HTTP reason phrase, not the error body.
                localRepository.redirectToHome()
                Resource.DataErrorStr(response.message())
            } else {
                // For any other failure code, the JSON error body is parsed as GenericDataClass
                // and its message field is returned; for example, a 400 whose body has a message
                // field surfaces that text.
                try {
                    if (response.errorBody() != null) {
                        val type = object : TypeToken<GenericDataClass>() {}.type
                        val errorResponse = Gson().fromJson<GenericDataClass>(
                            response.errorBody()!!.charStream(),
                            type
                        )
                        Resource.DataErrorStr(errorResponse.message)
                    } else {
                        Resource.DataErrorStr(response.message())
                    }
                } catch (e: Exception) {
                    // Any exception during parsing, such as a malformed or non-JSON error body,
                    // falls back to the HTTP reason phrase.
                    Resource.DataErrorStr(response.message())
                }
            }
        } else {
            // Notify receivers that there is no network
            val bundle: Bundle = Bundle().apply {
                // The "Message" extra and the NO_NETWORK action are what a listening receiver
                // matches on.
                putString("Message", "NoNetwork")
            }
            val broadcastIntent = Intent().apply {
                action = "NO_NETWORK"
                putExtras(bundle)
            }
            // One broadcast is sent for every offline call, so repeated calls while offline send
            // repeated broadcasts.
            context.sendBroadcast(broadcastIntent)

            // Callers see this text as errorStr, which the public methods pass on unchanged.
            return Resource.DataErrorStr("No internet access")
        }
    }
    /**
     * Writes each non-null config field and leaves a stored value in place when its field is null.
     * isFederation is the exception: it is always written and defaults to false.
     */
    private suspend fun saveConfig(configModel: ConfigModel) {
        val configData = configModel.data ?: return
        // For example, a config with societyId 12 and a null wingId stores 12 as the society id
        // and keeps the previously stored wing id.
        configData.propertyId?.let { localRepository.savePropertyId(it) }
        configData.societyId?.let { localRepository.saveSocietyId(it) }
        configData.deepLink?.let { localRepository.saveConfigDeepLink(it) }
        configData.wingId?.let { localRepository.saveWingId(it) }
        configData.isAdmin?.let { localRepository.saveIsAdmin(it) }
        configData.userType?.let { localRepository.saveUserType(it) }
        configData.federationId?.let { localRepository.saveFederationId(it) }
        localRepository.saveIsFederation(configData.isFederation ?: false)
        configData.societyName?.let { localRepository.saveSocietyName(it) }
    }

    // Persists the verified OTP login data into local storage
    private suspend fun saveDataVerifyOtp(verifyOtpModel: VerifyOtpModel) {
        // Returns before any write if the nested data is null.
        val data1 = verifyOtpModel.data ?: return

        // This writes the customer id from the same customer object that the block further down
        // writes again, so both writes store the same value.
        verifyOtpModel.data.customer?.let {
            localRepository.saveCustomerID(it.customerId.toString())
        }

        // Only the first society entry is used as the default; any later entries are not stored
        // here.
        if (data1.societyDetails.isNotEmpty()) {
            data1.societyDetails?.get(0)?.let { societyDetail ->
                localRepository.saveDefaultSociety(societyDetail)

                // For example, the type " Admin " trims and lowercases to "admin" and sets the
                // admin flag. Other types leave any stored admin flag unchanged, because false is
                // never written here.
                societyDetail.type?.let { type ->
                    localRepository.saveSocietyType(type)

                    // Admin detection
                    if (type.lowercase().trim() == "admin") {
                        localRepository.saveIsAdmin(true)
                    }
                }

                // Society ID
                societyDetail.societyId?.let { localRepository.saveSocietyId(it.toInt()) }

                societyDetail.societyName?.let { localRepository.saveSocietyName(it) }

                // When isFederation is missing on the first society, false is written, so a flag
                // stored in an earlier session is overwritten.
                societyDetail.isFederation?.let { localRepository.saveIsFederation(it.toBoolean()) }
                    ?: run { localRepository.saveIsFederation(false) }

            }
        }
        // Runs after the society block, so a top-level society name replaces the name taken from
        // the first society.
        data1.societyName?.let { localRepository.saveSocietyName(it) }

        // Names, email and mobile number are saved as received; only profilePic is skipped when it
        // is null.
        data1.customer?.let { customer ->
            localRepository.saveFirstName(customer.firstName)
            localRepository.saveLastName(customer.lastName)
            localRepository.saveUserEmail(customer.email)
            localRepository.saveUserMobileNO(customer.mobileNo)
            localRepository.saveCustomerID(customer.customerId.toString())
            customer.profilePic?.let { localRepository.saveProfilePic(it) }
        }

        // The token is saved last. verifyOtpApi checks the same jwtToken to decide whether to set
        // the logged-in flag.
        data1.jwtToken?.let { localRepository.saveJwtToken(it) }
    }
    /**
     * Unlike most methods here, this one builds its own JSON body from the typed request, using
     * the application/json media type.
     */
    override suspend fun getPendingApprovals(
        request: PendingApprovalRequest,
        headers: Map<String, String>
    ): Resource<PendingApprovalResponse> {

        val requestBody = request.toJson().toRequestBody("application/json".toMediaTypeOrNull())

        val response = fetchRequest {
            residentServices.getPendingApprovals(
                requestBody = requestBody,
                headers = headers
            )
        }

        // Reading data into a local val lets the checks below use it without repeated null
        // handling.
        val data = response.data
        return if (data != null) {
            if (data.statusCode == 200) {
                response
            } else {
                // statusCode != 200 → API logical failure
                Resource.DataErrorStr(data.message)
            }
        } else {
            Resource.DataErrorStr(response.errorStr)
        }
    }



    /**
     * Inside run the body is the receiver, so statusCode and message here are the body's own
     * fields.
     */
    override suspend fun getPendingApprovalFilters(): Resource<PendingApprovalFilterResponse> {
        val response = fetchRequest { commonServices.getPendingApprovalFilters() }
        return response.data?.run {
            if (statusCode == 200) response else Resource.DataErrorStr(this.message)
        } ?: Resource.DataErrorStr(response.errorStr)
    }

    /**
     * The ApproveRejectRequest is serialized to a JSON body the same way as the pending-approval
     * request.
     */
    override suspend fun updateApproveReject(request : ApproveRejectRequest) : Resource<ShortResponse>{
        val reqbody = request.toJson().toRequestBody("application/json".toMediaTypeOrNull())

        val response = fetchRequest { residentServices.updateApprovalRequest(reqbody) }

        return response.data?.run {
            // Only 200 maps to success; every other statusCode, including null, returns the body's
            // message.
            when (statusCode) {
                200 -> {
                    response
                }
                else -> Resource.DataErrorStr(this.message)
            }

        } ?: Resource.DataErrorStr(response.errorStr)
    }

    /**
     * Connectivity is checked once, before the request is made. A connection lost after this check
     * is not reported through the no-network path.
     */
    private fun isnetworkAvailable(): Boolean {
        return networkConnectivity.isConnected()
    }

}
