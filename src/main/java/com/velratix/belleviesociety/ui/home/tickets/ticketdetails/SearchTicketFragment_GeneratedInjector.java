/*
 * Declares the method through which dependencies are supplied to a SearchTicketFragment.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails;

public interface SearchTicketFragment_GeneratedInjector {
  void injectSearchTicketFragment(SearchTicketFragment searchTicketFragment);
}
