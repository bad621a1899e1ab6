/*
 * Supplies NetworkConnectivity to the dependency graph. Each get() takes a Context from the
 * provider and hands it to the module's provideNetworkConnectivity. The static method stops with
 * an error if the module returns null. create and the constructor only store the module and the
 * provider, so no work happens until get() is called.
 */
package com.velratix.belleviesociety.di;

import android.content.Context;

import com.velratix.belleviesociety.utils.NetworkConnectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetroModule_ProvideNetworkConnectivityFactory implements Factory<NetworkConnectivity> {
  private final RetroModule module;

  private final Provider<Context> contextProvider;

  public RetroModule_ProvideNetworkConnectivityFactory(RetroModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivity get() {
    return provideNetworkConnectivity(module, contextProvider.get());
  }

  public static RetroModule_ProvideNetworkConnectivityFactory create(RetroModule module, Provider<Context> contextProvider) {
    return new RetroModule_ProvideNetworkConnectivityFactory(module, contextProvider);
  }

  public static NetworkConnectivity provideNetworkConnectivity(RetroModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnectivity(context));
  }
}
