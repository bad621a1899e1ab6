/*
 * Injects fields into an existing LoginMainViewModel, and sets only the error manager.
 * injectMembers takes a value from the provider and hands it to
 * BaseViewModel_MembersInjector.injectErrorManager. LoginMainViewModel_Factory runs the same step
 * after construction.
 */
package com.velratix.belleviesociety.ui.authorization.login;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginMainViewModel_MembersInjector implements MembersInjector<LoginMainViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public LoginMainViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<LoginMainViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new LoginMainViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(LoginMainViewModel instance) {
    // A new value is requested from the provider on every call, so repeated injection can replace
    // the error manager, depending on the provider's scope.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
