/*
 * Declares the hook a component uses to inject dependencies into
 * CancellationReasonBottomSheetFragment.
 */
package com.velratix.belleviesociety.ui.amenities;

public interface CancellationReasonBottomSheetFragment_GeneratedInjector {
  void injectCancellationReasonBottomSheetFragment(
      CancellationReasonBottomSheetFragment cancellationReasonBottomSheetFragment);
}
