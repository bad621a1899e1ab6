/*
 * Parses a category argument from JSON with Gson and stores it in a shared holder. It then removes
 * the CATEGORY_DATA key from saved state.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import androidx.lifecycle.SavedStateHandle

import com.velratix.belleviesociety.model.home.tickets.filters.FilterCategory
import com.google.gson.Gson

import kotlin.jvm.internal.Ref

internal class ParseCategoryArgument(
	private val selectedFilterCategory: Ref.ObjectRef<FilterCategory>,
	private val savedStateHandle: SavedStateHandle
) : (String) -> Unit {
	override fun invoke(json: String) {
		// Malformed JSON makes Gson throw, leaving both the holder and the key as they were.
		selectedFilterCategory.element =
			Gson().fromJson(json, FilterCategory::class.java)
		savedStateHandle.remove<String>("CATEGORY_DATA")
	}
}
