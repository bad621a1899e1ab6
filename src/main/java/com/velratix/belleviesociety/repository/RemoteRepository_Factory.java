/*
 * Supplies RemoteRepository objects by bundling fourteen providers: eleven API service interfaces,
 * plus local data, network connectivity and an Android Context. The constructor only stores the
 * providers, so nothing is resolved until get(). get() asks each provider in turn and passes the
 * results by position into newInstance, which calls the RemoteRepository constructor. create() is
 * the static way to build the factory. newInstance lets code that already holds every dependency
 * skip the providers entirely.
 */
package com.velratix.belleviesociety.repository;

import android.content.Context;

import com.velratix.belleviesociety.api.AmenityServices;
import com.velratix.belleviesociety.api.AuthorisationServices;
import com.velratix.belleviesociety.api.CommonServices;
import com.velratix.belleviesociety.api.CoreServices;
import com.velratix.belleviesociety.api.FederationServices;
import com.velratix.belleviesociety.api.HomeServices;
import com.velratix.belleviesociety.api.QuestionaireServices;
import com.velratix.belleviesociety.api.ResidentServices;
import com.velratix.belleviesociety.api.SocietyServices;
import com.velratix.belleviesociety.api.StaticDataServices;
import com.velratix.belleviesociety.api.TicketsServices;
import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.utils.NetworkConnectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRepository_Factory implements Factory<RemoteRepository> {
  /**
   * Each provider field is final and assigned once in the constructor. Because the factory holds
   * providers rather than instances, the service objects are resolved at get() time, not when the
   * factory is built.
   */
  private final Provider<AuthorisationServices> authservicesProvider;

  private final Provider<LocalData> localRepositoryProvider;

  private final Provider<CoreServices> coreServiceProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  /**
   * The Context comes through a provider like the services do; which Context is supplied is
   * decided by its binding, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<QuestionaireServices> quesServicesProvider;

  private final Provider<HomeServices> homeServicesProvider;

  private final Provider<TicketsServices> ticketServicesProvider;

  private final Provider<CommonServices> commonServicesProvider;

  private final Provider<SocietyServices> societyServicesProvider;

  private final Provider<StaticDataServices> staticDataServicesProvider;

  private final Provider<ResidentServices> residentServicesProvider;

  private final Provider<FederationServices> federationServicesProvider;

  private final Provider<AmenityServices> amenityServicesProvider;

  /**
   * Stores the fourteen providers without calling any of them, so building the factory creates no
   * service. A null provider is not rejected here; it only surfaces as a NullPointerException when
   * get() dereferences it.
   */
  public RemoteRepository_Factory(Provider<AuthorisationServices> authservicesProvider,
      Provider<LocalData> localRepositoryProvider, Provider<CoreServices> coreServiceProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<Context> contextProvider, Provider<QuestionaireServices> quesServicesProvider,
      Provider<HomeServices> homeServicesProvider,
      Provider<TicketsServices> ticketServicesProvider,
      Provider<CommonServices> commonServicesProvider,
      Provider<SocietyServices> societyServicesProvider,
      Provider<StaticDataServices> staticDataServicesProvider,
      Provider<ResidentServices> residentServicesProvider,
      Provider<FederationServices> federationServicesProvider,
      Provider<AmenityServices> amenityServicesProvider) {
    this.authservicesProvider = authservicesProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.coreServiceProvider = coreServiceProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.contextProvider = contextProvider;
    this.quesServicesProvider = quesServicesProvider;
    this.homeServicesProvider = homeServicesProvider;
    this.ticketServicesProvider = ticketServicesProvider;
    this.commonServicesProvider = commonServicesProvider;
    this.societyServicesProvider = societyServicesProvider;
    this.staticDataServicesProvider = staticDataServicesProvider;
    this.residentServicesProvider = residentServicesProvider;
    this.federationServicesProvider = federationServicesProvider;
    this.amenityServicesProvider = amenityServicesProvider;
  }

  @Override
  public RemoteRepository get() {
    // Each call resolves all fourteen providers in the order of the RemoteRepository constructor
    // and returns a new repository. Every parameter type is distinct, so a misordered argument
    // fails to compile rather than passing a service into the wrong slot. Whether two calls share
    // service instances depends on each provider's scope.
    return newInstance(authservicesProvider.get(), localRepositoryProvider.get(), coreServiceProvider.get(), networkConnectivityProvider.get(), contextProvider.get(), quesServicesProvider.get(), homeServicesProvider.get(), ticketServicesProvider.get(), commonServicesProvider.get(), societyServicesProvider.get(), staticDataServicesProvider.get(), residentServicesProvider.get(), federationServicesProvider.get(), amenityServicesProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static entry point. It adds no caching, so each
   * call yields a separate factory.
   */
  public static RemoteRepository_Factory create(
      Provider<AuthorisationServices> authservicesProvider,
      Provider<LocalData> localRepositoryProvider, Provider<CoreServices> coreServiceProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<Context> contextProvider, Provider<QuestionaireServices> quesServicesProvider,
      Provider<HomeServices> homeServicesProvider,
      Provider<TicketsServices> ticketServicesProvider,
      Provider<CommonServices> commonServicesProvider,
      Provider<SocietyServices> societyServicesProvider,
      Provider<StaticDataServices> staticDataServicesProvider,
      Provider<ResidentServices> residentServicesProvider,
      Provider<FederationServices> federationServicesProvider,
      Provider<AmenityServices> amenityServicesProvider) {
    return new RemoteRepository_Factory(authservicesProvider, localRepositoryProvider, coreServiceProvider, networkConnectivityProvider, contextProvider, quesServicesProvider, homeServicesProvider, ticketServicesProvider, commonServicesProvider, societyServicesProvider, staticDataServicesProvider, residentServicesProvider, federationServicesProvider, amenityServicesProvider);
  }

  /**
   * Builds a RemoteRepository directly from fourteen ready-made dependencies, bypassing every
   * provider. Its parameter order is the one get() must follow.
   */
  public static RemoteRepository newInstance(AuthorisationServices authservices,
      LocalData localRepository, CoreServices coreService,
      NetworkConnectivity networkConnectivity, Context context,
      QuestionaireServices quesServices, HomeServices homeServices,
      TicketsServices ticketServices, CommonServices commonServices,
      SocietyServices societyServices, StaticDataServices staticDataServices,
      ResidentServices residentServices, FederationServices federationServices,
      AmenityServices amenityServices) {
    return new RemoteRepository(authservices, localRepository, coreService, networkConnectivity, context, quesServices, homeServices, ticketServices, commonServices, societyServices, staticDataServices, residentServices, federationServices, amenityServices);
  }
}
