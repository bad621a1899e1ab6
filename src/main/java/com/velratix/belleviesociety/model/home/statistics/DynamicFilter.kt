/*
 * Groups DataX lists under one filter key; only dateTypes can be reassigned.
 */
package com.velratix.belleviesociety.model.home.statistics

data class DynamicFilter (
    val data : List<DataX>?,
    val key : String?,
    val title : String?,
    val filterName : String?,
    var dateTypes:List<DataX>?,
    val type: String?

    )
