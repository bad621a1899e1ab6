package com.velratix.belleviesociety.repository

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velratix.belleviesociety.api.StaticDataServices
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.amenities.GenericDataClass
import com.velratix.belleviesociety.model.login.ConfigModel
import com.velratix.belleviesociety.model.main.TermsAndConditionModel
import com.velratix.belleviesociety.remote.RemoteDataSource
import com.velratix.belleviesociety.utils.helper.Resource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Response

class RemoteRepository(
    private val localRepository: LocalData,
    private val context: Context,
    private val staticDataServices: StaticDataServices
) : RemoteDataSource {

    override suspend fun getTermsAndCondition(
        path: String
    ): Resource<TermsAndConditionModel> {
        val response = fetchRequest {
            staticDataServices.getTermsAndConditionAPI(path)
        }
        // HTTP success is not enough here: the body's own statusCode must also be 200, otherwise
        // the body's message becomes the error.
        return if (response.data!= null) {
            if (response.data?.statusCode == 200){
                response
            }else{
                Resource.DataErrorStr(response.data?.message)
            }
        }else{
            // Every failure from fetchRequest carries no data, so its error text is passed on.
            Resource.DataErrorStr(response.errorStr)
        }
    }


    /**
     * The request runs only when a network is available; an exception thrown by the request itself
     * reaches the caller, since only error-body parsing is caught.
     */
    private suspend fun <T> fetchRequest(request: suspend () -> Response<T>): Resource<T> {
        if (isnetworkAvailable()) {
            val response = request()
            return if (response.isSuccessful) {
                Resource.Success(response.body()!!)
            } else if (response.code() == 440) {
                // Session expired on the server: log the user out
                localRepository.logoutRemote("Your session has expired")
                Resource.DataErrorStr("Your session has expired")
            } else if (response.code() == 441) {
                Resource.DataErrorStr(response.message())
            } else if (response.code() == 403) {
                localRepository.redirectToHome()
                Resource.DataErrorStr(response.message())
            } else {
                // A non-JSON or unreadable error body falls back to the HTTP reason phrase.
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
                    Resource.DataErrorStr(response.message())
                }
            }
        } else {
            // Notify receivers that there is no network
            val bundle: Bundle = Bundle().apply {
                putString("Message", "NoNetwork")
            }
            val broadcastIntent = Intent().apply {
                // Receivers must match this action and the "Message" extra exactly.
                action = "NO_NETWORK"
                putExtras(bundle)
            }
            context.sendBroadcast(broadcastIntent)

            return Resource.DataErrorStr("No internet access")
        }
    }
    private suspend fun saveConfig(configModel: ConfigModel) {
        // Without data nothing is saved and earlier stored values stay.
        val configData = configModel.data ?: return
        configData.propertyId?.let { localRepository.savePropertyId(it) }
        configData.societyId?.let { localRepository.saveSocietyId(it) }
        configData.deepLink?.let { localRepository.saveConfigDeepLink(it) }
        configData.wingId?.let { localRepository.saveWingId(it) }
        configData.isAdmin?.let { localRepository.saveIsAdmin(it) }
        configData.userType?.let { localRepository.saveUserType(it) }
        configData.federationId?.let { localRepository.saveFederationId(it) }
        // Unlike the fields above, this one is always written, so a missing value resets a stored
        // true to false.
        localRepository.saveIsFederation(configData.isFederation ?: false)
        configData.societyName?.let { localRepository.saveSocietyName(it) }
    }
}
