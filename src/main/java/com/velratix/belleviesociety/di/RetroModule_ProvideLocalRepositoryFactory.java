/*
 * Produces the LocalData binding by passing a Context from the injected provider to the module's
 * provideLocalRepository. The same LocalData type is consumed by the OkHttpClient factory, the
 * TicketFilterViewModel factory and the fragment injector shown here.
 */
package com.velratix.belleviesociety.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetroModule_ProvideLocalRepositoryFactory implements Factory<LocalData> {
  private final RetroModule module;

  private final Provider<Context> contextProvider;

  public RetroModule_ProvideLocalRepositoryFactory(RetroModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalData get() {
    return provideLocalRepository(module, contextProvider.get());
  }

  public static RetroModule_ProvideLocalRepositoryFactory create(RetroModule module,
      Provider<Context> contextProvider) {
    return new RetroModule_ProvideLocalRepositoryFactory(module, contextProvider);
  }

  public static LocalData provideLocalRepository(RetroModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository(context));
  }
}
