/*
 * Returns the CoroutineContext built by the module's provideCoroutineContext. That method takes no
 * dependencies, so the factory holds only the module and calls it again on each get().
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class RetroModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  private final RetroModule module;

  public RetroModule_ProvideCoroutineContextFactory(RetroModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(module);
  }

  public static RetroModule_ProvideCoroutineContextFactory create(RetroModule module) {
    return new RetroModule_ProvideCoroutineContextFactory(module);
  }

  public static CoroutineContext provideCoroutineContext(RetroModule instance) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContext());
  }
}
