/*
 * Backs the home statistics screen by running repository calls, publishing their results, and
 * holding the screen's current filter. Each request method launches a coroutine in viewModelScope.
 * It first posts Resource.Loading to its own SingleLiveEvent, then posts every value the
 * repository flow emits, and the getters below expose these events to observers. Filter state is
 * spread across filter, filterFlow, isFilterActive and isFilterTriggered; updateByFilter updates
 * all four together, while resetFilters changes only filter and isFilterActive.
 */
package com.velratix.belleviesociety.ui.home.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velratix.belleviesociety.base.BaseViewModel
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.residents.ResidentApproveRejectRequestResponseModel
import com.velratix.belleviesociety.model.home.statistics.HomeData
import com.velratix.belleviesociety.model.home.statistics.SocietiesResponse
import com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.FilterRatingCategory
import com.velratix.belleviesociety.model.main.ForceUpdateModel
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.ui.amenities.model.FilterCategory
import com.velratix.belleviesociety.ui.amenities.model.filterModel.Filter
import com.velratix.belleviesociety.utils.extensions.HeadersMap
import com.velratix.belleviesociety.utils.helper.Resource
import com.velratix.belleviesociety.utils.helper.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject

/**
 * Hilt injects both dependencies. LocalData supplies the federation flag, society type, society id
 * and first name read below.
 */
@HiltViewModel
class StatisticsViewModel @Inject constructor(
    private val dataRepository: DataRepository, private val localData: LocalData
) : BaseViewModel() {
    private val forceUpdateCheckLiveData = SingleLiveEvent<Resource<ForceUpdateModel>>()
    private val homeDataLiveData = SingleLiveEvent<Resource<HomeData>>()
    private val societiesLiveData = SingleLiveEvent<Resource<SocietiesResponse>>()
    private val updateSocietyLiveData = SingleLiveEvent<Resource<SuccessModel>>()
    private val approveRejectResidentRequest=  SingleLiveEvent<Resource<ResidentApproveRejectRequestResponseModel>>()
    private val updateTimeLiveData = SingleLiveEvent<Resource<SuccessModel>>()
    /**
     * Only used as the gate for resetFilters; removeFilter clears it unconditionally.
     */
    var selectedCategory: List<FilterCategory>? = null

    private val _isFilterActive = MutableLiveData(false)
    val isFilterActive: LiveData<Boolean> get() = _isFilterActive

    /**
     * The working filter. filterFlow is always assigned filter.copy() rather than this object
     * itself.
     */
    var filter: Filter = Filter()

    val filterFlow = MutableStateFlow(filter.copy())
    /**
     * Set true by every non-null updateByFilter call. removeFilter sets it back to false after its
     * own updateByFilter call, so it ends false.
     */
    val isFilterTriggered = MutableStateFlow(false)
    var filterRatingCategory : List<FilterRatingCategory> = listOf()

    fun checkForceUpdateAPI() {
        viewModelScope.launch {
            forceUpdateCheckLiveData.value = Resource.Loading()
            // collect suspends until the repository flow completes, and each emitted Resource
            // replaces the Loading value set just above.
            dataRepository.getForceUpdateCheckApi().collect {
                forceUpdateCheckLiveData.value = it
            }
        }
    }

    fun getHomeData(jsonObject: JSONObject) {
        val requestBody =
            jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        // HeadersMap combines these entries with LocalData to build the request headers. Values
        // are sent as strings, so a Boolean flag becomes "true" or "false".
        val helper = HashMap<String, String>()
        helper["isFederation"] = localData.isFederation.toString()
        helper["type"] = localData.societyType.toString()
        viewModelScope.launch {
            homeDataLiveData.value = Resource.Loading()
            val headers = HeadersMap(localData, helper).headers
            dataRepository.getHomeData(requestBody, headers).collect {
                homeDataLiveData.value = it
            }
        }
    }


    fun getResidentApproveRejectData(jsonObject: JSONObject) {
        val requestBody =
            jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val helper = HashMap<String, String>()
        helper["isFederation"] = localData.isFederation.toString()
        // Unlike getHomeData, this call sends societyId instead of the society type.
        helper["societyId"] = localData.societyId.toString()
        viewModelScope.launch {
            approveRejectResidentRequest.value = Resource.Loading()
            val headers = HeadersMap(localData, helper).headers
            dataRepository.approveRejectResidentRequest(requestBody, headers).collect {
                approveRejectResidentRequest.value = it
            }
        }
    }


    /**
     * Sends no body, only the federation and society headers.
     */
    fun updateAppTracker() {
        val helper = HashMap<String, String>()
        helper["isFederation"] = localData.isFederation.toString()
        helper["societyId"] = localData.societyId.toString()
        viewModelScope.launch {
            updateTimeLiveData.value = Resource.Loading()
            val headers = HeadersMap(localData, helper).headers
            dataRepository.updateAppTracker(headers).collect {
                updateTimeLiveData.value = it
            }
        }
    }

    fun getSocietiesData() {
        viewModelScope.launch {
            societiesLiveData.value = Resource.Loading()
            dataRepository.getSocietiesData().collect {
                societiesLiveData.value = it
            }
        }
    }

    fun updateSociety(changeSocietyId: Int) {
        viewModelScope.launch {
            updateSocietyLiveData.value = Resource.Loading()
            dataRepository.updateSociety(changeSocietyId).collect {
                updateSocietyLiveData.value = it
            }
        }
    }

    /**
     * These getters return the private event instances themselves, so observers see every value
     * posted above.
     */
    val homeDataLiveDataObserver: SingleLiveEvent<Resource<HomeData>>
        get() = homeDataLiveData

    val societiesLiveDataObserver: SingleLiveEvent<Resource<SocietiesResponse>>
        get() = societiesLiveData

    val updateSocietyLiveDataObserver: SingleLiveEvent<Resource<SuccessModel>>
        get() = updateSocietyLiveData

    fun approveRejectResidentRequestObserver() : SingleLiveEvent<Resource<ResidentApproveRejectRequestResponseModel>> = approveRejectResidentRequest

    fun updateTimeRequestObserver(): SingleLiveEvent<Resource<SuccessModel>> =
        updateTimeLiveData
    fun forceUpdateCheckLiveDataDataObserver(): SingleLiveEvent<Resource<ForceUpdateModel>> =
        forceUpdateCheckLiveData


    fun getName(): String {
        var name = ""
        // runBlocking holds the calling thread until getFirstName returns, so this method can
        // return its String directly, for example "Hey " followed by the stored first name.
        kotlinx.coroutines.runBlocking {
            name = "Hey " + localData.getFirstName()
        }
        return name
    }

    fun updateByFilter(newFilter: Filter?) {
        if(newFilter!=null) {
            // A new filter with a null or empty id takes the current filter's id when that id is
            // non-null. The passed object itself is changed; for example, a new id of "" becomes
            // "5" if the current id is "5".
            if (newFilter.id.isNullOrEmpty()) if (filter.id != null) newFilter.id = filter.id
            filter = newFilter
            filterFlow.value = newFilter.copy()
            // Recomputed from the stored filter, so observers of isFilterActive see whether any
            // criterion is set.
            _isFilterActive.value = isFilterNotEmpty(filter)
            isFilterTriggered.value = true
        }
    }

    /**
     * Returns true when any listed field is set. A date range counts only when its start or end is
     * non-null and non-zero. Fields not listed here, such as id, never make the filter active.
     */
    private fun isFilterNotEmpty(filter: Filter): Boolean {
        return !(filter.amenities.isNullOrEmpty() && filter.locations.isNullOrEmpty() && (filter.wingIds.isNullOrEmpty()) && (filter.flatNum.isNullOrEmpty()) && ((filter.bookingDate?.startDate
            ?: 0L) == 0L) && ((filter.bookingDate?.endDate
            ?: 0L) == 0L) && ((filter.slotDate?.startDate
            ?: 0L) == 0L) && ((filter.slotDate?.endDate
            ?: 0L) == 0L) && filter.status.isNullOrEmpty() && (filter.departments.isNullOrEmpty()) && filter.categories.isNullOrEmpty() && filter.subCategories.isNullOrEmpty()  && filter.areas.isNullOrEmpty() && filter.rcaTag.isNullOrEmpty())
    }

    /**
     * Does nothing when selectedCategory is null or empty. Unlike removeFilter, it leaves
     * filterFlow and isFilterTriggered unchanged, so collectors are not notified.
     */
    fun resetFilters() {
        if (!selectedCategory.isNullOrEmpty()) {
            selectedCategory = null
            filter = Filter()
            _isFilterActive.value = isFilterNotEmpty(filter)
        }
    }

    fun removeFilter() {
        selectedCategory = null
        filter = Filter()
        // Routing the fresh Filter through updateByFilter refreshes filterFlow and isFilterActive.
        // That call also sets isFilterTriggered to true, which the next line overrides.
        updateByFilter(filter)
        isFilterTriggered.value = false
    }
}
