package com.velratix.belleviesociety.repository

import com.velratix.belleviesociety.api.AuthorisationServices
import com.velratix.belleviesociety.api.CommonServices
import com.velratix.belleviesociety.api.QuestionaireServices
import com.velratix.belleviesociety.model.questionaire.UploadDocumentsResponseModel
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import com.velratix.belleviesociety.remote.RemoteDataSource
import com.velratix.belleviesociety.utils.helper.Resource
import okhttp3.RequestBody

// Remote calls for logout, image and document uploads, device token saving and
// email/mobile access requests.
class RemoteRepository(
    private val authservices: AuthorisationServices,
    private val quesServices: QuestionaireServices,
    private val commonServices: CommonServices
) : RemoteDataSource {



    override suspend fun logoutApi(
        authToken: String,
        fcmToken: String
    ): Resource<SuccessModel> {

        return fetchRequest {
            // The raw token gets the "Bearer " prefix here, so callers must pass it without one.
            authservices.logoutApi("Bearer $authToken", fcmToken)
        }.run {
            // A result with a body is returned unchanged only when the body's statusCode is 200.
            // Any other value turns the body's message into the error.
            val data = this.data
            if (data != null) {
                if (data.statusCode == 200) {
                    this
                } else Resource.DataErrorStr(data.message)
            } else Resource.DataErrorStr(this.errorStr)
        }

    }

    /**
     * Unlike the other calls, this one does not go through fetchRequest. It checks connectivity
     * itself and ignores the response body.
     */
    override suspend fun uploadImage(
        url: String,
        requestbody: RequestBody
    ): Resource<Boolean> {
        if (isnetworkAvailable()) {
            val response = authservices.uploadImage(url, requestbody)
            // Only the response's isSuccessful is checked. A failure is reported by its response
            // code through DataError, not by a message.
            if (response.isSuccessful)
                return Resource.Success(true)
            else
                return Resource.DataError(response.code())
        } else {
            return Resource.DataErrorStr("No internet access")
        }

    }

    /**
     * Follows the same statusCode-200 rule as logoutApi.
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

    override suspend fun requestEmailMobileAccess(requestbody: RequestBody): Resource<SuccessModel> {
        return fetchRequest {
            commonServices.requestMobileEmailAccess(requestbody)
        }.run {
            val data = this.data
            // With no body, the errorStr from fetchRequest is passed on as the error.
            if (data != null) {
                if (data.statusCode == 200) this else Resource.DataErrorStr(data.message)
            } else Resource.DataErrorStr(errorStr)
        }

    }


}
