/*
 * Declares the method through which dependencies are supplied to a TicketsListFragment.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting;

public interface TicketsListFragment_GeneratedInjector {
  void injectTicketsListFragment(TicketsListFragment ticketsListFragment);
}
