/*
 * Hosts the main navigation graph and acts as the shared state holder for the fragments shown
 * inside it. onCreate wires the header, the society dropdown, an endlessly looping animated
 * background and the view-model observers, then reads the launch intent so a notification or deep
 * link can be routed to a screen. Routing happens only after the notification's admin and society
 * IDs are checked against the stored account, and it switches the active society first when
 * needed. The public lists, counters and flags hold the home-statistics and ticket-listing filter
 * selections in two parallel sets, which fragments fill and which clearFilterData and
 * clearTicketsFilterData reset. The remaining members keep the push token, the analytics profile
 * and the crash-report keys in step with local storage, and run the force-update, logout and
 * delete-account dialogs.
 */
package com.velratix.belleviesociety.ui.main

import android.animation.ObjectAnimator
import android.app.Dialog
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.clevertap.android.sdk.CleverTapAPI
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ActivityMain2Binding
import com.velratix.belleviesociety.databinding.BottomDialogDeleteAccountBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.statistics.DataXX
import com.velratix.belleviesociety.model.home.statistics.DynamicFilter
import com.velratix.belleviesociety.model.home.statistics.FiltersData
import com.velratix.belleviesociety.model.home.statistics.HomeData
import com.velratix.belleviesociety.model.home.statistics.HomeDataDetail
import com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.FilterRatingCategory
import com.velratix.belleviesociety.model.home.tickets.filters.DynamicFilterTickets
import com.velratix.belleviesociety.model.home.tickets.filters.FilterArea
import com.velratix.belleviesociety.model.home.tickets.filters.FilterCategory
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment
import com.velratix.belleviesociety.model.home.tickets.filters.FilterFlatLocalModel
import com.velratix.belleviesociety.model.home.tickets.filters.FilterMenu
import com.velratix.belleviesociety.model.home.tickets.filters.FilterStatus
import com.velratix.belleviesociety.model.home.tickets.filters.FilterSubCategory
import com.velratix.belleviesociety.model.home.tickets.filters.FilterWingName
import com.velratix.belleviesociety.model.home.tickets.filters.FlatsData
import com.velratix.belleviesociety.model.home.tickets.filters.RcaTagData
import com.velratix.belleviesociety.model.home.tickets.listing.TicketStatusColorsModel
import com.velratix.belleviesociety.model.login.VerifyOtpModel
import com.velratix.belleviesociety.model.profile.ProfileModel
import com.velratix.belleviesociety.model.raiseticket.Data
import com.velratix.belleviesociety.model.raiseticket.Wing
import com.velratix.belleviesociety.ui.amenities.model.filterModel.Filter
import com.velratix.belleviesociety.ui.authorization.login.LoginActivity
import com.velratix.belleviesociety.ui.home.statistics.SocietiesListAdapter
import com.velratix.belleviesociety.ui.home.statistics.StatisticsFragment
import com.velratix.belleviesociety.ui.home.statistics.StatisticsViewModel
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalFragment
import com.velratix.belleviesociety.utils.GenericDialogCallBack
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import com.velratix.belleviesociety.utils.extensions.showDialogYesNo
import com.velratix.belleviesociety.utils.extensions.showToastNormal
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.helper.CustomProgressBar
import com.velratix.belleviesociety.utils.helper.CustomProgressBarNonCancellable
import com.velratix.belleviesociety.utils.helper.Resource
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt fills localData during super.onCreate, so nothing in this class may read localData earlier
 * than that call.
 */
@AndroidEntryPoint
class MainActivity2 : Hilt_MainActivity2() {

    /**
     * Assigned by setContentView in onCreate; every method that touches views depends on that
     * having run, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMain2Binding

    private val statisticsViewModel by viewModels<StatisticsViewModel>()
    private val homeActivityViewModel by viewModels<HomeActivityViewModel>()

    /**
     * Cached response that fragments read back through getProfileData instead of refetching.
     */
    var profileServiceData: ProfileModel? = null
    /**
     * Cached home payload read through getHomeData; notificationCall sets it to null before
     * opening statistics, so that screen cannot reuse data from the previous society.
     */
    var homeDataService: HomeData? = null
    var createTicketConfigData: Data? = null
    var createTicketWingData: List<Wing>? = null

    /**
     * Filled from the "redirectTo" intent extra in receiveData; within this class it is only
     * stored.
     */
    var redirectTo: String = ""
    /**
     * Full society list in dropdown order, filled by the societies observer.
     * changeSocietyInDropDown keeps the selected society at index 0 with isDefault true, and the
     * click handler looks rows up in this list by societyId.
     */
    var tempSocietiesArray: ArrayList<VerifyOtpModel.SocietyDetails?> = ArrayList()
    var societiesListAdapter: SocietiesListAdapter? = null
    var homeDetailDataTemp: HomeDataDetail? = null
    /**
     * Home-statistics filter options, from departmentArray down to statusFilterArray;
     * clearFilterData empties all of them except rcaTagFilterArrayList.
     */
    val departmentArray: MutableList<FilterDepartment> = mutableListOf()
    val categoryArray: MutableList<FilterCategory> = mutableListOf()
    val subCategoryArray: MutableList<FilterSubCategory> = mutableListOf()
    val areaFilterArray: MutableList<FilterArea> = mutableListOf()
    val wingNameFilterArray: MutableList<FilterWingName> = mutableListOf()
    val localFlatNoFilterArray: MutableList<FilterFlatLocalModel> = mutableListOf()
    val ticketsLocalFlatNoFilterArray: MutableList<FilterFlatLocalModel> = mutableListOf()
    val wingIdFilterArray: MutableList<Int> = mutableListOf()
    val flatNoFilterArray: MutableList<FlatsData> = mutableListOf()
    val statusFilterArray: MutableList<FilterStatus> = mutableListOf()
    var rcaTagFilterArrayList: List<RcaTagData> = mutableListOf()
    /**
     * Home-side chosen status; clearFilterData and clearTicketsFilterData both reset it, so
     * clearing either filter set clears it.
     */
    var selectedFilteredStatus: FilterStatus? = null

    var selectedStartDateValue: Long? = null
    var selectedEndDateValue: Long? = null

    /**
     * Per-filter selection counts for the home screen; clearFilterData sets them back to 0.
     */
    var selectedDepartmentCount = 0
    var selectedCategoryCount = 0
    var selectedSubCategoryCount = 0
    var selectedAreaCount = 0
    var selectedWingNameCount = 0
    var selectedFlatNameCount = 0
    var selectedStatusCount = 0
    /**
     * Whether the home filter is active; only clearFilterData resets it here, so the filter screen
     * that sets it must also clear it.
     */
    var isFilterApplied = false

    /**
     * Shared by both filter sets: each clear function sets it to null.
     */
    var statusStr: String? = null
    var mHomeFilterMenu: List<FilterMenu>? = null
    var mTicketFilterMenu: List<FilterMenu>? = null
    var homeTicketFilterSLug: FiltersData? = null
    var homeTicketFilterSlugStr: String? = null
    var ticketFilterSlug: String? = null
    var ticketsStatusSlugFromHome: String? = null
    var homeRatingFilterSlug: FiltersData? = null

    var isFilterStartDateSelected: Boolean? = null
    var isFilterEndDateSelected: Boolean? = null
    var selectedDateType: String? = null

    var filterSelectedStartDate: String? = null
    var filterEndDateSelectedDate: String? = null

    /**
     * Index of the chosen date option on the home filter; clearFilterData returns it to 0, the
     * first option.
     */
    var dateSelectedPosition = 0
    var filterDateArray: MutableList<DataXX>? = null
    var originalDateDataArr: ArrayList<DynamicFilter>? = null

    // ::  Home :: != Tickets
    val selectedDepartmentIdList: MutableList<Int> = mutableListOf()
    /**
     * IDs and names the user ticked on the home filter, as opposed to the option lists above;
     * clearFilterData empties them.
     */
    val selectedCategoryIdList: MutableList<Int> = mutableListOf()
    val selectedSubCategoryIdList: MutableList<Int> = mutableListOf()
    val selectedWingNameList: MutableList<String> = mutableListOf()
    val selectedFlatNum: MutableList<Int> = mutableListOf()
    val selectedAreaIdArray: MutableList<Int> = mutableListOf()

    /**
     * Ticket-listing copies of the home option lists, kept separately so the two screens can hold
     * different filters at once; clearTicketsFilterData empties them.
     */
    val ticketsDepartmentArray: MutableList<FilterDepartment> = mutableListOf()
    val ticketsCategoryArray: MutableList<FilterCategory> = mutableListOf()
    val ticketsSubCategoryArray: MutableList<FilterSubCategory> = mutableListOf()
    val ticketsAreaFilterArray: MutableList<FilterArea> = mutableListOf()
    val ticketsWingNameFilterArray: MutableList<FilterWingName> = mutableListOf()
    val ticketsWingIdFilterArray: MutableList<Int> = mutableListOf()
    val ticketsFlatNoFilterArray: MutableList<FlatsData> = mutableListOf()
    val ticketsStatusFilterArray: MutableList<FilterStatus> = mutableListOf()
    val ticketsSelectedStatusFilterArray: MutableList<String> = mutableListOf()
    val ticketsSelectedRcaFilterArray: MutableList<String> = mutableListOf()

    /**
     * Ticket-listing selection counts, all reset to 0 by clearTicketsFilterData.
     */
    var ticketsSelectedDepartmentCount = 0
    var ticketsSelectedCategoryCount = 0
    var ticketsSelectedSubCategoryCount = 0
    var ticketsSelectedAreaCount = 0
    var ticketsSelectedWingNameCount = 0
    var ticketsSelectedFlatNameCount = 0
    var ticketsSelectedStatusCount = 0

    /**
     * Ticket-listing selected IDs and names, cleared together with the option lists in
     * clearTicketsFilterData.
     */
    val ticketsSelectedDepartmentIdList: MutableList<Int> = mutableListOf()
    val ticketsSelectedCategoryIdList: MutableList<Int> = mutableListOf()
    val ticketsSelectedSubCategoryIdList: MutableList<Int> = mutableListOf()
    val ticketsSelectedWingNameList: MutableList<String> = mutableListOf()
    val ticketsSelectedFlatNum: MutableList<Int> = mutableListOf()
    val ticketsSelectedAreaIdArray: MutableList<Int> = mutableListOf()

    var ticketsSelectedFilteredStatus: FilterStatus? = null
    /**
     * Ticket-listing counterpart of isFilterApplied, reset by clearTicketsFilterData along with
     * the start and end date values.
     */
    var ticketsIsFilterApplied: Boolean = false
    var ticketsSelectedStartDateValue: Long? = null
    var ticketsSelectedEndDateValue: Long? = null

    var ticketsIsFilterStartDateSelected: Boolean? = null
    var ticketsIsFilterEndDateSelected: Boolean? = null
    var ticketsSelectedDateType: String? = null

    var ticketsFilterSelectedStartDate: String? = null
    var ticketsFilterEndDateSelectedDate: String? = null

    /**
     * Ticket-listing date option index, reset to 0 by clearTicketsFilterData, which also sets
     * ticketsFilterDateArray to null.
     */
    var ticketsDateSelectedPosition = 0
    var ticketsFilterDateArray: List<DataXX>? = null
    var ticketsOriginalDateDataArr: List<DynamicFilter>? = null

    /**
     * Taken from the NavHostFragment in initViews; the routing methods here look the controller up
     * again with findNavController on the same container.
     */
    var navController: NavController? = null
    var isApprovedRejectDone = false
    var modifiedTicketRating = false

    // No Network
    var noNetworkReceiver: BroadcastReceiver? = null
    /**
     * Created in handleNotificationData rather than next to its receiver, so registration in
     * onResume needs both methods to have run in onCreate.
     */
    var noNetworkIntentFilter: IntentFilter? = null

    @Inject
    lateinit var localData: LocalData

    var globalTicketFilterSlugArray: MutableList<FiltersData> = mutableListOf()

    /**
     * Status-to-color pairs; setDefaultTicketStatusColors refills it with seven defaults during
     * onCreate.
     */
    var ticketStatusColorsArr: MutableList<TicketStatusColorsModel> = mutableListOf()

    /**
     * Path-bearing deep link string from the launch extras; notificationCall routes only when it
     * is neither null nor empty.
     */
    var deepslug: String? = null

    var isFilterAppliedForTicketListing: Boolean? = null
    var ticketsDynamicFilter: DynamicFilterTickets? = null
    var ticketRatingDynamicFilter: ArrayList<FilterRatingCategory>? = null

    var globalRatingFilterSlugArray: MutableList<FiltersData> = mutableListOf()

    /**
     * IDs copied from the launch intent or from a broadcast. Each keeps its last value when a
     * later bundle lacks the key, so one notification's IDs can carry into the next check.
     */
    var mCustomerId: String? = null
    var mNotiSocietyId: String? = null
    var mNotiAdminId: String? = null
    var mReceiver: BroadcastReceiver? = null
    var mIntentFilter: IntentFilter? = null
    /**
     * Latest token delivered by a FirebaseMessaging callback in updateFcmToken.
     */
    var mFcmToken: String? = null

    /**
     * Both lateinit fields are reassigned on each showDeleteAccount call; setEditCounter reads
     * dialogBinding, so it must run after the inflate.
     */
    lateinit var dialog: BottomSheetDialog
    lateinit var dialogBinding: BottomDialogDeleteAccountBinding
    /**
     * Created anew each time the force-update check succeeds with a message.
     */
    var forceDialog: Dialog? = null

    /**
     * Lets hosted fragments read the cached profile without keeping their own copy.
     */
    fun getProfileData(): ProfileModel? {
        return profileServiceData
    }

    fun getHomeData(): HomeData? {
        return homeDataService
    }

    /**
     * The order of calls matters. binding must exist before initViews and the listeners, observers
     * must be attached before results arrive, and the receivers and their filters built here are
     * only registered in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main2)
        // Starts a coroutine that pushes the stored user profile to CleverTap.
        initCleverTap()
        initViews()
        initObserver()
        // Result arrives through the societies observer registered just above.
        getSocietiesData()
        startBackgrondAnimation()
        // Only builds the broadcast receiver and the two intent filters; nothing is registered
        // until onResume.
        handleNotificationData()
        handleNotificationNoInternet()
        // Reads the launch intent; any navigation it triggers is posted to lifecycleScope and runs
        // after onCreate returns.
        receiveData()
        initListeners()
        showHeaderIcons()
        setCrashlyticsData()
        updateFcmToken()
        // Must run before any ticket screen reads ticketStatusColorsArr.
        setDefaultTicketStatusColors()

        // First pass over the stored societies list; it runs again when fresh data arrives through
        // the observer.
        lifecycleScope.launch {
            setSocietyFilter()
        }
    }

    /**
     * Calls the force-update API only when the stored FCM-token flag is false.
     */
    private fun checkForceUpdate() {
        if (localData.getIsFCMTokenUpdated() == false) statisticsViewModel.checkForceUpdateAPI()
    }

    // region Clever Tap
    private fun initCleverTap() {
        updateCleverTap()
    }
    // endregion


    private fun handleNotificationData() {
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null) {
                    val bundle = intent.extras
                    if (bundle != null) {
                        AppConstants.logi("MyFirebase", "bundle: 1")
                        // The deepLink value is read but not used by this receiver.
                        val deepLink = bundle.getString("deepLink").toString()
                        if (bundle.containsKey("customerId")) mCustomerId =
                            bundle.getString("customerId").toString()

                        if (bundle.containsKey("societyId")) mNotiSocietyId =
                            bundle.getString("societyId").toString()

                        if (bundle.containsKey("adminId")) mNotiAdminId =
                            bundle.getString("adminId").toString()

                        // Compares against the last known mCustomerId, which may come from an
                        // earlier bundle if this one lacked the key.
                        mCustomerId?.let { id ->
                            lifecycleScope.launch {
                                if (id == localData.getCustomerID()) getSocietiesData()
                            }
                        }
                    }
                }
            }
        }


        mIntentFilter = IntentFilter("OPEN_NEW_ACTIVITY")
        noNetworkIntentFilter = IntentFilter("NO_NETWORK")


    }

    /**
     * Receiver that opens the no-internet screen when a "NO_NETWORK" broadcast with a "Message"
     * extra arrives.
     */
    private fun handleNotificationNoInternet() {
        noNetworkReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null) {
                    try {
                        val bundle = intent.extras
                        if (bundle != null) {
                            AppConstants.logi("DigiRealtyAdminLogs", "No Network Called ")
                            if (bundle.containsKey("Message")) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                }

                                val deepLink = bundle.getString("Message").toString()
                                // The current destination's label is compared by string; when the
                                // label is null, toString gives "null" and navigation proceeds.
                                val currentFragment =
                                    findNavController(R.id.fragmentContainerViewMain).currentDestination?.label.toString()
                                // Skipping navigation when already on that screen stops repeated
                                // broadcasts from stacking copies of it on the back stack.
                                if (currentFragment != "NoInternetFragment") findNavController(R.id.fragmentContainerViewMain).navigate(
                                    R.id.noInternetFragment
                                )

                            }
                        }

                    } catch (e: Exception) {
                        // Navigation failures, for example when no destination is set yet, are
                        // logged and swallowed so the broadcast does not crash the app.
                        AppConstants.loge(
                            "DigiRealtyAdminLogs",
                            "Exception: " + e.message,
                        )
                    }


                }

            }
        }
    }

    /**
     * Reads notification and deep-link data in two passes. The bundle loop matches ID keys
     * case-insensitively, while "deepLink" must match exactly. The hasExtra pass then overwrites
     * them with exact-key values. Finally it routes the intent once.
     */
    private fun receiveData() {

        //for getting bundle from deeplink
        val bundle = intent.extras
        if (bundle != null) {
            AppConstants.logi("MainActivity ", "slug : ${bundle.getString("deepLink")}")
            for (key in bundle.keySet()) {
                // A missing value becomes the string "null" through toString, so an ID can hold
                // "null" rather than Kotlin null.
                val value = bundle.get(key)
                AppConstants.logi("MainActivity ", "BUndle : $key: $value" + "\n\n")

                when {
                    key == "deepLink" -> {
                        // Matched case-sensitively, unlike the ID keys below.
                        deepslug = value.toString()
                    }

                    key.equals("customerId", true) -> {
                        mCustomerId = value.toString()
                    }

                    key.equals("societyId", true) -> mNotiSocietyId = value.toString()
                    key.equals("adminId", true) -> mNotiAdminId = value.toString()
                }
            }
        }

        if (intent != null) {
            // Overrides whatever the bundle loop stored for the same keys.
            if (intent.hasExtra("deepLink")) deepslug = intent.getStringExtra("deepLink")
            if (intent.hasExtra("adminId")) mNotiAdminId = intent.getStringExtra("adminId")
            if (intent.hasExtra("customerId")) mCustomerId = intent.getStringExtra("customerId")
            if (intent.hasExtra("societyId")) mNotiSocietyId = intent.getStringExtra("societyId")


            // Only one branch runs, checked in this order. "redirectTo" wins over "deepLink", and
            // both win over "deeplinkBranch". The first two go through notificationCall's account
            // and society checks. The last navigates without them.
            when {
                intent.hasExtra("redirectTo") -> {
                    AppConstants.logi("DigiRealtyAdminLogs", "Intent called : redirectTo")
                    redirectTo = intent.getStringExtra("redirectTo").toString()
                    notificationCall(bundle)
                }

                intent.hasExtra("deepLink") -> {
                    AppConstants.logi("DigiRealtyAdminLogs", "Intent called : deepLink")
                    notificationCall(bundle)
                }

                intent.hasExtra("deeplinkBranch") -> {
                    val deeplinkBranch = intent.getStringExtra("deeplinkBranch")!!
                    // Posted like notificationCall: the screens exist only once onCreate has returned.
                    lifecycleScope.launch(Dispatchers.Main) { deeplinkFunction(deeplinkBranch, null, null) }
                }
            }

        }
    }

    /**
     * Launched on Main so the screens exist before it runs. It returns early unless the
     * notification's adminId equals the stored customer ID and a societyId is present. It then
     * either stays in the current society or switches to the notified one, and routes the deep
     * link in both cases.
     */
    fun notificationCall(bundle: Bundle?) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (mNotiAdminId == null) return@launch

            // The notification's adminId is compared with the stored customer ID, so a
            // notification for another account does nothing.
            if (mNotiAdminId != localData.getCustomerID()) return@launch

            if (mNotiSocietyId == null) return@launch

            // Example: stored society 12 and notified "12" take this branch; notified "15" takes
            // the switch branch below.
            if (mNotiSocietyId == localData.getSocietyId().toString()) {
                // With no deep link nothing is opened, even though the IDs matched.
                if (deepslug == null || deepslug!!.isEmpty()) return@launch
                homeDataService = null
                val navigationId = R.id.statisticsFragment
                // Statistics is opened first so the deep-linked screen lands on top of it, and
                // back returns to statistics.
                findNavController(R.id.fragmentContainerViewMain).navigate(navigationId)
                deeplinkFunction(deepslug.toString(), bundle, "Notification")
                return@launch
            } else {
                // Only societies already saved for this account can be switched to.
                val socitiesList: List<VerifyOtpModel.SocietyDetails>? =
                    localData.getSocietiesList()

                //Search the society in the society,id from Notification
                val filteredSociety =
                    socitiesList?.filter { it.societyId.toString() == mNotiSocietyId }

                //Check if not found the society then return
                if (filteredSociety == null || filteredSociety.isEmpty()) return@launch

                // Switching society persists the default society, its type, its ID and its
                // federation flag before navigating. Screens opened by the deep link then read the
                // new society. The admin flag is set from the new society's type.
                localData.saveDefaultSociety(filteredSociety[0])

                // Read back after saving so the dropdown receives the stored record.
                val details = localData.getDefaultSociety()

                changeSocietyInDropDown(details)
                // The admin test compares trimmed, lower-cased text, so " Admin " and "admin" both
                // match the admin string resource.
                if (filteredSociety[0].type?.lowercase()
                        ?.trim() == resources.getString(R.string.admin).lowercase().trim()
                ) {
                    localData.saveIsAdmin(true)
                } else {
                    localData.saveIsAdmin(false)
                }
                localData.saveSocietyType(filteredSociety[0].type.toString())
                filteredSociety[0].societyId?.let { localData.saveSocietyId(it.toInt()) }
                filteredSociety[0].isFederation?.let { it1 ->
                    localData.saveIsFederation(it1.toBoolean())
                }

                // Cleared even when no deep link follows, so the next statistics load fetches data
                // for the new society.
                homeDataService = null

                if (deepslug == null || deepslug!!.isEmpty()) return@launch
                homeDataService = null
                val navigationId = R.id.statisticsFragment
                findNavController(R.id.fragmentContainerViewMain).navigate(navigationId)
                deeplinkFunction(deepslug.toString(), bundle, "Notification")
                return@launch
            }
        }


    }

    /**
     * Moves the chosen society to the top and marks it default. Example: [A(default), B, C] with C
     * chosen, found at index 2: A loses the flag, C is removed, leaving [A, B], then inserted at 0
     * to give [C, A, B], and C is flagged. Nothing changes when the society is not in the list.
     */
    private fun changeSocietyInDropDown(societyData: VerifyOtpModel.SocietyDetails?) {
        val sI = tempSocietiesArray.indexOfFirst { it?.societyId == societyData?.societyId }
        if (sI != -1) {
            try {
                tempSocietiesArray[0]?.isDefault = false
                tempSocietiesArray.removeAt(sI)
                tempSocietiesArray.add(0, societyData)
                tempSocietiesArray[0]?.isDefault = true
                binding.rvSocietyUserList.scrollToPosition(0)
                // The cast keeps the nullable-element list as is, and any exception from the
                // reorder is swallowed, so the dropdown may simply stay unchanged.
                societiesListAdapter?.setData(tempSocietiesArray as ArrayList<VerifyOtpModel.SocietyDetails>)
                hideSocietySelectionDropDown()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds a fresh adapter on every call, so whichever caller runs last decides the rows shown.
     * The societies observer passes the full list, and setSocietyFilter passes the federation
     * subset.
     */
    private fun setUpSocietyDropDownRv(societiesData: List<VerifyOtpModel.SocietyDetails>) {
        societiesListAdapter = SocietiesListAdapter(societiesData)
        binding.rvSocietyUserList.adapter = societiesListAdapter
        binding.rvSocietyUserList.itemAnimator = DefaultItemAnimator()
        binding.rvSocietyUserList.layoutManager = LinearLayoutManager(this)

        // Runs in lifecycleScope, so a click still pending when the activity is destroyed is
        // dropped. The selection is saved, the list reordered and the visible screen reloaded.
        societiesListAdapter?.setSocietiesListItemClickListener { societyDetails, position ->
            lifecycleScope.launch {
                // The row's position is in the shown (perhaps filtered) list; the routine removes from the full one.
                updateSocietySelection(this@MainActivity2, tempSocietiesArray.indexOfFirst { it?.societyId == societyDetails?.societyId }, societyDetails)
            }
        }
    }


    // region on notification click


    fun getDeeplink(deepLinkUrl: String): String {
        var path = ""
        val uri = Uri.parse(deepLinkUrl)
        path = uri.path.toString()
        AppConstants.logi("DigiRealtyAdminLogs", "getDeeplink : $path")
        return path
    }

    /**
     * Chooses a screen from the link's path. Query values such as a ticket id, a terms key or an
     * approval type are parsed from the full string by the helper for that path. The slide
     * animations apply only to helpers that take navBuilder.
     */
    fun deeplinkFunction(deepLinkFull: String, bundle: Bundle?, source: String?) {
        AppConstants.logi("DigiRealtyAdminLogs", "deeplinkFunction: $deepLinkFull")
        AppConstants.logi("DigiRealtyAdminLogs", "deeplinkFunction bundle: $bundle")
        AppConstants.logi("DigiRealtyAdminLogs", "deeplinkFunction source: $source")

        val navBuilder = NavOptions.Builder()
        navBuilder.setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right)
        // An unknown path falls through to the empty else branch and opens nothing.
        when (getDeeplink(deepLinkFull)) {
            "/currentResidents", "/rejectedResidents", "/deletedResidents" ->
                callResidentFragment(deepLinkFull, bundle, source, navBuilder)

            "/ticket" -> callTicketsFragment(deepLinkFull, bundle, source, navBuilder)
            "/terms" -> callTermsFragment(deepLinkFull, bundle, source, navBuilder)
            "/pendingApprovals" -> {
                var approvalType = ""
                // The check looks for "type" anywhere in the string, not just in the query, before
                // parsing.
                if (deepLinkFull.contains("type")) {
                    val sanitizer = UrlQuerySanitizer(deepLinkFull)
                    approvalType = sanitizer.getValue("type")
                }
                // Example: a link ending in "?type=DigitalId" lower-cases to "digitalid" and opens
                // the DigitalId tab; any other or missing value opens NewUser.
                callPendingApprovalsFragment(
                    if (approvalType.trim().lowercase() == "digitalid")
                        PendingApprovalFragment.ApprovalType.DigitalId
                    else PendingApprovalFragment.ApprovalType.NewUser
                )
            }

            "/deleteAccount" -> {
                // Shows a confirmation first; the account is not touched until the user goes
                // through the reason sheet.
                callDeleteAccountFragment()
            }

            "/logOut" -> {
                callLogoutFragment()
            }

            "/amenityBookings" -> callAmenityBookingsFragment(bundle, navBuilder)

            else -> { /* nothing implemented as yet */
            }
        }
    }

    /**
     * Passes the incoming bundle straight through to the bookings screen.
     */
    private fun callAmenityBookingsFragment(bundle: Bundle?, navBuilder: NavOptions.Builder) {
        findNavController(R.id.fragmentContainerViewMain).navigate(
            R.id.amenityBookingFragment,
            bundle,
            navBuilder.build()
        )
    }

    /**
     * An "id" query value opens ticket details; without it the ticket list opens. Example: a link
     * ending in "?id=42" puts "42" under AppConstants.Tickets.ticketID and navigates to
     * ticketDetailsFragment.
     */
    private fun callTicketsFragment(
        deepLinkFull: String,
        bundle: Bundle?,
        source: String?,
        navBuilder: NavOptions.Builder,
    ) {
        var ticketID: String? = null
        if (deepLinkFull.contains("id")) {
            val sanitizer = UrlQuerySanitizer(deepLinkFull)
            ticketID = sanitizer.getValue("id")
        }
        val nestedBundle = Bundle()
        ticketID?.let { nestedBundle.putString(AppConstants.Tickets.ticketID, it) }

        var currFragment: Fragment? = null

        // Getting current fragment on Main Activity
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerViewMain)
        if (fragment != null) {
            // Takes the first child of the nav host, which is the screen currently hosted there.
            val navHostFragment = fragment as NavHostFragment
            val childFragmentManager = navHostFragment.childFragmentManager
            val fragments = childFragmentManager.fragments
            currFragment = fragments[0]
        }
        // notificationCall has just opened statistics, which may be showing its progress
        // indicator; it is dismissed so the indicator does not stay visible under the ticket
        // screen.
        if (currFragment is StatisticsFragment) currFragment.dismissProgress()

        // A new empty Filter goes along every time, so the ticket screen opened from a link starts
        // unfiltered.
        nestedBundle.putParcelable("ticketsFilter", Filter())
        val navigationId =
            if (ticketID != null) R.id.ticketDetailsFragment else R.id.ticketsFragment
        findNavController(R.id.fragmentContainerViewMain).navigate(
            navigationId,
            nestedBundle,
            navBuilder.build()
        )
    }

    /**
     * The approval tab is carried in the bundle built by PendingApprovalFragment.getBundle.
     */
    private fun callPendingApprovalsFragment(approvalType: PendingApprovalFragment.ApprovalType) {
        findNavController(R.id.fragmentContainerViewMain).safelyNavigate(
            R.id.pendingApprovalFragment,
            PendingApprovalFragment.getBundle(approvalType)
        )
    }

    /**
     * Hands the whole deep link string over as "type", so the resident screen decides which list
     * to show from it.
     */
    private fun callResidentFragment(
        deepLinkFull: String,
        bundle: Bundle?,
        source: String?,
        navBuilder: NavOptions.Builder,
    ) {
        val nestedBundle = Bundle()
        nestedBundle.putString("type", deepLinkFull)
        findNavController(R.id.fragmentContainerViewMain).navigate(
            R.id.residentFragment,
            nestedBundle,
            navBuilder.build()
        )
    }

    /**
     * Same shape as callResidentFragment: the full link goes to the amenity booking screen under
     * "type".
     */
    private fun callAmenityBookingFragment(
        deepLinkFull: String,
        bundle: Bundle?,
        source: String?,
        navBuilder: NavOptions.Builder,
    ) {
        val nestedBundle = Bundle()
        nestedBundle.putString("type", deepLinkFull)
        findNavController(R.id.fragmentContainerViewMain).navigate(
            R.id.amenityBookingFragment,
            nestedBundle,
            navBuilder.build()
        )
    }

    /**
     * Always opens the generic text screen in "tnc" mode; a "key" query value, when present, is
     * passed along as "path".
     */
    private fun callTermsFragment(
        deepLinkFull: String,
        bundle: Bundle?,
        source: String?,
        navBuilder: NavOptions.Builder,
    ) {
        var path: String? = null
        if (deepLinkFull.contains("key")) {
            val sanitizer = UrlQuerySanitizer(deepLinkFull)
            path = sanitizer.getValue("key")
        }
        val nestedBundle = Bundle()
        nestedBundle.putString("type", "tnc")
        path?.let { nestedBundle.putString("path", it) }
        findNavController(R.id.fragmentContainerViewMain).navigate(
            R.id.genericTextDataFragment,
            nestedBundle,
            navBuilder.build()
        )
    }

    /**
     * Builds a new bottom sheet each time. Back can dismiss it but a touch outside cannot. Submit
     * needs a non-blank reason, then hides the header and opens the success screen.
     */
    fun showDeleteAccount() {
        dialog = BottomSheetDialog(this)
        dialogBinding = BottomDialogDeleteAccountBinding.inflate(layoutInflater)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(dialogBinding.root)

        // Must run after dialogBinding is inflated, since the watcher it adds reads that binding.
        setEditCounter()

        // Sets the keyboard's action key to Done for the reason field.
        dialogBinding.etDescription.imeOptions = EditorInfo.IME_ACTION_DONE


        dialogBinding.imgCross.advancedClickListener {
            dialog.dismiss()
        }

        dialogBinding.btnSubmit.advancedClickListener {
            if (dialogBinding.etDescription.text.toString().trim().isNotEmpty()) {
                // The society label and back arrow are hidden before navigating, so the success
                // screen shows a bare header.
                binding.tvSociety.visibility = View.GONE
                binding.imgBack.visibility = View.GONE
                dialog.dismiss()
                hideHeaderIcons()
                findNavController(R.id.fragmentContainerViewMain).safelyNavigate(R.id.deleteAccountSuccessFragment)

            } else {
                dialogBinding.root.showToastNormal("Please enter reason")
            }
        }

        dialog.show()


    }

    /**
     * After "Yes", the logout API receives the token read before local data is cleared. Every
     * notification the app has posted is cancelled, local data is cleared, and the login screen
     * replaces this task.
     */
    private fun callLogoutFragment() {
        binding.root.showDialogYesNo(
            "Logout",
            "Are you sure you want to logout?",
            "Yes",
            "No",
            object : GenericDialogCallBack {
                override fun onOkClicked() {

                    // Token is read here, before clearLocalData runs below.
                    homeActivityViewModel.getLogOutApiCall(localData.getFcmToken())
                    val nm = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    nm.cancelAll()
                    homeActivityViewModel.clearLocalData()
                    navigateToLogin()
                }
            })
    }

    /**
     * A second, detailed step follows: confirming opens the reason sheet from showDeleteAccount.
     */
    private fun callDeleteAccountFragment() {
        binding.root.showDialogYesNo(
            "Delete Account",
            "Are you sure you want to delete your account?\n\nNote: This action will delete all your data",
            "Delete",
            "Cancel",
            object : GenericDialogCallBack {
                override fun onOkClicked() {
                    showDeleteAccount()
                }
            })
    }

    /**
     * Shows how many of 1000 characters remain and switches the field background between empty and
     * non-empty styles. Example: 250 typed characters show 750; clearing the field shows the
     * R.string.thousand text instead of a computed number.
     */
    private fun setEditCounter() {
        dialogBinding.etDescription.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (dialogBinding.etDescription.text.toString().length > 0) {
                    val totalRemChar =
                        1000 - dialogBinding.etDescription.text.toString().length
                    dialogBinding.tvcounter.text = totalRemChar.toString()


                } else {
                    dialogBinding.tvcounter.text = getString(R.string.thousand)
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.isNullOrEmpty()) {
                    dialogBinding.etDescription.setBackgroundResource(
                        R.drawable.edittext_rounded_background
                    )
                } else {
                    dialogBinding.etDescription.setBackgroundResource(
                        R.drawable.edittext_rounded_background_dark
                    )
                }
            }
        })
    }

    /**
     * The force-update check runs on every resume, not only at launch. The receivers created in
     * onCreate are registered here.
     */
    override fun onResume() {
        super.onResume()
        statisticsViewModel.checkForceUpdateAPI()

        registerReceiverBase(mReceiver, mIntentFilter)
        registerReceiverBase(noNetworkReceiver, noNetworkIntentFilter)


    }

    /**
     * Back first closes the dropdown so it is not left open over the previous screen.
     */
    private fun initListeners() {
        binding.tvSociety.setOnClickListener { showSocietySelectionDropDown() }
        binding.emptyClickableView.setOnClickListener { hideSocietySelectionDropDown() }
        binding.imgBack.setOnClickListener {
            hideSocietySelectionDropDown()
            onBackPressed()
        }
    }

    /**
     * The dropdown and a full-screen catcher view are shown together; tapping the catcher closes
     * the dropdown.
     */
    fun showSocietySelectionDropDown() {
        binding.clSociety.visibility = View.VISIBLE
        binding.emptyClickableView.visibility = View.VISIBLE
    }

    fun hideSocietySelectionDropDown() {
        binding.clSociety.visibility = View.GONE
        binding.emptyClickableView.visibility = View.GONE
    }


    /**
     * The cast throws if the container holds anything other than a NavHostFragment.
     */
    private fun initViews() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerViewMain) as NavHostFragment
        navController = navHostFragment.navController
        customProgressBar = CustomProgressBar.getInstance(this)
        nonCancellableProgressBar = CustomProgressBarNonCancellable()
    }

    /**
     * finishAffinity removes this task's activities, so back from login cannot return here.
     */
    fun navigateToLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finishAffinity()
    }

    private fun initObserver() {

        // A success carrying a message opens the non-cancelable update dialog; with no message
        // nothing is shown.
        statisticsViewModel.forceUpdateCheckLiveDataDataObserver().observe(this) { result ->
            when (result) {
                is Resource.Success -> {
                    result.data?.message?.let { openDialogForCheckForceUpdate(it) }
                }

                is Resource.DataError -> {

                }

                is Resource.DataErrorStr -> {
                }

                is Resource.Loading -> {
                }
            }
        }

        homeActivityViewModel.saveTokenLiveData.observe(this) { result ->
            when (result) {
                is Resource.Success -> {
                    result.data?.let { response ->
                        if (response.data != null)
                            // The app versions are initialized only after the server returns data
                            // for the saved token.
                            lifecycleScope.launch { initializeAppVersions() }
                    }
                }

                is Resource.DataError -> {
                }

                is Resource.DataErrorStr -> {
                }

                is Resource.Loading -> {
                }
            }
        }

        // The progress indicator is shown while logout is loading and dismissed on every result.
        homeActivityViewModel.getLogOutDataObserver().observe(this) { result ->
            when (result) {
                is Resource.Success -> dismissProgress()
                is Resource.DataError -> {
                    dismissProgress()
                    when (result.errorCode) {
                        401 -> {
                        }

                        else -> {
                        }
                    }
                }

                is Resource.DataErrorStr -> dismissProgress()
                is Resource.Loading -> showProgress()
            }
        }

        // A success with no data is treated as a failure message and shown as a toast.
        statisticsViewModel.updateSocietyLiveDataObserver.observe(this) { result ->
            when (result) {
                is Resource.Success -> {
                    result.data?.let { response ->
                        if (response.data == null) {
                            response.message?.let { binding.root.showToastStr(it) }
                        }
                    }
                }

                is Resource.DataError -> {
                }

                is Resource.DataErrorStr -> {

                }

                is Resource.Loading -> {
                }
            }
        }

        statisticsViewModel.societiesLiveDataObserver.observe(this) { result ->
            when (result) {
                is Resource.Success -> {
                    result.data?.let { data ->
                        data.societiesData?.societies?.let {
                            // The list is replaced rather than appended, so refetching never
                            // duplicates societies.
                            tempSocietiesArray.clear()
                            tempSocietiesArray.addAll(it)
                            // Posted to a coroutine, so the full list set up on the next line is
                            // shown first. When the federation subset is non-empty, it replaces
                            // the full list afterwards.
                            lifecycleScope.launch { setSocietyFilter() }
                            setUpSocietyDropDownRv(tempSocietiesArray.toList() as List<VerifyOtpModel.SocietyDetails>)
                        } ?: run {
                            // No societies in the response: the server message, if any, is shown.
                            data.message?.let { binding.root.showToastStr(it) }
                        }
                    }
                }

                is Resource.DataError -> {

                }

                is Resource.DataErrorStr -> {

                }

                is Resource.Loading -> {
                }

                else -> {
                }
            }
        }
    }

    // region Clever Tap
    fun updateCleverTap() {

        lifecycleScope.launch {
            val profileUpdate = HashMap<String, Any?>()

            profileUpdate["Name"] =

                localData.getFirstName() + " " + localData.getLastName()
            profileUpdate["Identity"] = localData.getCustomerID()
            profileUpdate["Email"] = localData.getUserEmail()
            profileUpdate["Platform"] = "Android"
            profileUpdate["Phone"] =
                "+91" + localData.getUserMobileNo().replace(" ", "")

            CleverTapAPI.getDefaultInstance(applicationContext)?.let {
                AppConstants.logi("DigiRealtyAdminLogs", "captureEvent: profileUpdated  ")
                it.onUserLogin(profileUpdate)
            }
        }
    }
    // endregion

    private fun startBackgrondAnimation() {
        // Sizes come from the default display, so the paths are laid out for the whole screen
        // rather than the content area.
        val display = (this@MainActivity2).windowManager.defaultDisplay
        val width = display.width.toFloat()
        val height = display.height.toFloat()

        animateRed(width, height)
        animateBlueFirst(width, height)
        animateBlueSecond(width, height)
        animateYellowFirst(width, height)
        animateYellowSecond(width, height)

    }

    /**
     * Moves the red blob around a closed triangle that starts just left of the screen. Example
     * with height 1920, radius r = 100 and inner difference d = 50: (−50, 860), then (width − 50,
     * 810), then (width − 50, 910), then back to the start.
     */
    private fun animateRed(width: Float, height: Float) {
        val path = Path()
        path.moveTo(
            0 - resources.getDimension(R.dimen.gradient_inner_screen_diff),
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) + resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2
        )
        path.close()

        // The view's X and Y follow the path's x and y coordinates together.
        val animator = ObjectAnimator.ofFloat(binding.imgRed, View.X, View.Y, path)
        objAnimator(animator)

    }

    /**
     * Four-point loop for the first blue blob: top-left off-screen, right edge above middle,
     * bottom-right, then left of the screen near the middle.
     */
    private fun animateBlueFirst(width: Float, height: Float) {
        val path = Path()
        path.moveTo(
            0 - resources.getDimension(R.dimen.gradient_circle_radius),
            0 - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius),
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2 / 2
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius),
            height - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.lineTo(
            0 - (resources.getDimension(R.dimen.gradient_circle_radius) + resources.getDimension(R.dimen.gradient_circle_radius) / 2),
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2
        )
        path.close()

        val animator = ObjectAnimator.ofFloat(binding.imgBlueFirst, View.X, View.Y, path)
        objAnimator(animator)

    }

    /**
     * Loop for the second blue blob, starting at the right edge mid-height and dipping toward the
     * lower left before returning.
     */
    private fun animateBlueSecond(width: Float, height: Float) {
        val path = Path()
        path.moveTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) / 2,
            height / 2
        )
        path.lineTo(
            width / 2 / 2 - resources.getDimension(R.dimen.gradient_circle_radius),
            height - resources.getDimension(R.dimen.gradient_inner_screen_diff)
        )
        path.lineTo(
            width / 2 - resources.getDimension(R.dimen.gradient_circle_radius),
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) + resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2 + resources.getDimension(R.dimen.gradient_circle_radius) / 2 / 2
        )
        path.close()

        val animator = ObjectAnimator.ofFloat(binding.imgBlueSecond, View.X, View.Y, path)
        objAnimator(animator)
    }

    /**
     * Five-point loop for the first yellow blob; its path crosses the upper half of the screen
     * twice.
     */
    private fun animateYellowFirst(width: Float, height: Float) {
        val path = Path()
        path.moveTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) + resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2
        )
        path.lineTo(
            0 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.lineTo(
            width / 4 - resources.getDimension(R.dimen.gradient_circle_radius),
            height / 7
        )
        path.lineTo(
            width / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 4,
            0 - resources.getDimension(R.dimen.gradient_circle_radius) / 2
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius),
            height / 4 - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.close()

        val animator = ObjectAnimator.ofFloat(binding.imgYellowFirst, View.X, View.Y, path)
        objAnimator(animator)
    }

    /**
     * Four-point loop for the second yellow blob, starting off-screen on the left and ending near
     * the right middle.
     */
    private fun animateYellowSecond(width: Float, height: Float) {
        val path = Path()
        path.moveTo(
            0 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 4
        )
        path.lineTo(
            0 - resources.getDimension(R.dimen.gradient_circle_radius),
            height / 7
        )
        path.lineTo(
            width / 2 - resources.getDimension(R.dimen.gradient_circle_radius),
            0 - resources.getDimension(R.dimen.gradient_circle_radius) / 2
        )
        path.lineTo(
            width - resources.getDimension(R.dimen.gradient_circle_radius) - resources.getDimension(
                R.dimen.gradient_circle_radius
            ) / 2,
            height / 2 - resources.getDimension(R.dimen.gradient_circle_radius)
        )
        path.close()

        val animator = ObjectAnimator.ofFloat(binding.imgYellowSecond, View.X, View.Y, path)
        objAnimator(animator)
    }

    /**
     * Each loop takes 15000 ms at constant speed and repeats forever. Because every path is closed
     * back to its start, each restart continues without a jump.
     */
    private fun objAnimator(obj: ObjectAnimator) {
        obj.duration = 15000
        obj.interpolator = LinearInterpolator()
        obj.repeatCount = ObjectAnimator.INFINITE
        obj.start()
    }

    /**
     * Header for the residents lists: the society, search, menu and notification icons are hidden,
     * and the title, filter and back are shown.
     */
    fun showHideHeaderForApprovedRejectedPage() {
        binding.imgSearch.visibility = View.GONE
        binding.tvSociety.visibility = View.GONE
        binding.menuIcon.visibility = View.GONE
        binding.imgNotification.visibility = View.GONE

        binding.tvHeaderTitle.text = resources.getString(R.string.residents)
        binding.tvHeaderTitle.visibility = View.VISIBLE
        binding.imgFilter.visibility = View.VISIBLE
        binding.imgBack.visibility = View.VISIBLE

    }

    /**
     * INVISIBLE keeps the notification icon's space in the layout, while hideHeaderIcons uses GONE
     * and gives the space up.
     */
    fun showHeaderIcons() {
        binding.imgNotification.visibility = View.INVISIBLE
        binding.menuIcon.visibility = View.VISIBLE
    }


    fun hideHeaderIcons() {
        binding.imgNotification.visibility = View.GONE
        binding.menuIcon.visibility = View.GONE
    }

    /**
     * Keeps the FCM token in local storage and on the server. A change in the stored Android API
     * level, or a stored app version other than the fixed one here, marks the token as needing a
     * resend. The token itself comes from FirebaseMessaging task listeners, which run when their
     * tasks complete.
     */
    fun updateFcmToken() {
        var flag = false
        val currentVersion = "1.3.1"
        val csapiVersion = android.os.Build.VERSION.SDK_INT
        var fcmToken: String? = localData.getFcmToken()
        val sdkVersion = localData.getOSVersion()
        // Example: API level 34 with "33" stored, or nothing stored, sets flag.
        if (sdkVersion == null || sdkVersion.isEmpty() || sdkVersion != csapiVersion.toString())
            flag =
                true
        val userVersion = localData.getAppVersion()
        if (userVersion == null || userVersion.isEmpty() || userVersion != currentVersion) flag =
            true
        val refreshedToken = localData.getFcmToken()
        if (refreshedToken != null)
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                // Get new FCM registration token
                AppConstants.logi(
                    "DigiRealtyAdminLogs",
                    "updateFcmToken2: token received"
                )
                fcmToken = task.result
                mFcmToken = task.result
                // A token different from the stored one is saved and sent to the server straight
                // away inside the listener.
                if (task.result != refreshedToken) {
                    flag = true
                    val newToken = task.result
                    lifecycleScope.launch { localData.saveFCMToken(newToken) }
                    if (newToken.isNotEmpty()) homeActivityViewModel.saveDeviceToken(newToken)
                }
            }
        else {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                AppConstants.logi(
                    "DigiRealtyAdminLogs",
                    "updateFcmToken3: token received"
                )
                fcmToken = task.result
                mFcmToken = task.result
                flag = true
            }
        }
        // The logged value reflects the OS and app version checks; the token listeners above
        // complete asynchronously.
        AppConstants.logi("DigiRealtyAdminLogs", "updateFcmToken4: $flag")
        try {
            // fcmToken here is the stored token read at the top, so a token already on the device
            // is saved again and sent when flag is set.
            if (fcmToken != null) {
                val currentToken = fcmToken!!
                lifecycleScope.launch { localData.saveFCMToken(currentToken) }
                if (flag && currentToken.isNotEmpty()) homeActivityViewModel.saveDeviceToken(currentToken)
            } else
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        return@addOnCompleteListener
                    }
                    // Get new FCM registration token
                    fcmToken =
                        task.result.toString()
                    mFcmToken = task.result.toString()
                    lifecycleScope.launch {
                        localData.saveFCMToken(
                            fcmToken!!
                        )
                    }
                    if (flag && fcmToken!!.isNotEmpty()) homeActivityViewModel.saveDeviceToken(
                        fcmToken!!
                    )
                }
        } catch (e: Exception) {
            AppConstants.loge("DigiRealtyAdminLogs", "updateFcmToken: ${e.message}")
        }


    }

    /**
     * Response is handled by the societies observer registered in initObserver.
     */
    private fun getSocietiesData() {
        statisticsViewModel.getSocietiesData()
    }


    /**
     * Public hook that lets fragments fade the top shadow, for example while scrolling.
     */
    fun setAlphaToTopShadowImage(alpha: Float) {
        binding.imgTopShadow.alpha = alpha
    }

    /**
     * Tags crash reports with the stored user details. The user ID is set only when the customer
     * ID is non-empty. The "Society" key joins the name and ID with no separator, for example
     * "Alpha" and 7 give "Alpha7".
     */
    fun setCrashlyticsData() {
        // :: For Crashlytics
        lifecycleScope.launch {
            var customerId: String = localData.getCustomerID()

            val crashlytics =
                Firebase.crashlytics
            if (customerId.isNotEmpty()) {
                crashlytics.setCustomKey("CustomerId", customerId)
                FirebaseCrashlytics.getInstance().setUserId(customerId);
            }
            crashlytics.setCustomKey(
                "Name",
                "${localData.getFirstName()} ${localData.getLastName()}"
            )
            crashlytics.setCustomKey("Email", localData.getUserEmail())
            crashlytics.setCustomKey("Mobile", localData.getUserMobileNo())
            crashlytics.setCustomKey("Env", "Production")

            var societyDetailStr = ""
            localData.getSocietyName()?.let {
                societyDetailStr += it
            }
            localData.getSocietyId()?.let {
                societyDetailStr += it
            }
            crashlytics.setCustomKey("Society", societyDetailStr)
        }

    }

    /**
     * Reads storage on IO, then updates the UI on Main. Only a federation account gets a non-empty
     * list: its stored society ID is matched against each society's federationId. Example:
     * federation ID 4, with societies "Beta" and "Alpha" under 4, gives [Alpha, Beta]. A
     * non-federation account passes null, and the non-null check leaves the list empty.
     */
    suspend fun setSocietyFilter() {
        withContext(Dispatchers.IO) {
            val fedId = if (localData.getIsFederation()) {
                localData.getSocietyId()
            } else null

            val allSocieties = localData.getSocietiesList()
            val societiesArray: List<VerifyOtpModel.SocietyDetails>? =
                allSocieties?.filter { it.federationId != null && it.federationId == fedId }
                    ?.sortedBy { it.societyName }

            withContext(Dispatchers.Main) {
                applySocietyFilter(societiesArray)
                // An empty or null result leaves the current dropdown rows in place.
                if (!societiesArray.isNullOrEmpty()) setUpSocietyDropDownRv(societiesArray)
            }
        }
    }

    /**
     * Public wrapper so fragments can dismiss the activity's progress indicator.
     */
    fun hideActivityProgress() {
        dismissProgress()
    }

    // :: Open Force update dialog
    private fun openDialogForCheckForceUpdate(updateMsgStr: String?) {
        forceDialog = Dialog(this)
        forceDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        forceDialog!!.setCancelable(false)
        forceDialog!!.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        forceDialog!!.setCanceledOnTouchOutside(false)
        forceDialog!!.setContentView(R.layout.dialog_force_update)

        val titleMsg = forceDialog!!.findViewById<TextView>(R.id.tv_update_msg)
        val descMsg = forceDialog!!.findViewById<TextView>(R.id.tv_update_desc)
        val btnOk = forceDialog!!.findViewById<Button>(R.id.btn_retry)

        titleMsg.text = "Update Required"
        // With no message, only the title is shown.
        if (updateMsgStr.isNullOrEmpty()) {
            descMsg.visibility = View.GONE
        } else {
            descMsg.visibility = View.VISIBLE
            descMsg.text = updateMsgStr
        }


        btnOk.advancedClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.velratix.belleviesociety")
                    )
                )
            } catch (e: Exception) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.velratix.belleviesociety")
                    )
                )
            }
        }
        forceDialog!!.show()
    }


    /**
     * Resets the home-statistics filter to its empty state: option lists, selected IDs, counts,
     * status and the date index. The shared statusStr and selectedFilteredStatus are reset as
     * well.
     */
    fun clearFilterData() {
        departmentArray.clear()
        categoryArray.clear()
        subCategoryArray.clear()
        areaFilterArray.clear()
        wingNameFilterArray.clear()
        wingIdFilterArray.clear()
        flatNoFilterArray.clear()
        statusFilterArray.clear()

        selectedDepartmentIdList.clear()
        selectedCategoryIdList.clear()
        selectedSubCategoryIdList.clear()
        selectedAreaIdArray.clear()
        selectedFlatNum.clear()
        selectedWingNameList.clear()
        localFlatNoFilterArray.clear()

        statusStr = null
        selectedFilteredStatus = null

        selectedDepartmentCount = 0
        selectedCategoryCount = 0
        selectedSubCategoryCount = 0
        selectedWingNameCount = 0
        selectedAreaCount = 0
        selectedFlatNameCount = 0
        dateSelectedPosition = 0

        isFilterApplied = false
    }

    /**
     * Ticket-listing equivalent of clearFilterData; it also sets the status count, date values and
     * date options to zero or null, and resets the home-side statusStr and selectedFilteredStatus.
     */
    fun clearTicketsFilterData() {
        ticketsDepartmentArray.clear()
        ticketsCategoryArray.clear()
        ticketsSubCategoryArray.clear()
        ticketsAreaFilterArray.clear()
        ticketsWingNameFilterArray.clear()
        ticketsWingIdFilterArray.clear()
        ticketsFlatNoFilterArray.clear()
        ticketsStatusFilterArray.clear()
        ticketsSelectedStatusCount= 0
        ticketsSelectedStatusFilterArray.clear()
        ticketsFilterDateArray = null

        ticketsSelectedDepartmentIdList.clear()
        ticketsSelectedCategoryIdList.clear()
        ticketsSelectedSubCategoryIdList.clear()
        ticketsSelectedAreaIdArray.clear()
        ticketsSelectedFlatNum.clear()
        ticketsSelectedWingNameList.clear()
        ticketsLocalFlatNoFilterArray.clear()

        statusStr = null
        selectedFilteredStatus = null

        ticketsSelectedDepartmentCount = 0
        ticketsSelectedCategoryCount = 0
        ticketsSelectedSubCategoryCount = 0
        ticketsSelectedWingNameCount = 0
        ticketsSelectedAreaCount = 0
        ticketsSelectedFlatNameCount = 0
        ticketsDateSelectedPosition = 0

        ticketsIsFilterApplied = false
        ticketsSelectedStartDateValue= null
        ticketsSelectedEndDateValue= null
    }


    /**
     * Clears first so a repeated call cannot duplicate entries, then pairs each of the seven
     * status slugs below with a hex color string.
     */
    private fun setDefaultTicketStatusColors() {
        ticketStatusColorsArr.clear()
        ticketStatusColorsArr.add(TicketStatusColorsModel("#1E3969", OPEN))
        ticketStatusColorsArr.add(TicketStatusColorsModel("#D7AF61", IN_PROGRESS))
        ticketStatusColorsArr.add(TicketStatusColorsModel("#C54742", ESCALATED))
        ticketStatusColorsArr.add(TicketStatusColorsModel("#B36764", REOPENED))
        ticketStatusColorsArr.add(TicketStatusColorsModel("#B36330", ON_HOLD))
        ticketStatusColorsArr.add(TicketStatusColorsModel("#4C7477", CANCELLED))
        ticketStatusColorsArr.add(TicketStatusColorsModel("#3BA383", RESOLVED))
    }

    /**
     * Status slugs used as keys in ticketStatusColorsArr.
     */
    companion object {
        const val OPEN = "open"
        const val IN_PROGRESS = "in-progress"
        const val ESCALATED = "escalated"
        const val REOPENED = "re-opened"
        const val ON_HOLD = "on-hold"
        const val CANCELLED = "cancelled"
        const val RESOLVED = "resolved"
    }

}
