/*
 * Supplies the navigation actions out of the profile screen as NavDirections that carry only an
 * action ID and no arguments. Passing one to a NavController runs the matching action from the
 * navigation resources.
 */
package com.velratix.belleviesociety.ui.main.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  public static NavDirections actionProfileFragmentToStatisticsFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_statisticsFragment);
  }

  public static NavDirections actionProfileFragmentToTicketsFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_ticketsFragment);
  }
}
