/*
 * Sets the ErrorManager on a GenericTextDataFragmentViewModel that already exists. injectMembers
 * asks the provider for a value on each call and hands it to BaseViewModel_MembersInjector, which
 * does the actual assignment. GenericTextDataFragmentViewModel_Factory.get() performs this same
 * step itself right after construction.
 */
package com.velratix.belleviesociety.ui.main;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericTextDataFragmentViewModel_MembersInjector implements MembersInjector<GenericTextDataFragmentViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public GenericTextDataFragmentViewModel_MembersInjector(
      Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<GenericTextDataFragmentViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new GenericTextDataFragmentViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(GenericTextDataFragmentViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
