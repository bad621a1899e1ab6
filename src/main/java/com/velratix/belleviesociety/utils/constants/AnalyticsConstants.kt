/*
 * Holds fixed string labels used as analytics values, grouped into three nested objects: Events
 * names feature-level events, Source names the screen or tab an action came from, and Init names
 * specific actions inside those features. Because the groups are Kotlin objects holding const
 * vals, callers read them as AnalyticsConstants.Events.signIn and so on without creating an
 * instance, and the values are inlined at compile time. Constructing the class only stores the
 * given context in a field. Several labels repeat within or across groups, so a string alone
 * doesn't always show which constant produced it.
 */
package com.velratix.belleviesociety.utils.constants

import android.content.Context

class AnalyticsConstants(applicationContext: Context) {

    /**
     * Nullable var, so it can be replaced or set to null after construction; none of the nested
     * objects read it.
     */
    var contextt: Context? = applicationContext

    /**
     * Spaces and casing are part of each value, so changing "Log Out" to "LogOut" would produce a
     * different label.
     */
    object Events{
        const val signIn = "Signin"
        const val onboarding = "Onboarding"
        const val logOut = "Log Out"
        const val discover = "Discover"
        const val request_demo = "Request Demo"
        const val profile = "Profile"
        const val deleteAccount = "Delete Account"

        const val manageMembers = "Manage Members"
        const val visitors = "Visitors"
        const val gatepass = "Gatepass"
        const val digital_Id = "DigitalID"


        const val events = "Events"
        const val amenities = "Amenities"
        const val notices = "Notices"
        const val tickets = "Tickets"

        const val marketplace = "Marketplace"
        const val bookingInitiated = "Booking Initiated"
        const val bookingCapture = "Booking Capture"
        const val bookingSuccess = "Booking Success"
        /**
         * Capitalised name kept as it stands; Source.Categories holds the same string.
         */
        const val Categories = "Categories"

        /**
         * Holds singular "Bill" while Source.bills holds "Bills", so the two aren't
         * interchangeable.
         */
        const val bills = "Bill"
        const val helpers = "Helpers"
        const val rentals = "Rentals"
        const val loans = "Loans"
        const val properties = "Properties"
        const val referrals = "Referrals"
        /**
         * Plain "Initiated", a separate value from bookingInitiated's "Booking Initiated".
         */
        const val initiated = "Initiated"
    }

    /**
     * Several values here match Events values, e.g. "Events", "Amenities" and "Notices", so the
     * same string can be sent as both an event and a source.
     */
    object Source{
        const val welcomeBack = "Welcome Back"
        const val home = "Home"
        const val vendorDetail = "Vendor Detail"
        const val paymentSummary = "Payment Summary"
        const val thankyou = "Thankyou"

        /**
         * The name and value differ: marketplaceSrp holds "SRP", the same string as Init.srp.
         */
        const val marketplaceSrp = "SRP"

        /**
         * Named profile_main but holds "Profile", the same value as Events.profile.
         */
        const val profile_main= "Profile"
        const val email = "Email"
        const val society = "Society"
        const val mobile = "Mobile"
        const val member = "Member"

        const val visitors = "Visitors"
        const val upcomingVisitors = "Upcoming Visitors"

        const val events = "Events"
        const val my_events = "My Events"
        const val eventDetail = "Event Detail"
        const val eventSearch = "Search"

        const val amenities = "Amenities"
        const val myAmenities = "My Amenities"
        const val amenitySlots = "Amenity Slots"

        const val notices = "Notices"

        const val myTickets = "My Tickets"
        const val ticketDetails = "Ticket Details"

        const val marketplace = "Marketplace"
        const val newLoan = "New Loan"

        const val transferLoan = "Transfer Loan"
        /**
         * rentalCreateRequest, loanCreateRequest and referralCreateRequest all hold "Create
         * request", so a recorded source with that value doesn't say which flow it came from.
         */
        const val rentalCreateRequest = "Create request"
        const val marketplaceBooking = "Marketplace Bookings"
        const val featured = "Featured"
        const val Categories = "Categories"
        const val gatepassCreateRequest = "Create Gatepass"
        const val gatepassDetails = "Gatepass Detail"
        const val memberships = "Memberships"
        const val Shortcuts = "Shortcuts"

        const val homeExplorer = "Home Explore"
        const val addHome = "Addhome"
        const val notification = "Notification"


        const val loans = "Loans"
        const val loanCreateRequest = "Create request"

        const val helpers = "Helpers"

        const val rental = "Rental"

        const val bills = "Bills"
        /**
         * The names and values don't line up here: Online maps to "Receipt" and Offline to "Past
         * Invoices", so refer to these by constant rather than by value.
         */
        const val billsCurrent = "Current"
        const val billsOnline = "Receipt"
        const val billsOffline = "Past Invoices"

        const val referral = "Referral"
        const val referralCreateRequest = "Create request"

        const val discover = "Discover"
        const val discoverDetails = "Discover Detail"
    }

    /**
     * The comment headings group labels by feature, but the grouping isn't part of any value, so
     * "Detail" serves notices, events, tickets, SRP and discover alike.
     */
    object Init{
        // Home
        const val home = "Home"
        const val addHome = "Add home"
        const val amenities = "Amenities"
        const val notices = "Notices"
        /**
         * visitors holds "Inside" and visitorsUpcoming holds "Upcoming", unlike the Source labels
         * "Visitors" and "Upcoming Visitors".
         */
        const val visitors = "Inside"
        const val visitorsUpcoming = "Upcoming"
        const val bills = "Bills"
        /**
         * These three bill tab labels end in "(Top Tab)", which keeps them distinct from Source's
         * billsCurrent, billsOnline and billsOffline.
         */
        const val currentBill = "Current (Top Tab)"
        const val onlinePaidBill = "Receipt (Top Tab)"
        const val offlinePaidBill = "Past invoices (Top Tab)"
        const val billsViewInvoice = "View invoice"
        const val billsViewReceipt = "View receipt"

        const val loans = "Loans"
        const val loanInfo = "Info"
        /**
         * The loan, rental and referral create/submit pairs differ only in case: rental uses
         * "Create Request" and "Submit Request", while loans and referrals use lowercase
         * "request".
         */
        const val createLoanRequest = "Create request"
        const val submitLoanRequest = "Submit request"
        const val intrested = "Interested"

        const val helpers = "Helpers"
        const val referrals = "Referral"
        const val discover = "Discover"

        // Amenities
        const val amenity = "Amenity"
        const val myAmenities = "My Amenities"
        const val amenitiesSlots = "Slots"
        const val shareAmenities = "Share amenity"
        const val cancelAmenities = "Cancel amenity"
        const val slotApplied = "Slot applied"

        // Rental
        const val rental = "Rental"
        const val createRentalRequest = "Create Request"
        const val submitRentalRequest = "Submit Request"
        const val rentalInfo = "Info"
        const val rentAggrement = "Rent aggrement"
        const val questionnaire = "Questionnaire"

        // Referral
        const val referralsInfo = "Info"
        const val createReferralsRequest = "Create request"
        const val submitReferralRequest = "Submit request"

        // Notices
        const val noticeSearch = "Search"
        const val noticeSortingApplied = "Sorting applied"
        const val noticeDetail = "Detail"

        // Events
        const val events = "Event"
        const val myEvents = "My Events"
        const val eventSearch = "Search"
        const val eventFilterApplied = "Filter Applied"
        const val eventDetail = "Detail"
        const val shareEvents = "Share event"
        const val cancelEvents = "Cancel event"

        const val myTickets = "My Tickets"
        const val ticketDetails = "Detail"
        const val ticketFilterApplied = "Filter applied"
        const val ticketComments = "Comment"
        const val ticketRatings = "Ratings"
        const val raiseTicket = "Raise"

        // Marketplace
        const val marketPlace = "Marketplace"
        const val marketplaceBanner = "Banner"
        const val marketpolaceReviews = "Reviews"
        const val marketplaceBookingDetails = "Booking Detail"
        const val marketplaceCancelBooking = "Cancel"
        const val marketplaceRescheduled = "Rescheduled"
        const val marketplaceViewReceipt = "View receipt"
        const val marketplaceRating = "Ratings"

        // Vendor Detail
        const val vendorDetailInfo = "Info"
        const val viewCart = "View cart"

        //Summary
        const val summaryCheckWallet = "Check wallet"
        const val summaryUncheckWallet = "Uncheck wallet"
        const val summarySaveAddress = "Save address"
        const val summaryApplyCoupon = "Apply coupon"

        // SRP
        const val srp = "SRP"
        const val srpAddItem = "Add item"
        const val srpDetail = "Detail"
        const val srpFilterApplied = "Filter applied"

        // Gatepass
        const val createGatepass = "Create"
        const val gatepassCapture = "Capture"
        const val gatepassShare = "Share"

        // Memberships
        const val memberships = "Memberships"
        const val membershipInfo = "Membership info"
        const val memberPending = "Pending"
        const val memberApproved = "Approved"
        const val addMember = "Add member"

        const val memberList = "Member list"
        const val editMember = "Edit member"
        const val memberReject = "Reject"
        const val memberApprove = "Approve"
        const val memberCancelRenewal = "Cancel renewal"
        const val memberRejectRenewal = "Reject renewal"
        const val memberApproveRenewal = "Approve renewal"

        const val makeAdmin = "Make admin"
        const val deleteMember = "Delete member"

        const val helpersList = "Helpers list"
        const val deleteHelper = "Delete helper"

        // Tenant NOC
        const val tenantNoc = "NOC"

        // Digital ID
        const val digital_details = "Details"

        // Profile
        const val profilePhoto = "Profile photo"
        const val chat = "Chat"
        /**
         * Holds lowercase "email", while discoverEmail and Source.email hold "Email"; comparisons
         * of these strings are case-sensitive.
         */
        const val email = "email"
        const val mobile = "Mobile"
        const val familyDetails = "Family details"

        // Assets
        const val statusUpdate = "Status update"
        const val changeTenureDate = "Change tenure date"

        // Helpers
        const val helperViewDocument = "View documents"

        // Other
        const val propertyChanged = "Property changed"

        /**
         * The value is the same as the constant name, unlike most labels here, which use spaced
         * words.
         */
        const val verifyOTP = "verifyOTP"

        // Discover
        const val discoverFilterApplied = "Filter applied"
        const val discoverDetail = "Detail"
        const val discoverCall = "Call"
        const val discoverEmail = "Email"
        const val discoverEnquire = "Enquire"
        const val discoverBrochure = "Brochure"

        // Featured Partner
        const val featuredPartner = "Featured partner"

        /**
         * visitorShare and gatepassShare both hold "Share".
         */
        const val visitorShare = "Share"
        const val guestRequest = "Guest request"

        /**
         * "Onboarded" is a separate value from Events.onboarding's "Onboarding".
         */
        const val onboarded = "Onboarded"
    }

}
