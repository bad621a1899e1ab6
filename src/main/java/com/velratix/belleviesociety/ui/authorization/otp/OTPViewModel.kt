/*
 * Drives the OTP screen by validating the entered code, asking the repository to verify or resend
 * it, and loading configuration. Each request posts Resource.Loading to its own holder, then
 * collects the repository flow and posts every emitted Resource in order. The screen observes
 * verify, resend and config results separately and gets toast text through its own LiveData.
 */
package com.velratix.belleviesociety.ui.authorization.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velratix.belleviesociety.base.BaseViewModel
import com.velratix.belleviesociety.model.login.ConfigModel
import com.velratix.belleviesociety.model.login.GenerateOTPModel
import com.velratix.belleviesociety.model.login.VerifyOtpModel
import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.utils.SingleEvent
import com.velratix.belleviesociety.utils.helper.Resource
import com.velratix.belleviesociety.utils.helper.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OTPViewModel @Inject constructor(private val dataRepository: DataRepository) :
    BaseViewModel() {

    /**
     * Backing holder for verification results; the getter below hands observers this same
     * instance.
     */
    private val verifyOtpLiveData: SingleLiveEvent<Resource<VerifyOtpModel>> = SingleLiveEvent()
    val verifyOtpLiveDataObserver: SingleLiveEvent<Resource<VerifyOtpModel>> get() = verifyOtpLiveData

    private val ConfigLiveData = SingleLiveEvent<Resource<ConfigModel>>()
    fun getconfigLiveData(): SingleLiveEvent<Resource<ConfigModel>> = ConfigLiveData

    private val resendOtpLiveDataaa: SingleLiveEvent<Resource<GenerateOTPModel>> = SingleLiveEvent()
    val resendOtpLiveDataObserver: SingleLiveEvent<Resource<GenerateOTPModel>> get() = resendOtpLiveDataaa

    private val showToast: MutableLiveData<SingleEvent<Any>> = MutableLiveData()
    fun gettoastLiveData(): LiveData<SingleEvent<Any>> = showToast

    /**
     * Starts at false so observers get a defined value before any request.
     */
    private val showLoader: MutableLiveData<Boolean> = MutableLiveData(false)
    val loader: LiveData<Boolean> get() = showLoader

    /**
     * Verify OTP
     */
    fun verifyOtpApi(oid: String, otp: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Only a trimmed length of exactly 4 reaches the repository; " 1234 " passes, while
            // "123" or "12345" posts the error below with no request.
            if (otp.trim().length == 4) {
                viewModelScope.launch {
                    // Posted before collection starts so the screen can react before the first
                    // network result.
                    verifyOtpLiveData.value = Resource.Loading()
                    dataRepository.verifyOtpApi(oid, otp)
                        .collect {
                            verifyOtpLiveData.value = it
                        }
                }
            } else {
                verifyOtpLiveData.value = Resource.DataErrorStr("Please Enter OTP")
            }
        }
    }
    /**
     * Resend OTP api
     */
    fun resendOtpApi(oid: String) {
        viewModelScope.launch(Dispatchers.Main) {
            viewModelScope.launch {
                // Follows the verify pattern without an input check, so each call launches a new
                // request.
                resendOtpLiveDataaa.value = Resource.Loading()
                dataRepository.resendOtpApi(oid)
                    .collect {
                        resendOtpLiveDataaa.value = it
                    }
            }
        }
    }

    fun showToastMessage(errorCode: Int) {
        // Maps the numeric code through the inherited errorManager and wraps the description as
        // one toast event.
        val error = errorManager.getError(errorCode)
        showToast.value = SingleEvent(error.description)
    }
    /**
     * Get Config api
     */
    fun getconfig() {
        viewModelScope.launch {
            // Set directly because viewModelScope runs on the main dispatcher, which
            // LiveData.setValue requires.
            ConfigLiveData.value = Resource.Loading()
            dataRepository.getConfigApi()
                    .collect {
                        ConfigLiveData.value = it
                    }
        }
    }

}
