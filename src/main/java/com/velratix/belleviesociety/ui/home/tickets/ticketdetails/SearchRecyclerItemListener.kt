/*
 * Callbacks for a list of ticket filters, with one method for each kind of filter (area, category,
 * department, subcategory), each passing the chosen item and its position.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import com.velratix.belleviesociety.model.home.tickets.filters.FilterArea
import com.velratix.belleviesociety.model.home.tickets.filters.FilterCategory
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment
import com.velratix.belleviesociety.model.home.tickets.filters.FilterSubCategory

interface SearchRecyclerItemListener {
    fun onItemSelectedArea(recipe: FilterArea, position: Int)
    fun onItemSelectedCategory(recipe: FilterCategory, position: Int)
    fun onItemSelectedDepartment(recipe: FilterDepartment, position: Int)
    fun onItemSelectedSubCategory(recipe: FilterSubCategory, position: Int)
}
