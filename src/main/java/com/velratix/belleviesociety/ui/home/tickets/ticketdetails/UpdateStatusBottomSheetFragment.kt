/*
 * Collects a ticket status change (next status, on-hold date, RCA tags, a required comment and up
 * to five image or PDF attachments) and submits it through TicketsViewModel. onViewCreated parses
 * the fragment arguments with Gson, then sets up the status spinner, listeners and observers in
 * that order. When attachments exist, submitting first asks for upload URLs and starts one upload
 * per returned entry. Each successful upload response bumps uploadedCount, and updateStatus runs
 * once that count equals the attachment count. Without attachments updateStatus runs at once, and
 * a successful update flags the ticket detail page for refresh.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.camerautils.imagepicker.model.ImagePickerConfig
import com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker.registerImagePicker
import com.velratix.belleviesociety.databinding.BottomSheetUpdateStatusBinding
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.model.home.tickets.details.RCATagModel
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import com.velratix.belleviesociety.model.home.tickets.listing.Templates
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.ui.home.tickets.ImageListAdapter
import com.velratix.belleviesociety.ui.home.tickets.UploadDocumentChooserBottomSheet
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter.FilterListener
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter.SelectTicketStatusAdapter
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter.UpdateStatusRcaTagsAdapter
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketCommentTemplateBottomSheet
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsListingAdapter
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsViewModel
import com.velratix.belleviesociety.utils.URIPathHelper
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.disableSpaceAndEnterBeforeFirstLine
import com.velratix.belleviesociety.utils.extensions.showDatePicker
import com.velratix.belleviesociety.utils.extensions.showDialogOk
import com.velratix.belleviesociety.utils.extensions.showDialogYesNo
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.helper.Resource
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Update-status sheet of a ticket: next status, on-hold date, RCA tags, a comment and attachments.
 */
@AndroidEntryPoint
class UpdateStatusBottomSheetFragment : Hilt_UpdateStatusBottomSheetFragment() {
    /**
     * Assigned in onCreateView, so any use before the view exists throws as an uninitialised
     * lateinit.
     */
    lateinit var binding: BottomSheetUpdateStatusBinding
    val ticketsViewModel by viewModels<TicketsViewModel>()
    /**
     * Attachments waiting to be uploaded; both pickers stop adding at five, and its size is the
     * target that uploadedCount must reach before the update is sent.
     */
    var uploadImageList = ArrayList<ImageListModel>()
    /**
     * Filled only by the gallery picker, so PDFs never appear here.
     */
    var imageList = ArrayList<Image>()
    var imageAdapter: ImageListAdapter? = null

    private var ticketID: String? = null
    /**
     * Entry 0 is the default selection made in initStatusSpinner.
     */
    private var statusConfigArr: List<SortByData> = emptyList()
    private var isTicketActionable = false
    private var ticketTemplate: List<Templates> = emptyList()
    private var mTicketDetails: Data? = null
    private var statusSelectedData: SortByData? = null
    /**
     * 0L means no date chosen; submit rejects 0L while the date field is visible, and updateStatus
     * leaves onHoldDate out when it is 0L.
     */
    private var selectedOnHoldDate = 0L
    /**
     * Counts successful upload responses for the current batch and is reset when a new upload-URL
     * response arrives.
     */
    private var uploadedCount = 0

    /**
     * Each picked image is kept only while fewer than five are held and no held entry has the same
     * name, and only if its URI resolves to a file path. For example, with 3 held and 4 new picks,
     * the first two are added and the rest are dropped.
     */
    private val launcher = registerImagePicker { data ->
        val pathHelper = URIPathHelper()
        for (i in data) {
            if (uploadImageList.size < 5 && uploadImageList.none { it.imgName == i.name }) {
                pathHelper.getPath(requireActivity(), i.uri)?.let { path ->
                    uploadImageList.add(ImageListModel(path, i.name, "ticket", i.bucketId, File(path).length()))
                    imageList.add(i)
                }
            }
        }
        setImageAdapter()
    }

    private val pdfLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val path = uri?.let { URIPathHelper().getPath(requireActivity(), it) } ?: return@registerForActivityResult
        if (uploadImageList.size < 5) {
            // The PDF keeps its URI as well as its path and name; a sixth file is not added.
            uploadImageList.add(ImageListModel(path, File(path).name, "ticket", null, File(path).length(), uri))
            setImageAdapter()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetUpdateStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gson = Gson()
        arguments?.let { args ->
            ticketID = args.getString(AppConstants.Tickets.ticketID)
            isTicketActionable = args.getBoolean("isTicketActionable", false)
            // Each extra is read through its toString form and parsed as JSON, so a missing key
            // keeps the empty default.
            args.getSerializable("statusConfigArr")?.let { statusConfigArr = gson.fromJson(it.toString(), Array<SortByData>::class.java).toList() }
            args.getSerializable("ticketTemplate")?.let { ticketTemplate = gson.fromJson(it.toString(), Array<Templates>::class.java)?.toList().orEmpty() }
            args.getSerializable("mTicketDetails")?.let { mTicketDetails = gson.fromJson(it.toString(), Data::class.java) }
            // Tags chosen earlier go straight into the view model, so setRcaTagText below can show
            // them.
            args.getSerializable("rcaTagList")?.let { json ->
                ticketsViewModel.selectedRCATagList = ArrayList(gson.fromJson(json.toString(), Array<RCATagModel.RcaTag>::class.java).toList())
            }
        }
        ticketsViewModel.ticketID = ticketID
        binding.layoutHeader?.tvHeaderTitle?.text = getString(R.string.update_status)
        binding.layoutHeader?.imgBack?.setOnClickListener { dismiss() }
        binding.tvAddTemplate.visibility = if (ticketTemplate.isNotEmpty()) View.VISIBLE else View.GONE
        binding.etDescription.disableSpaceAndEnterBeforeFirstLine(1000)
        binding.etDescription.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows characters left out of 1000; for example, 240 typed shows 760.
                binding.tvcounter.text = (1000 - (s?.length ?: 0)).toString()
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })
        setRcaTagText()
        initStatusSpinner()
        initListeners()
        initObservers()
    }

    private fun initStatusSpinner() {
        // The spinner appears only for an actionable ticket with at least one status. Otherwise
        // statusSelectedData stays null and updateStatus sends no statusSlug.
        val actionable = isTicketActionable && statusConfigArr.isNotEmpty()
        binding.tvSelectStatus.visibility = if (actionable) View.VISIBLE else View.GONE
        binding.spTicketStatusSelection.visibility = if (actionable) View.VISIBLE else View.GONE
        if (!actionable) return
        // Set before any selection callback fires, so submitting without touching the spinner
        // still sends the first status.
        statusSelectedData = statusConfigArr[0]
        binding.spTicketStatusSelection.adapter = SelectTicketStatusAdapter(requireActivity(), statusConfigArr, 0)
        binding.spTicketStatusSelection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                statusSelectedData = statusConfigArr[position]
                val slug = statusSelectedData?.slug
                val onHold = slug == TicketsListingAdapter.ON_HOLD
                // For a restricted ticket, choosing on-hold shows a dialog and returns before the
                // on-hold and RCA fields are changed.
                if (onHold && mTicketDetails?.ticketDetails?.onHoldRestricted == true) {
                    binding.root.showDialogOk("", getString(R.string.something_went_wrong_please_contact_support_team), "Okay", 0, ResetStatusSpinnerCallback(this@UpdateStatusBottomSheetFragment))
                    return
                }
                binding.LabelOnHoldTill.visibility = if (onHold) View.VISIBLE else View.GONE
                binding.tvOnHoleDate.visibility = if (onHold) View.VISIBLE else View.GONE
                // Leaving on-hold clears the date, so updateStatus never sends a date picked for
                // an earlier selection.
                if (!onHold) selectedOnHoldDate = 0L
                val resolved = slug == TicketsListingAdapter.RESOLVED
                binding.tvRCATag.visibility = if (resolved) View.VISIBLE else View.GONE
                binding.spRCATag.visibility = if (resolved) View.VISIBLE else View.GONE
                // RCA tags are fetched only when resolved is chosen and the cached list is empty;
                // the observer in initObservers fills the cache.
                if (resolved && ticketsViewModel.globalRCATagList.isEmpty()) ticketsViewModel.callApiForRCATagsList()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun initListeners() {
        binding.tvOnHoleDate.setOnClickListener {
            // The picker opens on the date already shown, or on none when the field is empty, and
            // no earlier day than today can be picked.
            showDatePicker(binding.tvOnHoleDate.text?.toString()?.ifEmpty { null }, minDate = System.currentTimeMillis()) { date ->
                binding.tvOnHoleDate.text = date
                // The shown text is parsed back in UTC, so the stored value is midnight UTC of the
                // chosen day.
                selectedOnHoldDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)?.time ?: 0L
            }
        }
        binding.spRCATag.setOnClickListener { showRcaTagsDialog() }
        binding.tvAddTemplate.setOnClickListener {
            // The template sheet gets its own mutable copy of the templates.
            val sheet = TicketCommentTemplateBottomSheet(ticketTemplate.toMutableList(), object : TicketCommentTemplateBottomSheet.OnTicketTemplateClickListener {
                override fun onTicketTemplateItemClick(text: String) {
                    // A chosen template replaces the whole comment, and the cursor moves to its
                    // end.
                    binding.etDescription.setText(text.capitalizeFirstCharacter())
                    binding.etDescription.setSelection(binding.etDescription.length())
                }
            })
            sheet.show(parentFragmentManager, sheet.tag)
        }
        val chooser = object : UploadDocumentChooserBottomSheet.OnUploadDocumentItemClickListener {
            override fun browseGallery() {
                // The picker limit is the number of free slots; for example, with 2 held it allows
                // 3 more.
                launcher.launch(ImagePickerConfig(isMultipleMode = true, isShowCamera = true, maxSize = 5 - uploadImageList.size))
            }

            override fun browseDocuments() {
                pdfLauncher.launch("application/pdf")
            }
        }
        // One chooser serves both the empty-state upload prompt and the add-more link.
        val openChooser = View.OnClickListener {
            val sheet = UploadDocumentChooserBottomSheet(getString(R.string.update_status), chooser)
            sheet.show(parentFragmentManager, sheet.tag)
        }
        binding.txtUpload.setOnClickListener(openChooser)
        binding.tvAddMore.setOnClickListener(openChooser)
        // Checks run in order: a non-blank comment, then a date if the on-hold field is visible,
        // then attachments (upload first) or a direct update.
        binding.btnSubmit.setOnClickListener {
            when {
                binding.etDescription.text.toString().trim().isEmpty() -> binding.root.showToastStr("Please enter comment")
                binding.tvOnHoleDate.visibility == View.VISIBLE && selectedOnHoldDate == 0L ->
                    binding.root.showToastStr(getString(R.string.select_date))
                // On this path updateStatus is called later by the upload observer, after every
                // file has been uploaded.
                uploadImageList.isNotEmpty() -> ticketsViewModel.getUploadUrlsForDocDynamic(uploadImageList, "ticketComment", ticketID)
                else -> updateStatus()
            }
        }
    }

    /**
     * Rebuilds the adapter over the same list on every call and switches between the empty and
     * filled layouts. Add-more is hidden once five files are held.
     */
    private fun setImageAdapter() {
        val hasImages = uploadImageList.isNotEmpty()
        binding.rviImgList.visibility = if (hasImages) View.VISIBLE else View.GONE
        binding.txtUpload.visibility = if (hasImages) View.GONE else View.VISIBLE
        binding.tvAddMore.visibility = if (hasImages && uploadImageList.size < 5) View.VISIBLE else View.GONE
        binding.imgUploadPicture.setBackgroundResource(
            if (hasImages) R.drawable.edittext_rounded_background_white_border else R.drawable.edittext_rounded_bg_outlined
        )
        imageAdapter = ImageListAdapter(uploadImageList).also { adapter ->
            adapter.setImageClickListener(UpdateStatusImageClickHandler(uploadImageList, this))
            adapter.setImageRemoveClickListener { position ->
                binding.root.showDialogYesNo("Remove", getString(R.string.remove_file_alert), "Yes", "No",
                    RemoveImageCallback(uploadImageList, position, this))
            }
        }
        binding.rviImgList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rviImgList.adapter = imageAdapter
    }

    private fun setRcaTagText() {
        // Selected tag names joined by commas; the text is empty when none are selected.
        binding.spRCATag.text = ticketsViewModel.selectedRCATagList.joinToString(", ", transform = RcaTagNameTransform)
    }

    private fun showRcaTagsDialog() {
        val tags = ticketsViewModel.globalRCATagList
        // The cached tags are reused each time the dialog opens, so their isSelected flags are
        // reset from the selected list by id first.
        tags.forEach { tag -> tag.isSelected = ticketsViewModel.selectedRCATagList.any { it.id == tag.id } }
        val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogStyle)
        // The dialog content is a bare RecyclerView built in code.
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(requireContext()) }
        list.adapter = UpdateStatusRcaTagsAdapter(tags, object : UpdateStatusRCATagsListener {
            override fun onRcaTagClicked(model: RCATagModel.RcaTag?, position: Int) {
                model ?: return
                // Deselecting removes by id, so an entry with the same id from the arguments is
                // removed too.
                model.isSelected = !model.isSelected
                if (model.isSelected) ticketsViewModel.selectedRCATagList.add(model)
                else ticketsViewModel.selectedRCATagList.removeAll { it.id == model.id }
                // Only the tapped row and the summary text are refreshed.
                list.adapter?.notifyItemChanged(position)
                setRcaTagText()
            }
        }, object : FilterListener {
            override fun filterData(count: Int) {}
        })
        dialog.setContentView(list)
        dialog.show()
    }

    private fun updateStatus() {
        val body = JSONObject()
        // Only trailing whitespace is trimmed before sending; the submit check trims both ends.
        body.put("comment", binding.etDescription.text.toString().trimEnd().capitalizeFirstCharacter())
        body.put("id", ticketID)
        statusSelectedData?.let { body.put("statusSlug", it.slug) }
        if (selectedOnHoldDate != 0L) body.put("onHoldDate", selectedOnHoldDate)
        // Tags are sent only while the RCA field is visible, i.e. while resolved is selected; tags
        // with a null id are dropped.
        if (binding.spRCATag.visibility == View.VISIBLE) {
            body.put("rcaTag", JSONArray(ticketsViewModel.selectedRCATagList.mapNotNull { it.id }))
        }
        val images = JSONArray()
        if (uploadImageList.isNotEmpty()) {
            // File names come from the latest upload-URL response, in its order.
            ticketsViewModel.urlsForDocumentUploadLiveData.value?.data?.data?.forEach { images.put(it.fileName) }
        }
        // The update targets the first ticket log. Missing logs or a missing id show a toast, and
        // no request is sent.
        val logID = mTicketDetails?.ticketLogs?.firstOrNull()?.id?.toInt()
        if (logID == null) {
            binding.root.showToastStr(getString(R.string.something_went_wrong_please_contact_support_team))
            return
        }
        ticketsViewModel.updateTicketStatus(logID, body, images)
    }

    private fun initObservers() {
        ticketsViewModel.getRcaTagsListDataLiveData().observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // A success with no data stores an empty list, so a later resolved selection
                // fetches the tags again.
                ticketsViewModel.globalRCATagList = it.data?.data ?: arrayListOf()
            }
        }
        ticketsViewModel.getUrlsForDocumentUploadLiveDataObserver().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> nonCancellableProgressBar.display(requireContext())
                is Resource.Success -> {
                    // Reset before any upload starts, so counts from an earlier batch do not carry
                    // over.
                    uploadedCount = 0
                    // One coroutine per returned URL entry, each given its index in the response.
                    it.data?.data?.forEachIndexed { index, data ->
                        lifecycleScope.launch { uploadSelectedImage(data, this@UpdateStatusBottomSheetFragment, index) }
                    }
                }
                else -> {
                    nonCancellableProgressBar.dismiss()
                    binding.root.showToastStr(it.errorStr.orEmpty())
                }
            }
        }
        ticketsViewModel.imageUploadDocumentResponseObserver().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> if (++uploadedCount == uploadImageList.size) updateStatus()
                is Resource.Loading -> {}
                else -> {
                    nonCancellableProgressBar.dismiss()
                    binding.root.showToastStr(it.errorStr.orEmpty())
                }
            }
        }
        ticketsViewModel.updateTicketStatusLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> nonCancellableProgressBar.display(requireContext())
                is Resource.Success -> {
                    nonCancellableProgressBar.dismiss()
                    // Static flag so the ticket detail page reloads after this change.
                    AppConstants.Tickets.isTicketDetailPageToRefresh = true
                    // Shows the server's message, or the update-status string if there is none.
                    binding.root.showDialogOk("", it.data?.data?.message ?: getString(R.string.update_status), "Okay", 0, RefreshOnOkCallback(this))
                }
                else -> {
                    nonCancellableProgressBar.dismiss()
                    binding.root.showToastStr(it.errorStr.orEmpty())
                }
            }
        }
    }
}
