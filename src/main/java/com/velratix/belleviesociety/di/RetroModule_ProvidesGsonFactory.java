/*
 * Supplies the Gson made by the module's providesGson. The factory depends only on the module and
 * runs that method on each get().
 */
package com.velratix.belleviesociety.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetroModule_ProvidesGsonFactory implements Factory<Gson> {
  private final RetroModule module;

  public RetroModule_ProvidesGsonFactory(RetroModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static RetroModule_ProvidesGsonFactory create(RetroModule module) {
    return new RetroModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(RetroModule instance) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGson());
  }
}
