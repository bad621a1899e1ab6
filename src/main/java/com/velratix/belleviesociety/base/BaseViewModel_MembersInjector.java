/*
 * Sets BaseViewModel's errorManager field from a provider. create and the constructor do the same
 * thing, and injectErrorManager sets the field with an instance the caller already holds.
 */
package com.velratix.belleviesociety.base;

import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public BaseViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<ErrorManager> errorManagerProvider) {
    return new BaseViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Asks the provider on every call, so whether instances are shared depends on the provider's
    // scope.
    injectErrorManager(instance, errorManagerProvider.get());
  }

  public static void injectErrorManager(BaseViewModel instance, ErrorManager errorManager) {
    instance.errorManager = errorManager;
  }
}
