/*
 * Exposes the ticket screens' network operations (listing, details, comments, transfers, status
 * changes, notes, access requests, RCA tags, create-ticket config and file uploads) plus a set of
 * mutable screen fields. Most operations share one shape: build a JSON body, attach per-call
 * header values via HeadersMap, post Resource.Loading(), then collect the repository flow and
 * forward each emission into a dedicated SingleLiveEvent. Screens observe those events, either
 * directly or through the getter methods that return the same instances. Uploading is two steps:
 * request upload URLs with getUploadUrlsForDocDynamic, then send each file with uploadPdfDocument
 * or uploadImageDocument. updateByFilter keeps a separate copy of the current Filter in a
 * StateFlow and records whether any criterion is set.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velratix.belleviesociety.base.BaseViewModel
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.tickets.details.AddTicketNote
import com.velratix.belleviesociety.model.home.tickets.details.RCATagModel
import com.velratix.belleviesociety.model.home.tickets.details.TicketDetails
import com.velratix.belleviesociety.model.home.tickets.details.UpdateTicketResponse
import com.velratix.belleviesociety.model.home.tickets.filters.DynamicFilterTickets
import com.velratix.belleviesociety.model.home.tickets.filters.FilterStatus
import com.velratix.belleviesociety.model.home.tickets.listing.DataX
import com.velratix.belleviesociety.model.home.tickets.listing.TicketListingResponse
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.model.questionaire.UploadUrlModel
import com.velratix.belleviesociety.model.raiseticket.CreateTicketConfigResponse
import com.velratix.belleviesociety.model.raiseticket.Data
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.ui.amenities.model.FilterCategory
import com.velratix.belleviesociety.ui.amenities.model.filterModel.Filter
import com.velratix.belleviesociety.utils.extensions.HeadersMap
import com.velratix.belleviesociety.utils.helper.Resource
import com.velratix.belleviesociety.utils.helper.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt supplies both constructor dependencies; every request reads its header values from
 * localData when it runs, not when the view model is built.
 */
@HiltViewModel
class TicketsViewModel @Inject constructor(
    val dataRepository: DataRepository,
    val localData: LocalData
) : BaseViewModel() {
    var selectedCategory: List<FilterCategory>? = null
    var filter = Filter()
    /**
     * Starts with a copy of the initial filter, so later edits to the filter field do not change
     * the flow's value until updateByFilter pushes a new copy.
     */
    private val filterFlow = MutableStateFlow(filter.copy())
    /**
     * Set to true by each non-null updateByFilter call and never reset in this class.
     */
    private val isFilterTriggered = MutableStateFlow(false)
    /**
     * Each result event below has exactly one producing method in this class; the public getter
     * methods further down return these same objects.
     */
    val ticketsListingLiveData = SingleLiveEvent<Resource<TicketListingResponse>>()
    val ticketsDetailsLiveData = SingleLiveEvent<Resource<TicketDetails>>()
    internal val rcaTagsListDataLiveData = SingleLiveEvent<Resource<RCATagModel>>()
    val addCommentLiveData = SingleLiveEvent<Resource<UpdateTicketResponse>>()
    val transferTicketLiveData = SingleLiveEvent<Resource<UpdateTicketResponse>>()
    val updateTicketStatusLiveData = SingleLiveEvent<Resource<UpdateTicketResponse>>()
    val updateTicketNotesLiveData = SingleLiveEvent<Resource<AddTicketNote>>()
    val addTicketNotesLiveData = SingleLiveEvent<Resource<AddTicketNote>>()
    val ticketRequestEmailMobileAccessLiveData =
        SingleLiveEvent<Resource<SuccessModel>>()
    val imageUploadDocumentResponse = SingleLiveEvent<Resource<Boolean>>()
    val urlsForDocumentUploadLiveData = SingleLiveEvent<Resource<UploadUrlModel>>()
    val ticketConfigLiveData = SingleLiveEvent<Resource<CreateTicketConfigResponse>>()

    /**
     * From here to the end of the field list, this class's own methods write only globalTicketList
     * (nulled in onCleared); the other fields are only declared here and are set and read by
     * callers.
     */
    var globalRCATagList = arrayListOf<RCATagModel.RcaTag>()
    var selectedRCATagList = arrayListOf<RCATagModel.RcaTag>()
    var globalStatusList = arrayListOf<FilterStatus>()
    var dynamicFilterData: DynamicFilterTickets? = null
    var ticketID: String? = null
    var ticketDataObj: DataX? = null
    var ticketDetailData: com.velratix.belleviesociety.model.home.tickets.details.Data? = null
    var noOfDays = 30L
    var globalTicketList: ArrayList<DataX>? = arrayListOf()
    var currentTicketPage = 0
    var ticketStatus: String? = null
    var statusSelected: String? = null
    var previousSelectedItem = -1
    var createTicketConfigData: Data? = null
    var areaName: String? = null
    var areaID: Int? = null
    var category: String? = null
    var categoryID: Int? = null
    var subCategoryID: Int? = null
    var departmentName: String? = null
    var departmentId: Int? = null
    var subCategory: String? = null
    var isAreaMappedInCategory = false
    var totalCountOfTicketList = 0
    var isStatusApiCalled = false

    /**
     * Posts the listing response for the caller-built filter or paging JSON, sent with
     * isFederation and society type header values.
     */
    fun getTicketListingData(jsonObject: JSONObject) {
        viewModelScope.launch {
            val map = HashMap<String, String>()
            map["isFederation"] = localData.getIsFederation().toString()
            map["type"] = localData.societyType.toString()

            // The JSONObject is serialized as-is, so whatever keys the caller put become the
            // request body.
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

            // Loading is posted on the main thread before collection starts, so observers see it
            // ahead of any repository emission.
            ticketsListingLiveData.value = Resource.Loading()
            dataRepository.getTicketListing(requestBody, HeadersMap(localData, map).headers)
                .collect { ticketsListingLiveData.value = it }
        }
    }

    /**
     * The id travels as a path or query argument to the repository; no body is sent for details.
     */
    fun getTicketDetails(ticketID : String) {
        viewModelScope.launch {

            val map = HashMap<String,String>()
            map["isFederation"] = localData.getIsFederation().toString()
            map["type"]= localData.societyType.toString()

            ticketsDetailsLiveData.value = Resource.Loading()
            dataRepository.getTicketDetails(ticketID, HeadersMap(localData,map).headers)
                .collect { ticketsDetailsLiveData.value = it }
        }
    }

    /**
     * Unlike the other calls, this one adds only societyId to the header map and posts no Loading
     * state first.
     */
    fun callApiForRCATagsList() {
        viewModelScope.launch {
            val map = HashMap<String, String>()
            map["societyId"] = localData.societyId.toString()

            dataRepository.getRCATagsListDataApi(HeadersMap(localData, map).headers)
                .collect { rcaTagsListDataLiveData.value = it }
        }
    }

    /**
     * The images array is optional: with null, the body carries only the caller's comment fields
     * and no images key.
     */
    fun addCommentToTickets(ticketID: String, jsonObject: JSONObject, jsonImagesArray: JSONArray?) {

        viewModelScope.launch {

            val map = HashMap<String,String>()
            map["isFederation"] = localData.getIsFederation().toString()
            map["type"]= localData.societyType.toString()

            // Adds images to the caller's own JSONObject, so that object is changed after this
            // call returns.
            jsonImagesArray?.let {
                jsonObject.put("images", it)
            }

            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

            addCommentLiveData.value = Resource.Loading()
            dataRepository.addCommentToTicket(
                requestBody, ticketID,
                HeadersMap(localData,map).headers
            ).collect { addCommentLiveData.value = it }
        }
    }

    /**
     * The Int id is converted to a String because the repository takes string ids, as in
     * updateTicketStatus.
     */
    fun transferTicket(ticketID: Int, jsonObject: JSONObject) {

        viewModelScope.launch {

            val map = HashMap<String,String>()
            map["isFederation"] = localData.getIsFederation().toString()
            map["type"]= localData.societyType.toString()

            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

            transferTicketLiveData.value = Resource.Loading()

            dataRepository.transferTicket(
                requestBody, ticketID.toString(),
                HeadersMap(localData,map).headers
            ).collect { transferTicketLiveData.value = it }
        }
    }

    /**
     * Only the JSON body reaches the repository here; the header map built below is not passed on.
     */
    fun addNotes(jsonObject: JSONObject) {
        viewModelScope.launch {
            val map = HashMap<String, String>()
            map["isFederation"] = localData.getIsFederation().toString()
            map["type"] = localData.societyType.toString()

            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

            addTicketNotesLiveData.value = Resource.Loading()
            dataRepository.addTicketNotes(requestBody)
                .collect { addTicketNotesLiveData.value = it }
        }
    }

    /**
     * Same shape as addNotes but posts to updateTicketNotesLiveData, which has no getter method.
     */
    fun updateNotes(jsonObject: JSONObject) {
        viewModelScope.launch {
            val map = HashMap<String, String>()
            map["isFederation"] = localData.getIsFederation().toString()
            map["type"] = localData.societyType.toString()

            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

            updateTicketNotesLiveData.value = Resource.Loading()
            dataRepository.updateTicketNotes(requestBody)
                .collect { updateTicketNotesLiveData.value = it }
        }
    }

    /**
     * Sends the new status plus optional images for a ticket and posts the result to
     * updateTicketStatusLiveData.
     */
    fun updateTicketStatus(
        ticketID: Int,
        jsonObject: JSONObject,
        jsonImagesArray: JSONArray?
    ) {

        viewModelScope.launch {

            val map = HashMap<String,String>()
            map["isFederation"] = localData.getIsFederation().toString()
            map["type"]= localData.societyType.toString()

            // Always written, even when the array is null; with org.json, putting null removes any
            // existing images key instead of sending a JSON null.
            jsonObject.put("images", jsonImagesArray)
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

            updateTicketStatusLiveData.value = Resource.Loading()

            dataRepository.updateTicketStatus(
                requestBody, ticketID.toString(),
                HeadersMap(localData,map).headers
            ).collect { updateTicketStatusLiveData.value = it }
        }
    }


    /**
     * Only the JSON body is passed to the repository; the map below is built but not sent.
     */
    fun ticketRequestEmailMobileAccess(
        jsonObject: JSONObject
    ) {
        viewModelScope.launch {
            val map = HashMap<String, String>()
            map["isFederation"] = localData.getIsFederation().toString()
            map["type"] = localData.societyType.toString()

            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

            ticketRequestEmailMobileAccessLiveData.value = Resource.Loading()
            dataRepository.requestEmailMobileAccess(requestBody)
                .collect { ticketRequestEmailMobileAccessLiveData.value = it }
        }
    }

    /**
     * These getters return the live-data fields themselves, so observing either the getter or the
     * field gives the same stream.
     */
    fun getTicketListingLiveDataObserver(): SingleLiveEvent<Resource<TicketListingResponse>> {
        return ticketsListingLiveData
    }

    fun getTicketDetailsLiveDataObserver(): SingleLiveEvent<Resource<TicketDetails>> {
        return ticketsDetailsLiveData
    }

    fun addCommentToTicketLiveDataObserver(): SingleLiveEvent<Resource<UpdateTicketResponse>> {
        return addCommentLiveData
    }

    fun transferTicketLiveDataObserver(): SingleLiveEvent<Resource<UpdateTicketResponse>> {
        return transferTicketLiveData
    }

    fun updateTicketStatusLiveData(): SingleLiveEvent<Resource<UpdateTicketResponse>> {
        return updateTicketStatusLiveData
    }

    fun addTicketNotesLiveData(): SingleLiveEvent<Resource<AddTicketNote>> {
        return addTicketNotesLiveData
    }


    fun imageUploadDocumentResponseObserver(): SingleLiveEvent<Resource<Boolean>> {
        return imageUploadDocumentResponse
    }

    fun getTicketResidentEmailMobileAccessResponseObserver(): SingleLiveEvent<Resource<SuccessModel>> {
        return ticketRequestEmailMobileAccessLiveData
    }

    fun getRcaTagsListDataLiveData(): SingleLiveEvent<Resource<RCATagModel>> {
        return rcaTagsListDataLiveData
    }

    /**
     * Nulling the list drops its reference when the view model is destroyed; any later reader must
     * handle null.
     */
    override fun onCleared() {
        super.onCleared()
        globalTicketList = null
    }

    /**
     * Sends a local PDF to a URL returned by getUploadUrlsForDocDynamic; both upload methods post
     * to imageUploadDocumentResponse.
     */
    fun uploadPdfDocument(url: String, path: String) {
        // The body is built from the path only; OkHttp reads the file when the request is written,
        // so a missing file surfaces then, not here.
        val requestBody = File(path).asRequestBody("application/pdf".toMediaType())
        viewModelScope.launch {
            imageUploadDocumentResponse.value = Resource.Loading()
            dataRepository.uploadImage(url, requestBody)
                .collect { imageUploadDocumentResponse.value = it }
        }
    }

    /**
     * Unlike the PDF path, no Loading state is posted before the upload starts.
     */
    fun uploadImageDocument(url: String, path: String) {
        val requestBody = File(path).asRequestBody("image/jpeg".toMediaType())
        viewModelScope.launch {
            dataRepository.uploadImage(url, requestBody)
                .collect { imageUploadDocumentResponse.value = it }
        }
    }

    /**
     * Requests upload URLs for a batch of attachments, building the file name list from each
     * item's path and name.
     */
    fun getUploadUrlsForDocDynamic(
        list: List<ImageListModel>,
        type: String,
        ticketID: String?
    ) {
        val jsonObject = JSONObject()
        val jsonArrayImagePaths = JSONArray()
        for (i in list.indices) {
            val filePath = list[i].imgPath
            // Any path containing ".pdf" is sent whole as its name; for example, imgPath
            // "/docs/bill.pdf" sends "/docs/bill.pdf" unchanged.
            if (filePath.contains(".pdf")) {
                jsonArrayImagePaths.put(list[i].imgPath)
            } else {
                val fileName = list[i].imgName
                // Non-PDF items are named from imgName with a fixed extension: imgName "photo1"
                // becomes "photo1.jpeg", whatever the source format.
                jsonArrayImagePaths.put("$fileName.jpeg")
            }
        }

        val map = HashMap<String, String>()
        map["isFederation"] = localData.getIsFederation().toString()
        map["type"] = localData.societyType.toString()

        jsonObject.put("type", type)
        jsonObject.put("fileNames", jsonArrayImagePaths)
        // A null ticketID removes the key, so the request then carries only type and fileNames.
        jsonObject.put("ticketId", ticketID)
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        // The body and headers are built synchronously before launch; only the network call and
        // Loading post run in the coroutine.
        viewModelScope.launch {
            urlsForDocumentUploadLiveData.value = Resource.Loading()
            dataRepository.getuploadurls(
                requestBody,
                HeadersMap(localData, map).headers
            ).collect { urlsForDocumentUploadLiveData.value = it }
        }
    }

    /**
     * Fetches the create-ticket configuration; only the society type goes into the header map
     * here.
     */
    fun getTicketConfigData() {
        viewModelScope.launch {
            val map = HashMap<String, String>()
            map["type"] = localData.societyType.toString()
            ticketConfigLiveData.value = Resource.Loading()
            dataRepository.getTicketConfig(HeadersMap(localData, map).headers)
                .collect { ticketConfigLiveData.value = it }
        }
    }

    fun getTicketConfigLiveDataObserver(): SingleLiveEvent<Resource<CreateTicketConfigResponse>> {
        return ticketConfigLiveData
    }

    fun getUrlsForDocumentUploadLiveDataObserver(): SingleLiveEvent<Resource<UploadUrlModel>> {
        return urlsForDocumentUploadLiveData
    }

    fun getName(): String {
        var one = ""

        viewModelScope.launch {
            one = kotlin.jvm.internal.Ref.ObjectRef<String>().also { getName(it) }.element
        }
        return one
    }


    private val _isFilterActive = MutableLiveData(false)
    /**
     * A null argument is ignored entirely: filter, flow and flags all keep their previous values.
     */
    fun updateByFilter(newFilter: Filter?) {
        newFilter?.let {
            // Keeps the current id when the incoming filter has none; for example, current id "7"
            // and incoming id "" leaves the new filter with id "7".
            if(it.id.isNullOrEmpty() && filter.id != null){
                it.id = filter.id
            }
            filter =it
            // The flow gets its own copy so later changes to the filter field do not show up in
            // the flow's current value.
            filterFlow.value = it.copy()
            // The active flag is recomputed from the filter after the id carry-over, so an id
            // alone never counts as a criterion.
            _isFilterActive.value = isFilterNotEmpty(filter)
            isFilterTriggered.value = true
        }
    }

    // True as soon as any criterion is set; missing values count as unset.
    private fun isFilterNotEmpty(filter: Filter): Boolean {
        // A null date range counts as 0, so a filter with bookingDate null and only rcaTag set
        // returns true, while one whose only content is startDate 0 and endDate 0 returns false.
        return !(filter.amenities.isNullOrEmpty() && filter.locations.isNullOrEmpty() && filter.wingIds.isNullOrEmpty()
                && filter.flatNum.isNullOrEmpty() && (filter.bookingDate?.startDate ?: 0L) == 0L && (filter.bookingDate?.endDate ?: 0L) == 0L
                && (filter.slotDate?.startDate ?: 0L) == 0L && (filter.slotDate?.endDate ?: 0L) == 0L && filter.status.isNullOrEmpty() && filter.departments.isNullOrEmpty()
                && filter.categories.isNullOrEmpty() && filter.subCategories.isNullOrEmpty() && filter.areas.isNullOrEmpty() && filter.rcaTag.isNullOrEmpty())
     }

}
