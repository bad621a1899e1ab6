/*
 * Builds navigation directions for the four destinations reachable from the ticket details screen.
 * Each static method wraps one action id from the navigation graph in an ActionOnlyNavDirections,
 * which carries no arguments.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class TicketDetailsFragmentDirections {

  /**
   * The private constructor keeps this class a holder of static factories only.
   */
  private TicketDetailsFragmentDirections() {
  }

  /**
   * Passing the result to a NavController runs the action that the navigation graph defines for
   * this id.
   */
  public static NavDirections actionTicketDetailsFragmentToUpdateStatusBottomSheetFragment() {
    return new ActionOnlyNavDirections(R.id.action_ticketDetailsFragment_to_updateStatusBottomSheetFragment);
  }

  public static NavDirections actionTicketDetailsFragmentToTicketsFragment() {
    return new ActionOnlyNavDirections(R.id.action_ticketDetailsFragment_to_ticketsFragment);
  }

  public static NavDirections actionTicketDetailsFragmentToTransferTicketFragment() {
    return new ActionOnlyNavDirections(R.id.action_ticketDetailsFragment_to_transferTicketFragment);
  }

  public static NavDirections actionTicketDetailsFragmentToImageDetailView() {
    return new ActionOnlyNavDirections(R.id.action_ticketDetailsFragment_to_imageDetailView);
  }
}
