/*
 * Builds and sends a support ticket for a society. It loads the ticket configuration, owner
 * details, wings and flats, and the societies under a federation, asks the server for upload URLs,
 * uploads PDF and JPEG files, and submits the ticket as JSON. Each network request runs the same
 * way: a coroutine in viewModelScope may first post Resource.Loading, then collects a repository
 * Flow and copies each non-null Success, DataError, DataErrorStr or Loading into the
 * SingleLiveEvent for that request. The mutable fields hold the user's current choices in the
 * ViewModel, so they outlive configuration changes such as rotation. No call order is enforced,
 * and repeated calls launch more coroutines that write to the same LiveData.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import androidx.lifecycle.viewModelScope
import com.velratix.belleviesociety.base.BaseViewModel
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.model.questionaire.UploadUrlModel
import com.velratix.belleviesociety.model.raiseticket.CreateTicketConfigResponse
import com.velratix.belleviesociety.model.raiseticket.CreateTicketWingsAndFlatsResponse
import com.velratix.belleviesociety.model.raiseticket.Data
import com.velratix.belleviesociety.model.raiseticket.Flat
import com.velratix.belleviesociety.model.raiseticket.ResidentData
import com.velratix.belleviesociety.model.raiseticket.SocietyDetailData
import com.velratix.belleviesociety.model.raiseticket.SocitiesUnderFederationResponseModel
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import com.velratix.belleviesociety.model.raiseticket.TicketOwnerDetailResponse
import com.velratix.belleviesociety.model.raiseticket.Wing
import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.utils.extensions.HeadersMap
import com.velratix.belleviesociety.utils.helper.Resource
import com.velratix.belleviesociety.utils.helper.SingleLiveEvent
import com.google.gson.Gson
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Both constructor parameters are public vals supplied by constructor injection. dataRepository
 * provides every Flow collected below, and localData supplies the society type, the federation
 * flag and the values HeadersMap turns into headers. viewModelScope is an extension on ViewModel,
 * so BaseViewModel must be a ViewModel. That scope is cancelled when the ViewModel is cleared,
 * which stops any collection still running and drops its remaining emissions before they reach the
 * LiveData.
 */
class CreateTicketViewModel @Inject constructor(
    val dataRepository: DataRepository,
    val localData: LocalData
) :
    BaseViewModel() {

    /**
     * It is null until a caller assigns it. getTicketConfigData, the upload methods and
     * getUploadUrlsForDocDynamic do not read it, so keeping it in step with the chosen category or
     * subcategory is up to whoever sets those.
     */
    var departmentId: Int? = null
    /**
     * This is an Int?, the same type getTicketOwnerDetails takes once the value is non-null. That
     * method receives its id as an argument and converts it to text itself, so it does not read
     * this field.
     */
    var mPropertyID: Int? = null
    /**
     * getTicketConfigData posts its result only to ticketConfigLiveData and never sets this field.
     * It therefore stays null until something outside that method assigns it, and every reader has
     * to handle null.
     */
    var createTicketConfigData: Data? = null

    /**
     * getTicketConfigData posts Loading here before its request, then each non-null Success,
     * DataError, DataErrorStr or Loading the repository emits. Because it is a val, an observer
     * registered once keeps receiving the states of every later config request without registering
     * again.
     */
    val ticketConfigLiveData =
        SingleLiveEvent<Resource<CreateTicketConfigResponse>>()
    /**
     * getTicketOwnerDetails fills this. Each call launches its own coroutine and does not cancel
     * an earlier one. If calls are made quickly for two different properties, their states can
     * interleave here, and the last value posted wins, whichever property it belongs to.
     */
    val ticketOwnerDetailsLiveData =
        SingleLiveEvent<Resource<TicketOwnerDetailResponse>>()
    /**
     * Its type holds both the wings and the flats result. mWingData, mFlatData, wingID and flatID
     * are separate fields, and nothing in this LiveData copies a selection into them, so a new
     * result leaves those fields unchanged.
     */
    val ticketWingsAndFlatsLiveData =
        SingleLiveEvent<Resource<CreateTicketWingsAndFlatsResponse>>()
    /**
     * This holds the outcome of a ticket submission, typed as SuccessModel.
     * createTicketLiveDataObserver returns this same instance, so observing either one gives the
     * same stream of values.
     */
    val createTicketLiveDataResponse =
        SingleLiveEvent<Resource<SuccessModel>>()
    /**
     * uploadPdfDocument and uploadImageDocument write to this LiveData. Outside it is reached through
     * imageUploadDocumentResponseObserver and the upload collectors.
     */
    val imageUploadDocumentResponse =
        SingleLiveEvent<Resource<Boolean>>()
    /**
     * The ticket id is held as text, unlike the Int ids below. It stays null until assigned, so
     * callers must check for null before using it in a request or a message.
     */
    var ticketID: String? = null

    /**
     * flatID and wingID are Int? ids kept beside the mFlatData and mWingData objects. Nothing here
     * ties each id to its object. Updating one without the other leaves them describing different
     * flats or wings.
     */
    var flatID: Int? = null
    /**
     * Paired with mWingData (see flatID). It is null until a wing is assigned. No method here
     * reads it when building a request.
     */
    var wingID: Int? = null
    /**
     * This Wing object is held apart from wingID and selectedWingPos. The three can only be
     * trusted together if every writer sets all of them at the same time.
     */
    var mWingData: Wing? = null
    /**
     * This Flat object is held apart from flatID. Replacing the wings-and-flats result in
     * ticketWingsAndFlatsLiveData does not clear it, so it can still refer to a flat from an
     * earlier society until it is reassigned.
     */
    var mFlatData: Flat? = null
    /**
     * This is a position in a list, not an id, so it only means something against the list it was
     * taken from. If wings are fetched again and come back in a different order, the same position
     * can point at a different wing.
     */
    var selectedWingPos: Int? = null
    /**
     * The society id is a String?, matching the String societyId of getTicketWingsAndFlatsData and
     * the optional societyID of getUploadUrlsForDocDynamic. The value can go to either method once
     * it is non-null, with no conversion.
     */
    var mSocietyID: String? = null
    /**
     * This defaults to false, not null, so it reads as not mapped until something sets it to true.
     * There is no state for "not yet known".
     */
    var isAreaMappedInCategory: Boolean = false
    /**
     * areaID, categoryID and subCategoryID are Int? ids that all start at null. Their display text
     * is kept separately in areaName, category and subCategory, so each id and its text must be
     * changed together or they drift apart.
     */
    var areaID: Int? = null
    /**
     * This starts at null. Changing it does not reset subCategoryID or subCategory, so code that
     * changes the category also has to clear or replace the subcategory fields itself.
     */
    var categoryID: Int? = null
    /**
     * This starts at -1, which no list index can equal. A first comparison against any valid index
     * (0 or higher) always finds a difference, so the first selection is never mistaken for a
     * repeat of the previous one.
     */
    var previousSelectedSpinnerItem: Int = -1
    /**
     * category and subCategory hold display text next to categoryID and subCategoryID. This class
     * never fills them, and they stay null until assigned.
     */
    var category: String? = null
    /**
     * This text is null until set, and nothing links it to subCategoryID. See category.
     */
    var subCategory: String? = null
    /**
     * The subcategory id is an Int?, kept apart from the subCategory text.
     */
    var subCategoryID: Int? = null

    /**
     * This is a Boolean? with three states: null before it is assigned, then true or false. It is
     * separate from localData.isFederation, which getUploadUrlsForDocDynamic reads for its header.
     * Setting this field therefore does not change the header that request sends.
     */
    var isFederation: Boolean? = null
    /**
     * userType can be null. selectedUserType below is non-null and starts empty, so the two differ
     * in how "nothing set" looks, and code comparing them must allow for that.
     */
    var userType: String? = null
    /**
     * Because it is a non-null String, it can be compared or shown without a null check. Callers
     * still have to treat its initial value as "no choice yet" themselves.
     */
    var selectedUserType: String = ""
    /**
     * areaName and departmentName are text held apart from areaID and departmentId. They are null
     * until assigned, and no method here derives them from the config data.
     */
    var areaName: String? = null
    /**
     * This text is null until set. Nothing updates it when departmentId changes.
     */
    var departmentName: String? = null
    /**
     * This is a single String? that the class never assembles from societyName, wing or flat data.
     * It holds whatever a caller last assigned.
     */
    var completePropertyName: String? = null
    /**
     * The list holds items of the same ImageListModel type that getUploadUrlsForDocDynamic
     * accepts. For each item there, imgPath decides the PDF branch and imgName names a non-PDF
     * file. The field is both var and mutable, so it can be replaced outright or changed in place.
     */
    var uploadImageList: ArrayList<ImageListModel> = arrayListOf()
    /**
     * getUploadUrlsForDocDynamic posts Loading here, then each non-null result. The same instance
     * is returned by getUrlsForDocumentUploadLiveDataObserver.
     */
    val urlsForDocumentUploadLiveData =
        SingleLiveEvent<Resource<UploadUrlModel>>()
    /**
     * getSocietiesUnderFederation writes to this. A new call posts Loading first, which replaces
     * any Success an observer is showing.
     */
    val societiesUnderFederationLiveDataResponse =
        SingleLiveEvent<Resource<SocitiesUnderFederationResponseModel>>()
    /**
     * The field uses the read-only List type, so through this field the only possible change is
     * replacing the whole list. It is null until set and is not filled by
     * getSocietiesUnderFederation.
     */
    var filteredSocietiesList: List<SocietyDetailData>? = null
    /**
     * This is null until assigned. No method here sets or sends it.
     */
    var adminName: String? = null
    /**
     * This holds picker Image objects. It is a separate list from uploadImageList, which holds
     * ImageListModel items, so keeping the two in step is up to whoever changes them.
     */
    var imageList1: ArrayList<Image> = arrayListOf()
    /**
     * It starts as a non-null empty String, so it can be shown without a null check. It holds no
     * society name until it is assigned.
     */
    var societyName: String = ""
    /**
     * This is null until assigned. Nothing here fills it from ticketOwnerDetailsLiveData, so
     * reading it before some caller sets it gives null.
     */
    var residentDataList: List<ResidentData>? = null

    /**
     * Loads the ticket configuration for the current society type and reports progress on
     * ticketConfigLiveData. The query map is built inside the coroutine, so localData.societyType
     * is read when the coroutine starts. With viewModelScope's immediate main dispatcher, that is
     * during this call when it is made on the main thread.
     */
    fun getTicketConfigData() {
        // viewModelScope runs on the main thread, so setting LiveData.value directly is allowed
        // everywhere below. The coroutine is cancelled with the ViewModel, and collection then
        // stops without posting anything more.
        viewModelScope.launch {
            // A new map is made for each call, so a value from an earlier request never carries
            // over into this one.
            val map: MutableMap<String, String> = HashMap()
            // societyType goes out as text under the key "type", produced by its toString.
            // HeadersMap then combines it with localData before the request is sent.
            map["type"] = localData.societyType.toString()
            // This is posted before the request starts, so the screen can show progress at once.
            // If the flow then emits its own Loading, that one is simply posted again.
            ticketConfigLiveData.value = Resource.Loading()

            // collect suspends this coroutine until the repository flow completes. Each emission
            // reaches the collector below in this coroutine's main-thread context, whatever
            // dispatcher the flow uses inside.
            dataRepository.getTicketConfig(HeadersMap(localData, map).headers).collect(
                object :
                    FlowCollector<Resource<CreateTicketConfigResponse>?> {
                    // The value can be null because the flow is typed with Resource?. A null
                    // emission falls into the else branch and leaves the LiveData holding its last
                    // value.
                    override suspend fun emit(value: Resource<CreateTicketConfigResponse>?) {
                        // All four branches assign the same value, so this when works only as a
                        // filter. Success, DataError, DataErrorStr and Loading pass through, while
                        // null and any other Resource subtype are dropped.
                        when (value) {
                            is Resource.Success -> {
                                // A Success replaces the Loading posted before, so observers see
                                // the final state here.
                                ticketConfigLiveData.value = value
                            }
                            is Resource.DataError -> {
                                // DataError is forwarded unchanged. This method does not retry,
                                // and a new call to getTicketConfigData is the only way to request
                                // the config again.
                                ticketConfigLiveData.value = value
                            }
                            is Resource.DataErrorStr -> {
                                // DataErrorStr is forwarded as a separate case from DataError, so
                                // observers must handle both error forms.
                                ticketConfigLiveData.value = value
                            }
                            is Resource.Loading -> {
                                // A Loading from the repository is posted even though one was
                                // already posted before the request, so observers may see Loading
                                // twice in a row.
                                ticketConfigLiveData.value = value
                            }
                            else -> {}
                        }
                    }


                })
        }
    }

    /**
     * Fetches the owner details for one property and posts Loading, then every Resource the
     * repository emits, to ticketOwnerDetailsLiveData. That LiveData is also exposed through
     * getTicketOwnerLiveDataObserver.
     */
    fun getTicketOwnerDetails(propertyID: Int) {
        // A new coroutine is launched on each call. An earlier owner-details request is not
        // cancelled, so its results can still arrive after those of a later call.
        viewModelScope.launch {
            // Loading goes out before the id is converted or sent. The observer sees progress even
            // if the repository fails immediately.
            ticketOwnerDetailsLiveData.value = Resource.Loading()
            // The Int id is turned into its decimal text, so 42 becomes "42", because the
            // repository method takes a String. No header map is built here, unlike
            // getTicketConfigData.
            dataRepository.getTicketOwnerDetails(propertyID.toString()).collect(
                object :
                    FlowCollector<Resource<TicketOwnerDetailResponse>?> {
                    // The filtering matches the other collectors. A null emission is ignored, so
                    // an observer waiting on it stays on the last posted state, which may still be
                    // Loading.
                    override suspend fun emit(value: Resource<TicketOwnerDetailResponse>?) {
                        when (value) {
                            is Resource.Success -> {
                                // The whole TicketOwnerDetailResponse is forwarded. Nothing here
                                // copies parts of it into residentDataList or other fields.
                                ticketOwnerDetailsLiveData.value = value
                            }
                            is Resource.DataError -> {
                                // DataError and DataErrorStr are kept as separate cases, and both
                                // are forwarded unchanged. The observer has to tell them apart.
                                ticketOwnerDetailsLiveData.value = value
                            }
                            is Resource.DataErrorStr -> {
                                // A DataErrorStr ends the visible progress only if the observer
                                // treats it as a final state. This class posts nothing further
                                // after it.
                                ticketOwnerDetailsLiveData.value = value
                            }
                            is Resource.Loading -> {
                                // A repository Loading is re-posted after the one set before the
                                // request.
                                ticketOwnerDetailsLiveData.value = value
                            }
                            else -> {}
                        }
                    }
                })
        }
    }

    /**
     * Fetches wings and flats for a society and forwards every non-null Resource to
     * ticketWingsAndFlatsLiveData. That LiveData is also exposed through
     * getTicketWingsAndFlatsLiveDataObserver. societyId is passed through as text without any
     * check.
     */
    fun getTicketWingsAndFlatsData(societyId: String) {
        // The fetch runs in viewModelScope, so it is cancelled with the ViewModel. Unlike
        // getTicketConfigData and getTicketOwnerDetails, this method posts no Loading value
        // itself.
        viewModelScope.launch {
            // societyId is handed on exactly as received. The call sits inside launch, so it may
            // suspend without blocking the caller.
            fetchTicketWingsAndFlats(societyId)
        }
    }

    /**
     * Uploads a local PDF to the given url and reports the result on imageUploadDocumentResponse.
     * The File and request body are built on the calling thread before the coroutine starts.
     * OkHttp reads the file's bytes only when it writes the body, so a missing or unreadable path
     * shows up as a failure during the upload, not here.
     */
    fun uploadPdfDocument(url: String, path: String) {
        // File(path) only builds a path object. It does not check that the file exists or can be
        // read.
        val pdf = File(path)
        // The body is typed application/pdf whatever the file actually contains, so a non-PDF path
        // is still sent with this type. toMediaType throws on a malformed type string, but this
        // constant is well formed.
        val body = pdf.asRequestBody("application/pdf".toMediaType())
        // Only the network step runs in the coroutine. Building the body already happened in the
        // caller's thread.
        viewModelScope.launch {
            // Loading is posted here but not in uploadImageDocument, so only PDF uploads show an
            // explicit in-progress state before the repository emits.
            imageUploadDocumentResponse.value = Resource.Loading()
            // The same uploadImage repository call serves both PDFs and images. Only the body's
            // media type differs between the two methods.
            dataRepository.uploadImage(url, body).collect(object :
                FlowCollector<Resource<Boolean>?> {
                // A Success here carries a Boolean inside the Resource. Failures arrive as
                // DataError or DataErrorStr, and null emissions are dropped as in the other
                // collectors.
                override suspend fun emit(value: Resource<Boolean>?) {
                    when (value) {
                        is Resource.Success -> {
                            // Both upload methods write to this one LiveData. When a PDF upload
                            // and an image upload run at the same time, the observer cannot tell
                            // which upload a posted result belongs to.
                            imageUploadDocumentResponse.value = value
                        }
                        is Resource.DataError -> {
                            // An upload error is forwarded without retry. Sending the file again
                            // needs a new call with the same url and path.
                            imageUploadDocumentResponse.value = value
                        }
                        is Resource.DataErrorStr -> {
                            // DataErrorStr is forwarded as its own case, alongside DataError.
                            imageUploadDocumentResponse.value = value
                        }
                        is Resource.Loading -> {
                            // A repository Loading is posted on top of the Loading already set
                            // before the upload.
                            imageUploadDocumentResponse.value = value
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * Uploads a local image to url as JPEG and shares imageUploadDocumentResponse with
     * uploadPdfDocument, so results from both kinds of upload arrive in one stream.
     */
    fun uploadImageDocument(url: String, path: String) {
        // As with the PDF path, no existence check happens here. A bad path fails only when the
        // body is written during the upload.
        val imageFile = File(path)
        // Every image is sent as image/jpeg, so a PNG or any other format at path is uploaded
        // under that type unchanged. getUploadUrlsForDocDynamic also names non-PDF files with a
        // .jpeg suffix, which matches this type.
        val body = imageFile.asRequestBody("image/jpeg".toMediaType())
        // No Loading is posted before collecting. The observer sees a Loading only if the
        // repository emits one, and otherwise keeps showing whatever the LiveData last held.
        viewModelScope.launch {
            // The call and the collection are the same as in uploadPdfDocument. Only the body
            // built above differs.
            dataRepository.uploadImage(url, body).collect(object :
                FlowCollector<Resource<Boolean>?> {
                // A null emission is dropped, as in the PDF collector.
                override suspend fun emit(value: Resource<Boolean>?) {
                    when (value) {
                        is Resource.Success -> {
                            // Success is forwarded without saying which file it belongs to. A
                            // caller that starts several uploads must count or pair results
                            // itself.
                            imageUploadDocumentResponse.value = value
                        }
                        is Resource.DataError -> {
                            // DataError is forwarded unchanged, and no retry is made.
                            imageUploadDocumentResponse.value = value
                        }
                        is Resource.DataErrorStr -> {
                            // DataErrorStr is forwarded as a separate case.
                            imageUploadDocumentResponse.value = value
                        }
                        is Resource.Loading -> {
                            // A Loading is forwarded only when the repository emits one, since
                            // this method posts none of its own.
                            imageUploadDocumentResponse.value = value
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * Submits a ticket that the caller has already built as a JSONObject. This method adds no
     * fields and validates nothing. It only starts submitTicket inside viewModelScope.
     */
    fun createTicket(jsonObj: JSONObject) {
        viewModelScope.launch {
            // The same JSONObject is handed on, not a copy. Changes the caller makes to it
            // afterwards can still affect what submitTicket reads if it reads the object after
            // suspending.
            submitTicket(jsonObj)
        }
    }

    /**
     * Lists the societies under one federation id and reports on
     * societiesUnderFederationLiveDataResponse. The id goes to the repository as an Int, unlike
     * getTicketOwnerDetails, which converts its id to text first.
     */
    fun getSocietiesUnderFederation(federationId:Int) {
        // Each call launches its own coroutine, so overlapping calls for different federations can
        // post in either order.
        viewModelScope.launch {
            // Loading is posted first. A later call resets the LiveData to Loading even if an
            // earlier call's Success is already showing.
            societiesUnderFederationLiveDataResponse.value = Resource.Loading()
            // federationId is not checked, so zero or negative values are passed on as they are.
            // No header map is built for this request.
            dataRepository.getSocietiesUnderFederationData(federationId).collect(
                object :
                    FlowCollector<Resource<SocitiesUnderFederationResponseModel>?> {
                    // Null emissions fall into the else branch and change nothing.
                    override suspend fun emit(value: Resource<SocitiesUnderFederationResponseModel>?) {
                        when (value) {
                            is Resource.Success -> {
                                // The Success value is forwarded whole. Narrowing it into
                                // filteredSocietiesList is not done here, so that field is
                                // untouched by this request.
                                societiesUnderFederationLiveDataResponse.value = value
                            }
                            is Resource.DataError -> {
                                // DataError goes to the observer as it is.
                                societiesUnderFederationLiveDataResponse.value = value
                            }
                            is Resource.DataErrorStr -> {
                                // DataErrorStr is forwarded as its own case.
                                societiesUnderFederationLiveDataResponse.value = value
                            }
                            is Resource.Loading -> {
                                // A repository Loading is posted again after the one set before
                                // the request.
                                societiesUnderFederationLiveDataResponse.value = value
                            }
                            else -> {}
                        }
                    }
                })
        }
    }

    /**
     * Asks the server for upload URLs for a batch of files. It builds the JSON body {"type": type,
     * "fileNames": [...]} from the list, plus a header map holding the federation flag and, when
     * given, the society id. It then posts Loading and each result on
     * urlsForDocumentUploadLiveData. The body is built synchronously before launch, so changing
     * the list afterwards does not affect the request.
     */
    fun getUploadUrlsForDocDynamic(
        list: List<ImageListModel>, type: String,
        societyID: String? = null
    ) {
        // This outer object becomes the request body once it is serialised below.
        val groupForSendingMessage = JSONObject()
        // Names are added in list order, so the nth name matches the nth input item. An empty list
        // still sends "fileNames": [], and the request is made anyway.
        val group = JSONArray()
        // PDFs are sent by their path, images as "<imgName>.jpeg"
        list.forEach { obj ->
            if (obj.imgPath.contains(".pdf")) {
                // For example, imgPath "/files/bill.pdf" puts "/files/bill.pdf" into the array.
                // The test is a case-sensitive substring match, so ".pdf" anywhere in the path,
                // even inside a folder name, takes this branch, while ".PDF" does not.
                group.put(obj.imgPath)
            } else {
                // For example, imgName "IMG_01" becomes "IMG_01.jpeg". The path is not used, so
                // two items with the same imgName produce the same file name twice.
                group.put("${obj.imgName}.jpeg")
            }
        }
        // These extra values apply to this request only. HeadersMap combines them with localData
        // to produce the headers given to the repository.
        val map: MutableMap<String, String> = HashMap()
        // The flag comes from localData, not from this ViewModel's isFederation field, and is sent
        // as its toString text.
        map["isFederation"] = localData.isFederation.toString()
        // A null societyID leaves the key out entirely, so no empty value is sent. Since the
        // parameter defaults to null, the key is absent unless a caller passes an id.
        if (societyID != null) {
            map["societyid"] = societyID
        }
        // type is copied unchanged, and its value is not checked.
        groupForSendingMessage.put("type", type)
        // The array is added under "fileNames" after all names are collected, so the body holds
        // exactly one entry per input item.
        groupForSendingMessage.put("fileNames", group)
        // The JSON is serialised to a string and wrapped as an application/json body.
        // toMediaTypeOrNull returns null only for a type string it cannot parse, which this
        // constant is not.
        val requestBody: RequestBody = groupForSendingMessage.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        // Building the body happened outside this coroutine. Only posting and the network call run
        // in viewModelScope.
        viewModelScope.launch {
            // Loading is set inside the coroutine, after the body has been built and just before
            // the request.
            urlsForDocumentUploadLiveData.value = Resource.Loading()
            // The body and headers are sent together, and the returned flow is collected until it
            // completes.
            dataRepository.getuploadurls(
                requestBody, HeadersMap(localData, map).headers
            )
                .collect(object :
                    FlowCollector<Resource<UploadUrlModel>?> {
                    // The filtering matches the other collectors. A null emission leaves the last
                    // posted value in place.
                    override suspend fun emit(value: Resource<UploadUrlModel>?) {
                        when (value) {
                            is Resource.Success -> {
                                // The UploadUrlModel is forwarded as it is. This method does not
                                // match URLs to files, so any pairing with the input list has to
                                // be done by the observer.
                                urlsForDocumentUploadLiveData.value = value
                            }
                            is Resource.DataError -> {
                                // DataError is forwarded unchanged, and no retry is made.
                                urlsForDocumentUploadLiveData.value = value
                            }
                            is Resource.DataErrorStr -> {
                                // DataErrorStr is forwarded as its own case.
                                urlsForDocumentUploadLiveData.value = value
                            }
                            is Resource.Loading -> {
                                // A repository Loading is re-posted after the one set before the
                                // request.
                                urlsForDocumentUploadLiveData.value = value
                            }
                            else -> {}
                        }
                    }
                })
        }
    }

    /**
     * Returns the same instance as the public urlsForDocumentUploadLiveData property. These getter
     * methods add no wrapper or read-only view, and the code here sets value on these objects, so
     * a caller holding one can also post values to it.
     */
    fun getUrlsForDocumentUploadLiveDataObserver(): SingleLiveEvent<Resource<UploadUrlModel>> =
        urlsForDocumentUploadLiveData

    /**
     * Returns ticketConfigLiveData itself, so observing through this method or through the
     * property gives the same stream.
     */
    fun getTicketConfigLiveDataObserver(): SingleLiveEvent<Resource<CreateTicketConfigResponse>> =
        ticketConfigLiveData

    /**
     * Returns ticketOwnerDetailsLiveData, the same object that getTicketOwnerDetails writes to.
     */
    fun getTicketOwnerLiveDataObserver(): SingleLiveEvent<Resource<TicketOwnerDetailResponse>> =
        ticketOwnerDetailsLiveData

    /**
     * Returns ticketWingsAndFlatsLiveData, the same instance the property exposes.
     */
    fun getTicketWingsAndFlatsLiveDataObserver(): SingleLiveEvent<Resource<CreateTicketWingsAndFlatsResponse>> =
        ticketWingsAndFlatsLiveData

    /**
     * Returns societiesUnderFederationLiveDataResponse, so it carries the Loading and the results
     * posted by getSocietiesUnderFederation.
     */
    fun getSocietiesUnderFederationLiveDataObserver(): SingleLiveEvent<Resource<SocitiesUnderFederationResponseModel>> =
        societiesUnderFederationLiveDataResponse

    /**
     * Returns createTicketLiveDataResponse, the same instance as the public property.
     */
    fun createTicketLiveDataObserver(): SingleLiveEvent<Resource<SuccessModel>> =
        createTicketLiveDataResponse

    /**
     * Returns imageUploadDocumentResponse. Both upload methods post to it, so one observer sees
     * PDF and image results in a single stream.
     */
    fun imageUploadDocumentResponseObserver(): SingleLiveEvent<Resource<Boolean>> =
        imageUploadDocumentResponse

    // Locally bundled sample of the ticket configuration response
    private fun getTicketConfigDataJson(): CreateTicketConfigResponse {
        // Parses a fixed JSON literal into CreateTicketConfigResponse with a new Gson instance
        // each time. The literal has statusCode and data, and data holds departments, categories
        // with nested subCategories and their own SLA, SLA2, iscriticalflag, areas and
        // departmentId, top-level areas and assignConfig. Gson fills only properties whose names
        // match keys and skips keys with no matching property. Some SLA values are fractions such
        // as 0.5 and 1.5, so if the model stores SLA as an integer, parsing fails on them. A
        // malformed edit to the string makes fromJson throw, and nothing here catches the
        // exception.
        return Gson().fromJson(
            "{\n" +
                    "  \"statusCode\": 200,\n" +
                    "  \"data\": {\n" +
                    "    \"departments\": [\n" +
                    "      {\n" +
                    "        \"id\": 2,\n" +
                    "        \"name\": \"Civil\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 3,\n" +
                    "        \"name\": \"Housekeeping\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 4,\n" +
                    "        \"name\": \"Helpdesk\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 5,\n" +
                    "        \"name\": \"Security\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 6,\n" +
                    "        \"name\": \"Accounts\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 7,\n" +
                    "        \"name\": \"Clubhouse\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 8,\n" +
                    "        \"name\": \"Horticulture\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 9,\n" +
                    "        \"name\": \"Transport\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"categories\": [\n" +
                    "      {\n" +
                    "        \"id\": 101,\n" +
                    "        \"name\": \"Plumbing and water supply\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1001,\n" +
                    "            \"name\": \"Toilet\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1002,\n" +
                    "            \"name\": \"Tap, jet spray and shower\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1003,\n" +
                    "            \"name\": \"Basin\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1004,\n" +
                    "            \"name\": \"Choked drainage\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1005,\n" +
                    "            \"name\": \"Low water pressure\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1006,\n" +
                    "            \"name\": \"No water supply\",\n" +
                    "            \"SLA\": 2,\n" +
                    "            \"SLA2\": 4,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1007,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 75142,\n" +
                    "            \"name\": \"new apt\",\n" +
                    "            \"SLA\": 7.5,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areas\": [],\n" +
                    "            \"createdAt\": \"2025-05-27T10:45:40.773Z\",\n" +
                    "            \"createdBy\": 100372,\n" +
                    "            \"departmentId\": 1,\n" +
                    "            \"DLP\": null,\n" +
                    "            \"SLA2\": 0,\n" +
                    "            \"updatedAt\": \"2025-05-27T11:42:36.186Z\",\n" +
                    "            \"updatedBy\": 100372\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          1\n" +
                    "        ],\n" +
                    "        \"departmentId\": 1\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 103,\n" +
                    "        \"name\": \"Air conditioner\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1011,\n" +
                    "            \"name\": \"AC leakage\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1012,\n" +
                    "            \"name\": \"AC not working\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1013,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          1\n" +
                    "        ],\n" +
                    "        \"departmentId\": 1\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 105,\n" +
                    "        \"name\": \"Electrical\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1019,\n" +
                    "            \"name\": \"Lights / fans / switches\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1020,\n" +
                    "            \"name\": \"Meter related\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1021,\n" +
                    "            \"name\": \"No electricity\",\n" +
                    "            \"SLA\": 1,\n" +
                    "            \"SLA2\": 2,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1022,\n" +
                    "            \"name\": \"Voltage fluctuation\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1023,\n" +
                    "            \"name\": \"Geyser\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1024,\n" +
                    "            \"name\": \"Other appliances/ devices\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1025,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          1\n" +
                    "        ],\n" +
                    "        \"departmentId\": 1\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 108,\n" +
                    "        \"name\": \"Intercom\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1031,\n" +
                    "            \"name\": \"Installation\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1032,\n" +
                    "            \"name\": \"Functioning\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1033,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          1\n" +
                    "        ],\n" +
                    "        \"subcategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 75136,\n" +
                    "            \"name\": \"asdasd\",\n" +
                    "            \"SLA\": 1.5,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"createdAt\": \"2025-05-27T09:44:51.095Z\",\n" +
                    "            \"createdBy\": 100372\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"departmentId\": 1\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 110,\n" +
                    "        \"name\": \"Others (MEP)\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1035,\n" +
                    "            \"name\": \"Wifi not working\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1036,\n" +
                    "            \"name\": \"TV Cable related\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1052,\n" +
                    "            \"name\": \"CCTV not working\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 12,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 3,\n" +
                    "            \"areas\": [\n" +
                    "              3\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1053,\n" +
                    "            \"name\": \"Access card not working\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 12,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 3,\n" +
                    "            \"areas\": [\n" +
                    "              3\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          1,\n" +
                    "          3\n" +
                    "        ],\n" +
                    "        \"departmentId\": 1\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 112,\n" +
                    "        \"name\": \"Elevators\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1038,\n" +
                    "            \"name\": \"Access card not working\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 12,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 3,\n" +
                    "            \"areas\": [\n" +
                    "              3\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1039,\n" +
                    "            \"name\": \"Elevator not working\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 12,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 3,\n" +
                    "            \"areas\": [\n" +
                    "              3\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1040,\n" +
                    "            \"name\": \"Fan / Lights / Display /  Buttons Issue\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 12,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 3,\n" +
                    "            \"areas\": [\n" +
                    "              3\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1041,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 12,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 3,\n" +
                    "            \"areas\": [\n" +
                    "              3\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          3\n" +
                    "        ],\n" +
                    "        \"departmentId\": 1\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 116,\n" +
                    "        \"name\": \"Admin (MEP)\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1055,\n" +
                    "            \"name\": \"Bellevie App\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"departmentId\": 1\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 117,\n" +
                    "        \"name\": \"Clubhouse (MEP)\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1057,\n" +
                    "            \"name\": \"Access card not working\",\n" +
                    "            \"SLA\": 24,\n" +
                    "            \"SLA2\": 48,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1058,\n" +
                    "            \"name\": \"AC and electrical equipment\",\n" +
                    "            \"SLA\": 24,\n" +
                    "            \"SLA2\": 48,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 1\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"departmentId\": 1\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 102,\n" +
                    "        \"name\": \"Leakage / Seepage\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1008,\n" +
                    "            \"name\": \"Ceiling\",\n" +
                    "            \"SLA\": 48,\n" +
                    "            \"SLA2\": 200,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1009,\n" +
                    "            \"name\": \"Walls\",\n" +
                    "            \"SLA\": 48,\n" +
                    "            \"SLA2\": 200,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1010,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 48,\n" +
                    "            \"SLA2\": 200,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              1,\n" +
                    "              3,\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1048,\n" +
                    "            \"name\": \"Lobby\",\n" +
                    "            \"SLA\": 48,\n" +
                    "            \"SLA2\": 200,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 3,\n" +
                    "            \"areas\": [\n" +
                    "              3\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1080,\n" +
                    "            \"name\": \"Club house\",\n" +
                    "            \"SLA\": 48,\n" +
                    "            \"SLA2\": 200,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1081,\n" +
                    "            \"name\": \"Parking\",\n" +
                    "            \"SLA\": 48,\n" +
                    "            \"SLA2\": 200,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1082,\n" +
                    "            \"name\": \"Water logging\",\n" +
                    "            \"SLA\": 1,\n" +
                    "            \"SLA2\": 2,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          1,\n" +
                    "          3,\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"departmentId\": 2\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 104,\n" +
                    "        \"name\": \"Civil / Structure\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1014,\n" +
                    "            \"name\": \"Walls\",\n" +
                    "            \"SLA\": 24,\n" +
                    "            \"SLA2\": 48,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1015,\n" +
                    "            \"name\": \"Ceiling\",\n" +
                    "            \"SLA\": 24,\n" +
                    "            \"SLA2\": 48,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1016,\n" +
                    "            \"name\": \"Tiles\",\n" +
                    "            \"SLA\": 24,\n" +
                    "            \"SLA2\": 48,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1017,\n" +
                    "            \"name\": \"Paint\",\n" +
                    "            \"SLA\": 24,\n" +
                    "            \"SLA2\": 48,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1018,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 24,\n" +
                    "            \"SLA2\": 48,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              1,\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1083,\n" +
                    "            \"name\": \"Roads\",\n" +
                    "            \"SLA\": 48,\n" +
                    "            \"SLA2\": 200,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1084,\n" +
                    "            \"name\": \"Common areas\",\n" +
                    "            \"SLA\": 48,\n" +
                    "            \"SLA2\": 200,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          1,\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"departmentId\": 2\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 107,\n" +
                    "        \"name\": \"Carpentry\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1028,\n" +
                    "            \"name\": \"Doors\",\n" +
                    "            \"SLA\": 24,\n" +
                    "            \"SLA2\": 48,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1029,\n" +
                    "            \"name\": \"Windows\",\n" +
                    "            \"SLA\": 24,\n" +
                    "            \"SLA2\": 48,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1030,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 24,\n" +
                    "            \"SLA2\": 48,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          1\n" +
                    "        ],\n" +
                    "        \"departmentId\": 2\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 119,\n" +
                    "        \"name\": \"Clubhouse (Civil)\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1062,\n" +
                    "            \"name\": \"Civil / Structure\",\n" +
                    "            \"SLA\": 48,\n" +
                    "            \"SLA2\": 96,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"departmentId\": 2\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 124,\n" +
                    "        \"name\": \"Others (Civil)\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1085,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 48,\n" +
                    "            \"SLA2\": 200,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 2\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"updatedAt\": \"2025-05-28T07:22:01.668Z\",\n" +
                    "        \"updatedBy\": 100372,\n" +
                    "        \"departmentId\": 2\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 106,\n" +
                    "        \"name\": \"Housekeeping and cleaning (Housekeeping)\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1026,\n" +
                    "            \"name\": \"Garbage collection\",\n" +
                    "            \"SLA\": 3,\n" +
                    "            \"SLA2\": 6,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 3\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1027,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 3,\n" +
                    "            \"SLA2\": 6,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              1,\n" +
                    "              3,\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 3\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1075,\n" +
                    "            \"name\": \"Garden cleaning\",\n" +
                    "            \"SLA\": 3,\n" +
                    "            \"SLA2\": 6,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 3\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1076,\n" +
                    "            \"name\": \"Parking\",\n" +
                    "            \"SLA\": 3,\n" +
                    "            \"SLA2\": 6,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 3\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1077,\n" +
                    "            \"name\": \"Club house\",\n" +
                    "            \"SLA\": 3,\n" +
                    "            \"SLA2\": 6,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 3\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1078,\n" +
                    "            \"name\": \"Pest control\",\n" +
                    "            \"SLA\": 3,\n" +
                    "            \"SLA2\": 6,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              3,\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 3\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          1,\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"departmentId\": 3\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 113,\n" +
                    "        \"name\": \"Housekeeping and cleaning (Housekeeping)\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1042,\n" +
                    "            \"name\": \"Lobby\",\n" +
                    "            \"SLA\": 3,\n" +
                    "            \"SLA2\": 6,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 3,\n" +
                    "            \"areas\": [\n" +
                    "              3\n" +
                    "            ],\n" +
                    "            \"departmentId\": 3\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1043,\n" +
                    "            \"name\": \"Elevators\",\n" +
                    "            \"SLA\": 3,\n" +
                    "            \"SLA2\": 6,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 3,\n" +
                    "            \"areas\": [\n" +
                    "              3\n" +
                    "            ],\n" +
                    "            \"departmentId\": 3\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1044,\n" +
                    "            \"name\": \"Terrace\",\n" +
                    "            \"SLA\": 3,\n" +
                    "            \"SLA2\": 6,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 3,\n" +
                    "            \"areas\": [\n" +
                    "              3\n" +
                    "            ],\n" +
                    "            \"departmentId\": 3\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1045,\n" +
                    "            \"name\": \"Washroom\",\n" +
                    "            \"SLA\": 3,\n" +
                    "            \"SLA2\": 6,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 3,\n" +
                    "            \"areas\": [\n" +
                    "              3\n" +
                    "            ],\n" +
                    "            \"departmentId\": 3\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1046,\n" +
                    "            \"name\": \"Pest control\",\n" +
                    "            \"SLA\": 3,\n" +
                    "            \"SLA2\": 6,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 3,\n" +
                    "            \"areas\": [\n" +
                    "              3,\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 3\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1047,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 3,\n" +
                    "            \"SLA2\": 6,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 3,\n" +
                    "            \"areas\": [\n" +
                    "              1,\n" +
                    "              3,\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 3\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          3\n" +
                    "        ],\n" +
                    "        \"departmentId\": 3\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 109,\n" +
                    "        \"name\": \"Admin (Helpdesk)\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1034,\n" +
                    "            \"name\": \"Permissions\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 1,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"departmentId\": 4\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1056,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 4\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          1,\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"departmentId\": 4\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 111,\n" +
                    "        \"name\": \"Others (Helpdesk)\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1037,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              1,\n" +
                    "              3,\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 4\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          1,\n" +
                    "          3,\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"departmentId\": 4\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 121,\n" +
                    "        \"name\": \"Parking (Helpdesk)\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1071,\n" +
                    "            \"name\": \"Parking allocation\",\n" +
                    "            \"SLA\": 63,\n" +
                    "            \"SLA2\": 90,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"departmentId\": 4\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1072,\n" +
                    "            \"name\": \"Parking sticker\",\n" +
                    "            \"SLA\": 27,\n" +
                    "            \"SLA2\": 45,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"departmentId\": 4\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1074,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"departmentId\": 4\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"updatedAt\": \"2025-05-27T07:53:40.595Z\",\n" +
                    "        \"updatedBy\": 100690,\n" +
                    "        \"departmentId\": 4\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 114,\n" +
                    "        \"name\": \"Security\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1049,\n" +
                    "            \"name\": \"Security management\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 12,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              3,\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 5\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1050,\n" +
                    "            \"name\": \"Visitor management\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 12,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              3,\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 5\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1051,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 12,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              3,\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 5\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1069,\n" +
                    "            \"name\": \"Lost and found\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 12,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 5\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1070,\n" +
                    "            \"name\": \"Emergency response\",\n" +
                    "            \"SLA\": 0.5,\n" +
                    "            \"SLA2\": 1,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 5\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          3,\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"departmentId\": 5\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 120,\n" +
                    "        \"name\": \"Safety\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1064,\n" +
                    "            \"name\": \"Accident\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 12,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 5\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1065,\n" +
                    "            \"name\": \"Noise pollution\",\n" +
                    "            \"SLA\": 3,\n" +
                    "            \"SLA2\": 6,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 5\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1066,\n" +
                    "            \"name\": \"Theft\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 12,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 5\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1067,\n" +
                    "            \"name\": \"Potential fire hazard\",\n" +
                    "            \"SLA\": 2,\n" +
                    "            \"SLA2\": 4,\n" +
                    "            \"iscriticalflag\": true,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 5\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1068,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 12,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 5\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"departmentId\": 5\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 122,\n" +
                    "        \"name\": \"Parking (Security)\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1073,\n" +
                    "            \"name\": \"Unauthorised parking occupation\",\n" +
                    "            \"SLA\": 6,\n" +
                    "            \"SLA2\": 12,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"departmentId\": 5\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"updatedAt\": \"2025-05-27T07:53:00.410Z\",\n" +
                    "        \"updatedBy\": 100690,\n" +
                    "        \"departmentId\": 5\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 115,\n" +
                    "        \"name\": \"Admin (Accounts)\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1054,\n" +
                    "            \"name\": \"Accounts/ Billing\",\n" +
                    "            \"SLA\": 72,\n" +
                    "            \"SLA2\": 120,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 6\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"departmentId\": 6\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 118,\n" +
                    "        \"name\": \"Clubhouse (Clubhouse)\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1059,\n" +
                    "            \"name\": \"Gym equipment\",\n" +
                    "            \"SLA\": 48,\n" +
                    "            \"SLA2\": 96,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 7\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1060,\n" +
                    "            \"name\": \"Sports and equipment\",\n" +
                    "            \"SLA\": 48,\n" +
                    "            \"SLA2\": 96,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 7\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1061,\n" +
                    "            \"name\": \"Restaurant related\",\n" +
                    "            \"SLA\": 48,\n" +
                    "            \"SLA2\": 96,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 7\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 1063,\n" +
                    "            \"name\": \"Others\",\n" +
                    "            \"SLA\": 48,\n" +
                    "            \"SLA2\": 96,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 7\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"departmentId\": 7\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 123,\n" +
                    "        \"name\": \"Housekeeping and cleaning (Horticulture)\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1079,\n" +
                    "            \"name\": \"Garden maintenance\",\n" +
                    "            \"SLA\": 24,\n" +
                    "            \"SLA2\": 48,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 8\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          2\n" +
                    "        ],\n" +
                    "        \"departmentId\": 8\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 125,\n" +
                    "        \"name\": \"Others (Transport)\",\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 1086,\n" +
                    "            \"name\": \"Bus timing / maintenance\",\n" +
                    "            \"SLA\": 12,\n" +
                    "            \"SLA2\": 24,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areaId\": 2,\n" +
                    "            \"areas\": [\n" +
                    "              2\n" +
                    "            ],\n" +
                    "            \"departmentId\": 9\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 75144,\n" +
                    "            \"name\": \"Plumbing leakage in shaft\",\n" +
                    "            \"SLA\": 1.5,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areas\": [],\n" +
                    "            \"createdAt\": \"2025-05-27T12:21:59.584Z\",\n" +
                    "            \"createdBy\": 100372,\n" +
                    "            \"departmentId\": 9,\n" +
                    "            \"SLA2\": 0,\n" +
                    "            \"updatedAt\": \"2025-05-28T06:15:27.670Z\",\n" +
                    "            \"updatedBy\": 100372\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          2,\n" +
                    "          3\n" +
                    "        ],\n" +
                    "        \"updatedAt\": \"2025-05-28T06:15:08.448Z\",\n" +
                    "        \"updatedBy\": 100372,\n" +
                    "        \"departmentId\": 9\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 31505,\n" +
                    "        \"name\": \"category 1\",\n" +
                    "        \"createdAt\": \"2025-05-28T06:43:11.170Z\",\n" +
                    "        \"createdBy\": 100372,\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 75147,\n" +
                    "            \"name\": \"sub1`\",\n" +
                    "            \"SLA\": 1,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areas\": [\n" +
                    "              1127\n" +
                    "            ],\n" +
                    "            \"createdAt\": \"2025-05-28T06:45:11.123Z\",\n" +
                    "            \"createdBy\": 100372,\n" +
                    "            \"departmentId\": 1\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          1127\n" +
                    "        ],\n" +
                    "        \"updatedAt\": \"2025-05-28T07:21:46.307Z\",\n" +
                    "        \"updatedBy\": 100372,\n" +
                    "        \"departmentId\": 1\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 31506,\n" +
                    "        \"name\": \"cat 2\",\n" +
                    "        \"createdAt\": \"2025-05-28T06:43:20.380Z\",\n" +
                    "        \"createdBy\": 100372,\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 75148,\n" +
                    "            \"name\": \"sub2\",\n" +
                    "            \"SLA\": 1,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areas\": [\n" +
                    "              1128\n" +
                    "            ],\n" +
                    "            \"createdAt\": \"2025-05-28T06:45:32.651Z\",\n" +
                    "            \"createdBy\": 100372,\n" +
                    "            \"departmentId\": 1\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 75151,\n" +
                    "            \"name\": \"Sub 34\",\n" +
                    "            \"SLA\": 0.5,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areas\": [\n" +
                    "              1127,\n" +
                    "              1128\n" +
                    "            ],\n" +
                    "            \"createdAt\": \"2025-05-28T06:46:40.399Z\",\n" +
                    "            \"createdBy\": 100690,\n" +
                    "            \"departmentId\": 1\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          1127,\n" +
                    "          1128\n" +
                    "        ],\n" +
                    "        \"updatedAt\": \"2025-05-28T06:46:18.016Z\",\n" +
                    "        \"updatedBy\": 100690,\n" +
                    "        \"departmentId\": 1\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 31507,\n" +
                    "        \"name\": \"cat 3\",\n" +
                    "        \"createdAt\": \"2025-05-28T06:43:31.236Z\",\n" +
                    "        \"createdBy\": 100372,\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 75149,\n" +
                    "            \"name\": \"sub 3\",\n" +
                    "            \"SLA\": 1,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areas\": [\n" +
                    "              1127\n" +
                    "            ],\n" +
                    "            \"createdAt\": \"2025-05-28T06:45:58.500Z\",\n" +
                    "            \"createdBy\": 100372,\n" +
                    "            \"departmentId\": 9\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 75151,\n" +
                    "            \"name\": \"sub4\",\n" +
                    "            \"SLA\": 1,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areas\": [\n" +
                    "              1127,\n" +
                    "              1128\n" +
                    "            ],\n" +
                    "            \"createdAt\": \"2025-05-28T06:46:42.460Z\",\n" +
                    "            \"createdBy\": 100372,\n" +
                    "            \"departmentId\": 8\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          1127,\n" +
                    "          1128\n" +
                    "        ],\n" +
                    "        \"updatedAt\": \"2025-05-28T07:25:16.596Z\",\n" +
                    "        \"updatedBy\": 100372,\n" +
                    "        \"departmentId\": 9\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 31510,\n" +
                    "        \"name\": \"wewet\",\n" +
                    "        \"createdAt\": \"2025-05-28T07:09:21.921Z\",\n" +
                    "        \"createdBy\": 100690,\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 75153,\n" +
                    "            \"name\": \"re\",\n" +
                    "            \"SLA\": 3,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areas\": [],\n" +
                    "            \"createdAt\": \"2025-05-28T07:09:36.408Z\",\n" +
                    "            \"createdBy\": 100690,\n" +
                    "            \"departmentId\": 1,\n" +
                    "            \"SLA2\": 0,\n" +
                    "            \"updatedAt\": \"2025-05-28T13:02:48.174Z\",\n" +
                    "            \"updatedBy\": 100372\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 75155,\n" +
                    "            \"name\": \"3\",\n" +
                    "            \"SLA\": 2,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areas\": [],\n" +
                    "            \"createdAt\": \"2025-05-28T07:10:01.097Z\",\n" +
                    "            \"createdBy\": 100690,\n" +
                    "            \"departmentId\": 1,\n" +
                    "            \"SLA2\": 0,\n" +
                    "            \"updatedAt\": \"2025-05-28T13:05:25.629Z\",\n" +
                    "            \"updatedBy\": 100372\n" +
                    "          },\n" +
                    "          {\n" +
                    "            \"id\": 75156,\n" +
                    "            \"name\": \"BelleVie SubCategory BelleVie SubCategory BelleVie\",\n" +
                    "            \"SLA\": 3,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areas\": [],\n" +
                    "            \"createdAt\": \"2025-05-28T07:48:56.760Z\",\n" +
                    "            \"createdBy\": 100372,\n" +
                    "            \"departmentId\": 1,\n" +
                    "            \"SLA2\": 0,\n" +
                    "            \"updatedAt\": \"2025-05-28T13:05:19.478Z\",\n" +
                    "            \"updatedBy\": 100372\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [],\n" +
                    "        \"updatedAt\": \"2025-05-28T13:06:45.602Z\",\n" +
                    "        \"updatedBy\": 100372,\n" +
                    "        \"departmentId\": 1\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 31516,\n" +
                    "        \"name\": \"et 5\",\n" +
                    "        \"createdAt\": \"2025-05-29T09:16:52.319Z\",\n" +
                    "        \"createdBy\": 100690,\n" +
                    "        \"subCategories\": [\n" +
                    "          {\n" +
                    "            \"id\": 75158,\n" +
                    "            \"name\": \"test et 34\",\n" +
                    "            \"SLA\": 0.5,\n" +
                    "            \"SLA2\": 1,\n" +
                    "            \"iscriticalflag\": false,\n" +
                    "            \"areas\": [\n" +
                    "              1\n" +
                    "            ],\n" +
                    "            \"createdAt\": \"2025-05-29T09:17:16.031Z\",\n" +
                    "            \"createdBy\": 100690,\n" +
                    "            \"departmentId\": 2\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"areas\": [\n" +
                    "          1\n" +
                    "        ],\n" +
                    "        \"updatedAt\": \"2025-05-29T09:16:55.948Z\",\n" +
                    "        \"updatedBy\": 100690,\n" +
                    "        \"departmentId\": 2\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"areas\": [\n" +
                    "      {\n" +
                    "        \"id\": 1,\n" +
                    "        \"name\": \"My Apartment\",\n" +
                    "        \"updatedAt\": \"2025-05-27T06:56:12.188Z\",\n" +
                    "        \"updatedBy\": 100690\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 2,\n" +
                    "        \"name\": \"My Society\",\n" +
                    "        \"departmentId\": [\n" +
                    "          5,\n" +
                    "          2,\n" +
                    "          6,\n" +
                    "          7\n" +
                    "        ]\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 3,\n" +
                    "        \"name\": \"My Building\",\n" +
                    "        \"departmentId\": [\n" +
                    "          4,\n" +
                    "          5,\n" +
                    "          3\n" +
                    "        ]\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 1127,\n" +
                    "        \"name\": \"area 3\",\n" +
                    "        \"updatedAt\": \"2025-05-28T06:42:51.892Z\",\n" +
                    "        \"updatedBy\": 100372,\n" +
                    "        \"createdAt\": \"2025-05-28T06:42:38.995Z\",\n" +
                    "        \"createdBy\": 100372\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"id\": 1128,\n" +
                    "        \"name\": \"area 2\",\n" +
                    "        \"createdAt\": \"2025-05-28T06:42:43.536Z\",\n" +
                    "        \"createdBy\": 100372\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"assignConfig\": \"auto\"\n" +
                    "  }\n" +
                    "}", CreateTicketConfigResponse::class.java
        )
    }
}
