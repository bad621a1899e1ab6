/*
 * Builds DataRepository objects for dependency injection. The three providers are stored, and each
 * get() call pulls one value from every provider and passes them to the constructor through
 * newInstance.
 */
package com.velratix.belleviesociety.repository;

import com.velratix.belleviesociety.di.LocalData;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<LocalData> localRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public DataRepository_Factory(Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalData> localRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataRepository get() {
    // The providers are read in the order of the constructor's parameters. Each provider is
    // queried on every call, so whether repositories share a LocalData or dispatcher depends on
    // how that provider is scoped.
    return newInstance(remoteRepositoryProvider.get(), localRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DataRepository_Factory create(Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalData> localRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new DataRepository_Factory(remoteRepositoryProvider, localRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the repository directly from objects the caller already holds, without touching any
   * provider.
   */
  public static DataRepository newInstance(RemoteRepository remoteRepository,
      LocalData localRepository, CoroutineContext ioDispatcher) {
    return new DataRepository(remoteRepository, localRepository, ioDispatcher);
  }
}
