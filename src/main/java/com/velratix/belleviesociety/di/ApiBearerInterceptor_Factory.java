/*
 * Creates ApiBearerInterceptor objects for dependency injection. A LocalData provider is stored
 * when the factory is made. Each get call then passes a fresh value from that provider into the
 * interceptor's constructor.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiBearerInterceptor_Factory implements Factory<ApiBearerInterceptor> {
  private final Provider<LocalData> localDataProvider;

  public ApiBearerInterceptor_Factory(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  @Override
  public ApiBearerInterceptor get() {
    // Nothing is cached here, so every call builds a new interceptor.
    return newInstance(localDataProvider.get());
  }

  public static ApiBearerInterceptor_Factory create(Provider<LocalData> localDataProvider) {
    return new ApiBearerInterceptor_Factory(localDataProvider);
  }

  public static ApiBearerInterceptor newInstance(LocalData localData) {
    return new ApiBearerInterceptor(localData);
  }
}
