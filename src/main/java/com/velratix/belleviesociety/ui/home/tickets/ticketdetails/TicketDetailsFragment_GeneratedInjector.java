/*
 * Declares the method through which dependencies are supplied to a TicketDetailsFragment.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails;

public interface TicketDetailsFragment_GeneratedInjector {
  void injectTicketDetailsFragment(TicketDetailsFragment ticketDetailsFragment);
}
