/*
 * Holds the state of an amenity booking filter screen: it loads filter options from
 * DataRepository, builds six named FilterCategory lists, tracks which items the user ticks, and
 * turns those ticks plus a booking or slot date range into a Filter. Amenity area items depend on
 * the selected amenities, and flat items depend on the selected wings. Opening either dependent
 * category fetches its list, and addAreaDataToCategory or addFlatDataToCategory merges the fetched
 * list back in. Categories are matched by their localized display names, so every lookup relies on
 * the string resources. Ticking a parent category clears its dependent category's ticks, and
 * resetFilters clears everything.
 */
package com.velratix.belleviesociety.ui.amenities.filter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.home.tickets.filters.FilterFlatsList
import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.ui.amenities.model.FilterCategory
import com.velratix.belleviesociety.ui.amenities.model.FilterItem
import com.velratix.belleviesociety.ui.amenities.model.filterModel.BookingDate
import com.velratix.belleviesociety.ui.amenities.model.filterModel.Filter
import com.velratix.belleviesociety.ui.amenities.model.filterModel.FilterResponse
import com.velratix.belleviesociety.ui.amenities.model.filterModel.SlotDate
import com.velratix.belleviesociety.ui.amenities.model.filterModel.amenityArea.AmenityAreaResponse
import com.velratix.belleviesociety.utils.CommonUtils
import com.velratix.belleviesociety.utils.extensions.HeadersMap
import com.velratix.belleviesociety.utils.helper.Resource
import com.velratix.belleviesociety.utils.helper.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Constructor-injected; context is used only to read string resources for category names and error
 * messages.
 */
class AmenityFilterViewModel @Inject constructor(
    val dataRepository: DataRepository,
    val localData: LocalData,
    @ApplicationContext val context: Context
) : ViewModel() {
    /**
     * Emits the error message shown when the user opens the area or flat category before ticking
     * any item in its parent category.
     */
    private val _showAmenitySelectionErrorDialog = SingleLiveEvent<String>()
    val showAmenitySelectionErrorDialog: LiveData<String>
        get() = _showAmenitySelectionErrorDialog

    /**
     * Filled from init onward; the value is Loading first, then whatever the repository flow
     * emits.
     */
    private val _amenityFilterLiveData = MutableLiveData<Resource<FilterResponse>?>()
    val amenityFilterLiveData: LiveData<Resource<FilterResponse>?> = _amenityFilterLiveData

    private val _amenityAreaLiveData = MutableLiveData<Resource<AmenityAreaResponse>?>()
    val amenityAreaLiveData: LiveData<Resource<AmenityAreaResponse>?> = _amenityAreaLiveData

    private val _flatListLiveData = MutableLiveData<Resource<FilterFlatsList>?>()
    val flatListLiveData: LiveData<Resource<FilterFlatsList>?> = _flatListLiveData

    /**
     * Holds the full category list with its selection state, and getSelectedFilters reads from it.
     * Changes to items replace the list with copied categories.
     */
    private val _categories = MutableLiveData<List<FilterCategory>?>()
    val categories: LiveData<List<FilterCategory>?> get() = _categories
    /**
     * These hold the last area and flat item lists, so loadCategories can rebuild the categories
     * without refetching. resetFilters sets both to empty lists.
     */
    private var cachedAreaItems: List<FilterItem>? = null
    private var cachedFlatItem: List<FilterItem>? = null

    /**
     * Holds the category currently on screen; filteredItems is that category's items narrowed by
     * the search query.
     */
    private val _selectedCategory = MutableLiveData<FilterCategory?>()
    val selectedCategory: LiveData<FilterCategory?> get() = _selectedCategory

    private val _filteredItems = MutableLiveData<List<FilterItem>?>()
    val filteredItems: LiveData<List<FilterItem>?> get() = _filteredItems

    /**
     * Written by getSelectedFilters with the booking range it last built.
     */
    var selectedBookingDate: BookingDate? = null

    var isDateSelected = false

    var argumentsApplied = false

    // --- State Variables for Date Range Selection ---
    private val _bookingStartDate = MutableLiveData<String?>(null)
    /**
     * Dates are kept as strings and converted to millis only in getSelectedFilters; null means
     * that bound is not set.
     */
    val bookingStartDate: LiveData<String?> get() = _bookingStartDate

    private val _bookingEndDate = MutableLiveData<String?>(null)
    val bookingEndDate: LiveData<String?> get() = _bookingEndDate

    private val _slotStartDate = MutableLiveData<String?>(null)
    val slotStartDate: LiveData<String?> get() = _slotStartDate

    private val _slotEndDate = MutableLiveData<String?>(null)
    val slotEndDate: LiveData<String?> get() = _slotEndDate
    // ------------------------------------------------

    private var selectedSlotDate: SlotDate? = null

    /**
     * Fetching of filter options begins at construction; nothing else in this class calls
     * getFilterData.
     */
    init {
        getFilterData()
    }

    private val _searchQuery = MutableLiveData("")

    /**
     * Applies the query to the selected category's items at once; an empty query shows all of
     * them.
     */
    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
        filterItems(query)
    }

    /**
     * Restores area and flat ticks from a Filter onto the given categories; all other categories
     * are kept exactly as passed in.
     */
    fun updateCategoryFromBack(category: ArrayList<FilterCategory>, amenityFilter: Filter) {
        _categories.value = getCategoryListFromFilter(amenityFilter, category)
    }

    private fun getCategoryListFromFilter(
        filter: Filter,
        originalCategories: List<FilterCategory>
    ): List<FilterCategory> {
        return originalCategories.map { category ->
            val categoryName = category.name.trim().lowercase()
            // Names are compared after trimming and lowercasing, so "Amenity Area " and "amenity
            // area" both take the first branch.
            when (categoryName) {
                "amenity area" -> {
                    // An area counts as ticked when its raw value appears in filter.locations; a
                    // null locations list leaves every area unticked.
                    val updatedItems = category.items.map { item ->
                        val isSelected = filter.locations?.contains(item.areaRawValue) == true
                        item.copy(isSelected = isSelected)
                    }
                    // Storing the rebuilt list in the cache means a later loadCategories keeps
                    // these items and their ticks.
                    cachedAreaItems = updatedItems
                    val selectedCount = updatedItems.count { it.isSelected }
                    category.copy(
                        items = updatedItems,
                        selectedCount = selectedCount,
                        isSelected = selectedCount > 0
                    )
                }

                "flat number" -> {
                    // Flats are matched by item id against filter.flatNum; a null flatNum leaves
                    // every flat unticked.
                    val updatedItems = category.items.map { item ->
                        val isSelected = filter.flatNum?.contains(item.id) == true
                        item.copy(isSelected = isSelected)
                    }
                    cachedFlatItem = updatedItems
                    val selectedCount = updatedItems.count { it.isSelected }
                    category.copy(
                        items = updatedItems,
                        selectedCount = selectedCount,
                        isSelected = selectedCount > 0
                    )
                }

                else -> category
            }
        }
    }

    /**
     * Sets the booking start and clears the existing end when CommonUtils.isStartDateAfterEndDate
     * reports the new start after it. If no end is set, only the start changes.
     */
    fun onBookingStartDateSelected(date: String) {
        _bookingStartDate.value = date
        _bookingEndDate.value?.let {
            if (CommonUtils.isStartDateAfterEndDate(date, it)) {
                _bookingEndDate.value = null
            }
        }
    }

    /**
     * Returns the current categories, or an empty list before any categories are loaded.
     */
    fun selectedCategories(): List<FilterCategory> {
        return categories.value ?: emptyList()
    }

    /**
     * Writes each set date into the category object in place; a null live date leaves the
     * category's existing value untouched.
     */
    fun updateAllDate(category: FilterCategory) {
        bookingStartDate.value?.let { category.bookingStartDate = it }
        bookingEndDate.value?.let { category.bookingEndDate = it }
        slotStartDate.value?.let { category.slotStartDate = it }
        slotEndDate.value?.let { category.slotEndDate = it }
    }

    /**
     * Copies the category's booking range into the live dates, nulls included, so it overwrites
     * any current range.
     */
    fun updateBookingDate(ele: FilterCategory) {
        _bookingStartDate.value = ele.bookingStartDate
        _bookingEndDate.value = ele.bookingEndDate
    }

    /**
     * Does the same as updateBookingDate for the slot range.
     */
    fun updateEndDate(ele: FilterCategory) {
        _slotStartDate.value = ele.slotStartDate
        _slotEndDate.value = ele.slotEndDate
    }

    /**
     * Called when the user selects a start date for the Event Slot date.
     */
    fun onSlotStartDateSelected(date: String) {
        _slotStartDate.value = date
        // Clear the end date if the newly selected start date is after the existing end date
        _slotEndDate.value?.let {
            if (CommonUtils.isStartDateAfterEndDate(date, it)) {
                _slotEndDate.value = null
            }
        }
    }

    /**
     * Called when the user selects an end date for the Booking date.
     */
    fun setBookingEndDate(date: String) {
        // There is no ordering check here; only the start-date setters clear a conflicting end.
        _bookingEndDate.value = date
    }

    /**
     * Called when the user selects an end date for the Event Slot date.
     */
    fun setSlotEndDate(date: String) {
        _slotEndDate.value = date
    }

    /**
     * Chooses which date range setDateType keeps.
     */
    enum class DateType {
        BOOKING,
        SLOT
    }

    /**
     * The first value is set directly so observers see Loading at once. Later emissions use
     * postValue, which can be called from any thread.
     */
    private fun getFilterData() {
        viewModelScope.launch {
            _amenityFilterLiveData.value = Resource.Loading()
            dataRepository.getAmenityFilterData().collect {
                _amenityFilterLiveData.postValue(it)
            }
        }
    }

    /**
     * Builds a JSON body holding a "wingids" array of the given ids. It sends the body with
     * headers from HeadersMap, which is given localData and a "type" entry taken from societyType,
     * or empty when that is null.
     */
    private fun getAmenityFlatList(wingId: List<Int?>) {
        val json = JSONObject()
        val wingArray = JSONArray()
        val headerParams = hashMapOf("type" to localData.societyType.orEmpty())
        wingId.forEach { wingArray.put(it) }
        json.put("wingids", wingArray)
        val wingIdRequestBody = json.toString().toRequestBody("application/json".toMediaType())
        viewModelScope.launch {
            _flatListLiveData.value = Resource.Loading()
            val headers = HeadersMap(localData, headerParams).headers
            dataRepository.getFlatList(wingIdRequestBody,headers).collect {
                _flatListLiveData.postValue(it)
            }
        }
    }

    /**
     * Follows the same pattern as getAmenityFlatList, but uses the key "amenityIds" and sends no
     * extra headers.
     */
    private fun getAmenityAreas(amenityIdList: List<Int?>) {
        val json = JSONObject()
        val jsonArray = JSONArray()
        amenityIdList.forEach { jsonArray.put(it) }
        json.put("amenityIds", jsonArray)
        val amenityIds = json.toString().toRequestBody("application/json".toMediaType())
        viewModelScope.launch {
            _amenityAreaLiveData.value = Resource.Loading()
            dataRepository.getAmenityArea(amenityIds).collect {
                _amenityAreaLiveData.postValue(it)
            }
        }
    }

    /**
     * Turns every area of every amenity into one item. The id is the area string's hash, and the
     * name puts the amenity title before the area; for example, title Pool and area Deck give
     * "Pool Deck". Returns null when the response has no data or amenities.
     */
    private fun toFilterItems(response: AmenityAreaResponse): List<FilterItem>? {
        return response.data?.amenities?.flatMap { amenity ->
            amenity.area!!.map { area ->
                FilterItem(
                    id = area.hashCode(),
                    name = "${amenity.title} $area",
                    areaRawValue = area
                )
            }
        }
    }

    /**
     * Merges a fetched area list into the amenity area category, keeping the tick on items whose
     * id was already ticked. The cache is updated even when no categories are loaded yet; in that
     * case the method returns without touching anything else.
     */
    fun addAreaDataToCategory(data: AmenityAreaResponse?) {
        val demoItems = data?.let { toFilterItems(it) } ?: emptyList()
        // cache area items for later reuse
        cachedAreaItems = demoItems
        val updatedCategories = _categories.value?.map { category ->
            if (category.name == context.getString(R.string.amenity_area)) {
                val restoredItems = demoItems.map { item ->
                    val wasSelected = category.items.find { it.id == item.id }?.isSelected ?: false
                    item.copy(isSelected = wasSelected)
                }

                val selectedCount = restoredItems.count { it.isSelected }

                category.copy(
                    items = restoredItems,
                    selectedCount = selectedCount
                )
            } else category
        } ?: return
        _categories.value = updatedCategories
        // The visible list is refreshed only when the area category is the one on screen, and the
        // search query is not reapplied.
        if (_selectedCategory.value?.name == context.getString(R.string.amenity_area)) {
            val updatedCat =
                updatedCategories.find { it.name == context.getString(R.string.amenity_area) }
            _selectedCategory.value = updatedCat
            _filteredItems.value = updatedCat?.items ?: emptyList()
        }
    }

    /**
     * Performs the same merge as addAreaDataToCategory for flats. Items take the flat's id and
     * name and carry no areaRawValue.
     */
    fun addFlatDataToCategory(data: FilterFlatsList?) {
        val demoItems = data?.flatsData?.flats?.map { FilterItem(id = it.id, name = it.name) }
            ?: emptyList()
        // cache flat items for later reuse
        cachedFlatItem = demoItems
        val updatedCategories = _categories.value?.map { category ->
            if (category.name == context.getString(R.string.flat_number)) {
                val restoredItems = demoItems.map { item ->
                    val wasSelected = category.items.find { it.id == item.id }?.isSelected ?: false
                    item.copy(isSelected = wasSelected)
                }
                val selectedCount = restoredItems.count { it.isSelected }
                category.copy(
                    items = restoredItems,
                    selectedCount = selectedCount
                )
            } else category
        } ?: return
        _categories.value = updatedCategories
        if (_selectedCategory.value?.name == context.getString(R.string.flat_number)) {
            val updatedCat =
                updatedCategories.find { it.name == context.getString(R.string.flat_number) }
            _selectedCategory.value = updatedCat
            _filteredItems.value = updatedCat?.items ?: emptyList()
        }
    }

    /**
     * Loads categories and restores previous selections if categories already existed.
     */
    fun loadCategories(demoData: FilterResponse?) {
        // Ticks carry over by category name and then by item id. Items missing from the new data
        // lose their tick, and new items start unticked.
        val previousCategories = _categories.value

        // Build map of previous selected items by category name
        val previousSelections = previousCategories?.associate { category ->
            category.name to category.items
        }

        // Prepare new item lists
        val amenityItems = demoData?.data?.amenities?.map { FilterItem(it.id, it.name) }
            ?: emptyList()

        // Wing items use the server ids, which selectCategory later sends to fetch flats.
        val wingItems = demoData?.data?.wings?.map { FilterItem(it.id, it.name) }
            ?: emptyList()

        // Status strings have no id, so their hash serves as one; identical strings would share an
        // id.
        val statusItems = demoData?.data?.bookingStatus?.map { FilterItem(it.hashCode(), it) }
            ?: emptyList()

        // Area and flat lists come from the caches, not from this response. They stay empty until
        // selectCategory fetches them and the add methods merge them in.
        val areaItems = cachedAreaItems ?: emptyList()

        val flatItems = cachedFlatItem ?: emptyList()

        // Base categories
        val baseCategories = listOf(
            FilterCategory(
                context.getString(R.string.amenity_name),
                amenityItems,
            ),
            FilterCategory(
                context.getString(R.string.amenity_area),
                areaItems,
            ),
            FilterCategory(
                context.getString(R.string.date),
                emptyList(),
            ),
            FilterCategory(
                context.getString(R.string.wing_name),
                wingItems,
            ),
            FilterCategory(
                context.getString(R.string.flat_number),
                flatItems,
            ),
            FilterCategory(
                context.getString(R.string.status),
                statusItems,
            )
        )

        // Merge restored data if previous categories exist
        val updatedCategories = baseCategories.map { newCategory ->
            val oldItems = previousSelections?.get(newCategory.name)

            // A category with no earlier counterpart, as on the first load, keeps all its items
            // unticked.
            if (oldItems != null) {
                val restoredItems = newCategory.items.map { item ->
                    val wasSelected = oldItems.find { it.id == item.id }?.isSelected ?: false
                    item.copy(isSelected = wasSelected)
                }

                val selectedCount = restoredItems.count { it.isSelected }

                newCategory.copy(
                    items = restoredItems,
                    selectedCount = selectedCount
                )
            } else {
                newCategory
            }
        }

        _categories.value = updatedCategories
        // Opens the first category, Amenity Name, which is neither dependent category, so it skips
        // the checks in selectCategory.
        val videoCategory = updatedCategories.firstOrNull()
        selectCategory(videoCategory)
    }

    /**
     * Only one kind of range may be active: BOOKING clears the slot range and SLOT clears the
     * booking range.
     */
    fun setDateType(type: DateType) {
        // Reset only the date that is *not* being set
        when (type) {
            DateType.BOOKING -> {
                _slotStartDate.value = null; _slotEndDate.value = null
            }

            DateType.SLOT -> {
                _bookingStartDate.value = null; _bookingEndDate.value = null
            }

            else -> {}
        }
    }

    /**
     * Collects the ticked values per category, found case-insensitively by resource name. A
     * category missing from the list yields null rather than an empty list.
     */
    fun getSelectedFilters(): Filter {
        val categoryList = _categories.value ?: emptyList()

        val amenityCategory = categoryList.find {
            it.name.equals(context.getString(R.string.amenity_name), ignoreCase = true)
        }
        val amenities = amenityCategory?.items?.filter { it.isSelected }?.mapNotNull { it.id }

        val areaCategory = categoryList.find {
            it.name.equals(context.getString(R.string.amenity_area), ignoreCase = true)
        }
        // Areas are sent as their raw area strings, not as the hashed ids.
        val locations = areaCategory?.items?.filter { it.isSelected }?.mapNotNull { it.areaRawValue }

        val wingCategory = categoryList.find {
            it.name.equals(context.getString(R.string.wing_name), ignoreCase = true)
        }
        val wings = wingCategory?.items?.filter { it.isSelected }?.mapNotNull { it.id }

        val flatCategory = categoryList.find {
            it.name.equals(context.getString(R.string.flat_number), ignoreCase = true)
        }
        val flats = flatCategory?.items?.filter { it.isSelected }?.mapNotNull { it.id }

        // Status is found by the literal name "status", compared case-insensitively, and its
        // values are item names rather than ids.
        val statusCategory = categoryList.find { it.name.equals("status", ignoreCase = true) }
        val status = statusCategory?.items?.filter { it.isSelected }?.mapNotNull { it.name }


        // --- Booking Date Filter: Uses live data ---
        val bookingDate = BookingDate(
            startDate = CommonUtils.convertToMillis(bookingStartDate.value),
            endDate = CommonUtils.convertToMillisEnd(bookingEndDate.value)
        )
        // -------------------------------------------

        // --- Slot Date Filter: Uses live data ---
        val slotDate = SlotDate(
            startDate = CommonUtils.convertToMillis(slotStartDate.value),
            endDate = CommonUtils.convertToMillisEnd(slotEndDate.value)
        )
        // ----------------------------------------

        // Cache the selected dates
        selectedBookingDate = bookingDate
        // Both date objects are always built and cached, even when no dates are set.
        selectedSlotDate = slotDate


        // Returns the Filter from which updateCategoryFromBack can later restore area and flat
        // ticks.
        return Filter(
            amenities = amenities,
            locations = locations,
            wingIds = wings,
            flatNum = flats,
            bookingDate = bookingDate,
            slotDate = slotDate,
            status = status
        )
    }

    /**
     * Opening Amenity Area needs at least one ticked amenity, and opening Flat Number needs at
     * least one ticked wing; otherwise the error message is emitted and the shown category stays
     * unchanged. The dependent list is fetched only when the parent ids differ from the last
     * fetch, compared as ordered lists. For example, after a fetch for amenities [3, 7], reopening
     * with [3, 7] skips the request, while [3] sends a new one.
     */
    fun selectCategory(category: FilterCategory?) {
        if (category?.name == context.getString(R.string.amenity_area)) {
            val amenityCategory = _categories.value?.find { it.name == context.getString(R.string.amenity_name) }
            val selectedAmenityIds = amenityCategory?.items?.filter { it.isSelected }?.map { it.id }

            if (selectedAmenityIds.isNullOrEmpty()) {
                _showAmenitySelectionErrorDialog.value =
                    context.getString(R.string.please_select_the_amenity_name)
                return
            }

            if (selectedAmenityIds != lastSelectedAmenityIds) {
                lastSelectedAmenityIds = selectedAmenityIds
                getAmenityAreas(selectedAmenityIds)
            }
        }else if (category?.name == context.getString(R.string.flat_number)) {
            val wingCategory = _categories.value?.find { it.name == context.getString(R.string.wing_name) }
            val selectedWingIds = wingCategory?.items?.filter { it.isSelected }?.map { it.id }

            if (selectedWingIds.isNullOrEmpty()) {
                _showAmenitySelectionErrorDialog.value =
                    context.getString(R.string.please_select_the_wing_name)
                return
            }

            if (selectedWingIds != lastSelectedWingIds) {
                lastSelectedWingIds = selectedWingIds
                getAmenityFlatList(selectedWingIds)
            }
        }

        // Marks only the chosen category and shows its current items; a fetch started above
        // replaces them once its result is merged through addAreaDataToCategory or
        // addFlatDataToCategory.
        val updatedCategories = _categories.value?.map {
            it.copy(isSelected = it.name == category?.name)
        }
        _categories.value = updatedCategories
        _selectedCategory.value = category
        _filteredItems.value = category?.items ?: emptyList()
    }

    /**
     * Hold the parent ids behind the last area and flat fetches; null makes the next opening fetch
     * again.
     */
    private var lastSelectedAmenityIds: List<Int?>? = null
    private var lastSelectedWingIds: List<Int?>? = null

    /**
     * Keeps items whose name contains the query, ignoring case; an item with a null name never
     * matches a non-empty query. Does nothing when no category is selected.
     */
    private fun filterItems(query: String) {
        val items = _selectedCategory.value?.items ?: return

        _filteredItems.postValue(
            if (query.isEmpty()) items
            else items.filter { it.name?.contains(query, ignoreCase = true)==true }
        )
    }

    /**
     * Flips one item in the selected category by id, recounts the ticks and marks the category
     * selected. A change in Amenity Name clears every tick in Amenity Area, and a change in Wing
     * Name clears every tick in Flat Number.
     */
    fun toggleItemSelection(item: FilterItem) {
        val selectedCat = _selectedCategory.value ?: return

        val newItems = selectedCat.items.map {
            if (it.id == item.id)
                it.copy(isSelected = !it.isSelected)
            else it
        }

        val newSelectedCount = newItems.count { it.isSelected }

        val newCategory = selectedCat.copy(
            items = newItems,
            selectedCount = newSelectedCount,
            isSelected = true
        )

        // --- Reset dependent categories when their parent category changes ---
        val updatedCategories = _categories.value?.map { category ->
            if (category.name == context.getString(R.string.amenity_area) && selectedCat.name == context.getString(R.string.amenity_name)) {
                // reset area category items (deselect all)
                category.copy(
                    items = category.items.map { it.copy(isSelected = false) },
                    selectedCount = 0
                )
            } else if (category.name == context.getString(R.string.flat_number) && selectedCat.name == context.getString(R.string.wing_name)) {
                // reset flat category items
                category.copy(
                    items = category.items.map { it.copy(isSelected = false) },
                    selectedCount = 0
                )
            } else {
                // Every other category passes through unchanged, apart from the selected one,
                // which is replaced by its updated copy.
                if (category.name == newCategory.name) newCategory else category
            }
        }

        // Categories and the selected category are posted and land on a later main-thread pass.
        // filteredItems is set at once by flipping the same item in the visible list, so the
        // search narrowing is kept.
        _categories.postValue(updatedCategories)
        _selectedCategory.postValue(newCategory)
        _filteredItems.value = _filteredItems.value?.map {
            if (it.id == item.id) it.copy(isSelected = !it.isSelected) else it
        }
    }

    /**
     * Applies isSelected only to the items visible under the current search and leaves hidden
     * items as they were. For example, with items A, B and C and a query showing A and C, select
     * all ticks A and C while B keeps its state.
     */
    fun toggleSelectAll(isSelected: Boolean) {
        val selectedCat = _selectedCategory.value ?: return
        val visibleItems = _filteredItems.value ?: emptyList()

        val newItems = selectedCat.items.map { item ->
            if (visibleItems.any { it.id == item.id }) {
                item.copy(isSelected = isSelected)
            } else item
        }

        val newSelectedCount = newItems.count { it.isSelected }
        val newCategory =
            selectedCat.copy(items = newItems, selectedCount = newSelectedCount, isSelected = true)

        // --- Reset dependent categories when their parent category changes ---
        val updatedCategories = _categories.value?.map { category ->
            when {
                // This is the same parent-to-dependent reset that toggleItemSelection applies.
                selectedCat.name == context.getString(R.string.amenity_name) && category.name == context.getString(R.string.amenity_area) ->
                    category.copy(items = category.items.map { it.copy(isSelected = false) }, selectedCount = 0)
                selectedCat.name == context.getString(R.string.wing_name) && category.name == context.getString(R.string.flat_number) ->
                    category.copy(items = category.items.map { it.copy(isSelected = false) }, selectedCount = 0)
                category.name == newCategory.name -> newCategory
                else -> category
            }
        }

        _categories.postValue(updatedCategories!!)
        _selectedCategory.postValue(newCategory)
        // The visible list is rebuilt from the new items, restricted to the ids that were visible
        // before.
        _filteredItems.postValue(newItems.filter { visibleItems.any { v -> v.id == it.id } })
    }


    /**
     * Clears every tick, empties the area and flat item lists, reopens the first category and
     * clears all four dates. It also forgets the cached lists and the last fetched parent ids, so
     * the next opening of area or flat fetches again. Does nothing when categories are null or
     * empty.
     */
    fun resetFilters() {
        _categories.value?.let { categories ->
            if (categories.isEmpty()) return

            val resetCategories = categories.map { category ->
                val resetItems = category.items.map { it.copy(isSelected = false) }

                when (category.name) {
                    context.getString(R.string.amenity_area) ->
                        category.copy(items = emptyList(), selectedCount = 0)
                    context.getString(R.string.flat_number) ->
                        category.copy(items = emptyList(), selectedCount = 0)
                    else ->
                        category.copy(items = resetItems, selectedCount = 0)
                }
            }

            _categories.value = resetCategories
            // Runs after the reset list is stored, so the first category is taken from the cleared
            // list.
            selectCategory(_categories.value?.firstOrNull())

            // Clear booking and slot date ranges
            _bookingStartDate.value = null
            _bookingEndDate.value = null
            _slotStartDate.value = null
            _slotEndDate.value = null

            cachedAreaItems = emptyList()
            cachedFlatItem = emptyList()
            // Emptied area and flat lists must be fetched again on next selection
            lastSelectedAmenityIds = null
            lastSelectedWingIds = null
        }
    }

    /**
     * Clears all filter state when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        resetFilters()
    }

}
