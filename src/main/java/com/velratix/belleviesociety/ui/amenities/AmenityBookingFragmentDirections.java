/*
 * Gives AmenityBookingFragment a typed navigation action. The single static method wraps the
 * action ID that leads to the cancellation-reason bottom sheet, and it carries no arguments.
 */
package com.velratix.belleviesociety.ui.amenities;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

public class AmenityBookingFragmentDirections {
  private AmenityBookingFragmentDirections() {
  }

  public static NavDirections actionAmenityBookingFragmentToCancellationReasonBottomSheetFragment() {
    return new ActionOnlyNavDirections(R.id.action_amenityBookingFragment_to_cancellationReasonBottomSheetFragment);
  }
}
