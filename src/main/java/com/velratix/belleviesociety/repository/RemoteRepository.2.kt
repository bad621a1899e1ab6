package com.velratix.belleviesociety.repository

import com.velratix.belleviesociety.api.AuthorisationServices
import com.velratix.belleviesociety.api.CommonServices
import com.velratix.belleviesociety.api.CoreServices
import com.velratix.belleviesociety.api.HomeServices
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.statistics.HomeData
import com.velratix.belleviesociety.model.login.VerifyOtpModel
import com.velratix.belleviesociety.model.main.ForceUpdateModel
import com.velratix.belleviesociety.model.profile.ProfileModel
import com.velratix.belleviesociety.remote.RemoteDataSource
import com.velratix.belleviesociety.utils.helper.Resource
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * Each call goes through fetchRequest and is returned unchanged only when the body's statusCode is
 * 200; otherwise a DataErrorStr is returned instead.
 */
class RemoteRepository @Inject constructor(
    private val authservices: AuthorisationServices,
    private val localRepository: LocalData,
    private val coreService: CoreServices,
    private val homeServices: HomeServices,
    private val commonServices: CommonServices
) : RemoteDataSource {


    override suspend fun verifyOtpApi(oid: String, otp: String): Resource<VerifyOtpModel> {
        val response = fetchRequest { authservices.verifyOtpApi(oid = oid, otp = otp) }

        // The body is saved before statusCode is checked, so a non-200 reply that carries a body
        // still reaches saveDataVerifyOtp.
        response.data?.let { saveDataVerifyOtp(it) }

        // With no body, the error text comes from errorStr; with a non-200 body, it comes from the
        // server's message.
        response.data ?: return Resource.DataErrorStr(response.errorStr)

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

    override suspend fun getProfile(): Resource<ProfileModel> {
        val response = fetchRequest { commonServices.getProfileApi() }
        response.data ?: return Resource.DataErrorStr(response.errorStr)
        return if (response.data.statusCode == 200) response else Resource.DataErrorStr(response.data.message)
    }

    override suspend fun checkForceUpdateAPi(): Resource<ForceUpdateModel> {
        val response = fetchRequest { coreService.getForceUpdateApi() }
        response.data ?: return Resource.DataErrorStr(response.errorStr)
        return if (response.data.statusCode == 200) response else Resource.DataErrorStr(response.data.message)
    }

    override suspend fun getHomeData(
        requestbody: okhttp3.RequestBody,
        headers: Map<String, String>,
    ): Resource<HomeData> {
        // The caller's headers are passed through to this request as given.
        val response = fetchRequest { homeServices.getHomeData(requestbody, headers) }
        response.data ?: return Resource.DataErrorStr(response.errorStr)
        return if (response.data.statusCode == 200) response else Resource.DataErrorStr(response.data.message)
    }

}
