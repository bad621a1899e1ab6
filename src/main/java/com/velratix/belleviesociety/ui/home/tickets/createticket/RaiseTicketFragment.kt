/*
 * Drives the raise-ticket form. The user picks a property through a society sheet and a wing/flat
 * screen, then a user type from the residents of that flat. They also pick an area, department,
 * category and sub-category, write a description and may attach up to five images. Results from
 * other screens come back through the current back stack entry's SavedStateHandle and are written
 * into CreateTicketViewModel, which keeps the form while the view is destroyed and rebuilt so
 * presetConfigData and setImageSelectedData can redraw it. Area, department, category and
 * sub-category form a chain in which each pick filters, auto-selects or clears the later ones.
 * Submitting validates first, then either creates the ticket at once or requests upload URLs,
 * uploads each image and creates the ticket when every upload has reported success.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.base.BaseActivity
import com.velratix.belleviesociety.camerautils.imagepicker.model.ImagePickerConfig
import com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker.ImagePickerLauncher
import com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker.registerImagePicker
import com.velratix.belleviesociety.databinding.FragmentRaiseTicketBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.statistics.SubCategory
import com.velratix.belleviesociety.model.home.tickets.filters.FilterArea
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.model.raiseticket.Category
import com.velratix.belleviesociety.model.raiseticket.Data
import com.velratix.belleviesociety.model.raiseticket.Flat
import com.velratix.belleviesociety.model.raiseticket.ResidentData
import com.velratix.belleviesociety.model.raiseticket.SocietyDetailData
import com.velratix.belleviesociety.model.raiseticket.Wing
import com.velratix.belleviesociety.ui.home.tickets.ImageListAdapter
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.URIPathHelper
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.disableSpaceAndEnterBeforeFirstLine
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import com.velratix.belleviesociety.utils.extensions.showDialogOk
import com.velratix.belleviesociety.utils.extensions.showDialogYesNo
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.helper.Resource
import com.google.gson.Gson
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class RaiseTicketFragment : Hilt_RaiseTicketFragment() {

    /**
     * Assigned in onCreateView; every listener, observer and helper below reads it, so none of
     * them may run before the view exists.
     */
    lateinit var binding: FragmentRaiseTicketBinding
    /**
     * Cap on attached images, used both as the picker's maxSize and to hide the add-more control
     * once uploadImageList holds exactly this many entries.
     */
    private val maxFileSelection = 5
    /**
     * Limit on the combined size of all attached images, 5 × 1024 × 1024 = 5,242,880 bytes,
     * checked in the picker callback before any newly picked image is accepted.
     */
    private val maxFileSizeBytes = (5 * 1024 * 1024).toLong()

    @Inject
    lateinit var localData: LocalData
    /**
     * Replaced by a new ImageListAdapter on every setImageAdapter call rather than updated in
     * place.
     */
    lateinit var adapter: ImageListAdapter
    private lateinit var customRegularTypeface: Typeface
    private lateinit var customBoldTypeface: Typeface
    /**
     * Built at the end of onViewCreated; the picker is launched only from click handlers, which
     * run after that, so the lateinit is set by then.
     */
    lateinit var config: ImagePickerConfig
    /**
     * Rebuilt from the config response on each success; it is the list sent to the search screen
     * for areas and the source for auto-selecting a lone area.
     */
    private val areaDataArray: MutableList<FilterArea> = mutableListOf()
    /**
     * Filled from the config response's departments, with no filtering by area; it is sent as-is
     * to the search screen for type 1.
     */
    private val departmentDataArray: MutableList<FilterDepartment> = mutableListOf()

    /**
     * Scoped to the fragment, not its view, so selections and attached images outlive the view
     * being destroyed while another screen is on top; that is why the form is redrawn from it.
     */
    val createTicketViewModel: CreateTicketViewModel by viewModels()

    // Launcher for the image picker
    private val launcher: ImagePickerLauncher = registerImagePicker { resultImages ->
        val resultImagePath = ArrayList<ImageListModel>()
        val realPath = URIPathHelper()
        // First pass: a picked image whose name already appears in uploadImageList is skipped, and
        // the rest get a filesystem path and size. An image whose path cannot be resolved is
        // dropped silently and never counted or added.
        resultImages.forEach {
            val list = createTicketViewModel.uploadImageList.filter { item ->
                item.imgName == it.name
            }
            if (list.isNullOrEmpty()) {
                val path = realPath.getPath(requireActivity(), it.uri)
                if (path != null) {
                    val file = File(path)
                    val fileSize = file.length()
                    resultImagePath.add(ImageListModel(path, it.name, "ticket", it.bucketId, fileSize))
                }
            }
        }

        // Total = sizes already attached plus the new candidates. Example: 3,000,000 bytes
        // attached and two new 1,200,000-byte images give 5,400,000, which exceeds 5,242,880, so
        // nothing from this pick is added and a toast is shown.
        var totalFileSize: Long = 0
        if (createTicketViewModel.uploadImageList.isNotEmpty()) {
            createTicketViewModel.uploadImageList.forEach {
                totalFileSize += it.fileSize
            }
        } else {
            // With nothing attached yet the add-more control is hidden; the checks at the end of
            // this callback may show it again.
            binding.tvAddMore.visibility = View.INVISIBLE
        }

        if (resultImagePath.isNotEmpty()) {
            resultImagePath.forEach {
                totalFileSize += it.fileSize
            }
        }

        // New picks are added only when the whole batch fits. imageList1 is filled before
        // uploadImageList.addAll, so the name test still sees only earlier entries and keeps
        // duplicates out of both lists.
        if (totalFileSize <= maxFileSizeBytes) {
            resultImages.forEach {
                val list = createTicketViewModel.uploadImageList.filter { item ->
                    item.imgName == it.name
                }
                if (list.isNullOrEmpty()) {
                    // imageList1 holds the picker's own image objects and is the list later passed
                    // to the picker as selectedImages.
                    createTicketViewModel.imageList1.add(it)
                }
            }
            createTicketViewModel.uploadImageList.addAll(resultImagePath)
        } else {
            binding.root.showToastStr(getResources().getString(R.string.max_file_size_limit))
        }

        // Exactly maxFileSelection attached hides the add-more control; any smaller non-empty
        // count shows it.
        if (createTicketViewModel.uploadImageList.size == maxFileSelection) {
            binding.tvAddMore.visibility = View.GONE
        } else if (createTicketViewModel.uploadImageList.isNotEmpty()) {
            binding.tvAddMore.visibility = View.VISIBLE
        }
        // Redraws the strip with the updated list; when nothing was added and the list is empty
        // the previous state is left unchanged.
        if(createTicketViewModel.uploadImageList.size > 0){
            setImageAdapter(createTicketViewModel.uploadImageList)
        }
    }

    /**
     * Inflate FragmentRaiseTicketBinding
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRaiseTicketBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun initHeader() {
        binding.layoutHeader.tvHeaderTitle.text = getResources().getString(R.string.raise_ticket)
    }

    /**
     * After view created
     * @param view : root view
     * @param savedInstanceState : bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customRegularTypeface = ResourcesCompat.getFont(requireContext(), R.font.nunitosansregular)!!
        customBoldTypeface = ResourcesCompat.getFont(requireContext(), R.font.nunitosansbold)!!
        val window: Window? = requireActivity().window
        // Pan mode shifts the window to keep the focused field visible instead of resizing the
        // layout; it is set on the activity's window, so it applies to the whole activity, not
        // only this fragment.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Sequence: restore images, read arguments, set header and listeners, attach the
        // description counter, fetch or reuse config, register observers, read back-stack results,
        // hook back handling, redraw saved selections, and finally build the picker config.
        setImageSelectedData()
        getData()
        initHeader()
        initListeners()
        setEditCounter()
        getTicketConfigData()
        initObserver()
        getBackStackData()
        initBackPress()
        presetConfigData()
        // Multiple mode with maxSize 5 and the ViewModel's imageList1 as selectedImages, so the
        // picker gets the images chosen in earlier picks.
        config = ImagePickerConfig(
            isLightStatusBar = false,
            isMultipleMode = true,
            isFolderMode = true,
            isShowNumberIndicator = true,
            isShowCamera = true,
            maxSize = maxFileSelection,
            selectedImages = createTicketViewModel.imageList1
        )
    }

    private fun setImageSelectedData(){
        // uploadImageList lives in the ViewModel while the RecyclerView is new after view
        // recreation, so the strip must be rebuilt from it here.
        if(createTicketViewModel.uploadImageList.size > 0){
            setImageAdapter(createTicketViewModel.uploadImageList)
        }
    }

    private fun presetConfigData() {
        // Each saved label is written back only when present so the layout's hint stays for unset
        // fields. Category is the exception and is assigned and styled even when null.
        if (createTicketViewModel.completePropertyName != null){
            binding.tvSelectProperty.text = createTicketViewModel.completePropertyName
            binding.tvSelectProperty.setBackgroundResource(R.drawable.spinner_background)
        }
        if (createTicketViewModel.areaName != null) {
            binding.tvSelectArea.text = createTicketViewModel.areaName
            binding.tvSelectArea.setBackgroundResource(R.drawable.spinner_background)
        }
        if (createTicketViewModel.departmentName != null) {
            binding.tvSelectDepartment.text = createTicketViewModel.departmentName
            binding.tvSelectDepartment.setBackgroundResource(R.drawable.spinner_background)
        }
        binding.tvSelectCategory.text = createTicketViewModel.category
        binding.tvSelectCategory.setBackgroundResource(R.drawable.spinner_background)
        if (createTicketViewModel.subCategory != null) {
            binding.tvSelectSubCategory.text = createTicketViewModel.subCategory
            binding.tvSelectSubCategory.setBackgroundResource(R.drawable.spinner_background)
        }
        // Rebuilds the user-type dropdown from residents already fetched for the chosen flat,
        // without calling the owner API again.
        if (createTicketViewModel.residentDataList != null) {
            setUpUserTypeSpinner(createTicketViewModel.residentDataList)
        }
        // A previously chosen resident's name is shown again under its label.
        if (createTicketViewModel.adminName != null) {
            binding.lblAdminOwnerName.visibility = View.VISIBLE
            binding.tvOwnerName.visibility = View.VISIBLE
            binding.tvOwnerName.text = createTicketViewModel.adminName.toString()
        }
        if (createTicketViewModel.userType != null) {
            binding.tvTicketFor.setBackgroundResource(R.drawable.spinner_background)
        }
    }

    private fun getData() {
        // Arguments are optional, and a missing key leaves the ViewModel field untouched, so a
        // value from an earlier view creation is kept.
        arguments?.let {
            if (it.containsKey("TICKET_PROPERTY_ID")) {
                createTicketViewModel.mPropertyID = it.getInt("TICKET_PROPERTY_ID")
            }
            if (it.containsKey(AppConstants.Tickets.ticketID)) {
                createTicketViewModel.ticketID = it.getString(AppConstants.Tickets.ticketID)
            }
        }
    }

    private fun checkPermissionAndOpenCamera() {
        // Requests the permission list held by the hosting activity, so the host must be a
        // BaseActivity or the cast throws. The picker opens only from onGranted; a denial does
        // nothing.
        Permissions.check(
            context,
            (requireActivity() as BaseActivity).permissions,
            null,
            null,
            object : PermissionHandler() {
                override fun onGranted() {
                    // Uses the shared config, whose selectedImages is the ViewModel's imageList1.
                    launcher.launch(config)
                }

                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                }
            })
    }

    private fun initListeners() {
        // With attachments, the submit path is: request upload URLs, then the URL observer uploads
        // each image, then the upload observer creates the ticket after the last success. Without
        // attachments the ticket is created at once.
        binding.btnSubmit.advancedClickListener {
            if (validateFields()) {
                if (createTicketViewModel.uploadImageList.size > 0) {
                    createTicketViewModel.getUploadUrlsForDocDynamic(
                        createTicketViewModel.uploadImageList,
                        "ticketComment",
                        createTicketViewModel.mSocietyID
                    )
                } else {
                    callCreateTicketApi()
                }
            }
        }

        binding.tvSelectProperty.advancedClickListener {
            // Runs in the fragment's lifecycleScope, so the launched work is cancelled if the
            // fragment is destroyed.
            lifecycleScope.launch {
                SocietyLaunchAction(this@RaiseTicketFragment).execute()
            }
        }

        binding.tvTicketFor.advancedClickListener {
            // The user-type field is a dropdown filled by setUpUserTypeSpinner; this click only
            // explains why it may be empty, either because no flat is chosen yet or because none
            // of its residents came back.
            if (createTicketViewModel.mFlatData == null) {
                binding.root.showToastStr(getResources().getString(R.string.please_select_property))
            } else if (createTicketViewModel.residentDataList.isNullOrEmpty()) {
                binding.root.showToastStr(getResources().getString(R.string.resident_detail_not_found))
            }
        }

        // Uses the same 1000 that setEditCounter counts down from.
        binding.etDescription.disableSpaceAndEnterBeforeFirstLine(1000)

        binding.layoutHeader.imgBack.advancedClickListener {
            // Header back takes the same cleanup path as the system back button.
            handleBckPressData()
        }

        binding.tvUpload.advancedClickListener {
            checkPermissionAndOpenCamera()
        }

        binding.tvAddMore.advancedClickListener {
            checkPermissionAndOpenCamera()
        }

        binding.tvSelectArea.advancedClickListener {
            // ifEmpty returns the list when it has entries. When it is empty, its block shows a
            // toast and return@advancedClickListener leaves the handler before any navigation.
            val list = areaDataArray.ifEmpty {
                showToast(binding.root, getString(R.string.no_areas_found))
                return@advancedClickListener
            }
            // Type 0 marks an area list. The search screen returns the pick with the same number
            // under "type" plus AREA_DATA, which getBackStackData applies. The list travels as a
            // JSON string, a Serializable.
            val bundle = Bundle().apply {
                putInt("type", 0)
                putSerializable("List", Gson().toJson(list))
            }
            findNavController().safelyNavigate(
                R.id.action_createTicketFragment_to_searchTicketFragment,
                bundle
            )
        }

        binding.tvSelectDepartment.advancedClickListener {
            val areaID = createTicketViewModel.areaID
            // Departments require an area first only to enforce pick order; the department list
            // itself is not narrowed by the area.
            if (createTicketViewModel.areaName.isNullOrEmpty() || areaID == null) {
                showToast(binding.root, getString(R.string.please_select_area))
                return@advancedClickListener
            }
            val list = departmentDataArray.ifEmpty {
                showToast(binding.root, getString(R.string.no_department_found))
                return@advancedClickListener
            }
            val bundle = Bundle().apply {
                putInt("type", 1)
                putSerializable("List", Gson().toJson(list))
            }
            findNavController().safelyNavigate(
                R.id.action_createTicketFragment_to_searchTicketFragment,
                bundle
            )
        }

        binding.tvSelectCategory.advancedClickListener {
            val departmentId = createTicketViewModel.departmentId
            // Categories require a department because getCategoriesList keeps only categories with
            // a sub-category in that department; type 2 marks the list for the search screen.
            if (createTicketViewModel.departmentName.isNullOrEmpty() || departmentId == null) {
                showToast(binding.root, getString(R.string.please_select_department))
                return@advancedClickListener
            }
            // takeIf turns an empty result into null, so both null and empty take the
            // toast-and-return branch.
            val list = getCategoriesList(createTicketViewModel.areaID).takeIf { !it.isNullOrEmpty() } ?: run {
                showToast(binding.root, getString(R.string.no_category_found))
                return@advancedClickListener
            }
            val bundle = Bundle().apply {
                putInt("type", 2)
                putSerializable("List", Gson().toJson(list))
            }
            findNavController().safelyNavigate(
                R.id.action_createTicketFragment_to_searchTicketFragment,
                bundle
            )
        }

        binding.tvSelectSubCategory.advancedClickListener {
            // A category must be chosen before its sub-categories can be listed; type 3 marks the
            // list, returned as SUBCATEGORY_DATA.
            val categoryID = createTicketViewModel.categoryID
            if (categoryID == null) {
                showToast(binding.root, getString(R.string.please_select_a_category))
                return@advancedClickListener
            }
            val list = getSubCategoriesList(categoryID).takeIf { !it.isNullOrEmpty() } ?: run {
                showToast(binding.root, getString(R.string.no_sub_category_found))
                return@advancedClickListener
            }
            val bundle = Bundle().apply {
                putInt("type", 3)
                putSerializable("List", Gson().toJson(list))
            }
            findNavController().safelyNavigate(
                R.id.action_createTicketFragment_to_searchTicketFragment,
                bundle
            )
        }
    }

    /**
     * Categories offered for the current area and department. When any category lists areas, only
     * those whose areas contain areaId are kept. Then only categories with at least one
     * sub-category in departmentId remain. Example: A(areas [1,2], sub in dept 5) and B(areas [3],
     * sub in dept 5) with area 1 and dept 5 give [A]. Null entries never pass either filter.
     */
    private fun getCategoriesList(areaId: Int?): List<Category>? {
        var catList = createTicketViewModel.createTicketConfigData?.categories.orEmpty()
        // No categories in the config yields null rather than an empty list, and callers treat
        // both alike.
        if (catList.isNullOrEmpty()) return null

        // Filter by area if mapped
        if (createTicketViewModel.isAreaMappedInCategory) {
            catList = catList.filter { cat -> cat?.areas?.contains(areaId) == true }
        }
        return catList.filter { cat ->
            cat?.subCategories?.any { it?.departmentId == createTicketViewModel.departmentId } == true
        }
    }

    private fun getSubCategoriesList(selectedCategoryId: Int?): List<SubCategory?>? {

        // Sub-categories of the category whose id matches. An unknown id, missing config or null
        // subCategories returns null.
        val allSubCategories = createTicketViewModel.createTicketConfigData
            ?.categories
            ?.find { it?.id == selectedCategoryId }
            ?.subCategories ?: return null


        if (allSubCategories.isNullOrEmpty()) return null

        // Area filtering applies only when some sub-category lists areas. Example: subs X(dept 5,
        // areas [1]) and Y(dept 5, no areas) with area 2 and dept 5 give an empty list, because Y
        // has no areas to match. Without any area data, both X and Y would qualify on department
        // alone.
        val tmpList = if (allSubCategories.any { !it?.areas.isNullOrEmpty() }) {
            allSubCategories.filter {
                it?.departmentId == createTicketViewModel.departmentId &&
                        it?.areas?.contains(createTicketViewModel.areaID)
                            ?: false
            }
        } else {
            allSubCategories.filter {
                it?.departmentId == createTicketViewModel.departmentId
            }
        }
        return tmpList
    }

    /**
     * Swaps the description background between empty and filled, and shows how many of 1000
     * characters remain.
     */
    private fun setEditCounter() {
        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit; afterTextChanged below sets the same background again and also
            // updates the counter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    binding.etDescription.setBackgroundResource(R.drawable.edittext_bg_white_outlined)
                } else {
                    binding.etDescription.setBackgroundResource(R.drawable.edittext_rounded_white_dark_bg)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.etDescription.text.toString().isNotEmpty()) {
                    binding.etDescription.setBackgroundResource(R.drawable.edittext_rounded_white_dark_bg)
                    // Example: 120 characters gives "880". An empty field shows the
                    // R.string.thousand text instead.
                    binding.tvcounter.text =
                        (1000 - binding.etDescription.text.toString().length).toString()
                } else {
                    binding.etDescription.setBackgroundResource(R.drawable.edittext_bg_white_outlined)
                    binding.tvcounter.text = getString(R.string.thousand)
                }
            }
        })
    }

    /**
     * Non-empty list: shows the horizontal strip and add-more control, hides the upload button,
     * and wires remove and open actions on a fresh adapter. Empty list: the reverse.
     */
    private fun setImageAdapter(uploadImageList: ArrayList<ImageListModel>) {
        if (uploadImageList.isNotEmpty()) {
            binding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_background_dark)
            binding.tvAddMore.visibility = View.VISIBLE
            binding.tvUpload.visibility = View.GONE
            binding.rvImageList.visibility = View.VISIBLE
            adapter = ImageListAdapter(uploadImageList)
            val layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            binding.rvImageList.layoutManager = layoutManager
            binding.rvImageList.itemAnimator = DefaultItemAnimator()
            binding.rvImageList.adapter = adapter

            // Removal asks for confirmation first. RemoveImageCallback receives the same list
            // instance and the tapped position.
            adapter.setImageRemoveClickListener { position ->
                binding.root.showDialogYesNo(
                    "Remove",
                    resources.getString(R.string.are_you_sure_remove_image),
                    "Yes",
                    "No",
                    RemoveImageCallback(uploadImageList, position, this@RaiseTicketFragment)
                )
            }

            // Taps on a thumbnail are handled by ImageClickAction, which is given the same list.
            adapter.setImageClickListener(ImageClickAction(uploadImageList, this@RaiseTicketFragment))
        } else {
            binding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_background)
            binding.tvAddMore.visibility = View.GONE
            binding.tvUpload.visibility = View.VISIBLE
            binding.rvImageList.visibility = View.GONE
        }
    }

    private fun initObserver() {
        // Counts uploaded images; the ticket is created once all uploads succeed
        var uploadedCount = 0

        // Config is requested only when the ViewModel has none cached (see getTicketConfigData). A
        // success fills the area and department sources, may auto-select single entries, and sets
        // the category-area flag.
        createTicketViewModel.getTicketConfigLiveDataObserver().observe(viewLifecycleOwner) { resourceObj ->
            when (resourceObj) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    dismissProgress()
                    // Stays false only when the response body is null, or config is null and no
                    // message came with it; then the generic toast below is shown.
                    var isSuccess = false
                    resourceObj.data?.let {
                        binding.nsScroll.visibility = View.VISIBLE
                        binding.btnSubmit.visibility = View.VISIBLE
                        val ticketConfigData: Data? = it.data
                        if (ticketConfigData != null) {
                            createTicketViewModel.createTicketConfigData = ticketConfigData

                            // Cleared before refilling so a repeated success does not duplicate
                            // entries.
                            areaDataArray.clear()
                            ticketConfigData.areas?.let { areaList ->
                                val data = areaList.map { area ->
                                    FilterArea(name = area?.name, id = area?.id, false)
                                }
                                areaDataArray.addAll(data)
                            }

                            // A single area is picked for the user. The isNotEmpty test is already
                            // implied by size == 1.
                            if (areaDataArray.isNotEmpty() && areaDataArray.size == 1) {
                                setAreaData(areaDataArray[0])
                            }

                            departmentDataArray.clear()

                            ticketConfigData.departments?.let { departmentsList ->
                                if (departmentsList.isNotEmpty()) {
                                    departmentDataArray.addAll(departmentsList)
                                }
                            }

                            // A single department is picked for the user; setDepartmentData then
                            // runs the category and sub-category auto-selection.
                            if (departmentDataArray.isNotEmpty() && departmentDataArray.size == 1) {
                                setDepartmentData(departmentDataArray[0])
                            }

                            // Sets isAreaMappedInCategory, which getCategoriesList reads whenever
                            // a category list is built.
                            checkAreaMappedInCategory()

                            isSuccess = true
                        } else {
                            // No config but a message: the message is shown and the form and
                            // submit button are hidden.
                            it.message?.let { message ->
                                binding.root.showToastStr(message)
                                binding.nsScroll.visibility = View.GONE
                                binding.btnSubmit.visibility = View.GONE
                                isSuccess = true
                            }
                        }
                    }
                    if (!isSuccess) {
                        binding.root.showToastStr("Sorry, something went wrong. Please try again in a while")
                    }
                }

                is Resource.DataError -> {
                    dismissAndShowToast(binding.root, resourceObj.errorStr)
                }

                is Resource.DataErrorStr -> {
                    dismissAndShowToast(binding.root, resourceObj.errorStr)
                }
            }
        }

        // Resident list for the chosen flat. A fresh list resets the selected wing position, owner
        // name, flat ID and user type so no earlier choice carries over.
        createTicketViewModel.getTicketOwnerLiveDataObserver().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    dismissProgress()
                    resource.data?.let {
                        it.data?.let { ownerData ->
                            binding.lblAdminOwnerName.visibility = View.GONE
                            binding.tvOwnerName.visibility = View.GONE
                            binding.tvTicketFor.hint =
                                resources.getString(R.string.select_user_type)
                            createTicketViewModel.residentDataList = ownerData.residentsData
                            createTicketViewModel.selectedWingPos = null
                            createTicketViewModel.adminName = null
                            createTicketViewModel.flatID = null
                            createTicketViewModel.userType = null
                            // With no residents the dropdown adapter is removed, leaving the field
                            // empty.
                            if (!ownerData.residentsData.isNullOrEmpty()) {
                                setUpUserTypeSpinner(ownerData.residentsData)
                            } else {
                                binding.tvTicketFor.adapter = null
                            }
                        }
                    }
                }

                is Resource.DataError -> {
                    dismissAndShowToast(binding.root, resource.errorStr)
                    // On failure the cached residents are dropped so presetConfigData will not
                    // rebuild a stale dropdown.
                    createTicketViewModel.residentDataList = null
                    binding.tvTicketFor.adapter = null
                }

                is Resource.DataErrorStr -> {
                    dismissAndShowToast(binding.root, resource.errorStr)
                    createTicketViewModel.residentDataList = null
                    binding.tvTicketFor.adapter = null
                }
            }
        }

        // Per-image upload results. Every success adds one to uploadedCount, and the ticket is
        // created when the count equals the number of attached images. Example: 3 images create
        // the ticket on the third success. A failure only shows a toast and does not create the
        // ticket.
        createTicketViewModel.imageUploadDocumentResponseObserver()
            .observe(viewLifecycleOwner) { resourceObj ->
                when (resourceObj) {
                    is Resource.Loading -> {
                        showProgress()
                    }

                    is Resource.Success -> {
                        dismissProgress()
                        uploadedCount++
                        if (uploadedCount == createTicketViewModel.uploadImageList.size) {
                            callCreateTicketApi()
                        }
                        AppConstants.loge(
                            "DigiRealtyAdminLogs",
                            " updateResponse: $resourceObj"
                        )
                    }

                    is Resource.DataError -> {
                        dismissAndShowToast(binding.root, resourceObj.errorStr)
                    }

                    is Resource.DataErrorStr -> {
                        dismissAndShowToast(binding.root, resourceObj.errorStr)
                    }
                }
            }

        // Upload URLs for the attached images. Progress is left showing on success here; the
        // upload observer dismisses it as results come in.
        createTicketViewModel.getUrlsForDocumentUploadLiveDataObserver().observe(viewLifecycleOwner) { resourceObj ->
            when (resourceObj) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    resourceObj.data?.data?.let { urlList ->
                        uploadedCount = 0
                        urlList.forEachIndexed { index, url ->
                            if (index < createTicketViewModel.uploadImageList.size) {
                                lifecycleScope.launch {
                                    ImageUploadTask(this@RaiseTicketFragment, index, url).run()
                                }
                            }
                        }
                    }
                }

                is Resource.DataError -> {
                    dismissAndShowToast(binding.root, resourceObj.errorStr)
                }

                is Resource.DataErrorStr -> {
                    dismissAndShowToast(binding.root, resourceObj.errorStr)
                }
            }
        }

        // Ticket creation result. Either path ends by leaving this screen.
        createTicketViewModel.createTicketLiveDataObserver()
            .observe(viewLifecycleOwner) { resourceObj ->
                when (resourceObj) {
                    is Resource.Loading -> {
                        showProgress()
                    }

                    is Resource.Success -> {
                        dismissProgress()
                        resourceObj.data?.let {
                            val message = it.data?.message
                            if (message != null) {
                                // A server message is shown in a dialog, and
                                // RefreshAndNavigateUpCallback handles what happens after it is
                                // dismissed.
                                binding.root.showDialogOk(
                                    "",
                                    message,
                                    "Okay",
                                    2,
                                    RefreshAndNavigateUpCallback(this)
                                )
                            } else {
                                // Without a message, the previous entry is flagged IS_PAGE_REFRESH
                                // = true before navigating up, so the screen below can read the
                                // flag from its saved state.
                                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                    "IS_PAGE_REFRESH",
                                    true
                                )
                                findNavController().navigateUp()
                            }
                        }
                    }

                    is Resource.DataError -> {
                        dismissAndShowToast(binding.root, resourceObj.errorStr)
                    }

                    is Resource.DataErrorStr -> {
                        dismissAndShowToast(binding.root, resourceObj.errorStr)
                    }
                }
            }

        // Societies offered for the property pick. Entries without an id or with a blank name are
        // dropped before they are cached and shown. Any error shows the same generic message
        // rather than the server text.
        createTicketViewModel.getSocietiesUnderFederationLiveDataObserver().observe(viewLifecycleOwner) { resourceObj ->
            when (resourceObj) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    dismissProgress()
                    val societies = resourceObj.data?.data?.data
                    if (societies != null) {
                        val filteredSocieties = societies.filter {
                            it.societyId != null && !it.societyName.isNullOrEmpty()
                        }
                        if (filteredSocieties.isNotEmpty()) {
                            createTicketViewModel.filteredSocietiesList = filteredSocieties
                            showSocietySelectionBottomSheet(filteredSocieties)
                        } else {
                            binding.root.showToastStr(getString(R.string.no_societies_found))
                        }
                    } else {
                        binding.root.showToastStr(getString(R.string.something_went_wrong_please_try_again))
                    }
                }

                is Resource.DataError -> {
                    dismissAndShowToast(binding.root, getString(R.string.something_went_wrong_please_try_again))
                }

                is Resource.DataErrorStr -> {
                    dismissAndShowToast(binding.root, getString(R.string.something_went_wrong_please_try_again))
                }
            }
        }
    }

    /**
     * True when at least one category lists areas; a missing config or no categories yields false
     * through the == true comparison.
     */
    private fun checkAreaMappedInCategory() {
        createTicketViewModel.isAreaMappedInCategory =
            createTicketViewModel.createTicketConfigData?.categories?.any {
                it?.areas?.isNotEmpty() == true
            } == true
    }

    /**
     * Shows the society sheet. A pick stores the society and opens the wing/flat screen, passing
     * the current wing ID, flat ID and wing position when they are set, plus the full list as
     * JSON.
     */
    fun showSocietySelectionBottomSheet(filteredSocietiesList: List<SocietyDetailData>) {
        val onSocietyDataSetListener = object : onSocietyDataSetListener {
            override fun onSocietyDataSetSelected(societyData: SocietyDetailData?) {
                societyData?.let {
                    createTicketViewModel.societyName = it.societyName.toString()
                    it.societyId?.let { societyId ->
                        if (societyId != createTicketViewModel.mSocietyID) {
                            binding.lblAdminOwnerName.visibility = View.GONE
                            binding.tvOwnerName.visibility = View.GONE
                            createTicketViewModel.mSocietyID = societyId
                            (requireActivity() as MainActivity2).createTicketWingData = null
                            binding.tvTicketFor.setBackgroundResource(R.drawable.spinner_background_unselected)
                            binding.tvTicketFor.hint = resources.getString(R.string.user_type)
                        }
                        Bundle().also { bundle ->
                            bundle.putString("societyId", createTicketViewModel.mSocietyID)
                            bundle.putString("SOCIETY_NAME", it.societyName)
                            createTicketViewModel.wingID?.let { wingID ->
                                bundle.putInt("WING_ID", wingID)
                            }
                            createTicketViewModel.flatID?.let { flat ->
                                bundle.putInt("FLAT_ID", flat)
                            }

                            createTicketViewModel.selectedWingPos?.let { wingPos ->
                                bundle.putInt("WING_LIST_POS", wingPos)
                            }
                            // Passes the same filtered list that feeds the sheet.
                            bundle.putSerializable(
                                "SOCIETIES_LIST",
                                Gson().toJson(filteredSocietiesList)
                            )
                            findNavController().safelyNavigate(
                                R.id.action_createTicketFragment_to_selectWingsAndFlatsFragment,
                                bundle
                            )
                        }
                    }
                }
            }
        }
        SelectSocietyBottomSheetFragment(
            Gson().toJson(filteredSocietiesList),
            onSocietyDataSetListener
        ).also {
            // Shown on the parent fragment manager.
            it.show(parentFragmentManager, it.tag)
        }
    }

    private fun dismissAndShowToast(view: View, message: String?) {
        // Progress is closed before the toast so a failed call does not leave the spinner on
        // screen.
        dismissProgress()
        showToast(view, message)
    }

    /**
     * Builds the create-ticket JSON from ViewModel state and the description. Optional fields are
     * added only when non-null. Image names come from the upload-URL response, so this must run
     * after that response for tickets with attachments.
     */
    private fun callCreateTicketApi() {
        val body = JSONObject()
        createTicketViewModel.areaName?.let { body.put("area", it) }
        createTicketViewModel.areaID?.let { body.put("areaId", it) }
        createTicketViewModel.mFlatData?.let { flat ->
            flat.flatNum?.let {
                body.put("flatNum", it)
            }
        }
        createTicketViewModel.mWingData?.let { wingData ->
            wingData.wingName?.let {
                body.put("wingsName", it)
            }
        }
        // Category is put unconditionally; org.json's put with a null value removes the key
        // instead of writing null.
        body.put("category", createTicketViewModel.category)
        createTicketViewModel.subCategory?.let { body.put("subCategory", it) }
        binding.etDescription.text?.let { description ->
            body.put("description", description.toString().capitalizeFirstCharacter().trimStart())
        }
        createTicketViewModel.categoryID?.let { body.put("categoryId", it) }
        createTicketViewModel.subCategoryID?.let { body.put("subCategoryId", it) }
        createTicketViewModel.departmentId?.let { body.put("departmentId", it) }
        // The flat's id is sent as propertyId and is also the id used to fetch owners.
        createTicketViewModel.mFlatData?.id?.let {
            body.put("propertyId", it)
        }
        createTicketViewModel.userType?.let { body.put("userType", it.capitalizeFirstCharacter().trimStart()) }
        val isSocietyInFederation = createTicketViewModel.isFederation
        // For federation societies, the selected society ID goes in a one-element childSocietyId
        // array.
        if (isSocietyInFederation != null && isSocietyInFederation) {
            val childSocietyList = JSONArray()
            childSocietyList.put(createTicketViewModel.mSocietyID)
            body.put("childSocietyId", childSocietyList)
        }
        val images = JSONArray()
        createTicketViewModel.urlsForDocumentUploadLiveData.value?.data?.data?.forEach {
            images.put(it.fileName)
        }
        // The images key is omitted when there are no file names.
        if (images.length() != 0) {
            body.put("images", images)
        }
        createTicketViewModel.createTicket(body)
    }

    /**
     * Fills the user-type dropdown. Labels come from userType and isAdmin, then residents are
     * ordered so an admin owner comes before an admin tenant and the rest sort by full name. A
     * lone resident is selected automatically.
     */
    private fun setUpUserTypeSpinner(
        residentList: List<ResidentData?>?
    ) {
        binding.tvTicketFor.hint = resources.getString(R.string.select_user_type)
        binding.tvTicketFor.adapter = null
        val userList =
            residentList?.filterNotNull()?.let { LinkedList(it) }?.map { userItem ->
                userItem.copy(
                    completeUserType = when {
                        // userType is lowercased and compared with the member and tenant strings,
                        // so those resources must be lowercase to match. Member + admin gives
                        // admin owner, tenant + admin gives admin tenant, plain member gives
                        // owner, and anything else keeps its raw userType.
                        userItem.userType?.lowercase() == resources.getString(R.string.member) && userItem.isAdmin == true -> resources.getString(
                            R.string.admin_owner
                        )

                        userItem.userType?.lowercase() == resources.getString(R.string.tenant) && userItem.isAdmin == true -> resources.getString(
                            R.string.admin_tenant
                        )

                        userItem.userType?.lowercase() == resources.getString(R.string.member) -> resources.getString(
                            R.string.owner
                        )

                        else -> userItem.userType
                    }
                )
            }?.sortedWith { o1, o2 ->
                val userType1 = o1.completeUserType
                val userType2 = o2.completeUserType

                // Full names join first and last name with a space and are trimmed; the comparison
                // ignores case.
                val fullName1 = (o1.firstName + " " + o1.lastName).trim()
                val fullName2 = (o2.firstName + " " + o2.lastName).trim()

                // Example: an admin owner named Zed and an admin tenant named Amy give -1, so Zed
                // comes first. An owner Bob and a tenant al compare by name, so al comes before
                // Bob.
                when {
                    // Admin Owner before Admin Tenant
                    userType1 == resources.getString(R.string.admin_owner) && userType2 == resources.getString(
                        R.string.admin_tenant
                    ) -> -1

                    userType1 == resources.getString(R.string.admin_tenant) && userType2 == resources.getString(
                        R.string.admin_owner
                    ) -> 1

                    // Everything else sorted by name
                    else -> fullName1.compareTo(fullName2, ignoreCase = true)
                }
            }


        // The ViewModel's previousSelectedSpinnerItem lets the adapter mark the earlier pick after
        // the dropdown is rebuilt.
        val adapter = TicketsUserTypeSpinnerAdapter(
            requireContext(), userList,
            createTicketViewModel.previousSelectedSpinnerItem
        )
        binding.tvTicketFor.adapter = adapter
        // Uses the size of the raw list, before null entries are filtered out.
        if (residentList != null && residentList.size == 1) {
            //Set name If user only one
            setUserNameData(adapter, 0, userList)
        }
        binding.tvTicketFor.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                createTicketViewModel.previousSelectedSpinnerItem = position
                setUserNameData(adapter, position, userList)
            }
    }

    /**
     * Applies the resident at position. The display label goes to selectedUserType, while the raw
     * userType is stored for the request, where callCreateTicketApi passes it through
     * capitalizeFirstCharacter and trimStart. The resident's first and last name is shown as the
     * owner name and kept as adminName.
     */
    private fun setUserNameData(
        adapter: TicketsUserTypeSpinnerAdapter, position: Int, residentList: List<ResidentData>?
    ) {
        createTicketViewModel.selectedUserType = residentList?.get(position)?.completeUserType.toString()
        binding.tvTicketFor.setText(createTicketViewModel.selectedUserType)
        binding.tvTicketFor.setBackgroundResource(R.drawable.spinner_background)
        createTicketViewModel.userType = residentList?.get(position)?.userType
        binding.tvOwnerName.visibility = View.VISIBLE
        binding.lblAdminOwnerName.visibility = View.VISIBLE
        val userName = residentList?.get(position)?.firstName.plus(" ").plus(residentList?.get(position)?.lastName)
        binding.tvOwnerName.text = userName
        createTicketViewModel.adminName = userName
        adapter.setPreviousSelectedItem(position)
    }

    /**
     * Config is fetched once per ViewModel. With a cached copy the form is shown directly, and the
     * config observer's auto-selection does not run again.
     */
    private fun getTicketConfigData() {
        if (createTicketViewModel.createTicketConfigData != null) {
            binding.nsScroll.visibility = View.VISIBLE
            binding.btnSubmit.visibility = View.VISIBLE
        } else {
            createTicketViewModel.getTicketConfigData()
        }
    }

    private fun getBackStackData() {
        val navController = findNavController()
        // These locals hold the JSON returned under each data key until the "type" observer,
        // registered after them, decides which one to apply.
        var areaData: String? = null
        var departmentData: String? = null
        var categoryData: String? = null
        var subCategoryData: String? = null
        // Screens opened from here write their results into this entry's SavedStateHandle, and
        // each value is observed as LiveData tied to the view.
        navController.currentBackStackEntry?.savedStateHandle?.also { stateHandle ->

            stateHandle.getLiveData<String?>("AREA_DATA").observe(viewLifecycleOwner) {
                areaData = it
                if (createTicketViewModel.createTicketConfigData != null) {
                    stateHandle.remove<String>("type")
                }
            }

            stateHandle.getLiveData<String?>("DEPARTMENT_DATA").observe(viewLifecycleOwner) {
                departmentData = it
                if (createTicketViewModel.createTicketConfigData != null) {
                    stateHandle.remove<String>("type")
                }
            }

            stateHandle.getLiveData<String?>("CATEGORY_DATA").observe(viewLifecycleOwner) {
                categoryData = it
                if (createTicketViewModel.createTicketConfigData != null) {
                    stateHandle.remove<String>("type")
                }
            }

            stateHandle.getLiveData<String?>("SUBCATEGORY_DATA").observe(viewLifecycleOwner) {
                subCategoryData = it
                if (createTicketViewModel.createTicketConfigData != null) {
                    stateHandle.remove<String>("type")
                }
            }

            // The type comes back as the number, 0 to 3, that was sent to the
            // search screen. Each key is removed after use so the selection is not applied again
            // when the view is recreated.
            stateHandle.getLiveData<Int?>("type").observe(viewLifecycleOwner) {
                // Each type matches the number sent from the listener for that field: 0 area, 1
                // department, 2 category, 3 sub-category. Any other value is ignored.
                when (it) {
                    0 -> {
                        setAreaData((Gson().fromJson(areaData, FilterArea::class.java)))
                        stateHandle.remove<String>("AREA_DATA")
                        stateHandle.remove<String>("type")
                    }

                    1 -> {
                        setDepartmentData(
                            (Gson().fromJson(
                                departmentData,
                                FilterDepartment::class.java
                            ))
                        )
                        stateHandle.remove<String>("DEPARTMENT_DATA")
                        stateHandle.remove<String>("type")
                    }

                    2 -> {
                        setCategoryData((Gson().fromJson(categoryData, Category::class.java)))
                        stateHandle.remove<String>("CATEGORY_DATA")
                        stateHandle.remove<String>("type")
                    }

                    3 -> {
                        setSubCategoryData((Gson().fromJson(subCategoryData, SubCategory::class.java)))
                        stateHandle.remove<String>("SUBCATEGORY_DATA")
                        stateHandle.remove<String>("type")
                    }

                    else -> {

                    }
                }
            }

            // Society ID and name written back by another screen are copied into the ViewModel,
            // then removed so they are applied once.
            stateHandle.getLiveData<String>("SOCIETY_ID").observe(viewLifecycleOwner) {
                createTicketViewModel.mSocietyID = it
                stateHandle.remove<String>("SOCIETY_ID")
            }

            stateHandle.getLiveData<String>("SOCIETY_NAME").observe(viewLifecycleOwner) {
                createTicketViewModel.societyName = it
                stateHandle.remove<String>("SOCIETY_NAME")
            }

            stateHandle.getLiveData<String>("CREATE_TICKET_SELECTED_WING").observe(
                viewLifecycleOwner
            ) {
                // The chosen wing is stored without redrawing anything; the flat observer below
                // builds the label using it.
                val jsonString = Gson().fromJson(it, Wing::class.java)
                createTicketViewModel.mWingData = jsonString
            }

            // The flat result drives the property label and, when it differs from the stored
            // label, a full reset of the user-type choice.
            stateHandle.getLiveData<String>("CREATE_TICKET_SELECTED_FLAT").observe(
                viewLifecycleOwner) {
                val jsonString = Gson().fromJson(it, Flat::class.java)
                createTicketViewModel.mFlatData = jsonString
                binding.tvSelectProperty.setBackgroundResource(R.drawable.spinner_background)
                // Example: society "Sunrise", wing "A" and flat "101" give "Sunrise, A - 101". A
                // missing wing or flat appears as "null" in the text.
                val dataString =
                    createTicketViewModel.societyName.plus(", ").plus(createTicketViewModel.mWingData?.wingName)
                        .plus(" - ")
                        .plus(createTicketViewModel.mFlatData?.flatNum)
                binding.tvSelectProperty.text = dataString
                // An unchanged label keeps the chosen user type. A different one clears it, hides
                // the owner name and fetches the residents of the new flat.
                if (createTicketViewModel.completePropertyName != dataString) {
                    createTicketViewModel.adminName = null
                    createTicketViewModel.completePropertyName = dataString
                    binding.tvTicketFor.hint = resources.getString(R.string.select_user_type)
                    binding.tvTicketFor.setBackgroundResource(R.drawable.spinner_background_unselected)
                    binding.tvTicketFor.setText("")
                    binding.lblAdminOwnerName.visibility = View.GONE
                    binding.tvOwnerName.visibility = View.GONE
                    createTicketViewModel.userType = null
                    createTicketViewModel.mFlatData?.id?.let { flatId ->
                        createTicketViewModel.getTicketOwnerDetails(flatId)
                    }
                }
                // Both keys are removed after use so returning to this view does not apply the
                // pick again.
                stateHandle.remove<String>("CREATE_TICKET_SELECTED_WING")
                stateHandle.remove<String>("CREATE_TICKET_SELECTED_FLAT")
            }

            // Flag from the wing/flat screen that no property was available; it is shown once,
            // then removed.
            stateHandle.getLiveData<Boolean>("IS_WING_LIST_EMPTY").observe(viewLifecycleOwner) {
                if (it == true) {
                    binding.root.showToastStr(resources.getString(R.string.no_property_found))
                }
                stateHandle.remove<Boolean>("IS_WING_LIST_EMPTY")
            }

            // Wing ID, flat ID and wing position are stored so showSocietySelectionBottomSheet can
            // pass them back when the wing/flat screen is opened again.
            stateHandle.getLiveData<Int>("WING_ID").observe(viewLifecycleOwner) {
                createTicketViewModel.wingID = it
                stateHandle.remove<Int>("WING_ID")
            }
            stateHandle.getLiveData<Int>("FLAT_ID").observe(viewLifecycleOwner) {
                createTicketViewModel.flatID = it
                stateHandle.remove<Int>("FLAT_ID")
            }
            stateHandle.getLiveData<Int>("WING_LIST_POS").observe(viewLifecycleOwner) {
                createTicketViewModel.selectedWingPos = it
                stateHandle.remove<Int>("WING_LIST_POS")
            }
        }
    }

    /**
     * Applies an area only when it has a name. Categories can depend on area, so an existing
     * category and its sub-category are cleared. Backgrounds are refreshed either way.
     */
    internal fun setAreaData(areaModel: FilterArea?) {
        if (areaModel?.name != null) {
            createTicketViewModel.areaName = areaModel.name
            createTicketViewModel.areaID = areaModel.id
            binding.tvSelectArea.text = areaModel.name
            if (createTicketViewModel.categoryID != null) {
                clearCategoryData()
            }
        }
        setSpinnerBackground()
    }

    /**
     * Stores the department and clears any category, then rebuilds the category and sub-category
     * lists. A list with exactly one entry auto-selects it.
     */
    internal fun setDepartmentData(department: FilterDepartment?) {
        if (department != null) {
            createTicketViewModel.departmentName = department.name
            createTicketViewModel.departmentId = department.id
            binding.tvSelectDepartment.text = department.name
            if (createTicketViewModel.categoryID != null) {
                clearCategoryData()
            }

            val categoryList = getCategoriesList(createTicketViewModel.areaID)
            handleCategorySelection(categoryList)

            // After a single-category auto-select, categoryID is already set here and
            // setCategoryData has run its own sub-category step; this second pass gives the same
            // result.
            val subCategoryList = getSubCategoriesList(createTicketViewModel.categoryID)
            handleSubCategorySelection(subCategoryList)
        }
        setSpinnerBackground()
    }

    /**
     * Exactly one category auto-selects it. Otherwise the current pick is kept only if the list
     * still contains its id. A null or empty list clears the category.
     */
    private fun handleCategorySelection(categoryList: List<Category?>?) {
        if (!categoryList.isNullOrEmpty()) {
            when {
                categoryList.size == 1 -> setCategoryData(categoryList[0])
                // Example: list [7, 9] with categoryID 4 has no match, so the category is cleared.
                // With categoryID 9 the pick is kept.
                categoryList.none { it?.id == createTicketViewModel.categoryID } -> clearCategoryData()
            }
        } else {
            clearCategoryData()
        }
    }

    /**
     * Same rule for sub-categories: one entry auto-selects, a current pick missing from the list
     * is cleared, and an empty list clears.
     */
    private fun handleSubCategorySelection(subCategoryList: List<SubCategory?>?) {
        if (!subCategoryList.isNullOrEmpty()) {
            when {
                subCategoryList.size == 1 -> setSubCategoryData(subCategoryList[0])
                subCategoryList.none { it?.id == createTicketViewModel.subCategoryID } -> clearSubCategoryData()
            }
        } else {
            clearSubCategoryData()
        }
    }

    /**
     * Clearing a category also clears its sub-category, since sub-categories are looked up within
     * the selected category.
     */
    private fun clearCategoryData() {
        createTicketViewModel.category = null
        createTicketViewModel.categoryID = null
        clearSubCategoryData()
        binding.tvSelectCategory.text = ""
    }

    private fun clearSubCategoryData() {
        createTicketViewModel.subCategory = null
        createTicketViewModel.subCategoryID = null
        binding.tvSelectSubCategory.text = ""
    }

    /**
     * Enabled from construction, so while registered it takes every system back press for this
     * screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBckPressData()
        }
    }

    /**
     * Registered with the view's lifecycle owner, so it is removed when the view is destroyed and
     * added again on the next onViewCreated.
     */
    private fun initBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    /**
     * Clears the wing and config data cached on MainActivity2 before leaving. The host must be
     * that activity or the cast throws.
     */
    private fun handleBckPressData() {
        (requireActivity() as MainActivity2).createTicketWingData = null
        (requireActivity() as MainActivity2).createTicketConfigData = null
        findNavController().navigateUp()
    }

    /**
     * Checks run in form order and stop at the first gap, so only one toast appears per tap.
     * Example: a missing area and a missing description report only the area.
     */
    private fun validateFields(): Boolean {
        return when {
            (createTicketViewModel.mFlatData == null) -> {
                binding.root.showToastStr(getResources().getString(R.string.please_select_property))
                false
            }

            createTicketViewModel.userType == null -> {
                binding.root.showToastStr(getResources().getString(R.string.please_select_user_type))
                false
            }

            (createTicketViewModel.areaID == null) -> {
                binding.root.showToastStr(getResources().getString(R.string.please_select_area))
                false
            }

            (createTicketViewModel.departmentId == null) -> {
                binding.root.showToastStr(getResources().getString(R.string.please_select_department))
                false
            }

            (createTicketViewModel.categoryID == null) -> {
                binding.root.showToastStr(getResources().getString(R.string.please_select_a_category))
                false
            }

            (createTicketViewModel.subCategoryID == null) -> {
                binding.root.showToastStr(getResources().getString(R.string.please_select_a_sub_category))
                false
            }

            (binding.etDescription.text?.trimStart().isNullOrEmpty()) -> {
                binding.root.showToastStr(getResources().getString(R.string.please_add_a_description))
                false
            }

            else -> true
        }
    }

    /**
     * Stores the category, then picks or clears the sub-category from that category's list for the
     * current department and area.
     */
    internal fun setCategoryData(categoryModel: Category?) {
        if (categoryModel != null) {
            createTicketViewModel.category = categoryModel.name
            createTicketViewModel.categoryID = categoryModel.id
            binding.tvSelectCategory.text = categoryModel.name
            val subCategoryList = getSubCategoriesList(categoryModel.id)
            handleSubCategorySelection(subCategoryList)
        }
        setSpinnerBackground()
    }

    /**
     * Each picker looks selected or unselected depending only on whether its ViewModel name is
     * empty, so it stays in step after any set or clear.
     */
    private fun setSpinnerBackground() {
        binding.tvSelectArea.setBackgroundResource(
            if (createTicketViewModel.areaName.isNullOrEmpty()) {
                R.drawable.spinner_background_unselected
            } else {
                R.drawable.spinner_background
            }
        )

        binding.tvSelectDepartment.setBackgroundResource(
            if (createTicketViewModel.departmentName.isNullOrEmpty()) {
                R.drawable.spinner_background_unselected
            } else {
                R.drawable.spinner_background
            }
        )

        binding.tvSelectCategory.setBackgroundResource(
            if (createTicketViewModel.category.isNullOrEmpty()) {
                R.drawable.spinner_background_unselected
            } else {
                R.drawable.spinner_background
            }
        )

        binding.tvSelectSubCategory.setBackgroundResource(
            if (createTicketViewModel.subCategory.isNullOrEmpty()) {
                R.drawable.spinner_background_unselected
            } else {
                R.drawable.spinner_background
            }
        )
    }

    /**
     * A null sub-category leaves the existing values and only refreshes the backgrounds.
     */
    internal fun setSubCategoryData(subCategoryModel: SubCategory?) {
        if (subCategoryModel != null) {
            createTicketViewModel.subCategory = subCategoryModel.name
            createTicketViewModel.subCategoryID = subCategoryModel.id
            binding.tvSelectSubCategory.text = subCategoryModel.name
        }
        setSpinnerBackground()
    }
}
