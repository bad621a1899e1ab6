/*
 * Supplies the HttpLoggingInterceptor made by the module's provideHttpLoggingInterceptor. It needs
 * no other bindings, and every get() builds a new result through the module.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetroModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RetroModule module;

  public RetroModule_ProvideHttpLoggingInterceptorFactory(RetroModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static RetroModule_ProvideHttpLoggingInterceptorFactory create(RetroModule module) {
    return new RetroModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(RetroModule instance) {
    // The null check turns a missing interceptor into an immediate NullPointerException instead of
    // a later failure.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
