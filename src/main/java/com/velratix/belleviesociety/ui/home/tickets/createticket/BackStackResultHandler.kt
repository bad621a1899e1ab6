/*
 * Applies a selection result handed back through saved state: the type number picks which chosen
 * filter (area, department, category or sub category) is pushed into the fragment. The selected
 * values are read from mutable Ref holders passed in by reference, so whatever they hold when the
 * type arrives is what gets applied. Afterwards the two handshake keys are cleared from the saved
 * state.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import androidx.lifecycle.SavedStateHandle

import com.velratix.belleviesociety.model.home.tickets.filters.FilterArea
import com.velratix.belleviesociety.model.home.tickets.filters.FilterCategory
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment
import com.velratix.belleviesociety.model.home.tickets.filters.FilterSubCategory

import kotlin.jvm.internal.Ref

internal class BackStackResultHandler(
	private val selectedFilterArea: Ref.ObjectRef<FilterArea>,
	private val selectedFilterDepartment: Ref.ObjectRef<FilterDepartment>,
	private val fragment: RaiseTicketFragment,
	private val savedStateHandle: SavedStateHandle,
	private val selectedFilterCategory: Ref.ObjectRef<FilterCategory>,
	private val selectedFilterSubCategory: Ref.ObjectRef<FilterSubCategory>
) : (Int?) -> Unit {
	// type: 0 area, 1 department, 2 category, 3 sub category
	override fun invoke(type: Int?) {
		// A null type, or any value other than 0 to 3, matches no branch, but the keys below are
		// still removed.
		when (type) {
			// If the holder is still empty, nothing is applied.
			0 -> selectedFilterArea.element?.let { fragment.setAreaData(it) }
			1 -> selectedFilterDepartment.element?.let {
				fragment.setDepartmentData(
					it
				)
			}
			2 -> {
				// The category is not taken straight from the holder. It is matched by id against
				// the loaded config so the fragment gets the config's own object. If the config is
				// not loaded or no id matches, nothing is set.
				val categories = fragment.createTicketViewModel.createTicketConfigData?.categories
				categories?.firstOrNull { it?.id == selectedFilterCategory.element?.id }
					?.let { category ->
						fragment.setCategoryData(category)
					}
			}
			3 -> {
				val subCategories =
					fragment.createTicketViewModel.createTicketConfigData?.categories?.firstOrNull {
						// Sub categories come from the category whose id equals the view model's
						// categoryID, so a category must be chosen first. For example, categoryID
						// 5 looks up category 5's list, then matches the held sub category id
						// within it.
						it?.id == fragment.createTicketViewModel.categoryID
					}?.subCategories
				subCategories?.firstOrNull { it?.id == selectedFilterSubCategory.element?.id }
					?.let { subCategory ->
						fragment.setSubCategoryData(subCategory)
					}
			}
		}
		// Both keys are removed even when nothing matched, so a later read of the handle does not
		// find the same result again.
		savedStateHandle.remove<Int>("type")
		savedStateHandle.remove<Int>("transferSelectedObj")
	}
}
