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

@AndroidEntryPoint
class TicketsListFragment : Fragment(), OnTicketItemClickListener {
    private val ticketsViewModel by viewModels<TicketsViewModel>()
    private lateinit var binding: FragmentTicketsBinding
    lateinit var dialog: BottomSheetDialog

    private var ticketsListingAdapter: TicketsListingAdapter? = null
    private var isFilterDataChanged: Boolean? = null
    private var isTicketSearched: Boolean? = null
    private var isDataLoadedInList: Boolean? = null
    var isTicketAlreadySearched: Boolean = false
    private var ticketListPos: Int? = null
    private var isFilterApplied: Boolean? = null
    private var popupAdapter: TicketListingSortPopupAdapter? = null
    private var selectedSortStr: String? = null
    private var balloon: Balloon? = null
    private var selectedStatusName: String? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    var isApiDataFetched: Boolean = false
    private var isSortSelected: Boolean = false
    private var statusSelectedData: SortByData? = null

    var adapter: ImageListAdapter? = null
    private var mTicketStatusConfig: List<TicketStatusConfig>? = null
    private lateinit var addCommentDialogBinding: BottomDialogAddCommentBinding

    private var defaultSortByValue: String? = null
    private var isTicketActionable = false
    private var mPropertyID: Int? = null
    private var mIsUpdateStatus: String? = null
    private var sortDataArr: List<SortByData>? = null
    private var statusConfigArr: List<SortByData> = emptyList()
    private var mTicketData: DataX? = null
    private var allowCreateTicket: Boolean = false
    lateinit var config: ImagePickerConfig

    @Inject
    lateinit var localData: LocalData

    private var uploadImageList: ArrayList<ImageListModel> = arrayListOf()
    private var imageList: ArrayList<Image> = arrayListOf()
    var searchObject = JSONObject()
    private var ticketTemplate = mutableListOf<Templates>()
    private var MAX_FILE_SELECTION = 5
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes. The L suffix keeps the value a Long so it compares
     * directly with summed file lengths.
     */
    private val MAX_FILE_SIZE_BYTES = 5 * 1024 * 1024L
    private var isScrollDataToLoad = true

    private var isPageToBeRefreshed: Boolean = false
    private var filterObject: JSONObject? = null

    /**
     * Picked files are deduplicated by display name against those already attached, and only files
     * with a resolvable filesystem path are kept.
     */
    private val launcher = registerImagePicker { data ->
        val pathHelper = URIPathHelper()


        val images = mutableListOf<ImageListModel>()
        for (i in data) {
            val isExist = uploadImageList.find { it.imgName == i.name }

            if (isExist == null) {
                // A null path means the file cannot be sized, so it is skipped rather than
                // attached.
                val path = pathHelper.getPath(requireActivity(), i.uri)
                if (path != null) {
                    val file = File(path)
                    // File.length() returns 0 for a missing file, so such a file adds nothing to
                    // the size total.
                    val fileSize = file.length()
                    val image = ImageListModel(
                        imgUri = path,
                        imgName = i.name,
                        type = "ticket",
                        galleryId = i.bucketId,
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

        // All or nothing: if the combined size passes the limit, none of this pick is attached.
        // For example, 4,000,000 bytes already attached plus a 2,000,000-byte file gives
        // 6,000,000, which is over 5,242,880, so the toast shows and both lists stay unchanged.
        if (totalSize <= MAX_FILE_SIZE_BYTES) {

            for (i in data) {
                val isExist = uploadImageList.find { it.imgName == i.name }
                if (isExist == null) this.imageList.add(i)
            }
            uploadImageList.addAll(images)
        } else {
            binding.root.showToastStr("${resources.getString(R.string.max_file_size_limit)}")
        }

        if (uploadImageList.size > 0) {
            setImageAdapter(uploadImageList)
        }


        // "Add more" is hidden only when the count exactly equals MAX_FILE_SELECTION. When the
        // list is empty, the visibility is left as it was.
        if (uploadImageList.size == MAX_FILE_SELECTION) {
            addCommentDialogBinding.tvAddMore.visibility = View.GONE
        } else if (uploadImageList.isNotEmpty()) {
            addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
        }
    }

    /**
     * Enabled from creation, so this fragment always handles back presses. Failures in the close
     * call are logged and not rethrown.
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


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTicketsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
        initListeners()
        initTicketsListingRV()
        initTicketPdfLauncher()
        getNavStackData()
        initBackPress()

        isPageToBeRefreshed = AppConstants.Tickets.isTicketDetailPageToRefresh

        // Without a pending refresh, tickets already held in the view model's LiveData are shown
        // again and no fetch is made. Only an empty cache triggers getData().
        if(!isPageToBeRefreshed) {
            ticketsViewModel.ticketListingLiveDataObserver.value?.data?.ticketData?.let {
                setData(it)
            } ?: getData()
        } else {
            // The accumulated list is cleared so the reload from page 0 starts empty.
            ticketsViewModel.globalTicketList?.clear()
            callRefreshPage()
        }

        initObservers()
        initSearch()
        setUpImageConfig()

        initPullToRefresh()

    }

    private fun initPullToRefresh() {

        binding.srlTickets.setOnRefreshListener {
            // The swipe spinner is stopped at once, so it never reflects request progress.
            binding.srlTickets.isRefreshing = false

            // Refresh Details
            ticketsViewModel.globalTicketList?.clear()
            callRefreshPage()
        }

    }

    private fun callRefreshPage() {

        try {

            val ticketObject = JSONObject()

            // Sort and filter are sent only when set, and searchFilter only when the search object
            // has keys.
            selectedSortStr?.let { ticketObject.put("sortBy", it) }

            filterObject?.let { ticketObject.put(AppConstants.Tickets.filter, it) }

            // This reset must happen before currentPage is written below, so a refresh always
            // requests page 0 with 10 records.
            ticketsViewModel.currentTicketPage = 0

            if (searchObject.length() > 0) ticketObject.put(
                "searchFilter",
                searchObject
            )

            ticketObject.put("numberOfRecords", 10)
            ticketObject.put("currentPage", ticketsViewModel.currentTicketPage)
            getTicketListing(ticketObject)
        } catch (e: Exception) {
            // Exceptions are rethrown, so errors from building the request reach the caller.
            throw e

        }
    }


}
