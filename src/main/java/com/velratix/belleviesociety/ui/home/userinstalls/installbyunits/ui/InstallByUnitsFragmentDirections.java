/*
 * Provides the single navigation action from the install-by-units screen to the statistics screen,
 * as argument-free NavDirections built from its action id.
 */
package com.velratix.belleviesociety.ui.home.userinstalls.installbyunits.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class InstallByUnitsFragmentDirections {

  private InstallByUnitsFragmentDirections() {
  }

  public static NavDirections actionInstallByUnitsFragmentToStatisticsFragment() {
    return new ActionOnlyNavDirections(R.id.action_installByUnitsFragment_to_statisticsFragment);
  }
}
