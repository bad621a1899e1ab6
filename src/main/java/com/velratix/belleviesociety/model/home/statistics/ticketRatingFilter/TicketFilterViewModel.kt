/*
 * Works on filter categories in memory. It clears their selection state in place, and it makes
 * copies whose later changes do not reach the originals.
 */
package com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter

import android.content.Context
import com.velratix.belleviesociety.base.BaseViewModel
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.repository.DataRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TicketFilterViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val localData: LocalData,
    @ApplicationContext val context: Context
) : BaseViewModel() {

    /**
     * This mutates the passed objects rather than returning new ones, so anything holding the same
     * category instances sees the cleared state; the list's size and order stay unchanged.
     */
    fun resetFilters(categories: List<FilterRatingCategory>) {
        categories.forEach { category ->
            category.items.forEach { it.isSelected = false }
            category.selectedCount = 0
            category.isSelected = false
            category.isTypePresent = false
        }
    }

    // Deep copy of categories and their items
    fun deepCopy(categories: ArrayList<FilterRatingCategory>): List<FilterRatingCategory>{
        // New FilterRatingCategory and FilterItem objects are built for every entry, so toggling
        // isSelected or selectedCount on the copy leaves the input untouched; name, id and title
        // strings are shared references.
        return ArrayList(categories.map { category ->
            FilterRatingCategory(
                name = category.name,
                items = category.items.map { item ->
                    FilterItem(
                        id = item.id,
                        title = item.title,
                        isSelected = item.isSelected,
                        type = item.type
                    )
                },
                selectedCount = category.selectedCount,
                isTypePresent = category.isTypePresent,
                isSelected = category.isSelected
            )
        })
    }

    fun getSelectedSlugs(filterCategories: List<FilterRatingCategory>): List<FilterRatingCategory> {
        return filterCategories
    }


}
