/*
 * Shows pending resident and digital ID approvals as two switchable tabs, each a paged list fed by
 * an activity-scoped view model. Each fetch goes through getApiData, the view model publishes
 * Loading, Success or error on a LiveData, and an observer bumps that tab's page counter and
 * appends the page to a per-tab list before handing it to the adapter. Rows call back into the
 * fragment's click handlers to approve, reject, view documents or ask for hidden mobile and email
 * details, and each action's result arrives on its own LiveData. Filter results come back from the
 * filter screen through the back stack's saved state and reload the active tab from page zero. A
 * third, renewal, list has the same paging fields and setup but no tab button.
 */
package com.velratix.belleviesociety.ui.pendingapproval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentApprovalBinding
import com.velratix.belleviesociety.model.home.statistics.ApprovalPending
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalResponse
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.ui.pendingapproval.bottomdialog.DocumentDialog
import com.velratix.belleviesociety.ui.pendingapproval.bottomdialog.RejectDialog
import com.velratix.belleviesociety.ui.pendingapproval.bottomdialog.ShowMobileEmailDialog
import com.velratix.belleviesociety.ui.pendingapproval.filter.PendingApprovalFilterFragment
import com.velratix.belleviesociety.utils.GenericDialogCallBack
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.dialCall
import com.velratix.belleviesociety.utils.extensions.gone
import com.velratix.belleviesociety.utils.extensions.invisible
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import com.velratix.belleviesociety.utils.extensions.showDialogOk
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.extensions.visible
import com.velratix.belleviesociety.utils.helper.Resource
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingApprovalFragment : Hilt_PendingApprovalFragment(), PendingApprovalClickListener {

    // region Variables
    private val viewModel: PendingApprovalViewModel by activityViewModels()
    /**
     * Inflated once and kept across view recreation, so the lists, adapters and scroll listeners
     * below survive a trip to the filter screen and back.
     */
    private lateinit var binding: FragmentApprovalBinding
    /**
     * The tab in use; it decides which tab the filter, approve and reject results act on, and
     * getApiData overwrites it on every fetch.
     */
    private var approvalType: ApprovalType = ApprovalType.NewUser
    private var approvalPendingMessageNewUser: ApprovalPending? = null
    private var approvalPendingMessageDigitalId: ApprovalPending? = null
    private var approvalPendingMessageRenewal: ApprovalPending? = null
    /**
     * Each list collects every page received for its tab and is the list handed to that tab's
     * adapter; the first page of a fetch and a refresh both clear it.
     */
    private val pendingRequestListNewUser = arrayListOf<PendingRequest>()
    private val pendingRequestListDigitalId = arrayListOf<PendingRequest>()
    private val pendingRequestListRenewal = arrayListOf<PendingRequest>()
    private lateinit var newUserAdapter: NewUserAdapter
    private lateinit var digitalIdAdapter: NewUserAdapter
    private lateinit var renewalAdapter: NewUserAdapter
    /**
     * Shared by all three tabs. A next-page load in one tab blocks scroll paging in the others
     * until a response clears it.
     */
    var isLoading = false
    /**
     * Set once a next-page response holds fewer rows than a full page; the scroll listener then
     * stops asking for more and checkNoData keeps the list on screen.
     */
    var isLastPageNewUser = false
    var isLastPageDigitalId = false
    var isLastPageRenewal = false
    val totalPage = 10
    /**
     * The row of the last approve, reject, mobile or email action, read by updateUserEmailMobile
     * when the access response comes back.
     */
    private var clickedResidentPendingRequest: PendingRequest? = null
    /**
     * Marks a tab whose filter was cleared while the other tab was shown, so it fetches again the
     * next time it is selected.
     */
    private var shouldGetDataNewUser = false
    private var shouldGetDataDigitalId = false
    /**
     * Set when a filter result reloads that tab; the next switch to the other tab clears this
     * tab's filter in the view model.
     */
    private var isResetFilterNewUser = false
    private var isResetFilterDigitalId = false
    /**
     * Assigned each time a mobile or email row is tapped and dismissed from the access-request
     * observer, so that observer needs a prior tap before it fires.
     */
    private lateinit var showMobileEmailDialog: ShowMobileEmailDialog
    // endregion


    enum class ApprovalType {
        NewUser,
        DigitalId,
        Renewal
    }

    companion object {
        /**
         * Stores the tab under the key "ApprovalType", the same key onCreate reads; with no
         * argument the fragment opens on the new user tab.
         */
        fun getBundle(
            approvalType: ApprovalType = ApprovalType.NewUser
        ): Bundle {
            val args = Bundle()
            args.putSerializable("ApprovalType", approvalType)
            return args
        }
    }

    /**
     * Reads the starting tab before onCreateView, because handleTabSelection uses approvalType to
     * pick which tab to show first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this argument approvalType keeps its NewUser default; with it, the value is cast
        // to ApprovalType and any other type would throw.
        if (arguments?.containsKey("ApprovalType") == true) {
            val command = arguments?.getSerializable("ApprovalType")
            approvalType = command as ApprovalType
        }
    }

    /**
     * Builds or reuses the view, attaches click and data observers, then listens for the filter
     * screen's result.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On a return from the filter screen the old binding is reused, so lists and adapters keep
        // their rows instead of starting empty.
        if (!::binding.isInitialized) {
            binding = FragmentApprovalBinding.inflate(inflater)
        }
        initViews()
        setObservers()
        // The filter screen leaves its result in this back stack entry's saved state under
        // "filter_state"; the observer uses viewLifecycleOwner so it ends with this view.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PendingApprovalFilterFragment.FilterState>(
            "filter_state"
        )?.observe(
            viewLifecycleOwner
        ) { filterState ->
            when (filterState) {
                // Both results reload the active tab from page zero; APPLIED shows the filter dot
                // and RESET hides it. A renewal tab is not reloaded.
                PendingApprovalFilterFragment.FilterState.APPLIED, PendingApprovalFilterFragment.FilterState.RESET -> {
                    showProgress()
                    filterState?.let {
                        if (filterState == PendingApprovalFilterFragment.FilterState.RESET) {
                            binding.layoutHeader.cvFilterDot.invisible()
                        } else {
                            binding.layoutHeader.cvFilterDot.visible()
                        }
                    }
                    // Setting the reset flag lets handleTabSelection clear this tab's filter in
                    // the view model once the user moves to the other tab.
                    when (approvalType) {

                        ApprovalType.NewUser -> {
                            isResetFilterNewUser = true
                            getApiData(ApprovalType.NewUser, true)
                        }

                        ApprovalType.DigitalId -> {
                            isResetFilterDigitalId = true
                            getApiData(ApprovalType.DigitalId, true)
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is shared with the activity, so its page counters and filters would
        // outlive this screen unless cleared here.
        viewModel.clearData()
    }

    /**
     * Wires pull-to-refresh for the three lists, then the header and the tab buttons;
     * handleTabSelection also issues the first fetch.
     */
    private fun initViews() {
        binding.srlNewUser.setOnRefreshListener {
            pendingRequestListNewUser.clear()
            isLastPageNewUser = false
            viewModel.currentPageNewUser = 0
            // getApiData with isRefresh true repeats the reset above and requests page 0; the
            // Success observer then counts it as page 1 and rebuilds the list.
            getApiData(ApprovalType.NewUser, true)
        }
        binding.srlDigitalId.setOnRefreshListener {
            pendingRequestListDigitalId.clear()
            isLastPageDigitalId = false
            viewModel.currentPageDigitalId = 0
            getApiData(ApprovalType.DigitalId, true)
        }
        binding.srlRenewal.setOnRefreshListener {
            pendingRequestListRenewal.clear()
            isLastPageRenewal = false
            viewModel.currentPageRenewal = 0
            getApiData(ApprovalType.Renewal, true)
        }
        initHeader()
        handleTabSelection()
    }


    /**
     * Connects the two list feeds and the access, approve and reject results to the views; the
     * list observers are the only place the page counters advance.
     */
    private fun setObservers() {

        // New user list feed; Loading shows the full-screen progress only when no scroll load is
        // running, since a scroll load already shows the footer spinner.
        viewModel.pendingApprovalNewUserLiveData.observe(viewLifecycleOwner) {

            // An error stops the refresh and footer spinners, leaves the page counter as it was
            // and shows the server text if there is any. The list is left as it was.
            if (it is Resource.DataError || it is Resource.DataErrorStr) {
                dismissProgress()
                binding.srlNewUser.isRefreshing = false
                isLoading = false
                binding.pbLoading.setVisibility(View.GONE)
                it.errorStr?.let {
                    binding.root.showToastStr(it)
                }
                return@observe
            }

            if (it is Resource.Loading) {
                if (!isLoading) showProgress()
            } else if (it is Resource.Success) {
                dismissProgress()
                // The counter is bumped before the recycler runs, so a page 0 response arrives
                // there as page 1 and starts a fresh list. Example: refresh sets 0 and requests 0,
                // Success makes it 1 and clears the list; the next scroll requests 1 and Success
                // makes it 2, so rows are appended.
                viewModel.currentPageNewUser++
                binding.srlNewUser.isRefreshing = false

                // Stored before the recycler is built because the adapter takes this message only
                // when it is created.
                approvalPendingMessageNewUser = it.data?.data?.approvalPendingMessage

                // Every row of a new page starts with its email and mobile fields tappable.
                it.data?.data?.residentsData?.forEach {
                    it.isEmailClickEnabled = true
                    it.isMobileClickEnabled = true
                }

                initNewUserRecycler(it.data?.data?.residentsData)

                // Cleared after the recycler has run, because initNewUserRecycler reads isLoading
                // to tell a next page from a first one when deciding on the last page.
                isLoading = false
                binding.pbLoading.setVisibility(View.GONE)
            }
        }

        // Digital ID list feed; it runs the same steps as the new user feed but on the digital ID
        // page counter, list and refresh view.
        viewModel.pendingApprovalDigitalIdLiveData.observe(viewLifecycleOwner) {

            if (it is Resource.DataError || it is Resource.DataErrorStr) {
                dismissProgress()
                binding.srlDigitalId.isRefreshing = false
                isLoading = false
                binding.pbLoading.setVisibility(View.GONE)
                it.errorStr?.let {
                    binding.root.showToastStr(it)
                }
                return@observe
            }

            if (it is Resource.Loading) {
                if (!isLoading) showProgress()
            } else if (it is Resource.Success) {
                dismissProgress()
                viewModel.currentPageDigitalId++
                binding.srlDigitalId.isRefreshing = false

                approvalPendingMessageDigitalId = it.data?.data?.approvalPendingMessage

                it.data?.data?.residentsData?.forEach {
                    it.isEmailClickEnabled = true
                    it.isMobileClickEnabled = true
                }

                initDigitialIdRecycler(it.data?.data?.residentsData)

                isLoading = false
                binding.pbLoading.setVisibility(View.GONE)
            }
        }

        // Result of asking for a resident's hidden mobile or email. A payload updates the tapped
        // row; a response with only a message shows it and closes the dialog; an error closes the
        // dialog and shows the server text.
        viewModel.residentRequestEmailMobileAccessLiveData.observe(viewLifecycleOwner) {

            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                dismissProgress()
                if (it.data?.data != null) {
                    updateUserEmailMobile(
                        it.data?.data?.mobileNo,
                        it.data?.data?.email
                    )
                } else if (it.data != null) {
                    // A response with no data object still carries a message, shown here before
                    // the dialog is closed.
                    it.data?.message?.let {
                        binding.root.showToastStr(it)
                    }
                    showMobileEmailDialog.dismiss()
                }
            } else if (it is Resource.DataError || it is Resource.DataErrorStr) {
                // The error branch also closes the dialog, so a failed request never leaves it
                // open.
                dismissProgress()
                showMobileEmailDialog.dismiss()
                it.errorStr?.let {
                    showToast(binding.root, it)
                }
            }
        }

        // Approve result. Errors show the server text, or a generic message when there is none.
        viewModel.approveLiveData.observe(viewLifecycleOwner) {

            if (it is Resource.DataError || it is Resource.DataErrorStr) {
                dismissProgress()

                it.errorStr?.let {
                    showToast(binding.root, it)
                } ?: showToast(
                    binding.root,
                    getString(R.string.something_went_wrong)
                )
            } else if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                dismissProgress()
                // A Success can still carry status false with a message from the server; that
                // message is shown and no success dialog opens.
                if (it.data?.data?.status == false) {
                    showToast(binding.root, it.data.data.message)
                    return@observe
                }

                // The confirmation and its callback depend on which tab is active; a renewal
                // approval gets no dialog.
                when (approvalType) {
                    ApprovalType.NewUser -> {
                        binding.root.showDialogOk(
                            getString(R.string.approval_successful),
                            getString(R.string.the_resident_has_been_approved_successfully),
                            getString(R.string.okay),
                            status = 1,
                            callback = ApproveNewUserCallBack(this@PendingApprovalFragment)
                        )
                    }

                    ApprovalType.DigitalId -> {
                        binding.root.showDialogOk(
                            getString(R.string.approval_successful),
                            getString(R.string.the_digital_id_has_been_approved_successfully),
                            getString(R.string.okay),
                            status = 1,
                            callback = ApproveDigitalIdCallBack(this@PendingApprovalFragment)
                        )
                    }

                    else -> {}
                }
            }
        }

        // Reject result; same error and status handling as approvals, but each tab gets the
        // rejection message and a reload callback.
        viewModel.rejectLiveData.observe(viewLifecycleOwner) {

            if (it is Resource.DataError || it is Resource.DataErrorStr) {
                dismissProgress()

                it.errorStr?.let {
                    showToast(binding.root, it)
                } ?: showToast(
                    binding.root,
                    getString(R.string.something_went_wrong)
                )
            } else if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                dismissProgress()
                if (it.data?.data?.status == false) {
                    showToast(binding.root, it.data.data.message)
                    return@observe
                }
                when (approvalType) {
                    ApprovalType.NewUser -> {
                        binding.root.showDialogOk(
                            getString(R.string.rejection_successful),
                            getString(R.string.the_resident_has_been_rejected_successfully),
                            getString(R.string.okay),
                            status = 1,
                            callback = ReloadNewUserCallBack(this@PendingApprovalFragment)
                        )
                    }

                    ApprovalType.DigitalId -> {
                        binding.root.showDialogOk(
                            getString(R.string.rejection_successful),
                            getString(R.string.the_digital_id_has_been_rejected_successfully),
                            getString(R.string.okay),
                            status = 1,
                            callback = ReloadDigitalIdCallBack(this@PendingApprovalFragment)
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Creates the new user adapter and scroll paging on the first call, then merges the received
     * page into the tab's list and updates the empty state.
     */
    private fun initNewUserRecycler(pendingRequestList: List<PendingRequest>?) {

        // Init Adapter & Pagination
        if (!::newUserAdapter.isInitialized) {
            newUserAdapter = NewUserAdapter(
                this, approvalPendingMessageNewUser,
                viewModel.localData.isFederation, ApprovalType.NewUser
            )

            binding.rvNewUser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Paging is checked only when scrolling stops, not on every scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        val layoutManager = binding.rvNewUser.layoutManager as LinearLayoutManager
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                        if (!isLoading && !isLastPageNewUser) {
                            // True when the last row is on screen. Example: 10 rows, first visible
                            // 6 and 4 visible gives 10 >= 10. firstVisibleItemPosition is -1 when
                            // nothing is laid out, so an empty list never pages.
                            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {

                                // Only a list holding at least one full page asks for more, so a
                                // short first page never starts paging.
                                if (totalItemCount >= viewModel.totalItemInOnePage) {
                                    // Set before the request so a second idle event cannot start a
                                    // duplicate fetch. It is cleared in the Success and error
                                    // branches of the observer.
                                    isLoading = true
                                    binding.pbLoading.setVisibility(View.VISIBLE)
                                    getApiData(ApprovalType.NewUser, false)
                                }
                            }
                        }
                    }
                }
            })
        }

        // Set Adapter
        if (viewModel.currentPageNewUser == 1) {
            // Page 1 means a new fetch, so old rows are dropped and the adapter is attached again.
            pendingRequestListNewUser.clear()
            binding.rvNewUser.adapter = newUserAdapter
        }

        binding.rvNewUser.visibility = View.VISIBLE

        // Append New Data
        pendingRequestList?.let {
            // A page shorter than a full page ends paging only when it came from a scroll load
            // (isLoading still true here); a short first page leaves the flag unchanged.
            if (it.size < viewModel.totalItemInOnePage) {
                if (isLoading) {
                    isLastPageNewUser = true
                }
            }

            pendingRequestListNewUser.addAll(it)
        }

        // The same list object is passed on every call, holding all pages received so far.
        newUserAdapter.submitList(pendingRequestListNewUser)

        if (viewModel.currentPageNewUser == 1) {
            newUserAdapter.notifyDataSetChanged()
        }

        // Passes only the page just received; an empty later page has already set
        // isLastPageNewUser, so checkNoData keeps the list and skips the empty state.
        checkNoData(pendingRequestList)
    }

    /**
     * Digital ID version of the new user setup, using its own adapter, list, last-page flag and
     * page counter but sharing isLoading.
     */
    private fun initDigitialIdRecycler(pendingRequestList: List<PendingRequest>?) {

        // Init Adapter & Pagination
        if (!::digitalIdAdapter.isInitialized) {
            digitalIdAdapter = NewUserAdapter(
                this, approvalPendingMessageDigitalId,
                viewModel.localData.isFederation, ApprovalType.DigitalId
            )

            binding.rvDigitalId.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        val layoutManager = binding.rvDigitalId.layoutManager as LinearLayoutManager
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                        if (!isLoading && !isLastPageDigitalId) {
                            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {

                                if (totalItemCount >= viewModel.totalItemInOnePage) {
                                    isLoading = true
                                    binding.pbLoading.setVisibility(View.VISIBLE)
                                    getApiData(ApprovalType.DigitalId, false)
                                }
                            }
                        }
                    }
                }
            })
        }

        // Set Adapter
        if (viewModel.currentPageDigitalId == 1) {
            pendingRequestListDigitalId.clear()
            binding.rvDigitalId.adapter = digitalIdAdapter
        }

        binding.rvDigitalId.visibility = View.VISIBLE

        // Append New Data
        pendingRequestList?.let {
            if (it.size < viewModel.totalItemInOnePage) {
                if (isLoading) {
                    isLastPageDigitalId = true
                }
            }

            pendingRequestListDigitalId.addAll(it)
        }

        digitalIdAdapter.submitList(pendingRequestListDigitalId)

        if (viewModel.currentPageDigitalId == 1) {
            digitalIdAdapter.notifyDataSetChanged()
        }

        checkNoData(pendingRequestList)
    }

    /**
     * Renewal version of the same setup, tied to the renewal list, flag and counter.
     */
    private fun initRenewalRecyclerViews(pendingRequestList: List<PendingRequest>?) {

        // Init Adapter & Pagination
        if (!::renewalAdapter.isInitialized) {
            renewalAdapter = NewUserAdapter(
                this, approvalPendingMessageNewUser,
                viewModel.localData.isFederation, ApprovalType.Renewal
            )

            binding.rvRenewal.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        val layoutManager = binding.rvRenewal.layoutManager as LinearLayoutManager
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                        if (!isLoading && !isLastPageRenewal) {
                            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {

                                if (totalItemCount >= viewModel.totalItemInOnePage) {
                                    isLoading = true
                                    binding.pbLoading.setVisibility(View.VISIBLE)
                                    getApiData(ApprovalType.Renewal, false)
                                }
                            }
                        }
                    }
                }
            })
            // Here the adapter is attached once, when it is created, instead of on each first
            // page.
            binding.rvRenewal.adapter = renewalAdapter
        }

        binding.rvRenewal.visibility = View.VISIBLE

        // Append New Data
        pendingRequestList?.let {
            if (it.size < viewModel.totalItemInOnePage) {
                if (isLoading) {
                    isLastPageRenewal = true
                }
            }
            pendingRequestListRenewal.addAll(it)
        }

        renewalAdapter.submitList(pendingRequestListRenewal)

        if (viewModel.currentPageRenewal == 1) {
            renewalAdapter.notifyDataSetChanged()
        }

        checkNoData(pendingRequestList)
    }

    private fun initHeader() {

        (requireActivity() as MainActivity2).binding.viewAppBar.visibility = View.GONE
        // Reuses the header's menu icon as the filter button.
        binding.layoutHeader.tvHeaderTitle.text = getString(R.string.pending_approvals)
        binding.layoutHeader.menuIcon.visibility = View.VISIBLE
        binding.layoutHeader.menuIcon.setImageResource(R.drawable.ic_filter_white)
        // The filter screen is opened for digital IDs on that tab and for residents otherwise; its
        // result returns through the saved state observed in onCreateView.
        binding.layoutHeader.menuIcon.advancedClickListener {
            findNavController().safelyNavigate(
                R.id.pendingApprovalFilterFragment,
                args = PendingApprovalFilterFragment.getBundle(
                    filterOf = if (approvalType == ApprovalType.DigitalId) PendingApprovalFilterFragment.FilterOf.DIGITALID else PendingApprovalFilterFragment.FilterOf.RESIDENT
                )
            )
        }

        // Back goes up the navigation stack instead of closing the activity.
        binding.layoutHeader.imgBack.advancedClickListener { findNavController().navigateUp() }
    }

    /**
     * Sets up the two tab buttons and shows the tab chosen at creation; showing a tab for the
     * first time starts its first fetch.
     */
    private fun handleTabSelection() {
        binding.tvNewUser.advancedClickListener {
            // Leaving the digital ID tab after a filter reload clears that filter and marks the
            // tab to fetch again when it is next shown.
            if (isResetFilterDigitalId) {
                shouldGetDataDigitalId = true
                isResetFilterDigitalId = false
                viewModel.clearData(PendingApprovalFilterFragment.FilterOf.DIGITALID)
                binding.layoutHeader.cvFilterDot.invisible()
            }
            showNewUserTab(shouldGetData = shouldGetDataNewUser)
            shouldGetDataNewUser = false
        }
        binding.tvDigitalId.advancedClickListener {
            // Same as above with the roles reversed: the resident filter is cleared and the new
            // user tab is marked to fetch again.
            if (isResetFilterNewUser) {
                shouldGetDataNewUser = true
                isResetFilterNewUser = false
                viewModel.clearData(PendingApprovalFilterFragment.FilterOf.RESIDENT)
                binding.layoutHeader.cvFilterDot.invisible()
            }
            showDigitalIdTab(shouldGetData = shouldGetDataDigitalId)
            shouldGetDataDigitalId = false
        }

        // A Renewal start shows no tab and fetches nothing.
        when (approvalType) {
            ApprovalType.NewUser -> showNewUserTab()
            ApprovalType.DigitalId -> showDigitalIdTab()
            else -> {}
        }
    }

    /**
     * Shows the new user list and hides the others, then either fetches or re-checks the empty
     * state from rows already held.
     */
    private fun showNewUserTab(shouldGetData: Boolean = false) {
        // Set first so checkNoData below, and later results, treat this tab as active.
        approvalType = ApprovalType.NewUser

        binding.groupNoData.gone()
        binding.pbLoading.setVisibility(View.GONE)
        binding.srlNewUser.visibility = View.VISIBLE
        binding.rvNewUser.visibility = View.VISIBLE

        binding.srlDigitalId.visibility = View.GONE
        binding.rvDigitalId.visibility = View.GONE
        binding.srlRenewal.visibility = View.GONE
        binding.rvRenewal.visibility = View.GONE

        binding.tvDigitalId.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.digi_text_50
            )
        )
        binding.tvNewUser.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        binding.tvDigitalId.setBackgroundResource(0)
        binding.tvNewUser.setBackgroundResource(R.drawable.left_rounded_tab_selected)


        // The adapter exists only after a first response, so an uninitialized adapter means this
        // tab has not loaded yet.
        if (!::newUserAdapter.isInitialized || shouldGetData) {
            getApiData(ApprovalType.NewUser, false)
        } else {
            checkNoData(newUserAdapter.currentList)
        }

    }

    /**
     * Digital ID counterpart of showNewUserTab with the tab highlight on the right-hand button.
     */
    private fun showDigitalIdTab(shouldGetData: Boolean = false) {
        approvalType = ApprovalType.DigitalId

        binding.groupNoData.gone()
        binding.pbLoading.setVisibility(View.GONE)
        binding.srlNewUser.visibility = View.GONE
        binding.rvNewUser.visibility = View.GONE

        binding.srlDigitalId.visibility = View.VISIBLE
        binding.rvDigitalId.visibility = View.VISIBLE

        binding.srlRenewal.visibility = View.GONE
        binding.rvRenewal.visibility = View.GONE

        binding.tvDigitalId.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.tvNewUser.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.digi_text_50
            )
        )

        binding.tvNewUser.setBackgroundResource(0)
        binding.tvDigitalId.setBackgroundResource(R.drawable.right_rounded_tab_selected)


        // Fetches when the tab has never loaded or was marked after a filter reset elsewhere;
        // otherwise only the empty state is re-checked.
        if (!::digitalIdAdapter.isInitialized || shouldGetData) {
            getApiData(ApprovalType.DigitalId, false)
        } else {
            checkNoData(digitalIdAdapter.currentList)
        }
    }

    /**
     * Requests the tab's page at its current counter. With isRefresh true it first clears the
     * list, the last-page flag and the counter, so page 0 is requested.
     */
    fun getApiData(approvalType: ApprovalType, isRefresh: Boolean = false) {

        // The fetched tab becomes the active one, so its Success and the empty-state check apply
        // to it.
        this.approvalType = approvalType

        when (approvalType) {
            ApprovalType.NewUser -> {
                // The counter is reset here and advanced only in the Success observer; without the
                // reset a refresh would request the page after the last one loaded.
                if (isRefresh) {
                    isLastPageNewUser = false
                    pendingRequestListNewUser.clear()
                    viewModel.currentPageNewUser = 0
                }
                viewModel.getPendingApprovalsNewUser(viewModel.currentPageNewUser)
            }

            ApprovalType.DigitalId -> {
                if (isRefresh) {
                    isLastPageDigitalId = false
                    pendingRequestListDigitalId.clear()
                    viewModel.currentPageDigitalId = 0
                }
                viewModel.getPendingApprovalsDigitalId(viewModel.currentPageDigitalId)
            }

            ApprovalType.Renewal -> {

                if (isRefresh) {
                    isLastPageRenewal = false
                    pendingRequestListRenewal.clear()
                    viewModel.currentPageRenewal = 0
                }
            }
        }
    }

    /**
     * Shows the empty state for the active tab when the given rows are null or empty, otherwise
     * just hides it.
     */
    private fun checkNoData(pendingRequestList: List<PendingRequest>?) {
        // Hidden first so a non-empty page always clears an empty state left by a previous call.
        binding.groupNoData.visibility = View.GONE
        if (pendingRequestList.isNullOrEmpty()) {

            // The branch follows approvalType, not the source of the list, so the result applies
            // to whichever tab was fetched or shown last.
            if (approvalType == ApprovalType.NewUser) {

                // Once the end has been reached, an empty page means no more rows, not an empty
                // tab, so the list stays visible.
                if (isLastPageNewUser) return
                // Page 1 with no filter means the tab truly has nothing pending; any other case
                // gets the filter text. Example: an empty first page after a filter was applied
                // shows the filter message.
                val message = if (viewModel.currentPageNewUser == 1 && viewModel.appliedFilter == null)
                    getString(R.string.you_do_not_have_any_pending_approvals) else getString(R.string.no_data_filter_approvals)

                binding.groupNoData.visibility = View.VISIBLE
                binding.tvNoData.text = viewModel.getName()
                binding.tvNoDataDesc.text = message
                // The refresh container stays visible while its list is hidden, so pull-to-refresh
                // still works on the empty screen.
                binding.srlNewUser.visibility = View.VISIBLE
                binding.rvNewUser.visibility = View.GONE
                binding.srlDigitalId.visibility = View.GONE
                binding.rvDigitalId.visibility = View.GONE
                binding.srlRenewal.visibility = View.GONE
                binding.rvRenewal.visibility = View.GONE
            } else if (approvalType == ApprovalType.DigitalId) {

                if (isLastPageDigitalId) return
                val message =  if (viewModel.currentPageDigitalId == 1 && viewModel.appliedFilter == null)
                    getString(R.string.you_do_not_have_any_pending_approvals) else getString(R.string.no_data_filter_approvals)

                binding.groupNoData.visibility = View.VISIBLE
                binding.tvNoData.text = viewModel.getName()
                binding.tvNoDataDesc.text = message
                binding.srlNewUser.visibility = View.GONE
                binding.rvNewUser.visibility = View.GONE
                binding.srlDigitalId.visibility = View.VISIBLE
                binding.rvDigitalId.visibility = View.GONE
                binding.srlRenewal.visibility = View.GONE
                binding.rvRenewal.visibility = View.GONE
            } else if (approvalType == ApprovalType.Renewal) {

                if (isLastPageRenewal) return
                val message =  if (viewModel.currentPageRenewal == 1 && viewModel.appliedFilter == null)
                    getString(R.string.you_do_not_have_any_pending_approvals) else getString(R.string.no_data_filter_approvals)

                binding.groupNoData.visibility = View.VISIBLE
                binding.tvNoData.text = viewModel.getName()
                binding.tvNoDataDesc.text = message
                binding.srlNewUser.visibility = View.GONE
                binding.rvNewUser.visibility = View.GONE
                binding.srlDigitalId.visibility = View.GONE
                binding.rvDigitalId.visibility = View.GONE
                binding.srlRenewal.visibility = View.VISIBLE
                binding.rvRenewal.visibility = View.GONE
            }
        }
    }

    /**
     * Writes the revealed mobile or email onto the stored row; the lists hold the same object, so
     * updating it and notifying the adapters redraws it without rebuilding the list.
     */
    private fun updateUserEmailMobile(mobileNo: String?, emailID: String?) {
        var index = -1
        mobileNo?.let {
            index = pendingRequestListNewUser.indexOf(clickedResidentPendingRequest)
            // A returned mobile keeps the mobile field tappable, while a returned email turns
            // email taps off.
            clickedResidentPendingRequest?.mobileNo = mobileNo
            clickedResidentPendingRequest?.isMobileClickEnabled = true
        }

        emailID?.let {
            index = pendingRequestListNewUser.indexOf(clickedResidentPendingRequest)
            clickedResidentPendingRequest?.email = emailID
            clickedResidentPendingRequest?.isEmailClickEnabled = false
        }

        if (::newUserAdapter.isInitialized) {
            if (index != -1) {
                newUserAdapter.notifyDataSetChanged()
            } else {
                newUserAdapter.notifyItemChanged(index)
            }
        }

        // The row may also sit in the digital ID list, whose adapter is redrawn in full when it
        // does.
        if (::digitalIdAdapter.isInitialized && pendingRequestListDigitalId.contains(clickedResidentPendingRequest)) {
            digitalIdAdapter.notifyDataSetChanged()
        }

        // Closes the dialog opened by the phone or email tap that started this request.
        showMobileEmailDialog.dismiss()
    }


    // RecyclerView Item Click Listener
    override fun onApproveClick(pendingRequest: PendingRequest) {
        // Stored before the request for use by the result handlers; the active tab is passed so
        // the view model knows which kind of approval to send.
        clickedResidentPendingRequest = pendingRequest
        viewModel.updateApprove(pendingRequest, approvalType)
    }

    /**
     * Asks for a rejection reason first; nothing is sent unless the dialog is submitted.
     */
    override fun onRejectClick(pendingRequest: PendingRequest) {
        val dialog =
            RejectDialog(requireActivity(), pendingRequest.requestType ?: "")
        // The row is recorded and the rejection sent only once a reason is submitted.
        dialog.setSubmitListener { rejectReason ->
            clickedResidentPendingRequest = pendingRequest
            viewModel.updateReject(rejectReason, pendingRequest, approvalType)
        }
        dialog.show()
    }

    /**
     * A masked or missing number opens the access-request dialog; a visible one is dialled
     * directly.
     */
    override fun onPhoneNumberClick(pendingRequest: PendingRequest, position: Int) {
        // A number containing "*" is treated as masked, so the dialog asks for it instead of
        // dialling it.
        if (pendingRequest.mobileNo.isNullOrEmpty() || pendingRequest.mobileNo?.contains("*") == true) {
            clickedResidentPendingRequest = pendingRequest
            showMobileEmailDialog =
                ShowMobileEmailDialog(requireActivity(), OnMobileItemClickListener.ItemType.MOBILE)
            showMobileEmailDialog.setSubmitListener(
                onSubmit = { requestJson ->
                    viewModel.residentRequestEmailMobileAccess(requestJson)
                }, pendingRequest, residentType = "/pendingApprovals")
            showMobileEmailDialog.show()
        } else
            binding.root.dialCall(pendingRequest.mobileNo)
    }

    /**
     * Builds the document titles for the row and shows them in a dialog; this makes no network
     * call.
     */
    override fun onDocumentClick(pendingRequest: PendingRequest) {
        val documentTitleList = AppConstants.getDocumentTitleList(requireContext(), pendingRequest)
        DocumentDialog(requireActivity(), documentTitleList).show()
    }

    /**
     * Email taps always open the access-request dialog, since the email is never used directly
     * here.
     */
    override fun onEmailIdClick(pendingRequest: PendingRequest, position: Int) {
        clickedResidentPendingRequest = pendingRequest
        showMobileEmailDialog =
            ShowMobileEmailDialog(requireActivity(), OnMobileItemClickListener.ItemType.EMAIL)
        showMobileEmailDialog.setSubmitListener(
            onSubmit = { requestJson ->
                viewModel.residentRequestEmailMobileAccess(requestJson)
            }, pendingRequest, residentType = "/pendingApprovals")
        showMobileEmailDialog.show()
    }


    private fun getTempList(): PendingApprovalResponse {
        val response =
            "            {\n  \"statusCode\": 200,\n  \"data\": {\n    \"residentsData\": [\n      {\n        \"_id\": \"6707eaad8e38ed2ac8afa59a\",\n        \"id\": 186204,\n        \"familyId\": \"748062b9-27ac-45ac-94b2-d5bc3de37878\",\n        \"customerId\": 110008730,\n        \"approvalStatus\": \"Pending\",\n        \"userType\": \"Tenant\",\n        \"firstName\": \"Sample\",\n        \"lastName\": \"UserOne\",\n        \"email\": \"s***@mail.example\",\n        \"mobileNo\": \"************11\",\n        \"flatNum\": \"609\",\n        \"wingName\": \"B\",\n        \"wingId\": 100391,\n        \"societyName\": \"DemoSocietyB\",\n        \"societyId\": 100229,\n        \"tenureDate\": 1730384940000,\n        \"createdAt\": \"2024-10-10T14:54:37.475Z\",\n        \"createdDate\": 1728572077475,\n        \"approvalConfig\": \"society\",\n        \"propertyId\": 186204,\n        \"isOnboarded\": true\n      },\n      {\n        \"_id\": \"6707e6cb8e38ed2ac8afa598\",\n        \"id\": 186171,\n        \"familyId\": \"f84c8f0f-fc33-4191-bcee-34c29968ce2b\",\n        \"customerId\": 110008730,\n        \"approvalStatus\": \"Pending\",\n        \"userType\": \"Member\",\n        \"firstName\": \"Sample\",\n        \"lastName\": \"UserOne\",\n        \"email\": \"s***@mail.example\",\n        \"mobileNo\": \"************11\",\n        \"isAdmin\": true,\n        \"flatNum\": \"130\",\n        \"wingName\": \"Ff\",\n        \"wingId\": 101633,\n        \"societyName\": \"DemoSocietyA\",\n        \"societyId\": 100227,\n        \"possessionDate\": 1729780620000,\n        \"createdAt\": \"2024-10-10T14:38:03.454Z\",\n        \"createdDate\": 1728571083454,\n        \"approvalConfig\": \"society\",\n        \"propertyId\": 186171,\n        \"isOnboarded\": true\n      },\n      {\n        \"_id\": \"6706b47fee738d7df6ca82d8\",\n        \"id\": 186206,\n        \"familyId\": \"6273f34e-8b21-44f2-9870-f16918274b79\",\n        \"customerId\": 110009790,\n        \"approvalStatus\": \"Pending\",\n        \"userType\": \"Member\",\n        \"firstName\": \"Demo\",\n        \"lastName\": \"UserTwo\",\n        \"email\": \"t***@mail.example\",\n        \"mobileNo\": \"************22\",\n        \"flatNum\": \"600\",\n        \"wingName\": \"B\",\n        \"wingId\": 100391,\n        \"societyName\": \"DemoSocietyB\",\n        \"societyId\": 100229,\n        \"possessionDate\": 1721241000000,\n        \"createdAt\": \"2024-10-09T16:51:11.351Z\",\n        \"createdDate\": 1728492671351,\n        \"approvalConfig\": \"society\",\n        \"propertyId\": 186206,\n        \"isOnboarded\": true\n      }\n    ],\n    \"approvalPendingMessage\": {\n      \"society\": \"Approval is pending from the Society\",\n      \"federation\": \"Approval is pending from the Federation\",\n      \"adminMember\": \"Approval is pending from the Admin Owner\",\n      \"adminTenant\": \"Approval is pending from the Admin Tenant\"\n    }\n  }\n}"
        return Gson().fromJson(response, PendingApprovalResponse::class.java)
    }

}
