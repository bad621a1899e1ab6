/*
 * Declares the one hook through which the ticket-raising fragment receives its injected members.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket;

public interface RaiseTicketFragment_GeneratedInjector {
  void injectRaiseTicketFragment(RaiseTicketFragment raiseTicketFragment);
}
