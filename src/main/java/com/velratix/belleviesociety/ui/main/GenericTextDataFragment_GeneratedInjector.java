/*
 * Declares the single method through which a GenericTextDataFragment receives its dependencies.
 */
package com.velratix.belleviesociety.ui.main;

public interface GenericTextDataFragment_GeneratedInjector {
  void injectGenericTextDataFragment(GenericTextDataFragment genericTextDataFragment);
}
