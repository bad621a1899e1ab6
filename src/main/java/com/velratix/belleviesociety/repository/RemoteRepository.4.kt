package com.velratix.belleviesociety.repository

import com.velratix.belleviesociety.api.APIServices
import com.velratix.belleviesociety.api.CommonServices
import com.velratix.belleviesociety.api.TicketsServices
import com.velratix.belleviesociety.model.home.tickets.details.RCATagModel
import com.velratix.belleviesociety.model.home.tickets.details.TicketsDepartmentResponse
import com.velratix.belleviesociety.model.home.tickets.details.UpdateTicketResponse
import com.velratix.belleviesociety.model.home.tickets.filters.FilterFlatsList
import com.velratix.belleviesociety.remote.RemoteDataSource
import com.velratix.belleviesociety.utils.helper.Resource
import okhttp3.RequestBody

// Ticket-related remote calls: RCA tag lists, filter lists, departments, comments and ticket transfers.
class RemoteRepository(
    private val apiServices: APIServices
) : RemoteDataSource {
    private val ticketServices: TicketsServices

    private val commonServices: CommonServices

    /**
     * Both service interfaces are created once per repository from the same client, so every call
     * shares that client's configuration.
     */
    init {
        ticketServices = this.apiServices.client.create(TicketsServices::class.java)
        commonServices = this.apiServices.client.create(CommonServices::class.java)
    }

    override suspend fun getRCATagsListDataApi(headers: Map<String, String>): Resource<RCATagModel> {
        val response = fetchRequest { ticketServices.getRCATagsListDataApi(headers) }
        // A response without data is reported with the request's error text
        return when (val data = response.data) {
            null -> {
                Resource.DataErrorStr(response.errorStr)
            }

            else -> {
                // Success depends on the statusCode inside the response body, not only on the
                // request completing. Any other value, even 201, becomes an error that carries the
                // body's message.
                if (data.statusCode == 200) {
                    // The wrapper from fetchRequest is returned unchanged, so callers read the
                    // payload from the same Resource.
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
        val response = fetchRequest { commonServices.getTicketsFilterFlatList(requestbody, headers) }
        // This uses the same unwrapping as the RCA tag call. Null data yields the request's error
        // text, and a non-200 body statusCode yields the body's message.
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
        val response = fetchRequest { ticketServices.addTicketComment(requestbody, headers) }
        // A comment is accepted only when the body reports 200. Otherwise the caller gets the
        // body's message as a DataErrorStr.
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
        val response = fetchRequest { ticketServices.transferTicket(requestbody, headers) }
        // A transfer is accepted only when the body reports 200. Otherwise the caller gets the
        // body's message as a DataErrorStr.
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
}
