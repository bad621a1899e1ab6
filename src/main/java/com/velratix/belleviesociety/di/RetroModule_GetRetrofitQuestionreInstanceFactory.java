/*
 * Provides the Retrofit built by RetroModule.getRetrofitQuestionreInstance. Every get() pulls an
 * OkHttpClient from okHttpClientProvider and hands it, with the stored module, to the static
 * helper. The helper can also be called directly by code that already has a client and needs no
 * factory.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetroModule_GetRetrofitQuestionreInstanceFactory implements Factory<Retrofit> {
  private final RetroModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetroModule_GetRetrofitQuestionreInstanceFactory(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitQuestionreInstance(module, okHttpClientProvider.get());
  }

  public static RetroModule_GetRetrofitQuestionreInstanceFactory create(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetroModule_GetRetrofitQuestionreInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getRetrofitQuestionreInstance(RetroModule instance, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides guarantees callers a non-null Retrofit by throwing
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitQuestionreInstance(okHttpClient));
  }
}
