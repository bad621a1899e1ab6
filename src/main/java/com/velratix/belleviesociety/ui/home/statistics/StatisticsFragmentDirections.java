/*
 * Supplies the navigation actions that lead away from the statistics screen. Each action is a
 * NavDirections object that a caller passes to a NavController. Every factory wraps one action
 * resource id in an ActionOnlyNavDirections, so none of these actions carries arguments. The class
 * holds static factories and no state.
 */
package com.velratix.belleviesociety.ui.home.statistics;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class StatisticsFragmentDirections {
  /**
   * The private constructor stops anyone from creating an instance, so the static factories are
   * the only way in.
   */
  private StatisticsFragmentDirections() {
  }

  /**
   * Each call builds a new object that holds only the action id. The destination and any
   * transition options come from the navigation graph that defines that id, not from this code.
   */
  public static NavDirections actionStatisticsFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_statisticsFragment_to_profileFragment);
  }

  public static NavDirections actionStatisticsFragmentToInstallByResidentsFragment() {
    return new ActionOnlyNavDirections(R.id.action_statisticsFragment_to_installByResidentsFragment);
  }

  public static NavDirections actionStatisticsFragmentToInstallByUnitsFragment() {
    return new ActionOnlyNavDirections(R.id.action_statisticsFragment_to_installByUnitsFragment);
  }

  public static NavDirections actionStatisticsFragmentToPendingResidentsFragment() {
    return new ActionOnlyNavDirections(R.id.action_statisticsFragment_to_pendingResidentsFragment);
  }

  public static NavDirections actionStatisticsFragmentToApprovedResidentsFragment() {
    return new ActionOnlyNavDirections(R.id.action_statisticsFragment_to_approvedResidentsFragment);
  }

  public static NavDirections actionStatisticsFragmentToTicketsFragment() {
    return new ActionOnlyNavDirections(R.id.action_statisticsFragment_to_ticketsFragment);
  }

  public static NavDirections actionStatisticsFragmentToFiltersFragment() {
    return new ActionOnlyNavDirections(R.id.action_statisticsFragment_to_filtersFragment);
  }

  public static NavDirections actionStatisticsFragmentToResidentFragment() {
    return new ActionOnlyNavDirections(R.id.action_statisticsFragment_to_residentFragment);
  }

  public static NavDirections actionStatisticsFragmentToAmenityBookingFragment() {
    return new ActionOnlyNavDirections(R.id.action_statisticsFragment_to_amenityBookingFragment);
  }
}
