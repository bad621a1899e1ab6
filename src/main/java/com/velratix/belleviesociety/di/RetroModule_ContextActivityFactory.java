/*
 * Supplies a Context for injection by calling RetroModule.contextActivity with a Context taken
 * from a provider. The module and provider are fixed when the factory is created. Each get call
 * then asks the provider for a Context and passes it through the module method.
 */
package com.velratix.belleviesociety.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetroModule_ContextActivityFactory implements Factory<Context> {
  private final RetroModule module;

  private final Provider<Context> contextProvider;

  public RetroModule_ContextActivityFactory(RetroModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return contextActivity(module, contextProvider.get());
  }

  public static RetroModule_ContextActivityFactory create(RetroModule module,
      Provider<Context> contextProvider) {
    return new RetroModule_ContextActivityFactory(module, contextProvider);
  }

  public static Context contextActivity(RetroModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to the injector.
    return Preconditions.checkNotNullFromProvides(instance.contextActivity(context));
  }
}
