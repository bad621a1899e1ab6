/*
 * Performs field injection on a FilterViewModel that already exists. Its only step passes an
 * ErrorManager to the base view model's injector, and it touches no constructor arguments.
 */
package com.velratix.belleviesociety.ui.filter;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterViewModel_MembersInjector implements MembersInjector<FilterViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public FilterViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<FilterViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new FilterViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(FilterViewModel instance) {
    // The provider is asked on every call, so the provider's scoping decides whether separate view
    // models receive the same manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
