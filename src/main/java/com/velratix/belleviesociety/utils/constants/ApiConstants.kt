/*
 * Collects relative endpoint paths for the backend, grouped into nested objects by feature area,
 * along with small integer codes for member kinds and list row layouts. Every path is a const val,
 * so each use is inlined at compile time. No path carries a host or a leading slash, so whatever
 * base a request is built against must supply those. The same string can appear in several groups,
 * so the group an entry is read from, not its value, tells which service it belongs to. The only
 * mutable state is the two vars in manageMember, which live in a process-wide singleton.
 */
package com.velratix.belleviesociety.utils.constants

/**
 * Holds only nested objects and declares nothing of its own, so every reference goes through a
 * group, as in ApiConstants.login.signIn.
 */
object ApiConstants {
    /**
     * Mixes bare names such as getList with multi-segment paths such as user/getHome, so the bare
     * ones resolve directly under whatever base the caller pairs with this group.
     */
    object coreService {
        const val getList = "getList"
        const val getPendingList = "getPendingList"
        const val getRcaTags = "getRcaTags"
        const val getHome = "user/getHome"
        const val getTermsAndCondition = "terms"
        const val getPrivacyPolicy = "terms/PrivacyPolicy"
        const val getWalletInfo = "staticData/terms/Wallet"
        const val getAboutUs = "staticData/aboutUs"
        const val addComment = "addComment"
        const val addTicketNotes = "addNotes"
        const val ticketDetails = "detail"
        const val getHomeData = "getData"
        const val approveReject = "approveReject"
        const val transferTicket = "transferTicket"
        const val updateStatus = "updateStatus"
        const val departmentData = "departmentsData"
        const val updateApprovalRequest = "updateApprovalRequest"
        const val updateAppTracker = "updateAppTracker"
        const val getDigitalId = "digitalId"
        const val ticketListing = "list"
        const val ticketsFilterFlatsList = "flatList"
        const val getSocieties = "getSocieties"
        const val societiesUnderFederation = "societiesUnderFederation"
        const val changeSociety = "changeSociety"
        const val referNEarn = "referNEarn"
        const val residentFilter = "residentFilter"
        const val getMyReferrals = "referNEarn/getMyReferrals"
        const val rentProperty = "sellNRent/rentProperty"
        const val sellProperty = "sellNRent/sellProperty"
        const val updateVisitorStatus = "visitor/updateActivity"
        const val checkForceUpdateAPi = "checkAppVersion"
        const val getupdateProfileAPI = "user/updateProfile"
        const val getProfileeApi = "user/getProfile"
        const val getShortcutApi = "user/getShortcuts"
        const val profileMenu = "profileMenu"
        const val addMemberApi = "user/addMember"
        const val updateMemberApi = "user/updateMember"
        const val deleteMemberApi = "user/deleteMember"
        const val updateMemberStatusApi = "user/updateMemberStatus"
        const val getMembersApi = "user/getMembers"
        const val transferAdmin = "user/transferAdmin"
        const val getViewMembersApi = "user/view/members"
        const val getViewTenantsApi = "user/view/tenants"
        const val getLeaveProperty = "user/exitProperty"
        const val getAllCriticalContacts = "user/getKeyContacts"
        const val getSocietyHomeApi = "user/getSocietyHome"
        const val updateRenewalRequest = "user/updateRenewalRequest"
        const val updateOtherDocs = "user/updateOtherDocs"
        const val requestDemo = "requestDemo"
        const val requestMobileEmailAccess = "requestAccess"
    }

    /**
     * The OTP entries are bare names, while the sign-in, sign-up and password entries carry a
     * leading segment.
     */
    object login {
        const val signIn = "auth/signIn"
        const val signUp = "auth/signUp"
        const val createotp = "createOTP"
        const val resendotp = "resendOTP"
        const val verifyotp = "verifyOTP"
        const val resetpass = "password/reset"
        const val forgotpass = "password/forgot"
        const val logout = "logout"
        const val saveDeviceToken = "addDeviceToken"
        const val getPwaUrl = "pwa"
    }

    object NoticeService {
        const val getNotices = "getNotices"
        /**
         * Ends with a slash, so a value appended directly becomes the next path segment; for
         * example, readNotice/ plus 42 gives readNotice/42.
         */
        const val readNotice = "readNotice/"
        const val getNoticeDetail = ""
        const val readNoticeIds = "customer/getReadNoticeIds"
        /**
         * Has the same value as discovery.getDiscoverAutoSuggest and eventService.eventSearch, so
         * only the base each is sent against separates them.
         */
        const val noticeAutoSuggest = "auto-suggest"
    }

    object resident {
        const val ownersDetail = "ownersDetail"
    }

    object discovery {
        /**
         * getdiscoverlist and getFeaturedlist are both srp, so the path alone does not tell these
         * two lists apart.
         */
        const val getdiscoverlist = "srp"
        const val getprojectData = "projects"
        /**
         * Ends with a slash, so an appended value forms its own segment after projectDetails.
         */
        const val getprojectDetails = "projectDetails/"
        const val getFeaturedlist = "srp"
        const val getDiscoverAutoSuggest = "auto-suggest"
    }


    /**
     * Capture and success sit under invoice/, while the listings sit under bills/, so this group
     * spans two path roots.
     */
    object bills {
        const val getBills = "bills/getBills"
        const val billsCapture = "invoice/capture"
        const val getPastInvoices = "bills/getPastInvoices"
        const val billsSuccess = "invoice/successMessage"
    }

    /**
     * updateProfilePic is the bare path updateProfile, which differs from
     * coreService.getupdateProfileAPI, the path user/updateProfile.
     */
    object questionaiore {
        const val questionsapi = "getQuestionnaires"
        const val getProperty = "getAllProperties"
        const val propertyapi = "addProperty"
        const val config = "config"
        const val uploadDocuments = "uploadDocuments"
        const val getIdDocument = "getIdDocuments"
        const val getOtherDocuments = "getOtherDocuments"
        const val getuploadurls = "getUploadUrls"
        const val updateanswers = "updateAnswer"
        const val updateProfilePic = "updateProfile"
        const val updateDeviceToken = "device/updateDeviceToken"
    }

    object vms {
        const val myVisitor = "visitor/myVisitors"
        /**
         * Ends with a slash so a value can be appended as its own segment, while cancel and update
         * are fixed paths under gatePass.
         */
        const val createGatePass = "gatePass/"
        const val getMyHelper = "helpers/myHelpers"
        const val deleteHelper = "helpers/flats"
        const val cancelGatePass = "gatePass/cancel"
        const val updateGatepass = "gatePass/update"
    }

    object marketPlace {
        const val marketplaceVendorInfo = "vendor/vendorInfo"
        const val marketplaceOrderDetailsData = "booking/details"
        const val marketplaceWalletTransaction = "wallet/getTransaction"
        const val getMarketPlaceRating = "rating/getRatings"
        const val marketPlaceCategoryList = "vendor/getCategories"
        const val marketPlaceList = "home"
        const val vendorDetail = "vendor/vendorDetails"
        const val marketPlaceSlots = "vendor/slots"
        /**
         * The bare value cancel is also used by AmenitiesService.cancelAmenities and
         * eventService.cancelEvent, and cancelReasons and getMarketplaceCancelRateCard extend it
         * as cancel/reasons and cancel/rateCard.
         */
        const val cancelMarketplaceBooking = "cancel"
        const val deleteAcc = "deleteAcc"
        const val bookingCaptureOrder = "booking/captureOrder"
        const val wallet = "wallet"
        const val getMarketPlacePaymentSummary = "booking/receipt"
        const val getMarketplaceBookings = "booking/getBookings"
        const val viewCart = "cart"
        const val address = "address"
        const val addAddressToCart = "address/addToCart"
        const val autoSuggest = "vendor/auto-suggest"
        const val getSubCategories = "vendor/getSubCategories"
        const val marketplaceBookingSuccess = "booking/bookingSuccess"
        const val getMarketplaceIntrestedIn = "lead/getLeads"
        const val area_vendor = "area/vendor"
        const val area_city = "area/city"
        const val iAmInterested = "lead"
        const val saveFreshDeskId = "user/saveFreshDeskId"
        const val submitReferral = "referAndEarn/saveReferral"
        const val getSocietyList = "referAndEarn/getSocieties"
        const val getRequests = "loan/getRequests"
        const val submitRequest = "loan/submitRequest"
        const val getOrderDetailsFeedback = "rating/rateCardRating"
        const val vendorReviews = "rating/vendorRatings"
        const val orderRating = "rating/orderRating"
        const val getMarketplaceReturnReplaceRatecard = "returnReplace/rateCard"
        const val pendingOrderRatings = "rating/pendingOrderRatings"
        const val hideOrderRating = "rating/hideOrderRating"
        const val cancelReasons = "cancel/reasons"
        const val reschedule = "reschedule"
        const val getMarketplaceCancelRateCard = "cancel/rateCard"
        const val rateCardPics = "vendor/vendorPics"
        const val loanRequest = "loan/saveRequest"
        const val getRentRequests = "rental/getRequests"
        const val submitPutOnRent = "rental/saveRequest"
        const val getReferralRequest = "referAndEarn/getRequests"
        const val loanExistingBankRequest = "loan/banks"
        const val vendorSrp = "vendor/srp"
        const val applyCoupons = "coupon/applyCoupon"
        const val getCoupons = "coupon/getCoupons"
        const val removeCoupon = "coupon/removeCoupon"
    }

    object amenity {
        const val amenityListAPI = "bookingList"
        const val amenityFilters = "amenityFilters"
        const val amenityArea = "amenityAreas"
    }

    object tickets {
        const val createTicket = "create"
        const val ticketlist = "getTickets"
        const val ticketdetail = "getTicketDetails"
        const val ticketFeedback = "ticketFeedback"
        const val ticketComment = "ticketComment"
        /**
         * Same string as resident.ownersDetail, but the two are separate constants, so editing one
         * leaves the other unchanged.
         */
        const val ownersDetail = "ownersDetail"
        const val wingsAndFlatsInSociety = "wingsAndFlatsInSociety"
        const val updateTicketStatus = "updateTicketStatus"
        const val getTicketConfig = "getTicketConfig"
        const val raiseTicket = "raiseTicket"
    }

    object AmenitiesService {
        const val getAmenities = "amenities"
        const val getAmenitiesInfo = "amenities/detail"
        const val getAmenitiesSlot = "getSlots"
        const val cancelAmenities = "cancel"
        const val getAmenitiesBookings = "getAmenitiesBookings"
        /**
         * makeAbandon and bookingSuccess have the same values as eventService.eventMakeAbandon and
         * eventBookingSuccess.
         */
        const val makeAbandon = "cancel/makeAbandon"
        const val bookAmenitySlot = "book/bookAmenity"
        const val bookingSuccess = "book/bookingSuccess"
        const val getMembership = "membership/plans"
        const val bookMembership = "book/bookMembership"
        const val getFamilyMembers = "getFamilyMembers"
        const val getMyMembershipBookings = "membership/myBookings"
    }

    object eventService {
        /**
         * Ends with a slash, so an appended value becomes the segment after eventDetail.
         */
        const val getEventDetail = "eventDetail/"
        const val getEvents = "getEvents"
        const val bookEvent = "book/bookEvent"
        const val cancelEvent = "cancel"
        const val myEvents = "getEvents/myEvents"
        const val eventMakeAbandon = "cancel/makeAbandon"
        const val eventBookingSuccess = "book/bookingSuccess"
        const val eventSearch = "auto-suggest"
    }

    /**
     * Integer codes for the two member kinds: MEMBERS is 1 and TENANTS is 2.
     * manageMember.memberType holds one of these codes.
     */
    object userType{
        const val MEMBERS = 1
        const val TENANTS = 2
    }

    /**
     * Unlike the other groups, it holds run-time state next to fixed layout codes, and that state
     * is shared by everything that reads it.
     */
    object manageMember{
         /**
          * A plain var on a singleton, so a value set here stays visible to every reader until it
          * is set again or the process ends. It starts as false.
          */
         var isPendingClicked = false
         /**
          * Not const, so it can be reassigned at run time. It starts as 1, the MEMBERS code, and
          * setting it to 2 selects TENANTS.
          */
         var memberType = ApiConstants.userType.MEMBERS
        /**
         * Holds three distinct codes, 1, 2 and 3, for approved, pending and rejected rows, so each
         * can serve as a separate view-type key.
         */
        object viewType {
            const val LAYOUT_APPROVED = 1
            const val LAYOUT_PENDING = 2
            const val LAYOUT_REJECTED = 3
        }
    }
    /**
     * Holds five distinct codes for search result rows. Area is 0 and the other four run from 1 to
     * 4, so the values cover 0 through 4 with no repeats.
     */
    object viewTypeSearch{
        const val LAYOUT_DEPARTMENT = 1
        const val LAYOUT_CATEGORY = 2
        const val LAYOUT_SUBCATEGORY = 3
        const val LAYOUT_CITY = 4
        const val LAYOUT_AREA = 0
    }
}
