/*
 * Supplies OkHttpClient to the dependency graph. get() first resolves an HttpLoggingInterceptor
 * from its provider, then passes it to the module's provideOkHttpClient. create and the
 * constructor only keep the module and the provider. The static method can also be called directly
 * with an interceptor the caller already has.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetroModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetroModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RetroModule_ProvideOkHttpClientFactory(RetroModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, httpLoggingInterceptorProvider.get());
  }

  public static RetroModule_ProvideOkHttpClientFactory create(RetroModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new RetroModule_ProvideOkHttpClientFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(RetroModule instance, HttpLoggingInterceptor httpLoggingInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpLoggingInterceptor));
  }
}
