/*
 * Provides the navigation action from the filters screen to the tickets screen as a NavDirections
 * value that carries no arguments.
 */
package com.velratix.belleviesociety.ui.filter;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class FiltersFragmentDirections {
  private FiltersFragmentDirections() {
  }

  public static NavDirections actionFiltersFragmentToTicketsFragment() {
    return new ActionOnlyNavDirections(R.id.action_filtersFragment_to_ticketsFragment);
  }
}
