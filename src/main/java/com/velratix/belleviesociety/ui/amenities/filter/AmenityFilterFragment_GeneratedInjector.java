/*
 * Declares one entry point for injecting fields into an AmenityFilterFragment.
 */
package com.velratix.belleviesociety.ui.amenities.filter;

public interface AmenityFilterFragment_GeneratedInjector {
  void injectAmenityFilterFragment(AmenityFilterFragment amenityFilterFragment);
}
