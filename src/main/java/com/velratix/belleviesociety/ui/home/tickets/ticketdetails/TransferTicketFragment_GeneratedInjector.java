/*
 * Declares the method through which dependencies are supplied to a TransferTicketFragment.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails;

public interface TransferTicketFragment_GeneratedInjector {
  void injectTransferTicketFragment(TransferTicketFragment transferTicketFragment);
}
