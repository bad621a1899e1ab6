/*
 * Declares the one hook through which the flat-and-wing selection fragment receives its injected
 * members.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket;

public interface FlatAndWingSelectFragment_GeneratedInjector {
  void injectFlatAndWingSelectFragment(FlatAndWingSelectFragment flatAndWingSelectFragment);
}
