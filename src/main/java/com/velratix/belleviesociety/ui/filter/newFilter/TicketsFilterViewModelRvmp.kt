/*
 * Keeps the state of a ticket filter screen: a list of filter categories built from a
 * DynamicFilterTickets response, the category currently open, and that category's items after a
 * search query narrows them. loadCategories builds the categories and carries earlier ticks over
 * by category name and item id. selectCategory, updateSearchQuery, toggleItemSelection and
 * toggleSelectAll then change selection through LiveData, and getSelectedFilters reads every
 * category back into one Filter object. Booking dates, slot dates and the description text sit in
 * their own LiveData and are copied to and from FilterCategory objects by the update methods.
 * Categories are found only by their localized display name, and a set of private helpers narrows
 * departments, categories, sub categories, areas, wings and flats to each other through the
 * connected values in each item's FilterSubItem.
 */
package com.velratix.belleviesociety.ui.filter.newFilter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.tickets.filters.DynamicFilterTickets
import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.ui.amenities.model.FilterCategory
import com.velratix.belleviesociety.ui.amenities.model.FilterItem
import com.velratix.belleviesociety.ui.amenities.model.FilterSubItem
import com.velratix.belleviesociety.ui.amenities.model.filterModel.BookingDate
import com.velratix.belleviesociety.ui.amenities.model.filterModel.Filter
import com.velratix.belleviesociety.ui.amenities.model.filterModel.SlotDate
import com.velratix.belleviesociety.utils.CommonUtils
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.helper.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The context resolves string resources: the category names used as lookup keys and the
 * empty-result messages. Every category lookup in this class compares a category's name with one
 * of these strings.
 */
class TicketsFilterViewModelRvmp @Inject constructor(
    val dataRepository: DataRepository,
    val localData: LocalData,
    @param:ApplicationContext val context: Context
) : ViewModel() {
    private var cachedAreaItems: List<FilterItem>? = null
    private var cachedFlatItem: List<FilterItem>? = null
    /**
     * The full category list and the one place selection state lives. Most writes replace the list
     * with copied FilterCategory objects so observers get a new value. The status pre-selection in
     * loadCategories and the updateAll methods instead change fields on the existing objects.
     */
    private val _categories = MutableLiveData<List<FilterCategory>?>()
    val categories: LiveData<List<FilterCategory>?> get() = _categories
    /**
     * Holds a copy of one category, not a live view into _categories. After an item is toggled,
     * both must be replaced, as toggleItemSelection and toggleSelectAll do, or the open list and
     * the badge counts drift apart.
     */
    private val _selectedCategory = MutableLiveData<FilterCategory?>()
    val selectedCategory: LiveData<FilterCategory?> get() = _selectedCategory
    private val _showTicketSelectionErrorDialog = SingleLiveEvent<String>()
    val showTicketSelectionErrorDialog: LiveData<String> = _showTicketSelectionErrorDialog
    /**
     * The open category's items after the search query is applied. The toggle methods update this
     * list and the category together so checkboxes and counts stay in step.
     */
    private val _filteredItems = MutableLiveData<List<FilterItem>?>()
    val filteredItems: LiveData<List<FilterItem>?> get() = _filteredItems
    /**
     * A getter reads _bookingEndDate on each access. Declaring it above the backing field, which
     * is initialised further down, therefore does no harm.
     */
    val bookingEndDate: LiveData<String?> get() = _bookingEndDate

    /**
     * Written only by getSelectedFilters, so it holds the slot range from the most recent call, in
     * the form CommonUtils converted it to.
     */
    private var selectedSlotDate: SlotDate? = null
    var selectedBookingDate: BookingDate? = null
    /**
     * When set before loadCategories, the status item whose name equals this string is ticked and
     * the status category is marked as selected.
     */
    var selectedStatusName: String? = null
    var filterData: DynamicFilterTickets? = null
    /**
     * When true, loadCategories leaves out the date, status, RCA tag and description categories
     * and skips filling the description. Set it before calling loadCategories.
     */
    var isFromHome = false
    /**
     * Dates are held as the strings the pickers supply and are converted to milliseconds only in
     * getSelectedFilters.
     */
    private val _bookingStartDate = MutableLiveData<String?>(null)
    val bookingStartDate: LiveData<String?> = _bookingStartDate
    private val _bookingEndDate = MutableLiveData<String?>(null)
    private val _slotStartDate = MutableLiveData<String?>(null)
    val slotStartDate: LiveData<String?> = _slotStartDate
    private val _slotEndDate = MutableLiveData<String?>(null)
    val slotEndDate: LiveData<String?> get() = _slotEndDate
    private val _description = MutableLiveData<String?>(null)
    val description: LiveData<String?> get() = _description
    /**
     * Keeps the last query. filterItems takes the query as an argument and does not read this
     * value back.
     */
    private val _searchQuery = MutableLiveData("")
    var isDateSelected = true
    var isDescriptionSelected = true

    /**
     * Chooses the empty-list message by comparing the open category's display name with each
     * localized category name. A null selection and the date and description panels fall through
     * to the generic message.
     */
    fun getNoResult(): String {
        return when (_selectedCategory.value?.name) {
            context.getString(R.string.department) -> context.getString(R.string.no_department_found)
            context.getString(R.string.category) -> context.getString(R.string.no_categories_found)
            context.getString(R.string.sub_category) -> context.getString(R.string.no_subcategories_found)
            context.getString(R.string.area) -> context.getString(R.string.no_areas_found)
            context.getString(R.string.wing_name) -> context.getString(R.string.no_wings_found)
            context.getString(R.string.flat_number) -> context.getString(R.string.no_flat_found)
            context.getString(R.string.status) -> context.getString(R.string.no_status_found)
            context.getString(R.string.rca_tag) -> context.getString(R.string.no_tags_found)
            else -> context.getString(R.string.no_data_found)
        }
    }

    /**
     * Stores the query and filters the open category's items at once. The result is posted, so the
     * visible list changes on a later main-thread pass.
     */
    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
        filterItems(query)
    }

    /**
     * Replaces the whole category list, for example with a list handed back by another screen.
     * _selectedCategory and _filteredItems keep their old values until selectCategory is called.
     */
    fun updateCategoryFromBack(category: ArrayList<FilterCategory>) {
        _categories.value = category
    }

    /**
     * Sets the booking start and clears the end only when the new start falls after it, so the
     * range never ends before it begins. For example, with an end on the 10th, a new start on the
     * 12th leaves the end null, while a start on the 8th keeps the end.
     */
    fun onBookingStartDateSelected(date: String) {
        _bookingStartDate.value = date
        val currentEndDate = _bookingEndDate.value
        if (currentEndDate != null && CommonUtils.isStartDateAfterEndDate(
                date,
                currentEndDate
            )
        ) {
            _bookingEndDate.value = null // reset end date
        }
    }

    /**
     * Returns the whole category list, not only the open one. The list is empty while no
     * categories are loaded.
     */
    fun getSelectedCategory(): List<FilterCategory> {
        return _categories.value ?: emptyList()
    }

    /**
     * Copies the typed description into the category after trimming it. Text shorter than three
     * characters after trimming becomes null. For example, " ab " trims to "ab", which has 2
     * characters and is cleared, while " abc " is stored as "abc". A null description leaves the
     * category as it was.
     */
    fun updateAllDescription(category: FilterCategory) {
        _description.value?.let { desc ->
            val trimmedDesc = desc.trim()
            category.description =
                if (trimmedDesc.length >= 3) trimmedDesc else null
        }
    }

    /**
     * Copies each date that is set into the category. A null LiveData value keeps whatever the
     * category already held, so a cleared date here does not clear the category's date.
     */
    fun updateAllDate(category: FilterCategory) {
        _bookingStartDate.value?.let { category.bookingStartDate = it }
        _bookingEndDate.value?.let { category.bookingEndDate = it }
        _slotStartDate.value?.let { category.slotStartDate = it }
        _slotEndDate.value?.let { category.slotEndDate = it }
    }

    /**
     * The reverse of updateAllDate for booking dates. Null values on the category do clear the
     * LiveData here.
     */
    fun updateBookingDate(ele: FilterCategory) {
        _bookingStartDate.value = ele.bookingStartDate
        _bookingEndDate.value = ele.bookingEndDate
    }

    /**
     * Restores both slot dates from the category, nulls included.
     */
    fun updateEndDate(ele: FilterCategory) {
        _slotStartDate.value = ele.slotStartDate
        _slotEndDate.value = ele.slotEndDate
    }

    /**
     * Restores the stored description into the editable text, null included.
     */
    fun updateDesc(ele: FilterCategory) {
        _description.value = ele.description
    }

    /**
     * Applies the same rule as the booking start: a slot start later than the current slot end
     * clears that end.
     */
    fun onSlotStartDateSelected(date: String) {
        _slotStartDate.value = date
        val currentEndDate = _slotEndDate.value
        if (currentEndDate != null && CommonUtils.isStartDateAfterEndDate(
                date,
                currentEndDate
            )
        ) {
            _slotEndDate.value = null // reset end date
        }
    }

    /**
     * Sets the end with no check against the start. The check on order happens only in the two
     * start setters.
     */
    fun setBookingEndDate(date: String) {
        _bookingEndDate.value = date
    }

    fun setSlotEndDate(date: String) {
        _slotEndDate.value = date
    }

    /**
     * Stores the raw text. The three-character rule is applied later by updateAllDescription and
     * getSelectedFilters.
     */
    fun updateDescription(desc: String) {
        _description.value = desc
    }

    /**
     * Rebuilds every category from the response and keeps earlier ticks. Each new item takes the
     * isSelected value of the old item with the same id in the category of the same name, and
     * false otherwise. A null response gives categories with no items.
     */
    fun loadCategories(demoData: DynamicFilterTickets?) {
        // Step 1: Get existing selections
        val existingCategories = _categories.value
        // Keyed by display name, so old selections can be matched only when the name strings are
        // the same as when they were stored.
        val existingSelections = existingCategories?.associate { it.name to it.items }

        // Step 2: Create base filter data
        val departments = demoData?.departments?.map {
            // Departments carry only id and name. The links to departments are stored on sub
            // categories instead.
            FilterItem(id = it.id, name = it.name)
        } ?: emptyList()

        val areas = demoData?.areas?.map {
            FilterItem(id = it.id, name = it.name)
        } ?: emptyList()

        // Each category carries the list of area ids it is connected to. getAreaConnectedValues
        // and the area helpers read this list.
        val category = demoData?.categories?.map {
            FilterItem(
                id = it.id,
                name = it.name,
                subItems = FilterSubItem(connectedListAreas = it.areas)
            )
        } ?: emptyList()

        // Sub categories carry areas, a department id and a category id. They are the hub that
        // most of the narrowing helpers go through.
        val subCategory = demoData?.subCategories?.map {
            FilterItem(
                id = it.id,
                name = it.name,
                subItems = FilterSubItem(
                    connectedListAreas = it.areas,
                    connectedValueDepartment = it.departmentId,
                    connectedValueCategory = it.categoryId
                )
            )
        } ?: emptyList()

        // Each flat stores its wing id in connectedValueFlats. Wings and flats are matched through
        // this field.
        val flatNumber = demoData?.flats?.map {
            FilterItem(
                id = it.id,
                name = it.name,
                subItems = FilterSubItem(connectedValueFlats = it.wingId)
            )
        } ?: emptyList()

        val wingName = demoData?.wings?.map {
            FilterItem(id = it.id, name = it.name)
        } ?: emptyList()

        // A status item's id is the status object's hashCode. getSelectedFilters sends status by
        // name, so this id serves only to match items inside this class.
        val ticketStatus = demoData?.status?.map {
            FilterItem(id = it.hashCode(), name = it.title)
        } ?: emptyList()

        val rcaTag = demoData?.rcaTags?.map {
            FilterItem(id = it.id, name = it.tagName)
        } ?: emptyList()

        // Step 3: Combine into list with mapping
        val newCategories = listOfNotNull(
            if (!isFromHome) FilterCategory(
                name = context.getString(R.string.date),
                items = emptyList()
            ) else null,
            FilterCategory(name = context.getString(R.string.department), items = departments),
            FilterCategory(name = context.getString(R.string.category), items = category),
            FilterCategory(name = context.getString(R.string.sub_category), items = subCategory),
            FilterCategory(name = context.getString(R.string.area), items = areas),
            FilterCategory(name = context.getString(R.string.wing_name), items = wingName),
            FilterCategory(name = context.getString(R.string.flat_number), items = flatNumber),
            if (!isFromHome) FilterCategory(
                name = context.getString(R.string.status),
                items = ticketStatus
            ) else null,
            if (!isFromHome) FilterCategory(
                name = context.getString(R.string.rca_tag),
                items = rcaTag
            ) else null,
            if (!isFromHome) FilterCategory(
                name = context.getString(R.string.description),
                items = emptyList()
            ) else null
        ).map { category ->
            existingSelections?.get(category.name)?.let { oldItems ->
                val selectedOldItems = category.items.map { item ->
                    val selected = oldItems.find { it.id == item.id }
                    // An item whose id is missing from the old list starts unticked, even if the
                    // new item came in ticked.
                    item.copy(isSelected = selected?.isSelected ?: false)
                }
                // The badge count is worked out again from the merged items. For example, with old
                // ticks on ids 3 and 5 and a new list holding 3 and 7, only 3 stays ticked and
                // selectedCount is 1.
                val checkCount = selectedOldItems.count { it.isSelected }
                category.copy(items = selectedOldItems, selectedCount = checkCount)
            } ?: category
        }

        // Runs after merging, so it changes the objects in the new list in place. The count is set
        // to 1 and the category flagged even when no status item has that name.
        selectedStatusName?.let { status ->
            newCategories.find { it.name == context.getString(R.string.status) }?.let {
                it.items.find { item -> item.name == status }?.isSelected = true
                it.selectedCount = 1
                it.isSelected = true
            }
        }

        // Step 4: Set description if not in home
        if (!isFromHome) {
            // Fills the description category's text from the response, or an empty string when the
            // response has none. _description itself changes only through updateDesc or
            // updateDescription.
            newCategories.find { it.name == context.getString(R.string.description) }?.let {
                it.description = demoData?.description?.description ?: ""
            }
        }

        // Step 5: Update live data
        _categories.value = newCategories

        // Step 6: Select first category
        selectCategory(newCategories.firstOrNull())
    }

    /**
     * Booking and slot ranges exclude each other. Choosing one type clears both dates of the
     * other, so getSelectedFilters gets at most one range with values.
     */
    fun setDateType(type: DateType) {
        when (type) {
            DateType.BOOKING -> {
                _slotStartDate.value = null
                _slotEndDate.value = null
            }

            DateType.SLOT -> {
                _bookingStartDate.value = null
                _bookingEndDate.value = null
            }
        }
    }

    /**
     * Reads the ticks of each category by localized name, ignoring case, and builds the request
     * Filter. A missing category yields null for its list, while a present category with nothing
     * ticked yields an empty list.
     */
    fun getSelectedFilters(): Filter {
        val categories = _categories.value ?: emptyList()
        val selectedDepartments =
            categories.find { it.name.equals(context.getString(R.string.department), true) }
                ?.items
                ?.filter { it.isSelected }
                ?.mapNotNull { it.id }

        val selectedCategory =
            categories.find { it.name.equals(context.getString(R.string.category), true) }
                ?.items
                ?.filter { it.isSelected }
                ?.mapNotNull { it.id }

        val selectedSubCategory =
            categories.find { it.name.equals(context.getString(R.string.sub_category), true) }
                ?.items
                ?.filter { it.isSelected }
                ?.mapNotNull { it.id }

        val selectedAreas =
            categories.find { it.name.equals(context.getString(R.string.area), true) }
                ?.items
                ?.filter { it.isSelected }
                ?.mapNotNull { it.id }

        // Ids of ticked wing items, passed on as wingIds. Flat ids come from the flat category
        // below.
        val selectedFlatsIds =
            categories.find { it.name.equals(context.getString(R.string.wing_name), true) }
                ?.items
                ?.filter { it.isSelected }
                ?.mapNotNull { it.id }

        val selectedFlats =
            categories.find { it.name.equals(context.getString(R.string.flat_number), true) }
                ?.items
                ?.filter { it.isSelected }
                ?.mapNotNull { it.id }

        // Status is sent by item name, not id, because status ids are hashCodes made in
        // loadCategories.
        val selectedStatus =
            categories.find { it.name.equals(context.getString(R.string.status), true) }
                ?.items
                ?.filter { it.isSelected }
                ?.mapNotNull { it.name }

        val selectedRCATag = categories.find { it.name.equals(context.getString(R.string.rca_tag), true) }
            ?.items
            ?.filter { it.isSelected }
            ?.mapNotNull { it.id }

        // The start goes through convertToMillis and the end through convertToMillisEnd. A date
        // that was never set is handed to both as null.
        val date = BookingDate(
            startDate = CommonUtils.convertToMillis(_bookingStartDate.value),
            endDate = CommonUtils.convertToMillisEnd(_bookingEndDate.value)
        )
        val slotDate = SlotDate(
            startDate = CommonUtils.convertToMillis(_slotStartDate.value),
            endDate = CommonUtils.convertToMillisEnd(_slotEndDate.value)
        )

        // Empty text becomes null, then any text shorter than three characters is dropped. Unlike
        // updateAllDescription, nothing is trimmed here, so "  a" has length 3 and passes.
        val description = _description.value?.ifEmpty { null }?.let {
            if (it.length >= 3) it else null
        }

        // Kept on the view model so the ranges last sent can be read after this call returns.
        selectedBookingDate = date
        selectedSlotDate = slotDate

        return Filter(
            departments = selectedDepartments,
            categories = selectedCategory,
            subCategories = selectedSubCategory,
            areas = selectedAreas,
            wingIds = selectedFlatsIds,
            flatNum = selectedFlats,
            bookingDate = date,
            slotDate = slotDate,
            status = selectedStatus,
            description = description,
            rcaTag = selectedRCATag
        )
    }


    /**
     * Sets isSelected to true only on the category with the same name and to false on every other
     * one, then lists the chosen category's full items. The search query is not applied again.
     * _selectedCategory keeps the object passed in, not its copy in the new list. A null argument
     * clears every flag and shows an empty list.
     */
    fun selectCategory(category: FilterCategory?) {
        _categories.value = _categories.value?.map {
            it.copy(isSelected = it.name == category?.name)
        }
        _selectedCategory.value = category
        _filteredItems.value = category?.items ?: emptyList()
    }

    /**
     * Matches item names by substring, ignoring case. Items without a name never match, and an
     * empty query restores the full list. Nothing happens when no category is open.
     */
    private fun filterItems(query: String) {
        _selectedCategory.value?.let {
            val filteredList =
                if (query.isEmpty()) it.items else it.items.filter { item ->
                    item.name?.contains(query, ignoreCase = true) ?: false
                }
            _filteredItems.postValue(filteredList)
        }
    }

    /**
     * Flips the item with the same id inside the open category, counts the ticks again, writes
     * that copy into _categories by name and into _selectedCategory, then flips the same id in the
     * visible list. The visible list is flipped from its own state, so it must start out agreeing
     * with the category.
     */
    fun toggleItemSelection(item: FilterItem) {
        _selectedCategory.value?.let { category ->
            val updatedItems = category.items.map {
                if (it.id == item.id) it.copy(isSelected = !it.isSelected) else it
            }
            val selectedCount = updatedItems.count { it.isSelected }
            val updatedCategory =
                category.copy(items = updatedItems, selectedCount = selectedCount, isSelected = true)
            _categories.value?.map {
                if (it.name == updatedCategory.name) updatedCategory else it
            }?.let { _categories.value = it }
            // Posted, so the new value arrives on a later main-thread pass. Code that reads
            // _selectedCategory.value straight after this call still sees the previous category.
            _selectedCategory.postValue(updatedCategory)
            val updatedFilteredList = _filteredItems.value?.map {
                if (it.id == item.id) it.copy(isSelected = !it.isSelected) else it
            }
            _filteredItems.value = updatedFilteredList
        }
    }

    /**
     * Sets every item that is currently visible, matched by id against the filtered list, to the
     * given state and leaves hidden items alone. While a search is active, select-all therefore
     * touches only the matches. For example, with items 1, 2 and 3, only 2 and 3 visible and true
     * passed, 2 and 3 become ticked, 1 keeps its state, and the count is taken over all three.
     */
    fun toggleSelectAll(isSelected: Boolean) {
        _selectedCategory.value?.let { category ->
            val currentFilteredItems = _filteredItems.value ?: emptyList()

            // Update isSelected only for items in the currently filtered list
            val updatedItems = category.items.map { item ->
                if (currentFilteredItems.any { it.id == item.id }) {
                    item.copy(isSelected = isSelected)
                } else {
                    item
                }
            }

            val selectedCount = updatedItems.count { it.isSelected }

            val updatedCategory =
                category.copy(items = updatedItems, selectedCount = selectedCount, isSelected = true)

            // The !! relies on the category list existing whenever a category is open. All three
            // updates here are posted, so their values arrive on a later main-thread pass.
            _categories.postValue(_categories.value?.map {
                if (it.name == updatedCategory.name) updatedCategory else it
            }!!)

            _selectedCategory.postValue(updatedCategory)

            // Update _filteredItems properly (only modified visible ones)
            val updatedFilteredList = updatedItems.filter { item ->
                currentFilteredItems.any { it.id == item.id }
            }
            // The visible list is rebuilt from the updated category items in category order,
            // keeping only the ids that were visible before.
            _filteredItems.postValue(updatedFilteredList)
        }
    }

    /**
     * If wing value is selected then get flat values, connectedValueFlats
     * **/
    private fun updateDataBasedOnWing() {
        // Unticks every flat whose wing id is not among the ticked wings, and flats of ticked
        // wings keep their state. Nothing changes when no wing is ticked. For example, with wing 1
        // ticked and flats A (wing 1) and B (wing 2) both ticked, A stays ticked, B is unticked
        // and the count becomes 1.
        val selectedWings = getSelectedIds(R.string.wing_name)
        if (selectedWings.isEmpty()) return

        // The flat category's own isSelected flag is cleared here, as in every narrowing write.
        _categories.value = _categories.value?.map { category ->
            if (category.name.equals(context.getString(R.string.flat_number), true)) {
                val updatedItems = category.items.map { item ->
                    if (selectedWings.contains(item.subItems?.connectedValueFlats)) {
                        item
                    } else {
                        item.copy(isSelected = false)
                    }
                }
                val checkCount = updatedItems.count { it.isSelected }
                category.copy(
                    items = updatedItems,
                    selectedCount = checkCount,
                    isSelected = false
                )
            } else {
                category
            }
        }
    }

    /**
     * If flat number value is selected, get wing values selected number
     * of flats selected
     * **/
    private fun updateDataBasedOnFlat() {
        // Collects the wing ids of the ticked flats, then unticks every wing not among them. For
        // example, ticked flats in wings 2 and 2 give [2], so only wing 2 can stay ticked. Nothing
        // changes when no flat is ticked.
        val selectedFlats = getSelectedConnectedValues(R.string.flat_number)
        if (selectedFlats.isEmpty()) return

        _categories.value = _categories.value?.map { category ->
            if (category.name.equals(context.getString(R.string.wing_name), true)) {
                val updatedItems = category.items.map { item ->
                    if (selectedFlats.contains(item.id)) {
                        item
                    } else {
                        item.copy(isSelected = false)
                    }
                }
                val checkCount =
                    updatedItems.count { it.isSelected } // Get all true checked
                category.copy(
                    items = updatedItems,
                    selectedCount = checkCount,
                    isSelected = false
                )
            } else category
        }
    }


    /**
     * Update data base on department
     * From department connected value sub categories
     * From department subcategories get all connected values of categories
     * From categories we get all the areas from connected values
     * Based on these three updates their keys according to id
     * **/
    private fun updateDataBasedOnDepartment() {
        // Narrows sub categories, categories and areas to those reached from the ticked
        // departments. Each step reads sub categories by their department link, not by their tick,
        // so unticking sub categories first does not change the later steps. An empty id list
        // skips its step, so a department linked to nothing leaves the other categories as they
        // were.
        val (subCategoryIds, subCategoryItems) = getSubCategoriesBasedOnDepartment()
        AppConstants.loge("TAG", "subCategoryIds:$subCategoryIds")
        if (subCategoryIds.isNotEmpty()) modifyDataValues(
            context.getString(R.string.sub_category),
            subCategoryIds
        )

        val (categoryIds, categoryItems) = getCategoriesBasedOnDepartment()
        AppConstants.loge("TAG", "categoryIds:$categoryIds")
        if (categoryIds.isNotEmpty()) modifyDataValues(context.getString(R.string.category), categoryIds)

        val (areaIds, areaItems) = getAreasBasedOnDepartment()
        AppConstants.loge("TAG", "areaIds:$areaIds")
        if (areaIds.isNotEmpty()) modifyDataValues(context.getString(R.string.area), areaIds)
    }

    /**
     * If area is selected then need to get sub category and category based on
     * area values
     * Filter out all the connect values from the selected area with sub category's connected values
     * if found key is selected based on id
     * **/
    private fun updateDataBasedOnArea() {
        // Narrows sub categories, categories and departments to those reached from the ticked
        // areas through each sub category's area list. A step with no matches is skipped rather
        // than clearing every tick.
        val (subCategoryIds, subCategoryItems) = getSubCategoriesBasedOnArea()
        AppConstants.loge("TAG", "subCategoryIds:$subCategoryIds")
        if (subCategoryIds.isNotEmpty()) modifyDataValues(
            context.getString(R.string.sub_category),
            subCategoryIds
        )

        val (categoryIds, categoryItems) = getCategoriesBasedOnArea()
        AppConstants.loge("TAG", "categoryIds:$categoryIds")
        if (categoryIds.isNotEmpty()) modifyDataValues(context.getString(R.string.category), categoryIds)

        val (departmentIds, departmentItems) = getDepartmentBasedOnArea()
        AppConstants.loge("TAG", "departmentIds:$departmentIds")
        if (departmentIds.isNotEmpty()) modifyDataValues(
            context.getString(R.string.department),
            departmentIds
        )
    }

    /**
     * Update data based on selected category
     * Filter out that matches id
     * Find all the values connected to that category -> connected sub-categories
     * and all connected areas.
     * -> with that connected sub categories find all the connect departments
     * Now need only check department and sub category and area
     * **/
    private fun updateDataBasedOnCategory() {
        // Sub categories are matched by their category link, areas by the ticked categories' own
        // area lists, and departments through the sub categories of the ticked categories.
        val (subCategoryIds, subCategoryItems) = getSubCategoriesBasedOnCategory()
        AppConstants.loge("TAG", "subCategoryIds:$subCategoryIds")
        if (subCategoryIds.isNotEmpty()) modifyDataValues(
            context.getString(R.string.sub_category),
            subCategoryIds
        )

        val (areaIds, areaItems) = getAreasBasedOnCategory()
        AppConstants.loge("TAG", "areaIds:$areaIds")
        if (areaIds.isNotEmpty()) modifyDataValues(context.getString(R.string.area), areaIds)

        val (departmentIds, departmentItems) = getDepartmentBasedOnCategory()
        AppConstants.loge("TAG", "departmentIds:$departmentIds")
        if (departmentIds.isNotEmpty()) modifyDataValues(
            context.getString(R.string.department),
            departmentIds
        )
    }

    /**
     * Update data based on sub category
     * filter out the selected sub category based on ID
     * Get the connected categories, areas and department
     * Now need only check department and area and category
     * **/
    private fun updateDataBasedOnSubCategory() {
        // All three lookups start from the ticked sub categories and follow their category, area
        // and department links. A lookup that finds nothing leaves its category untouched.
        val (categoryIds, categoryItems) = getCategoriesBasedOnSubCategories()
        AppConstants.loge("TAG", "categoryIds:$categoryIds")
        if (categoryIds.isNotEmpty()) modifyDataValues(context.getString(R.string.category), categoryIds)

        val (areaIds, areaItems) = getAreasBasedOnSubCategories()
        AppConstants.loge("TAG", "areaIds:$areaIds")
        if (areaIds.isNotEmpty()) modifyDataValues(context.getString(R.string.area), areaIds)

        val (departmentIds, departmentItems) = getDepartmentBasedOnSubCategories()
        AppConstants.loge("TAG", "departmentIds:$departmentIds")

        if (departmentIds.isNotEmpty()) modifyDataValues(
            context.getString(R.string.department),
            departmentIds
        )

    }

    /**
     * Common function for select and remove key selection based on connectedId list
     * **/
    private fun modifyDataValues(currentCategory: String, selectedConnectedIds: List<Int>) {
        // Never ticks anything. Items whose id is in the list keep their state, every other item
        // in the named category is unticked, selectedCount is counted again and the category's
        // isSelected is cleared. For example, ticked ids 2, 4 and 6 with the list [4, 9] leave
        // only 4 ticked and a count of 1. The name match ignores case.
        _categories.value = _categories.value?.map { category ->
            if (category.name.equals(currentCategory, true)) {
                val updatedItems = category.items.map { item ->
                    if (selectedConnectedIds.contains(item.id)) {
                        item
                    } else {
                        item.copy(isSelected = false)
                    }
                }
                val checkCount = updatedItems.count { it.isSelected }
                category.copy(
                    items = updatedItems,
                    selectedCount = checkCount,
                    isSelected = false
                )
            } else category
        }
    }


    /**
     * Decides which wing items to show: all of them when no flat is ticked, otherwise only the
     * wings the ticked flats belong to. Outside search it first unticks the other wings, so the
     * list it returns already reflects that change.
     */
    private fun whenWingValueIsSelected(
        category: FilterCategory,
        isFromSearch: Boolean = false
    ): List<FilterItem>? {
        val selectedFlats = getSelectedConnectedValues(R.string.flat_number)
        return if (selectedFlats.isEmpty()) {
            category.items
        } else {
            // When flats are selected, update the wing selection states (some items selected, some deselected)
            if (!isFromSearch) updateDataBasedOnFlat()
            getItemsMatchingIds(R.string.wing_name, selectedFlats)
        }
    }

    /**
     * Shows all flats when no wing is ticked. Otherwise it shows only flats whose wing id is
     * ticked, and outside search it first unticks the flats of other wings.
     */
    private fun whenFlatValueIsSelected(
        category: FilterCategory,
        isFromSearch: Boolean = false
    ): List<FilterItem>? {
        val selectedWings = getSelectedIds(R.string.wing_name)
        return if (selectedWings.isNotEmpty()) {
            // When wings are selected, update only the flats (show only connected flats, deselect others)
            if (!isFromSearch) updateDataBasedOnWing()
            getItemsWithConnectedValues(R.string.flat_number, selectedWings)
        } else {
            category.items
        }
    }

    /**
     * When department is selected get from connected values sub categories
     * and categories also from sub-category you get list of connected categories
     * **/
    private fun whenDepartmentValueIsSelected(
        category: FilterCategory,
        isFromSearch: Boolean = false
    ): List<FilterItem> {
        // Lists all departments when no category, sub category or area is ticked. Otherwise it
        // lists the departments reached through getDepartmentConnectedValues.
        val selectedCategories = getSelectedIds(R.string.category)
        val selectedSubCategories = getSelectedIds(R.string.sub_category)
        val selectedAreas = getSelectedIds(R.string.area)
        return if (selectedCategories.isEmpty() && selectedSubCategories.isEmpty() && selectedAreas.isEmpty()) {
            category.items
        } else {
            getDepartmentConnectedValues(
                selectedCategories,
                selectedSubCategories,
                selectedAreas
            )
        }
    }

    /**
     * When category is selected need to get from connected values get sub-categories
     * and area
     * if any of from value is selected then it needs to be filtered out from that list
     * if no selection directly from connected values from sub categories and areas get departments
     * **/
    private fun whenCategoryValueIsSelected(
        category: FilterCategory,
        isFromSearch: Boolean = false
    ): List<FilterItem> {
        // Lists all categories when nothing is ticked in sub category, department or area.
        // Otherwise the list comes from getCategoryConnectedValues.
        val selectedSubCategories = getSelectedIds(R.string.sub_category)
        val selectedDepartments = getSelectedIds(R.string.department)
        val selectedAreas = getSelectedIds(R.string.area)
        return if (selectedSubCategories.isEmpty() && selectedDepartments.isEmpty() && selectedAreas.isEmpty()) {
            category.items
        } else {
            getCategoryConnectedValues(
                selectedDepartments,
                selectedSubCategories, selectedAreas
            )
        }
    }

    /**
     * If current category its area then need to get sub category and category connected values
     * of area
     * **/
    private fun whenAreaValueIsSelected(
        category: FilterCategory,
        isFromSearch: Boolean = false
    ): List<FilterItem>? {
        // Only sub category and category ticks decide here. With neither ticked, all areas are
        // shown, and otherwise the areas those ticks are linked to.
        val selectedSubCategories = getSelectedIds(R.string.sub_category)
        val selectedCategory = getSelectedIds(R.string.category)
        return if (selectedSubCategories.isEmpty() && selectedCategory.isEmpty()) {
            category.items
        } else {
            getAreaConnectedValues()
        }
    }

    /**
     * If sub categories is selected then need to filter get connected value categories
     * and connected value department of area and connected values areas to the sub category
     * **/
    private fun whenSubCategoryValueIsSelected(
        category: FilterCategory,
        isFromSearch: Boolean = false
    ): List<FilterItem> {
        // Lists all sub categories when no category, department or area is ticked. Otherwise the
        // list comes from getSubCategoryConnectedValues, which does not look at the area ticks.
        val selectedCategories = getSelectedIds(R.string.category)
        val selectedDepartments = getSelectedIds(R.string.department)
        val selectedAreas = getSelectedIds(R.string.area)
        return if (selectedCategories.isEmpty() && selectedDepartments.isEmpty() && selectedAreas.isEmpty()) {
            category.items
        } else {
            getSubCategoryConnectedValues(
                selectedDepartments,
                selectedCategories, selectedAreas
            )
        }
    }


    /**
     * Returns the distinct ids of ticked items in the named category. The result is empty when the
     * category list or that category is missing.
     */
    private fun getSelectedIds(nameResId: Int): List<Int> {
        val name = context.getString(nameResId)
        return _categories.value
            ?.find { it.name.equals(name, ignoreCase = true) }
            ?.items
            ?.filter { it.isSelected }
            ?.mapNotNull { it.id }
            ?.distinct()
            ?: emptyList()
    }

    /**
     * Returns the distinct connectedValueFlats of ticked items in the named category, which for
     * flats are their wing ids. Items without that value are skipped.
     */
    private fun getSelectedConnectedValues(nameResId: Int): List<Int> {
        val name = context.getString(nameResId)
        return _categories.value
            ?.find { it.name.equals(name, ignoreCase = true) }
            ?.items
            ?.filter { it.isSelected }
            ?.mapNotNull { it.subItems?.connectedValueFlats }
            ?.distinct()
            ?: emptyList()
    }

    /**
     * Returns null, not an empty list, when the category is missing. Callers pass that null on as
     * the list to show.
     */
    private fun getItemsMatchingIds(nameResId: Int, ids: List<Int>): List<FilterItem>? {
        val name = context.getString(nameResId)
        return _categories.value
            ?.find { it.name.equals(name, ignoreCase = true) }
            ?.items
            ?.filter { it.id in ids }
    }

    /**
     * Keeps the items whose connectedValueFlats is in the given list. Items without subItems give
     * null, which never matches a list of Int.
     */
    private fun getItemsWithConnectedValues(
        nameResId: Int,
        connectedValues: List<Int>
    ): List<FilterItem>? {
        val name = context.getString(nameResId)
        return _categories.value
            ?.find { it.name.equals(name, ignoreCase = true) }
            ?.items
            ?.filter { it.subItems?.connectedValueFlats in connectedValues }
    }

    /**
     * Unticks every item, sets counts to zero and clears each category's description, then opens
     * the first category and clears all dates and the description text. It does nothing while no
     * categories are loaded, so dates set before loading are kept.
     */
    fun resetFilters() {
        if (_categories.value?.isNotEmpty() == true) {
            _categories.value = _categories.value?.map { category ->
                category.copy(
                    items = category.items.map { it.copy(isSelected = false) },
                    selectedCount = 0,
                    description = null
                )
            }
            // Runs after the reset list is stored, so the visible list shows unticked items.
            // Calling it earlier would show the old ticks.
            selectCategory(_categories.value?.firstOrNull())
            _bookingStartDate.value = null
            _bookingEndDate.value = null
            _slotStartDate.value = null
            _slotEndDate.value = null
            _description.value = null
            cachedAreaItems = emptyList()
            cachedFlatItem = emptyList()
        }
    }


    /**
     * Get sub categories based on department value
     * Get connect value department of sub categories to values of department
     * if sequence matches select sub category
     *
     * **/
    private fun getSubCategoriesBasedOnDepartment(): Pair<List<Int>, List<FilterItem>> {
        // Finds sub categories whose department id is among the ticked departments and returns
        // both their ids and the items. For example, with department 1 ticked, sub categories A
        // (department 1) and B (department 2) give [A].
        val selectedDepartmentIds = getSelectedIds(R.string.department)
        AppConstants.loge("TAG", "departmentIds:$selectedDepartmentIds")
        val name = context.getString(R.string.sub_category)
        val subCategoryIds = _categories.value
            ?.find { it.name.equals(name, ignoreCase = true) }
            ?.items
            ?.filter { subCategoryItem ->
                selectedDepartmentIds.contains(subCategoryItem.subItems?.connectedValueDepartment)
            }.orEmpty()
        val subCategoriesIds = subCategoryIds.mapNotNull { it.id }.distinct()
        return Pair(subCategoriesIds, subCategoryIds)
    }

    /**
     * Get category's based on department select
     * Get connected values department -> sub categories based on department get connected values
     * Get connected category by filter category of sub categories(connected values category)
     * if the value matches then select category based on department connected values in sub category category values
     *
     * **/
    private fun getCategoriesBasedOnDepartment(): Pair<List<Int>, List<FilterItem>> {
        // Follows two hops. It takes the sub categories of the ticked departments, collects their
        // category ids, then keeps the category items with those ids. For example, department 1
        // leads to sub categories linked to categories 4 and 4, which gives the set {4} and
        // category 4.
        val selectedDepartmentIds = getSelectedIds(R.string.department)
        val nameOfSubCategory = context.getString(R.string.sub_category)
        val connectedSubCategories =
            _categories.value?.find { it.name.equals(nameOfSubCategory, ignoreCase = true) }?.items
                ?.filter { subCategoryItem ->
                    selectedDepartmentIds.contains(subCategoryItem.subItems?.connectedValueDepartment)
                }.orEmpty()
        val connectedCategoryIds =
            connectedSubCategories.mapNotNull { it.subItems?.connectedValueCategory }
                .toSet()

        val nameOfCategory = context.getString(R.string.category)
        // Reads through the public getter, which returns the same LiveData as _categories.
        val categoryIds = categories.value
            ?.find { it.name.equals(nameOfCategory, ignoreCase = true) }
            ?.items
            ?.filter { categoryItem ->
                connectedCategoryIds.contains(categoryItem.id)
            }.orEmpty()
        val ids = categoryIds.mapNotNull { it.id }.distinct()
        return Pair(ids, categoryIds)
    }

    /**
     * Get Areas based on department values selected
     * Get connected value areas with the department sequence, it gives connected value department
     * Get the connected sub categories of department to sub category connected value department
     * Get the select connected sub category values to category
     * Get the connected category value areas to connected value areas
     *
     * **/
    private fun getAreasBasedOnDepartment(): Pair<List<Int>, List<FilterItem>> {
        // Follows three hops: ticked departments, their sub categories, those sub categories'
        // categories, and those categories' area lists. The area items whose ids appear in that
        // final set are returned.
        val selectedDepartmentIds = getSelectedIds(R.string.department)
        val nameOfSubCategory = context.getString(R.string.sub_category)
        val connectedSubCategories =
            _categories.value?.find { it.name.equals(nameOfSubCategory, ignoreCase = true) }?.items
                ?.filter { subCategoryItem ->
                    selectedDepartmentIds.contains(subCategoryItem.subItems?.connectedValueDepartment)
                }.orEmpty()
        val connectedCategoryIds =
            connectedSubCategories.mapNotNull { it.subItems?.connectedValueCategory }.toSet()
        val nameOfCategory = context.getString(R.string.category)
        val categoryIds = _categories.value
            ?.find { it.name.equals(nameOfCategory, ignoreCase = true) }
            ?.items
            ?.filter { categoryItem ->
                connectedCategoryIds.contains(categoryItem.id)
            }.orEmpty()
        val connectedAreaId = categoryIds.flatMap { it.subItems?.connectedListAreas.orEmpty() }
            .toSet()

        val nameOfArea = context.getString(R.string.area)
        val areasIds = _categories.value
            ?.find { it.name.equals(nameOfArea, ignoreCase = true) }
            ?.items
            ?.filter { areaItem ->
                connectedAreaId.contains(areaItem.id)
            }.orEmpty()
        val ids: List<Int> = areasIds.mapNotNull { it.id }.distinct()
        return Pair(ids, areasIds)
    }

    /**
     *
     * How to get department connected values get all selected categories, sub category
     * and areas connected value
     * filter out the connect value subcategory, subcategory get all the connected values
     * from the connected values get its department and connect it to department class
     *
     * **/
    private fun getDepartmentConnectedValues(
        selectedCategories: List<Int>,
        selectedSubCategories: List<Int>,
        selectedAreas: List<Int>
    ): List<FilterItem> {
        // Returns an empty list early when nothing is ticked anywhere.
        if (selectedCategories.isEmpty() && selectedSubCategories.isEmpty() && selectedAreas.isEmpty()) return emptyList()
        val categoryName = context.getString(R.string.sub_category)
        val departmentName = context.getString(R.string.department)

        val subCategoryList =
            _categories.value?.find { it.name.equals(categoryName, ignoreCase = true) }?.items
                ?: emptyList()
        val departmentList =
            _categories.value?.find { it.name.equals(departmentName, ignoreCase = true) }?.items
                ?: emptyList()

        // Only the first non-empty input counts. Ticked category ids pick sub categories by
        // category link. Otherwise the sub categories' own ticks are used, not the ids passed in.
        // With only areas ticked, no department is reached. For example, categories [4] and sub
        // categories A (category 4, department 1) and B (category 5, department 2) give department
        // 1.
        val connectedDepartments = when {
            selectedCategories.isNotEmpty() -> subCategoryList.filter {
                selectedCategories.contains(it.subItems?.connectedValueCategory)
            }.mapNotNull { it.subItems?.connectedValueDepartment }

            selectedSubCategories.isNotEmpty() -> subCategoryList.filter { it.isSelected }
                .mapNotNull { it.subItems?.connectedValueDepartment }

            else -> emptyList()
        }.distinct()

        return departmentList.filter { it.id in connectedDepartments }
    }

    /**
     * Categories connected to the selected departments, sub categories and areas,
     * found through the connected values of the sub categories
     * **/
    private fun getCategoryConnectedValues(
        selectedDepartments: List<Int>,
        selectedSubCategories: List<Int>,
        selectedAreas: List<Int>
    ): List<FilterItem> {
        // The result depends on which inputs are non-empty. Departments alone give the categories
        // of sub categories in those departments. Departments with sub categories give the
        // categories of ticked sub categories in those departments. Sub categories alone give the
        // categories of the ticked sub categories.
        val categoryName = context.getString(R.string.category)
        val subCategoryName = context.getString(R.string.sub_category)
        val areaName = context.getString(R.string.area)
        val allCategories = _categories.value ?: return emptyList()
        val subCategoryList =
            allCategories.find { it.name.equals(subCategoryName, ignoreCase = true) }?.items
                ?: emptyList()
        val categoryList =
            allCategories.find { it.name.equals(categoryName, ignoreCase = true) }?.items
                ?: emptyList()
        val areaList =
            allCategories.find { it.name.equals(areaName, ignoreCase = true) }?.items
                ?: emptyList()

        return when {
            selectedDepartments.isNotEmpty() -> {
                when {
                    selectedSubCategories.isNotEmpty() -> {
                        when {
                            // With departments, sub categories and areas all ticked, the result is
                            // empty.
                            selectedAreas.isNotEmpty() -> return emptyList()
                            else -> {
                                val result = subCategoryList.filter { it.isSelected }
                                    .filter { it.subItems?.connectedValueDepartment in selectedDepartments }
                                    .mapNotNull { it.subItems?.connectedValueCategory }
                                categoryList.filter { it.id in result }
                            }
                        }
                    }

                    else -> {
                        // For example, departments [1] and sub categories A (department 1,
                        // category 4) and B (department 2, category 5) give category 4.
                        val result = subCategoryList.filter { it.subItems?.connectedValueDepartment in selectedDepartments }
                            .mapNotNull { it.subItems?.connectedValueCategory }
                        categoryList.filter { it.id in result }
                    }
                }
            }

            else -> {
                when {
                    selectedSubCategories.isNotEmpty() -> {
                        when {
                            selectedAreas.isNotEmpty() -> {
                                val result = subCategoryList.filter { it.isSelected }
                                    .flatMap { it.subItems?.connectedListAreas ?: emptyList() }

                                categoryList.filter {
                                    when {
                                        result.isNotEmpty() -> it.id in result
                                        else -> true
                                    }
                                }
                            }

                            else -> {
                                val result = subCategoryList.filter { it.isSelected }
                                    .mapNotNull { it.subItems?.connectedValueCategory }
                                categoryList.filter { it.id in result }
                            }
                        }
                    }

                    else -> {
                        when {
                            // Areas on their own, or nothing ticked at all, give no categories.
                            selectedAreas.isNotEmpty() -> {
                                emptyList()
                            }

                            else -> emptyList()
                        }
                    }
                }
            }
        }
    }

    /**
     * Get the connected area based on values
     * First get all sub category and category connected id's
     * get area selected connected ids
     * return matching items.
     * **/
    private fun getAreaConnectedValues(): List<FilterItem>? {
        // Joins the area ids listed by ticked sub categories with those listed by ticked
        // categories, then returns the area items with those ids. For example, a sub category with
        // areas [1, 2] and a category with [2, 3] give areas 1, 2 and 3. The result is null when
        // the area category is missing.
        val nameOfSubCategory = context.getString(R.string.sub_category)
        val connectedSubCategories =
            _categories.value
                ?.find { it.name.equals(nameOfSubCategory, ignoreCase = true) }
                ?.items?.filter {
                    it.isSelected
                }?.flatMap { it.subItems?.connectedListAreas.orEmpty() }?.distinct().orEmpty()
        val nameOfCategory = context.getString(R.string.category)
        val connectedCategory = _categories.value
            ?.find { it.name.equals(nameOfCategory, ignoreCase = true) }
            ?.items?.filter {
                it.isSelected
            }?.flatMap { it.subItems?.connectedListAreas.orEmpty() }?.distinct().orEmpty()


        val combineArray = connectedSubCategories.toSet().plus(connectedCategory.toSet())
        val nameOfArea = context.getString(R.string.area)
        return _categories.value
            ?.find { it.name.equals(nameOfArea, ignoreCase = true) }
            ?.items
            ?.filter {
                it.id in combineArray
            }
    }

    /**
     * Get sub category category selected get its sub category connected values
     * all category results
     * **/

    private fun getSubCategoryConnectedValues(
        selectedDepartments: List<Int>,
        selectedCategories: List<Int>,
        selectedAreas: List<Int>
    ): List<FilterItem> {
        // When both departments and categories are ticked, a sub category must match both. When
        // only one is ticked, it must match that one. When neither is ticked, none match. The area
        // ticks are never checked. For example, departments [1] and categories [4] keep a sub
        // category with department 1 and category 4, but not one with department 1 and category 5.
        val nameOfSubCategory = context.getString(R.string.sub_category)
        val subCategory = _categories.value
            ?.find { it.name.equals(nameOfSubCategory, ignoreCase = true) }?.items
            ?.filter { subCategoryItem ->
                when {
                    selectedDepartments.isNotEmpty() && selectedCategories.isNotEmpty() -> {
                        val isDepartmentSelected =
                            subCategoryItem.subItems?.connectedValueDepartment in selectedDepartments
                        val isCategorySelected =
                            subCategoryItem.subItems?.connectedValueCategory in selectedCategories
                        isDepartmentSelected && isCategorySelected
                    }

                    else -> {
                        when {
                            selectedDepartments.isNotEmpty() -> {
                                val isDepartmentSelected =
                                    subCategoryItem.subItems?.connectedValueDepartment in selectedDepartments
                                isDepartmentSelected
                            }

                            else -> {
                                when {
                                    selectedCategories.isNotEmpty() -> {
                                        val isCategorySelected =
                                            subCategoryItem.subItems?.connectedValueCategory in selectedCategories
                                        isCategorySelected
                                    }

                                    else -> false
                                }
                            }
                        }
                    }
                }
            }

        return subCategory.orEmpty()
    }


    /**
     * A sub category qualifies when any id in its area list is ticked. For example, ticked areas
     * [2] and sub categories A with areas [1, 2] and B with [3] give [A]. A sub category without
     * an area list never qualifies.
     */
    private fun getSubCategoriesBasedOnArea(): Pair<List<Int>, List<FilterItem>> {
        val nameOfArea = context.getString(R.string.area)
        val selectedAreaIds = _categories.value
            ?.find { it.name.equals(nameOfArea, ignoreCase = true) }
            ?.items?.filter {
                it.isSelected
            }?.mapNotNull { it.id }?.distinct().orEmpty()
        AppConstants.loge("TAG", "areaIds:$selectedAreaIds")
        val nameOfSubCategory = context.getString(R.string.sub_category)
        val subCategoryIds = _categories.value
            ?.find { it.name.equals(nameOfSubCategory, ignoreCase = true) }
            ?.items?.filter { subCategoryItem ->
                when {
                    subCategoryItem.subItems?.connectedListAreas?.any {
                        selectedAreaIds.contains(
                            it
                        )
                    } == true -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }.orEmpty()
        val ids: List<Int> = subCategoryIds.mapNotNull { it.id }.distinct()
        return Pair(ids, subCategoryIds)
    }

    /**
     * Goes from ticked areas to the sub categories that list them, then to those sub categories'
     * category ids, and returns the category items with those ids.
     */
    private fun getCategoriesBasedOnArea(): Pair<List<Int>, List<FilterItem>> {
        val nameOfArea = context.getString(R.string.area)
        val selectedAreaIds = _categories.value
            ?.find { it.name.equals(nameOfArea, ignoreCase = true) }
            ?.items?.filter {
                it.isSelected
            }?.mapNotNull { it.id }?.distinct().orEmpty()
        val nameOfSubCategory = context.getString(R.string.sub_category)
        val subCategoryIds = _categories.value
            ?.find { it.name.equals(nameOfSubCategory, ignoreCase = true) }
            ?.items?.filter { subCategoryItem ->
                when {
                    subCategoryItem.subItems?.connectedListAreas?.any {
                        selectedAreaIds.contains(
                            it
                        )
                    } == true -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }.orEmpty()
        val connectedConnectedValueCategory =
            subCategoryIds.mapNotNull { it.subItems?.connectedValueCategory }.toSet()
        val nameOfCategory = context.getString(R.string.category)
        val categoryIds = _categories.value
            ?.find { it.name.equals(nameOfCategory, ignoreCase = true) }?.items
            ?.filter {
                connectedConnectedValueCategory.contains(
                    it.id
                )
            }.orEmpty()
        val ids: List<Int> = categoryIds.mapNotNull { it.id }.distinct()
        return Pair(ids, categoryIds)
    }

    /**
     * Takes the same route as getCategoriesBasedOnArea, but collects the sub categories'
     * department ids and returns the matching department items.
     */
    private fun getDepartmentBasedOnArea(): Pair<List<Int>, List<FilterItem>> {
        val nameOfArea = context.getString(R.string.area)
        val selectedAreaIds = _categories.value
            ?.find { it.name.equals(nameOfArea, ignoreCase = true) }
            ?.items?.filter {
                it.isSelected
            }?.mapNotNull { it.id }?.distinct().orEmpty()
        val nameOfSubCategory = context.getString(R.string.sub_category)
        val subCategoryIds = _categories.value
            ?.find { it.name.equals(nameOfSubCategory, ignoreCase = true) }
            ?.items?.filter { subCategoryItem ->
                when {
                    subCategoryItem.subItems?.connectedListAreas?.any {
                        selectedAreaIds.contains(
                            it
                        )
                    } == true -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }.orEmpty()

        val connectedDepartmentIds =
            subCategoryIds.mapNotNull { it.subItems?.connectedValueDepartment }.toSet()
        val nameOfDepartment = context.getString(R.string.department)
        val departmentIds = _categories.value
            ?.find { it.name.equals(nameOfDepartment, ignoreCase = true) }?.items
            ?.filter {
                connectedDepartmentIds.contains(
                    it.id
                )
            }.orEmpty()

        val ids: List<Int> = departmentIds.mapNotNull { it.id }.distinct()
        return Pair(ids, departmentIds)
    }

    /**
     * Returns sub categories whose category link is one of the ticked categories, together with
     * their ids.
     */
    private fun getSubCategoriesBasedOnCategory(): Pair<List<Int>, List<FilterItem>> {
        val nameOfCategory = context.getString(R.string.category)
        val selectedCategoryIds = _categories.value
            ?.find { it.name.equals(nameOfCategory, ignoreCase = true) }
            ?.items?.filter {
                it.isSelected
            }?.mapNotNull { it.id }?.distinct().orEmpty()
        AppConstants.loge("TAG", "categoryIds:$selectedCategoryIds")
        val nameOfSubCategory = context.getString(R.string.sub_category)
        val subCategoryConnectedValueIds = _categories.value
            ?.find { it.name.equals(nameOfSubCategory, ignoreCase = true) }?.items
            ?.filter {
                selectedCategoryIds.contains(
                    it.subItems?.connectedValueCategory
                )
            }.orEmpty()
        val ids: List<Int> = subCategoryConnectedValueIds.mapNotNull { it.id }.distinct()
        return Pair(ids, subCategoryConnectedValueIds)
    }

    /**
     * The first list holds the area ids gathered from the ticked categories' area lists. The area
     * items whose id is among them are returned.
     */
    private fun getAreasBasedOnCategory(): Pair<List<Int>, List<FilterItem>> {
        val nameOfCategory = context.getString(R.string.category)
        val selectedCategoryIds = _categories.value
            ?.find { it.name.equals(nameOfCategory, ignoreCase = true) }
            ?.items?.filter {
                it.isSelected
            }?.flatMap { it.subItems?.connectedListAreas.orEmpty() }?.distinct().orEmpty()
        AppConstants.loge("TAG", "areaIds:$selectedCategoryIds")
        val nameOfArea = context.getString(R.string.area)
        val areaConnectedValueIds = _categories.value
            ?.find { it.name.equals(nameOfArea, ignoreCase = true) }?.items
            ?.filter {
                selectedCategoryIds.contains(
                    it.id
                )
            }.orEmpty()
        val ids: List<Int> = areaConnectedValueIds.mapNotNull { it.id }.distinct()
        return Pair(ids, areaConnectedValueIds)
    }

    /**
     * Goes from ticked categories to the sub categories linked to them, then to those sub
     * categories' department ids, and returns the matching department items.
     */
    private fun getDepartmentBasedOnCategory(): Pair<List<Int>, List<FilterItem>> {
        val nameOfCategory = context.getString(R.string.category)
        val selectedCategoryIds = _categories.value
            ?.find { it.name.equals(nameOfCategory, ignoreCase = true) }
            ?.items?.filter {
                it.isSelected
            }?.mapNotNull { it.id }?.distinct().orEmpty()
        val nameOfSubCategory = context.getString(R.string.sub_category)
        val subCategoryIds = _categories.value
            ?.find { it.name.equals(nameOfSubCategory, ignoreCase = true) }?.items
            ?.filter {
                selectedCategoryIds.contains(
                    it.subItems?.connectedValueCategory
                )
            }.orEmpty()
        val connectedDepartmentId =
            subCategoryIds.mapNotNull { it.subItems?.connectedValueDepartment }.toSet()
        val nameOfDepartment = context.getString(R.string.department)
        val departmentConnectedValueIds = _categories.value
            ?.find { it.name.equals(nameOfDepartment, ignoreCase = true) }?.items
            ?.filter {
                connectedDepartmentId.contains(it.id)
            }.orEmpty()
        val ids: List<Int> = departmentConnectedValueIds.mapNotNull { it.id }.distinct()
        return Pair(ids, departmentConnectedValueIds)
    }

    /**
     * The first list holds the category ids of the ticked sub categories. Category items with
     * those ids are returned.
     */
    private fun getCategoriesBasedOnSubCategories(): Pair<List<Int>, List<FilterItem>> {
        val nameOfSubCategory = context.getString(R.string.sub_category)
        val subCategoryIds = _categories.value
            ?.find { it.name.equals(nameOfSubCategory, ignoreCase = true) }
            ?.items?.filter {
                it.isSelected
            }?.mapNotNull { it.subItems?.connectedValueCategory }?.distinct().orEmpty()
        AppConstants.loge("TAG", "subCategoryIds:$subCategoryIds")
        val nameOfCategory = context.getString(R.string.category)
        val categoryIds = _categories.value
            ?.find { it.name.equals(nameOfCategory, ignoreCase = true) }?.items?.filter {
                subCategoryIds.contains(
                    it.id
                )
            }.orEmpty()
        val ids: List<Int> = categoryIds.mapNotNull { it.id }.distinct()
        return Pair(ids, categoryIds)
    }

    /**
     * Gathers the area lists of the ticked sub categories and returns the area items whose ids
     * appear in them.
     */
    private fun getAreasBasedOnSubCategories(): Pair<List<Int>, List<FilterItem>> {
        val nameOfSubCategory = context.getString(R.string.sub_category)
        val subCategoryIds = _categories.value
            ?.find { it.name.equals(nameOfSubCategory, ignoreCase = true) }?.items
            ?.filter { it.isSelected }
            ?.flatMap { it.subItems?.connectedListAreas.orEmpty() }
            ?.distinct().orEmpty()
        AppConstants.loge("TAG", "areaIds:$subCategoryIds")
        val nameOfArea = context.getString(R.string.area)
        val areaConnectedValueIds = _categories.value
            ?.find { it.name.equals(nameOfArea, ignoreCase = true) }?.items
            ?.filter {
                subCategoryIds.contains(
                    it.id
                )
            }.orEmpty()
        val ids: List<Int> = areaConnectedValueIds.mapNotNull { it.id }.distinct()
        return Pair(ids, areaConnectedValueIds)
    }

    /**
     * Collects the department ids of the ticked sub categories and returns the department items
     * with those ids.
     */
    private fun getDepartmentBasedOnSubCategories(): Pair<List<Int>, List<FilterItem>> {
        val nameOfSubCategory = context.getString(R.string.sub_category)
        val subCategoryIds = _categories.value
            ?.find { it.name.equals(nameOfSubCategory, ignoreCase = true) }?.items
            ?.filter { it.isSelected }
            ?.mapNotNull { it.subItems?.connectedValueDepartment }
            ?.distinct().orEmpty()
        val nameOfDepartment = context.getString(R.string.department)
        val departmentConnectedValueIds = _categories.value
            ?.find { it.name.equals(nameOfDepartment, ignoreCase = true) }
            ?.items?.filter {
                subCategoryIds.contains(
                    it.id
                )
            }.orEmpty()
        val ids: List<Int> = departmentConnectedValueIds.mapNotNull { it.id }.distinct()
        return Pair(ids, departmentConnectedValueIds)
    }

    /**
     * Resets filters when the view model is cleared. onCleared runs on the main thread, where the
     * setValue calls inside resetFilters are allowed.
     */
    override fun onCleared() {
        super.onCleared()
        resetFilters()
    }

    /**
     * Tells setDateType which range to keep. The dates of the other range are cleared.
     */
    enum class DateType { BOOKING, SLOT }

}
