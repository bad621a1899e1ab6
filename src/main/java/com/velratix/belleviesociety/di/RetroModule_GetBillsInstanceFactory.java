/*
 * Supplies a Retrofit instance through RetroModule.getBillsInstance. An OkHttpClient provider and
 * the module are stored at creation. Each get call obtains a client and lets the module build
 * Retrofit from it.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetroModule_GetBillsInstanceFactory implements Factory<Retrofit> {
  private final RetroModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetroModule_GetBillsInstanceFactory(RetroModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Every call reaches the module again, since this factory keeps no result.
    return getBillsInstance(module, okHttpClientProvider.get());
  }

  public static RetroModule_GetBillsInstanceFactory create(RetroModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetroModule_GetBillsInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getBillsInstance(RetroModule instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getBillsInstance(okHttpClient));
  }
}
