/*
 * Backs the pending-approval screens: it loads paged pending requests for the new-user and
 * digital-ID lists, loads filter options and the flat numbers for chosen wings, and sends approve,
 * reject and email/mobile access requests. Each network method first puts Resource.Loading into
 * its own SingleLiveEvent, then collects the repository flow and forwards every Resource it emits
 * to that same event. Filter state lives in plain fields: applyFilter stores the user's selections
 * and builds appliedFilter, which every later page load sends, and clearData wipes both. So a
 * filtered list needs applyFilter first, then a page request.
 */
package com.velratix.belleviesociety.ui.pendingapproval

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.model.home.tickets.filters.FilterFlatsList
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalFilterResponse
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalResponse
import com.velratix.belleviesociety.model.pendingapprovals.ShortResponse
import com.velratix.belleviesociety.model.pendingapprovals.request.ApproveRejectRequest
import com.velratix.belleviesociety.model.pendingapprovals.request.PendingApprovalRequest
import com.velratix.belleviesociety.model.pendingapprovals.request.toJson
import com.velratix.belleviesociety.model.raiseticket.SuccessModel
import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.ui.pendingapproval.filter.PendingApprovalFilterFragment.FilterOf
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.HeadersMap
import com.velratix.belleviesociety.utils.extensions.getOrNull
import com.velratix.belleviesociety.utils.helper.Resource
import com.velratix.belleviesociety.utils.helper.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Both dependencies are injected; localData supplies the society id, federation flag and society
 * type used as request headers.
 */
class PendingApprovalViewModel @Inject constructor(
    val dataRepository: DataRepository,
    val localData: LocalData
) : ViewModel() {

    /**
     * Results for the new-user list; kept apart from the digital-ID list so a load on one list
     * never overwrites the other's state.
     */
    private val _pendingApprovalNewUserLiveData = SingleLiveEvent<Resource<PendingApprovalResponse>>()
    val pendingApprovalNewUserLiveData: LiveData<Resource<PendingApprovalResponse>>
        get() = _pendingApprovalNewUserLiveData

    private val _pendingApprovalDigitalIdLiveData = SingleLiveEvent<Resource<PendingApprovalResponse>>()
    val pendingApprovalDigitalIdLiveData: LiveData<Resource<PendingApprovalResponse>>
        get() = _pendingApprovalDigitalIdLiveData

    /**
     * Filter options fetched by getFilters.
     */
    private val _filtersLiveData = SingleLiveEvent<Resource<PendingApprovalFilterResponse>>()
    val filtersLiveData: LiveData<Resource<PendingApprovalFilterResponse>>
        get() = _filtersLiveData

    /**
     * Flat numbers for the wings passed to getFlatNumbersList.
     */
    private val _filterFlatNumbersLiveData = SingleLiveEvent<Resource<FilterFlatsList>>()
    val filterFlatNumbersLiveData: LiveData<Resource<FilterFlatsList>>
        get() = _filterFlatNumbersLiveData

    private val _residentRequestEmailMobileAccessLiveData = SingleLiveEvent<Resource<SuccessModel>>()
    val residentRequestEmailMobileAccessLiveData: LiveData<Resource<SuccessModel>>
        get() = _residentRequestEmailMobileAccessLiveData

    /**
     * Approve and reject results are published separately, so observers can tell which decision a
     * result belongs to.
     */
    private val _approveLiveData = SingleLiveEvent<Resource<ShortResponse>>()
    val approveLiveData: LiveData<Resource<ShortResponse>>
        get() = _approveLiveData

    private val _rejectLiveData = SingleLiveEvent<Resource<ShortResponse>>()
    val rejectLiveData: LiveData<Resource<ShortResponse>>
        get() = _rejectLiveData


    /**
     * Page counters per list. The methods here only reset them to 0, in clearData and applyFilter;
     * the page number sent comes from the pageNo argument.
     */
    var currentPageNewUser = 0
    var currentPageDigitalId = 0
    var currentPageRenewal = 0
    /**
     * Page size sent with every pending-approval request.
     */
    val totalItemInOnePage = 10
    /**
     * Filter sent with the next page loads. When null, a default PendingApprovalRequest.Filter()
     * is sent instead.
     */
    var appliedFilter: PendingApprovalRequest.Filter? = null

    /**
     * The user's last filter selections, kept so the filter UI can be shown again. applyFilter
     * sets them and clearData nulls them.
     */
    var wingsList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    var flatNumbersList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    var residentTypesList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var mobileNumber: String? = null
    var residentId: Long? = null
    var startDatePossession: Long? = null
    var endDatePossession: Long? = null
    var startDateTenure: Long? = null
    var endDateTenure: Long? = null

    private val imagePath =
        "userData/otherDocuments/optionalDocuments/110008835/customer-110008835-1727763226555SMtqJGLVp4SSYgW.jpeg"

    /**
     * Loads one page of the new-user list with the current filter and posts the results to
     * pendingApprovalNewUserLiveData.
     */
    fun getPendingApprovalsNewUser(pageNo: Int) {
        viewModelScope.launch {
            // Arguments are page number, filter, page size and the category "RESIDENT". For pageNo
            // 2, the request asks for page 2 with 10 items.
            val request = PendingApprovalRequest(
                pageNo,
                appliedFilter ?: PendingApprovalRequest.Filter(),
                totalItemInOnePage,
                "RESIDENT"
            )
            AppConstants.logi("asdf", "my filter request: ${request.toJson()}")

                // Loading is posted before the flow is collected, so observers see the loading
                // state before any result.
                _pendingApprovalNewUserLiveData.value = Resource.Loading()
                // The headers carry the society id and federation flag from localData, merged
                // through HeadersMap.
                dataRepository.getPendingApprovals(
                    request = request,
                    headers = HeadersMap(
                        localData = localData,
                        list = hashMapOf("societyId" to localData.getSocietyId().toString(), "isFederation" to localData.getIsFederation().toString())
                    ).headers
                ).collect {
                    _pendingApprovalNewUserLiveData.value = it
                }
        }
    }

    /**
     * Same flow as getPendingApprovalsNewUser, but with the category "DIGITALID", and the results
     * go to the digital-ID event.
     */
    fun getPendingApprovalsDigitalId(pageNo: Int) {
        viewModelScope.launch {
            val request = PendingApprovalRequest(
                pageNo,
                appliedFilter ?: PendingApprovalRequest.Filter(),
                totalItemInOnePage,
                "DIGITALID"
            )
            AppConstants.logi("asdf", "my filter request: ${request.toJson()}")

                _pendingApprovalDigitalIdLiveData.value = Resource.Loading()
                dataRepository.getPendingApprovals(
                    request = request,
                    headers = HeadersMap(
                        localData = localData,
                        list = hashMapOf("societyId" to localData.getSocietyId().toString(), "isFederation" to localData.getIsFederation().toString())
                    ).headers
                ).collect {
                    _pendingApprovalDigitalIdLiveData.value = it
                }

        }
    }

    /**
     * Fetches the filter options with no headers or body, forwarding each emitted Resource to
     * filtersLiveData.
     */
    fun getFilters() {
        viewModelScope.launch {
            _filtersLiveData.value = Resource.Loading()
            dataRepository.getPendingApprovalFilters()
                .collect { result ->
                    _filtersLiveData.value = result
                }
        }
    }

    /**
     * Sends an "Approved" decision for one request, built by getApproveRejectRequest for the given
     * list type.
     */
    fun updateApprove(pendingRequest: PendingRequest, approvalType: PendingApprovalFragment.ApprovalType) {
        viewModelScope.launch {
            _approveLiveData.value = Resource.Loading()
            val request = getApproveRejectRequest("Approved", approvalType, pendingRequest)

            dataRepository.updateApproveReject(request).collect { result ->
                _approveLiveData.value = result
            }
        }
    }

    /**
     * Sends a "Rejected" decision. The reason is passed into the request only for the NewUser and
     * Renewal types, as the DigitalId branch takes no reason.
     */
    fun updateReject(reasonForRejection: String, pendingRequest: PendingRequest, approvalType: PendingApprovalFragment.ApprovalType) {
        viewModelScope.launch {
            _rejectLiveData.value = Resource.Loading()

            val request = getApproveRejectRequest("Rejected", approvalType, pendingRequest, reasonForRejection)
            dataRepository.updateApproveReject(request).collect {
                _rejectLiveData.value = it
            }
        }
    }

    /**
     * Builds the decision request by approval type. A null _id becomes an empty string and a null
     * isAdmin becomes false; the other request fields are passed through as they are.
     */
    private fun getApproveRejectRequest(
        type: String,
        approvalType: PendingApprovalFragment.ApprovalType,
        pendingRequest: PendingRequest,
        reasonForRejection: String? = null
    ) = when (approvalType) {
        // New-user requests carry the category "RESIDENT", the decision third and null fourth,
        // followed by the customer, family, property and society details and the reason.
        PendingApprovalFragment.ApprovalType.NewUser -> {
            ApproveRejectRequest(
                pendingRequest._id ?: "",
                "RESIDENT",
                type,
                null,
                pendingRequest.customerId,
                pendingRequest.familyId,
                pendingRequest.isAdmin ?: false,
                pendingRequest.propertyId,
                reasonForRejection,
                pendingRequest.societyId,
                pendingRequest.userType
            )
        }

        // Digital-ID requests pass only four positional arguments, with null third and the
        // decision fourth; the constructor's defaults fill the rest.
        PendingApprovalFragment.ApprovalType.DigitalId -> {
            ApproveRejectRequest(
                pendingRequest._id ?: "",
                "DIGITALID",
                null,
                type
            )
        }

        // Renewal requests place null third and the decision fourth, as the DigitalId branch does,
        // then add the same customer and property details as NewUser.
        PendingApprovalFragment.ApprovalType.Renewal -> {
            ApproveRejectRequest(
                pendingRequest._id ?: "",
                "RENEWAL",
                null,
                type,
                pendingRequest.customerId,
                pendingRequest.familyId,
                pendingRequest.isAdmin ?: false,
                pendingRequest.propertyId,
                reasonForRejection,
                pendingRequest.societyId,
                pendingRequest.userType
            )
        }
    }

    /**
     * Builds the JSON body {"wingids":[…]} from the wing ids. For wingsList [1, 4], the body is
     * {"wingids":[1,4]}.
     */
    fun getFlatNumbersList(wingsList: List<Int>) {
        viewModelScope.launch {
            val jsonObject = JSONObject().apply {
                put("wingids", JSONArray(wingsList))
            }.toString()
                .toRequestBody("application/json".toMediaTypeOrNull())

            // The only header added is "type", which holds localData.societyType, or an empty
            // string when that is null.
            _filterFlatNumbersLiveData.value = Resource.Loading()
            dataRepository.getTicketsFilterFlatList(jsonObject,
                headers = HeadersMap(localData, hashMapOf("type" to localData.societyType.orEmpty())).headers)
                .collect { result ->
                    _filterFlatNumbersLiveData.value = result
                }
        }
    }


    /**
     * Resets the list and filter events to null and clears every saved selection and
     * appliedFilter. The filterOf argument only picks which page counters go back to 0.
     */
    fun clearData(filterOf: FilterOf? = null) {
        _pendingApprovalNewUserLiveData.value = null
        _pendingApprovalDigitalIdLiveData.value = null
        _filtersLiveData.value = null
        wingsList = null
        flatNumbersList = null
        residentTypesList = null
        mobileNumber = null
        email = null
        firstName = null
        lastName = null
        residentId = null
        startDatePossession = null
        endDatePossession = null
        startDateTenure = null
        endDateTenure = null
        when (filterOf) {
            FilterOf.RESIDENT -> {
                currentPageNewUser = 0
            }
            FilterOf.DIGITALID -> {
                currentPageDigitalId = 0
            }
            // With no filterOf, all three page counters are reset, including the renewal one.
            null -> {
                currentPageNewUser = 0
                currentPageDigitalId = 0
                currentPageRenewal = 0
            }
            else -> {
            }
        }
        appliedFilter = null
    }

    /**
     * Stores a new filter from the filter screen's inputs and resets the page counter for the list
     * it was applied to.
     */
    fun applyFilter(
        local_wingsList: List<PendingApprovalFilterResponse.Data.Wing>?,
        local_flatNumbersList: List<PendingApprovalFilterResponse.Data.Wing>?,
        local_residentTypesList: List<PendingApprovalFilterResponse.Data.Wing>?,
        local_mobileNumber: String?,
        local_email: String?,
        local_firstName: String?,
        local_lastName: String?,
        local_residentId: Long?,
        local_startDatePossession: Long?,
        local_endDatePossession: Long?,
        local_startDateTenure: Long?,
        local_endDateTenure: Long?,
        filterOf: FilterOf
    ) {
        // viewModelScope runs on Dispatchers.Main.immediate. When this is called on the main
        // thread, the block has no suspension point, so appliedFilter is set before launch
        // returns.
        viewModelScope.launch {
            val filter = PendingApprovalRequest.Filter(
                customerId = local_residentId,
                email = local_email.getOrNull(),
                firstName = local_firstName.getOrNull(),
                flatNum = local_flatNumbersList?.filter { it.isChecked }?.map { it.id }.getOrNull(),
                lastName = local_lastName.getOrNull(),
                mobileNo = local_mobileNumber.getOrNull(),
                possessionDate_endDate = local_endDatePossession,
                possessionDate_startDate = local_startDatePossession,
                tenureDate_endDate = local_endDateTenure,
                tenureDate_startDate = local_startDateTenure,
                userType = local_residentTypesList?.filter { it.isChecked }?.map { it.name }.getOrNull(),
                wingId = local_wingsList?.filter { it.isChecked }?.map { it.id }.getOrNull()
            )
            appliedFilter = filter
        }
        // Each entry is copied, so later changes to isChecked on the caller's objects do not alter
        // the saved selections.
        this@PendingApprovalViewModel.wingsList = local_wingsList?.map { it.copy() }
        this@PendingApprovalViewModel.flatNumbersList = local_flatNumbersList?.map { it.copy() }
        this@PendingApprovalViewModel.residentTypesList = local_residentTypesList?.map { it.copy() }
        this@PendingApprovalViewModel.mobileNumber = local_mobileNumber
        this@PendingApprovalViewModel.email = local_email
        this@PendingApprovalViewModel.firstName = local_firstName
        this@PendingApprovalViewModel.lastName = local_lastName
        this@PendingApprovalViewModel.residentId = local_residentId
        this@PendingApprovalViewModel.startDatePossession = local_startDatePossession
        this@PendingApprovalViewModel.endDatePossession = local_endDatePossession
        this@PendingApprovalViewModel.startDateTenure = local_startDateTenure
        this@PendingApprovalViewModel.endDateTenure = local_endDateTenure

        // Only the list the filter was applied to starts again from page 0.
        when (filterOf) {
            FilterOf.RESIDENT -> {
                currentPageNewUser = 0
            }
            FilterOf.DIGITALID -> {
                currentPageDigitalId = 0
            }

            else -> {

            }
        }

    }

    /**
     * Builds three fixed document groups: four image paths, two ".pdf" entries, and a mix of the
     * same image path with ".pdf" entries.
     */
    private fun getDocuments() = arrayListOf(
        PendingRequest.Documents(
            "Rent Agreement",
            arrayListOf(imagePath, imagePath, imagePath, imagePath)
        ),
        PendingRequest.Documents("NOC", arrayListOf(".pdf", ".pdf")),
        PendingRequest.Documents(
            "Documents",
            arrayListOf(imagePath, imagePath, imagePath, ".pdf", imagePath, ".pdf", ".pdf")
        )
    )

    /**
     * Builds fixed filter data: four resident types and six wings with ids 0 to 5, each wing's
     * slug equal to its name.
     */
    private fun getFiltersApi() = PendingApprovalFilterResponse.Data(
        residentTypes = arrayListOf("Owner", "Tenant", "Admin Tenant", "Admin Owner"),
        wings = arrayListOf(
            PendingApprovalFilterResponse.Data.Wing(id = 0, name = "Wing A", slug = "Wing A"),
            PendingApprovalFilterResponse.Data.Wing(id = 1, name = "Wing B", slug = "Wing B"),
            PendingApprovalFilterResponse.Data.Wing(id = 2, name = "Wing C", slug = "Wing C"),
            PendingApprovalFilterResponse.Data.Wing(id = 3, name = "Wing D", slug = "Wing D"),
            PendingApprovalFilterResponse.Data.Wing(id = 4, name = "Wing E", slug = "Wing E"),
            PendingApprovalFilterResponse.Data.Wing(id = 5, name = "Wing F", slug = "Wing F")
        )
    )

    /**
     * Sends the caller's JSON object as an application/json body and forwards each emitted
     * Resource to residentRequestEmailMobileAccessLiveData.
     */
    fun residentRequestEmailMobileAccess(jsonObject: JSONObject) {
        viewModelScope.launch {

            val jsonBody = jsonObject
                .toString()
                .toRequestBody("application/json".toMediaTypeOrNull())

            _residentRequestEmailMobileAccessLiveData.value = Resource.Loading()
            dataRepository.requestEmailMobileAccess(
                jsonBody

            ).collect { result ->
                _residentRequestEmailMobileAccessLiveData.value = result
            }
        }
    }


    fun getName(): String {
        var name = ""

        viewModelScope.launch {
            name = "Hey ${localData.getFirstName()}"
        }

        return name
    }


}
