/*
 * Hilt_BaseBottomSheetFragment casts its component to this type to inject the fragment.
 */
package com.velratix.belleviesociety.base;

public interface BaseBottomSheetFragment_GeneratedInjector {
  void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment);
}
