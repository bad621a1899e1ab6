/*
 * Shows a paged, searchable list of residents whose kind (deleted, rejected or otherwise approved)
 * comes from the "type" argument, and lets the user filter it, reveal masked contact details and
 * open details or documents. onViewCreated wires the header, search, observers, pull-to-refresh
 * and a back-stack listener for filter results, then loads page 0 only if the cached list is
 * empty. Each page result reaches initObserver, which passes it to setAdapterData to append into
 * residentViewModel.residentListLiveData, the one list the adapter shows. Scrolling to the bottom
 * increments currentResidentPage and asks for more, guarded by the shared isLoading and isLastPage
 * flags. Contact-access requests go through the activity-scoped PendingApprovalViewModel, and
 * updateUserEmailMobile patches the clicked row when they succeed.
 */
package com.velratix.belleviesociety.ui.residents

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.base.BaseFragment
import com.velratix.belleviesociety.databinding.FragmentResidentBinding
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalViewModel
import com.velratix.belleviesociety.ui.pendingapproval.bottomdialog.DocumentDialog
import com.velratix.belleviesociety.ui.pendingapproval.bottomdialog.ShowMobileEmailDialog
import com.velratix.belleviesociety.ui.pendingapproval.filter.PendingApprovalFilterFragment
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.dialCall
import com.velratix.belleviesociety.utils.extensions.invisible
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.extensions.visible
import com.velratix.belleviesociety.utils.helper.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResidentFragment : BaseFragment(), View.OnClickListener, ItemResidentClickListener {


    /**
     * Created once in onCreateView and kept with layoutView, so it outlives view recreation and
     * keeps pointing at the same inflated views.
     */
    internal lateinit var binding : FragmentResidentBinding
    /**
     * Cached root view, returned again when the fragment's view is recreated, for example after
     * coming back from the filter screen, so the list and scroll position stay in place.
     */
    private var layoutView : View? = null


    /**
     * Pagination
     */
    private var residentsAdapter : ResidentListAdapter? = null
    /**
     * True only while a scroll-triggered next page is in flight; setAdapterData reads it to decide
     * whether a short page means the end of the list.
     */
    var isLoading = false
    /**
     * Set once a scroll-loaded page returns fewer than numberOfRecords items, which stops further
     * scroll loads; every reset to page 0 clears it.
     */
    var isLastPage = false
    internal val residentViewModel : ResidentViewModel by viewModels()
    private lateinit var showMobileEmailDialog : ShowMobileEmailDialog
    /**
     * Row whose contact dialog is open, kept so updateUserEmailMobile can find and patch it when
     * the access request answers.
     */
    private var clickedResidentPendingRequest : PendingRequest? = null
    /**
     * Scoped to the activity, so it is shared with the filter screen; its appliedFilter is copied
     * into residentViewModel when a filter result arrives.
     */
    private val viewModel : PendingApprovalViewModel by activityViewModels()


    override fun onClick(p0 : View?) {
        when (p0?.id) {
            binding.layoutHeader.imgBack.id -> {
                findNavController().navigateUp()
            }
            binding.layoutHeader.menuIcon.id -> {
                // The filter screen is opened for the filter kind matching this list; any type
                // other than the deleted or rejected paths gets the approved filter.
                findNavController().safelyNavigate(
                    com.velratix.belleviesociety.R.id.pendingApprovalFilterFragment,
                    args = PendingApprovalFilterFragment.getBundle(
                        when (type) {
                            "/deletedResidents" -> PendingApprovalFilterFragment.FilterOf.DELETED
                            "/rejectedResidents" -> PendingApprovalFilterFragment.FilterOf.REJECTED
                            else -> PendingApprovalFilterFragment.FilterOf.APPROVED
                        }
                    )
                )
            }
        }
    }

    /**
     * Selects header title, filter kind, empty-state text, info-sheet fields and the listing
     * requested from residentViewModel; when no argument is given it keeps its initial value and
     * every when falls to its else branch.
     */
    var type: String = ""

    /**
     * Reads the page type from the arguments
     */
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("type")) {
                // Read only when the key is present, so a missing argument leaves type unchanged.
                type = it.getString("type")!!
            }
        }
    }

    override fun onCreateView(
        inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?
    ): View {
        // Inflating only on first call means the binding, adapter and scroll listener set up later
        // are reused rather than rebuilt.
        if (layoutView == null) {
            binding = FragmentResidentBinding.inflate(layoutInflater)
            layoutView = binding.root
        }
        return layoutView!!
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pan mode keeps the search field visible above the keyboard without resizing the list
        // layout.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initClicks()
        setHeader()
        initSearch()
        initObserver()
        initPullToRefresh()
        // Must run after the view exists because it observes with viewLifecycleOwner.
        getNavBackStack()
        // Pages already in the view model survive a return from the back stack, so a fresh load
        // happens only when nothing is cached.
        if (residentViewModel.residentListLiveData.isEmpty()) getApiData(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared model outlives this fragment, so its data is cleared here when the fragment
        // itself is destroyed, not when only its view goes away.
        viewModel.clearData()
    }

    private fun initPullToRefresh() {
        binding.srlResidents.setOnRefreshListener {
            // The swipe spinner is stopped at once; the full-screen progress from the Loading
            // state is shown instead.
            binding.srlResidents.isRefreshing = false
            getApiData(true)
        }
    }

    private fun getNavBackStack() {
        // The filter screen writes its result under "filter_state" into this entry's saved state;
        // observing it here reloads the list when the user comes back.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PendingApprovalFilterFragment.FilterState?>("filter_state")
            ?.observe(viewLifecycleOwner) { state ->
                if (state != null) {
                    when (state) {
                        // Both outcomes reload from page 0 with the filter copied from the shared
                        // model; RESET also hides the dot that marks an active filter.
                        PendingApprovalFilterFragment.FilterState.APPLIED, PendingApprovalFilterFragment.FilterState.RESET -> {
                            showProgress()
                            if (state == PendingApprovalFilterFragment.FilterState.RESET) {
                                binding.layoutHeader.cvFilterDot.invisible()
                            } else {
                                binding.layoutHeader.cvFilterDot.visible()
                            }
                            residentViewModel.appliedFilter = viewModel.appliedFilter
                            residentViewModel.residentListLiveData.clear()
                            isLastPage = false
                            residentViewModel.currentResidentPage = 0
                            getApiData(true)
                        }
                        else -> {

                        }
                    }
                }
            }
    }

    /**
     *  Initialize Clicks of views
     */
    private fun initClicks() {
        binding.layoutHeader.imgBack.advancedClickListener {
            onClick(it)
        }
        binding.layoutHeader.menuIcon.advancedClickListener {
            onClick(it)
        }
    }

    /**
     * Set header
     */
    private fun setHeader() {
        binding.layoutHeader.tvHeaderTitle.text = when (type) {
            "/rejectedResidents" -> getString(com.velratix.belleviesociety.R.string.rejected)
            "/deletedResidents" -> getString(com.velratix.belleviesociety.R.string.deleted_residents)
            else -> getString(com.velratix.belleviesociety.R.string.residents)
        }
        binding.layoutHeader.imgNotification.visibility = View.GONE
        binding.layoutHeader.menuIcon.visibility = View.VISIBLE
        binding.layoutHeader.menuIcon.setImageResource(com.velratix.belleviesociety.R.drawable.ic_filter_white)
        (requireActivity() as MainActivity2).binding.viewAppBar.visibility = View.GONE
    }

    /**
     * Pending delayed search; each keystroke cancels the previous one so only the last text after
     * a pause is queried.
     */
    var searchDebounceJob : Job? = null
    private fun initSearch() {
        binding.etSearch.addTextChangedListener(textWatcher)
        binding.etSearch.onClearListener = {
            val lengthBefore = binding.etSearch.text?.length ?: 0
            hasClearedText = true
            lastSearchText = ""
            binding.etSearch.setText("")
            binding.etSearch.setSelection(0)

            binding.etSearch.post {
                binding.etSearch.updateSearchIcon(false)
                // Shorter text never set searchText, so the shown list is already unfiltered and
                // needs no reload.
                if (lengthBefore > 2) {
                    AppConstants.loge("TAG", "Resetting list due to length > 2")
                    getApiData(true)
                } else {
                    AppConstants.loge("TAG", "No list reset needed")
                }
            }
        }
    }

    /**
     * True while no search result is shown; false after a debounced search ran, which lets
     * shortening or emptying the text restore the full list.
     */
    var hasClearedText = true

    /**
     * Last query actually sent; a debounced run with the same text is dropped, so retyping an
     * identical query does not refetch.
     */
    var lastSearchText = ""
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s : CharSequence?, start : Int, count : Int, after : Int) {}
        override fun onTextChanged(s : CharSequence?, start : Int, before : Int, count : Int) {}
        override fun afterTextChanged(s : Editable?) {
            val text = s?.toString() ?: ""
            val length = text.length


            // Set searchText only if length is 3 or more, else null
            residentViewModel.searchText = if (length >= 3) text else null

            searchDebounceJob?.cancel()

            if (length >= 3) {
                searchDebounceJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    // After the 500 ms pause the query runs only if the field still holds this
                    // text and it differs from the last one sent; the reset of page, list and end
                    // flag makes it start from page 0.
                    if (text == binding.etSearch.text?.toString() && text != lastSearchText) {
                        hasClearedText = false
                        lastSearchText = text
                        binding.etSearch.post {
                            residentViewModel.residentListLiveData.clear()
                            isLastPage = false
                            residentViewModel.currentResidentPage = 0
                            residentViewModel.getResidentListingData(type)
                        }
                    }
                }
            } else if (length in 1..2) {
                // After a real search, dropping below 3 characters empties the field; that setText
                // fires this watcher again with length 0, reaching the branch below. For example,
                // after searching "abc", deleting to "ab" empties the field and reloads the full
                // list.
                if (!hasClearedText) {
                    binding.etSearch.setText("")
                    binding.etSearch.setSelection(0)
                }
            } else if (length == 0 && !hasClearedText) {
                hasClearedText = true
                lastSearchText = ""
                binding.etSearch.post {
                    getApiData(true)
                }
            }

            // Posted so the icon updates after any setText calls made above have been applied.
            binding.etSearch.post {
                binding.etSearch.updateSearchIcon(length > 0)
            }
        }
    }

    /**
     * Perform the Api Call
     */
    private fun getApiData(isRefresh: Boolean = false) {
        if (isRefresh) {
            residentViewModel.residentListLiveData.clear()
            isLastPage = false
            residentViewModel.currentResidentPage = 0
            residentViewModel.getResidentListingData(type)
        } else {
            residentViewModel.currentResidentPage = residentViewModel.currentResidentPage.plus(1)
            residentViewModel.getResidentListingData(type)
        }
    }

    /**
     * Sets up the list and its paging on first use, then appends the given residents
     */
    private fun setAdapterData(residentList : List<PendingRequest>?) {
        // List setup happens on the first result only, since the adapter field and cached view
        // persist across view recreation.
        if (residentsAdapter == null) {
            residentsAdapter = ResidentListAdapter(type, this)
            binding.rvResidents.layoutManager = LinearLayoutManager(requireContext())
            binding.rvResidents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView : RecyclerView, newState : Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Paging is checked only when scrolling stops, not on every scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = binding.rvResidents.layoutManager as LinearLayoutManager?
                        val visibleItemCount = layoutManager!!.childCount
                        val totalItemCount = layoutManager.itemCount
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        //  check if the RV has scrolled completely down
                        if (!isLoading && !isLastPage) {
                            // Loads more when the last item is visible and at least one full page
                            // is loaded; for example with 5 visible, first at 15 and 20 items, 5 +
                            // 15 >= 20 triggers the load if numberOfRecords is 20 or less.
                            if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0 && totalItemCount >= residentViewModel.numberOfRecords) {
                                isLoading = true
                                binding.pbLoading.visibility = View.VISIBLE
                                getApiData()
                            }
                        }
                    }
                }
            })
            binding.rvResidents.adapter = residentsAdapter
        }

        residentList?.let {
            // isLoading is still true here for scroll-triggered pages, because the observer resets
            // it only after this call; so with numberOfRecords 20, a scroll page of 7 marks the
            // end, while a short first page does not.
            if (it.size < residentViewModel.numberOfRecords && isLoading) isLastPage = true
            // Every incoming row starts with both email and mobile taps enabled.
            it.forEach { item ->
                item.isEmailClickEnabled = true
                item.isMobileClickEnabled = true
            }
            residentViewModel.residentListLiveData.addAll(it)
        }
        // The adapter is given the view model's list itself, so later appends and row edits show
        // up after a notify call.
        residentsAdapter?.submitList(residentViewModel.residentListLiveData)
        residentsAdapter?.notifyDataSetChanged()
        noDataFound(residentViewModel.residentListLiveData)
        // With no rows and no filter there is nothing to filter, so the filter icon is hidden;
        // with a filter active it stays so the filter can be changed or reset.
        if (residentViewModel.residentListLiveData.isEmpty() && residentViewModel.appliedFilter == null) {
            binding.layoutHeader.menuIcon.visibility = View.GONE
        } else {
            binding.layoutHeader.menuIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Swaps between the swipe-refresh list and the empty-state layout, whose title comes from the
     * shared model and whose text depends on type and filter.
     */
    private fun noDataFound(residentListLiveData : ArrayList<PendingRequest>) {
        if (residentListLiveData.isNotEmpty()) {
            binding.srlResidents.visibility = View.VISIBLE
            binding.clNoData.visibility = View.GONE
        } else {
            binding.srlResidents.visibility = View.GONE
            binding.clNoData.visibility = View.VISIBLE
            binding.tvNoData.text = viewModel.getName()
            binding.tvNoDataDesc.text = noDataMsg()
        }
    }

    /**
     * Initializes LiveData Observers for listening to API responses.
     *
     * This method observes:
     * 1. `resident listing` LiveData for updating the UI based on resident listing states.
     * 2. `resident Request Email Mobile Access` LiveData for handling email/mobile updates.
     *
     * Observed Resource States:
     * - Success: Hides progress, updates UI with fetched data, and manages pagination.
     * - Loading: Shows progress if no page is loading and no search text is set.
     * - Error: Hides progress, steps the page back, and displays an error message.
     *
     * Specific Actions:
     * - `residentListingData`: Updates the adapter with the fetched resident list,
     *   manages pagination states (`isLoading`, `isLastPage`), and shows/hides progress indicators.
     * - `residentRequestEmailMobileAccessLiveData`: Handles success/loading/error states,
     *   updates the UI with fetched email/mobile data, dismisses dialogs, and shows appropriate
     *   feedback messages.
     */
    private fun initObserver() {
        residentViewModel.residentListingLiveDataObserver.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    dismissProgress()
                    binding.srlResidents.isRefreshing = false
                    val residentList = resource.data?.data?.residentsData
                    setAdapterData(residentList)
                    // To check if scrolling is done
                    isLoading = false
                    // data has been loaded
                    binding.pbLoading.visibility = View.GONE
                }

                is Resource.Loading -> {
                    // The full-screen progress is kept for first loads and refreshes without a
                    // search; scroll loads use the small pbLoading bar instead.
                    if (!isLoading && residentViewModel.searchText.isNullOrEmpty()) showProgress()
                }

                is Resource.DataError<*>, is Resource.DataErrorStr<*> -> {
                    dismissProgress()
                    binding.srlResidents.isRefreshing = false
                    // Undoes the page step from getApiData, so the next scroll retries the same
                    // page, for example 3 back to 2.
                    residentViewModel.currentResidentPage--
                    // To check if scrolling is done
                    isLoading = false
                    binding.pbLoading.visibility = View.GONE
                    if (resource.errorStr != null) {
                        binding.root.showToastStr(resource.errorStr!!)
                    }
                }

                else -> {}
            }
        }

        viewModel.residentRequestEmailMobileAccessLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    dismissProgress()
                    // A reply with data carries the revealed contact; a reply without data only
                    // shows its message and closes the dialog.
                    resource.data?.let { data ->
                        data.data?.let {
                            updateUserEmailMobile(it.mobileNo, it.email)
                        } ?: run {
                            data.message?.let {
                                binding.root.showToastStr(it)
                            }
                            showMobileEmailDialog.dismiss()
                        }
                    }
                }

                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.DataError -> {
                    dismissProgress()
                    // An error without a code leaves the dialog open.
                    if (resource.errorCode != null) {
                        showMobileEmailDialog.dismiss()
                    }
                }

                is Resource.DataErrorStr -> {
                    dismissProgress()
                    showMobileEmailDialog.dismiss()
                    resource.errorStr?.let {
                        showToast(binding.root, it)
                    }
                }

                else -> {}
            }
        }
    }

    private fun updateUserEmailMobile(mobileNo : String?, emailID : String?) {
        var index = -1
        // Only the fields present in the reply are written, and the row's position is looked up in
        // the shared list by equality with the clicked item.
        mobileNo?.let {
            index = residentViewModel.residentListLiveData.indexOf(clickedResidentPendingRequest)
            clickedResidentPendingRequest?.mobileNo = it
            clickedResidentPendingRequest?.isMobileClickEnabled = true
        }
        emailID?.let {
            index = residentViewModel.residentListLiveData.indexOf(clickedResidentPendingRequest)
            clickedResidentPendingRequest?.email = it
            // After an email is revealed, further email taps are turned off for that row, while a
            // revealed mobile keeps taps on so it can be dialed.
            clickedResidentPendingRequest?.isEmailClickEnabled = false
        }
        residentsAdapter?.run {
            // If the row is not found the index stays -1 and the whole list is redrawn instead of
            // a single item.
            if (index != -1) {
                notifyItemChanged(index)
            } else {
                notifyDataSetChanged()
            }
        }
        showMobileEmailDialog.dismiss()
    }

    private fun noDataMsg() : String {
        // Each known type has its own empty text when no filter is set; with a filter active they
        // all share the generic no-resident text.
        return when (type) {
            "/deletedResidents" -> {
                (if (residentViewModel.appliedFilter == null) getString(com.velratix.belleviesociety.R.string.no_deleted_resident_data) else getString(
                    com.velratix.belleviesociety.R.string.no_resident_found
                ))
            }

            "/rejectedResidents" -> {
                (if (residentViewModel.appliedFilter == null) getString(com.velratix.belleviesociety.R.string.no_rejected_resident_data) else getString(
                    com.velratix.belleviesociety.R.string.no_resident_found
                ))
            }

            "/currentResidents" -> {
                (if (residentViewModel.appliedFilter == null) getString(com.velratix.belleviesociety.R.string.no_approved_resident_data) else getString(
                    com.velratix.belleviesociety.R.string.no_resident_found
                ))
            }

            else -> {
                (getString(com.velratix.belleviesociety.R.string.no_data_found))
            }
        }
    }

    override fun onResidentItemInfoClick(pendingModel : PendingRequest) {
        val bundle = Bundle()
        // Rejected rows take name, time and reason from their rejection details, all other types
        // from their removal details; each key is added only if its value is non-null.
        if (type == "/rejectedResidents") {
            pendingModel.rejectedDetails?.name?.let { bundle.putString("title", it) }
            pendingModel.rejectedDetails?.epoch?.let { bundle.putLong("date", it) }
            pendingModel.reasonForRejection?.let { bundle.putString("Info", it) }
        } else {
            pendingModel.removedDetails?.name?.let { bundle.putString("title", it) }
            pendingModel.removedDetails?.epoch?.let { bundle.putLong("date", it) }
            pendingModel.deletedReason?.let { bundle.putString("Info", it) }
        }
        // Passed along so the info sheet can tell which kind of record it shows.
        bundle.putString("type", type)
        findNavController().safelyNavigate(
            com.velratix.belleviesociety.R.id.action_residentFragment_to_infoBottomSheetFragment,
            bundle
        )
    }

    override fun onApproveClick(pendingRequest : PendingRequest) {
        TODO("Not yet implemented")
    }

    override fun onRejectClick(pendingRequest : PendingRequest) {
        TODO("Not yet implemented")
    }

    override fun onPhoneNumberClick(pendingRequest : PendingRequest, position : Int) {
        // A missing number or one containing "*" is treated as masked, so an access request dialog
        // opens; otherwise the number is dialed directly.
        if (pendingRequest.mobileNo.isNullOrEmpty() || pendingRequest.mobileNo!!.contains("*")) {
            clickedResidentPendingRequest = pendingRequest
            showMobileEmailDialog = ShowMobileEmailDialog(requireActivity(), OnMobileItemClickListener.ItemType.MOBILE)
            showMobileEmailDialog.setSubmitListener(
                onSubmit = { requestJson ->
                    viewModel.residentRequestEmailMobileAccess(requestJson)
                },
                pendingRequest = pendingRequest,
                residentType = type
            )
            showMobileEmailDialog.show()
        } else {
            binding.root.dialCall(pendingRequest.mobileNo)
        }
    }

    override fun onEmailIdClick(pendingRequest : PendingRequest, position : Int) {
        // Unlike the phone tap, an email tap always opens the request dialog, whatever the row's
        // current email value.
        clickedResidentPendingRequest = pendingRequest
        showMobileEmailDialog = ShowMobileEmailDialog(requireActivity(), OnMobileItemClickListener.ItemType.EMAIL)
        showMobileEmailDialog.setSubmitListener(
            onSubmit = { requestJson ->
                viewModel.residentRequestEmailMobileAccess(requestJson)
            },
            pendingRequest = pendingRequest,
            residentType = type
        )
        showMobileEmailDialog.show()
    }

    override fun onDocumentClick(pendingRequest : PendingRequest) {
        // The dialog receives titles built by AppConstants from this row's documents.
        DocumentDialog(requireActivity(), AppConstants.getDocumentTitleList(requireContext(), pendingRequest)).show()
    }

}
