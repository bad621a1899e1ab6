/*
 * Kind of filter item; only CHECKBOX items make a category show its selected-count badge.
 */
package com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter

enum class FilterType {
    CHECKBOX,
    RADIO
}
