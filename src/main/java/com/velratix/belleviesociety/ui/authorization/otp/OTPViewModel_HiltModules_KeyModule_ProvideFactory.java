/*
 * Wraps the boolean key flag from OTPViewModel_HiltModules.KeyModule as a Dagger factory that
 * always yields true.
 */
package com.velratix.belleviesociety.ui.authorization.otp;

import dagger.internal.Factory;

public final class OTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OTPViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller shares one
   * stateless factory without locking.
   */
  private static final class InstanceHolder {
    private static final OTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
