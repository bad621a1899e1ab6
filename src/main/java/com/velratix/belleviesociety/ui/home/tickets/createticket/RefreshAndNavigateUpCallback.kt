/*
 * When the dialog's OK is pressed, leaves a refresh flag for the previous screen and then
 * navigates up.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import androidx.navigation.fragment.findNavController

import com.velratix.belleviesociety.utils.GenericDialogCallBack

class RefreshAndNavigateUpCallback(
	private val fragment: RaiseTicketFragment
) : GenericDialogCallBack {
	override fun onOkClicked() {
		// The flag is set before popping so it is present when the previous entry resumes; with no
		// previous entry it is skipped.
		fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
			"IS_PAGE_REFRESH",
			true
		)
		fragment.findNavController().navigateUp()
	}
}
