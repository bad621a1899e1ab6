/*
 * Declares one entry point for injecting fields into a LoginActivity.
 */
package com.velratix.belleviesociety.ui.authorization.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
