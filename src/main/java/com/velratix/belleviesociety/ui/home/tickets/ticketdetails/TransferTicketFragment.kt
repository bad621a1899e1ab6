/*
 * Lets the user choose a new area, department, category and sub-category for a ticket, with
 * optional status, on-hold date and comment, and sends them through
 * TicketsViewModel.transferTicket. The starting selection comes from ticket details passed as JSON
 * in the arguments. Each picker row opens SearchTicketFragment with a JSON list. The pick returns
 * through this back stack entry's SavedStateHandle, where a new parent clears its dependent
 * levels. Ticket config is fetched once into the view model and feeds every picker list.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.base.BaseFragment
import com.velratix.belleviesociety.databinding.FragmentTransferTicketBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.model.home.tickets.filters.FilterArea
import com.velratix.belleviesociety.model.home.tickets.filters.FilterCategory
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment
import com.velratix.belleviesociety.model.home.tickets.filters.FilterSubCategory
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import com.velratix.belleviesociety.model.home.tickets.listing.Templates
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter.SelectTicketStatusAdapter
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketCommentTemplateBottomSheet
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsListingAdapter
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsViewModel
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.disableSpaceAndEnterBeforeFirstLine
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import com.velratix.belleviesociety.utils.extensions.showDatePicker
import com.velratix.belleviesociety.utils.extensions.showDialogOk
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.helper.Resource
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Transfers a ticket to another area, department, category and sub-category, optionally with a new
 * status and a comment. The result reaches the details screen through the AppConstants.Tickets
 * globals, and the details screen fetches the ticket again for its new assignee.
 */
@AndroidEntryPoint
class TransferTicketFragment : Hilt_TransferTicketFragment() {
    lateinit var binding: FragmentTransferTicketBinding
    val ticketsViewModel by viewModels<TicketsViewModel>()
    lateinit var adapter: SelectTicketStatusAdapter
    var statusSelectedData: SortByData? = null
    /**
     * 0 stands for no on-hold date: submit then leaves onHoldDate out of the request, and blocks
     * while the on-hold row is visible.
     */
    var selectedOnHoldDate = 0L
    var selectedPos: Int? = null

    @Inject
    lateinit var localData: LocalData

    private var ticketID: String? = null
    /**
     * Filled from the arguments; an absent key leaves the empty list.
     */
    private var statusConfigArr: List<SortByData> = emptyList()
    private var ticketTemplate: List<Templates> = emptyList()
    private var mTicketDetails: Data? = null
    /**
     * Current selection, which the pickers and submit read. onViewCreated fills each field from
     * the ticket details only while it is null, so a pick made before the view was rebuilt
     * survives.
     */
    private var area: FilterArea? = null
    private var department: FilterDepartment? = null
    private var category: FilterCategory? = null
    private var subCategory: FilterSubCategory? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTransferTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gson = Gson()
        arguments?.let { args ->
            ticketID = args.getString(AppConstants.Tickets.ticketID)
            // Each argument holds JSON text; toString() gives it back and Gson decodes it to an
            // array, then a list.
            args.getSerializable("statusConfigArr")?.let { statusConfigArr = gson.fromJson(it.toString(), Array<SortByData>::class.java).toList() }
            args.getSerializable("ticketTemplate")?.let { ticketTemplate = gson.fromJson(it.toString(), Array<Templates>::class.java)?.toList().orEmpty() }
            args.getSerializable("mTicketDetails")?.let { mTicketDetails = gson.fromJson(it.toString(), Data::class.java) }
        }
        ticketsViewModel.ticketID = ticketID
        mTicketDetails?.ticketDetails?.let { details ->
            if (area == null) area = FilterArea(details.area, details.areaId)
            if (department == null) department = FilterDepartment(details.department, details.departmentId)
            if (category == null) category = FilterCategory(details.category, details.categoryId)
            if (subCategory == null) subCategory = FilterSubCategory(details.subCategory, details.subCategoryId)
        }
        showSelection()
        binding.layoutHeader.tvHeaderTitle.text = getString(R.string.transfer_ticket)
        binding.layoutHeader.imgBack.setOnClickListener { findNavController().navigateUp() }
        binding.tvAddTemplate.visibility = if (ticketTemplate.isNotEmpty()) View.VISIBLE else View.GONE
        binding.etDescription.disableSpaceAndEnterBeforeFirstLine(1000)
        initStatus()
        initListeners()
        initObservers()
        getBackStackData()
        // Config is requested only when the view model has none, so coming back from the search
        // screen reuses it.
        if (ticketsViewModel.createTicketConfigData == null) ticketsViewModel.getTicketConfigData()
    }

    private fun showSelection() {
        // An unset level shows as an empty row.
        binding.spArea.text = area?.name.orEmpty()
        binding.spDepartment.text = department?.name.orEmpty()
        binding.spCategory.text = category?.name.orEmpty()
        binding.spSubcategory.text = subCategory?.name.orEmpty()
    }

    private fun initStatus() {
        adapter = SelectTicketStatusAdapter(requireActivity(), statusConfigArr, 0)
        binding.spTicketStatusSelection.adapter = adapter
        binding.spTicketStatusSelection.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            statusSelectedData = statusConfigArr[position]
            adapter.setPreviousSelectedItem(position)
            binding.spTicketStatusSelection.setText(statusSelectedData?.title)
            binding.spTicketStatusSelection.setBackgroundResource(R.drawable.spinner_background)
            binding.spTicketStatusSelection.setTextColor(ContextCompat.getColor(requireContext(), R.color.digi_text_dark))
            ticketsViewModel.statusSelected = statusSelectedData?.title
            val onHold = statusSelectedData?.slug == TicketsListingAdapter.ON_HOLD
            // A ticket restricted from hold cannot take the on-hold status: an OK dialog with
            // StatusResetDialogCallBack appears and the rest of the handler is skipped, so the
            // on-hold rows keep their previous visibility.
            if (onHold && mTicketDetails?.ticketDetails?.onHoldRestricted == true) {
                binding.root.showDialogOk("", getString(R.string.something_went_wrong_please_contact_support_team), "Okay", 0,
                    StatusResetDialogCallBack(this, statusConfigArr))
                return@OnItemClickListener
            }
            binding.LabelOnHoldTill.visibility = if (onHold) View.VISIBLE else View.GONE
            binding.tvOnHoleDate.visibility = if (onHold) View.VISIBLE else View.GONE
            binding.vwDummySpace.visibility = if (onHold) View.VISIBLE else View.GONE
            // Any other status drops an earlier on-hold date, so submit no longer sends it.
            if (!onHold) selectedOnHoldDate = 0L
        }
    }

    private fun openSearch(type: Int, list: List<Any?>?) {
        // The search screen opens only with a non-empty list; type 0 to 3 is the same code the
        // "type" observer in getBackStackData switches on.
        if (list.isNullOrEmpty()) {
            binding.root.showToastStr(getString(R.string.no_data_found))
            return
        }
        val bundle = Bundle().apply {
            putInt("type", type)
            putSerializable("List", Gson().toJson(list))
        }
        findNavController().safelyNavigate(R.id.action_transferTicketFragment_to_searchTicketFragment, bundle)
    }

    private fun initListeners() {
        // A lambda, so each click reads the config as it is then, including config that arrived
        // after the listeners were set.
        val config = { ticketsViewModel.createTicketConfigData }
        binding.spArea.setOnClickListener { openSearch(0, config()?.areas) }
        binding.spDepartment.setOnClickListener { openSearch(1, config()?.departments) }
        binding.spCategory.setOnClickListener {
            // A category with no areas applies to every area; otherwise its areas must contain the
            // selected area's id. For example, areas [3, 5] shows for area 5 and is hidden for
            // area 4.
            openSearch(2, config()?.categories?.filter { it.areas.isNullOrEmpty() || it.areas.contains(area?.id) })
        }
        binding.spSubcategory.setOnClickListener {
            // Sub-categories come only from the category whose id matches the selection; one with
            // a null departmentId fits any department, others must match the selected one. If no
            // category matches, the list is null and openSearch shows its toast.
            openSearch(3, config()?.categories?.firstOrNull { it.id == category?.id }?.subCategories
                ?.filter { it.departmentId == null || it.departmentId == department?.id })
        }
        binding.tvOnHoleDate.setOnClickListener {
            // Empty row text reaches the picker as null instead of an empty string.
            showDatePicker(binding.tvOnHoleDate.text?.toString()?.ifEmpty { null }, minDate = System.currentTimeMillis()) { date ->
                binding.tvOnHoleDate.text = date
                // The picked text is read as a UTC date, giving that day's midnight in epoch
                // millis; a null parse result becomes 0, which submit treats as no date.
                selectedOnHoldDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)?.time ?: 0L
            }
        }
        binding.tvAddTemplate.setOnClickListener {
            val sheet = TicketCommentTemplateBottomSheet(ticketTemplate, TicketTemplateClickListener(this))
            sheet.show(parentFragmentManager, sheet.tag)
        }
        binding.btnSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        val id = ticketID?.toIntOrNull()
        when {
            // Checks run in order and the first failure shows its toast: first a missing level
            // (the sub-category must also have an id), then a visible on-hold row with no date,
            // then a ticket id that is not an integer. A ticketID of "12a", say, gives a null id.
            area == null || department == null || category == null || subCategory?.id == null ->
                binding.root.showToastStr(getString(R.string.please_select_a_category))
            binding.tvOnHoleDate.visibility == View.VISIBLE && selectedOnHoldDate == 0L ->
                binding.root.showToastStr(getString(R.string.select_date))
            id == null -> binding.root.showToastStr(getString(R.string.something_went_wrong_please_contact_support_team))
            else -> {
                val body = JSONObject()
                body.put("id", id)
                body.put("areaId", area?.id)
                body.put("departmentId", department?.id)
                body.put("categoryId", category?.id)
                body.put("subCategoryId", subCategory?.id)
                // Status, on-hold date and comment are sent only when set; the comment is trimmed
                // and passed through capitalizeFirstCharacter, and an all-blank one is left out.
                statusSelectedData?.slug?.let { body.put("statusSlug", it) }
                if (selectedOnHoldDate != 0L) body.put("onHoldDate", selectedOnHoldDate)
                val comment = binding.etDescription.text.toString().trim()
                if (comment.isNotEmpty()) body.put("comment", comment.capitalizeFirstCharacter())
                ticketsViewModel.transferTicket(id, body)
            }
        }
    }

    private fun getBackStackData() {
        // Without a current back stack entry no picker results are observed.
        val stateHandle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        // Each holder is shared by one result callback and the type observer below, which reads it
        // once it knows which level was picked.
        val areaRef = Ref.ObjectRef<FilterArea?>()
        val departmentRef = Ref.ObjectRef<FilterDepartment?>()
        val categoryRef = Ref.ObjectRef<FilterCategory?>()
        val subCategoryRef = Ref.ObjectRef<FilterSubCategory?>()
        val onArea = BackStackAreaCallback(areaRef, this)
        val onDepartment = BackStackDepartmentCallback(departmentRef, this)
        val onCategory = BackStackCategoryCallback(categoryRef, this)
        val onSubCategory = BackStackSubCategoryCallback(subCategoryRef, this)
        stateHandle.getLiveData<String>("AREA_DATA").observe(viewLifecycleOwner) { onArea(it) }
        stateHandle.getLiveData<String>("DEPARTMENT_DATA").observe(viewLifecycleOwner) { onDepartment(it) }
        stateHandle.getLiveData<String>("CATEGORY_DATA").observe(viewLifecycleOwner) { onCategory(it) }
        stateHandle.getLiveData<String>("SUBCATEGORY_DATA").observe(viewLifecycleOwner) { onSubCategory(it) }
        val onType = BackStackTypeCallback(this)
        stateHandle.getLiveData<Int?>("type").observe(viewLifecycleOwner) { type ->
            onType(type)
            when (type) {
                // A new area clears category and sub-category, a new department or category clears
                // only the sub-category, and picking the same id again keeps them. For example,
                // changing area 4 to 5 empties the category and sub-category rows.
                0 -> areaRef.element?.let { if (it.id != area?.id) { area = it; category = null; subCategory = null } }
                1 -> departmentRef.element?.let { if (it.id != department?.id) { department = it; subCategory = null } }
                2 -> categoryRef.element?.let { if (it.id != category?.id) { category = it; subCategory = null } }
                3 -> subCategoryRef.element?.let { subCategory = it }
            }
            // Runs for every value, null or unknown types too, so the rows always show the current
            // fields.
            showSelection()
        }
        val onTransfer = BackStackTransferCallback(this)
        stateHandle.getLiveData<Int?>("transferSelectedObj").observe(viewLifecycleOwner) { onTransfer(it) }
    }

    private fun initObservers() {
        ticketsViewModel.getTicketConfigLiveDataObserver().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    dismissProgress()
                    // Kept in the view model, which the picker clicks and the fetch check in
                    // onViewCreated read.
                    ticketsViewModel.createTicketConfigData = it.data?.data
                }
                else -> {
                    dismissProgress()
                    showToast(binding.root, it.errorStr)
                }
            }
        }
        ticketsViewModel.transferTicketLiveDataObserver().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    dismissProgress()
                    val data = it.data?.data
                    // Set before navigateUp; department, category and sub-category come from this
                    // screen's selections, not from the response.
                    AppConstants.Tickets.globalTicketLog = data?.ticketLog
                    AppConstants.Tickets.globalFilterDepartmentForTicket = department
                    AppConstants.Tickets.globalFilterCategoryForTicket = category
                    AppConstants.Tickets.globalFilterSubCategoryForTicket = subCategory
                    AppConstants.Tickets.globalTicketStatusSlug = data?.statusSlug
                    AppConstants.Tickets.globalTicketStatus = data?.status
                    AppConstants.Tickets.globalTicketAssignedTo = data?.assignedTo
                    AppConstants.Tickets.isTicketDetailPageToRefresh = true
                    AppConstants.Tickets.ticketTransferred = true
                    // The details screen fetches again on IS_PAGE_REFRESH (its Assigned To row reads the fetched initialAssignedTo)
                    findNavController().previousBackStackEntry?.takeIf { it.destination.id == R.id.ticketDetailsFragment }?.savedStateHandle?.set("IS_PAGE_REFRESH", true)
                    // Goes back whether or not the previous destination is the details screen;
                    // only that screen gets the refresh flag.
                    findNavController().navigateUp()
                }
                else -> {
                    dismissProgress()
                    // On error the progress is dismissed and the screen stays, so the user can
                    // submit again.
                    showToast(binding.root, it.errorStr)
                }
            }
        }
    }
}
