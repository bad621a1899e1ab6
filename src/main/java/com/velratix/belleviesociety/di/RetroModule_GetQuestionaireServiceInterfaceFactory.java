/*
 * Supplies QuestionaireServices to the dependency graph. get() pulls a Retrofit from the injected
 * provider on every call and passes it to RetroModule.getQuestionaireServiceInterface. The factory
 * stores nothing beyond its two constructor arguments, so every get() asks the provider again.
 */
package com.velratix.belleviesociety.di;

import com.velratix.belleviesociety.api.QuestionaireServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetroModule_GetQuestionaireServiceInterfaceFactory implements Factory<QuestionaireServices> {
  private final RetroModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetroModule_GetQuestionaireServiceInterfaceFactory(RetroModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuestionaireServices get() {
    return getQuestionaireServiceInterface(module, retrofitProvider.get());
  }

  public static RetroModule_GetQuestionaireServiceInterfaceFactory create(RetroModule module, Provider<Retrofit> retrofitProvider) {
    return new RetroModule_GetQuestionaireServiceInterfaceFactory(module, retrofitProvider);
  }

  public static QuestionaireServices getQuestionaireServiceInterface(RetroModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.getQuestionaireServiceInterface(retrofit));
  }
}
