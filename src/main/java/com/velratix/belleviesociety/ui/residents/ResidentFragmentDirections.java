/*
 * Provides the navigation action from the resident screen to the info bottom sheet as
 * NavDirections with no arguments.
 */
package com.velratix.belleviesociety.ui.residents;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class ResidentFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static factory methods only.
   */
  private ResidentFragmentDirections() {
  }

  public static NavDirections actionResidentFragmentToInfoBottomSheetFragment() {
    // ActionOnlyNavDirections carries only the action id, so the bottom sheet receives an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_residentFragment_to_infoBottomSheetFragment);
  }
}
