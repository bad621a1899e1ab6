package com.velratix.belleviesociety.repository

import com.velratix.belleviesociety.api.FederationServices
import com.velratix.belleviesociety.api.QuestionaireServices
import com.velratix.belleviesociety.api.TicketsServices
import com.velratix.belleviesociety.model.home.tickets.details.AddTicketNote
import com.velratix.belleviesociety.model.home.tickets.details.UpdateTicketResponse
import com.velratix.belleviesociety.model.questionaire.UploadUrlModel
import com.velratix.belleviesociety.model.raiseticket.SocitiesUnderFederationResponseModel
import com.velratix.belleviesociety.remote.RemoteDataSource
import com.velratix.belleviesociety.utils.helper.Resource
import okhttp3.RequestBody

/**
 * Adapts the question, ticket and federation services to RemoteDataSource. Every call wraps its
 * response the same way: it succeeds only when a body exists and that body's own statusCode is
 * 200.
 */
class RemoteRepository(private val quesServices: QuestionaireServices,
                       private val ticketServices: TicketsServices,
                       private val federationServices: FederationServices): RemoteDataSource{


    override suspend fun updateTicketStatus(
        requestbody: RequestBody,
        ticketID: String,
        headers: Map<String, String>
    ): Resource<UpdateTicketResponse> {
        val data = fetchRequest { ticketServices.updateStatus(requestbody,headers) }

        if(data.data != null){
            data.data.let{
                // The statusCode checked here is a field in the response body, so a reply can
                // arrive but still be turned into an error.
                return if(it.statusCode != null && it.statusCode == 200){
                    data
                }else{
                    // Any body statusCode other than 200 is reported through the body's message.
                    // The payload is dropped in that case.
                    Resource.DataErrorStr(data.data.message)
                }
            }

        }else{
            // With no body, whatever error text fetchRequest recorded is passed through.
            return Resource.DataErrorStr(data.errorStr)
        }
    }

    override suspend fun updateTicketNotes(requestbody: RequestBody):Resource<AddTicketNote> {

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

        val data = fetchRequest { quesServices.getuploadurls(requestbody, headers) }

        if(data.data != null){
            data.data.let{
                // There is no separate null check here. A null statusCode never equals 200, so it
                // still falls to the error branch, as in the other methods.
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

}
