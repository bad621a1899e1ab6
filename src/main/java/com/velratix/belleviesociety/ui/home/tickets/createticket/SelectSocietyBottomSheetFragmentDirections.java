/*
 * Supplies the single navigation action from the society-selection bottom sheet to the
 * wings-and-flats selection. It is an ActionOnlyNavDirections, so it passes no arguments.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class SelectSocietyBottomSheetFragmentDirections {
  private SelectSocietyBottomSheetFragmentDirections() {
  }

  public static NavDirections actionSelectSocietyBottomSheetFragmentToSelectWingsAndFlatsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_selectSocietyBottomSheetFragment_to_selectWingsAndFlatsFragment);
  }
}
