/*
 * Ignores its Boolean argument. Each call registers another observer on the saved-state list
 * position, which copies every emitted value into the fragment's ticketListPos. It then removes
 * both the position key and the comment-added key.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import androidx.lifecycle.SavedStateHandle

import com.velratix.belleviesociety.utils.constants.AppConstants

internal class TicketListPosHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: TicketsListFragment,
) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        savedStateHandle.getLiveData<Int>(AppConstants.Tickets.ticketListPos).observe(fragment.viewLifecycleOwner) { pos ->
            fragment.ticketListPos = pos
        }
        savedStateHandle.remove<String>("IS_TICKET_COMMENT_ADDED")
        savedStateHandle.remove<Int>(AppConstants.Tickets.ticketListPos)
    }
}
