/*
 * Supplies the navigation actions that lead away from the ticket-raising screen, each as an
 * argument-free ActionOnlyNavDirections. The action ids use the createTicketFragment name rather
 * than the class name, so look these actions up in the navigation graph by those ids.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class RaiseTicketFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only way to use the class.
   */
  private RaiseTicketFragmentDirections() {
  }

  public static NavDirections actionCreateTicketFragmentToSearchTicketFragment() {
    return new ActionOnlyNavDirections(R.id.action_createTicketFragment_to_searchTicketFragment);
  }

  public static NavDirections actionCreateTicketFragmentToSelectSocietyBottomSheetFragment() {
    return new ActionOnlyNavDirections(R.id.action_createTicketFragment_to_selectSocietyBottomSheetFragment);
  }

  public static NavDirections actionCreateTicketFragmentToSelectWingsAndFlatsFragment() {
    return new ActionOnlyNavDirections(R.id.action_createTicketFragment_to_selectWingsAndFlatsFragment);
  }
}
