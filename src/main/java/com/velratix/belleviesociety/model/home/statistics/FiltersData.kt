/*
 * Every field has a default, so FiltersData() gives null slug and title and a false flag.
 */
package com.velratix.belleviesociety.model.home.statistics

data class FiltersData(
    var slug: String?=null,
    var title: String?=null,
    var ticketFilterSlug:Boolean=false
)
