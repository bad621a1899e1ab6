package com.velratix.belleviesociety.base;

/**
 * Entry point the component implements so this fragment's fields can be filled.
 */
public interface BaseBottomSheetFragment_GeneratedInjector {
  void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment);
}
