/*
 * Shows one ticket in detail and lets staff act on it. The screen has a header with status, photos
 * and dates, three switchable tabs (activity timeline, ticket fields and resident fields), and
 * bottom sheets for comments, status updates, internal notes and the reason for revealing a
 * resident's contact details. Ticket data comes from arguments or a cached LiveData value and is
 * fetched through TicketsViewModel; each observer result is written into mTicketDetails and the
 * views. The image picker and the PDF launcher add attachments to the shared uploadImageList. On
 * submit, upload URLs are requested and each file is uploaded; only after the last upload succeeds
 * is the comment or status update sent. On back, results are stored in the previous back stack
 * entry's savedStateHandle.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.camerautils.imagepicker.model.ImagePickerConfig
import com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker.ImagePickerLauncher
import com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker.registerImagePicker
import com.velratix.belleviesociety.databinding.BottomDialogAddCommentBinding
import com.velratix.belleviesociety.databinding.BottomDialogAddNotesBinding
import com.velratix.belleviesociety.databinding.BottomDialogEnterReasonBinding
import com.velratix.belleviesociety.databinding.BottomDialogReadMoreBinding
import com.velratix.belleviesociety.databinding.FragmentTicketDetailsBinding
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.model.home.tickets.details.TicketInfo
import com.velratix.belleviesociety.model.home.tickets.details.TicketLog
import com.velratix.belleviesociety.model.home.tickets.details.TicketResidentDetailsTabModel
import com.velratix.belleviesociety.model.home.tickets.filters.FilterCategory
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment
import com.velratix.belleviesociety.model.home.tickets.filters.FilterSubCategory
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import com.velratix.belleviesociety.model.home.tickets.listing.Templates
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.ui.home.tickets.ImageListAdapter
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter.TicketResidentDetailsAdapter
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsViewModel
import com.velratix.belleviesociety.utils.URIPathHelper
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import android.os.Handler
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.showDialogYesNo
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import com.velratix.belleviesociety.model.base.ImageUrl
import com.velratix.belleviesociety.pdfviewer.PdfViewerActivity
import com.velratix.belleviesociety.ui.common.ImageViewerActivity
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import com.google.gson.Gson
import com.velratix.belleviesociety.model.home.tickets.details.TicketDetailsX
import com.velratix.belleviesociety.ui.main.MainActivity2
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.disableSpaceAndEnterBeforeFirstLine
import com.velratix.belleviesociety.utils.extensions.showToastNormal
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.json.JSONObject
import com.velratix.belleviesociety.utils.extensions.showDialogOk
import android.net.Uri
import android.provider.DocumentsContract
import androidx.activity.result.contract.ActivityResultContracts
import java.io.FileOutputStream
import java.io.IOException
import android.widget.AdapterView
import android.widget.EditText
import com.velratix.belleviesociety.ui.home.tickets.UploadDocumentChooserBottomSheet
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter.SelectTicketStatusAdapter
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketCommentTemplateBottomSheet
import com.velratix.belleviesociety.utils.extensions.deleteImagesInBackground
import android.text.Editable
import android.text.TextWatcher
import java.util.ArrayList
import org.json.JSONArray
import com.velratix.belleviesociety.model.home.tickets.listing.DataX
import com.velratix.belleviesociety.utils.extensions.dpToPx
import com.velratix.belleviesociety.utils.extensions.setMargins
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.velratix.belleviesociety.utils.helper.Resource.DataError
import com.velratix.belleviesociety.utils.helper.Resource.DataErrorStr
import com.velratix.belleviesociety.utils.helper.Resource.Loading
import com.velratix.belleviesociety.utils.helper.Resource.Success
import kotlinx.coroutines.launch
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velratix.belleviesociety.utils.extensions.loadImage
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.velratix.belleviesociety.model.home.tickets.listing.TicketStatusColorsModel
import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstLetterOfEveryWord
import com.velratix.belleviesociety.utils.extensions.getCapitalizeStr
import com.velratix.belleviesociety.model.home.tickets.details.AssignedTo
import com.velratix.belleviesociety.model.home.tickets.details.RCATagModel
import java.util.Locale
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.utils.extensions.dialCall
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayCircle

/**
 * Hilt entry point for the ticket screen. It also receives taps from the resident and ticket tab
 * rows: contact taps arrive in onTicketItemClick and assignee or escalation taps in
 * onTicketAssignedClick. Most screen state lives in fields of this class rather than in the view
 * model, so a fragment instance kept on the back stack keeps its ticket, flags and attachment
 * lists when only its view is rebuilt.
 */
@AndroidEntryPoint
class TicketDetailsFragment : Hilt_TicketDetailsFragment(), OnMobileItemClickListener,
    OnTicketAssignedToClickListener {

    /**
     * Inflated in onCreateView and read by almost every method here, so nothing that touches views
     * may run before onCreateView.
     */
    private lateinit var binding: FragmentTicketDetailsBinding
    /**
     * The ticket currently on screen. It is set only by initTicketDataFromApi and is then changed
     * in place when a comment, note or transfer result adds a log or a new category, status or
     * assignee. The update-status button serializes it with Gson, so those in-place edits travel
     * to that sheet.
     */
    private var mTicketDetails: Data? = null
    /**
     * Set together with mIsMobileUnderlineHidden once access to the number is granted in
     * updateUserEmailMobile, so residentDetailsTab keeps the revealed number non-clickable when
     * the tab is rebuilt.
     */
    private var mIsMobileClickDisabled: Boolean? = null
    /**
     * Email counterpart of mIsMobileClickDisabled. It is set in updateUserEmailMobile and passed
     * into the email row by residentDetailsTab.
     */
    private var mIsEmailClickDisabled: Boolean? = null
    private var mIsMobileUnderlineHidden: Boolean? = null
    private var mIsEmailUnderlineHidden: Boolean? = null
    /**
     * Non-null while the comment sheet is in status-update mode. After the last attachment upload
     * succeeds, this value decides whether setUpUpdateTicketStatusData or
     * setUpAddCommentServiceData builds the final request.
     */
    private var mIsUpdateStatus: String? = null
    /**
     * Department, category and sub-category chosen on the transfer screen. They are taken from the
     * AppConstants.Tickets globals in setExistingOrReInitData and handed back to the list screen
     * in handleBckPressData.
     */
    private var mDepartmentData: FilterDepartment? = null
    private var mCategoryData: FilterCategory? = null
    private var mSubCategoryData: FilterSubCategory? = null

    /**
     * Copy of the resident rows passed with the last contact tap; updateUserEmailMobile searches
     * it for the row to unmask.
     */
    private var mResidentListForMobEmailUpdate: MutableList<TicketResidentDetailsTabModel>? = null
    /**
     * Which contact type the pending reason request is for; read by updateUserEmailMobile when the
     * access response arrives.
     */
    private var mEmailMobileUpdateItemType: OnMobileItemClickListener.ItemType? = null
    /**
     * Unmasked values returned by the access request. residentDetailsTab prefers them over
     * residentDetails, so a rebuilt tab keeps showing what was revealed instead of the masked
     * value.
     */
    private var mUpdatedMobileNo: String? = null
    private var mUpdatedEmailID: String? = null

    /**
     * Both adapters are rebuilt on every tab tap; residentsTabAdapter is also refreshed after a
     * contact is unmasked.
     */
    private var residentsTabAdapter: TicketResidentDetailsAdapter? = null
    private var ticketsTabAdapter: TicketResidentDetailsAdapter? = null

    /**
     * When true, handleBckPressData asks the previous screen to refresh; it is checked only if
     * isTicketListPageToBeRefreshed is false.
     */
    var isTicketStatusUpdated: Boolean? = null

    /**
     * Scoped to this fragment by viewModels(), so its ticket LiveData outlives a view rebuild and
     * setExistingOrReInitData can reuse the cached value instead of fetching again.
     */
    val ticketsViewModel: TicketsViewModel by viewModels()

    /**
     * Status, status slug and assignee applied after a transfer. They are returned to the list
     * screen only when AppConstants.Tickets.ticketTransferred is set.
     */
    private var transferTicketStatus: String? = null
    private var transferTicketAssignedTo: String? = null
    private var transferTicketStatusSlug: String? = null

    /**
     * Set once this screen has changed the ticket (status update, comment, note or an applied
     * transfer). It makes back navigation store IS_PAGE_REFRESH for the previous screen, and it
     * takes priority over every other back result.
     */
    var isTicketListPageToBeRefreshed: Boolean = false
    /**
     * Row position of this ticket on the list screen. It is read from arguments, returned with
     * comment or transfer results, and set to null after a transfer has been handed back.
     */
    private var ticketListPos: Int? = null


    /**
     * Status chosen in the comment sheet's spinner. It defaults to the first entry of
     * statusConfigArr, and its slug is sent as statusSlug in the status update.
     */
    private var statusSelectedData: SortByData? = null
    /**
     * Non-null once a comment or note has been added. handleBckPressData reports it together with
     * ticketListPos and then resets it to null, so it is reported once.
     */
    private var isCommentAdded: Boolean? = null
    /**
     * Copied from the ticket's isActionable in setData. It decides whether the status spinner
     * shows in update mode and is passed to the update-status sheet.
     */
    private var isTicketActionable: Boolean? = null

    /**
     * Full text for the description's read-more link; the click does nothing while this is null.
     */
    private var readMoreTextData: String? = null

    /**
     * Number of uploads finished for the current submit. It is reset to 0 on submit and compared
     * with uploadImageList.size in the upload-response observer.
     */
    var count = 0

    //enter reason sheet
    private lateinit var enterReasonDialog: BottomSheetDialog
    /**
     * Rebuilt each time showEnterReasonDialog runs. The contact-access observer dismisses
     * enterReasonDialog, so that lateinit sheet must have been created before a response arrives.
     */
    private var addReasonDialogBinding: BottomDialogEnterReasonBinding? = null

    //read more sheet
    private lateinit var readMoreDialog: BottomSheetDialog
    /**
     * Recreated on every showReadMoreCommentDialog call, so the edit button and texts never carry
     * over from an earlier sheet.
     */
    private lateinit var readMoreCommentDialogBinding: BottomDialogReadMoreBinding

    private lateinit var addNoteDialog: BottomSheetDialog
    /**
     * Recreated by showAddNoteDialog. The notes observer dismisses addNoteDialog on results, which
     * expects the sheet to have been built first.
     */
    private var addNoteDialogBinding: BottomDialogAddNotesBinding? = null

    private var ticketActivityTimeLineAdapter: TicketActivityTimeLineAdapter? = null

    /**
     * Next statuses allowed from the current one, chosen by updateStatusConfigData; it is null
     * when no config entry matches the slug. It feeds the status spinner and is serialized for the
     * update-status and transfer screens.
     */
    private var statusConfigArr: List<SortByData>? = listOf()

    /**
     * Ticket info whose images back showImage. It is set only when the ticket has an images list,
     * so a tap before that does nothing.
     */
    private var modelData: TicketInfo? = null

    /**
     * Attachments pending for the open comment sheet, each with path, name, folder and byte size.
     * It is shared by both pickers, the thumbnail adapter, the upload-URL request and the upload
     * counter. It is cleared on dismiss, on the cross and after each submit result.
     */
    var uploadImageList = ArrayList<ImageListModel>()
    /**
     * Images passed to the picker config as selectedImages. PDFs add a blank Image each, so this
     * list grows by one for every attachment added.
     */
    var imageList = arrayListOf<Image>()

    /**
     * Comment templates from the ticket response, kept only if both comment and title are
     * non-null. A non-empty list makes the comment sheet show its template link.
     */
    private var ticketTemplate: List<Templates> = arrayListOf()

    /**
     * Cap on attachments per comment, used by the PDF launcher and by the add-more visibility
     * checks.
     */
    private var MAX_FILE_SELECTION = 5
    /**
     * 5242880 = 5 × 1024 × 1024. The combined fileSize of everything in uploadImageList must stay
     * at or below it.
     */
    private val MAX_FILE_SIZE_BYTES = 5242880L // 5MB

    //image related
    lateinit var dialog: BottomSheetDialog
    /**
     * Created by showAddCommentDialog. Both picker callbacks, the counters and the request
     * builders read it directly, so they expect that sheet to have been built first.
     */
    lateinit var addCommentDialogBinding: BottomDialogAddCommentBinding
    var adapter: ImageListAdapter? = null
    /**
     * Built in setUpImageConfig and passed to launcher in checkPermissionAndOpenCamera.
     */
    lateinit var config: ImagePickerConfig

    /**
     * Entries of the header popup menu, refilled by updateStatusConfigData from the ticket status.
     */
    private var menuList = arrayListOf<String>()
    /**
     * Set in initTicketPdfLauncher; selectPDF does nothing while it is null.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Receives the images picked for a comment. Each new image becomes an ImageListModel with its
     * file path, name, folder "ticket" and byte size. The whole batch is then checked against the
     * 5 MB total and either appended together or rejected with a toast.
     */
    private val launcher: ImagePickerLauncher =
        registerImagePicker { images ->
            val uriPathHelper = URIPathHelper()
            val modelDataList: ArrayList<ImageListModel> =
                arrayListOf<ImageListModel>()

            // Collect the picked images that are not attached yet
            for (i in images) {
                // An image already attached under the same name is skipped, so picking it again
                // does not add it twice.
                val indexImage =
                    uploadImageList.indexOfFirst { imageListModel -> imageListModel.imgName == i.name }
                if (indexImage == -1) {
                    val path = uriPathHelper.getPath(
                        requireActivity(),
                        i.uri
                    )
                    // An image whose URI cannot be resolved to a file path is dropped without any
                    // message.
                    path?.let { path1 ->
                        val file = File(path1)
                        val fileSize = file.length()
                   val mModelData =     ImageListModel(
                            path1,
                           i.name,
                            "ticket",
                           i.bucketId,
                            fileSize
                        )
                        modelDataList.add(mModelData)
                    }

                }
            }


            // totalSize is the bytes already attached plus the bytes of the new batch; for
            // example, 3,000,000 attached plus two new files of 1,200,000 gives 5,400,000.
            var totalSize = 0L
            fun updateTotal(totalSize: Long,list:List<ImageListModel>):Long{
               return totalSize + list.sumOf { it.fileSize }
            }
            if (uploadImageList.isNotEmpty()) {
                totalSize =  updateTotal(totalSize,uploadImageList)
            }
            if (modelDataList.isNotEmpty()) {
                totalSize =  updateTotal(totalSize,modelDataList)
            }

            // All or nothing: in the 5,400,000 example, which is above 5,242,880, none of the new
            // images are added and only the toast shows.
            if (totalSize <= MAX_FILE_SIZE_BYTES) {
                // imageList gets each picked image that is not already attached by name, so the
                // picker's preselection follows the attachment list.
                images.forEach { selectedImage ->
                    val exists = uploadImageList.any { it.imgName == selectedImage.name }
                    if (!exists) {
                        imageList.add(selectedImage)
                    }
                }

                uploadImageList.addAll(modelDataList)

            } else {
                // Show error message if total size exceeds the limit
                binding.root.showToastStr(
                    resources.getString(
                        R.string.max_file_size_limit
                    )
                )
            }
            // The thumbnail list is redrawn only when something is attached, so a first batch that
            // is fully rejected leaves the upload placeholder showing.
            if (uploadImageList.isNotEmpty()) {
                setImageAdapter(uploadImageList)
            }

            // With exactly MAX_FILE_SELECTION attachments, add-more hides; otherwise it shows
            // whenever something is attached.
            if (uploadImageList.size == MAX_FILE_SELECTION) {
                addCommentDialogBinding.tvAddMore.visibility = View.GONE
            } else if (uploadImageList.isNotEmpty()) {
                addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
            }
        }

    /**
     * Enabled from creation. initBackPress registers it with viewLifecycleOwner, so system back
     * routing is removed together with the view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBckPressData()
        }
    }

    /**
     * Inflates through DataBindingUtil and keeps the binding in the lateinit field, which every
     * later method uses.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ticket_details,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters here. The timeline adapter must exist before setExistingOrReInitData may
        // post data to it and before initListeners attaches its click handlers. The observers are
        // attached after getData may already have started the fetch, and LiveData still delivers
        // its latest value to a new observer.
        super.onViewCreated(view, savedInstanceState)
        initTicketActivityRv()
        initHeader()
        setExistingOrReInitData()
        initListeners()
        initObservers()
        initBackPress()
        getNavStackData()

        setUpImageConfig()
        initTicketPdfLauncher()
    }

    /**
     * Picker in multiple-selection mode with folders, camera and a count badge. It allows up to 5
     * selections and preselects imageList.
     */
    private fun setUpImageConfig() {
        config = ImagePickerConfig(
            isLightStatusBar = false,
            isMultipleMode = true,
            isFolderMode = true,
            isShowCamera = true,
            isShowNumberIndicator = true,
            maxSize = 5,
            selectedImages = imageList
        )
    }

    /**
     * Rebuilds the horizontal thumbnail list of the comment sheet and changes nothing while
     * addCommentDialogBinding is uninitialised. The second block corrects add-more after the
     * first, so 5 or more items end with it hidden even though the first block showed it. A new
     * adapter is made on each call, so the click handlers below are attached again every time.
     */
    private fun setImageAdapter(uploadImageList: ArrayList<ImageListModel>) {
        if (uploadImageList.isNotEmpty() && ::addCommentDialogBinding.isInitialized) {
            addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_background_white_border)
            addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
            addCommentDialogBinding.txtUpload.visibility = View.GONE
            addCommentDialogBinding.rviImgList.visibility = View.VISIBLE
            adapter = ImageListAdapter(uploadImageList)
            val mLayoutManager = LinearLayoutManager(context)
            mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            addCommentDialogBinding.rviImgList.layoutManager = mLayoutManager
            addCommentDialogBinding.rviImgList.itemAnimator = DefaultItemAnimator()
            addCommentDialogBinding.rviImgList.adapter = adapter
        } else if (::addCommentDialogBinding.isInitialized) {
            addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_bg_outlined)
            addCommentDialogBinding.tvAddMore.visibility = View.GONE
            addCommentDialogBinding.txtUpload.visibility = View.VISIBLE
            addCommentDialogBinding.rviImgList.visibility = View.GONE
        }
        // "Add more" is offered only while fewer than five images are attached
        if (uploadImageList.isNotEmpty() && uploadImageList.size < 5 && ::addCommentDialogBinding.isInitialized) {
            addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
            addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_background_white_border)
        } else if (::addCommentDialogBinding.isInitialized) {
            addCommentDialogBinding.tvAddMore.visibility = View.GONE
        }
        // Thumbnail clicks and remove requests are handed to ImageClickHandler and
        // ImageRemoveCallback with the same uploadImageList that the adapter shows.
        adapter?.setImageClickListener(
            ImageClickHandler(
                uploadImageList,
                this
            )
        )
        // Removing an attachment first asks for Yes/No confirmation; the callback receives the
        // tapped position.
        adapter?.setImageRemoveClickListener { position ->
            binding.root.showDialogYesNo(
                "Remove",
                getString(R.string.remove_file_alert),
                "Yes",
                "No",
                ImageRemoveCallback(uploadImageList, position, this)
            )
        }
    }

    /*
     *  Setting already existing data or ReInitialization of data from global objects
     *  - reinitializing global objects to remove objects from memory
     */
    private fun setExistingOrReInitData() {
        // Stays true unless a cached ticket is found, in which case the API is not called again.
        var shouldGetData = true

        val globalTicketLog = AppConstants.Tickets.globalTicketLog
        // Transfer results are merged only when this instance already holds a ticket with at least
        // one log; otherwise the globals are left as they are.
        val updateData = if (globalTicketLog != null) mTicketDetails else null
        if (globalTicketLog != null && updateData != null && updateData.ticketLogs?.isNotEmpty() == true) {
            isTicketListPageToBeRefreshed = true
            (updateData.ticketLogs as? MutableList<TicketLog>)?.add(0, globalTicketLog)

            // The adapter update is posted on the main thread 200 ms later instead of running at
            // once.
            Handler().postDelayed({
                ticketActivityTimeLineAdapter?.setData(updateData.ticketLogs)
            }, 200)

            // Each returned transfer field is stored for handleBckPressData, written into both
            // ticketInfo and ticketDetails, and shown in the header where there is a view for it.
            AppConstants.Tickets.globalFilterCategoryForTicket?.let {
                mCategoryData = it
                mTicketDetails?.ticketInfo?.category = it.name
                mTicketDetails?.ticketDetails?.category = it.name
                binding.tvTicketName.text = mTicketDetails?.ticketInfo?.category
            }

            AppConstants.Tickets.globalFilterSubCategoryForTicket?.let {
                mSubCategoryData = it
                mTicketDetails?.ticketInfo?.subCategory = it.name
                mTicketDetails?.ticketDetails?.subCategory = it.name
                binding.tvTicketIssueTitle.text = mTicketDetails?.ticketInfo?.subCategory
            }

            AppConstants.Tickets.globalFilterDepartmentForTicket?.let {
                mTicketDetails?.ticketDetails?.department = it.name
                mDepartmentData = it
            }

            AppConstants.Tickets.globalTicketStatusSlug?.let {
                transferTicketStatusSlug = it
                mTicketDetails?.ticketInfo?.statusSlug = it
            }

            AppConstants.Tickets.globalTicketStatus?.let {
                transferTicketStatus = it
                mTicketDetails?.ticketInfo?.status = it
                binding.tvTicketStatus.text = it
            }

            AppConstants.Tickets.globalTicketAssignedTo?.let {
                transferTicketAssignedTo = it
                mTicketDetails?.ticketDetails?.assignedTo = it
            }

            // These globals are cleared after use, so a later view rebuild does not apply the same
            // transfer again.
            AppConstants.Tickets.globalTicketLog = null
            AppConstants.Tickets.globalFilterCategoryForTicket = null
            AppConstants.Tickets.globalFilterSubCategoryForTicket = null
            AppConstants.Tickets.globalTicketStatusSlug = null
            AppConstants.Tickets.globalTicketStatus = null
            AppConstants.Tickets.globalTicketAssignedTo = null
        }

        // A ticket already held in the view model's LiveData, such as one from before a view
        // rebuild, is shown again without a new request.
        ticketsViewModel.getTicketDetailsLiveDataObserver().value?.let {
            ticketsViewModel.ticketID?.let { id ->
                binding.layoutHeader.tvHeaderTitle.text =
                    buildSpannedString { append("Ticket ID - ").append(id) }
            }
            it.data?.data?.let { data ->
                shouldGetData = false
                initTicketDataFromApi(ticketData = data)
            }
        }

        // First load: read the ticket ID from arguments and request the ticket.
        if (shouldGetData) getData()
    }

    /**
     * Vertical list of ticket logs.
     */
    private fun initTicketActivityRv() {
        ticketActivityTimeLineAdapter = TicketActivityTimeLineAdapter()
        binding.rvTicketActivityTimeLine.adapter = ticketActivityTimeLineAdapter
        binding.rvTicketActivityTimeLine.layoutManager = LinearLayoutManager(requireActivity())
    }

    /**
     * The host activity must be a MainActivity2, because of the cast. Its app bar is hidden while
     * this screen shows, and the soft keyboard pans the window instead of resizing it.
     */
    private fun initHeader() {
        binding.layoutHeader.tvHeaderTitle.visibility = View.VISIBLE
        binding.layoutHeader.menuIcon.setImageResource(R.drawable.ic_three_dots)
        (requireActivity() as MainActivity2).binding.viewAppBar.visibility = View.GONE
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }


    /**
     * Hands results to the previous screen's savedStateHandle and then navigates up. A pending
     * list refresh wins first, then a status update. Otherwise, comment-added data and transfer
     * data are stored when each is present. Exceptions thrown while navigating are ignored.
     */
    private fun handleBckPressData() {
        // Reset when leaving; getNavStackData sets it again when a refresh signal arrives.
        AppConstants.Tickets.isTicketDetailPageToRefresh = false
        try {
            if (isTicketListPageToBeRefreshed) {
                findNavController()
                    .previousBackStackEntry?.savedStateHandle?.set(
                        "IS_PAGE_REFRESH",
                        isTicketListPageToBeRefreshed
                    )
                findNavController().navigateUp()
            } else if ((isTicketStatusUpdated != null) && isTicketStatusUpdated!!) {
                findNavController()
                    .previousBackStackEntry?.savedStateHandle?.set(
                        "IS_PAGE_REFRESH",
                        isTicketStatusUpdated
                    )
                findNavController().navigateUp()

            } else {
                // A comment result is sent with the list position, and isCommentAdded is reset so
                // the same result is not reported twice.
                isCommentAdded?.let {
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            AppConstants.Tickets.ticketListPos,
                            ticketListPos
                        )

                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "IS_TICKET_COMMENT_ADDED", isCommentAdded
                        )
                    isCommentAdded = null
                }

                // After a transfer, each changed field goes back under its own key. The values
                // come from the transfer fields and from mCategoryData, mSubCategoryData and
                // mDepartmentData, and the ticketTransferred value itself is sent as
                // isTransferredTicket.
                AppConstants.Tickets.ticketTransferred?.let {
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            AppConstants.Tickets.ticketStatus,
                            transferTicketStatus
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "ticketStatusSlug",
                            transferTicketStatusSlug
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "ticketAssignedTo",
                            transferTicketAssignedTo
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            AppConstants.Tickets.ticketListPos,
                            ticketListPos
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "transferredTicketCategory", mCategoryData?.name
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "transferredTicketSubCategory",
                            mSubCategoryData?.name
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "transferredTicketCategoryID",
                            mCategoryData?.id
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "transferredTicketSubCategoryID",
                            mSubCategoryData?.id
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "transferredTicketDepartment",
                            mDepartmentData?.name
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "transferredTicketDepartmentID",
                            mDepartmentData?.id
                        )
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "isTransferredTicket", it
                    )

                    // Making the variables null, to avoid usage again
                    ticketListPos = null
                    mCategoryData = null
                    mSubCategoryData = null
                    AppConstants.Tickets.ticketTransferred = null
                }
                findNavController().navigateUp()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Starts on the activity tab with the other two tab layouts hidden. It then wires the tabs,
     * thumbnails, notes, header menu, update button and timeline attachment clicks.
     */
    private fun initListeners() {
        binding.clTicketActivityTimeLine.visibility = View.VISIBLE
        binding.layoutTicketDetails.root.visibility = View.GONE
        binding.layoutResidentDetails.root.visibility = View.GONE
        // Read-more on a timeline entry opens the full log text under the title "Details".
        ticketActivityTimeLineAdapter?.setOnReadMoreClickListener {
            it?.let {
                showReadMoreCommentDialog(it, null, "Details")
            }
        }

        binding.layoutTicketDetails.tvReadMore.setOnClickListener {
            readMoreTextData?.let {
                showReadMoreCommentDialog(it, null, "Description")
            }
        }
        // The thumbnails map to indices 0–2. The fourth thumbnail and the "+N" counter pass -1,
        // which leaves the position extra out.
        binding.img11.setOnClickListener {
            showImage(0)
        }
        binding.img22.setOnClickListener {
            showImage(1)
        }
        binding.img3.setOnClickListener {
            showImage(2)
        }
        binding.tvImgcount.setOnClickListener {
            showImage(-1)
        }

        binding.img4.setOnClickListener(View.OnClickListener {
                showImage(-1)
        })

        // Existing notes open read-only with an edit button; with no notes, the add-note sheet
        // opens directly. Nothing happens before ticketInfo is loaded.
        binding.imgAddNote.setOnClickListener {
            mTicketDetails?.ticketInfo?.let { ticketInfo ->
                ticketInfo.notes?.let {
                    showReadMoreCommentDialog(it, true, "Add Notes")
                } ?: run {
                    showAddNoteDialog(false, null)
                }
            }
        }

        // Each tab click restyles all three tab labels and shows only its own layout.
        binding.tvTicketActivity.setOnClickListener {
            binding.tvTicketActivity.setBackgroundResource(R.drawable.rounded_left_white_btn)
            binding.tvTicketActivity.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.black
                )
            )

            binding.tvTicketDetails.setBackgroundResource(R.drawable.non_rounded_white5)
            binding.tvTicketDetails.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.digi_text_50
                )
            )

            binding.tvTicketResidentDetails.setBackgroundResource(R.drawable.rounded_corner_right_white5)
            binding.tvTicketResidentDetails.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.digi_text_50
                )
            )
            binding.clTicketActivityTimeLine.visibility = View.VISIBLE
            binding.layoutTicketDetails.root.visibility = View.GONE
            binding.layoutResidentDetails.root.visibility = View.GONE
        }

        binding.tvTicketDetails.setOnClickListener {
            binding.tvTicketActivity.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.digi_text_50
                )
            )
            binding.tvTicketActivity.setBackgroundResource(R.drawable.rounded_corner_left_white5)

            binding.tvTicketDetails.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.black
                )
            )
            binding.tvTicketDetails.setBackgroundResource(R.drawable.non_rounded_white)

            binding.tvTicketResidentDetails.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.digi_text_50
                )
            )
            binding.tvTicketResidentDetails.setBackgroundResource(R.drawable.rounded_corner_right_white5)

            binding.clTicketActivityTimeLine.visibility = View.GONE
            val ticketData: Data? = mTicketDetails
            // The details tab is rebuilt from the current ticket on each tap, so it shows in-place
            // changes such as an applied transfer. It stays hidden if ticketDetails is null.
            ticketData?.ticketDetails?.let {
                binding.layoutTicketDetails.root.visibility = View.VISIBLE
                ticketDetailsTab(it)
            }

            binding.layoutResidentDetails.root.visibility = View.GONE
        }

        binding.tvTicketResidentDetails.setOnClickListener {
            binding.tvTicketActivity.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.digi_text_50
                )
            )
            binding.tvTicketActivity.setBackgroundResource(R.drawable.rounded_corner_left_white5)

            binding.tvTicketDetails.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.digi_text_50
                )
            )
            binding.tvTicketDetails.setBackgroundResource(R.drawable.non_rounded_white5)

            binding.tvTicketResidentDetails.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.black
                )
            )
            binding.tvTicketResidentDetails.setBackgroundResource(R.drawable.rounded_right_white_btn)

            binding.clTicketActivityTimeLine.visibility = View.GONE

            binding.layoutTicketDetails.root.visibility = View.GONE
            mTicketDetails?.run {
                binding.layoutResidentDetails.root.visibility = View.VISIBLE
                residentDetailsTab(this)
            }
        }

        binding.layoutHeader.imgBack.setOnClickListener {
            handleBckPressData()
        }

        binding.layoutHeader.menuIcon.setOnClickListener {
            showMenuPopup(menuList)
        }

        binding.layoutHeader.imgNotification.setOnClickListener {
        }

        // Collects what the update-status sheet needs into a Bundle. Lists and the ticket are sent
        // as Gson JSON strings through putSerializable, and missing values are left out.
        binding.btnUpdateStatus.setOnClickListener {
            val bundle2: Bundle = Bundle()
            isTicketActionable?.let {
                bundle2.putBoolean("isTicketActionable", it)
            }

            if (statusConfigArr != null) {
                bundle2.putSerializable("statusConfigArr", Gson().toJson(statusConfigArr))
            }
            mTicketDetails?.run {
                bundle2.putSerializable("mTicketDetails", Gson().toJson(this))
            }
            bundle2.putSerializable("ticketTemplate", Gson().toJson(ticketTemplate))
            ticketsViewModel.ticketID?.let {
                bundle2.putString(AppConstants.Tickets.ticketID, it)
            }
            mTicketDetails?.ticketDetails?.rcaTag?.let {
                bundle2.putSerializable("rcaTagList", Gson().toJson(it))
            }
            AppConstants.loge(
                "AdminLogs",
                "ticketDetails?.rcaTag ;;;" + mTicketDetails?.ticketDetails?.rcaTag
            )
            findNavController().safelyNavigate(R.id.action_ticketDetailsFragment_to_updateStatusBottomSheetFragment,bundle2)
        }

        // A PDF entry opens the PDF viewer; otherwise the images are shown in the image viewer
        ticketActivityTimeLineAdapter?.setOnTicketsCommentsImageClickListener { position, ticketDetailPhoto ->
            if((ticketDetailPhoto.any { it.toString().contains("pdf") } == true) && ticketDetailPhoto[position]?.contains(".pdf") == true){
                // The PDF viewer opens only when the list contains a PDF and the tapped entry
                // itself contains ".pdf"; its URL is built through AppConstants.host from that
                // entry.
                val url = AppConstants.host("https://files.example/${ticketDetailPhoto[position]}")
                startActivity(PdfViewerActivity.launchPdfFromUrl(requireActivity(), url, "Document", "",false, "Document"))
            }else if ((ticketDetailPhoto.any { it.toString().contains("pdf") } == true) || ticketDetailPhoto.isNotEmpty()) {
                // If the list mixes PDFs and images, only the tapped image is sent to the viewer.
                // With no PDFs, every non-null entry is sent and the position extra marks the
                // tapped one.
                val ticketList = ArrayList<ImageUrl>()
                if((ticketDetailPhoto.any { it.toString().contains("pdf") } == true)){
                    ticketDetailPhoto[position]?.let {
                        ticketList.add(ImageUrl(it,""))
                    }
                }else{
                    ticketDetailPhoto.forEach {
                        it?.let {
                            ticketList.add(ImageUrl(it,""))
                        }
                    }
                }
                val intent =
                    Intent(activity, ImageViewerActivity::class.java)
                intent.putExtra("imageList",Gson().toJson(ticketList))
                intent.putExtra("from", "Photos")
                if (position >= 0) {
                    intent.putExtra("position", position) // Store current position
                }
                startActivity(intent)
            }
        }

    }

    // Packs the ticket's details and the related ids and lists into a bundle
    // and opens the transfer ticket screen.
    fun transferTicket() {
        // Builds the arguments of the transfer screen. adminId and customerId come from the list
        // item when it has them, otherwise from the IDs kept on MainActivity2, which are converted
        // with toInt. Each value is put only when it is present.
        val bundle = Bundle()

        if (ticketsViewModel.ticketDataObj != null) {
            bundle.putParcelable(
                "ticketsDetailsObj",
                ticketsViewModel.ticketDataObj
            )
        }
        if (ticketsViewModel.ticketDataObj?.adminId != null) {
            bundle.putInt(
                "adminId",
                ticketsViewModel.ticketDataObj?.adminId!!
            )
        } else {
            if ((requireActivity() as MainActivity2).mNotiAdminId != null) {
                bundle.putInt(
                    "adminId",
                    (requireActivity() as MainActivity2).mNotiAdminId!!.toInt()
                )
            }
        }
        if (ticketsViewModel.ticketDataObj?.customerId != null) {
            bundle.putInt(
                "customerId",
                ticketsViewModel.ticketDataObj?.customerId!!
            )
        } else {
            if ((requireActivity() as MainActivity2).mCustomerId != null) {
                bundle.putInt(
                    "customerId",
                    (requireActivity() as MainActivity2).mCustomerId!!.toInt()
                )
            }
        }
        if (ticketsViewModel.ticketDetailData != null) {
            if (ticketsViewModel.ticketDetailData?.residentDetails != null) {
                bundle.putParcelable(
                    "ticketDetailsResponseObject",
                    ticketsViewModel.ticketDetailData?.residentDetails
                )
            }
        }

        if (ticketsViewModel.ticketID != null) {
            bundle.putString(AppConstants.Tickets.ticketID, ticketsViewModel.ticketID)
        }
        if (ticketsViewModel.ticketDetailData != null) {
            if (ticketsViewModel.ticketDetailData?.ticketDetails != null) {
                if (ticketsViewModel.ticketDetailData?.ticketDetails?.propertyId != null) {
                    bundle.putInt(
                        "propertyId",
                        ticketsViewModel.ticketDetailData?.ticketDetails?.propertyId!!
                    )
                }
            }
        }
        if (statusConfigArr != null) {
            bundle.putSerializable("statusConfigArr", Gson().toJson(statusConfigArr))
        }
        if (ticketTemplate != null) {
            bundle.putSerializable("ticketTemplate", Gson().toJson(ticketTemplate))
        }

        // A trimmed copy of the ticket. Only ticketDetails is filled, from ticketDetailData, and
        // several TicketDetailsX positions and the other Data slots are null. It is sent as JSON
        // under the same "mTicketDetails" key that the update button uses.
        val mTicketDetails = Data(
            null,
            null,
            TicketDetailsX(
                ticketsViewModel.ticketDetailData?.ticketDetails?.area,
                ticketsViewModel.ticketDetailData?.ticketDetails?.areaId,
                ticketsViewModel.ticketDetailData?.ticketDetails?.assignedTo,
                ticketsViewModel.ticketDetailData?.ticketDetails?.category,
                ticketsViewModel.ticketDetailData?.ticketDetails?.categoryId,
                null,
                ticketsViewModel.ticketDetailData?.ticketDetails?.department,
                ticketsViewModel.ticketDetailData?.ticketDetails?.departmentId,
                ticketsViewModel.ticketDetailData?.ticketDetails?.description,
                null,
                null,
                null,
                ticketsViewModel.ticketDetailData?.ticketDetails?.escalatedTo,
                null,
                ticketsViewModel.ticketDetailData?.ticketDetails?.propertyId,
                ticketsViewModel.ticketDetailData?.ticketDetails?.resolvedAt,
                ticketsViewModel.ticketDetailData?.ticketDetails?.resolutionBy,
                ticketsViewModel.ticketDetailData?.ticketDetails?.societyId,
                ticketsViewModel.ticketDetailData?.ticketDetails?.status,
                ticketsViewModel.ticketDetailData?.ticketDetails?.statusSlug,
                ticketsViewModel.ticketDetailData?.ticketDetails?.subCategory,
                ticketsViewModel.ticketDetailData?.ticketDetails?.subCategoryId,
                ticketsViewModel.ticketDetailData?.ticketDetails?.rating,
                ticketsViewModel.ticketDetailData?.ticketDetails?.feedback,
                ticketsViewModel.ticketDetailData?.ticketDetails?.rcaTag,
                ticketsViewModel.ticketDetailData?.ticketDetails?.onHoldRestricted,
            ),null,null,null,null
        )
        bundle.putSerializable("mTicketDetails", Gson().toJson(mTicketDetails))


        // Reset before leaving; a refresh signal from the transfer screen sets it again through
        // getNavStackData.
        AppConstants.Tickets.isTicketDetailPageToRefresh = false
        findNavController().safelyNavigate(R.id.action_ticketDetailsFragment_to_transferTicketFragment, bundle)
    }

    // Bottom sheet asking for a reason before requesting access to the resident's email or mobile number
    private fun showEnterReasonDialog(itemType: OnMobileItemClickListener.ItemType) {
        // A new sheet and binding are made on each call, so the reason field always starts empty.
        enterReasonDialog =  BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogStyle)
        addReasonDialogBinding = BottomDialogEnterReasonBinding.inflate(layoutInflater)
        enterReasonDialog.setCancelable(true)
        enterReasonDialog.setCanceledOnTouchOutside(true)
        enterReasonDialog.setDismissWithAnimation(true)
        addReasonDialogBinding?.root?.let { enterReasonDialog.setContentView(it) }
        // Opened fully expanded rather than at peek height.
        val bottomSheetBehaviour = BottomSheetBehavior.from(addReasonDialogBinding?.root?.parent as View)
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        // The heading names the data being requested; other item types keep the layout's default
        // heading.
        when(itemType) {
            OnMobileItemClickListener.ItemType.EMAIL -> {
                addReasonDialogBinding?.tvAddComment?.text = getString(R.string.reason_for_accessing_email_id)
            }
            OnMobileItemClickListener.ItemType.MOBILE -> {
                addReasonDialogBinding?.tvAddComment?.text = getString(R.string.reason_for_accessing_mobile_number)
            }
            else -> {

            }
        }
        setReasonEditCounter()
        addReasonDialogBinding?.etDescription?.imeOptions = EditorInfo.IME_ACTION_DONE
        addReasonDialogBinding?.etDescription?.requestFocus()
        // Limits the reason to 150 characters, the same number setReasonEditCounter counts down
        // from.
        addReasonDialogBinding?.etDescription?.disableSpaceAndEnterBeforeFirstLine(maxLength = 150)
        enterReasonDialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            // The dialog's Material design_bottom_sheet container gets the rounded background when
            // the sheet shows.
            val bottomSheet: FrameLayout = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
            bottomSheet.setBackgroundResource(R.drawable.dialog_bottomsheet_rounded_bg)
        }
        addReasonDialogBinding?.imgCross?.setOnClickListener {
            enterReasonDialog.dismiss()
        }

        addReasonDialogBinding?.btnSubmit?.setOnClickListener {
            // Only an empty field is refused. Otherwise a JSON payload with the capitalised,
            // end-trimmed reason, the resident's name, wing, flat and society, and a detailType is
            // sent through ticketRequestEmailMobileAccess, and the reply arrives in the
            // contact-access observer.
            if (!addReasonDialogBinding?.etDescription?.text.isNullOrEmpty()) {
                val ticketCategoryCreateJson = JSONObject()
                ticketCategoryCreateJson.put("reasonForAccess",
                    addReasonDialogBinding?.etDescription?.text?.toString()?.capitalizeFirstCharacter()?.trimEnd())
                // "screen" is added only when the ticket has logs, using the first log's id; for
                // example, id 42 gives "ticket-details/42".
                if (mTicketDetails?.ticketLogs != null && !mTicketDetails?.ticketLogs.isNullOrEmpty()) {
                    ticketCategoryCreateJson.put("screen", "ticket-details/${
                        mTicketDetails?.ticketLogs?.get(0)?.id}")
                }
                ticketCategoryCreateJson.put("moduleName", "Ticket Details")
                ticketCategoryCreateJson.put("rFname",
                    mTicketDetails?.residentDetails?.firstName?.capitalizeFirstCharacter())
                ticketCategoryCreateJson.put("rLname",
                    mTicketDetails?.residentDetails?.lastName?.capitalizeFirstCharacter())
                ticketCategoryCreateJson.put("wing", mTicketDetails?.residentDetails?.wingName)
                ticketCategoryCreateJson.put("flat", mTicketDetails?.residentDetails?.flatNum)
                ticketCategoryCreateJson.put("societyName",
                    mTicketDetails?.residentDetails?.societyName)
                // detailType is "email" or "mobileNo"; other item types send no detailType.
                when(itemType) {
                    OnMobileItemClickListener.ItemType.EMAIL -> {
                        ticketCategoryCreateJson.put("detailType", "email")
                    }
                    OnMobileItemClickListener.ItemType.MOBILE -> {
                        ticketCategoryCreateJson.put("detailType", "mobileNo")
                    }
                    else -> {

                    }
                }

                //Here 'residentId' and 'customerId' are same
                ticketCategoryCreateJson.put("propertyId",
                    mTicketDetails?.residentDetails?.propertyId)
                ticketCategoryCreateJson.put("customerId",
                    mTicketDetails?.residentDetails?.residentId)
                ticketCategoryCreateJson.put("familyId",
                    mTicketDetails?.residentDetails?.familyId)
                ticketsViewModel.ticketRequestEmailMobileAccess(ticketCategoryCreateJson)
            } else {
                addReasonDialogBinding?.root?.showToastNormal(resources
                    .getString(R.string.please_enter_reason_for_accessing_data))
            }
        }
        enterReasonDialog.show()
    }

    // to show full comments and notes
    private fun showReadMoreCommentDialog(text: String, isFromNotes: Boolean? = null, title: String) {
        // The sheet and binding are rebuilt on each call and shown before the texts are set; the
        // text is trimmed and its first letter capitalised.
        readMoreDialog = BottomSheetDialog(requireActivity())
        readMoreCommentDialogBinding = BottomDialogReadMoreBinding.inflate(layoutInflater)
        readMoreDialog.setCancelable(true)
        readMoreDialog.setCanceledOnTouchOutside(true)
        readMoreDialog.setDismissWithAnimation(true)
        readMoreDialog.setContentView(readMoreCommentDialogBinding.root)
        readMoreDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(R.drawable.dialog_bottomsheet_rounded_bg)
        }
        readMoreDialog.show()

        readMoreCommentDialogBinding.txtMainDesc.text = text.trim().capitalizeFirstCharacter()
        readMoreCommentDialogBinding.tvCommentTitle.text = title

        readMoreCommentDialogBinding.imgCross.setOnClickListener {
            readMoreDialog.dismiss()
        }

        // setting edit button for internal notes
        val notes = if (isFromNotes != null) mTicketDetails?.ticketInfo?.notes else null
        if (notes != null) {
            readMoreCommentDialogBinding.imgEditBtn.visibility = View.VISIBLE
            readMoreCommentDialogBinding.imgEditBtn.setOnClickListener {
                showAddNoteDialog(true, notes)
            }
        } else {
            readMoreCommentDialogBinding.imgEditBtn.visibility = View.GONE
        }
    }


    /**
     * isUpdateNote selects both the title and whether updateNotes or addNotes is called; both
     * results arrive in the shared notesObserver.
     */
    fun showAddNoteDialog(isUpdateNote: Boolean, notesText: String?) {
        addNoteDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogStyle)
        addNoteDialogBinding = BottomDialogAddNotesBinding.inflate(layoutInflater)
        addNoteDialog.setCancelable(true)
        // Outside touches are ignored; back or the cross closes the sheet.
        addNoteDialog.setCanceledOnTouchOutside(false)
        addNoteDialog.setDismissWithAnimation(true)
        addNoteDialogBinding?.root?.let {
            addNoteDialog.setContentView(it)
        }
        val parent = addNoteDialogBinding?.root?.parent as View?
        val behavior = BottomSheetBehavior.from(parent!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        setNotesEditCounter()

        if (isUpdateNote) {
            addNoteDialogBinding?.etDescription?.setText(notesText)
            addNoteDialogBinding?.txtMainTitle?.text = resources.getString(R.string.update_note)
        } else {
            addNoteDialogBinding?.txtMainTitle?.text = resources.getString(R.string.add_internal_note)
        }
        addNoteDialogBinding?.etDescription?.imeOptions = EditorInfo.IME_ACTION_DONE
        addNoteDialogBinding?.etDescription?.requestFocus()
        addNoteDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(R.drawable.dialog_bottomsheet_rounded_bg)
        }
        addNoteDialogBinding?.imgCross?.setOnClickListener {
            addNoteDialog.dismiss()
        }
        // submits the note to be added or updated
        addNoteDialogBinding?.btnSubmit?.setOnClickListener {

            // Only an empty field is refused, with an OK dialog instead of a toast.
            if (addNoteDialogBinding?.etDescription?.text.isNullOrEmpty()) {
                addNoteDialogBinding?.root?.showDialogOk(
                    "",
                    resources.getString(R.string.please_enter_internal_note),
                    getString(R.string.okay),
                    1,
                    null
                )
            } else {
                // The body holds the ticket id converted to an Int and the typed notes.
                val jsonObject = JSONObject()
                jsonObject.put("id", ticketsViewModel.ticketID?.toInt())
                jsonObject.put("notes", addNoteDialogBinding?.etDescription?.text)

                if (isUpdateNote) {
                    ticketsViewModel.updateNotes(jsonObject)
                } else {
                    ticketsViewModel.addNotes(jsonObject)
                }
            }
        }
        addNoteDialog.show()
    }

    //endregion

    //region Select PDF
    @Throws(IOException::class)
    private fun handleSelectedPDF(uri: Uri?): String {
        // Returns "" for a null URI. A document URI is copied into a new temp PDF in the cache
        // directory and that file's absolute path is returned; any other URI returns its path
        // part, or "" if it has none.
        var path: String = ""
        uri?.let { uri ->
            if (DocumentsContract.isDocumentUri(requireActivity(), uri)) {
                // Open the document through the ContentResolver
                val inputStream = requireActivity().contentResolver.openInputStream(uri)

                // Create a temporary file in the app's cache directory
                val tempFile = File.createTempFile("temp", ".pdf", requireContext().cacheDir)

                // Copy content from input stream to the temporary file
                inputStream?.use { input ->
                    FileOutputStream(tempFile).use { output ->
                        input.copyTo(output)
                    }
                }
                inputStream?.close()

                // Get the absolute path of the temporary file
                path = tempFile.absolutePath

            } else {
                // Other URIs: use the URI path directly
                path = uri.path ?: ""
            }

        }

        return path
    }

    /**
     * Opens the system document picker for PDFs with multiple selection allowed; the result comes
     * back in resultLauncher.
     */
    internal fun selectPDF() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        resultLauncher?.launch(intent)
    }

    /**
     * Handles PDFs chosen through selectPDF. Several files arrive in clipData and a single file in
     * data. Each is resolved by handleSelectedPDF and checked for a repeated URI, for the file
     * count and for the 5 MB total before it is appended. Any exception is only printed.
     */
    private fun initTicketPdfLauncher() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.let {
                    try {
                        val clipData = it.clipData
                        if (clipData != null) {
                            val list: ArrayList<ImageListModel> = arrayListOf()
                            var validationError = false
                            // A repeated URI stops the loop at once and discards the whole batch,
                            // showing the same-PDF toast.
                            for (uriNumber in (0..<clipData.itemCount)) {
                                val uri = clipData.getItemAt(uriNumber).uri
                                // Files that handleSelectedPDF cannot resolve to a path are
                                // skipped silently.
                                val filePath = handleSelectedPDF(uri).takeIf { filePath -> filePath.isNotEmpty() }
                                filePath?.let { imgPath ->
                                    val file = File(imgPath)
                                    val fileSize = file.length()  // File size in bytes
                                    val isFileAlreadyExist=uploadImageList.any { it.uriData==uri }
                                    if (isFileAlreadyExist.not()) {
                                        list.add(
                                            ImageListModel(imgPath, "", "otherDocuments/NOC",
                                                fileSize = fileSize, uriData = uri)
                                        )
                                    } else {
                                        validationError = true
                                    }
                                }
                                if (validationError) break
                            }
                            if (validationError) {
                                binding.root.showToastStr(
                                    resources.getString(R.string.same_pdf_selected)
                                )
                            } else {
                                // The count is checked before the size. With 3 attached and 3
                                // chosen, 6 > 5 shows the max-files toast; with 2 + 3, the byte
                                // total is checked next.
                                if ((uploadImageList.size + list.size) <= MAX_FILE_SELECTION) {
                                    val listSize : Long = uploadImageList.sumOf { it.fileSize }
                                    val newSize=list.sumOf { listModel-> listModel.fileSize }
                                    val totalSize=listSize+newSize
                                    if (totalSize<=MAX_FILE_SIZE_BYTES){
                                        // One blank Image is added to imageList for each PDF
                                        // appended.
                                        list.forEach { _ ->
                                            imageList.add(Image(Uri.parse(""), "", 0, ""))
                                        }
                                        uploadImageList.addAll(list)
                                    }else{
                                        binding.root.showToastStr(
                                            resources.getString(R.string.max_file_size_limit)
                                        )
                                    }
                                } else {
                                    binding.root.showToastStr(
                                        getString(R.string.max_files_allowed, MAX_FILE_SELECTION)
                                    )
                                }
                            }
                            // Same add-more rule as the image picker: hidden at exactly
                            // MAX_FILE_SELECTION, shown when anything is attached.
                            if (uploadImageList.size == MAX_FILE_SELECTION) {
                                addCommentDialogBinding.tvAddMore.visibility = View.GONE
                            } else {
                                if (uploadImageList.isNotEmpty()) {
                                    addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
                                }
                            }
                            if (uploadImageList.isNotEmpty())
                                setImageAdapter(uploadImageList)
                        } else {
                            val uri = it.data
                            // Single selection is refused with the max-files toast when the sheet
                            // already has MAX_FILE_SELECTION attachments.
                            if (uploadImageList.size < MAX_FILE_SELECTION) {
                                val filePath = uri?.let { uri ->
                                    handleSelectedPDF(uri).takeIf { filePath -> filePath.isNotEmpty() }
                                }
                                filePath?.let { imgPath ->
                                    val file = File(imgPath)
                                    val fileSize = file.length()  // File size in bytes
                                    val listSize : Long = uploadImageList.sumOf { it.fileSize }
                                    val totalSize=listSize+fileSize
                                    // A repeated URI is checked first, then the total size; for
                                    // example, 4,000,000 attached plus a 1,500,000 file gives
                                    // 5,500,000 and is refused.
                                    val isFileAlreadyExist=uploadImageList.any { it.uriData==uri }
                                    if (isFileAlreadyExist.not()) {
                                        if (totalSize<=MAX_FILE_SIZE_BYTES) {
                                            imageList.add(Image(Uri.parse(""), "", 0, ""))
                                            // A single PDF uses folder "ticket", while PDFs from a
                                            // multiple selection use "otherDocuments/NOC".
                                            uploadImageList.add(
                                                ImageListModel(imgPath, "", "ticket",
                                                    fileSize = fileSize, uriData = uri)
                                            )
                                        }else{
                                            binding.root.showToastStr(
                                                resources.getString(R.string.max_file_size_limit)
                                            )
                                        }
                                    }
                                    else {
                                        binding.root.showToastStr(
                                            resources.getString(R.string.same_pdf_selected)
                                        )
                                    }
                                }
                                if (uploadImageList.isNotEmpty())
                                    setImageAdapter(uploadImageList)
                            } else {
                                binding.root.showToastStr(
                                    getString(R.string.max_files_allowed, MAX_FILE_SELECTION)
                                )
                            }

                            if (uploadImageList.size == MAX_FILE_SELECTION) {
                                addCommentDialogBinding.tvAddMore.visibility = View.GONE
                            } else {
                                if (uploadImageList.isNotEmpty()) {
                                    addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
                                }
                            }

                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }
    //endregion

    // Builds and shows the add-comment bottom sheet of the ticket details fragment: its layout,
    // its status spinner, its upload and template buttons, and the submit action.
    // Members used here but declared with the rest of the class:
    //   var dialog: BottomSheetDialog
    //   val ticketsViewModel: TicketsViewModel
    //   private fun setUpAddCommentServiceData()
    //   private fun setEditCounter()
    fun showAddCommentDialog(isUpdateStatus: String?) {
        // Stored so that the upload-response observer later knows which request to send.
        mIsUpdateStatus = isUpdateStatus
        dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogStyle)
        addCommentDialogBinding = BottomDialogAddCommentBinding.inflate(layoutInflater)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setDismissWithAnimation(true)
        dialog.setContentView(addCommentDialogBinding.root)
        // Closing the sheet in any way empties both attachment lists, so the next sheet starts
        // with none; local copies are deleted only by the cross and by the result observers.
        dialog.setOnDismissListener {
            uploadImageList.clear()
            imageList.clear()
        }
        val bottomSheetBehavior = BottomSheetBehavior.from(addCommentDialogBinding.root.parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        setEditCounter()
        addCommentDialogBinding.etDescription.imeOptions = EditorInfo.IME_ACTION_DONE
        addCommentDialogBinding.etDescription.requestFocus()
        val et:EditText = addCommentDialogBinding.etDescription
        // Comments are limited to 1000 characters, the number setEditCounter counts down from.
        et.disableSpaceAndEnterBeforeFirstLine(1000)

        if (ticketTemplate.isNotEmpty()){
            addCommentDialogBinding.tvAddTemplate.visibility = View.VISIBLE
        }

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(R.drawable.dialog_bottomsheet_rounded_bg)
        }
        // In status mode the spinner shows only for an actionable ticket; in comment mode it is
        // always hidden.
        if (isUpdateStatus != null){
            addCommentDialogBinding.txtMainTitle.text = resources.getString(R.string.update_status)
            addCommentDialogBinding.btnSubmit.text = resources.getString(R.string.submit)
            if (isTicketActionable == true) {
                addCommentDialogBinding.spTicketStatusSelection.visibility = View.VISIBLE
                addCommentDialogBinding.tvSelectStatus.visibility = View.VISIBLE
                addCommentDialogBinding.vwDummySpace.visibility = View.VISIBLE
            }
        }else{
            addCommentDialogBinding.txtMainTitle.text = resources.getString(R.string.add_comment)
            addCommentDialogBinding.btnSubmit.text = resources.getString(R.string.submit)
            addCommentDialogBinding.spTicketStatusSelection.visibility = View.GONE
            addCommentDialogBinding.tvSelectStatus.visibility = View.GONE
            addCommentDialogBinding.vwDummySpace.visibility = View.GONE
        }
        // The spinner preselects index 0 and statusSelectedData is set to match it, so an
        // untouched spinner still sends the first allowed status.
        if (statusConfigArr != null && statusConfigArr!!.isNotEmpty()){
            statusSelectedData = statusConfigArr?.get(0)
            val customTicketStatusAdapter= SelectTicketStatusAdapter(
                requireActivity(), statusConfigArr, 0
            )
            addCommentDialogBinding.spTicketStatusSelection.adapter =customTicketStatusAdapter
            addCommentDialogBinding.spTicketStatusSelection.isEnabled = true
        }
        // The cross deletes the local attachment copies in the background before it clears the
        // lists and closes the sheet.
        addCommentDialogBinding.imgCross.setOnClickListener {
            if (uploadImageList.isNotEmpty()){
                deleteImagesInBackground(uploadImageList)
            }
            uploadImageList.clear()
            imageList.clear()
            dialog.dismiss()
        }
        // Upload and add-more both open the document chooser with the sheet title; they differ
        // only in the listener they pass.
        addCommentDialogBinding.txtUpload.setOnClickListener {
            val bottomSheetFragment = UploadDocumentChooserBottomSheet(addCommentDialogBinding.txtMainTitle.text.toString(),  DocumentUploadListener(this))
            bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)

        }
        addCommentDialogBinding.spTicketStatusSelection.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    if (statusConfigArr != null && statusConfigArr!!.isNotEmpty()){
                        // Keeps statusSelectedData at the same index as the spinner selection.
                        statusSelectedData = statusConfigArr!![p2]
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }

            }
        // Templates open in their own sheet; the listener receives the chosen template.
        addCommentDialogBinding.tvAddTemplate.setOnClickListener{
            val templateFragment = TicketCommentTemplateBottomSheet(ticketTemplate,TicketTemplateListener(this))
            templateFragment.show(parentFragmentManager, templateFragment.tag)
        }
        addCommentDialogBinding.tvAddMore.setOnClickListener {
            val bottomSheetFragment = UploadDocumentChooserBottomSheet(addCommentDialogBinding.txtMainTitle.text.toString(),  AddMoreDocumentUploadListener(this))
            bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
        }
        // A comment of only whitespace is refused with a toast. With attachments, upload URLs are
        // requested first, and the final request is sent later by the upload-response observer
        // once every upload has finished.
        addCommentDialogBinding.btnSubmit.setOnClickListener{
            if (addCommentDialogBinding.etDescription.text.toString().trim().isNotEmpty()){
                // count restarts so the upload observer counts only the uploads of this submit.
                count = 0
                if (uploadImageList.isNotEmpty()){
                    // Upload URLs are requested for folder "ticketComment", keyed by the first
                    // log's id when there is one.
                    ticketsViewModel.getUploadUrlsForDocDynamic(
                        uploadImageList,
                        "ticketComment",
                        mTicketDetails?.ticketLogs?.firstOrNull()?.id?.toString()
                    )
                }else{
                    setUpAddCommentServiceData()
                }
            }else{
                val rootView = addCommentDialogBinding.root
                rootView.showToastNormal("Please enter comment")
            }

        }

        dialog.show()
    }

    /**
     * Sends the comment with the ticket id and text. When attachments exist, the file names
     * returned with the upload URLs are added as a JSON array. Without a ticket ID, a support
     * toast is shown instead.
     */
    private fun setUpAddCommentServiceData() {
        val ticketId = ticketsViewModel.ticketID
        if(ticketId != null){
            val json = JSONObject()
            json.put("id", ticketId)
            // Trailing whitespace is dropped and the first letter capitalised; for example, "leak
            // fixed  " becomes "Leak fixed".
            json.put("comment", addCommentDialogBinding.etDescription.text.toString().trimEnd().capitalizeFirstCharacter())
            val array = JSONArray()
            if (uploadImageList.isNotEmpty()) {
                // File names come from the upload-URL response rather than from uploadImageList,
                // so they are the names that response returned.
                val uploadUrlList = ticketsViewModel.urlsForDocumentUploadLiveData.value?.data?.data
                uploadUrlList?.forEach { data ->
                    array.put(data.fileName)
                }
            }
            val addCommentTicketId = ticketsViewModel.ticketID
            if (addCommentTicketId != null) {
                ticketsViewModel.addCommentToTickets(addCommentTicketId, json, array)
                return
            }
        }
        binding.root.showToastStr(
            getString(R.string.something_went_wrong_please_contact_support_team)
        )
    }
    /**
     * Darkens the field once it has text and shows the characters left; for example, 40 typed
     * characters show "960", and an empty field shows the thousand string.
     */
    private fun setEditCounter() {
        addCommentDialogBinding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null && p0.isNotEmpty()) {
                    addCommentDialogBinding.etDescription.setBackgroundResource(R.drawable.edittext_rounded_white_dark_bg)
                } else {
                    addCommentDialogBinding.etDescription.setBackgroundResource(R.drawable.edittext_bg_white_outlined)
                }
            }
            override fun beforeTextChanged( p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if (addCommentDialogBinding.etDescription.text.toString().isNotEmpty()) {
                    addCommentDialogBinding.tvcounter.text = "${(1000) - "${addCommentDialogBinding.etDescription.text}".length}"
                } else {
                    addCommentDialogBinding.tvcounter.text = getString(R.string.thousand)
                }
            }
        })
    }
    /**
     * Same counter for the notes sheet, also counting down from 1000; it does nothing if the notes
     * binding is null.
     */
    private fun setNotesEditCounter() {
        if (addNoteDialogBinding != null) {
            addNoteDialogBinding?.etDescription?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (p0 != null && p0.isNotEmpty()) {
                        addNoteDialogBinding?.etDescription?.setBackgroundResource(R.drawable.edittext_rounded_background_dark)
                    } else {
                        addNoteDialogBinding?.etDescription?.setBackgroundResource(R.drawable.edittext_rounded_background)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (addNoteDialogBinding?.etDescription?.text.toString().isNotEmpty()) {
                        addNoteDialogBinding?.tvcounter?.text = "${1000 - "${addNoteDialogBinding?.etDescription?.text}".length}"
                    } else {
                        addNoteDialogBinding?.tvcounter?.text = getString(R.string.thousand)
                    }
                }

            })

        }

    }


    /**
     * Reason counter counting down from 150; for example, 25 characters show "125", and an empty
     * field shows the 150 string.
     */
    private fun setReasonEditCounter() {
        if (addReasonDialogBinding != null) {
            addReasonDialogBinding?.etDescription?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (p0 != null && p0.isNotEmpty()) {
                        addReasonDialogBinding?.etDescription?.setBackgroundResource(R.drawable.edittext_rounded_background_dark)
                    } else {
                        addReasonDialogBinding?.etDescription?.setBackgroundResource(R.drawable.edittext_bg_white_outlined)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (addReasonDialogBinding?.etDescription?.text.toString().isNotEmpty()) {
                        addReasonDialogBinding?.tvcounter?.text = "${150 - "${addReasonDialogBinding?.etDescription?.text}".length}"
                    } else {
                        addReasonDialogBinding?.tvcounter?.text = getString(R.string._150)
                    }
                }

            })

        }

    }

    private fun initBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Reads the ticket ID, the list position and the list item from arguments. The header title
     * and getTicketDetails run only when an ID is present, and the result arrives in the
     * ticket-details observer.
     */
    private fun getData() {
        arguments?.let { mbundle->
            if (mbundle.containsKey(AppConstants.Tickets.ticketID)){
                ticketsViewModel.ticketID = (mbundle.getString(AppConstants.Tickets.ticketID))
                ticketsViewModel.ticketID?.let {
                    binding.layoutHeader.tvHeaderTitle.text = buildSpannedString {
                        append("Ticket ID - ")
                        append(ticketsViewModel.ticketID)
                    }
                    //call the ticket details API
                    ticketsViewModel.getTicketDetails(it)
                }
            }

            if (mbundle.containsKey(AppConstants.Tickets.ticketListPos)){
                ticketListPos = mbundle.getInt(AppConstants.Tickets.ticketListPos)
            }
            if (mbundle.containsKey(AppConstants.Tickets.ticketObject)){
                // The list item is kept on the view model, where transferTicket and the status
                // update read its adminId and customerId.
                ticketsViewModel.ticketDataObj = mbundle.getParcelable<DataX>(AppConstants.Tickets.ticketObject)
            }
        }
    }

    /**
     * The single entry point for fresh ticket data; it hides progress and fills the screen only
     * for a non-null ticket.
     */
    private fun initTicketDataFromApi(ticketData: Data?) {
        mTicketDetails = ticketData
        dismissProgress()
        mTicketDetails?.let { setData(it) }
    }



    //Shows the update button, the header menu and its entries according to the ticket status
    private fun updateStatusConfigData(localTicketData: Data?) {
        // menuList is cleared first, so a ticket without a status slug ends with an empty menu.
        menuList.clear()
        localTicketData?.ticketInfo?.statusSlug?.let {
            val lowerCaseSlug : String? = it.trim().lowercase()
            lowerCaseSlug?.let { lowerSlug->
                val cancelledLowerCaseSlug : String = getString(R.string.cancelled).trim().lowercase()
                val resolvedLowerCaseSlug : String = getString(R.string.resolved).trim().lowercase()
                // Status config entries are matched by slug, ignoring case and surrounding spaces;
                // no match leaves statusConfigArr null.
                statusConfigArr = localTicketData.ticketStatusConfig?.find {dataX ->
                    val slugLowerCase : String? = dataX.slug?.trim()?.lowercase()
                    slugLowerCase == lowerSlug
                }?.configData

                // Cancelled: no update button and no menu. Not actionable: only "Add Internal
                // Note". Actionable with no next statuses: transfer, comment and note, but no
                // button. Actionable and resolved: button plus comment and note. Any other
                // actionable status: button plus all three entries.
                when(lowerSlug){
                    cancelledLowerCaseSlug->{
                        binding.btnUpdateStatus.visibility = View.GONE
                        binding.svTicketDetails.setMargins(bottom = 0)

                        binding.layoutHeader.menuIcon.visibility = View.GONE
                    }
                    else ->{
                        if (localTicketData.isActionable == true) {
                            if (statusConfigArr.isNullOrEmpty()) {
                                binding.btnUpdateStatus.visibility = View.GONE
                                binding.svTicketDetails.setMargins(bottom = 0)
                                binding.layoutHeader.menuIcon.visibility = View.VISIBLE
                                 menuList.addAll(listOf("Transfer Ticket","Add Comment","Add Internal Note"))
                            } else {
                                when (lowerSlug) {
                                    resolvedLowerCaseSlug -> {
                                        binding.btnUpdateStatus.visibility = View.VISIBLE
                                        // The scroll view gets a 70 dp bottom margin while the
                                        // update button shows, and 0 otherwise.
                                        binding.svTicketDetails.setMargins(bottom = 70.dpToPx().toInt())
                                        binding.layoutHeader.menuIcon.visibility = View.VISIBLE
                                        menuList.addAll(listOf("Add Comment","Add Internal Note"))
                                    }
                                    else -> {
                                        binding.btnUpdateStatus.visibility = View.VISIBLE
                                        binding.svTicketDetails.setMargins(bottom = 70.dpToPx().toInt())
                                        binding.layoutHeader.menuIcon.visibility = View.VISIBLE
                                        menuList.addAll(listOf("Transfer Ticket","Add Comment", "Add Internal Note"))
                                    }
                                }
                            }
                        } else {
                            binding.btnUpdateStatus.visibility = View.GONE
                            binding.svTicketDetails.setMargins(bottom = 0)
                            binding.layoutHeader.menuIcon.visibility = View.VISIBLE
                            menuList.add("Add Internal Note")
                        }
                    }
                }

            }
        }

    }

    /**
     * Builds the status-update request from the sheet: comment, ticket id, selected status slug
     * and uploaded file names. It then calls updateTicketStatus with the first log's id converted
     * to Int, so nothing is sent when the ticket has no logs.
     */
    private fun setUpUpdateTicketStatusData() {
        //1. Initiate Json Obje
        val body = JSONObject()
        val interalNote = JSONObject()

        //Added Society Names and ID
        ticketsViewModel.ticketDetailData?.let {
            it.residentDetails?.societyName?.let { _->
                interalNote.put("societyName",  ticketsViewModel.ticketDetailData?.residentDetails?.societyName)
            }
        }
        ticketsViewModel.ticketDataObj?.let {
            it.customerId?.let { _->
                interalNote.put("customerId",  ticketsViewModel.ticketDataObj?.customerId)
            }
        }

        //Added Wing Name and ID
        ticketsViewModel.ticketDetailData?.let {
            it.residentDetails?.wingName?.let { _->
                interalNote.put("wingName",  ticketsViewModel.ticketDetailData?.residentDetails?.wingName)
            }
        }

        ticketsViewModel.ticketDetailData?.let {
            it.ticketDetails?.let {
                it.propertyId
            }
        }
        interalNote.put("propertyId",  ticketsViewModel.ticketDetailData?.ticketDetails?.propertyId)

        //Residents Details
        ticketsViewModel.ticketDetailData?.let {
            it.residentDetails?.userType.let {  }
        }
        interalNote.put("residentType", ticketsViewModel.ticketDetailData?.residentDetails?.userType)

        //Flat Num
        ticketsViewModel.ticketDetailData?.let {
            it.residentDetails?.flatNum.let {  }
        }
        interalNote.put("flatNum",  ticketsViewModel.ticketDetailData?.residentDetails?.flatNum)

        //Put the comment in the body
        val commentWithoutNewLine = addCommentDialogBinding.etDescription.text.toString().replace("\n","")
        // Line breaks are removed, not replaced with spaces; "Fixed\ntoday" becomes "Fixedtoday".
        body.put("comment", commentWithoutNewLine)

        //Now Put the Ticket-ID
        ticketsViewModel.ticketID?.let {
            body.put("id", ticketsViewModel.ticketID)
        }

        //Get The SlugValue
        statusSelectedData?.let {
            // No statusSlug is sent if no status was ever selected.
            body.put("statusSlug", it.slug)
        }

        //File names of the uploaded images in a Json array
        val caller = JSONArray()
        // File names come from the last upload-URL response, in the order it returned them.
        if (uploadImageList.isNotEmpty() && ticketsViewModel.urlsForDocumentUploadLiveData.value?.data?.data!=null) {
            ticketsViewModel.urlsForDocumentUploadLiveData.value?.data?.data?.forEachIndexed { _, dataItems ->
                val fetchedImageName = dataItems.fileName
                caller.put(fetchedImageName)
            }
        }

        //get the ticket-log-data  - to get the log-ID
        ticketsViewModel.ticketDetailData?.ticketLogs?.get(0)?.id?.let {
            it.toInt().let { logID->
                ticketsViewModel.updateTicketStatus(logID, body, caller)
                return
            }
        }
    }

    /**
     * Registers every LiveData observer with viewLifecycleOwner: ticket details, status update,
     * add comment, upload URLs, each upload, add or update notes, and contact access. Loading
     * shows progress, and error results hide it and mostly show a toast.
     */
    private fun initObservers() {

        // A success with data stores the filtered templates and fills the screen; a success
        // without data shows the response message.
        ticketsViewModel.getTicketDetailsLiveDataObserver().observe(viewLifecycleOwner, Observer {

            when (it) {
                is Loading -> {
                    showProgress()
                }

                is DataErrorStr -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)
                }
                is DataError -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)
                }
                is Success -> {
                    dismissProgress()
                    it.data?.let {
                        if (it.data != null) {
                            it.data?.templates?.let { listTemplate ->
                                ticketTemplate =
                                    listTemplate.filter { it.comment != null && it.title != null }
                            }
                            initTicketDataFromApi(it.data)
                        } else
                            binding.root.showToastStr(it.message.toString())

                    }

                }
            }
        })

        // On success the list is marked for refresh, the ticket is fetched again to pick up the
        // new status and log, local attachment copies are deleted and the sheet closes. A success
        // without data still cleans up and closes, then shows the message.
        ticketsViewModel.updateTicketStatusLiveData().observe(viewLifecycleOwner) {

            when (it) {
                is Loading -> {
                    showProgress()
                }
                is DataError -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)

                }
                is DataErrorStr -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)
                }
                is Success -> {
                    dismissProgress()

                    it.data?.let {
                        if (it.data != null) {
                            isTicketListPageToBeRefreshed = true
                            binding.root.showToastStr(it.data?.message.toString())
                            ticketsViewModel.getTicketDetails(
                                ticketsViewModel.ticketID.toString()
                            )
                            binding!!.vwBottomSheetShowBg.setVisibility(View.GONE)
                            if (uploadImageList.isNotEmpty()) {
                                deleteImagesInBackground(uploadImageList)
                            }
                            dialog.dismiss()
                            uploadImageList.clear()
                            imageList.clear()
                            dialog.dismiss()
                        } else {
                            if (uploadImageList.isNotEmpty()) {
                                deleteImagesInBackground(uploadImageList)
                            }
                            uploadImageList.clear()
                            imageList.clear()
                            dialog.dismiss()
                            binding.root.showToastStr(it.message.toString())
                        }
                    }
                }
            }
        }

        // A new comment's log is put at the top of the in-memory timeline instead of fetching
        // again; it is inserted only when the ticket already had logs.
        ticketsViewModel.addCommentToTicketLiveDataObserver().observe(viewLifecycleOwner) {
            when (it) {
                is Loading -> {
                    showProgress()
                }
                is DataError -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)
                }
                is DataErrorStr -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)
                }
                is Success -> {
                    dismissProgress()
                    it.data?.let {
                        if (it.data != null) {
                            mTicketDetails?.let { ticketDetails ->
                                isTicketListPageToBeRefreshed = true
                                isCommentAdded = true
                                if (ticketDetails.ticketLogs != null && ticketDetails.ticketLogs!!.isNotEmpty()) {
                                    (ticketDetails.ticketLogs as MutableList<TicketLog>).add(
                                        0,
                                        it.data!!.ticketLog
                                    )
                                    ticketActivityTimeLineAdapter?.setData(
                                        ticketDetails.ticketLogs
                                    )
                                }
                            }

                            // The sheet is cleaned up only if it is still open. A success without
                            // data keeps the sheet open but still deletes and clears the
                            // attachments.
                            if (dialog.isShowing) {
                                if (uploadImageList.isNotEmpty()) {
                                    deleteImagesInBackground(uploadImageList)
                                }
                                uploadImageList.clear()
                                imageList.clear()
                                dialog.dismiss()
                            }
                            binding.root.showToastStr(it.data?.message.toString())
                        } else {
                            if (uploadImageList.isNotEmpty()) {
                                deleteImagesInBackground(uploadImageList)
                            }
                            uploadImageList.clear()
                            imageList.clear()
                            binding.root.showToastStr(it.message.toString())
                        }
                    }
                }
            }
        }

        // For each returned URL that has a matching attachment index, uploadImageAt runs in its
        // own lifecycleScope coroutine. URLs beyond the attachment count are ignored.
        ticketsViewModel.getUrlsForDocumentUploadLiveDataObserver().observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is Loading -> {
                    showProgress()
                }

                is DataErrorStr -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)
                }

                is DataError -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)

                }
                is Success -> {

                    it.data?.let {
                        it.data?.forEachIndexed { index, url ->
                            if (index < uploadImageList.size) {
                                lifecycleScope.launch {
                                    uploadImageAt(url, index)
                                }
                            }
                        }
                    }
                }
            }
        }

        ticketsViewModel.imageUploadDocumentResponseObserver().observe(viewLifecycleOwner) {
            when (it) {
                is Loading -> {
                    showProgress()
                }
                is DataError -> {
                    dismissProgress()
                    it.errorCode?.toInt()?.let { code -> }
                }
                is DataErrorStr -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)
                }
                is Success -> {
                    // Every successful upload increments count, and only the one that brings it to
                    // uploadImageList.size sends the final request. For example, with 3
                    // attachments the third success triggers it and the first two do nothing more.
                    count++
                    // Once every image is uploaded, submit either the status update or the comment
                    count.let {
                        if (it == uploadImageList.size) {

                            if (mIsUpdateStatus != null) {
                                setUpUpdateTicketStatusData()
                            } else {
                                setUpAddCommentServiceData()

                            }
                        }
                    }

                    AppConstants.loge("DigiRealtyAdminLogs", " updateResponse: $it")
                }
            }
        }

        // Shared by add-note and update-note, since both return AddTicketNote. Success and string
        // errors close the note sheet, and a coded error closes it only when an error code is
        // present.
        val notesObserver = Observer<com.velratix.belleviesociety.utils.helper.Resource<com.velratix.belleviesociety.model.home.tickets.details.AddTicketNote>> {
            when (it) {
                is Loading -> {
                    showProgress()
                }

                is DataError -> {
                    dismissProgress()
                    it.errorCode?.let { addNoteDialog.dismiss() }
                }

                is DataErrorStr -> {
                    dismissProgress()
                    addNoteDialog.dismiss()
                    showToast(binding!!.root, it.errorStr)
                }

                is Success -> {
                    dismissProgress()
                    addNoteDialog.dismiss()
                    it.data?.let { itData ->
                        itData.notesData?.let { notesData ->
                            notesData.message?.let { message ->
                                binding.root.showToastStr(message)
                            }

                            // Only a true status stores the new notes and, if a log came back,
                            // marks the list for refresh and prepends that log; the message shows
                            // either way.
                            if (notesData.status == true) {
                                mTicketDetails?.ticketInfo?.notes = notesData.note
                                notesData.ticketLog?.let {
                                    mTicketDetails?.let { ticketDetails ->
                                        isTicketListPageToBeRefreshed = true
                                        isCommentAdded = true
                                        if (ticketDetails.ticketLogs != null && ticketDetails.ticketLogs!!.isNotEmpty()) {
                                            (ticketDetails.ticketLogs as MutableList<TicketLog>).add(
                                                0,
                                                notesData.ticketLog!!
                                            )
                                            ticketActivityTimeLineAdapter?.setData(
                                                ticketDetails.ticketLogs
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }


                }
            }
        }
        ticketsViewModel.addTicketNotesLiveData().observe(viewLifecycleOwner, notesObserver)
        ticketsViewModel.updateTicketNotesLiveData.observe(viewLifecycleOwner, notesObserver)

        // A success with data unmasks the row through updateUserEmailMobile. Otherwise the reason
        // sheet closes, with a toast for string errors and data-less successes.
        ticketsViewModel.getTicketResidentEmailMobileAccessResponseObserver().observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is Loading -> {
                    showProgress()
                }

                is DataErrorStr -> {
                    dismissProgress()
                    enterReasonDialog.dismiss()
                    showToast(binding!!.root, it.errorStr)
                }

                is DataError -> {
                    dismissProgress()
                    it.errorCode?.let {
                        it.toInt()
                        enterReasonDialog.dismiss()
                    }
                }

                is Success -> {
                    dismissProgress()
                    it.data?.let {
                        if (it.data != null) {
                            updateUserEmailMobile(
                                it.data.mobileNo.toString(),
                                it.data.email.toString()
                            )
                        } else {
                            binding.root.showToastStr(it.message.toString())
                            enterReasonDialog.dismiss()

                        }
                    }
                }
            }
        }

    }

    /**
     * Finds the first row flagged for the requested type, writes the unmasked value into it and
     * disables further taps on it. The same values are kept in fields so residentDetailsTab can
     * rebuild the row later. The adapter is refreshed and the reason sheet closed even when no row
     * matched.
     */
    private fun updateUserEmailMobile(mobileNo: String, emailID: String) {
        mResidentListForMobEmailUpdate?.firstOrNull {
            (mEmailMobileUpdateItemType == OnMobileItemClickListener.ItemType.MOBILE && it.isMobile == true) ||
                    (mEmailMobileUpdateItemType == OnMobileItemClickListener.ItemType.EMAIL && it.isEmail == true)
        }?.let { mobileEmailUser ->
            when (mEmailMobileUpdateItemType) {
                OnMobileItemClickListener.ItemType.MOBILE -> {
                    mUpdatedMobileNo = mobileNo
                    mobileEmailUser.value = mobileNo
                    mIsMobileClickDisabled = true
                    mobileEmailUser.isMobileClickDisabled = true
                    mIsMobileUnderlineHidden = true
                    mobileEmailUser.isMobileUnderLineHidden = false
                }
                OnMobileItemClickListener.ItemType.EMAIL -> {
                    mUpdatedEmailID = emailID
                    mobileEmailUser.value = emailID
                    mIsEmailClickDisabled = true
                    mobileEmailUser.isEmailIDClickDisabled = true
                    mIsEmailUnderlineHidden = true
                    mobileEmailUser.isEmailUnderLineHidden = true
                }
                else -> {
                    // Any item type other than EMAIL is handled the same way as MOBILE.
                    mUpdatedMobileNo = mobileNo
                    mobileEmailUser.value = mobileNo
                    mIsMobileClickDisabled = true
                    mobileEmailUser.isMobileClickDisabled = true
                    mIsMobileUnderlineHidden = true
                    mobileEmailUser.isMobileUnderLineHidden = false
                }
            }
        }
        residentsTabAdapter?.notifyDataSetChanged()
        enterReasonDialog.dismiss()
    }

    // adding images to image view
    private fun setPhotos(photos: List<String>) {
        // Fills up to four thumbnails, and zero photos match no branch. With more than four, the
        // counter over the fourth reads imageCount − 3; for example, 7 photos show "+4". Unused
        // slots become INVISIBLE rather than GONE.
        val imageCount = photos.size
        when {
            imageCount == 1 -> {
                binding.img11.visibility = View.VISIBLE
                binding.img22.visibility = View.INVISIBLE
                binding.img3.visibility = View.INVISIBLE
                binding.img4.visibility = View.INVISIBLE
                binding.tvImgcount.visibility = View.GONE
                loadImage(photos[0], binding.img11)
            }
            imageCount == 2 -> {
                binding.img11.visibility = View.VISIBLE
                binding.img22.visibility = View.VISIBLE
                binding.img3.visibility = View.INVISIBLE
                binding.img4.visibility = View.INVISIBLE
                binding.tvImgcount.visibility = View.GONE
                loadImage(photos[0], binding.img11)
                loadImage(photos[1], binding.img22)
            }
            imageCount == 3 -> {
                binding.img11.visibility = View.VISIBLE
                binding.img22.visibility = View.VISIBLE
                binding.img3.visibility = View.VISIBLE
                binding.img4.visibility = View.INVISIBLE
                binding.tvImgcount.visibility = View.GONE
                loadImage(photos[0], binding.img11)
                loadImage(photos[1], binding.img22)
                loadImage(photos[2], binding.img3)
            }
            imageCount == 4 -> {
                binding.img11.visibility = View.VISIBLE
                binding.img22.visibility = View.VISIBLE
                binding.img3.visibility = View.VISIBLE
                binding.img4.visibility = View.VISIBLE
                binding.tvImgcount.visibility = View.GONE
                loadImage(photos[0], binding.img11)
                loadImage(photos[1], binding.img22)
                loadImage(photos[2], binding.img3)
                loadImage(photos[3], binding.img4)
            }
            imageCount > 4 -> {
                binding.img11.visibility = View.VISIBLE
                binding.img22.visibility = View.VISIBLE
                binding.img3.visibility = View.VISIBLE
                binding.img4.visibility = View.VISIBLE
                binding.tvImgcount.visibility = View.GONE
                loadImage(photos[0], binding.img11)
                loadImage(photos[1], binding.img22)
                loadImage(photos[2], binding.img3)
                loadImage(photos[3], binding.img4)
                // counter shown over the last visible image
                binding.tvImgcount.visibility = View.VISIBLE
                binding.tvImgcount.text = "+" + (imageCount - 3)
            }
        }
    }
    // loading image
    private fun loadImage(imageUrl: String, view: AppCompatImageView) {
        // Center-crops and rounds the corners with a radius of 20 px before loading.
        val requestOptions: RequestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(20))
        view.loadImage(imageUrl, requestOptions, null)
    }

    /**
     * Puts the ticket on the view model and updates the menu and button from its status. It then
     * colours the status chip, sets the note, image, date and hold rows, and fills the timeline.
     */
    private fun setData(ticketData: Data) {
        isTicketActionable = ticketData.isActionable
        ticketsViewModel.ticketDetailData = ticketData
        binding.tvTicketName.text = ticketData.ticketInfo?.category
        updateStatusConfigData(ticketData)
        // The chip colour comes from the first entry in MainActivity2's colour list whose slug
        // matches, ignoring case and spaces; no match or a null colour leaves the drawable
        // unchanged.
        val statusList: java.util.ArrayList<TicketStatusColorsModel> = ArrayList()
        val arrStatus: MutableList<TicketStatusColorsModel> =
            (requireActivity() as MainActivity2).ticketStatusColorsArr
        for (model in arrStatus) {
            if (model.slug?.trim()
                    ?.lowercase() == ticketData.ticketInfo?.statusSlug?.trim()
                    ?.lowercase()) {
                statusList.add(model)
            }
        }
        if (statusList.isNotEmpty() && statusList[0].color != null) {
            binding.tvTicketStatus.background.setColorFilter(
                Color.parseColor(statusList[0].color), PorterDuff.Mode.SRC_OVER
            )
        }
        // A non-null notes value, even an empty one, switches the link to "view" with the notes
        // icon.
        if (ticketData.ticketInfo?.notes != null) {
            binding.tvViewTicketNotes.text =
                resources.getString(R.string.view_internal_notes)
            binding.imgAddNote.setImageResource(R.drawable.notes)
        } else {
            binding.tvViewTicketNotes.text =
                resources.getString(R.string.add_internal_notes)
            binding.imgAddNote.setImageResource(R.drawable.ic_add)
        }

        // modelData is set only when the ticket has an images list, even an empty one; with no
        // images, all four slots are GONE.
        val arr: List<String>? = ticketData.ticketInfo?.images
        if (arr != null) {
            modelData = ticketData.ticketInfo
            if (arr.isNotEmpty()) {
                setPhotos(arr)
            } else {
                binding.img11.visibility = View.GONE
                binding.img22.visibility = View.GONE
                binding.img3.visibility = View.GONE
                binding.img4.visibility = View.GONE
            }
        } else {
            binding.img11.visibility = View.GONE
            binding.img22.visibility = View.GONE
            binding.img3.visibility = View.GONE
            binding.img4.visibility = View.GONE
        }
        if (ticketData.ticketInfo != null) {
            binding.clTicketInitialDetailsCard.visibility = View.VISIBLE
        } else {
            binding.clTicketInitialDetailsCard.visibility = View.GONE
        }
        binding.tvTicketStatus.text = ticketData.ticketInfo?.status
        binding.tvTicketIssueTitle.text = ticketData.ticketInfo?.subCategory
        binding.tvTicketUserTowerName.text = ticketData.ticketInfo?.address

        ticketData.ticketInfo?.createdDate?.let {
            // createdDate is a numeric string, parsed with toLong and formatted by getDateTime as
            // "dd MMM yyyy" after the created-on label.
            val createdDateTimeStamp: Long = it.toLong()
            val spb = SpannableStringBuilder()
            spb.append(resources.getString(R.string.created_on))
            spb.append(" ")
            spb.append(
                getDateTime(createdDateTimeStamp,
                    "dd MMM yyyy"
                )
            )
            binding.tvTicketCreationDate.text = SpannedString(spb)
        }
        // The hold date appears only when the status text equals the on-hold string resource
        // exactly and a hold date exists.
        if (ticketData.ticketInfo?.status != null &&
            ticketData.ticketInfo.status.equals(resources.getString(R.string.on_hold))
        ) {
            ticketData.ticketInfo.onHoldDate?.let { onHoldDate ->
                val onHoldDateTimeStamp: Long = onHoldDate.toLong()
                binding.tvTicketHoldOnDate.visibility = View.VISIBLE
                binding.imgTicketHoldOnDateIcon.visibility = View.VISIBLE
                val spb = SpannableStringBuilder()
                spb.append(resources.getString(R.string.on_hold_till))
                spb.append(" ")
                spb.append(
                    getDateTime(onHoldDateTimeStamp,
                        "dd MMM yyyy"
                    )
                )
                binding.tvTicketHoldOnDate.text = SpannedString(spb)
            }
        } else {
            binding.tvTicketHoldOnDate.visibility = View.GONE
            binding.imgTicketHoldOnDateIcon.visibility = View.INVISIBLE
        }

        if (ticketData.ticketLogs != null && ticketData.ticketLogs!!.isNotEmpty()) {
            // After a refresh signal, the timeline is set after 250 ms and progress is hidden at
            // 300 ms, so progress shows while the list changes.
            if (AppConstants.Tickets.isTicketDetailPageToRefresh) {
                // Show the progress briefly while the timeline is refreshed
                showProgress()
                Handler().postDelayed({
                    ticketActivityTimeLineAdapter?.setData(ticketData.ticketLogs)
                }, 250)
                Handler().postDelayed({
                    dismissProgress()
                }, 300)
            } else {
                ticketActivityTimeLineAdapter?.setData(ticketData.ticketLogs)
            }
        }
    }

    /**
     * Sends every non-null image URL as JSON to ImageViewerActivity, and a negative index leaves
     * out "position". Nothing happens when there are no images.
     */
    private fun showImage(clickedIndex: Int) {
        modelData?.let { model ->
            if (model.images?.isNotEmpty() == true) {
                val imgUrls = ArrayList<ImageUrl>()
                model.images.forEachIndexed { index, eachImageData ->
                    eachImageData?.let {
                        imgUrls.add(
                            ImageUrl(
                                it, ""
                            )
                        )
                    }
                }
                val intent = Intent(activity, ImageViewerActivity::class.java)
                val imgList: String = Gson().toJson(imgUrls)
                intent.putExtra("imageList", imgList)
                intent.putExtra("from", "Photos")
                if (clickedIndex >= 0) {
                    intent.putExtra("position", clickedIndex)
                }

                startActivity(intent)
            }
        }
    }

    /**
     * Both blocks observe the same IS_PAGE_REFRESH key in this entry's savedStateHandle. Each
     * emission marks the page for refresh and reaches both TicketStatusRefreshCallback and
     * TicketListRefreshCallback, with errors ignored.
     */
    private fun getNavStackData() {
        val navController = findNavController()
        // try with current back stack entry
        try {
            navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                savedStateHandle.getLiveData<Boolean>("IS_PAGE_REFRESH")
                    .observe(viewLifecycleOwner) {
                        // Every emission of IS_PAGE_REFRESH marks the detail page for refresh and
                        // reloads the ticket; the stored flag is then cleared.
                        try {
                            AppConstants.Tickets.isTicketDetailPageToRefresh = true
                            TicketStatusRefreshCallback(savedStateHandle, this).invoke(it)
                        } catch (e: Exception) {
                        }
                    }
            }
        } catch (e: Exception) {
        }
        try {
            navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                savedStateHandle.getLiveData<Boolean>("IS_PAGE_REFRESH")
                    .observe(viewLifecycleOwner) {
                        try {
                            AppConstants.Tickets.isTicketDetailPageToRefresh = true
                            TicketListRefreshCallback(savedStateHandle, this).invoke(it)
                        } catch (e: Exception) {
                        }
                    }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Asks for MainActivity2's permission list and launches the image picker with config only when
     * every permission is granted; denial does nothing.
     */
    internal fun checkPermissionAndOpenCamera() {
        Permissions.check(context, (requireActivity() as MainActivity2).permissions,
            null,
            null,
            object : PermissionHandler() {
                override fun onGranted() {
                    launcher.launch(config)
                }

                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {}
            })
    }

    /**
     * Builds the resident tab as label/value rows in a fixed order: name, mobile, email, flat,
     * society, user type, possession date, tenure date and resident ID. Missing values show "-",
     * except that the possession and tenure rows are left out instead.
     */
    private fun residentDetailsTab(ticketData: Data) {
        var residentDetailsList = ArrayList<TicketResidentDetailsTabModel>()

        ticketData.residentDetails.let {
                if (it != null) {
                    if (it.complainantName != null) {
                        residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.resident_name),it.complainantName!!.getCapitalizeStr(), false, false, false, false))
                    }
                    else{
                        residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.resident_name),"-", false, false, false, false))
                    }
                }
                else{
                    residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.resident_name),"-", false, false, false, false))
                }
        }

        ticketData.residentDetails.let {
            if (it != null) {
                if (it.mobileNo != null) {
                    // An unmasked number from updateUserEmailMobile replaces the ticket's value,
                    // and the row keeps the stored disabled-click and underline flags.
                    if(mUpdatedMobileNo!=null){
                        residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.mobile_number_cap),mUpdatedMobileNo!!, false, false, true, false, isMobileUnderLineHidden = mIsMobileUnderlineHidden, isMobileClickDisabled = mIsMobileClickDisabled))
                    }else{
                        residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.mobile_number_cap),it.mobileNo!!, false, false, true, false, isMobileUnderLineHidden = mIsMobileUnderlineHidden, isMobileClickDisabled = mIsMobileClickDisabled))
                    }
                }
                else{
                    residentDetailsList.add(
                        TicketResidentDetailsTabModel(
                            resources.getString(R.string.mobile_number_cap),
                            "-", false, false, true, false
                        )
                    )
                }
            }
            else{
                residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.mobile_number_cap),"-", false, false, true, false))
            }
        }

        ticketData.residentDetails.let {
            if (it != null) {
                if (it.email != null) {
                    // Same rule for email: a revealed address from the access request wins over
                    // residentDetails.email.
                    if(mUpdatedEmailID!=null){
                        residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.email_id_caps),mUpdatedEmailID!!, false, false, false, true, isEmailUnderLineHidden = mIsEmailUnderlineHidden, isEmailIDClickDisabled = mIsEmailClickDisabled))
                    }else{
                        residentDetailsList.add(
                            TicketResidentDetailsTabModel(
                                resources.getString(R.string.email_id_caps),
                                it.email!!, false, false, false, true, isEmailUnderLineHidden = mIsEmailUnderlineHidden, isEmailIDClickDisabled = mIsEmailClickDisabled
                            )
                        )
                    }
                }
                else{
                    residentDetailsList.add(
                        TicketResidentDetailsTabModel(
                            resources.getString(R.string.email_id_caps),
                            "-", false, false, false, true
                        )
                    )
                }
            }
            else{
                residentDetailsList.add(
                    TicketResidentDetailsTabModel(
                        resources.getString(R.string.email_id_caps),
                        "-", false, false, false, true
                    )
                )
            }
        }


        // The flat row reads "wing - flat"; for example, "b" and "1203" become "B - 1203". If
        // either part is missing, it shows "-".
        ticketData.residentDetails?.wingName.let {wingName->
            if (wingName != null){
                ticketData.residentDetails?.flatNum?.let { flatNum ->
                    residentDetailsList.add(
                        TicketResidentDetailsTabModel(
                            resources.getString(R.string.flat_details),
                            wingName.capitalizeFirstCharacter() + " - " + flatNum.capitalizeFirstLetterOfEveryWord(), false, false, false, false
                        )
                    )
                } ?: residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.flat_details),"-", false, false, false, false))
            }else{
                residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.flat_details),"-", false, false, false, false))
            }
        }

        ticketData.residentDetails.let {
            if (it != null) {
                if (it.societyName != null) {
                    residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.society_name),
                        it.societyName!!.capitalizeFirstCharacter(), false, false, false, false)
                    )
                }else{
                    residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.society_name),"-", false, false, false, false))
                }
            }
            else{
                residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.society_name),"-", false, false, false, false))
            }
        }

        ticketData.residentDetails.let {
            if (it != null) {
                if (it.userType != null) {
                    residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.user_type),
                        it.userType!!.capitalizeFirstCharacter(), false, false, false, false)
                    )
                }
                else{
                    residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.user_type),"-", false, false, false, false))
                }
            }
            else{
                residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.user_type),"-", false, false, false, false))
            }
        }

        // Possession and tenure rows are added only when the date exists and getDateTime returns a
        // value.
        ticketData.residentDetails.let {
            it?.possessionDate?.let{possesionDate->
                getDateTime(possesionDate,"dd MMM yyyy")?.let{possessionDateFinal->
                    residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.possession_date),possessionDateFinal, false, false, false, false) )
                }
            }
        }


        ticketData.residentDetails.let {
            it?.tenureDate?.let{tenureDate->
                getDateTime(tenureDate,"dd MMM yyyy")?.let{tenureDateFinal->
                    residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.tenure_end_date),tenureDateFinal, false, false, false, false) )
                }
            }
        }

        ticketData.residentDetails.let {
            if (it != null) {
                // residentId is shown as its toInt() string.
                it.residentId?.let{ residentId ->
                    residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.resident_id),residentId.toInt().toString(), false, false, false, false) )
                }
                ?: residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.resident_id),"-", false, false, false, false))
            }else{
                residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.resident_id),"-", false, false, false, false))
            }
        }

        // The fragment is passed as both the contact-tap and the assignee-tap listener.
        residentsTabAdapter = TicketResidentDetailsAdapter(residentDetailsList,this,this)
        binding.layoutResidentDetails.rvResidentDetailsTab.layoutManager = LinearLayoutManager(requireActivity())
        binding.layoutResidentDetails.rvResidentDetailsTab.adapter = residentsTabAdapter
    }

    /**
     * Builds the details tab rows in order: created on, area, department, category, sub-category,
     * RCA tags, description, assigned to, escalated to (only for escalated tickets), one resolved,
     * cancelled or resolve-by date, then rating and feedback when the rating is positive.
     */
    private fun ticketDetailsTab(ticketData: TicketDetailsX) {
        var cancelledOrResolvedAt: String
        var string: String
        val ticketsList = ArrayList<TicketResidentDetailsTabModel>()
        //Set Created On.
        val createdOnStr = ticketData.createdDate
        val createdOn = if (createdOnStr != null) getDateTime(createdOnStr, "dd MMM yyyy hh:mm aa") else null
        if (createdOn != null) {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.created_on), createdOn, false, false, false, false))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.created_on), "-", false, false, false, false))
        }
        //Area.
        val areaStr = ticketData.area
        if (areaStr != null) {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.area), areaStr.capitalizeFirstCharacter(), false, false, false, false))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.area), "-", false, false, false, false))
        }
        //Department.
        val departmentStr = ticketData.department
        if (departmentStr != null) {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.department), departmentStr.capitalizeFirstCharacter(), false, false, false, false))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.department), "-", false, false, false, false))
        }
        //Category.
        val categoryStr = ticketData.category
        if (categoryStr != null) {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.category), categoryStr.capitalizeFirstCharacter(), false, false, false, false))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.category), "-", false, false, false, false))
        }
        //Sub-category.
        val subCategoryStr = ticketData.subCategory
        if (subCategoryStr != null) {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.sub_category), subCategoryStr.capitalizeFirstCharacter(), false, false, false, false))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.sub_category), "-", false, false, false, false))
        }
        //RCA Tags
        val rcaTagList: ArrayList<RCATagModel.RcaTag>? = ticketData.rcaTag
        if (rcaTagList != null) {
            // Tags are joined with ", " into one value; a present but empty list gives an empty
            // value rather than "-".
            val rcaTags = rcaTagList.joinToString(", ") { it.tagTitle.toString() }
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.rca_tag), rcaTags, false, false, false, false))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.rca_tag), "-", false, false, false, false))
        }
        //Description.
        val descriptionStr = ticketData.description
        if (descriptionStr != null) {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.description), descriptionStr.capitalizeFirstCharacter(), true, false, false, false))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.description), "-", false, false, false, false))
        }
        //Assigned To
        val assignedToList: List<AssignedTo>? = ticketData.initialAssignedTo
        // One assignee shows "Name(role)". With several, the row still shows the first one,
        // together with all names joined and a count of size − 1; for example, three assignees
        // give a count of 2.
        if (!assignedToList.isNullOrEmpty() && assignedToList.size == 1) {
            val assignedToStr = "${assignedToList[0].name?.let { it.capitalizeFirstLetterOfEveryWord() }}(${assignedToList[0].role})"
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.assigned_to), assignedToStr, false, false, false, false))
        } else if (!assignedToList.isNullOrEmpty() && assignedToList.size > 1) {
            val assignedToStr = "${assignedToList[0].name?.let { it.capitalizeFirstLetterOfEveryWord() }}(${assignedToList[0].role})"
            val assignedToNames = assignedToList.map { it.name?.let { name -> name.capitalizeFirstLetterOfEveryWord() } }.joinToString(", ")
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.assigned_to), assignedToStr, false, false, false, false, null, null, null, null, assignedToNames, null, getString(R.string.assigned_to), null, assignedToList.size - 1))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.assigned_to), "-", false, false, false, false))
        }
        //Escalated To
        if (mTicketDetails != null) {
            val statusSlug = mTicketDetails?.ticketInfo?.statusSlug?.lowercase(Locale.ROOT)?.trim()
            // Escalation rows appear only when the status slug equals the escalated string
            // resource, ignoring case, and the escalation list is non-empty.
            if (statusSlug == getString(R.string.escalated).lowercase(Locale.ROOT).trim()) {
                val escalatedToPeople = mTicketDetails?.ticketDetails?.escalatedToPeople
                if (!escalatedToPeople.isNullOrEmpty()) {
                    val size = escalatedToPeople.size
                    val escalatedTo = getString(R.string.escalated_to)
                    val escalatedToName = "${escalatedToPeople.get(0)?.name?.let { it.capitalizeFirstLetterOfEveryWord() }}(${escalatedToPeople.get(0)?.role})"
                    if (size > 1) {
                        val escalatedToNames = escalatedToPeople.map { it.name }.joinToString(", ")
                        ticketsList.add(TicketResidentDetailsTabModel(escalatedTo, escalatedToName, false, false, false, false, null, null, null, null, null, escalatedToNames, getString(R.string.escalated_to), size - 1))
                    } else {
                        ticketsList.add(TicketResidentDetailsTabModel(escalatedTo, escalatedToName, false, false, false, false))
                    }
                }
            }
            // Resolved shows resolvedAt as "resolved on" only when it is set. Cancelled shows
            // resolutionBy as "cancelled on", or "-". Every other status shows resolutionBy as
            // "resolve by", or "-".
            if (mTicketDetails?.ticketInfo?.statusSlug != null) {
                val resolvedSlug = mTicketDetails?.ticketInfo?.statusSlug?.lowercase(Locale.ROOT)?.trim()
                if (resolvedSlug == getString(R.string.resolved).lowercase(Locale.ROOT).trim()) {
                    val resolvedAt = ticketData.resolvedAt
                    if (resolvedAt != null) {
                        val resolvedAtStr = getDateTime(resolvedAt, "dd MMM yyyy hh:mm aa").toString()
                        val resolvedStr = getString(R.string.resolved_on)
                        ticketsList.add(TicketResidentDetailsTabModel(resolvedStr, resolvedAtStr, false, false, false, false))
                    }
                } else if (mTicketDetails?.ticketInfo?.statusSlug?.trim()?.lowercase(Locale.ROOT) == getString(R.string.cancelled).trim().lowercase(Locale.ROOT)) {
                    val resolutionBy = ticketData.resolutionBy
                    if (resolutionBy != null) {
                        cancelledOrResolvedAt = getDateTime(resolutionBy, "dd MMM yyyy hh:mm aa").toString()
                        val cancelledOn = getString(R.string.cancelled_on)
                        ticketsList.add(TicketResidentDetailsTabModel(cancelledOn, cancelledOrResolvedAt, false, false, false, false))
                    } else {
                        val cancelledOn = getString(R.string.cancelled_on)
                        ticketsList.add(TicketResidentDetailsTabModel(cancelledOn, "-", false, false, false, false))
                    }
                } else {
                    val resolutionBy = ticketData.resolutionBy
                    if (resolutionBy != null) {
                        cancelledOrResolvedAt = getDateTime(resolutionBy, "dd MMM yyyy hh:mm aa").toString()
                        string = getString(R.string.resolve_by)
                        ticketsList.add(TicketResidentDetailsTabModel(string, cancelledOrResolvedAt, false, false, false, false))
                    } else {
                        string = getString(R.string.resolve_by)
                        ticketsList.add(TicketResidentDetailsTabModel(string, "-", false, false, false, false))
                    }
                }
            }
        }
        //Rating.
        val rating = ticketData.rating
        // The rating row appears only for a positive rating, followed by a feedback row that shows
        // "-" when there is no feedback.
        if (rating != null && rating > 0) {
            string = getString(R.string.rating)
            val ratingStr = rating.toString()
            ticketsList.add(TicketResidentDetailsTabModel(string, ratingStr, false, true, false, false))
            val feedbackStr: String
            val feedback = ticketData.feedback
            if (feedback != null) {
                feedbackStr = getString(R.string.feedback)
                ticketsList.add(TicketResidentDetailsTabModel(feedbackStr, feedback.capitalizeFirstCharacter(), true, false, false, false))
            } else {
                feedbackStr = getString(R.string.feedback)
                ticketsList.add(TicketResidentDetailsTabModel(feedbackStr, "-", true, false, false, false))
            }
        }
        ticketsTabAdapter = TicketResidentDetailsAdapter(ticketsList, this, this)
        binding.layoutTicketDetails.rvTicketDetailsTab.layoutManager = LinearLayoutManager(requireActivity())
        // Read-more taps in this tab open the full text, titled with the row's capitalised label.
        binding.layoutTicketDetails.rvTicketDetailsTab.adapter = ticketsTabAdapter
        //---READ-MORE-CLICK-LISTNER---
        ticketsTabAdapter?.setOnReadMoreClickListener { text, titleText -> showReadMoreCommentDialog(text, null, titleText.capitalizeFirstCharacter()) }
    }

    /**
     * Stores the tap type for updateUserEmailMobile. An email tap always asks for a reason. A
     * mobile value without "*" is dialled directly, while a masked one such as "12****89" asks for
     * a reason first.
     */
    override fun onTicketItemClick(data: String, residentList: List<TicketResidentDetailsTabModel>, itemType: OnMobileItemClickListener.ItemType) {
        mEmailMobileUpdateItemType = itemType
        when (itemType) {
            OnMobileItemClickListener.ItemType.EMAIL -> {
                mResidentListForMobEmailUpdate = ArrayList()
                mResidentListForMobEmailUpdate?.addAll(residentList)
                showEnterReasonDialog(OnMobileItemClickListener.ItemType.EMAIL)
            }

            OnMobileItemClickListener.ItemType.MOBILE -> {
                // Only an unmasked number is dialled; otherwise a reason is asked for
                if (data.isNotEmpty() && data.contains("*").not()) {
                    binding.root.dialCall(data)
                } else {
                    mResidentListForMobEmailUpdate = ArrayList()
                    mResidentListForMobEmailUpdate?.addAll(residentList)
                    showEnterReasonDialog(OnMobileItemClickListener.ItemType.MOBILE)
                }
            }

            else -> {}
        }
    }

    /**
     * Shows the full assignee or escalation text in a read-more sheet under the given title.
     */
    override fun onTicketAssignedClick(data: String, bottomSheetTitle: String) {
        showReadMoreCommentDialog(data, null, bottomSheetTitle.toString())
    }

    /**
     * Builds a popup anchored under the menu icon that lists the given entries. Taps go to
     * TicketMenuItemListener together with the balloon, and the popup closes on an outside or
     * overlay touch or when it is shown again.
     */
    private fun showMenuPopup(list: ArrayList<String>) {
        val balloon = Balloon.Builder(requireContext())
            .setLayout(R.layout.layout_menu_popup_list)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowColor(ContextCompat.getColor(requireContext(), R.color.popup_background))
            .setArrowSize(10)
            .setTextSize(12f)
            .setCornerRadius(6f)
            .setMarginRight(15)
            .setElevation(6)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.background_light_dim)
            .setOverlayPaddingColorResource(R.color.background_light_dim)
            .setOverlayShape(BalloonOverlayCircle(0f))
            .setDismissWhenShowAgain(true)
            .setDismissWhenTouchOutside(true)
            .setDismissWhenOverlayClicked(true)
            .build()

        val popupView = balloon.getContentView()
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.list_recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter =
            MenuOptionPopupAdapter(items = list, onClickListener = TicketMenuItemListener(balloon, this))
        balloon.showAlignBottom(binding.layoutHeader.menuIcon, 0, 0)
    }
}
