/*
 * Declares the single method through which a NoInternetFragment receives its dependencies.
 */
package com.velratix.belleviesociety.ui.main;

public interface NoInternetFragment_GeneratedInjector {
  void injectNoInternetFragment(NoInternetFragment noInternetFragment);
}
