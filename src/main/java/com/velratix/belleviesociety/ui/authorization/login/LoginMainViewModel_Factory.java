/*
 * Builds LoginMainViewModel instances using both constructor and field injection. get passes a
 * DataRepository and a LocalData to the constructor through newInstance. It then sets the error
 * manager through BaseViewModel_MembersInjector, so each view model returned by get has all three
 * dependencies. Calling newInstance alone leaves the error manager unset.
 */
package com.velratix.belleviesociety.ui.authorization.login;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.repository.DataRepository;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginMainViewModel_Factory implements Factory<LoginMainViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public LoginMainViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataProvider = localDataProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public LoginMainViewModel get() {
    // Only two of the three providers feed the constructor, because ErrorManager is not a
    // constructor parameter.
    LoginMainViewModel instance = newInstance(dataRepositoryProvider.get(), localDataProvider.get());
    // This runs after construction, so the error manager is not yet set while the
    // LoginMainViewModel constructor is executing.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static LoginMainViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<ErrorManager> errorManagerProvider) {
    return new LoginMainViewModel_Factory(dataRepositoryProvider, localDataProvider, errorManagerProvider);
  }

  public static LoginMainViewModel newInstance(DataRepository dataRepository, LocalData localData) {
    return new LoginMainViewModel(dataRepository, localData);
  }
}
