/*
 * Holds the app's shared constants and some process-wide mutable state in one singleton, grouped
 * into nested objects by screen or feature. Most members are string keys, default paging values,
 * or status and format strings that other code reads directly. The host function rewrites a URL's
 * scheme and host from a JVM system property. It runs only once for DiscoverBaseUrl, when the
 * object is first initialised, so that property must be set before AppConstants is first touched.
 * getDocumentTitleList turns a PendingRequest's documents and profile pictures into titled
 * entries, ordered by a string-array resource through sortByGivenOrder. Members declared var are
 * shared by every caller in the process and keep their last assigned value.
 */
package com.velratix.belleviesociety.utils.constants

import android.content.Context
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.home.statistics.DynamicFilter
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.model.home.tickets.details.TicketLog
import com.velratix.belleviesociety.model.home.tickets.filters.FilterCategory
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment
import com.velratix.belleviesociety.model.home.tickets.filters.FilterMenu
import com.velratix.belleviesociety.model.home.tickets.filters.FilterSubCategory
import com.velratix.belleviesociety.model.home.tickets.listing.TicketStatusConfig

object AppConstants {
    /**
     * The server setting, which points the app at another server (such as a stand-in on this
     * machine): with the JVM system property belleviesociety.server set (e.g.
     * "http://127.0.0.1:8089"), its value replaces the scheme and host of [given], keeping the
     * path; unset, [given] stands.
     */
    fun host(given: String): String {
        // An absent property returns given untouched, but a property set to an empty string is
        // still used: the result is then only the path part of given, e.g. "/" for the Discover
        // URL.
        val server = System.getProperty("belleviesociety.server") ?: return given
        val path = given.indexOf('/', given.indexOf("://") + 3)
        return server.trimEnd('/') + if (path < 0) "" else given.substring(path)
    }

    const val Tag = "SocietyAdminLogs"
    const val Something_went_wrong = "Sorry, something went wrong. Please try again in a while"
    const val NO_INTERNET_CONNECTION = "No internet access"
    const val TIMEZONE_INDIA = "Asia/Calcutta"
    const val MobileNoPrefixIndia = "+91 "
    const val PDFExtension = ".pdf"
    const val JPEGExtension = ".jpeg"
    const val BtnTextOkay = "Okay"
    const val CancellationTextData = "CancellationTextData"
    const val CancellationTime = "CancellationTime"

    var areaSlug = ""
    var area = ""
    var email = "Email"
    /**
     * Computed once, when the object is initialised; a later change to the system property has no
     * effect unless setDiscoverBaeUrl is called.
     */
    var DiscoverBaseUrl = host("https://cdn.example/")
    /**
     * Replaces the base URL only with a non-empty value. Null or "" keeps whatever is there now,
     * which is either the host-derived default or an earlier value.
     */
    fun setDiscoverBaeUrl(discoverBaseUrl: String?) {
        if (!discoverBaseUrl.isNullOrEmpty())
            this.DiscoverBaseUrl = discoverBaseUrl
    }

    var home = "Home"
    var paid = "paid"
    var free = "free"

    var sourcePage = "fromPage"
    var orderDetail = "orderDetail"
    var cancelOrder = "cancelOrder"
    var referAndReplace = "referAndReplace"
    var currentFragment = ""

    /**
     * These status strings are var, so assigning one changes the value that every later comparison
     * in the process sees.
     */
    var SCHEDULED = "SCHEDULED"
    var ASSIGNED = "ASSIGNED"
    var RESCHEDULED = "RESCHEDULED"
    var DELIVERED = "DELIVERED"
    var ORDER_PLACED = "ORDER_PLACED"
    var IN_TRANSIT = "IN_TRANSIT"
    var COMPLETED = "COMPLETED"
    var RETURNED = "RETURNED"
    var REPLACED = "REPLACED"
    var PENDING = "PENDING"
    var ACCEPTED = "ACCEPTED"
    var REJECTED = "REJECTED"
    var CANCELLED = "CANCELLED"


    var profilePic = "profilePic"
    /**
     * The result is built in three steps: the resident's and admin's typed documents are mapped to
     * localised titles, then up to three non-blank profile pictures are appended, and finally
     * everything is sorted by R.array.documents_order. The with(context) block lets getString and
     * resources resolve against the caller's context, so the titles follow its locale.
     */
    fun getDocumentTitleList(context: Context, pendingRequest: PendingRequest): List<PendingRequest.Documents> = with(context) {
        // The keys are the same lowercase strings as DocumentsType, so any type arriving from the
        // server must match one of them after trimming and lowercasing.
        val documentTitleMap = mapOf(
            "aadhar" to getString(R.string.doc_aadhaar_card),
            "pan" to getString(R.string.doc_pan_card),
            "voter id" to getString(R.string.doc_voter_id),
            "noc" to getString(R.string.doc_tenant_noc),
            "agreement" to getString(R.string.doc_tenant_agreement),
            "optionaldocuments" to getString(R.string.doc_other_documents),
        )
        // The admin map covers only noc and agreement and uses separate string resources. An admin
        // document of any other type, such as "pan", becomes "Unknown".
        val adminDocumentTitleMap = mapOf(
            "noc" to getString(R.string.doc_admin_noc),
            "agreement" to getString(R.string.doc_admin_agreement)
        )

        // Indices 0, 9 and 10 are read below, so the array resource must hold at least eleven
        // entries.
        val orderedTitles = resources.getStringArray(R.array.documents_order).toList()

        val combinedList = mutableListOf<PendingRequest.Documents>()

        // Process normal documents
        pendingRequest.otherDocuments?.forEach { doc ->
            val normalizedType = doc?.type?.trim()?.lowercase()
            // A null doc, a null type or an unmatched type all map to "Unknown". For example, "
            // PAN " normalises to "pan", but "Pan Card" gets "Unknown". A null doc still adds an
            // entry, and its images are null.
            val mappedTitle = documentTitleMap[normalizedType] ?: "Unknown"
            // Documents takes the title as its type, and that type is the key sortByGivenOrder
            // later sorts on.
            combinedList += PendingRequest.Documents(mappedTitle, doc?.images)
        }

        // Process admin documents — same logic, just different map
        pendingRequest.adminOtherDocuments?.forEach { doc ->
            val normalizedType = doc?.type?.trim()?.lowercase()
            val mappedTitle = adminDocumentTitleMap[normalizedType] ?: "Unknown"
            combinedList += PendingRequest.Documents(mappedTitle, doc?.images)
        }

        // Add the profile pictures, titled from the ordered title list

        pendingRequest.profilePic?.takeIf { it.trim().isNotEmpty() }?.let {
            // Blank or whitespace-only strings are skipped. Inserting at position 0 only decides
            // where this entry sits among ties, because the sort below places it by title.
            combinedList.add(0, PendingRequest.Documents(orderedTitles[0], arrayListOf(it)))
        }

        pendingRequest.digitalProfilePic?.takeIf { it.trim().isNotEmpty() }?.let {
            // The digital picture takes the title at index 10 and the new digital picture the
            // title at index 9. So after sorting, the new one comes before the old one whenever
            // those titles differ.
            combinedList.add(PendingRequest.Documents(orderedTitles[10], arrayListOf(it)))
        }

        pendingRequest.newDigitalProfilePic?.takeIf { it.trim().isNotEmpty() }?.let {
            combinedList.add(PendingRequest.Documents(orderedTitles[9], arrayListOf(it)))
        }

        // Sort by the order of R.array.documents_order
        val sorted = combinedList.sortByGivenOrder(orderedTitles)

        // Entries whose title is not in the order array, including every "Unknown" unless that
        // string is itself in the array, come last in the order they were added.
        return sorted
    }

    /**
     * Each title is ranked by its index in orderList, and titles not in orderList rank
     * Int.MAX_VALUE. For example, with order ["A","B"], entries typed [B, X, A] become [A, B, X].
     * If a title appears twice in orderList, associate keeps the later index. sortedBy is stable
     * and returns a new list, so equal ranks keep their input order and the receiver is unchanged.
     */
    fun List<PendingRequest.Documents>.sortByGivenOrder(orderList: List<String>): List<PendingRequest.Documents> {
        val orderMap = orderList.withIndex().associate { it.value to it.index }
        return this.sortedBy { orderMap[it.type] ?: Int.MAX_VALUE }
    }



    // No-op: log output is disabled
    fun loge(tag: String, str: String) {
    }

    // No-op: log output is disabled
    fun logi(tag: String, str: String) {
    }

    /**
     * The four FILTER_*_TYPE values are distinct ints, so code that branches on a filter kind can
     * tell the four apart.
     */
    const val IS_GALLERY_REQUIRED = "IS_GALLERY_REQUIRED"
    const val FILTER_CITY_TYPE = 1
    const val FILTER_PROPERTY_TYPE = 2
    const val FILTER_BHK_TYPE = 3
    const val FILTER_POSSESSION_STATUS_TYPE = 4


    /**
     * Paging defaults and fixed invoice and receipt URL prefixes. These URLs are const and not
     * passed through host, so the server property does not redirect them.
     */
    object BillsDefault {
        const val currentPage: Int = 0
        const val numberOfRecords: Int = 10
        const val paidBills: Int = 2
        const val currentBills: Int = 1
        const val pastInvoices: Int = 3

        /**
         * The URL ends with a slash, so an identifier appended directly forms the full path.
         */
        const val pdfBaseUrl: String = "https://portal.example/mapi/societyadmin/bills/invoice/generate/"
        const val receiptViewReceiptPdfBaseUrl: String =
            "https://portal.example/mapi/societyadmin/bills/receipt/viewReceipt/"

    }

    /**
     * Pattern strings in the java.text.SimpleDateFormat letter syntax: "MMM" gives a short month
     * name, "hh" a 12-hour clock and "aa" the AM/PM marker. The member names spell out their
     * patterns, with separators written as underscores.
     */
    object DateFormat {
        const val dd__MM__yyyy___hh_mm_aa = "dd-MM-yyyy hh:mm aa"
        const val dd_MMM_yyyy___hh_mm_aa = "dd MMM yyyy hh:mm aa"
        const val dd_MMM_yyyy = "dd MMM yyyy"
        const val dd_MMM_yyyy_hh_mm_aa = "dd MMM yyyy, hh:mm aa"
        const val dd_MMM_yyyy__hh_mm_aa = "dd MMM yyyy | hh:mm aa"
    }


    /**
     * Path strings with a leading slash. Each value is compared as written, so the case must match
     * the incoming link exactly.
     */
    object Deeplinks {
        const val Dashboard = "/dashboard"
        const val Tickets = "/ticket"
        const val AmenityBooking = "/amenityBookings"
        const val Pending_Approvals = "/settings"
        const val DeletedResidents = "/deletedResidents"
        const val RejectedResidents = "/rejectedResidents"
        const val CurrentResidents = "/currentResidents"
        const val Terms = "/terms"
        const val DeleteAccount = "/deleteAccount"
        const val Logout = "/logOut"
        const val PendingApprovals = "/pendingApprovals"
        const val App_Installs = "/addSecurity"
    }

    object DiscoverDefault {
        const val numberOfRecords: Int = 10
        const val currentPage: Int = 0
    }

    /**
     * Three distinct ints so a single field can carry a dialog's outcome.
     */
    object dialogStatus {
        const val success: Int = 1
        const val failed: Int = 2
        const val retry: Int = 3
    }

    /**
     * The same slugs used as keys in getDocumentTitleList; changing one here does not update that
     * map.
     */
    object DocumentsType {
        const val AADHAR: String = "aadhar"
        const val PAN: String = "pan"
        const val VOTER_ID: String = "voter id"
        const val NOC: String = "noc"
        const val AGREEMENT: String = "agreement"
        const val OPTIONAL_DOCUMENTS: String = "optionaldocuments"

    }

    object EventsDefault {
        const val numberOfRecords: Int = 10
        const val currentPage: Int = 0
        /**
         * The match is exact and case-sensitive: "Sports" or " sports" falls through to the
         * default colour. The result is a hex colour string, not a parsed colour int.
         */
        fun getCategoryTagColour(categorySlug: String): String {

            return when (categorySlug) {
                "sports" -> CategoryTagColour.sports
                "food" -> CategoryTagColour.food
                "kids" -> CategoryTagColour.kids
                "cultural" -> CategoryTagColour.cultural
                else -> CategoryTagColour.default
            }
        }


        object CategoryTagColour {
            const val sports: String = "#ffeddd"
            const val food: String = "#fff2fd"
            const val kids: String = "#c3f4f8"
            const val cultural: String = "#b2e2cf"
            const val default: String = "#80017077"
        }
    }

    /**
     * PARENT and CHILD are distinct ints, so rows of the expandable list can be told apart by this
     * value.
     */
    object ExpandableRecyclerviewData {
        const val CHILD = 1
        const val PARENT = 0
    }

    object Headers {
        /**
         * Differs from SOCIETY_ID only in letter case, so a receiver that compares keys
         * case-sensitively treats the two as different headers.
         */
        const val SOCIETY_ID_SMALLCASE: String = "societyid"
        const val SOCIETY_ID: String = "societyId"
        const val PROPERTY_ID: String = "propertyId"
        const val SOCIETY_NAME: String = "societyName"
        const val WING_ID: String = "wingId"
        const val IS_ADMIN: String = "isAdmin"
        const val CHANGE_SOCIETY_ID: String = "changeSocietyId"
        const val USER_TYPE: String = "userType"
        const val DEVICE_TOKEN: String = "device-token"
        const val IS_FEDERATION: String = "isFederation"
        const val FEDERATION_ID: String = "federationid"
        const val SOCIETY_TYPE: String = "type"
    }

    /**
     * Fixed ints subtracted for layout sizing. Their unit is set by the code that uses them.
     */
    object HomeFragmentDefault {
        const val eventsWidthDeduction: Int = 55
        const val noticeWidthDeduction: Int = 65
        const val featuredProjectWidthDeduction: Int = 100
    }

    object HomeSections {
        const val tickets: String = "tickets"
        const val amenities: String = "amenities"
        const val residents: String = "residents"
        const val appInstalls: String = "appInstalls"
    }


    /**
     * Key names for paging parameters, unlike the *Default objects, which hold the paging values
     * themselves.
     */
    object Resident {
        const val numberOfRecords: String = "numberOfRecords"
        const val currentPage: String = "currentPage"
    }

    object ResidentDefaultData {
        const val resident: String = "RESIDENT"
        const val member: String = "Member"
        const val tenant: String = "Tenant"
        const val adminMember: String = "adminMember"
        const val adminTenant: String = "adminTenant"
        const val userType: String = "userType"
        const val customerId: String = "customerId"
        const val familyId: String = "familyId"
        const val isAdmin: String = "isAdmin"
        const val status: String = "status"
        const val reasonForRejection: String = "reasonForRejection"
        const val leavePorperty: String = "leave_property"
        const val propertyId: String = "propertyId"
        const val digitalId: String = "DIGITALID"
        const val society: String = "society"
        const val federation: String = "federation"
    }


    /**
     * Mixes const keys with plain vars. The global* fields, the flags and ticketPosForListing
     * carry ticket state between screens and stay set until reassigned. Some key strings, such as
     * ticketObject or filter, are var, so reassigning one changes the key for every later reader.
     */
    object Tickets {
        const val departmentId: String = "departmentId"
        const val department: String = "department"
        const val categoryId: String = "categoryId"
        const val category: String = "category"
        const val subCategoryId: String = "subCategoryId"
        const val subCategory: String = "subCategory"
        const val customerId: String = "customerId"
        const val familyId: String = "familyId"
        const val residentType: String = "residentType"
        const val comment: String = "comment"
        const val newStatus: String = "newStatus"
        const val NOTES: String = "notes"
        const val currentPage: String = "currentPage"
        const val numberOfRecords: String = "numberOfRecords"
        const val onHoldDate: String = "onHoldDate"
        const val lastName: String = "lastName"
        const val firstName: String = "firstName"
        const val adminId: String = "adminId"
        const val reasonForAccess: String = "reasonForAccess"
        const val areaId: String = "areaId"
        const val ticket_details: String = "ticket-details/"
        const val TICKET_COMMENT: String = "TICKET_COMMENT"
        const val detailType: String = "detailType"
        const val TICKET_LIST_ITEM: String = "TICKET_LIST_ITEM"
        const val _id: String = "_id"
        const val flat: String = "flat"
        const val wing: String = "wing"
        const val id: String = "id"
        const val propertyId: String = "propertyId"
        const val area: String = "area"
        const val DEPARTMENT_DATA: String = "DEPARTMENT_DATA"
        const val CATEGORY_DATA: String = "CATEGORY_DATA"
        const val SUBCATEGORY_DATA: String = "SUBCATEGORY_DATA"
        const val AREA_DATA: String = "AREA_DATA"
        const val TICKET_PROPERTY_ID: String = "TICKET_PROPERTY_ID"
        const val flatNum: String = "flatNum"
        const val wingName: String = "wingName"
        const val rFname: String = "rFname"
        const val rLname: String = "rLname"
        const val societyName: String = "societyName"
        const val sortBy: String = "sortBy"
        const val statusSlug: String = "statusSlug"
        const val screen = "screen"
        const val moduleName = "moduleName"
        const val TICKET_UPDATE = "TICKET_UPDATE"
        const val isTicketsActionable = "isTicketsActionable"
        /**
         * Stays true until some code sets it back, so a reset requested once is seen by every
         * later reader until cleared.
         */
        var TICKET_FILTER_RESET = false
        /**
         * Starts as an empty list, so code reading it before it is assigned gets no status configs
         * rather than null.
         */
        var ticketStatusConfigArr = emptyList<TicketStatusConfig>()
        var isTicketDetailPageToRefresh = false
        /**
         * The three global filter fields are nullable and start as null, which means no
         * department, category or subcategory has been chosen yet.
         */
        var globalFilterDepartmentForTicket: FilterDepartment? = null
        var globalFilterCategoryForTicket: FilterCategory? = null
        var globalFilterSubCategoryForTicket: FilterSubCategory? = null
        var globalTicketStatus: String? = null
        var globalTicketStatusSlug: String? = null
        var globalTicketLog: TicketLog? = null
        var ticketObject = "ticketObject"
        var isTicketsPageFilterApplied = false
        var filter = "filter"
        var status = "status"
        var ticketRestriction = "ticketRestriction"
        var ticketID = "ticketID"
        var ticketStatus = "ticketStatus"
        /**
         * Null until a list position is stored, so readers must handle the null case.
         */
        var ticketPosForListing: Int? = null
        var ticketListPos = "ticketListPos"
        const val refreshTicketDetail = "refreshTicketDetail"
        const val otherDetails = "otherDetails"
        const val rcaTag = "rcaTag"
        const val commentText = "comment"
        const val ticketComment = "ticketComment"
        const val ticketAssignedTo = "ticketAssignedTo"
        /**
         * Both fields start null; null and false are different states for ticketTransferred.
         */
        var globalTicketAssignedTo: String? = null
        var ticketTransferred: Boolean? = null
        const val isTransferredTicket = "isTransferredTicket"
        const val transferredTicketDepartmentID = "transferredTicketDepartmentID"
        const val transferredTicketDepartment = "transferredTicketDepartment"
        const val transferredTicketCategoryID = "transferredTicketCategoryID"
        const val transferredTicketCategory = "transferredTicketCategory"
        const val transferredTicketSubCategoryID = "transferredTicketSubCategoryID"
        const val transferredTicketSubCategory = "transferredTicketSubCategory"
        const val TICKET_TRANSFER = "TICKET_TRANSFER"
        const val transferSelectedObj = "transferSelectedObj"
        const val ticketsDetailsObj = "ticketsDetailsObj"
        const val ticketDetailsResponseObject = "ticketDetailsResponseObject"
        const val ticketId = "ticketId"
        const val ticketStatusSlug = "ticketStatusSlug"

    }

    /**
     * Visible menu labels. Code that matches a tapped option against these strings depends on the
     * exact text.
     */
    object MenuOptions {
        const val AddInternalNote = "Add Internal Note"
        const val AddComment = "Add Comment"
        const val TransferTicket = "Transfer Ticket"
    }

    object PendingApprovalFilterData {
        const val date = "Date"
        const val wingName = "Wing Name"
        const val flatNumber = "Flat Number"
        const val mobileNumber = "Mobile Number"
        const val email = "Email"
        const val userType = "User Type"
        const val residentId = "Resident ID"
        const val firstName = "First Name"
        const val lastName = "Last Name"
        const val selectAllText = "Select All"

    }

    /**
     * Keys for filter requests and arguments. searchID maps to "id" and rcaSlug to "rcaTag", the
     * same strings as Tickets.id and Tickets.rcaTag.
     */
    object TicketFilterData {
        const val tickets = "tickets"
        const val appInstalls = "appInstalls"
        const val departmentId = "departmentId"
        const val categoryId = "categoryId"
        const val subCategoryId = "subCategoryId"
        const val areaId = "areaId"
        const val status = "status"
        const val resolutionBy = "resolutionBy"
        const val dynamicFilterData = "filterData"
        const val dynamicFilter = "dynamicFilter"
        const val searchID = "id"
        const val rcaSlug = "rcaTag"
        const val wingId = "wingId"
        const val propertyId = "propertyId"
        const val date = "date"
        const val startDate = "startDate"
        const val endDate = "endDate"
        const val isFromHome = "isFromHome"
        const val ticketRating = "ticketRating"
        const val ticketFilterJSON: String = "ticketFilterJSON"
        const val filter: String = "filter"
        const val filterSlug: String = "filterSlug"
        const val statusSlug: String = "statusSlug"
        const val ticketRatingFilterData = "ticketRatingFilter"
        const val ticketsFilterData = "ticketsFilter"
        /**
         * A single shared ArrayList. Items added to it stay for the life of the process unless a
         * caller clears or replaces it.
         */
        var ticketFilterData = arrayListOf<DynamicFilter>()
        /**
         * The value "isFilteredCleared" differs from the member name, so use the member rather
         * than retyping the string.
         */
        var isFilterCleared = "isFilteredCleared"
        var isFilterDataChanged = "isFilterDataChanged"
        const val DEPARTMENT_FILTER_SEARCH = "DEPARTMENT_FILTER_SEARCH"
        const val CATEGORY_FILTER_SEARCH = "CATEGORY_FILTER_SEARCH"
        const val SUB_CATEGORY_FILTER_SEARCH = "SUB_CATEGORY_FILTER_SEARCH"
        const val FLAT_FILTER_SEARCH = "FLAT_FILTER_SEARCH"
        const val WING_FILTER_SEARCH = "WING_FILTER_SEARCH"
        const val searchFilter = "searchFilter"
        const val categorySelected = "categorySelected"
    }

    object NoticeConstants {
        const val numberOfRecords: Int = 10
        const val currentPage: Int = 0
    }

    object TicketHomeDefault {
        const val tickets: String = "tickets"
        const val appInstalls: String = "appInstalls"
        const val sections: String = "sections"
        const val filterSlug: String = "filterSlug"
        const val ticketRating: String = "ticketRating"
    }

    /**
     * Besides paging defaults, holds argument keys whose values equal their names, such as
     * "SOCIETY_NAME".
     */
    object TicketsConstants {
        const val currentPage: Int = 0
        const val numberOfRecords: Int = 10

        const val SOCIETY_NAME: String = "SOCIETY_NAME"
        const val SOCIETY_ID: String = "SOCIETY_ID"
        const val FLAT_ID: String = "FLAT_ID"
        const val CATEGORY_OBJ: String = "CATEGORY_OBJ"
        const val SUBCATEGORY_OBJ: String = "SUBCATEGORY_OBJ"
        const val AREA_OBJ: String = "AREA_OBJ"
        const val IS_TICKET_COMMENT_ADDED: String = "IS_TICKET_COMMENT_ADDED"

        const val WING_LIST_POS: String = "WING_LIST_POS"
        const val WING_ID: String = "WING_ID"
        const val IS_PAGE_REFRESH: String = "IS_PAGE_REFRESH"
        const val IS_HOME_TICKET_PAGE_REFRESH: String = "IS_HOME_TICKET_PAGE_REFRESH"
        const val IS_WING_LIST_EMPTY: String = "IS_WING_LIST_EMPTY"

        const val CREATE_TICKET_SELECTED_WING: String = "CREATE_TICKET_SELECTED_WING"
        const val CREATE_TICKET_SELECTED_FLAT: String = "CREATE_TICKET_SELECTED_FLAT"

    }


    object TicketsDefault {
        const val numberOfRecords: Int = 10
        const val currentPage: Int = 0
    }

    /**
     * Display-cased status names, unlike the uppercase status strings declared near the top of the
     * object.
     */
    object TICKETSTATUS {
        const val OPEN = "Open"
        const val RESOLVED = "Resolved"
    }


    /**
     * myVisitor and upcomingVisitor are distinct ints that tell the two visitor lists apart.
     */
    object VisitorDefault {
        const val numberOfRecords: Int = 10
        const val currentPage: Int = 0
        const val myVisitor: Int = 1
        const val upcomingVisitor: Int = 2
    }

    object MyAmenitiesDefault {
        const val numberOfRecords: Int = 10
        const val currentPage: Int = 0
    }

    object MarketplaceWalletDefault {
        const val numberOfRecords: Int = 10
        const val currentPage: Int = 0
    }

    object MarketplaceBookingDefault {
        const val numberOfRecords: Int = 10
        const val currentPage: Int = 0
    }

    object MarketplaceIntrestedDefault {
        const val numberOfRecords: Int = 10
        const val currentPage: Int = 0
    }

    /**
     * Process-wide location fields, all null until set; callers must null-check them before use.
     */
    object MarketplaceLocation {
        var cityName: String? = null
        var cityId: Int? = null
        var locationDetail: String? = null
        var vendorAreaData: String? = null
    }

    /**
     * Key names for payment arguments; requestFromStr is the key whose values come from
     * RequestFromParameters.
     */
    object PaymentParameters {
        const val paymentURLStr: String = "paymentURL"
        const val encRequestStr: String = "encRequest"
        const val requestFromStr: String = "requestFrom"
        const val marketplaceBookingId: String = "bookingId"
    }

    object RequestFromParameters {
        const val MarketplaceCart: String = "marketplaceCart"
        const val Events: String = "events"
        const val Bills: String = "bills"
        const val Membership: String = "membership"
        const val Amenities: String = "amenities"
    }

    object LoginData {
        const val OTP_DATA: String = "OTP_DATA"
        const val OTP_OID: String = "OTP_OID"
        const val OTP_EMAIL: String = "OTP_EMAIL"
    }

    object PWA {
        const val source: String = "source"

    }

    /**
     * Half a second, as a Long so it can go straight to delay-style APIs that take milliseconds.
     */
    const val apiCallDelayMillis = 500L
    const val requestCodeMarket = 1003
    const val startBold = 29

    const val SOCIETY_NAME = "SOCIETY_NAME"
    const val SOCIETY_LIST = "SOCIETY_LIST"
    const val SOCIETY_ID = "societyId"
    /**
     * The value is the standard HTTP Authorization header name, although the member name describes
     * a token.
     */
    const val PREPOSSESSION_AUTH_TOKEN = "Authorization"
    const val IS_FROM_PREPOSSESSION = "IS_FROM_PREPOSSESSION"
    const val SOCIETY_DATA_OBJ = "SOCIETY_DATA_OBJ"
    const val SOCIETIES_LIST = "SOCIETIES_LIST"
    const val FlatIdFromNotification = "flatIdFromNotification"
    const val redirectTo = "redirectTo"
    const val IS_FROM_NOTICE = "IS_FROM_NOTICE"
    const val IS_FROM_IMAGEVIEWER = "IS_FROM_IMAGEVIEWER"
    const val AnalyticsModel = "model"

    /**
     * Declared var, so the extension it holds can be reassigned at run time, and every later
     * reader sees the new value.
     */
    var file_extension_m3u8 = ".m3u8"

}
