/*
 * Declares the one method a component uses to inject a TicketRatingFilterFragment's members.
 */
package com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter;

public interface TicketRatingFilterFragment_GeneratedInjector {
  void injectTicketRatingFilterFragment(TicketRatingFilterFragment ticketRatingFilterFragment);
}
