/*
 * Provides three navigation actions without arguments from the approved residents screen: to the
 * pending residents, rejected residents and statistics screens. Each one is returned as
 * NavDirections that a NavController can navigate with.
 */
package com.velratix.belleviesociety.ui.residents.approvedresidents;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class ApprovedResidentsFragmentDirections {
  private ApprovedResidentsFragmentDirections() {
  }

  public static NavDirections actionApprovedResidentsFragmentToPendingResidentsFragment() {
    // Each call builds a new ActionOnlyNavDirections. Only the R action id decides the target, so
    // navigating fails unless that action is defined for the current destination in the navigation
    // graph.
    return new ActionOnlyNavDirections(R.id.action_approvedResidentsFragment_to_pendingResidentsFragment);
  }

  public static NavDirections actionApprovedResidentsFragmentToResidentsRejectedFragment() {
    return new ActionOnlyNavDirections(R.id.action_approvedResidentsFragment_to_residentsRejectedFragment);
  }

  public static NavDirections actionApprovedResidentsFragmentToStatisticsFragment() {
    return new ActionOnlyNavDirections(R.id.action_approvedResidentsFragment_to_statisticsFragment);
  }
}
