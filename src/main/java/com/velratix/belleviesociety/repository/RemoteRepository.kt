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

// Holds the injected services and the suspend calls that fetch OTP, config and device-token
// responses and wrap them in Resource; a non-200 status code becomes a DataErrorStr.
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

    override suspend fun createOtpApi(
        email: String
    ): Resource<GenerateOTPModel> {
        return fetchRequest { authservices.createOtpApi(email) }.let {
            // A null body falls through to the Elvis branch, which returns the error string that
            // fetchRequest produced.
            it.data?.let { data ->
                if (data.statusCode != 200) {
                    // A body that parsed but reports a status other than 200 becomes an error
                    // carrying the server's message. The Resource from fetchRequest is passed back
                    // unchanged only for 200.
                    Resource.DataErrorStr(data.message)
                } else
                    it
            } ?: Resource.DataErrorStr(it.errorStr)
        }
    }

    override suspend fun getConfigApi(): Resource<ConfigModel> {
        return fetchRequest { quesServices.getconfig() }.let {
            // This runs before the status check, so any non-null body reaches saveConfig,
            // including one whose statusCode is not 200.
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
     * Same mapping as createOtpApi: a null body gives errorStr, and a non-200 body gives its own
     * message.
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
     * Same null and non-200 handling as the OTP calls. Nothing is stored from this response.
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

}
