/*
 * Declares the method through which dependencies are supplied to an
 * UpdateStatusBottomSheetFragment.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails;

public interface UpdateStatusBottomSheetFragment_GeneratedInjector {
  void injectUpdateStatusBottomSheetFragment(
      UpdateStatusBottomSheetFragment updateStatusBottomSheetFragment);
}
