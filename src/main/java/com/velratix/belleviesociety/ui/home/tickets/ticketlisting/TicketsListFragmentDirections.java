/*
 * Builds navigation directions for the six screens the ticket list can open: status update,
 * details, filters, statistics, transfer and creation. Each static method wraps one action id in
 * an ActionOnlyNavDirections, so none of these moves passes arguments.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class TicketsListFragmentDirections {

  /**
   * The private constructor keeps the class static-only.
   */
  private TicketsListFragmentDirections() {
  }

  /**
   * The ids named here must match actions declared on the tickets fragment in the navigation
   * graph, or navigating with them fails at runtime.
   */
  public static NavDirections actionTicketsFragmentToUpdateStatusBottomSheetFragment() {
    return new ActionOnlyNavDirections(R.id.action_ticketsFragment_to_updateStatusBottomSheetFragment);
  }

  public static NavDirections actionTicketsFragmentToTicketDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_ticketsFragment_to_ticketDetailsFragment);
  }

  public static NavDirections actionTicketsFragmentToFiltersFragment() {
    return new ActionOnlyNavDirections(R.id.action_ticketsFragment_to_filtersFragment);
  }

  public static NavDirections actionTicketsFragmentToStatisticsFragment() {
    return new ActionOnlyNavDirections(R.id.action_ticketsFragment_to_statisticsFragment);
  }

  public static NavDirections actionTicketsFragmentToTransferTicketFragment() {
    return new ActionOnlyNavDirections(R.id.action_ticketsFragment_to_transferTicketFragment);
  }

  public static NavDirections actionTicketsFragmentToCreateTicketFragment() {
    return new ActionOnlyNavDirections(R.id.action_ticketsFragment_to_createTicketFragment);
  }
}
