/*
 * Builds an OkHttpClient by passing a logging interceptor and a LocalData, each taken from its own
 * provider, to the module's providejwtOkHttpClient. Its result type is the OkHttpClient that the
 * Retrofit factory in this package takes from its provider, and get() builds anew on each call.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetroModule_ProvidejwtOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetroModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<LocalData> localdataProvider;

  public RetroModule_ProvidejwtOkHttpClientFactory(RetroModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<LocalData> localdataProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.localdataProvider = localdataProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every call, the interceptor first and then LocalData. The
    // arguments must stay in the module method's parameter order.
    return providejwtOkHttpClient(module, httpLoggingInterceptorProvider.get(), localdataProvider.get());
  }

  public static RetroModule_ProvidejwtOkHttpClientFactory create(RetroModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<LocalData> localdataProvider) {
    return new RetroModule_ProvidejwtOkHttpClientFactory(module, httpLoggingInterceptorProvider, localdataProvider);
  }

  public static OkHttpClient providejwtOkHttpClient(RetroModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, LocalData localdata) {
    // A null client from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providejwtOkHttpClient(httpLoggingInterceptor, localdata));
  }
}
