/*
 * Declares the single method through which a MainActivity receives its dependencies.
 */
package com.velratix.belleviesociety.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
