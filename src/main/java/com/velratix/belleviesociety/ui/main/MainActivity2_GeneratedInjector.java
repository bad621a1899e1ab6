/*
 * Declares the single method through which a MainActivity2 receives its dependencies.
 */
package com.velratix.belleviesociety.ui.main;

public interface MainActivity2_GeneratedInjector {
  void injectMainActivity2(MainActivity2 mainActivity2);
}
