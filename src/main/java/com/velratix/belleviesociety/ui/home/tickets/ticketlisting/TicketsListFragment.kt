/*
 * Runs a paged ticket list with text search, a sort popup, filters handed back from other screens,
 * and a bottom sheet for adding a comment or changing a ticket's status with image or PDF
 * attachments. Every listing request is a JSON body built from the shared selectedSortStr,
 * filterObject and searchObject plus the view model's currentTicketPage, and it goes to the view
 * model through getTicketListing. The listing observer then merges each response into
 * globalTicketList, and setData decides which views and adapter path show it. Attachments live in
 * uploadImageList and imageList, which grow together. Submitting first fetches upload URLs and
 * uploads each file; only when the shared count equals the number of attachments is the comment or
 * status request sent.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.camerautils.imagepicker.model.ImagePickerConfig
import com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker.registerImagePicker
import com.velratix.belleviesociety.databinding.BottomDialogAddCommentBinding
import com.velratix.belleviesociety.databinding.FragmentTicketsBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.tickets.listing.DataX
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import com.velratix.belleviesociety.model.home.tickets.listing.Templates
import com.velratix.belleviesociety.model.home.tickets.listing.TicketStatusConfig
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.ui.home.tickets.ImageListAdapter
import com.velratix.belleviesociety.ui.home.tickets.OnTicketItemClickListener
import com.velratix.belleviesociety.utils.URIPathHelper
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.skydoves.balloon.Balloon
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.json.JSONObject
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.GenericDialogCallBack
import com.velratix.belleviesociety.utils.extensions.showDialogYesNo
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.utils.Keypad
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import androidx.lifecycle.lifecycleScope
import com.velratix.belleviesociety.utils.extensions.deleteImagesInBackground
import com.velratix.belleviesociety.utils.extensions.gone
import com.velratix.belleviesociety.utils.extensions.visible
import com.velratix.belleviesociety.utils.helper.Resource
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.SimpleItemAnimator
import com.velratix.belleviesociety.model.home.tickets.listing.TicketListResults
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View.OnTouchListener
import androidx.core.content.ContextCompat
import android.os.Build
import android.os.Parcelable
import com.velratix.belleviesociety.ui.amenities.model.FilterCategory
import com.velratix.belleviesociety.ui.amenities.model.filterModel.BookingDate
import com.velratix.belleviesociety.ui.amenities.model.filterModel.Filter
import com.velratix.belleviesociety.ui.amenities.model.filterModel.toNonNullMap
import com.velratix.belleviesociety.utils.CommonUtils
import org.json.JSONArray
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayCircle
import android.annotation.SuppressLint
import android.net.Uri
import android.provider.DocumentsContract
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import java.io.IOException
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.FrameLayout
import com.velratix.belleviesociety.ui.home.tickets.UploadDocumentChooserBottomSheet
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter.SelectTicketStatusAdapter
import com.velratix.belleviesociety.utils.extensions.disableSpaceAndEnterBeforeFirstLine
import com.velratix.belleviesociety.utils.extensions.showToastNormal
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.content.Context
import com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker.ImagePickerLauncher
import com.velratix.belleviesociety.model.questionaire.UploadUrlModel
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.velratix.belleviesociety.model.home.tickets.filters.FilterStatus
import com.velratix.belleviesociety.model.home.tickets.filters.FilterMenu
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.model.home.tickets.details.TicketDetailsX
import com.google.gson.Gson
import java.io.Serializable

/**
 * Hilt-injected fragment that also implements OnTicketItemClickListener, so the listing adapter
 * built with `this` routes row taps, comment, update and transfer actions back into
 * onTicketItemClick.
 */
@AndroidEntryPoint
class TicketsListFragment : Hilt_TicketsListFragment(), OnTicketItemClickListener {
    /**
     * Fragment-scoped view model that holds the paging counter, the accumulated globalTicketList,
     * the current Filter and the cached listing LiveData. Because it outlives the view,
     * onViewCreated can redisplay the last response without a new request.
     */
    val ticketsViewModel by viewModels<TicketsViewModel>()
    /**
     * Assigned in onCreateView; every listener and observer touches it, so none of them may run
     * before the view exists.
     */
    lateinit var binding: FragmentTicketsBinding
    /**
     * Built only in showAddCommentDialog. The status-update and comment observers call dismiss()
     * on it, so they assume a dialog has already been created for the current submit.
     */
    lateinit var dialog: BottomSheetDialog

    private var ticketsListingAdapter: TicketsListingAdapter? = null
    /**
     * Set to true when the filter screen posts the isFilterDataChanged flag into the saved-state
     * handle; the key is then removed.
     */
    var isFilterDataChanged: Boolean? = null
    /**
     * Tri-state flag: true once a debounced search has run, null after the search is cleared or a
     * page is scrolled in. setData shows search results only while it is true, and the first-page
     * progress dialog is suppressed while it is true.
     */
    private var isTicketSearched: Boolean? = null
    private var isDataLoadedInList: Boolean? = null
    /**
     * Set by the debounced search. onTextChanged uses it to restore the full list when the field
     * is emptied after a search.
     */
    var isTicketAlreadySearched: Boolean = false
    /**
     * Row position of the ticket being commented on; set for TICKET_COMMENT and reset to null when
     * a row is opened.
     */
    var ticketListPos: Int? = null
    /**
     * Set to true when a new Filter arrives from the filter screen. The next successful listing
     * consumes it, replacing globalTicketList instead of appending to it, and sets it back to
     * null.
     */
    var isFilterApplied: Boolean? = null
    private var popupAdapter: TicketListingSortPopupAdapter? = null
    /**
     * Sort key picked in the popup; every request builder copies it into the "sortBy" entry when
     * non-null.
     */
    var selectedSortStr: String? = null
    private var balloon: Balloon? = null
    private var selectedStatusName: String? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set to true by each non-empty listing response. onTextChanged clears it only when an edit
     * starts at a non-zero index, and the debounced search sends its request only while it is
     * false.
     */
    var isApiDataFetched: Boolean = false
    /**
     * True after a sort is picked and false again once a page is scrolled in. While true, setData
     * takes the fresh-list branch, and a searched response is not merged into the global list.
     */
    private var isSortSelected: Boolean = false
    /**
     * Status chosen in the dialog spinner; it defaults to the first entry of statusConfigArr and
     * is sent as "statusSlug".
     */
    private var statusSelectedData: SortByData? = null

    var adapter: ImageListAdapter? = null
    /**
     * Copied from the first response that carries a status config and then kept, because setData
     * only assigns it while it is still null.
     */
    private var mTicketStatusConfig: List<TicketStatusConfig>? = null
    lateinit var addCommentDialogBinding: BottomDialogAddCommentBinding

    /**
     * Server-reported current sort, passed to the popup adapter together with the options.
     */
    private var defaultSortByValue: String? = null
    /**
     * Read from every listing response. It decides whether the status spinner appears and whether
     * a matched status config may replace statusConfigArr.
     */
    private var isTicketActionable = false
    /**
     * propertyId of the first row of the latest non-empty response; forwarded to the create-ticket
     * screen when known.
     */
    private var mPropertyID: Int? = null
    /**
     * Type passed to showAddCommentDialog. Non-null means a status update and null means a plain
     * comment; the upload observer reads it after all files are uploaded to pick the follow-up
     * request.
     */
    private var mIsUpdateStatus: String? = null
    /**
     * Sort options from the latest response; the sort icon does nothing until this is non-empty.
     */
    private var sortDataArr: List<SortByData>? = null
    /**
     * Starts empty and is replaced on TICKET_UPDATE or TICKET_TRANSFER when the row's status
     * matches a config that has configData and the list is actionable. It fills the dialog's
     * status spinner.
     */
    private var statusConfigArr: List<SortByData>? = emptyList()
    /**
     * Ticket the open dialog belongs to, kept so the upload observer can still send the comment or
     * status update once the asynchronous uploads finish.
     */
    private var mTicketData: DataX? = null
    /**
     * Read from every listing response; when it is false, setData hides both create-ticket
     * buttons.
     */
    private var allowCreateTicket: Boolean = false
    /**
     * Assigned in setUpImageConfig during onViewCreated; checkPermissionAndOpenCamera launches the
     * picker with it.
     */
    lateinit var config: ImagePickerConfig

    @Inject
    lateinit var localData: LocalData

    /**
     * Attachments shown in the dialog and uploaded on submit, each with the fileSize used by the
     * combined size limit. Cleared after a submit, on the cross button and when the dialog is
     * dismissed.
     */
    var uploadImageList: ArrayList<ImageListModel> = arrayListOf()
    /**
     * Picker Image objects, given to the picker as its current selection. Each accepted PDF pushes
     * a placeholder Image, so this list grows together with uploadImageList.
     */
    var imageList: ArrayList<Image> = arrayListOf()
    /**
     * Holds the search term under "id". Builders include it as "searchFilter" only when it has
     * entries, and clearing the search replaces it with a new empty object.
     */
    var searchObject = JSONObject()
    /**
     * Templates from the latest non-empty listing, shown in the template sheet and forwarded as
     * JSON to the update and transfer screens.
     */
    private var ticketTemplate = mutableListOf<Templates>()
    /**
     * Count limit for attachments. When uploadImageList reaches it, the "add more" link is hidden.
     */
    private var MAX_FILE_SELECTION = 5
    /**
     * Limit on the combined size of all attachments, checked by the image picker callback and by
     * both PDF paths.
     */
    private val MAX_FILE_SIZE_BYTES = 5 * 1024 * 1024L
    /**
     * Single-flight gate for paging. It is cleared when a next-page request starts and set again
     * by a non-empty success or by any listing error, so scrolling cannot queue several page
     * requests.
     */
    private var isScrollDataToLoad = true

    /**
     * Seeded from the static detail-refresh flag and set by refresh triggers. While it is true,
     * setData rebuilds the list from the response instead of showing the accumulated one, and
     * onCLoseCall hands its value back to the previous screen.
     */
    var isPageToBeRefreshed: Boolean = false
    /**
     * Current filter body; null means no filter. It is copied into every request under
     * AppConstants.Tickets.filter.
     */
    var filterObject: JSONObject? = null

    /**
     * Image picker callback. Each picked image whose name is not already attached is resolved to a
     * file path and size; images whose path cannot be resolved are left out. The batch is accepted
     * only if the old total plus the new sizes stays within the limit. For example, 3,000,000
     * bytes attached plus 2,500,000 picked gives 5,500,000, which is over 5,242,880, so nothing is
     * added and a toast is shown.
     */
    private val launcher = registerImagePicker { data ->
        val pathHelper = URIPathHelper()


        val images = mutableListOf<ImageListModel>()
        for (i in data) {
            // Duplicates are detected by file name alone, so two different files sharing a name
            // count as the same attachment.
            val isExist = uploadImageList.find { it.imgName == i.name }

            if (isExist == null) {
                val path = pathHelper.getPath(requireActivity(), i.uri)
                if (path != null) {
                    val file = File(path)
                    val fileSize = file.length()
                    val image = ImageListModel(
                        imgPath = path,
                        imgName = i.name,
                        type = "ticket",
                        bucketId = i.bucketId,
                        fileSize = fileSize
                    )
                    images.add(image)
                }
            }

        }

        // Combined size of the already attached files and the newly picked ones
        var totalSize: Long=0;
        uploadImageList.forEach{ totalSize +=it.fileSize}
        if(images.isNotEmpty()) {images.forEach{ totalSize += it.fileSize}}

        if (totalSize <= MAX_FILE_SIZE_BYTES) {

            // Picker Image objects are recorded only after the size check passes, so a rejected
            // batch leaves both lists unchanged.
            for (i in data) {
                val isExist = uploadImageList.find { it.imgName == i.name }
                if (isExist == null) this.imageList.add(i)
            }
            uploadImageList.addAll(images)
        } else {
            binding.root.showToastStr("${resources.getString(R.string.max_file_size_limit)}")
        }

        // The adapter is rebuilt only when something is attached; a picker result that adds
        // nothing to an empty list leaves the dialog as it was.
        if (uploadImageList.size > 0) {
            setImageAdapter(uploadImageList)
        }


        // With exactly 5 attachments the link is hidden; with 1 to 4 it shows; with none it is
        // left alone.
        if (uploadImageList.size == MAX_FILE_SELECTION) {
            addCommentDialogBinding.tvAddMore.visibility = View.GONE
        } else if (uploadImageList.isNotEmpty()) {
            addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
        }
    }

    /**
     * Enabled from creation, so system back always runs onCLoseCall instead of the default pop.
     * Any exception is logged instead of crashing.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            try {
                onCLoseCall()
            } catch (e: Exception) {
                AppConstants.loge("TAG", "ERROR: ${e.message}")
            }
        }
    }


    /**
     * Inflates without the container; the fragment manager attaches the returned root view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTicketsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Setup order matters: the header, listeners and list adapter must exist before any data
     * reaches setData. The PDF launcher is registered here, before the fragment starts, as the
     * Activity Result API requires. getNavStackData may itself call getData when there is no
     * back-stack entry.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
        initListeners()
        initTicketsListingRV()
        initTicketPdfLauncher()
        getNavStackData()
        initBackPress()

        // The static flag is set when a row is opened. On returning from details the list is
        // cleared and page 0 is fetched again; otherwise the cached LiveData result is shown, or
        // getData runs when nothing is cached.
        isPageToBeRefreshed = AppConstants.Tickets.isTicketDetailPageToRefresh

        if(!isPageToBeRefreshed) {
            ticketsViewModel.getTicketListingLiveDataObserver().value?.data?.ticketData?.let {
                setData(it)
            } ?: getData()
        } else {
            ticketsViewModel.globalTicketList?.clear()
            callRefreshPage()
        }

        // Observers are attached after the first request is fired. LiveData still delivers its
        // latest value on observe, so a response that arrives first is not lost.
        initObservers()
        initSearch()
        setUpImageConfig()

        initPullToRefresh()

    }

    /**
     * The swipe spinner is stopped at once; the listing observer's progress dialog covers the
     * reload. The accumulated list is cleared so page 0 replaces it rather than being appended.
     */
    private fun initPullToRefresh() {

        binding.srlTickets.setOnRefreshListener {
            binding.srlTickets.isRefreshing = false

            // Refresh Details
            ticketsViewModel.globalTicketList?.clear()
            callRefreshPage()
        }

    }

    /**
     * Builds a page-0 request from the current sort, filter and search with 10 records per page.
     * Callers clear globalTicketList first so the response is not appended to stale rows.
     */
    private fun callRefreshPage() {

        try {

            val ticketObject = JSONObject()

            selectedSortStr?.let { ticketObject.put("sortBy", it) }

            filterObject?.let { ticketObject.put(AppConstants.Tickets.filter, it) }

            // Reset before currentPage is written, so the body always asks for page 0 even after
            // scrolling through several pages.
            ticketsViewModel.currentTicketPage = 0

            if (searchObject.length() > 0) ticketObject.put(
                "searchFilter",
                searchObject
            )

            ticketObject.put("numberOfRecords", 10)
            ticketObject.put("currentPage", ticketsViewModel.currentTicketPage)
            getTicketListing(ticketObject)
        } catch (e: Exception) {
            throw e

        }
    }

    // Shows the picked images in the comment dialog; "add more" stays available below 5 images.
    private fun setImageAdapter(images: ArrayList<ImageListModel> = ArrayList()) {
        // A new ImageListAdapter is built on every call. Every branch checks that the dialog
        // binding exists, so calling this before the dialog is first shown changes nothing.
        if (images.isNotEmpty() && ::addCommentDialogBinding.isInitialized) {
            addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_background_white_border)
            addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
            addCommentDialogBinding.txtUpload.visibility = View.GONE
            addCommentDialogBinding.rviImgList.visibility = View.VISIBLE
            adapter = ImageListAdapter(images)
            addCommentDialogBinding.rviImgList.apply {
                layoutManager = LinearLayoutManager(this@TicketsListFragment.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                itemAnimator = DefaultItemAnimator()
                adapter = this@TicketsListFragment.adapter
            }
        } else {
            if (::addCommentDialogBinding.isInitialized) {
                addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_bg_outlined)
                addCommentDialogBinding.tvAddMore.visibility = View.GONE
                addCommentDialogBinding.txtUpload.visibility = View.VISIBLE
                addCommentDialogBinding.rviImgList.visibility = View.GONE
            }
        }
        // This second check overrides the first block's link visibility: with 5 images the first
        // block shows the link, and this one hides it again.
        if (images.isNotEmpty() && images.size < 5 && ::addCommentDialogBinding.isInitialized) {
            addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
            addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_background_white_border)
        } else {
            if (::addCommentDialogBinding.isInitialized) {
                addCommentDialogBinding.tvAddMore.visibility = View.GONE
            }
        }
        // Click and remove handlers share the same list object. Confirming a removal deletes that
        // entry in place and calls this method again to redraw the dialog.
        adapter?.setImageClickListener(TicketImageClickHandler(images, this))
        adapter?.setImageRemoveClickListener { position ->
            binding.root.showDialogYesNo(
                "Remove",
                getString(R.string.remove_file_alert),
                "Yes",
                "No",
                object : GenericDialogCallBack {
                    override fun onOkClicked() {
                        images.removeAt(position)
                        setImageAdapter(images)
                    }
                },
            )
        }
    }

    /**
     * Built once during onViewCreated with camera capture and multi-select, so the camera path can
     * launch only after the view exists.
     */
    private fun setUpImageConfig() {
        // This maxSize of 5 matches the cap that setImageAdapter uses to hide "add more".
        // selectedImages passes the current selection to the picker.
        config =
            ImagePickerConfig(
                isFolderMode = false,
                isMultipleMode = true,
                maxSize = 5,
                isShowCamera = true,
                selectedImages = imageList,
            )
    }

    /**
     * Reuses the header's notification icon as the sort button and its menu icon as the filter
     * button, and hides the host activity's app bar while the list is shown.
     */
    private fun initHeader() {
        binding.layoutHeader.imgNotification.visibility = View.VISIBLE
        binding.layoutHeader.imgNotification.setImageResource(R.drawable.ic_sorting)
        binding.layoutHeader.menuIcon.visibility = View.VISIBLE
        binding.layoutHeader.menuIcon.setImageResource(R.drawable.ic_filter_white)
        binding.layoutHeader.tvHeaderTitle.visibility = View.VISIBLE
        binding.layoutHeader.tvHeaderTitle.text = getString(R.string.tickets)
        (requireActivity() as MainActivity2).binding.viewAppBar.visibility = View.GONE
        // isFilterAppliedForTicketListing returns a nullable value, so null counts as not
        // applied. The dot shows when a filter is applied and not reset, or when a ticket status
        // is set.
        if ((requireActivity() as MainActivity2).isFilterAppliedForTicketListing == true && !AppConstants.Tickets.TICKET_FILTER_RESET) {
            binding.layoutHeader.cvFilterDot.visibility = View.VISIBLE
        } else if (ticketsViewModel.ticketStatus != null) {
            binding.layoutHeader.cvFilterDot.visibility = View.VISIBLE
        } else {
            binding.layoutHeader.cvFilterDot.visibility = View.GONE
        }
    }

    /**
     * Registers click and scroll handlers for ticket creation, filter, back, paging and sort.
     */
    private fun initListeners() {
        // Both create buttons open the create-ticket screen, adding the property id only once a
        // listing response has supplied one.
        binding.imgCreateTicketBtn.advancedClickListener {
            val bundle = Bundle()
            mPropertyID?.let { bundle.putInt("TICKET_PROPERTY_ID", it) }
            findNavController().safelyNavigate(
                R.id.action_ticketsFragment_to_createTicketFragment, bundle
            )
        }

        binding.btnRaiseTicket.advancedClickListener {
            val bundle = Bundle()
            mPropertyID?.let { bundle.putInt("TICKET_PROPERTY_ID", it) }
            findNavController().safelyNavigate(
                R.id.action_ticketsFragment_to_createTicketFragment, bundle
            )
        }

        // Opens the filter screen with the current category selection, status name, dynamic filter
        // data and Filter. Its result returns through the saved-state handle observed in
        // getNavStackData.
        binding.layoutHeader.menuIcon.setOnClickListener {
            isDataLoadedInList = null
            binding.etSearch.removeTextChangedListener(null)
            val bundle = Bundle()
            bundle.putBoolean("isFromHome", false)
            ticketsViewModel.selectedCategory?.let {
                bundle.putParcelableArrayList("categorySelected", ArrayList(it))
            }
            selectedStatusName?.let { bundle.putString("selectedStatusName", it) }
            ticketsViewModel.dynamicFilterData?.let { bundle.putParcelable("filterData", it) }
            bundle.putParcelable("ticketsFilter", ticketsViewModel.filter)
            findNavController().safelyNavigate(R.id.ticketsFilterFragmentRvmp, bundle)
        }

        // The header back arrow runs the same close path as system back.
        binding.layoutHeader.imgBack.setOnClickListener {
            try {
                onCLoseCall()
            } catch (e: Exception) {
                AppConstants.loge("ERROR", "Error: ${e.message}")
            }
        }

        // Handles both pull-to-refresh enabling and paging. visibleItemCount holds the last
        // visible position, not a count.
        binding.rvUserTickets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val visibleItemCount = layoutManager!!.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                // Pull-to-refresh works only while the first row is fully visible, so a downward
                // swipe mid-list scrolls instead of reloading.
                if (firstVisibleItemPosition != 0) {
                    binding.srlTickets.isEnabled = false
                    binding.srlTickets.isRefreshing = false
                } else {
                    binding.srlTickets.isEnabled = true
                }

                // Paging fires once the last visible position reaches itemCount - 2 or beyond,
                // e.g. position 8 of 10 items, and only while isScrollDataToLoad is set. A list
                // shorter than one page of 10 has no next page.
                if (visibleItemCount >= totalItemCount - 2 && totalItemCount >= 10 && isScrollDataToLoad) {
                    isTicketSearched = null
                    isSortSelected = false
                    // A page value of -1 stops paging; otherwise the next page number is requested
                    // with the same sort, filter and search.
                    if (ticketsViewModel.currentTicketPage != -1) {
                        isScrollDataToLoad = false
                        isPageToBeRefreshed = false
                        ticketsViewModel.currentTicketPage = ticketsViewModel.currentTicketPage + 1
                        binding.pbCurrentTicket.visibility = View.VISIBLE

                        val obj = JSONObject()
                        selectedSortStr?.let {
                            obj.put("sortBy", it)
                        }
                        filterObject?.let {
                            obj.put(AppConstants.Tickets.filter, it)
                        }
                        if (searchObject.length() > 0) obj.put("searchFilter", searchObject)
                        obj.put("numberOfRecords", 10)
                        obj.put("currentPage", ticketsViewModel.currentTicketPage)
                        getTicketListing(obj)
                    }
                }
            }
        })

        // The keyboard is hidden before the popup opens, so the popup anchors to a stable header.
        binding.layoutHeader.imgNotification.setOnClickListener {
            sortDataArr?.let {
                if (it.isNotEmpty()) {
                    Keypad.hide(requireActivity(), binding.root)
                    setPopUp(it, defaultSortByValue)
                }
            }
        }
    }

    /**
     * Requests the ticket listing for the given request body.
     */
    internal fun getTicketListing(jsonObject: JSONObject) {
        // Shared entry point for every listing request; the result comes back through
        // getTicketListingLiveDataObserver.
        ticketsViewModel.getTicketListingData(jsonObject)
    }

    /**
     * Applies the home filter to the tickets when no tickets filter is applied or reset.
     */
    private fun initHomeMenuData() {
        // Runs after each non-empty listing response, so the home screen's filter is copied only
        // while the tickets screen has neither applied nor reset a filter of its own.
        if (!AppConstants.Tickets.isTicketsPageFilterApplied && !AppConstants.Tickets.TICKET_FILTER_RESET) {
            applyHomeFilterToTickets()
        }
    }

    // Sets up the observers for ticket listing, status update, comment, upload URL and image upload results.
    private fun initObservers() {
        // Number of images uploaded so far, shared by the observers below
        var count = 0
        // Listing observer. Loading shows the full-screen progress only for page 0 outside a
        // search; later pages rely on the small bottom bar, which every result hides.
        ticketsViewModel.getTicketListingLiveDataObserver().observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                if (ticketsViewModel.currentTicketPage == 0 && isTicketSearched != true) showProgress()
            } else if (it is Resource.Success) {
                dismissProgress()
                binding.pbCurrentTicket.visibility = View.GONE
                it.data?.let { ticketListResponse ->
                    ticketListResponse.ticketData?.let { ticketListData ->
                        if (ticketListData.results?.isNotEmpty() == true && !(isTicketSearched == true && isSortSelected)) {
                            isScrollDataToLoad = true
                            binding.etSearch.visibility = View.VISIBLE

                            binding.tvNoDataName.visibility = View.GONE
                            binding.tvNoData.visibility = View.GONE
                            isApiDataFetched = true
                            ticketListData.results[0].propertyId?.let { mPropertyID = it }
                            // Templates without both a comment and a title are dropped, so only
                            // complete ones are offered; no templates give an empty list.
                            ticketTemplate = ticketListData.templates?.filter {
                                it.comment != null && it.title != null
                            }?.toMutableList() ?: mutableListOf()
                            ticketListData.dynamicFilter?.let { filterData ->
                                ticketsViewModel.dynamicFilterData = filterData
                            }

                            // The global status list is replaced, not extended, whenever the
                            // response carries statuses.
                            if (ticketListData.dynamicFilter?.status != null) {
                                ticketsViewModel.globalStatusList.clear()
                                ticketsViewModel.globalStatusList.addAll(ticketListData.dynamicFilter.status)
                            }
                            initHomeMenuData()
                            // Merge rule: a just-applied filter or a return from details replaces
                            // the list, and any other response appends. For example, page 0 with
                            // 10 rows followed by page 1 with 10 rows leaves 20.
                            isFilterApplied?.let {
                                isFilterApplied = null
                                ticketsViewModel.globalTicketList?.clear()
                                ticketsViewModel.globalTicketList?.addAll(ticketListData.results)
                            } ?: if (AppConstants.Tickets.isTicketDetailPageToRefresh) {
                                AppConstants.Tickets.isTicketDetailPageToRefresh = false
                                ticketsViewModel.globalTicketList?.clear()
                                ticketsViewModel.globalTicketList?.addAll(ticketListData.results)
                            } else {
                                ticketsViewModel.globalTicketList?.addAll(
                                    ticketListData.results
                                )
                            }
                        } else {
                            ticketListData.dynamicFilter?.let { filterData ->
                                ticketsViewModel.dynamicFilterData = filterData
                            }
                            // The search box is hidden only when the first page is empty and
                            // nothing has been typed, so an empty search result keeps the box in
                            // place.
                            if (ticketsViewModel.currentTicketPage == 0 && binding.etSearch.text.isNullOrEmpty()) {
                                binding.etSearch.visibility = View.GONE
                            }
                        }

                        // Both flags come from every response, including empty ones, and are set
                        // before setData reads them.
                        isTicketActionable = ticketListData.isActionable ?: false
                        allowCreateTicket = ticketListData.allowCreateTicket ?: false
                        setData(ticketListData)
                    }
                        ?: binding.root.showToastStr(ticketListResponse.message)
                }
            } else if (it is Resource.DataError) {
                dismissProgress()
                binding.pbCurrentTicket.visibility = View.GONE
                // On failure the page counter steps back so the same page is asked for again. It
                // never goes below 0 this way, and page 0 stays as it is.
                if (ticketsViewModel.currentTicketPage > 0) ticketsViewModel.currentTicketPage -= 1
                // Re-arms paging after a failure, so the next scroll retries the step-back page.
                isScrollDataToLoad = true
                showToast(binding.root, it.errorStr)
            } else if (it is Resource.DataErrorStr) {
                dismissProgress()
                binding.pbCurrentTicket.visibility = View.GONE
                if (ticketsViewModel.currentTicketPage > 0) ticketsViewModel.currentTicketPage -= 1
                isScrollDataToLoad = true
                showToast(binding.root, it.errorStr)
            }
        }

        // Status-update observer. A success with data clears the list and reloads page 0 with the
        // current sort, filter and search. It deletes the uploaded local files, empties both
        // attachment lists, closes the dialog and resets the upload count; a success without data
        // does the same cleanup and shows the server message.
        ticketsViewModel.updateTicketStatusLiveData().observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                dismissProgress()
                it.data?.let { deleteTicketResponse ->
                    deleteTicketResponse.data?.let { updateTicketDetailResponse ->
                        isPageToBeRefreshed = true
                        if (uploadImageList.isNotEmpty()) deleteImagesInBackground(uploadImageList)
                    ticketsViewModel.globalTicketList?.clear()
                    val jsonObject = JSONObject()
                    ticketsViewModel.currentTicketPage = 0
                    if (selectedSortStr != null) jsonObject.put(
                        "sortBy", selectedSortStr
                    )
                    if (filterObject != null) jsonObject.put(
                        AppConstants.Tickets.filter, filterObject
                    )
                    if (searchObject.length() > 0) jsonObject.put(
                        "searchFilter", searchObject
                    )
                    jsonObject.put(
                        "numberOfRecords", 10
                    )
                    jsonObject.put("currentPage", ticketsViewModel.currentTicketPage)
                    getTicketListing(jsonObject)
                        uploadImageList.clear()
                        imageList.clear()
                    dialog.dismiss()
                    count = 0
                } ?: run {
                        if (uploadImageList.isNotEmpty()) deleteImagesInBackground(uploadImageList)
                        uploadImageList.clear()
                        imageList.clear()
                        dialog.dismiss()
                        count = 0
                        binding.root.showToastStr(deleteTicketResponse.message.toString())
                    }
                }

            } else if (it is Resource.DataError) {
                dismissProgress()
                showToast(binding.root, it.errorStr)
            } else if (it is Resource.DataErrorStr) {
                dismissProgress()
                showToast(binding.root, it.errorStr)
            }
        }

        // Comment observer. Only when the response contains a ticketLog does it close the dialog
        // and reload page 0, but the server message is shown whenever data is present. Without
        // data, attachments are dropped while the dialog stays open.
        ticketsViewModel.addCommentToTicketLiveDataObserver().observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                dismissProgress()
                it.data?.let { deleteTicketResponse ->
                    deleteTicketResponse.data?.let{ ticketData ->
                        ticketData.ticketLog?.let { ticketLog ->
                            if (uploadImageList.isNotEmpty()) deleteImagesInBackground(uploadImageList)
                            dialog.dismiss()
                            uploadImageList.clear()
                            imageList.clear()
                            count = 0
                            isPageToBeRefreshed = true
                            ticketsViewModel.globalTicketList?.clear()
                            val jsonObject = JSONObject()
                            ticketsViewModel.currentTicketPage = 0
                            if (selectedSortStr != null) jsonObject.put(
                                "sortBy", selectedSortStr
                            )
                            if (filterObject != null) jsonObject.put(
                                AppConstants.Tickets.filter, filterObject
                            )
                            if (searchObject.length() > 0) jsonObject.put(
                                "searchFilter", searchObject
                            )
                            jsonObject.put(
                                "numberOfRecords",
                                10
                            )
                            jsonObject.put(
                                "currentPage",
                                ticketsViewModel.currentTicketPage
                            )
                            getTicketListing(jsonObject)
                        }
                        binding.root.showToastStr(ticketData.message.toString())
                    }
                        ?: run {
                            if (uploadImageList.isNotEmpty()) deleteImagesInBackground(uploadImageList)
                            uploadImageList.clear()
                            imageList.clear()
                            binding.root.showToastStr(deleteTicketResponse.message.toString())
                        }
                }

            } else if (it is Resource.DataError) {
                dismissProgress()
                showToast(binding.root, it.errorStr)
            } else if (it is Resource.DataErrorStr) {
                dismissProgress()
                showToast(binding.root, it.errorStr)
            }
        }

        // For each returned upload URL whose index has a matching attachment, one upload coroutine
        // is started; extra URLs are ignored. For example, 3 attachments and 3 URLs start 3
        // uploads. count is reset here, so the upload observer starts counting from zero.
        ticketsViewModel.getUrlsForDocumentUploadLiveDataObserver().observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                it.data?.let { deleteTicketResponse ->
                    deleteTicketResponse.data?.let { model ->
                        count = 0
                        model.forEachIndexed { index, uploadUrlModel ->
                            if (index < uploadImageList.size) {
                                // The coroutine runs in the fragment's lifecycleScope, so pending
                                // uploads are cancelled if the fragment is destroyed.
                                lifecycleScope.launch {
                                    uploadTicketDocument(
                                        this@TicketsListFragment, uploadUrlModel, index
                                    )
                                }
                            }
                        }
                    }

                }

            } else if (it is Resource.DataError) {
                dismissProgress()
                showToast(binding.root, it.errorStr)
            } else if (it is Resource.DataErrorStr) {
                dismissProgress()
                showToast(binding.root, it.errorStr)
            }
        }
        // Each successful upload increments the shared count. When it reaches the number of
        // attachments (for 3 files, on the third success), the status update or comment for
        // mTicketData is sent. A failed upload never increments count, so that batch sends no
        // follow-up request.
        ticketsViewModel.imageUploadDocumentResponseObserver().observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                count++
                if (count == uploadImageList.size) {
                    if (mIsUpdateStatus != null && mTicketData != null) setUpUpdateTicketStatusData(
                        mTicketData!!
                    ) else if (mTicketData != null) setUpAddCommentServiceData(mTicketData!!)
                }
                AppConstants.loge("ExampleCoAdminLogs", " updateResponse: $it")

            } else if (it is Resource.DataError) {
                dismissProgress()
                it.errorCode?.toInt()
                showToast(binding.root, it.errorStr)
            } else if (it is Resource.DataErrorStr) {
                dismissProgress()
                showToast(binding.root, it.errorStr)
            }
        }
    }

    /**
     * Chooses which create button shows and how the list is drawn. With creation allowed, a
     * non-empty or later page shows the floating icon and an empty first page shows the large
     * raise button; without permission both are hidden.
     */
    private fun setData(ticketListData: TicketListResults) {
        if (allowCreateTicket) {
            if ((ticketListData.results?.isNotEmpty() == true) || (ticketsViewModel.currentTicketPage != 0)) {
                binding.apply {
                    btnRaiseTicket.gone()
                    imgCreateTicketBtn.visible()
                }
            } else {
                binding.apply {
                    imgCreateTicketBtn.gone()
                    btnRaiseTicket.visible()
                }
            }
        } else {
            binding.apply {
                btnRaiseTicket.gone()
                imgCreateTicketBtn.gone()
            }
        }

        // Sort options and the server's current sort are replaced only when the response includes
        // them, so an omitted field keeps the previous popup contents.
        ticketListData.sortByData?.let {
            sortDataArr = it
        }

        ticketListData.sortBy?.let {
            defaultSortByValue = it
        }

        if (mTicketStatusConfig == null) {
            mTicketStatusConfig = ticketListData.ticketStatusConfig
        }
        // Search results go straight to the adapter's search view; globalTicketList is not
        // changed, so clearing the search can restore it.
        if (isTicketSearched == true && ticketListData.results?.isNotEmpty() == true) {
            binding.apply {
                rvUserTickets.visible()
                tvNoDataSearch.gone()
                tvNoDataName.gone()
                tvNoData.gone()
                layoutHeader.imgNotification.visible()
            }
            if (ticketsListingAdapter != null) {
                ticketsListingAdapter!!.setSearchResults(
                    ticketListData.results,
                    mTicketStatusConfig,
                    isTicketActionable
                )
            }
        } else {
            // Append path: with rows already accumulated and no search, refresh or sort in
            // progress, the adapter is given the whole accumulated list.
            if (ticketsViewModel.globalTicketList?.isNotEmpty() == true && isTicketSearched != true
                && !isPageToBeRefreshed && !isSortSelected
            ) {
                binding.apply {
                    rvUserTickets.visible()
                    tvNoDataSearch.gone()
                    tvNoDataName.gone()
                    tvNoData.gone()
                    layoutHeader.imgNotification.visible()
                }
                if (ticketsListingAdapter != null) {
                    ticketsListingAdapter!!.updateDataSet(
                        ticketsViewModel.globalTicketList,
                        mTicketStatusConfig,
                        isTicketActionable
                    )
                }
            } else if (ticketListData.results?.isNotEmpty() == true) {
                binding.apply {
                    rvUserTickets.visible()
                    tvNoDataSearch.gone()
                    tvNoDataName.gone()
                    tvNoData.gone()
                    layoutHeader.imgNotification.visible()
                }
                reInitTicketListing(ticketListData.results, mTicketStatusConfig, isTicketActionable)
            } else {
                binding.apply {
                    rvUserTickets.gone()
                    tvNoDataName.visible()
                    tvNoData.visible()
                    layoutHeader.imgNotification.gone()
                }
                if (isTicketSearched == true) {
                    binding.tvNoDataName.text =
                        resources.getString(R.string.oops_exclamation)
                    binding.tvNoData.text =
                        resources.getString(R.string.no_result_found)
                } else {
                    binding.apply {
                        tvNoDataName.text = ticketsViewModel.getName()
                        tvNoData.text =
                            resources.getString(R.string.no_tickets_found)
                    }
                }
            }
        }
    }

    /**
     * Change animations are turned off, so rows updated in place are redrawn without a cross-fade.
     */
    private fun initTicketsListingRV() {
        ticketsListingAdapter = TicketsListingAdapter(
            requireActivity(),
            this
        )
        binding.apply {
            rvUserTickets.adapter = ticketsListingAdapter
            rvUserTickets.layoutManager =
                LinearLayoutManager(requireActivity())
            (rvUserTickets.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun reInitTicketListing(
        list: List<DataX>?,
        mTicketStatusConfig: List<TicketStatusConfig>?,
        isTicketActionable: Boolean
    ) {
        // A new adapter replaces the old one, so earlier rows and search state are discarded
        // before the sorted or refreshed data is loaded.
        ticketsListingAdapter = TicketsListingAdapter(
            requireActivity(),
            this
        )
        binding.apply {
            rvUserTickets.adapter = ticketsListingAdapter
            rvUserTickets.layoutManager =
                LinearLayoutManager(requireActivity())
            (rvUserTickets.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        ticketsListingAdapter?.updateSortData(list, mTicketStatusConfig, isTicketActionable)
    }

    /**
     * Debounced search: once the trimmed text is longer than 2 characters, a request is scheduled
     * 500 ms after the last keystroke, and each new keystroke cancels the pending one. For
     * example, "AB" sends nothing and "ABC" sends one search.
     */
    private fun initSearch() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            // The handler is bound to the thread that builds this watcher, the main thread, so the
            // delayed search runs on the UI thread.
            private val handler = Handler()
            private var apiCallRunnable: Runnable? = null

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // p1 is the start index of the edit; only an edit that does not start at index 0
                // marks the data as stale.
                if (p1 != 0) isApiDataFetched = false

                // If user clears search while ticket is already searched
                if (p0?.isEmpty() == true && isTicketAlreadySearched) {
                    isTicketAlreadySearched = false
                    ticketsListingAdapter?.clearSearchResults(ticketsViewModel.globalTicketList)
                    binding.tvNoDataSearch.visibility = View.GONE

                    if (ticketsViewModel.globalTicketList.isNullOrEmpty()) {
                        binding.tvNoDataName.text = ticketsViewModel.getName()
                        binding.tvNoData.text = resources.getString(R.string.no_data_found)
                    } else {
                        binding.tvNoDataName.visibility = View.GONE
                        binding.tvNoData.visibility = View.GONE
                        binding.rvUserTickets.visibility = View.VISIBLE
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                if (binding.etSearch.text.toString().trim().length > 2) {
                    // Remove previous pending search task
                    apiCallRunnable?.let { handler.removeCallbacks(it) }

                    apiCallRunnable = Runnable {
                        isTicketAlreadySearched = true
                        isTicketSearched = true
                        ticketsViewModel.currentTicketPage = 0

                        // The term is stored in the shared searchObject, so later paging and
                        // refreshes keep searching until it is cleared.
                        searchObject.put("id", binding.etSearch.text?.trim())

                        val jsonObject = JSONObject()
                        filterObject?.let { jsonObject.put(AppConstants.Tickets.filter, it) }
                        selectedSortStr?.let { jsonObject.put("sortBy", selectedSortStr) }
                        jsonObject.put("searchFilter", searchObject)
                        jsonObject.put("numberOfRecords", 10)
                        jsonObject.put("currentPage", ticketsViewModel.currentTicketPage)

                        if (!isApiDataFetched) {
                            searchTickets(jsonObject)
                        }
                    }

                    // Wait for 500ms, cancel if user types again (debouncing)
                    apiCallRunnable?.let { handler.postDelayed(it, 500) }
                } else {
                    // Emptying the field after a search drops the term and reloads page 0 of the
                    // full list with the current sort and filter.
                    if (p0.isNullOrEmpty() && isTicketSearched == true) {
                        isTicketSearched = null
                        searchObject = JSONObject()

                        val jsonObject = JSONObject()
                        ticketsViewModel.currentTicketPage = 0

                        selectedSortStr?.let { jsonObject.put("sortBy", selectedSortStr) }
                        filterObject?.let { jsonObject.put(AppConstants.Tickets.filter, it) }

                        jsonObject.put("numberOfRecords", 10)
                        jsonObject.put("currentPage", ticketsViewModel.currentTicketPage)

                        ticketsViewModel.globalTicketList?.clear()
                        getTicketListing(jsonObject)
                    }

                    // Reset search field UI
                    binding.etSearch.setBackgroundResource(R.drawable.edittext_rounded_background)
                    binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.search_icon_disabled_drawable_bg
                        ),
                        null,
                        null,
                        null
                    )
                }

                // Runs after either branch, so 1 or 2 typed characters still get the dark
                // background and the clear icon.
                if (binding.etSearch.text?.isNotEmpty() == true) {
                    binding.etSearch.setBackgroundResource(R.drawable.edittext_rounded_background_dark)
                    binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.search_icon_drawable_bg
                        ),
                        null,
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_cross_icon_black
                        ),
                        null
                    )
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // Tapping the clear icon at the right end resets the search and reloads the full list
        binding.etSearch.setOnTouchListener(OnTouchListener setOnTouchListener@{ _: View?, me: MotionEvent ->
            if (me.action == MotionEvent.ACTION_DOWN) {
                if (binding.etSearch.compoundDrawables[2] != null) {
                    // Hit test for the right-hand clear icon: right minus left is the view width,
                    // and the tap counts when x lies within the icon's width from that edge. For
                    // example, a 300 px field with a 40 px icon accepts x at or above 260.
                    if (me.x >= binding.etSearch.right - binding.etSearch.left - binding.etSearch.compoundDrawables[2].bounds.width()) {
                        if (binding.etSearch.text?.isNotEmpty() == true) {
                            isTicketSearched = null
                            searchObject = JSONObject()

                            val jsonObject = JSONObject()
                            ticketsViewModel.currentTicketPage = 0

                            selectedSortStr?.let {
                                jsonObject.put("sortBy", selectedSortStr)
                            }

                            filterObject?.let {
                                jsonObject.put(AppConstants.Tickets.filter, filterObject)
                            }

                            jsonObject.put("numberOfRecords", 10)
                            jsonObject.put("currentPage", ticketsViewModel.currentTicketPage)

                            ticketsViewModel.globalTicketList?.clear()
                            getTicketListing(jsonObject)

                            binding.etSearch.setText("")

                            binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.search_icon_disabled_drawable_bg
                                ),
                                null,
                                null,
                                null
                            )

                            // Consuming the touch stops the EditText from moving the cursor or
                            // opening the keyboard for this tap.
                            return@setOnTouchListener true
                        }
                    }
                }
            }

            return@setOnTouchListener false
        })
    }

    /** Method to get data and call api */
    private fun getData() {
        // Chooses the first request from the navigation arguments: a ticket status JSON from home,
        // a raw filter JSON string, or a parcelled Filter. With no arguments a plain first page is
        // requested; with arguments but none of these keys, nothing is requested here.
        arguments?.let { args ->
            if (args.containsKey(AppConstants.Tickets.ticketStatus)) {
                var filterSlug = JSONArray()
                ticketsViewModel.ticketStatus = 
                    args.getString(AppConstants.Tickets.ticketStatus)
                
                val body = JSONObject()
                val statusFilter = ticketsViewModel.ticketStatus
                if (statusFilter != null) {
                    filterObject = JSONObject(statusFilter)
                    if (filterObject!!.length() > 0) {
                        val statusArray = filterObject?.getJSONArray("statusSlug")
                        filterSlug = statusArray!!
                        (requireActivity() as MainActivity2).ticketsSelectedStatusFilterArray
                            .add(statusArray.getString(0))
                        (requireActivity() as MainActivity2).ticketsSelectedStatusCount = 
                            (requireActivity() as MainActivity2).ticketsSelectedStatusFilterArray.size
                        
                        body.put(AppConstants.Tickets.filter, filterObject)
                    }
                }

                // The status name is kept so the filter screen can preselect it and so the slug
                // can be added back after the filter is rebuilt.
                if (args.containsKey("selectedStatusName")) {
                    selectedStatusName = args.getString("selectedStatusName")
                }

                if (args.containsKey("filter")) {
                    // Put with putParcelableArrayList, so it is read back as a list.
                    val categorySelected: ArrayList<FilterCategory>? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            args.getParcelableArrayList("categorySelected", FilterCategory::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            args.getParcelableArrayList("categorySelected")
                        }
                    @Suppress("UNCHECKED_CAST")
                    val listSelected = categorySelected as? ArrayList<FilterCategory>

                    // Handle Date filter
                    val mainActivity2 = requireActivity() as? MainActivity2
                    val selectedStartDate = mainActivity2?.selectedStartDateValue
                    val selectedEndDate = mainActivity2?.selectedEndDateValue
                    // Only a complete date range adds a "Date" category. It is appended to the
                    // passed selection, or becomes a one-item list when no selection was passed.
                    if (selectedStartDate != null && selectedEndDate != null) {
                        val categoryDate = FilterCategory(
                            name = "Date",
                            items = emptyList(),
                            bookingStartDate = CommonUtils.convertFromMillis(selectedStartDate),
                            bookingEndDate = CommonUtils.convertFromMillis(selectedEndDate)
                        )

                        if (listSelected == null) {
                            val newList = arrayListOf(categoryDate)
                            ticketsViewModel.selectedCategory = newList
                        } else {
                            listSelected.add(categoryDate)
                            ticketsViewModel.selectedCategory = listSelected
                        }
                    } else {
                        ticketsViewModel.selectedCategory = listSelected
                    }

                    val filterBody = JSONObject()
                    if (selectedSortStr != null) {
                        filterBody.put("sortBy", selectedSortStr)
                    }

                    val filter: Filter? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            args.getParcelable(
                                "filter",
                                Filter::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            args.getParcelable("filter")
                        }

                    // A date-only Filter is applied first. When a parcelled filter is also
                    // present, it is applied afterwards with the same dates, and that later call
                    // is the one that sets the final view-model filter.
                    if (selectedStartDate != null && selectedEndDate != null) {
                        ticketsViewModel.updateByFilter(
                            Filter().apply {
                                this.bookingDate =
                                    BookingDate(startDate = selectedStartDate, endDate = selectedEndDate)
                            })
                    }

                    if (filter != null) {
                        // The argument is removed so that recreating the view does not apply the
                        // same filter again.
                        arguments?.remove("filter")
                        if (selectedStartDate != null && selectedEndDate != null) {
                            filter.bookingDate =
                                BookingDate(startDate = selectedStartDate, endDate = selectedEndDate)
                        }
                        ticketsViewModel.updateByFilter(filter)
                        filterObject = ticketsViewModel.filter.toNonNullMap()
                        // The rebuilt filter object is given back the status slug array from the
                        // ticket-status argument, so the status and the other filters are sent
                        // together.
                        if (selectedStatusName != null) {
                            filterObject!!.put("statusSlug", filterSlug)
                        }
                        if (filterObject!!.length() > 0) {
                            filterBody.put(AppConstants.Tickets.filter, filterObject)
                        }

                        body.put(AppConstants.Tickets.filter, filterObject)
                    }
                    (requireActivity() as MainActivity2).isFilterAppliedForTicketListing = 
                        filterObject?.length() != 0
                    
                    if ((requireActivity() as MainActivity2).isFilterAppliedForTicketListing == true && !AppConstants.Tickets.TICKET_FILTER_RESET) {
                        binding.layoutHeader.cvFilterDot.visibility = View.VISIBLE
                    } else {
                        binding.layoutHeader.cvFilterDot.visibility = View.GONE
                    }
                }


                // The ticket-status path always ends with the dot visible, overriding the hide
                // decision above. Its body carries only the filter, with no paging keys.
                binding.layoutHeader.cvFilterDot.visibility = View.VISIBLE
                // Removing the key makes the status argument take effect once only.
                arguments?.remove(AppConstants.Tickets.ticketStatus)
                getTicketListing(body)
            } else if (args.containsKey("ticketFilterJSON")) {
                val ticketFilterJSON = args.getString("ticketFilterJSON")
                ticketFilterJSON?.let { filterObject = JSONObject(it) }
                val body = JSONObject()
                if (selectedSortStr != null) {
                    body.put("sortBy", selectedSortStr)
                }
                if (filterObject != null) {
                    if (filterObject!!.length() > 0) {
                        body.put(AppConstants.Tickets.filter, filterObject)
                    }
                }
                body.put("numberOfRecords", 10)
                body.put("currentPage", ticketsViewModel.currentTicketPage)
                getTicketListing(body)
            } else if (args.containsKey("ticketsFilter")) {

                // Same category and date handling as the ticket-status path, but here the parcel
                // comes under "ticketsFilter" and no status slug is added back.
                val categorySelected: ArrayList<FilterCategory>? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelableArrayList("categorySelected", FilterCategory::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelableArrayList("categorySelected")
                    }
                @Suppress("UNCHECKED_CAST")
                val listSelected = categorySelected as? ArrayList<FilterCategory>

                // Handle Date filter
                val mainActivity2 = requireActivity() as? MainActivity2
                val selectedStartDate = mainActivity2?.selectedStartDateValue
                val selectedEndDate = mainActivity2?.selectedEndDateValue
                if (selectedStartDate != null && selectedEndDate != null) {
                    val categoryDate = FilterCategory(
                        name = "Date",
                        items = emptyList(),
                        bookingStartDate = CommonUtils.convertFromMillis(selectedStartDate),
                        bookingEndDate = CommonUtils.convertFromMillis(selectedEndDate)
                    )

                    if (listSelected == null) {
                        val newList = arrayListOf(categoryDate)
                        ticketsViewModel.selectedCategory = newList
                    } else {
                        listSelected.add(categoryDate)
                        ticketsViewModel.selectedCategory = listSelected
                    }
                } else {
                    ticketsViewModel.selectedCategory = listSelected
                }

                val body = JSONObject()
                if (selectedSortStr != null) {
                    body.put("sortBy", selectedSortStr)
                }
                val filter: Filter? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable(
                            "ticketsFilter",
                            Filter::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable("ticketsFilter")
                    }

                if (selectedStartDate != null && selectedEndDate != null) {
                    ticketsViewModel.updateByFilter(
                        Filter().apply {
                            this.bookingDate =
                                BookingDate(startDate = selectedStartDate, endDate = selectedEndDate)
                        })
                }

                if (filter != null) {
                    arguments?.remove("ticketsFilter")
                    if (selectedStartDate != null && selectedEndDate != null) {
                        filter.bookingDate =
                            BookingDate(startDate = selectedStartDate, endDate = selectedEndDate)
                    }
                    ticketsViewModel.updateByFilter(filter)
                    filterObject = ticketsViewModel.filter.toNonNullMap()
                    if (filterObject!!.length() > 0) {
                        body.put(AppConstants.Tickets.filter, filterObject)
                    }
                }
                (requireActivity() as MainActivity2).isFilterAppliedForTicketListing = filterObject?.length() != 0
                if ((requireActivity() as MainActivity2).isFilterAppliedForTicketListing == true && !AppConstants.Tickets.TICKET_FILTER_RESET) {
                    binding.layoutHeader.cvFilterDot.visibility = View.VISIBLE
                } else {
                    binding.layoutHeader.cvFilterDot.visibility = View.GONE
                }
                body.put("numberOfRecords", 10)
                body.put("currentPage", ticketsViewModel.currentTicketPage)
                getTicketListing(body)
            }
        } ?: run {
            // With no arguments, page 0 (or the current page) is requested using whatever sort and
            // filter the fragment already holds.
            val body = JSONObject()
            if (selectedSortStr != null) {
                body.put("sortBy", selectedSortStr)
            }
            if (filterObject != null) {
                if (filterObject!!.length() > 0) {
                    body.put(AppConstants.Tickets.filter, filterObject)
                }
            }
            body.put("numberOfRecords", 10)
            body.put("currentPage", ticketsViewModel.currentTicketPage)
            getTicketListing(body)
        }
    }

    private fun getNavStackData() {
        // Watches keys that other screens write into this entry's saved-state handle. Each handler
        // removes its key after acting, so a result is handled once rather than replayed when the
        // view is recreated.
        val navController = findNavController()
        try {
            navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                savedStateHandle.getLiveData<String>("ticketFilterJSON")
                    .observe(viewLifecycleOwner, Observer<String> { filterJson ->
                        AppConstants.loge(
                            "filterJSON1",
                            "$filterJson"
                        )
                        // A non-empty filter JSON from a child screen triggers a request at once
                        // and becomes filterObject for later paging.
                        if (!filterJson.isNullOrEmpty()) {
                            val jsonObject = JSONObject(filterJson)
                            if (jsonObject.length() > 0) {
                                val searchObject = JSONObject()
                                if (searchObject.length() > 0) {
                                    searchObject.put(
                                        "searchFilter",
                                        searchObject
                                    )
                                }

                                searchObject.put(AppConstants.Tickets.filter, jsonObject)
                                // org.json removes a key when put is given null, so with no sort
                                // chosen the body carries no "sortBy" at all.
                                searchObject.put(
                                    "sortBy",
                                    selectedSortStr
                                )
                                searchObject.put(
                                    "numberOfRecords",
                                    10
                                )
                                searchObject.put(
                                    "currentPage",
                                    ticketsViewModel.currentTicketPage
                                )

                                AppConstants.loge("filterJSON", "$searchObject")
                                getTicketListing(searchObject)
                            }
                            filterObject = jsonObject
                            savedStateHandle.remove<String>("ticketFilterJSON")
                        }
                    })

                savedStateHandle.getLiveData<Boolean>(AppConstants.TicketFilterData.isFilterDataChanged)
                    .observe(viewLifecycleOwner, Observer<Boolean> { filterDataChanged ->
                        AppConstants.loge(
                            "filterDataChanged",
                            "$filterDataChanged"
                        )
                        if (filterDataChanged) {
                            isFilterDataChanged = filterDataChanged
                            savedStateHandle.remove<Boolean>(AppConstants.TicketFilterData.isFilterDataChanged)
                        }
                    })

                savedStateHandle.getLiveData<Boolean>("IS_TICKET_COMMENT_ADDED")
                    .observe(viewLifecycleOwner, Observer<Boolean> { isCommentAdded ->
                        if (isCommentAdded) {
                            isPageToBeRefreshed = true
                            savedStateHandle.remove<Boolean>("IS_TICKET_COMMENT_ADDED")
                        }
                    })

                savedStateHandle.getLiveData<Boolean>("isTransferredTicket")
                    .observe(viewLifecycleOwner, Observer<Boolean> {
                        // No action is taken for this flag
                    })
                savedStateHandle.getLiveData<Boolean>("IS_PAGE_REFRESH")
                    .observe(viewLifecycleOwner, Observer<Boolean> { isPageRefresh ->
                        if (isPageRefresh) {
                            // The flag comes from the ticket view screen. Setting
                            // isStatusApiCalled to true is part of the reset before the reload.
                            AppConstants.loge(
                                "IS_PAGE_REFRESH from Viewticket",
                                "$isPageRefresh"
                            )
                            // A refresh resets paging, counts and cached lists, then fetches page 0
                            // with the current sort, filter and search.
                            ticketsViewModel.currentTicketPage = 0
                            ticketsViewModel.totalCountOfTicketList = 0
                            ticketsViewModel.globalTicketList?.clear()
                            ticketsViewModel.globalStatusList?.clear()
                            ticketsViewModel.isStatusApiCalled = true
                            savedStateHandle.remove<Boolean>("IS_PAGE_REFRESH")
                            callRefreshPage()
                        }
                    })

                savedStateHandle.getLiveData<Filter>("ticketsFilter").observe(
                    viewLifecycleOwner
                ) {
                    // A Filter from the filter screen replaces the current one. The progress
                    // dialog appears only when it differs from the current Filter by equals, while
                    // the request is sent in every case. The status from home is dropped, and
                    // isFilterApplied makes the next response replace the list.
                    it?.let {
                        if (it != ticketsViewModel.filter) {
                            showProgress()

                        }
                        selectedStatusName = null
                        ticketsViewModel.updateByFilter(it)
                        isPageToBeRefreshed = true

                        ticketsViewModel.globalTicketList?.clear()
                        ticketsViewModel.ticketStatus = null
                        isFilterApplied = true
                        binding.tvNoDataSearch.isVisible = false
                        (requireActivity() as MainActivity2).isFilterAppliedForTicketListing =
                            ticketsViewModel.filter.toNonNullMap(
                                ticketsViewModel.globalStatusList
                            ).length() != 0

                        if ((requireActivity() as MainActivity2).isFilterAppliedForTicketListing == true && !AppConstants.Tickets.TICKET_FILTER_RESET)
                            binding.layoutHeader.cvFilterDot.visibility = View.VISIBLE
                        else binding.layoutHeader.cvFilterDot.visibility = View.GONE
                        val object1 = ticketsViewModel.filter.toNonNullMap(
                            ticketsViewModel.globalStatusList
                        )

                        // An empty filter map is stored as null, so builders that check for null
                        // leave the filter key out.
                        filterObject = if (object1.length() > 0) object1 else null

                        ticketsViewModel.currentTicketPage = 0
                        val jsonObject = JSONObject()

                        if (searchObject.length() > 0) {
                            jsonObject.put(
                                "searchFilter",
                                searchObject
                            )
                        }

                        if (selectedSortStr != null) jsonObject.put(
                            "sortBy",
                            selectedSortStr
                        )
                        if (filterObject != null) {
                            if (filterObject?.length() != 0)
                                jsonObject.put(AppConstants.Tickets.filter, filterObject)
                        }
                        jsonObject.put("numberOfRecords", 10)
                        jsonObject.put(
                            "currentPage",
                            ticketsViewModel.currentTicketPage
                        )
                        getTicketListing(jsonObject)
                    }


                }
                savedStateHandle.remove<Filter>("ticketsFilter")
                // The filter screen's category selection replaces the view model's copy, so the
                // next visit to the filter screen starts from it.
                savedStateHandle.getLiveData<List<FilterCategory>>("categorySelected").observe(
                    viewLifecycleOwner
                ) {
                    it?.let {
                        ticketsViewModel.selectedCategory = it
                    }
                }
                savedStateHandle.remove<List<FilterCategory>>("categorySelected")

            } ?: getData()
        } catch (E: Exception) {
            AppConstants.loge("TAG", "ERROR: " + E.message)

        }

    }


    private fun setPopUp(sortByDataList: List<SortByData>, sortBy: String?) {
        // setting popup up using builder
        balloon = Balloon.Builder(requireContext())
            .setLayout(R.layout.sort_ticket_list_popup)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.65f)
            .setWidthRatio(0.5f)
            .setCornerRadius(10f)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.background_light_dim)
            .setOverlayPaddingColorResource(R.color.background_light_dim)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.digi_text_40))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setOverlayShape(BalloonOverlayCircle(0f))
            .setLifecycleOwner(viewLifecycleOwner)
            .build()


        // Set content
        val rv =
            balloon!!.getContentView().findViewById<RecyclerView>(R.id.rv_ticket_popup)
        rv.layoutManager = LinearLayoutManager(requireContext())
        popupAdapter = TicketListingSortPopupAdapter(sortByDataList, sortBy)
        rv.adapter = popupAdapter
        // Picking a sort clears the list and asks for page 0 with the new sort and current filter;
        // this body carries no search filter. isSortSelected makes setData rebuild the adapter
        // from the response.
        popupAdapter?.setTicketSortClickListener {
            balloon?.dismiss()
            selectedSortStr = it
            ticketsViewModel.currentTicketPage = 0


            val jsonObject = JSONObject()
            if (selectedSortStr != null) jsonObject.put(
                "sortBy",
                selectedSortStr
            )
            if (filterObject != null) {
                jsonObject.put(AppConstants.Tickets.filter, filterObject)
            }
            jsonObject.put(
                "numberOfRecords",
                10
            )
            jsonObject.put("currentPage", ticketsViewModel.currentTicketPage)
            ticketsViewModel.globalTicketList?.clear()
            isSortSelected = true
            getTicketListing(jsonObject)

        }
        // Show tooltip
        balloon?.showAlignBottom(binding.layoutHeader.imgNotification, 0, 0)
    }

    private fun searchTickets(jsonObject: JSONObject?) {
        // A null body sends nothing; otherwise it makes the same view-model call as
        // getTicketListing.
        jsonObject?.let {
            ticketsViewModel.getTicketListingData(it)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setEditCounter() {
        // Keeps a remaining-character counter for the comment box: 1000 minus the current length,
        // so 250 typed characters show 750. The background also switches between the empty and
        // filled styles.
        addCommentDialogBinding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty())
                    addCommentDialogBinding.etDescription.setBackgroundResource(R.drawable.edittext_bg_white_outlined)
                else
                    addCommentDialogBinding.etDescription.setBackgroundResource(R.drawable.edittext_rounded_white_dark_bg)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (addCommentDialogBinding.etDescription.text.toString().isNotEmpty())
                    addCommentDialogBinding.tvcounter.text =
                        (1000 - addCommentDialogBinding.etDescription.text.toString().length).toString()
                else
                    addCommentDialogBinding.tvcounter.text = getString(R.string.thousand)
            }
        })
    }

    /**
     *   Pdf Stuff
     */
    @Throws(IOException::class)
    private fun handleSelectedPDF(uri: Uri?): String {
        // Document URIs are copied into a new temporary .pdf in the cache directory, and that
        // file's path is returned. Other URIs return their path component, and a null URI returns
        // an empty string, which callers skip. Each call creates a new file, so duplicates are
        // detected by URI rather than by path.
        var fileName = ""
        if (uri != null) {
            if (DocumentsContract.isDocumentUri(requireActivity(), uri)) {
                val inputStream = requireActivity().contentResolver.openInputStream(uri)
                val tempFile = File.createTempFile("temp", ".pdf", requireContext().cacheDir)
                inputStream?.use { input ->
                    tempFile.outputStream().use { outputStream ->
                        input.copyTo(outputStream)
                    }
                }
                inputStream?.close()
                fileName = tempFile.absolutePath
            } else {
                fileName = uri.path ?: ""
            }
        }
        return fileName
    }
    fun selectPDF() {
        // Opens the system document picker for PDFs with multi-select allowed. The result goes to
        // resultLauncher, and nothing happens if the launcher has not been registered.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        resultLauncher?.launch(intent)
    }
    /**
     * Registers the document result handler, which handles two result shapes: clipData when
     * several files come back, and data alone for a single file.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun initTicketPdfLauncher() {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.data != null) {
                try {
                    // Get the Uri of the selected file
                    val uri = result.data!!.data
                    var duplicatePDFFound = false
                    val tempList = java.util.ArrayList<ImageListModel>()
                    if (result.data!!.clipData != null)
                    {
                        val count = result.data!!.clipData!!.itemCount
                        var currentItem = 0
                        while (currentItem < count) {
                            val imageUri = result.data!!.clipData!!.getItemAt(currentItem).uri
                            val path = handleSelectedPDF(imageUri)
                            if (path.isNotEmpty()) {
                                val file = File(path)
                                val fileSize = file.length()

                                // A duplicate URI stops the loop and rejects the whole batch, so
                                // no file from it is added.
                                val pdfAlreadyExists = uploadImageList.any { it.uriData == imageUri }
                                if (!pdfAlreadyExists) {
                                    val imageListModel = ImageListModel(path, "", "otherDocuments/NOC", fileSize = fileSize, uriData = imageUri)
                                    tempList.add(imageListModel)
                                } else {
                                    duplicatePDFFound=true
                                    break
                                }
                            }
                            currentItem += 1
                        }

                        if (duplicatePDFFound) {
                            binding.root.showToastStr(
                                resources.getString(R.string.same_pdf_selected)
                            )
                        } else {
                            // The count check is strict: 2 attached plus 2 picked (4) passes,
                            // while 3 plus 2 (5) is refused with the file-count message.
                            if (uploadImageList.size + tempList.size < MAX_FILE_SELECTION) {

                                val prevSizeOfImages = uploadImageList.sumOf { it.fileSize }
                                val newSizeOfImages = tempList.sumOf { it.fileSize }
                                val totalSizeNow = prevSizeOfImages + newSizeOfImages

                                // The 5 MiB cap (5 * 1024 * 1024 = 5,242,880 bytes) covers the
                                // sum of every attached file, not each file alone. If the batch
                                // would pass it, none of the batch is added.
                                if (totalSizeNow > MAX_FILE_SIZE_BYTES) {
                                    binding.root.showToastStr(
                                        resources.getString(R.string.max_file_size_limit)
                                    )
                                } else {
                                    // One placeholder Image per accepted PDF keeps imageList the
                                    // same length as uploadImageList.
                                    tempList.forEach { _ ->
                                        imageList.add(Image(Uri.parse(""), "", 0, ""))
                                    }
                                    uploadImageList.addAll(tempList)
                                }
                            } else {
                                binding.root.showToastStr(
                                    getString(
                                        R.string.max_files_allowed,
                                        MAX_FILE_SELECTION
                                    )
                                )
                            }
                        }

                        if (uploadImageList.size == MAX_FILE_SELECTION) {
                            addCommentDialogBinding.tvAddMore.visibility = View.GONE
                        } else if (uploadImageList.isNotEmpty()) {
                            addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
                        }

                        if (uploadImageList.size > 0) setImageAdapter(uploadImageList)
                    }
                    else{
                        // Single file: it is refused when the list is already full, when its URI
                        // is already attached, or when it would push the combined size past the
                        // limit.
                        if (uploadImageList.size < MAX_FILE_SELECTION) {
                            if (uri != null) {
                                val path = handleSelectedPDF(uri)
                                if (path.isNotEmpty()) {
                                    val file = File(path)
                                    val fileSize = file.length()

                                    val prevSizeOfImages = uploadImageList.sumOf { it.fileSize }

                                    val pdfAlreadyExists = uploadImageList.any { it.uriData == uri }
                                    if (!pdfAlreadyExists) {
                                        val totalSizeNow = prevSizeOfImages + fileSize
                                        if (totalSizeNow > MAX_FILE_SIZE_BYTES) {
                                            binding.root.showToastStr(
                                                resources.getString(R.string.max_file_size_limit)
                                            )
                                        } else {
                                            imageList.add(Image(Uri.parse(""), "", 0, ""))
                                            uploadImageList.add(ImageListModel(path, "", "ticket", fileSize = fileSize, uriData = uri))
                                        }
                                    } else {
                                        binding.root.showToastStr(resources.getString(R.string.same_pdf_selected) )
                                    }
                                }
                            }
                            if (uploadImageList.size > 0) setImageAdapter(uploadImageList)
                        } else {
                            binding.root.showToastStr(
                                getString(
                                    R.string.max_files_allowed,
                                    MAX_FILE_SELECTION
                                )
                            )
                        }

                        if (uploadImageList.size == MAX_FILE_SELECTION) {
                            addCommentDialogBinding.tvAddMore.visibility = View.GONE
                        } else if (uploadImageList.isNotEmpty()) {
                            addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Builds and shows the add-comment / update-status bottom sheet: it inflates the layout,
    // wires the buttons and spinner, and submits the comment.
    // Members used here but declared elsewhere in the fragment:
    //   val ticketsViewModel: TicketsViewModel
    //   var dialog: BottomSheetDialog
    //   fun setAdapter(adapter: ImageListAdapter)
    //   private fun setEditCounter()
    //   private fun setUpUpdateTicketStatusData(ticketDetailData: DataX?)
    //   private fun setUpAddCommentServiceData(ticketDataObj: DataX?)
    private fun showAddCommentDialog(type: String?, item: DataX?) {
        // The type and ticket are stored in fields because the upload observer must send the
        // follow-up request after this method has returned. A new dialog and binding are created
        // on each call.
        mIsUpdateStatus = type
        mTicketData = item
        dialog = BottomSheetDialog(requireActivity())
        dialog.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        addCommentDialogBinding =
            BottomDialogAddCommentBinding.inflate(layoutInflater)
        dialog.setCancelable(true)
        // Back and the dialog's cross close it, but a tap outside does not. The dismiss listener
        // empties both attachment lists, while only the cross button also deletes the files.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setDismissWithAnimation(true)
        dialog.setContentView(addCommentDialogBinding.root)


        dialog.setOnDismissListener {
            uploadImageList.clear()
            imageList.clear()
        }
        setEditCounter()

        addCommentDialogBinding.etDescription.imeOptions = EditorInfo.IME_ACTION_DONE
        addCommentDialogBinding.etDescription.requestFocus()
        // The description limit of 1000 matches the remaining-character counter in setEditCounter.
        addCommentDialogBinding.etDescription.disableSpaceAndEnterBeforeFirstLine(1000)

        // ticketTemplate stays empty until a listing response brings templates.
        if (this.ticketTemplate.isNotEmpty()) {
            addCommentDialogBinding.tvAddTemplate.visibility = View.VISIBLE
        }
        // After setContentView the root's parent is the sheet container, so its behavior can be
        // fetched and the sheet opened fully expanded.
        val bottomSheetInternal = addCommentDialogBinding.root.parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetInternal)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Give the bottom sheet container a rounded-corner background
        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            val bottomSheetDialog =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            bottomSheetDialog!!.setBackgroundResource(R.drawable.dialog_bottomsheet_rounded_bg)
        }

        // A non-null type turns the sheet into a status update; the status spinner appears only
        // for actionable lists.
        if (type != null){
            addCommentDialogBinding.txtMainTitle.text = resources.getString(R.string.update_status)
            addCommentDialogBinding.btnSubmit.text = resources.getString(R.string.submit)

            if (isTicketActionable) {
                addCommentDialogBinding.spTicketStatusSelection.visibility = View.VISIBLE
                addCommentDialogBinding.tvSelectStatus.visibility =
                    View.VISIBLE

                addCommentDialogBinding.vwDummySpace.visibility = View.VISIBLE
            }
        } else {
            addCommentDialogBinding.txtMainTitle.text = resources.getString(R.string.add_comment)
            addCommentDialogBinding.btnSubmit.text = resources.getString(R.string.submit)
            addCommentDialogBinding.spTicketStatusSelection.visibility = View.GONE
            addCommentDialogBinding.tvSelectStatus.visibility = View.GONE

            addCommentDialogBinding.vwDummySpace.visibility = View.GONE
        }

        // The spinner is filled from statusConfigArr as last set by an update or transfer action,
        // with the first entry preselected. With an empty array, the earlier spinner selection and
        // statusSelectedData are left as they were.
        statusConfigArr?.let {
            if (it.isNotEmpty()) {
                statusSelectedData = it[0] as SortByData
                val adapter = SelectTicketStatusAdapter(requireActivity(), it, 0)
                addCommentDialogBinding.spTicketStatusSelection.adapter = adapter
                addCommentDialogBinding.spTicketStatusSelection.isEnabled = true
            }
        }

        // The cross button deletes any attached files before clearing the lists and closing the
        // dialog.
        addCommentDialogBinding.imgCross.setOnClickListener {
            if (uploadImageList.isNotEmpty()) {
                deleteImagesInBackground(uploadImageList)
            }
            uploadImageList.clear()
            imageList.clear()
            dialog.dismiss()
        }

        // Both upload links open the same source chooser, with different listeners for a first
        // upload and for adding more.
        addCommentDialogBinding.txtUpload.setOnClickListener {
            val s: String = addCommentDialogBinding.txtMainTitle.text.toString()
            val documentChooseBottomSheet =
                UploadDocumentChooserBottomSheet(s, DocumentUploadItemClickListener(this))
            documentChooseBottomSheet.show(
                parentFragmentManager,
                documentChooseBottomSheet.tag
            )
        }

        addCommentDialogBinding.tvAddMore.setOnClickListener {
            val s: String = addCommentDialogBinding.txtMainTitle.text.toString()
            val documentChooseBottomSheet =
                UploadDocumentChooserBottomSheet(s, AddMoreDocumentItemClickListener(this))
            documentChooseBottomSheet.show(
                parentFragmentManager,
                documentChooseBottomSheet.tag
            )
        }

        addCommentDialogBinding.tvAddTemplate.setOnClickListener {
            val sheet = TicketCommentTemplateBottomSheet(ticketTemplate, TicketTemplateClickListener(this))
            sheet.show(parentFragmentManager, sheet.tag)
        }

        addCommentDialogBinding.spTicketStatusSelection.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (statusConfigArr?.isNotEmpty() == true)
                        statusSelectedData = statusConfigArr!![position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        // A blank comment is refused. With attachments, upload URLs are requested for the ticket
        // under "ticketComment", and the observers carry on; without attachments, the status
        // update or comment is sent at once.
        addCommentDialogBinding.btnSubmit.setOnClickListener {
            if (addCommentDialogBinding.etDescription.text.toString().trim().isNotEmpty()) {
                if (type != null) {
                    if (uploadImageList.size > 0) {
                        ticketsViewModel.getUploadUrlsForDocDynamic(uploadImageList,
                            "ticketComment", item?.id.toString())
                    }
                    else {
                        setUpUpdateTicketStatusData(item)
                    }
                } else {
                    if (uploadImageList.size > 0) {
                        ticketsViewModel.getUploadUrlsForDocDynamic(uploadImageList,
                            "ticketComment", item?.id.toString())
                    }
                    else {
                        setUpAddCommentServiceData(item)
                    }
                }
            } else {
                addCommentDialogBinding.root.showToastNormal("Please enter comment")
            }
        }
        dialog.show()
    }

    private fun setUpUpdateTicketStatusData(ticketDetailData: DataX?) {
        // Builds the status-update body with the ticket id, the comment and the chosen status
        // slug. The comment has trailing whitespace trimmed and its first character capitalised,
        // so "  fixed  " becomes "  fixed".
        val ticketObj = JSONObject()
        val formDataObj = JSONObject()
        if (ticketDetailData?.societyName != null) {
            formDataObj.put(
                "societyName",
                ticketDetailData.societyName
            )
        }
        if (ticketDetailData?.customerId != null) {
            formDataObj.put(
                "customerId",
                ticketDetailData.customerId?.toInt()
            )
        }
        if (ticketDetailData?.wingName != null) {
            formDataObj.put("wingName", ticketDetailData.wingName)
        }
        formDataObj.put("propertyId", ticketDetailData?.propertyId)
        formDataObj.put("residentType", ticketDetailData?.userType)
        formDataObj.put("flatNum", ticketDetailData?.flatNum)

        // Updating Description
        val description =
            addCommentDialogBinding.etDescription.text.toString().trimEnd().capitalizeFirstCharacter()

        ticketObj.put("id", ticketDetailData?.id)
        ticketObj.put("comment", description)

        if (statusSelectedData != null) {
            ticketObj.put(
                "statusSlug",
                statusSelectedData?.slug
            )
        }

        val capturedImageListArray = JSONArray()
        if (uploadImageList.isNotEmpty()) {
            // Uploaded file names are read from the upload-URL response still held in the view
            // model, so they are the names returned with those URLs, not local paths.
            val imageUrlsToUpload =
                ticketsViewModel.urlsForDocumentUploadLiveData.value as Resource<UploadUrlModel>?
            imageUrlsToUpload?.data?.data?.forEach {
                capturedImageListArray.put(it.fileName)
            }
        }

        // The request is sent only when the ticket has an id; otherwise nothing happens.
        if (ticketDetailData?.id != null) {
            ticketsViewModel.updateTicketStatus(
                ticketDetailData.id?.toInt()!!,
                ticketObj,
                capturedImageListArray
            )
        }
    }

    private fun setUpAddCommentServiceData(ticketDataObj: DataX?) {
        // Line breaks are removed outright without a space, so "done\nnow" is sent as "donenow". A
        // missing ticket or id shows a support message instead of sending.
        if (ticketDataObj != null) {
            val rc = JSONObject()
            // Removing New Lines from Description
            val description = addCommentDialogBinding.etDescription.text.toString().replace("\n", "")

            rc.put("id", ticketDataObj.id)
            rc.put("comment", description)


            val capturedImageListArray = JSONArray()
            if (uploadImageList.isNotEmpty()) {
                val imageUrlsToUpload =
                    ticketsViewModel.urlsForDocumentUploadLiveData.value as Resource<UploadUrlModel>?
                imageUrlsToUpload?.data?.data?.forEach {
                    capturedImageListArray.put(it.fileName)
                }
            }

            if (ticketDataObj.id != null) {
                ticketsViewModel.addCommentToTickets(ticketDataObj.id.toString(), rc, capturedImageListArray)

            } else {
                binding.root.showToastStr(getString(R.string.something_went_wrong_please_contact_support_team))
            }
        } else {
            binding.root.showToastStr(getString(R.string.something_went_wrong_please_contact_support_team))
        }
    }
 
    /**
     * Asks for the host activity's permission list. Only on grant does the image picker open with
     * the prepared config; a denial does nothing.
     */
    internal fun checkPermissionAndOpenCamera() {
        // Checking Permission Granted
        Permissions.check(
            context,
            (requireActivity() as MainActivity2).permissions,
            null,
            null,
            object : PermissionHandler() {
                override fun onGranted() {
                    launcher.launch(config)
                }

                override fun onDenied(context: Context?, deniedPermissions: java.util.ArrayList<String>?) {

                }
            })
    }

    /**
     * Hilt entry point for the ticket list; it also handles ticket item clicks. Filter state lives on
     * the host activity, so the copy below needs the fragment attached to a MainActivity2:
     * requireActivity throws if detached, and the cast fails for any other host. The copy never sets
     * ticketsIsFilterApplied to false. The ticket menu is rebuilt from a new list, but the ticket id
     * and name lists are added to, not replaced.
     */
    // Copies the home screen's filter selections into the tickets screen's filter state on the main activity.
    private fun applyHomeFilterToTickets() {
        // home filter menu copied to ticket filter menu
        if ((requireActivity() as MainActivity2).mHomeFilterMenu != null) {
            (requireActivity() as MainActivity2).mTicketFilterMenu = ArrayList()
            ((requireActivity() as MainActivity2).mTicketFilterMenu as? ArrayList<FilterMenu>)?.addAll((requireActivity() as MainActivity2).mHomeFilterMenu!!)
        }
        // check filters
        if (!(requireActivity() as MainActivity2).ticketsIsFilterApplied) {
            // selected start date assigned to filter menu
            if ((requireActivity() as MainActivity2).selectedStartDateValue != null) {
                // The value was checked non-null just above on the same activity, so the forced
                // unwrap cannot fail here.
                val startDateValue = (requireActivity() as MainActivity2).selectedStartDateValue?.toLong()!!
                (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
                (requireActivity() as MainActivity2).ticketsSelectedStartDateValue = startDateValue
            }
            // selected end date assigned to filter menu
            if ((requireActivity() as MainActivity2).selectedEndDateValue != null) {
                val endDateValue = (requireActivity() as MainActivity2).selectedEndDateValue?.toLong()!!
                (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
                (requireActivity() as MainActivity2).ticketsSelectedEndDateValue = endDateValue
            }
        }

        // selected date filter assigned
        if ((requireActivity() as MainActivity2).filterDateArray != null) {
            // A non-empty home date list copies both the array and the selected position and marks
            // the tickets filter as applied.
            if ((requireActivity() as MainActivity2).filterDateArray!!.isNotEmpty()) {
                (requireActivity() as MainActivity2).ticketsDateSelectedPosition = (requireActivity() as MainActivity2).dateSelectedPosition
                (requireActivity() as MainActivity2).ticketsFilterDateArray = (requireActivity() as MainActivity2).filterDateArray
                (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            }
        }

        // status slug coming from home assigned to the selected status
        if ((requireActivity() as MainActivity2).ticketsStatusSlugFromHome != null) {
            // The home status slug is wrapped in a new FilterStatus, which replaces any earlier
            // ticket status selection.
            val statusSlug = (requireActivity() as MainActivity2).ticketsStatusSlugFromHome
            (requireActivity() as MainActivity2).ticketsSelectedFilteredStatus = FilterStatus()
            (requireActivity() as MainActivity2).ticketsSelectedFilteredStatus?.slug =
                statusSlug
        }
        // selected filter slug
        (requireActivity() as MainActivity2).ticketFilterSlug = (requireActivity() as MainActivity2).homeTicketFilterSlugStr
        // check department list and apply selected filters
        // selected department list assigned

        if ((requireActivity() as MainActivity2).selectedDepartmentIdList.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsSelectedDepartmentIdList.addAll((requireActivity() as MainActivity2).selectedDepartmentIdList)
        }
        // selected category list assigned
        if ((requireActivity() as MainActivity2).selectedCategoryIdList.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsSelectedCategoryIdList.addAll((requireActivity() as MainActivity2).selectedCategoryIdList)
        }
        // selected sub-category list assigned
        if ((requireActivity() as MainActivity2).selectedSubCategoryIdList.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsSelectedSubCategoryIdList.addAll((requireActivity() as MainActivity2).selectedSubCategoryIdList)
        }
        // selected area list assigned
        if ((requireActivity() as MainActivity2).selectedAreaIdArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsSelectedAreaIdArray.addAll((requireActivity() as MainActivity2).selectedAreaIdArray)
        }
        // selected flat no list assigned
        if ((requireActivity() as MainActivity2).selectedFlatNum.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsSelectedFlatNum.addAll((requireActivity() as MainActivity2).selectedFlatNum)
        }
        // selected wing id list assigned
        if ((requireActivity() as MainActivity2).wingIdFilterArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsWingIdFilterArray.addAll((requireActivity() as MainActivity2).wingIdFilterArray)
        }
        // selected department List and count and filter applied assigned
        if ((requireActivity() as MainActivity2).departmentArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsSelectedDepartmentCount = (requireActivity() as MainActivity2).selectedDepartmentCount
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsDepartmentArray.addAll((requireActivity() as MainActivity2).departmentArray)
        }
        // selected category List and count and filter applied assigned
        if ((requireActivity() as MainActivity2).categoryArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsSelectedCategoryCount = (requireActivity() as MainActivity2).selectedCategoryCount
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsCategoryArray.addAll((requireActivity() as MainActivity2).categoryArray)
        }
        // selected subcategory List and count and filter applied assigned
        if ((requireActivity() as MainActivity2).subCategoryArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsSelectedSubCategoryCount = (requireActivity() as MainActivity2).selectedSubCategoryCount
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsSubCategoryArray.addAll((requireActivity() as MainActivity2).subCategoryArray)
        }
        // selected area List and count and filter applied assigned
        if ((requireActivity() as MainActivity2).areaFilterArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsSelectedAreaCount = (requireActivity() as MainActivity2).selectedAreaCount
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsAreaFilterArray.addAll((requireActivity() as MainActivity2).areaFilterArray)
        }
        // selected wing name List and count and filter applied assigned
        if ((requireActivity() as MainActivity2).wingNameFilterArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsSelectedWingNameCount = (requireActivity() as MainActivity2).selectedWingNameCount
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsWingNameFilterArray.addAll((requireActivity() as MainActivity2).wingNameFilterArray)
        }
        // selected flat name List and count and filter applied assigned
        if ((requireActivity() as MainActivity2).localFlatNoFilterArray.isNotEmpty()) {
            (requireActivity() as MainActivity2).ticketsSelectedFlatNameCount = (requireActivity() as MainActivity2).selectedFlatNameCount
            (requireActivity() as MainActivity2).ticketsIsFilterApplied = true
            (requireActivity() as MainActivity2).ticketsLocalFlatNoFilterArray.addAll((requireActivity() as MainActivity2).localFlatNoFilterArray)
        }
    }

    /**
     * Clears every ticket-screen filter field held on the host activity. Lists are emptied in
     * place and the scalar values are nulled or zeroed; the applied flag is left for onCLoseCall
     * to reset.
     */
    private fun clearTicketsPageFilter(){
        (requireActivity() as MainActivity2).ticketsSelectedDepartmentIdList.clear()
        (requireActivity() as MainActivity2).ticketsSelectedCategoryIdList.clear()
        (requireActivity() as MainActivity2).ticketsSelectedSubCategoryIdList.clear()
        (requireActivity() as MainActivity2).ticketsSelectedAreaIdArray.clear()
        (requireActivity() as MainActivity2).ticketsSelectedFlatNum.clear()
        (requireActivity() as MainActivity2).ticketsWingIdFilterArray.clear()
        (requireActivity() as MainActivity2).ticketsSelectedStatusFilterArray.clear()
        (requireActivity() as MainActivity2).statusFilterArray.clear()
        (requireActivity() as MainActivity2).statusStr = null
        (requireActivity() as MainActivity2).ticketsSelectedStartDateValue = null
        (requireActivity() as MainActivity2).ticketsSelectedEndDateValue = null
        (requireActivity() as MainActivity2).ticketsDateSelectedPosition = 0
        (requireActivity() as MainActivity2).ticketsFilterDateArray = null
        (requireActivity() as MainActivity2).ticketFilterSlug = null
        (requireActivity() as MainActivity2).ticketsDepartmentArray.clear()
        (requireActivity() as MainActivity2).ticketsCategoryArray.clear()
        (requireActivity() as MainActivity2).ticketsSubCategoryArray.clear()
        (requireActivity() as MainActivity2).ticketsAreaFilterArray.clear()
        (requireActivity() as MainActivity2).ticketsWingNameFilterArray.clear()
        (requireActivity() as MainActivity2).ticketsFlatNoFilterArray.clear()
        (requireActivity() as MainActivity2).ticketsLocalFlatNoFilterArray.clear()
    }

    /**
     * Close path shared by system back and the header arrow. It resets all ticket filter state and
     * hands the refresh flag to the previous screen, then navigates up.
     */
    private fun onCLoseCall() {
        clearTicketsPageFilter()
        // The listing's filter flag is nulled only when the home screen has no date filter, so a
        // home date range stays marked.
        if ((requireActivity() as MainActivity2).filterDateArray.isNullOrEmpty())
            (requireActivity() as MainActivity2).isFilterAppliedForTicketListing = null

        binding.layoutHeader.cvFilterDot.visibility = View.GONE
        (requireActivity() as MainActivity2).ticketsStatusSlugFromHome = null
        (requireActivity() as MainActivity2).mTicketFilterMenu = null
        (requireActivity() as MainActivity2).ticketsIsFilterApplied = false
        AppConstants.Tickets.isTicketsPageFilterApplied = false
        AppConstants.Tickets.TICKET_FILTER_RESET = false
        (requireActivity() as MainActivity2).ticketsSelectedStatusCount = 0
        // Written to the previous entry before navigateUp, so the screen returned to can read
        // whether tickets changed.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(IS_HOME_TICKET_PAGE_REFRESH, isPageToBeRefreshed)
        findNavController().navigateUp()
    }

    //INIT METHODS
    private fun initBackPress() {
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // cannot be added twice.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    companion object {
        /**
         * Saved-state key under which the refresh flag is handed back to the previous screen.
         */
        private const val IS_HOME_TICKET_PAGE_REFRESH = "IS_HOME_TICKET_PAGE_REFRESH"
        private const val dummyNotesImageAndVideoArrayUrls =
            "https://images.example/tickets/101/notes/image/NotesImages10100.png"
        private const val areaSizeValue = 2
    }

    // Dispatches on the click type to open details, add a comment, update status or transfer.
    override fun onTicketItemClick(ticketData: DataX?, position: Int, type: String) {
        // Row actions come from the listing adapter. Opening a row sets the static detail-refresh
        // flag, so coming back reloads page 0; a transfer clears that flag.
        when (type) {
            "TICKET_LIST_ITEM" -> {
                val bundle = Bundle()
                bundle.putString(AppConstants.Tickets.ticketID, ticketData?.id.toString())
                bundle.putBoolean("isTicketsActionable", isTicketActionable)
                bundle.putParcelable(AppConstants.Tickets.ticketObject,ticketData)
                ticketData?.customerId?.let {
                    bundle.putInt("customerId", ticketData?.customerId!!)

                }
                ticketData?.propertyId?.let {
                    bundle.putInt("propertyId", ticketData?.propertyId!!)
                }
                bundle.putInt(AppConstants.Tickets.ticketListPos, position)
                ticketListPos=null
                Keypad.hide(requireActivity(), binding.root)
                AppConstants.Tickets.isTicketDetailPageToRefresh = true
                findNavController().safelyNavigate(
                    R.id.action_ticketsFragment_to_ticketDetailsFragment,
                    bundle
                )

            }

            "TICKET_COMMENT" -> {
                    // The comment dialog opens with a null type, which later selects the plain
                    // comment request.
                    ticketListPos = position
                    showAddCommentDialog(null, ticketData)

            }


            "TICKET_UPDATE" -> {
                // The row status is matched to a config by normalising both sides: the slug
                // "in-progress" loses hyphens and "In Progress" loses spaces, and both become
                // "inprogress". Without any status config nothing happens, and with no match
                // statusConfigArr keeps its previous value.
                val bundle = Bundle()
                if (mTicketStatusConfig?.isNotEmpty() == true) {

                    val mConfig = mTicketStatusConfig?.filter {
                        it.slug?.replace(
                            "-",
                            ""
                        )?.trim()?.lowercase() == ticketData?.status?.replace(" ", "")?.trim()
                            ?.lowercase()
                    }

                    if (mConfig?.isNotEmpty() == true) {
                        if (mConfig?.get(0)?.configData?.isNotEmpty() == true && isTicketActionable) {
                            statusConfigArr = mConfig?.get(0)?.configData
                        }
                    }
                    ticketData?.id?.let { bundle.putString(AppConstants.Tickets.ticketID, it.toString()) }
                    statusConfigArr?.let {
                        bundle.putSerializable(
                            "statusConfigArr", Gson().toJson(it) as Serializable
                        )
                    }
                    // The details, templates and status options are sent as Gson JSON strings
                    // stored as Serializable, so the receiving screen has to parse them back.
                    bundle.putBoolean("isTicketActionable", isTicketActionable)
                    // This is written even when ticketTemplate is empty; Gson then produces "[]".
                    bundle.putSerializable(
                        "ticketTemplate", Gson().toJson(ticketTemplate) as Serializable
                    )
                    // The details payload is built from the list row alone. Values the row lacks
                    // (created date, category name, level, assignee lists) are sent as null.
                    bundle.putSerializable("mTicketDetails",Gson().toJson(Data(isActionable = null, residentDetails = null, ticketDetails = TicketDetailsX(
                        area = ticketData?.area,
                        areaId = ticketData?.areaId,
                        assignedTo = ticketData?.assignedTo,
                        categoryId = ticketData?.categoryId,
                        category = null,
                        department = ticketData?.departmentName,
                        departmentId = ticketData?.departmentId,
                        description = ticketData?.description,
                        createdDate = null, initialAssignToLevel = null, initialAssignedTo = null,
                        escalatedToPeople = null, level = null,
                        escalatedTo = ticketData?.escalatedTo,
                        propertyId = ticketData?.propertyId,
                        resolvedAt = ticketData?.resolvedAt,
                        resolutionBy = ticketData?.resolutionBy,
                        societyId = ticketData?.societyId,
                        status = ticketData?.status,
                        statusSlug = ticketData?.statusSlug,
                        subCategory = ticketData?.subCategory,
                        subCategoryId = ticketData?.subCategoryId,
                        rating = ticketData?.rating,
                        feedback = ticketData?.feedback, rcaTag = ticketData?.rcaTag, onHoldRestricted = ticketData?.onHoldRestricted), null, null, null, null)) as Serializable)

                    findNavController().safelyNavigate(
                        R.id.action_ticketsFragment_to_updateStatusBottomSheetFragment,
                        bundle
                    )

                }


            }


            "TICKET_TRANSFER" -> {
                // Transfer uses the same status matching. The row position is stored in a static
                // field, and the ticket itself is sent as a Parcelable together with the JSON
                // copies.
                if (mTicketStatusConfig?.isNotEmpty() == true) {
                    val bundle = Bundle()
                    AppConstants.Tickets.ticketPosForListing = position
                    ticketData?.let { bundle.putParcelable("ticketsDetailsObj", it) }
                    val mConfig =
                        mTicketStatusConfig!!.filter {
                            it.slug?.replace(
                                "-",
                                ""
                            )?.trim()?.lowercase() == ticketData?.status?.replace(" ", "")?.trim()
                                ?.lowercase()
                        }
                    if (mConfig?.isNotEmpty() == true) {
                        if (mConfig?.get(0)?.configData?.isNotEmpty() == true && isTicketActionable) {
                            statusConfigArr = mConfig?.get(0)?.configData
                        }
                    }

                    ticketData?.customerId?.let {
                        bundle.putInt("customerId", it)
                    }
                    ticketData?.propertyId?.let {
                        bundle.putInt("propertyId", it)
                    }
                    bundle.putString(AppConstants.Tickets.ticketID, ticketData?.id.toString())
                    AppConstants.Tickets.isTicketDetailPageToRefresh = false
                    Keypad.hide(requireActivity(), binding.root)
                    statusConfigArr?.let {
                        bundle.putSerializable(
                            "statusConfigArr", Gson().toJson(it) as Serializable
                        )
                    }
                    bundle.putSerializable(
                        "ticketTemplate", Gson().toJson(ticketTemplate) as Serializable
                    )

                    bundle.putSerializable("mTicketDetails",Gson().toJson(Data(isActionable = null, residentDetails = null, ticketDetails = TicketDetailsX(
                        area = ticketData?.area,
                        areaId = ticketData?.areaId,
                        assignedTo = ticketData?.assignedTo,
                        categoryId = ticketData?.categoryId,
                        category = null,
                        department = ticketData?.departmentName,
                        departmentId = ticketData?.departmentId,
                        description = ticketData?.description,
                        createdDate = null, initialAssignToLevel = null, initialAssignedTo = null,
                        escalatedToPeople = null, level = null,
                        escalatedTo = ticketData?.escalatedTo,
                        propertyId = ticketData?.propertyId,
                        resolvedAt = ticketData?.resolvedAt,
                        resolutionBy = ticketData?.resolutionBy,
                        societyId = ticketData?.societyId,
                        status = ticketData?.status,
                        statusSlug = ticketData?.statusSlug,
                        subCategory = ticketData?.subCategory,
                        subCategoryId = ticketData?.subCategoryId,
                        rating = ticketData?.rating,
                        feedback = ticketData?.feedback, rcaTag = ticketData?.rcaTag, onHoldRestricted = ticketData?.onHoldRestricted), null, null, null, null)) as Serializable)

                    findNavController().safelyNavigate(
                        R.id.action_ticketsFragment_to_transferTicketFragment,
                        bundle
                    )

                }

            }
        }
    }
}
