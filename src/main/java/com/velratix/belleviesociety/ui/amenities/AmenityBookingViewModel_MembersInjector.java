/*
 * Injects fields into an AmenityBookingViewModel that was built elsewhere. injectMembers pulls an
 * ErrorManager from its provider and hands it to BaseViewModel_MembersInjector. This is the same
 * step AmenityBookingViewModel_Factory.get() performs after construction.
 */
package com.velratix.belleviesociety.ui.amenities;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AmenityBookingViewModel_MembersInjector implements MembersInjector<AmenityBookingViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public AmenityBookingViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<AmenityBookingViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new AmenityBookingViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(AmenityBookingViewModel instance) {
    // Only the error manager is field-injected here. DataRepository and LocalData arrive through
    // the constructor, so this injector leaves them alone.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
