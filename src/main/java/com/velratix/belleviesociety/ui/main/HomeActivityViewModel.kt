/*
 * Connects the home screen to the repository for device token registration and logout. Each call
 * launches a coroutine in viewModelScope, collects the repository's flow of Resource results and
 * pushes each one into a SingleLiveEvent that the screen observes. Both network calls read the
 * stored JWT from LocalData, which clearLocalData wipes.
 */
package com.velratix.belleviesociety.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.utils.helper.Resource
import com.velratix.belleviesociety.utils.helper.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomeActivityViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val localData: LocalData
) : ViewModel() {
    val saveTokenLiveData = SingleLiveEvent<Resource<SuccessModel>>()
    val logOutLiveData = SingleLiveEvent<Resource<SuccessModel>>()
    fun getLogOutDataObserver() = logOutLiveData


    fun saveDeviceToken(fcmToken: String) {
        viewModelScope.launch {
            // Without a stored JWT nothing is sent, and saveTokenLiveData never emits for this
            // call.
            val jwtToken = localData.jwtToken ?: return@launch
            dataRepository.saveDeviceTokenWithJWT(jwtToken, fcmToken)
                .collect {
                    saveTokenLiveData.value = it
                }
        }
    }

    fun getLogOutApiCall(fcmToken: String?) {
        viewModelScope.launch {
            // A null FCM token is sent as an empty string, so the logout request still goes out
            // when no device token is known.
            if(fcmToken!=null)
            dataRepository.logoutApi(localData.jwtToken.toString(), fcmToken)
                .collect {
                logOutLiveData.value = it
            } else {
                dataRepository.logoutApi(localData.jwtToken.toString(), "")
                    .collect {
                        logOutLiveData.value = it
                    }

            }
        }
    }

    fun clearLocalData() {
        viewModelScope.launch {
            localData.clearData()
        }
    }
}
