package com.velratix.belleviesociety.repository

import com.velratix.belleviesociety.api.HomeServices
import com.velratix.belleviesociety.api.ResidentServices
import com.velratix.belleviesociety.api.TicketsServices
import com.velratix.belleviesociety.model.home.residents.ResidentApproveRejectRequestResponseModel
import com.velratix.belleviesociety.model.home.residents.ResidentListingResponse
import com.velratix.belleviesociety.model.home.tickets.details.TicketDetails
import com.velratix.belleviesociety.model.home.tickets.listing.TicketListingResponse
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import com.velratix.belleviesociety.remote.RemoteDataSource
import com.velratix.belleviesociety.utils.helper.Resource
import okhttp3.RequestBody

/**
 * Implements RemoteDataSource. Every call maps its reply the same way, so callers get either the
 * same Resource they would have received or a DataErrorStr.
 */
class RemoteRepository(
    private val homeServices: HomeServices,
    private val ticketServices: TicketsServices,
    private val residentServices: ResidentServices
) : RemoteDataSource {


    override suspend fun getTicketListing(
        requestbody: RequestBody,
        headers: Map<String, String>
    ): Resource<TicketListingResponse> {
        // A reply counts as success only when its body's statusCode is 200. Any other code becomes
        // DataErrorStr with the body's message. With no data, the result is rebuilt as
        // DataErrorStr from its errorStr, so callers only ever see the string form of the error.
        return fetchRequest { ticketServices.getTicketListing(requestbody,headers) }.let { result ->
            result.data?.let { tListResponse ->
                if (tListResponse.statusCode == 200) result else Resource.DataErrorStr(tListResponse.message)
            } ?: Resource.DataErrorStr(result.errorStr)
        }

    }

    override suspend fun getList(requestbody: RequestBody, headers: Map<String, String>): Resource<ResidentListingResponse> {
        return fetchRequest { residentServices.getList(requestbody,headers) }.let { result ->
            result.data?.let { residentsList ->
                if (residentsList.statusCode == 200) result else Resource.DataErrorStr(residentsList.message)
            } ?: Resource.DataErrorStr(result.errorStr)
        }
    }

    override suspend fun approveRejectResidents(requestbody: RequestBody, headers: Map<String, String>): Resource<ResidentApproveRejectRequestResponseModel> {
        return fetchRequest { residentServices.approveRejectResident(requestbody,headers) }.let { result ->
            result.data?.let { approveRejectResponse ->
                if (approveRejectResponse.statusCode == 200) result else Resource.DataErrorStr(approveRejectResponse.message)
            } ?: Resource.DataErrorStr(result.errorStr)
        }
    }

    /**
     * Takes only headers; no request body is sent.
     */
    override suspend fun updateAppTracker(headers: Map<String, String>): Resource<SuccessModel> {
        return fetchRequest { homeServices.updateAppTracker(headers) }.let { result ->
            result.data?.let { trackerUpdateResponse ->
                if (trackerUpdateResponse.statusCode == 200) result else Resource.DataErrorStr(trackerUpdateResponse.message)
            } ?: Resource.DataErrorStr(result.errorStr)
        }
    }

    override suspend fun getTicketDetails(
        ticketID: String,
        headers: Map<String, String>
    ): Resource<TicketDetails> {
        // ticketID is passed through as given; an empty ID is not checked here.
        return fetchRequest { ticketServices.getTicketDetails(ticketID,headers) }.let { result ->
            result.data?.let { trackerUpdateResponse ->
                if (trackerUpdateResponse.statusCode == 200) result else Resource.DataErrorStr(trackerUpdateResponse.message)
            } ?: Resource.DataErrorStr(result.errorStr)
        }
    }
}
