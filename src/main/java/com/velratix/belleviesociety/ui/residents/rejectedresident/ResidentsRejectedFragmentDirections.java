/*
 * Provides three navigation actions without arguments from the rejected residents screen: to the
 * pending residents, approved residents and statistics screens. Each one is returned as
 * NavDirections that a NavController can navigate with.
 */
package com.velratix.belleviesociety.ui.residents.rejectedresident;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class ResidentsRejectedFragmentDirections {
  private ResidentsRejectedFragmentDirections() {
  }

  public static NavDirections actionResidentsRejectedFragmentToPendingResidentsFragment() {
    // Each call builds a new ActionOnlyNavDirections. Only the R action id decides the target, so
    // navigating fails unless that action is defined for the current destination in the navigation
    // graph.
    return new ActionOnlyNavDirections(R.id.action_residentsRejectedFragment_to_pendingResidentsFragment);
  }

  public static NavDirections actionResidentsRejectedFragmentToApprovedResidentsFragment() {
    return new ActionOnlyNavDirections(R.id.action_residentsRejectedFragment_to_approvedResidentsFragment);
  }

  public static NavDirections actionResidentsRejectedFragmentToStatisticsFragment() {
    return new ActionOnlyNavDirections(R.id.action_residentsRejectedFragment_to_statisticsFragment);
  }
}
