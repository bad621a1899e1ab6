/*
 * Performs field injection on an OTPViewModel that already exists. Its only step passes an
 * ErrorManager to the base view model's injector.
 */
package com.velratix.belleviesociety.ui.authorization.otp;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPViewModel_MembersInjector implements MembersInjector<OTPViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public OTPViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<OTPViewModel> create(Provider<ErrorManager> errorManagerProvider) {
    return new OTPViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(OTPViewModel instance) {
    // The provider is asked on every injectMembers call, not once when this injector is built, so
    // the provider's own scoping decides whether instances share one manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
