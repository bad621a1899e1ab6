/*
 * Sets the ErrorManager on a ProfileViewModel that already exists. injectMembers asks the provider
 * for a value on each call and passes it to BaseViewModel_MembersInjector, which does the
 * assignment. ProfileViewModel_Factory.get() repeats this same step right after construction.
 */
package com.velratix.belleviesociety.ui.main.profile;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public ProfileViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new ProfileViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
