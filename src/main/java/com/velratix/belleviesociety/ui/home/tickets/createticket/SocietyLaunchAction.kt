/*
 * Decides what opening society selection does. Federation users get a society picker, and others
 * go straight to choosing a wing and flat. For federations, the society list is fetched on first
 * use; once the view model holds a non-empty list, a bottom sheet shows it instead.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.utils.extensions.safelyNavigate

internal class SocietyLaunchAction(
	private val fragment: RaiseTicketFragment
) {
	fun execute() {
		if (fragment.localData.getIsFederation()) {
			fragment.createTicketViewModel.isFederation = true
			// An empty list is treated like an unloaded one, so it triggers another fetch.
			if (fragment.createTicketViewModel.filteredSocietiesList.isNullOrEmpty()) {
				fragment.localData.societyId?.let {
					fragment.createTicketViewModel.getSocietiesUnderFederation(it)
				}
			} else {
				fragment.createTicketViewModel.filteredSocietiesList?.let {
					fragment.showSocietySelectionBottomSheet(it)
				}
			}
		} else {
			fragment.createTicketViewModel.isFederation = false

			fragment.localData.societyName?.let {
				// The name is refreshed from local data, when present, before it is passed on
				// below.
				fragment.createTicketViewModel.societyName = it
			}
			// Without a societyId, no navigation happens.
			fragment.localData.societyId?.let { societyId ->
				val bundle = Bundle().apply {
					putString("societyId", societyId.toString())
					// Wing, flat and list position are added only when set, so the destination can
					// receive an earlier choice.
					fragment.createTicketViewModel.wingID?.let { wingId ->
						putInt("WING_ID", wingId)
					}
					fragment.createTicketViewModel.flatID?.let { flatId ->
						putInt("FLAT_ID", flatId)
					}
					fragment.createTicketViewModel.selectedWingPos?.let { wingPos ->
						putInt("WING_LIST_POS", wingPos)
					}
					putString("SOCIETY_NAME", fragment.createTicketViewModel.societyName)
				}
				fragment.findNavController().safelyNavigate(
					R.id.action_createTicketFragment_to_selectWingsAndFlatsFragment,
					bundle
				)
			}
		}
	}
}
