/*
 * Builds OTPViewModel objects for Dagger: get() pulls a DataRepository from its provider and
 * passes it to the constructor through newInstance. It then hands an ErrorManager to the new
 * object through the base view model's member injector.
 */
package com.velratix.belleviesociety.ui.authorization.otp;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.velratix.belleviesociety.repository.DataRepository;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTPViewModel_Factory implements Factory<OTPViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public OTPViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public OTPViewModel get() {
    // Each get() call asks both providers again and returns a new view model. The error manager is
    // handed over only after the constructor returns, so the constructor body cannot rely on it.
    OTPViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static OTPViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new OTPViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  /**
   * Takes only the constructor argument, so a caller that uses this alone must supply the error
   * manager itself.
   */
  public static OTPViewModel newInstance(DataRepository dataRepository) {
    return new OTPViewModel(dataRepository);
  }
}
