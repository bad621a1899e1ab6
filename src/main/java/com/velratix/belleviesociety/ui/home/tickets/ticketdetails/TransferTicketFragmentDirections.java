/*
 * Builds argument-free navigation directions from the transfer ticket screen back to ticket
 * details or on to ticket search, one static method per action id.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class TransferTicketFragmentDirections {

  /**
   * The private constructor prevents instances, since only the static methods are used.
   */
  private TransferTicketFragmentDirections() {
  }

  public static NavDirections actionTransferTicketFragmentToTicketDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_transferTicketFragment_to_ticketDetailsFragment);
  }

  public static NavDirections actionTransferTicketFragmentToSearchTicketFragment() {
    return new ActionOnlyNavDirections(R.id.action_transferTicketFragment_to_searchTicketFragment);
  }
}
