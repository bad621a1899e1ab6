package com.velratix.belleviesociety.repository

import com.velratix.belleviesociety.api.AmenityServices
import com.velratix.belleviesociety.api.CommonServices
import com.velratix.belleviesociety.api.ResidentServices
import com.velratix.belleviesociety.model.home.tickets.filters.FilterFlatsList
import com.velratix.belleviesociety.model.raiseticket.TicketOwnerDetailResponse
import com.velratix.belleviesociety.remote.RemoteDataSource
import com.velratix.belleviesociety.ui.amenities.model.bookingListModel.AmenityBookingResponse
import com.velratix.belleviesociety.ui.amenities.model.filterModel.FilterResponse
import com.velratix.belleviesociety.ui.amenities.model.filterModel.amenityArea.AmenityAreaResponse
import com.velratix.belleviesociety.utils.helper.Resource
import javax.inject.Inject
import okhttp3.RequestBody

// Suspend calls that fetch amenity booking, amenity filter, amenity area, flat list and
// ticket owner data through the services and wrap each result in a Resource; a response
// whose status code is not 200 becomes an error carrying its message.
class RemoteRepository @Inject constructor(
    private val commonServices: CommonServices,
    private val residentServices: ResidentServices,
    private val amenityServices: AmenityServices

) : RemoteDataSource {



        override suspend fun getAmenityBookingList(requestbody: RequestBody): Resource<AmenityBookingResponse> {

            val response = fetchRequest { amenityServices.amenityBookingList(requestbody) }
            // When the fetch yields no data, its own errorStr is passed on instead of a message
            // from the body.
            response.data?.let {
                // The status code checked here is the one inside the response body, so data whose
                // code is anything but 200 still becomes an error, carrying the body's message.
                return if (it.statusCode == 200) {
                    // The fetched Resource is returned as it is, not rebuilt, so the caller gets
                    // exactly what fetchRequest produced.
                    response
                } else {
                    Resource.DataErrorStr(it.message)
                }

            } ?: return Resource.DataErrorStr(response.errorStr)
        }

    override suspend fun getAmenityFilterData(): Resource<FilterResponse> {

        val response = fetchRequest { amenityServices.amenityFilter() }
        response.data?.let {
            // Same rule as the booking list: only a body status code of 200 counts as success.
            return if (it.statusCode == 200) {
                response
            } else {
                Resource.DataErrorStr(it.message)
            }

        } ?: return Resource.DataErrorStr(response.errorStr)


        }


    override suspend fun getAmenityArea(requestBody: RequestBody): Resource<AmenityAreaResponse> {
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
            // Only this call forwards caller-supplied headers; the other calls here pass only a
            // body or an id.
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
        val response = fetchRequest { residentServices.getTicketOwnerDetails(propertyId) }
        response.data?.let {
            return if (it.statusCode == 200) {
                response
            } else {
                Resource.DataErrorStr(it.message)
            }

        } ?: return Resource.DataErrorStr(response.errorStr)
    }
}
