/*
 * Provides three navigation actions without arguments from the pending residents screen: to the
 * approved residents, rejected residents and statistics screens. Each one is returned as
 * NavDirections that a NavController can navigate with.
 */
package com.velratix.belleviesociety.ui.residents.pendingresident;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class PendingResidentsFragmentDirections {
  private PendingResidentsFragmentDirections() {
  }

  public static NavDirections actionPendingResidentsFragmentToApprovedResidentsFragment() {
    // Each call builds a new ActionOnlyNavDirections. Only the R action id decides the target, so
    // navigating fails unless that action is defined for the current destination in the navigation
    // graph.
    return new ActionOnlyNavDirections(R.id.action_pendingResidentsFragment_to_approvedResidentsFragment);
  }

  public static NavDirections actionPendingResidentsFragmentToResidentsRejectedFragment() {
    return new ActionOnlyNavDirections(R.id.action_pendingResidentsFragment_to_residentsRejectedFragment);
  }

  public static NavDirections actionPendingResidentsFragmentToStatisticsFragment() {
    return new ActionOnlyNavDirections(R.id.action_pendingResidentsFragment_to_statisticsFragment);
  }
}
