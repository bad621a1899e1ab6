/*
 * Parses a sub category argument from JSON with Gson and stores it in a shared holder. It then
 * removes the SUBCATEGORY_DATA key from saved state.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import androidx.lifecycle.SavedStateHandle

import com.velratix.belleviesociety.model.home.tickets.filters.FilterSubCategory
import com.google.gson.Gson

import kotlin.jvm.internal.Ref

internal class ParseSubCategoryArgument(
	private val selectedFilterSubCategory: Ref.ObjectRef<FilterSubCategory>,
	private val savedStateHandle: SavedStateHandle
) : (String) -> Unit {
	override fun invoke(json: String) {
		// Malformed JSON makes Gson throw, leaving both the holder and the key as they were.
		selectedFilterSubCategory.element =
			Gson().fromJson(json, FilterSubCategory::class.java)
		savedStateHandle.remove<String>("SUBCATEGORY_DATA")
	}
}
