/*
 * Declares the hook a Dagger component implements to field-inject a TicketsFilterFragmentRvmp.
 */
package com.velratix.belleviesociety.ui.filter.newFilter;

public interface TicketsFilterFragmentRvmp_GeneratedInjector {
  void injectTicketsFilterFragmentRvmp(TicketsFilterFragmentRvmp ticketsFilterFragmentRvmp);
}
