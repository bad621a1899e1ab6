/*
 * Creates NetworkCheck objects: get fetches a Context from the provider on each call and passes it
 * to static newInstance, so each get returns a new NetworkCheck.
 */
package com.velratix.belleviesociety.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkCheck_Factory implements Factory<NetworkCheck> {
  private final Provider<Context> contextProvider;

  public NetworkCheck_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkCheck get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkCheck_Factory create(Provider<Context> contextProvider) {
    return new NetworkCheck_Factory(contextProvider);
  }

  // Usable without a provider when a Context is already at hand.
  public static NetworkCheck newInstance(Context context) {
    return new NetworkCheck(context);
  }
}
