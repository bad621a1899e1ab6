/*
 * Fetches the flat list for ticket filters and publishes each result through an event the UI
 * observes. The caller supplies the JSON body. The view model adds a "type" value taken from
 * localData.societyType to the request headers, posts Loading, then posts each Resource the
 * repository flow emits.
 */
package com.velratix.belleviesociety.ui.filter

import androidx.lifecycle.viewModelScope
import com.velratix.belleviesociety.base.BaseViewModel
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.tickets.filters.FilterFlatsList
import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.utils.extensions.HeadersMap
import com.velratix.belleviesociety.utils.helper.Resource
import com.velratix.belleviesociety.utils.helper.SingleLiveEvent
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.HashMap
import javax.inject.Inject

class FilterViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val localData: LocalData
) : BaseViewModel() {

    /**
     * Private so that only this class posts results; observers reach it through the getter below.
     */
    private val ticketsFilterFlatListLiveData: SingleLiveEvent<Resource<FilterFlatsList?>> =
        SingleLiveEvent<Resource<FilterFlatsList?>>()

    fun getTicketFiltersFlatListDataObserver(): SingleLiveEvent<Resource<FilterFlatsList?>> =
        ticketsFilterFlatListLiveData


     fun getTicketFiltersFlatList(jsonObject: JSONObject) {
        viewModelScope.launch {
            val map = HashMap<String, String>()
            // Passed to HeadersMap together with localData to build the request headers.
            map["type"] = localData.societyType.toString()
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            // Loading is posted before collection starts, so observers see it before any
            // repository result. viewModelScope runs on the main thread, which allows assigning
            // value directly.
            ticketsFilterFlatListLiveData.value = Resource.Loading()
            // collect suspends until the flow completes, and it stops when the view model is
            // cleared and its scope is cancelled.
            dataRepository.getTicketsFilterFlatList(requestBody,HeadersMap(localData,map).headers).collect {
                ticketsFilterFlatListLiveData.value = it
            }
        }
    }

}
