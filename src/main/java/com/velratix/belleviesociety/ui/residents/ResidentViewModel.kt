/*
 * Requests one page of residents with a chosen status and publishes the loading state and each
 * emitted result through a single-shot live event. Callers set appliedFilter, searchText and
 * currentResidentPage before calling getResidentListingData. That method builds a JSON body from
 * these values, adds header values taken from LocalData, and collects the repository flow into
 * residentListingLiveData.
 */
package com.velratix.belleviesociety.ui.residents

import androidx.lifecycle.viewModelScope
import com.velratix.belleviesociety.base.BaseViewModel
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.residents.ResidentListingResponse
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.model.pendingapprovals.request.PendingApprovalRequest
import com.velratix.belleviesociety.model.pendingapprovals.request.toJson
import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.utils.extensions.HeadersMap
import com.velratix.belleviesociety.utils.helper.Resource
import com.velratix.belleviesociety.utils.helper.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ResidentViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val localData: LocalData
): BaseViewModel() {
    private val residentListingLiveData = SingleLiveEvent<Resource<ResidentListingResponse>>()
    val residentListingLiveDataObserver: SingleLiveEvent<Resource<ResidentListingResponse>>
        get() = residentListingLiveData
    var appliedFilter: PendingApprovalRequest.Filter? = null
    var searchText: String? = null
    val numberOfRecords = 10
    /**
     * Sent as "currentPage" in each request; this class never changes it, so callers must advance
     * or reset it themselves.
     */
    var currentResidentPage = 0
    var residentListLiveData = ArrayList<PendingRequest>()

    fun getResidentListingData(type: String) {
        viewModelScope.launch {
            val jsonObject = JSONObject().apply {
                // With a filter, the search text is merged into the filter's JSON. With no filter
                // but a search, for example "ann", the body gets {"filter":{"search":"ann"}}. With
                // neither, no "filter" key is sent.
                appliedFilter?.apply {
                    put(
                        "filter",
                        JSONObject(this.toJson()).apply {
                            if (searchText != null) {
                                put("search", searchText)
                            }
                        })
                } ?: searchText?.let {
                    put("filter", JSONObject().put("search", searchText))
                }
                put("currentPage", currentResidentPage)
                put("numberOfRecords", numberOfRecords)
                // Route-like type strings map to the status sent as "type"; "/currentResidents"
                // and any unrecognised string both become "APPROVED".
                put(
                    "type",
                    when (type) {
                        "/currentResidents" -> {
                            "APPROVED"
                        }
                        "/rejectedResidents" -> {
                            "REJECTED"
                        }
                        "/deletedResidents" -> {
                            "DELETED"
                        }
                        else -> {
                            "APPROVED"
                        }
                    }
                )
            }
            val requestBody: RequestBody =
                jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

            // These extras go to HeadersMap along with LocalData; a null societyType is sent as an
            // empty string.
            val otherKey: MutableMap<String, String> = HashMap()
            otherKey["isFederation"] = localData.isFederation.toString()
            otherKey["type"] = localData.societyType.orEmpty()

            // Loading is posted before the call so observers can show progress; assigning value
            // needs the main thread, which viewModelScope uses by default.
            residentListingLiveData.value = Resource.Loading()
            dataRepository.getList(
                requestBody,
                HeadersMap(
                    localData,
                    otherKey
                ).headers
            )
                .collect {
                    // collect suspends until the flow completes, so each emitted Resource replaces
                    // the previous value in emission order.
                    residentListingLiveData.value = it
                }
        }
    }
}
