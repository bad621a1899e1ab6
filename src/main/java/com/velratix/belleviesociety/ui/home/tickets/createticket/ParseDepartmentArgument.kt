/*
 * Parses a department argument from JSON with Gson and stores it in a shared holder. It then
 * removes the DEPARTMENT_DATA key from saved state.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import androidx.lifecycle.SavedStateHandle

import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment
import com.google.gson.Gson

import kotlin.jvm.internal.Ref

internal class ParseDepartmentArgument(
	private val selectedFilterDepartment: Ref.ObjectRef<FilterDepartment>,
	private val savedStateHandle: SavedStateHandle
) : (String) -> Unit {
	override fun invoke(json: String) {
		// Malformed JSON makes Gson throw, leaving both the holder and the key as they were.
		selectedFilterDepartment.element =
			Gson().fromJson(json, FilterDepartment::class.java)
		savedStateHandle.remove<String>("DEPARTMENT_DATA")
	}
}
