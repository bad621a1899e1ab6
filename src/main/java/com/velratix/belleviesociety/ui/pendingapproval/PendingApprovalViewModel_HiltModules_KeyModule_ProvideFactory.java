/*
 * Exposes the constant from KeyModule.provide() as a Dagger Factory of Boolean, with get() and the
 * static provide() both delegating to that module method. create() always returns one shared
 * instance kept in a nested holder class.
 */
package com.velratix.belleviesociety.ui.pendingapproval;

import dagger.internal.Factory;

public final class PendingApprovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PendingApprovalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PendingApprovalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder only on the first call to create(), so the single instance is
   * created lazily and safely across threads without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PendingApprovalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingApprovalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
