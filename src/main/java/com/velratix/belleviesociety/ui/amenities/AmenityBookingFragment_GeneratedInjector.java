/*
 * Declares the hook through which a component injects AmenityBookingFragment's dependencies.
 */
package com.velratix.belleviesociety.ui.amenities;

public interface AmenityBookingFragment_GeneratedInjector {
  void injectAmenityBookingFragment(AmenityBookingFragment amenityBookingFragment);
}
