/*
 * Holds LiveData for a screen that shows text fetched through DataRepository, plus a loader flag
 * and one-shot toast messages. Only terms-and-conditions data is fetched here:
 * getTermsAndConditionApiCall posts Loading, then relays each Resource that the repository flow
 * emits. Error codes become toast text through errorManager from BaseViewModel.
 */
package com.velratix.belleviesociety.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velratix.belleviesociety.base.BaseViewModel
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.main.PrivacyPolicyModel
import com.velratix.belleviesociety.model.main.TermsAndConditionModel
import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.utils.SingleEvent
import com.velratix.belleviesociety.utils.helper.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class GenericTextDataFragmentViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val localData: LocalData
) : BaseViewModel() {

    private val showLoader = MutableLiveData(false)

    private val privacyPolicyLiveData = MutableLiveData<Resource<PrivacyPolicyModel>>()
    internal val termsAndConditionLiveData = MutableLiveData<Resource<TermsAndConditionModel>>()
    private val walletInfoLiveData = MutableLiveData<Resource<TermsAndConditionModel>>()


    private val showToast = MutableLiveData<SingleEvent<Any>>()
    /**
     * Exposed as read-only LiveData so views cannot post toasts themselves.
     */
    val toastLiveDataObserver: LiveData<SingleEvent<Any>> get() = showToast

    val privacyPolicyLiveDataObserver: MutableLiveData<Resource<PrivacyPolicyModel>>
        get() = privacyPolicyLiveData

    val termsAndConditionLiveDataObserver: MutableLiveData<Resource<TermsAndConditionModel>>
        get() = termsAndConditionLiveData

    val walletInfoDetailsLiveDataObserver: MutableLiveData<Resource<TermsAndConditionModel>>
        get() = walletInfoLiveData

    val loader: LiveData<Boolean> get() = showLoader

    fun showToastMessage(errorCode: Int) {
        // Looks up the code in errorManager and posts only its description. It uses value, not
        // postValue, so it must be called on the main thread.
        showToast.value = SingleEvent(errorManager.getError(errorCode).description)
    }


    fun getTermsAndConditionApiCall(path: String) {
        // viewModelScope cancels the collection when the ViewModel is cleared.
        viewModelScope.launch {
            // Loading is set before collection starts, so observers see it even if the flow emits
            // nothing.
            termsAndConditionLiveData.value = Resource.Loading()
            dataRepository.getTermsAndCondition(path).collect {
                // Direct value assignment works here because viewModelScope runs on the main
                // dispatcher.
                termsAndConditionLiveData.value = it
            }
        }
    }
}
