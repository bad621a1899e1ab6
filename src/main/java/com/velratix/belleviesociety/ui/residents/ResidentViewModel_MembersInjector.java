/*
 * Sets the ErrorManager on an existing ResidentViewModel by delegating to
 * BaseViewModel_MembersInjector, because that field belongs to the base view model. The class
 * holds one ErrorManager provider and reads from it on each injectMembers() call.
 */
package com.velratix.belleviesociety.ui.residents;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidentViewModel_MembersInjector implements MembersInjector<ResidentViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public ResidentViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<ResidentViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new ResidentViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(ResidentViewModel instance) {
    // This is the same step ResidentViewModel_Factory.get() performs after construction, so
    // running both on one instance would set the field twice.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
