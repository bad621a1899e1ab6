/*
 * Declares the single method through which a ProfileFragment receives its dependencies.
 */
package com.velratix.belleviesociety.ui.main.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
