/*
 * Tells whether a DynamicFilter is the custom-date filter, by an exact match of its filterName
 * against "customDate".
 */
package com.velratix.belleviesociety.ui.filter

import com.velratix.belleviesociety.model.home.statistics.DynamicFilter

object CustomDateFilterPredicate : Function1<DynamicFilter, Boolean> {
    override fun invoke(filter: DynamicFilter): Boolean {
        return filter.filterName == "customDate"
    }
}
