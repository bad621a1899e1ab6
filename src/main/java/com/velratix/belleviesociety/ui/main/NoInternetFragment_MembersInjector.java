/*
 * Fills the networkConnectivity field of an existing NoInternetFragment. injectMembers asks the
 * provider for a NetworkConnectivity on each call and passes it to the static
 * injectNetworkConnectivity, which assigns the field directly.
 */
package com.velratix.belleviesociety.ui.main;

import com.velratix.belleviesociety.utils.NetworkConnectivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoInternetFragment_MembersInjector implements MembersInjector<NoInternetFragment> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  public NoInternetFragment_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
  }

  public static MembersInjector<NoInternetFragment> create(
      Provider<NetworkConnectivity> networkConnectivityProvider) {
    return new NoInternetFragment_MembersInjector(networkConnectivityProvider);
  }

  @Override
  public void injectMembers(NoInternetFragment instance) {
    injectNetworkConnectivity(instance, networkConnectivityProvider.get());
  }

  /**
   * Static so the assignment can be reused without an injector instance. The field it writes must
   * be visible from this package, and any earlier value is replaced.
   */
  public static void injectNetworkConnectivity(NoInternetFragment instance,
      NetworkConnectivity networkConnectivity) {
    instance.networkConnectivity = networkConnectivity;
  }
}
