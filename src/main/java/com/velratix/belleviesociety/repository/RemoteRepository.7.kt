package com.velratix.belleviesociety.repository

import android.annotation.SuppressLint
import com.velratix.belleviesociety.api.SocietyServices
import com.velratix.belleviesociety.api.TicketsServices
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.statistics.SocietiesResponse
import com.velratix.belleviesociety.model.raiseticket.CreateTicketConfigResponse
import com.velratix.belleviesociety.model.raiseticket.CreateTicketWingsAndFlatsResponse
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import com.velratix.belleviesociety.remote.RemoteDataSource
import com.velratix.belleviesociety.utils.helper.Resource
import okhttp3.RequestBody
import javax.inject.Inject

@SuppressLint("CheckResult")
class RemoteRepository @Inject constructor(
    private val localRepository: LocalData,
    private val ticketServices: TicketsServices,
    private val societyServices: SocietyServices,
) : RemoteDataSource {

    /**
     * Fetches the societies and caches them locally only when the call succeeds. Failures come
     * back as DataErrorStr.
     */
    override suspend fun getSocietiesData(): Resource<SocietiesResponse> {
        val societiesResponse = fetchRequest(request = { societyServices.getSocieties() })
        return when (societiesResponse.data) {
            null -> {
                // With no response body, the error text produced by fetchRequest is passed on as
                // the failure.
                Resource.DataErrorStr(errorStr = societiesResponse.errorStr)
            }

            else -> {
                // A response body can still report failure, so only statusCode 200 counts as
                // success. Any other code becomes an error carrying the body's message.
                if (societiesResponse.data.statusCode != null && societiesResponse.data.statusCode == 200) {
                    if (societiesResponse.data.societiesData != null && societiesResponse.data.societiesData.societies.isNotEmpty()) {
                        // Saving is skipped when the list is missing or empty, so this call never
                        // replaces stored societies with an empty list.
                        localRepository.saveSocietiesData(
                            societies = societiesResponse.data.societiesData.societies
                        )
                    }
                    // On success the Resource from fetchRequest is returned unchanged, after the
                    // societies have been saved locally.
                    societiesResponse
                } else {
                    Resource.DataErrorStr(errorStr = societiesResponse.data.message)
                }
            }
        }
    }

    override suspend fun updateSociety(changeSocietyId: Int): Resource<SuccessModel> {
        val logoutResponse =
            fetchRequest(request = { societyServices.updateSociety(changeSocietyId) })
        return when (logoutResponse.data) {
            null -> {
                Resource.DataErrorStr(errorStr = logoutResponse.errorStr)
            }

            else -> {
                // A null statusCode fails this comparison and is reported as an error, the same as
                // any code other than 200.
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
        val createTicketConfigResponse =
            fetchRequest(request = { ticketServices.getTicketConfig(headers = headers) })
        return when (createTicketConfigResponse.data) {
            null -> {
                Resource.DataErrorStr(errorStr = createTicketConfigResponse.errorStr)
            }

            else -> {
                if (createTicketConfigResponse.data.statusCode != null && createTicketConfigResponse.data.statusCode == 200) {
                    createTicketConfigResponse
                } else {
                    Resource.DataErrorStr(errorStr = createTicketConfigResponse.data.message)
                }
            }
        }
    }

    override suspend fun getTicketWingsAndFlats(requestbody: RequestBody): Resource<CreateTicketWingsAndFlatsResponse> {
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
     * Submits a new ticket. Only a body with statusCode 200 is treated as success, and anything
     * else becomes DataErrorStr.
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
                if (createTicketRes.data.statusCode == 200) {
                    createTicketRes
                } else {
                    Resource.DataErrorStr(errorStr = createTicketRes.data.message)
                }
            }
        }
    }

}
