/*
 * Declares one entry point for injecting fields into a LoginMainFragment.
 */
package com.velratix.belleviesociety.ui.authorization.login;

public interface LoginMainFragment_GeneratedInjector {
  void injectLoginMainFragment(LoginMainFragment loginMainFragment);
}
