/*
 * Hands the module's provideCleverTapInstance a Context from the injected provider and returns the
 * CleverTapAPI it builds. get() fetches the Context on every call, and this class keeps no
 * instance of its own.
 */
package com.velratix.belleviesociety.di;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetroModule_ProvideCleverTapInstanceFactory implements Factory<CleverTapAPI> {
  private final RetroModule module;

  private final Provider<Context> contextProvider;

  public RetroModule_ProvideCleverTapInstanceFactory(RetroModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CleverTapAPI get() {
    // The Context is read from the provider only when get() runs, not when the factory is
    // constructed.
    return provideCleverTapInstance(module, contextProvider.get());
  }

  public static RetroModule_ProvideCleverTapInstanceFactory create(RetroModule module,
      Provider<Context> contextProvider) {
    return new RetroModule_ProvideCleverTapInstanceFactory(module, contextProvider);
  }

  // Nullable provision: no null check on the result
  public static CleverTapAPI provideCleverTapInstance(RetroModule instance, Context context) {
    return instance.provideCleverTapInstance(context);
  }
}
