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

@AndroidEntryPoint
class TicketDetailsFragment : Fragment(), OnMobileItemClickListener,
    OnTicketAssignedToClickListener {

    private lateinit var binding: FragmentTicketDetailsBinding
    private var mTicketDetails: Data? = null
    private var mIsMobileClickDisabled: Boolean? = null
    private var mIsEmailClickDisabled: Boolean? = null
    private var mIsMobileUnderlineHidden: Boolean? = null
    private var mIsEmailUnderlineHidden: Boolean? = null
    private var mIsUpdateStatus: String? = null
    private var mDepartmentData: FilterDepartment? = null
    private var mCategoryData: FilterCategory? = null
    private var mSubCategoryData: FilterSubCategory? = null

    private var mResidentListForMobEmailUpdate: List<TicketResidentDetailsTabModel>? = null
    private var mEmailMobileUpdateItemType: OnMobileItemClickListener.ItemType? = null
    private var mUpdatedMobileNo: String? = null
    private var mUpdatedEmailID: String? = null

    private var residentsTabAdapter: TicketResidentDetailsAdapter? = null
    private var ticketsTabAdapter: TicketResidentDetailsAdapter? = null

    private var isTicketStatusUpdated: Boolean? = null

    private val ticketsViewModel: TicketsViewModel by viewModels()

    private var transferTicketStatus: String? = null
    private var transferTicketAssignedTo: String? = null
    private var transferTicketStatusSlug: String? = null

    private var isTicketListPageToBeRefreshed: Boolean = false
    private var ticketListPos: Int? = null


    private var statusSelectedData: SortByData? = null
    private var isCommentAdded: Boolean? = null
    private var isTicketActionable: Boolean? = null

    private var readMoreTextData: String? = null

    var count = 0

    //enter reason sheet
    private var enterReasonDialog: BottomSheetDialog? = null
    private var addReasonDialogBinding: BottomDialogEnterReasonBinding? = null

    //read more sheet
    private var readMoreDialog: BottomSheetDialog? = null
    private var readMoreCommentDialogBinding: BottomDialogReadMoreBinding? = null

    private var addNoteDialog: BottomSheetDialog? = null
    private var addNoteDialogBinding: BottomDialogAddNotesBinding? = null

    private var ticketActivityTimeLineAdapter: TicketActivityTimeLineAdapter? = null

    private var statusConfigArr: List<SortByData> = listOf()

    private var modelData: TicketInfo? = null

    private var uploadImageList = ArrayList<ImageListModel>()
    private var imageList = arrayListOf<Image>()

    private var ticketTemplate: List<Templates> = arrayListOf()

    /**
     * Matches the maxSize of 5 given to the picker in setUpImageConfig; the two values are set
     * separately.
     */
    private var MAX_FILE_SELECTION = 5
    /**
     * 5 * 1024 * 1024 bytes, checked against the combined size of all attached images, not each
     * file.
     */
    private val MAX_FILE_SIZE_BYTES = 5242880L // 5MB

    //image related
    lateinit var dialog: BottomSheetDialog
    private lateinit var addCommentDialogBinding: BottomDialogAddCommentBinding
    var adapter: ImageListAdapter? = null
    lateinit var config: ImagePickerConfig

    private var menuList = arrayListOf<String>()
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    private val launcher: ImagePickerLauncher =
        registerImagePicker { images ->
            val uriPathHelper = URIPathHelper()
            val modelDataList: ArrayList<ImageListModel> =
                arrayListOf<ImageListModel>()

            // Collect the picked images that are not attached yet
            for (i in images) {
                // Images are matched by name only, so picking an already attached image again does
                // not add it twice.
                val indexImage =
                    uploadImageList.indexOfFirst { imageListModel -> imageListModel.imgName == i.name }
                if (indexImage == -1) {
                    val path = uriPathHelper.getPath(
                        requireActivity(),
                        i.uri
                    )
                    // An image whose path cannot be resolved is left out of the size total and the
                    // upload list.
                    path?.let { path1 ->
                        val file = File(path1)
                        // File.length() returns 0 when the file is missing, so such an image adds
                        // nothing to the total.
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


            var totalSize = 0L
            // Adds the file sizes of a list to a running total, e.g. 0 + (1 MB + 2 MB) = 3 MB.
            fun updateTotal(totalSize: Long,list:List<ImageListModel>):Long{
               return totalSize + list.sumOf { it.fileSize }
            }
            if (uploadImageList.isNotEmpty()) {
                totalSize =  updateTotal(totalSize,uploadImageList)
            }
            if (modelDataList.isNotEmpty()) {
                totalSize =  updateTotal(totalSize,modelDataList)
            }

            // The limit covers the attached images plus this batch together. With 3 MB attached
            // and 2.5 MB picked, 5.5 MB exceeds 5 MB and the whole batch is dropped, not only the
            // overflowing part.
            if (totalSize <= MAX_FILE_SIZE_BYTES) {
                // Must run before the addAll below; once the new models are in uploadImageList
                // every picked image would count as existing and none would reach imageList.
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
            // The adapter is refreshed only when at least one image is attached; an empty list
            // leaves the previous adapter in place.
            if (uploadImageList.isNotEmpty()) {
                setImageAdapter(uploadImageList)
            }

            // Hidden only at exactly MAX_FILE_SELECTION. When the list is empty, visibility is
            // left as it was.
            if (uploadImageList.size == MAX_FILE_SELECTION) {
                // addCommentDialogBinding is lateinit, so it must be set before a picker result
                // arrives or this access throws.
                addCommentDialogBinding.tvAddMore.visibility = View.GONE
            } else if (uploadImageList.isNotEmpty()) {
                addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
            }
        }

    /**
     * Enabled from creation, so back presses go to handleBckPressData while the callback is
     * registered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBckPressData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ticket_details,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTicketActivityRv()
        initHeader()
        setExistingOrReInitData()
        initListeners()
        initObservers()
        initBackPress()
        getNavStackData()

        // config is lateinit and is set only here, so anything in the steps above that read it
        // would throw.
        setUpImageConfig()
        initTicketPdfLauncher()
    }

    private fun setUpImageConfig() {
        // Built from imageList as it stands at this point, so the picker opens with the images
        // already chosen marked as selected.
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

}
