/*
 * Drives the login screen by requesting a one-time password for an email and registering the
 * device push token with the backend, republishing each repository flow's results through LiveData
 * the UI observes. Each request runs in viewModelScope, so collection stops when the ViewModel is
 * cleared. Toast text comes from mapping an error code through the base class's error manager.
 */
package com.velratix.belleviesociety.ui.authorization.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velratix.belleviesociety.base.BaseViewModel
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.login.GenerateOTPModel
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.utils.SingleEvent
import com.velratix.belleviesociety.utils.helper.Resource
import com.velratix.belleviesociety.utils.helper.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginMainViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val localData: LocalData
) :
    BaseViewModel() {

    private val createOtpLiveData = SingleLiveEvent<Resource<GenerateOTPModel?>>()
    private val saveTokenLiveData = SingleLiveEvent<Resource<SuccessModel?>>()
    private val showToast = MutableLiveData<SingleEvent<Any>>()

    fun getSaveTokenLiveData() = saveTokenLiveData

    fun getcreateOtpLiveData(): MutableLiveData<Resource<GenerateOTPModel?>> = createOtpLiveData

    fun gettoastLiveData(): LiveData<SingleEvent<Any>> = showToast

    fun makeApiCall(email : String) {
        viewModelScope.launch {
            // Loading is posted before collecting, so observers can show progress before the
            // repository emits anything.
            createOtpLiveData.value = Resource.Loading()
            dataRepository.generateotp(email).collect {
                createOtpLiveData.value = it
            }
        }
    }

    fun showToastMessage(errorCode: Int) {
        // Only the description of the mapped error reaches observers, wrapped in a SingleEvent.
        val error = errorManager.getError(errorCode)
        showToast.value = SingleEvent(error.description)
    }

    fun saveDeviceToken() {
        viewModelScope.launch {
            // Only register the token when the flag is known and not yet set
            if (localData.getIsFCMTokenUpdated() == false) {
                // If no token is stored, no request is made and saveTokenLiveData never changes.
                localData.fcmToken?.let {
                    dataRepository.saveDeviceTokenNoJWT(it).collect {

                        saveTokenLiveData.value = it
                    }
                }

            }
        }
    }
}
