/*
 * Declares one method that injects dependencies into a given SplashActivity.
 */
package com.velratix.belleviesociety.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
