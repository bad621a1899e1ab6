/*
 * Holds one title and value pair, flagged as a description, rating, mobile number or email, with
 * optional display settings and name lists.
 */
package com.velratix.belleviesociety.model.home.tickets.details

/**
 * Only title, value and the four flags are required; every other field defaults to null, and all
 * fields can be reassigned.
 */
data class TicketResidentDetailsTabModel(
    var title: String,
    var value: String,
    var isDescription: Boolean,
    var isRating: Boolean,
    var isMobile: Boolean,
    var isEmail: Boolean,
    var isMobileUnderLineHidden: Boolean? = null,
    var isEmailUnderLineHidden: Boolean? = null,
    var isMobileClickDisabled: Boolean? = null,
    var isEmailIDClickDisabled: Boolean? = null,
    //assigned to list
    var assignedToNameList: String? = null,
    //escalated to list
    var escalatedToNameList: String? = null,
    var bottomSheetTitle: String? = null,
    var escalatedListSize: Int? = null,
    var assignedToListSize: Int? = null
)
