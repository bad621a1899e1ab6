/*
 * Confirmation callback that flags the previous screen to refresh and then navigates back from the
 * bottom sheet.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.navigation.fragment.findNavController

import com.velratix.belleviesociety.utils.GenericDialogCallBack

class RefreshOnOkCallback(private val context: UpdateStatusBottomSheetFragment) : GenericDialogCallBack {
    override fun onOkClicked() {
        // Set before navigateUp, while this entry is still the previous one.
        context.findNavController().previousBackStackEntry?.savedStateHandle?.set("IS_PAGE_REFRESH", true)
        context.findNavController().navigateUp()
    }
}
