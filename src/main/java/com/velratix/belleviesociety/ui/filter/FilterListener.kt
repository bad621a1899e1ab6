/*
 * Contract for reporting a filter choice as a count and type.
 */
package com.velratix.belleviesociety.ui.filter

interface FilterListener {

    fun filterData(count: Int, type: String)
}
