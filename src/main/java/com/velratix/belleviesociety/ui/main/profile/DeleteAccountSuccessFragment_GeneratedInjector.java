/*
 * Declares the single method through which a DeleteAccountSuccessFragment receives its
 * dependencies.
 */
package com.velratix.belleviesociety.ui.main.profile;

public interface DeleteAccountSuccessFragment_GeneratedInjector {
  void injectDeleteAccountSuccessFragment(
      DeleteAccountSuccessFragment deleteAccountSuccessFragment);
}
