/*
 * Parses an area argument from JSON with Gson and stores it in a shared holder. It then removes
 * the AREA_DATA key from saved state.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import androidx.lifecycle.SavedStateHandle

import com.velratix.belleviesociety.model.home.tickets.filters.FilterArea
import com.google.gson.Gson

import kotlin.jvm.internal.Ref

internal class ParseAreaArgument(
	private val selectedFilterArea: Ref.ObjectRef<FilterArea>,
	private val savedStateHandle: SavedStateHandle
) : (String) -> Unit {
	override fun invoke(json: String) {
		// Malformed JSON makes Gson throw, leaving the holder unchanged and the key still present.
		selectedFilterArea.element =
			Gson().fromJson(json, FilterArea::class.java)
		savedStateHandle.remove<String>("AREA_DATA")
	}
}
