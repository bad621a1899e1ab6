/*
 * Provides the single navigation action from the install-by-residents screen to the statistics
 * screen, as argument-free NavDirections built from its action id.
 */
package com.velratix.belleviesociety.ui.home.userinstalls.installbyresidents;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class InstallByResidentsFragmentDirections {

  private InstallByResidentsFragmentDirections() {
  }

  public static NavDirections actionInstallByResidentsFragmentToStatisticsFragment() {
    return new ActionOnlyNavDirections(R.id.action_installByResidentsFragment_to_statisticsFragment);
  }
}
