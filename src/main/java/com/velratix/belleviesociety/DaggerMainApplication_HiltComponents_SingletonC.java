/*
 * Assembles the app's object graph. A root component is built from an application-context module
 * and a RetroModule, and it holds cached providers for local storage, network connectivity, two
 * OkHttp clients, one Retrofit instance and one service interface per API area, and a coroutine
 * context. Child components form a fixed chain: retained activity, then activity, then fragment or
 * view, with view-model components under the retained scope and service components under the root;
 * each child keeps references to its parents and reaches back to the root's providers. Each scope
 * has a SwitchingProvider that maps an integer id to one construction expression, so every id set
 * in initialize must match a case label. Screens get LocalData or NetworkConnectivity through
 * member injection, while view models are created on request from a class-keyed map, each over a
 * new DataRepository that wraps the shared singletons.
 */
package com.velratix.belleviesociety;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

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
import com.velratix.belleviesociety.base.BaseBottomSheetFragment;
import com.velratix.belleviesociety.base.BaseFragment;
import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.di.RetroModule;
import com.velratix.belleviesociety.di.RetroModule_ContextActivityFactory;
import com.velratix.belleviesociety.di.RetroModule_GetAmenitiesInstanceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetAmenitiesServiceInterfaceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetAuthRetroServiceInterfaceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetCommonServiceInterfaceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetCoreServiceInterfaceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetFederationInterfaceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetHomeServiceInterfaceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetQuestionaireServiceInterfaceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetResidentServiceInterfaceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetRetrofitAuthInstanceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetRetrofitCommonInstanceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetRetrofitCoreInstanceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetRetrofitFederationInstanceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetRetrofitHomeInstanceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetRetrofitQuestionreInstanceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetRetrofitResidentInstanceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetRetrofitSocietyInstanceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetRetrofitStaticServiceInstanceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetRetrofitTicketsInstanceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetSocietyInterfaceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetStaticDataServiceInterfaceFactory;
import com.velratix.belleviesociety.di.RetroModule_GetTicketsServiceInterfaceFactory;
import com.velratix.belleviesociety.di.RetroModule_ProvideCoroutineContextFactory;
import com.velratix.belleviesociety.di.RetroModule_ProvideHttpLoggingInterceptorFactory;
import com.velratix.belleviesociety.di.RetroModule_ProvideLocalRepositoryFactory;
import com.velratix.belleviesociety.di.RetroModule_ProvideNetworkConnectivityFactory;
import com.velratix.belleviesociety.di.RetroModule_ProvideOkHttpClientFactory;
import com.velratix.belleviesociety.di.RetroModule_ProvidejwtOkHttpClientFactory;
import com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.TicketFilterViewModel;
import com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.TicketFilterViewModel_Factory;
import com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.TicketFilterViewModel_HiltModules;
import com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.TicketRatingFilterFragment;
import com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.TicketRatingFilterFragment_MembersInjector;
import com.velratix.belleviesociety.repository.DataRepository;
import com.velratix.belleviesociety.repository.RemoteRepository;
import com.velratix.belleviesociety.ui.amenities.AmenityBookingFragment;
import com.velratix.belleviesociety.ui.amenities.AmenityBookingFragment_MembersInjector;
import com.velratix.belleviesociety.ui.amenities.AmenityBookingViewModel;
import com.velratix.belleviesociety.ui.amenities.AmenityBookingViewModel_Factory;
import com.velratix.belleviesociety.ui.amenities.AmenityBookingViewModel_HiltModules;
import com.velratix.belleviesociety.ui.amenities.CancellationReasonBottomSheetFragment;
import com.velratix.belleviesociety.ui.amenities.filter.AmenityFilterFragment;
import com.velratix.belleviesociety.ui.amenities.filter.AmenityFilterFragment_MembersInjector;
import com.velratix.belleviesociety.ui.amenities.filter.AmenityFilterViewModel;
import com.velratix.belleviesociety.ui.amenities.filter.AmenityFilterViewModel_HiltModules;
import com.velratix.belleviesociety.ui.authorization.login.LoginActivity;
import com.velratix.belleviesociety.ui.authorization.login.LoginActivity_MembersInjector;
import com.velratix.belleviesociety.ui.authorization.login.LoginMainFragment;
import com.velratix.belleviesociety.ui.authorization.login.LoginMainFragment_MembersInjector;
import com.velratix.belleviesociety.ui.authorization.login.LoginMainViewModel;
import com.velratix.belleviesociety.ui.authorization.login.LoginMainViewModel_Factory;
import com.velratix.belleviesociety.ui.authorization.login.LoginMainViewModel_HiltModules;
import com.velratix.belleviesociety.ui.authorization.otp.OTPViewModel;
import com.velratix.belleviesociety.ui.authorization.otp.OTPViewModel_Factory;
import com.velratix.belleviesociety.ui.authorization.otp.OTPViewModel_HiltModules;
import com.velratix.belleviesociety.ui.common.ImageViewerActivity;
import com.velratix.belleviesociety.ui.common.ImageViewerActivity_MembersInjector;
import com.velratix.belleviesociety.ui.common.ImageViewerFragment;
import com.velratix.belleviesociety.ui.common.ImageViewerFragment_MembersInjector;
import com.velratix.belleviesociety.ui.filter.FilterViewModel;
import com.velratix.belleviesociety.ui.filter.FilterViewModel_Factory;
import com.velratix.belleviesociety.ui.filter.FilterViewModel_HiltModules;
import com.velratix.belleviesociety.ui.filter.newFilter.TicketsFilterFragmentRvmp;
import com.velratix.belleviesociety.ui.filter.newFilter.TicketsFilterFragmentRvmp_MembersInjector;
import com.velratix.belleviesociety.ui.filter.newFilter.TicketsFilterViewModelRvmp;
import com.velratix.belleviesociety.ui.filter.newFilter.TicketsFilterViewModelRvmp_HiltModules;
import com.velratix.belleviesociety.ui.home.statistics.StatisticsFragment;
import com.velratix.belleviesociety.ui.home.statistics.StatisticsFragment_MembersInjector;
import com.velratix.belleviesociety.ui.home.statistics.StatisticsViewModel;
import com.velratix.belleviesociety.ui.home.statistics.StatisticsViewModel_Factory;
import com.velratix.belleviesociety.ui.home.statistics.StatisticsViewModel_HiltModules;
import com.velratix.belleviesociety.ui.home.tickets.createticket.CreateTicketViewModel;
import com.velratix.belleviesociety.ui.home.tickets.createticket.CreateTicketViewModel_Factory;
import com.velratix.belleviesociety.ui.home.tickets.createticket.CreateTicketViewModel_HiltModules;
import com.velratix.belleviesociety.ui.home.tickets.createticket.FlatAndWingSelectFragment;
import com.velratix.belleviesociety.ui.home.tickets.createticket.FlatAndWingSelectFragment_MembersInjector;
import com.velratix.belleviesociety.ui.home.tickets.createticket.RaiseTicketFragment;
import com.velratix.belleviesociety.ui.home.tickets.createticket.RaiseTicketFragment_MembersInjector;
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.SearchTicketFragment;
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.TicketDetailsFragment;
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.TransferTicketFragment;
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.TransferTicketFragment_MembersInjector;
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.UpdateStatusBottomSheetFragment;
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsListFragment;
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsListFragment_MembersInjector;
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsViewModel;
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsViewModel_Factory;
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsViewModel_HiltModules;
import com.velratix.belleviesociety.ui.main.GenericTextDataFragment;
import com.velratix.belleviesociety.ui.main.GenericTextDataFragmentViewModel;
import com.velratix.belleviesociety.ui.main.GenericTextDataFragmentViewModel_Factory;
import com.velratix.belleviesociety.ui.main.GenericTextDataFragmentViewModel_HiltModules;
import com.velratix.belleviesociety.ui.main.HomeActivityViewModel;
import com.velratix.belleviesociety.ui.main.HomeActivityViewModel_HiltModules;
import com.velratix.belleviesociety.ui.main.MainActivity;
import com.velratix.belleviesociety.ui.main.MainActivity2;
import com.velratix.belleviesociety.ui.main.MainActivity2_MembersInjector;
import com.velratix.belleviesociety.ui.main.NoInternetFragment;
import com.velratix.belleviesociety.ui.main.NoInternetFragment_MembersInjector;
import com.velratix.belleviesociety.ui.main.profile.DeleteAccountSuccessFragment;
import com.velratix.belleviesociety.ui.main.profile.DeleteAccountSuccessFragment_MembersInjector;
import com.velratix.belleviesociety.ui.main.profile.ProfileFragment;
import com.velratix.belleviesociety.ui.main.profile.ProfileFragment_MembersInjector;
import com.velratix.belleviesociety.ui.main.profile.ProfileViewModel;
import com.velratix.belleviesociety.ui.main.profile.ProfileViewModel_Factory;
import com.velratix.belleviesociety.ui.main.profile.ProfileViewModel_HiltModules;
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalFragment;
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalViewModel;
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalViewModel_HiltModules;
import com.velratix.belleviesociety.ui.pendingapproval.filter.PendingApprovalFilterFragment;
import com.velratix.belleviesociety.ui.pendingapproval.filter.PendingApprovalFilterFragment_MembersInjector;
import com.velratix.belleviesociety.ui.residents.ResidentViewModel;
import com.velratix.belleviesociety.ui.residents.ResidentViewModel_Factory;
import com.velratix.belleviesociety.ui.residents.ResidentViewModel_HiltModules;
import com.velratix.belleviesociety.ui.splash.SplashActivity;
import com.velratix.belleviesociety.ui.splash.SplashActivity_MembersInjector;
import com.velratix.belleviesociety.utils.NetworkConnectivity;
import com.task.data.error.mapper.ErrorMapper;
import com.task.usecase.errors.ErrorManager;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for the whole graph. The constructor is private, so builder() is the only way to
 * obtain a root component.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  private DaggerMainApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Each build() on a builder creates a separate
   * SingletonCImpl with its own set of cached singletons, so two builds never share LocalData,
   * HTTP clients or services.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules the root component needs. Both setters reject null immediately, so a
   * field here is either unset or holds a real module.
   */
  public static final class Builder {
    /**
     * Required input. Every Context handed out in the graph comes from this module through
     * ApplicationContextModule_ProvideContextFactory, and build() refuses to proceed without it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional input. It stays null until build(), which substitutes a default RetroModule when
     * none was given.
     */
    private RetroModule retroModule;

    private Builder() {
    }

    /**
     * Stores the module and returns the builder for chaining. A null argument throws from
     * checkNotNull at this point instead of at build time.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same contract as the other setter: it rejects null, and a later call replaces an earlier
     * module.
     */
    public Builder retroModule(RetroModule retroModule) {
      this.retroModule = Preconditions.checkNotNull(retroModule);
      return this;
    }

    /**
     * Validates the inputs, fills in the default module, then constructs the root. The root's
     * constructor only installs providers; no LocalData, client or service is created until some
     * provider's get() is first called.
     */
    public MainApplication_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule was never set, so a missing context fails here rather
      // than as a null deep inside a provider on first use.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A RetroModule passed by the caller wins. Otherwise one default instance is created here
      // and shared by every RetroModule factory call in this root.
      if (retroModule == null) {
        this.retroModule = new RetroModule();
      }
      // The root keeps both modules in fields, and the SwitchingProvider cases read them each time
      // they build a singleton.
      return new SingletonCImpl(applicationContextModule, retroModule);
    }
  }

  /**
   * Builder for the retained-activity scope, obtained from the root's retainedComponentBuilder().
   * It holds the root reference and must receive a SavedStateHandleHolder before build().
   */
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws at once, so the requirement check in build() only trips when this
      // setter was never called.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      // Every build() creates a new ActivityRetainedCImpl, and each one has its own cached
      // ActivityRetainedLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for one activity's component. It carries both the root and the retained component, so
   * view models requested from the activity later resolve through that same retained scope.
   */
  private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null. A second call replaces the stored activity before build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      // build() throws if no activity was supplied.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment component, created by ActivityCImpl.fragmentComponentBuilder(). It
   * threads the root, retained and activity components through, so the fragment can reach the
   * root's singletons and its activity's view-model factory.
   */
  private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null. The fragment is validated in build() but is not needed by any injection
      // method below.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view that lives inside a fragment. It carries all four ancestors, including the
   * FragmentCImpl, so the resulting component sits below that particular fragment.
   */
  private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null. build() then requires that a view was set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view attached directly to an activity. Unlike ViewWithFragmentCBuilder, it takes
   * no fragment parent, so the component sits under the activity.
   */
  private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for a view-model component. ActivityCImpl creates a new one for each factory and each
   * builder request, and both a SavedStateHandle and a ViewModelLifecycle must be set before
   * build().
   */
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle immediately. The setter can be called again to replace the handle
      // before build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      // The checks run in order, so a caller that set only the handle still fails, on the
      // lifecycle check.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() creates a new ViewModelCImpl with its own fresh set of 15 providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for an Android Service's component. Services hang directly off the root, so they can
   * reach singletons but have no activity or view-model scope.
   */
  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      // build() throws if no service was supplied.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * View-in-fragment component. It only stores its ancestor components and declares no bindings or
   * injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment component. It member-injects fragments with the root's LocalData or
   * NetworkConnectivity, creates child view components, and delegates view-model factory creation
   * to its activity.
   */
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity, so a fragment's view models use the same 15-name key set and a
     * builder tied to the activity's retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder on each call, bound to this fragment component as the parent.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Nothing is injected into this type here, so the call returns without touching the fragment.
     * The same holds for the other empty inject methods in this component.
     */
    @Override
    public void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment) {
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
    }

    /**
     * The public override forwards to a private helper whose name ends in 2. The helper returns
     * the instance, and the override discards it.
     */
    @Override
    public void injectTicketRatingFilterFragment(TicketRatingFilterFragment arg0) {
      injectTicketRatingFilterFragment2(arg0);
    }

    @Override
    public void injectAmenityBookingFragment(AmenityBookingFragment arg0) {
      injectAmenityBookingFragment2(arg0);
    }

    @Override
    public void injectAmenityFilterFragment(AmenityFilterFragment arg0) {
      injectAmenityFilterFragment2(arg0);
    }

    /**
     * No members are set for this bottom sheet, so the call has no effect on it.
     */
    @Override
    public void injectCancellationReasonBottomSheetFragment(
        CancellationReasonBottomSheetFragment cancellationReasonBottomSheetFragment) {
    }

    @Override
    public void injectLoginMainFragment(LoginMainFragment arg0) {
      injectLoginMainFragment2(arg0);
    }

    @Override
    public void injectImageViewerFragment(ImageViewerFragment arg0) {
      injectImageViewerFragment2(arg0);
    }

    @Override
    public void injectTicketsFilterFragmentRvmp(TicketsFilterFragmentRvmp arg0) {
      injectTicketsFilterFragmentRvmp2(arg0);
    }

    @Override
    public void injectStatisticsFragment(StatisticsFragment arg0) {
      injectStatisticsFragment2(arg0);
    }

    @Override
    public void injectFlatAndWingSelectFragment(FlatAndWingSelectFragment arg0) {
      injectFlatAndWingSelectFragment2(arg0);
    }

    @Override
    public void injectRaiseTicketFragment(RaiseTicketFragment arg0) {
      injectRaiseTicketFragment2(arg0);
    }

    /**
     * Left empty like the base-type methods: this fragment gets no field from this component.
     */
    @Override
    public void injectSearchTicketFragment(SearchTicketFragment searchTicketFragment) {
    }

    @Override
    public void injectTicketDetailsFragment(TicketDetailsFragment ticketDetailsFragment) {
    }

    @Override
    public void injectTransferTicketFragment(TransferTicketFragment arg0) {
      injectTransferTicketFragment2(arg0);
    }

    @Override
    public void injectUpdateStatusBottomSheetFragment(
        UpdateStatusBottomSheetFragment updateStatusBottomSheetFragment) {
    }

    @Override
    public void injectTicketsListFragment(TicketsListFragment arg0) {
      injectTicketsListFragment2(arg0);
    }

    @Override
    public void injectGenericTextDataFragment(
        GenericTextDataFragment genericTextDataFragment) {
    }

    /**
     * Routed to the one helper in this component that injects NetworkConnectivity instead of
     * LocalData.
     */
    @Override
    public void injectNoInternetFragment(NoInternetFragment arg0) {
      injectNoInternetFragment2(arg0);
    }

    @Override
    public void injectDeleteAccountSuccessFragment(DeleteAccountSuccessFragment arg0) {
      injectDeleteAccountSuccessFragment2(arg0);
    }

    @Override
    public void injectProfileFragment(ProfileFragment arg0) {
      injectProfileFragment2(arg0);
    }

    @Override
    public void injectPendingApprovalFragment(
        PendingApprovalFragment pendingApprovalFragment) {
    }

    @Override
    public void injectPendingApprovalFilterFragment(PendingApprovalFilterFragment arg0) {
      injectPendingApprovalFilterFragment2(arg0);
    }

    /**
     * Each helper calls that fragment's MembersInjector with a value from the root.
     */
    private TicketRatingFilterFragment injectTicketRatingFilterFragment2(
        TicketRatingFilterFragment instance) {
      // Reads the root's DoubleCheck-wrapped LocalData provider. Every member injection in this
      // graph uses that provider, so all fragments, activities and the service share one LocalData
      // object for the life of the root component.
      TicketRatingFilterFragment_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    private AmenityBookingFragment injectAmenityBookingFragment2(AmenityBookingFragment instance) {
      AmenityBookingFragment_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    private AmenityFilterFragment injectAmenityFilterFragment2(AmenityFilterFragment instance) {
      AmenityFilterFragment_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    private LoginMainFragment injectLoginMainFragment2(LoginMainFragment instance) {
      LoginMainFragment_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    private ImageViewerFragment injectImageViewerFragment2(ImageViewerFragment instance) {
      ImageViewerFragment_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    private TicketsFilterFragmentRvmp injectTicketsFilterFragmentRvmp2(
        TicketsFilterFragmentRvmp instance) {
      TicketsFilterFragmentRvmp_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    private StatisticsFragment injectStatisticsFragment2(StatisticsFragment instance) {
      StatisticsFragment_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    private FlatAndWingSelectFragment injectFlatAndWingSelectFragment2(
        FlatAndWingSelectFragment instance) {
      FlatAndWingSelectFragment_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    private RaiseTicketFragment injectRaiseTicketFragment2(RaiseTicketFragment instance) {
      RaiseTicketFragment_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    private TransferTicketFragment injectTransferTicketFragment2(
        TransferTicketFragment instance) {
      TransferTicketFragment_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    private TicketsListFragment injectTicketsListFragment2(TicketsListFragment instance) {
      TicketsListFragment_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    private NoInternetFragment injectNoInternetFragment2(NoInternetFragment instance) {
      // Sets NetworkConnectivity, which is also a root singleton. It is the same instance that
      // every RemoteRepository built for view models receives.
      NoInternetFragment_MembersInjector.injectNetworkConnectivity(instance, singletonCImpl.provideNetworkConnectivityProvider.get());
      return instance;
    }

    private DeleteAccountSuccessFragment injectDeleteAccountSuccessFragment2(
        DeleteAccountSuccessFragment instance) {
      DeleteAccountSuccessFragment_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    private PendingApprovalFilterFragment injectPendingApprovalFilterFragment2(
        PendingApprovalFilterFragment instance) {
      PendingApprovalFilterFragment_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Component for a view attached to an activity. It stores its ancestors and adds no bindings.
   */
  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component. It member-injects activities with LocalData, creates fragment and view
   * child components, and provides the key set and builder that the view-model factory needs.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Pairs the key set with a new ViewModelCBuilder on every call. The builder carries the root
     * and retained components into whatever ViewModelCImpl it later builds.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Builds a 15-entry map keyed by fully qualified class-name strings from
      // LazyClassKeyProvider. LazyClassKeyMap matches these against Class keys by name. The
      // Boolean values come from each view model's KeyModule, and the same 15 names appear in
      // ViewModelCImpl.getHiltViewModelMap, which maps them to providers.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(15).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_amenities_AmenityBookingViewModel, AmenityBookingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_amenities_filter_AmenityFilterViewModel, AmenityFilterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_home_tickets_createticket_CreateTicketViewModel, CreateTicketViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_filter_FilterViewModel, FilterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_main_GenericTextDataFragmentViewModel, GenericTextDataFragmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_main_HomeActivityViewModel, HomeActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_authorization_login_LoginMainViewModel, LoginMainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_authorization_otp_OTPViewModel, OTPViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_pendingapproval_PendingApprovalViewModel, PendingApprovalViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_main_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_residents_ResidentViewModel, ResidentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_home_statistics_StatisticsViewModel, StatisticsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_velratix_belleviesociety_model_home_statistics_ticketRatingFilter_TicketFilterViewModel, TicketFilterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_filter_newFilter_TicketsFilterViewModelRvmp, TicketsFilterViewModelRvmp_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_home_tickets_ticketlisting_TicketsViewModel, TicketsViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Another independent builder. Components it produces share nothing with earlier view-model
      // components except the root and retained parents.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment component receives this activity component as its parent, which is how
      // FragmentCImpl reaches getHiltInternalFactoryFactory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
      injectLoginActivity2(arg0);
    }

    @Override
    public void injectImageViewerActivity(ImageViewerActivity arg0) {
      injectImageViewerActivity2(arg0);
    }

    /**
     * MainActivity receives no members here, unlike MainActivity2, which gets LocalData.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMainActivity2(MainActivity2 arg0) {
      injectMainActivity22(arg0);
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      injectSplashActivity2(arg0);
    }

    /**
     * All four activity helpers inject the same root-scoped LocalData as the fragments and the
     * service.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    private ImageViewerActivity injectImageViewerActivity2(ImageViewerActivity instance) {
      ImageViewerActivity_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    /**
     * The doubled 2 in this helper's name keeps it distinct from the public override
     * injectMainActivity2.
     */
    private MainActivity2 injectMainActivity22(MainActivity2 instance) {
      MainActivity2_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }

    /**
     * Holds the class-name strings used as map keys, so the maps can be filled from strings and
     * still be looked up with Class objects by name.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Each string must equal the fully qualified name of the class its field is named after. If
       * a view model class is renamed or moved, lookup by Class will not find its entry unless
       * this string changes too.
       */
      static String com_velratix_belleviesociety_ui_authorization_otp_OTPViewModel = "com.velratix.belleviesociety.ui.authorization.otp.OTPViewModel";

      static String com_velratix_belleviesociety_ui_pendingapproval_PendingApprovalViewModel = "com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalViewModel";

      static String com_velratix_belleviesociety_ui_amenities_AmenityBookingViewModel = "com.velratix.belleviesociety.ui.amenities.AmenityBookingViewModel";

      static String com_velratix_belleviesociety_ui_main_HomeActivityViewModel = "com.velratix.belleviesociety.ui.main.HomeActivityViewModel";

      static String com_velratix_belleviesociety_ui_amenities_filter_AmenityFilterViewModel = "com.velratix.belleviesociety.ui.amenities.filter.AmenityFilterViewModel";

      static String com_velratix_belleviesociety_ui_filter_newFilter_TicketsFilterViewModelRvmp = "com.velratix.belleviesociety.ui.filter.newFilter.TicketsFilterViewModelRvmp";

      static String com_velratix_belleviesociety_ui_main_profile_ProfileViewModel = "com.velratix.belleviesociety.ui.main.profile.ProfileViewModel";

      static String com_velratix_belleviesociety_ui_authorization_login_LoginMainViewModel = "com.velratix.belleviesociety.ui.authorization.login.LoginMainViewModel";

      static String com_velratix_belleviesociety_ui_home_statistics_StatisticsViewModel = "com.velratix.belleviesociety.ui.home.statistics.StatisticsViewModel";

      static String com_velratix_belleviesociety_ui_home_tickets_createticket_CreateTicketViewModel = "com.velratix.belleviesociety.ui.home.tickets.createticket.CreateTicketViewModel";

      static String com_velratix_belleviesociety_ui_main_GenericTextDataFragmentViewModel = "com.velratix.belleviesociety.ui.main.GenericTextDataFragmentViewModel";

      static String com_velratix_belleviesociety_ui_filter_FilterViewModel = "com.velratix.belleviesociety.ui.filter.FilterViewModel";

      static String com_velratix_belleviesociety_ui_residents_ResidentViewModel = "com.velratix.belleviesociety.ui.residents.ResidentViewModel";

      static String com_velratix_belleviesociety_model_home_statistics_ticketRatingFilter_TicketFilterViewModel = "com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.TicketFilterViewModel";

      static String com_velratix_belleviesociety_ui_home_tickets_ticketlisting_TicketsViewModel = "com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsViewModel";

      /**
       * These typed fields are never read in this component. Only the static strings above take
       * part in the maps.
       */
      OTPViewModel oTPViewModel;

      LoginMainViewModel loginMainViewModel;

      PendingApprovalViewModel pendingApprovalViewModel;

      AmenityBookingViewModel amenityBookingViewModel;

      HomeActivityViewModel homeActivityViewModel;

      AmenityFilterViewModel amenityFilterViewModel;

      TicketsFilterViewModelRvmp ticketsFilterViewModelRvmp;

      ProfileViewModel profileViewModel;

      StatisticsViewModel statisticsViewModel;

      CreateTicketViewModel createTicketViewModel;

      GenericTextDataFragmentViewModel genericTextDataFragmentViewModel;

      FilterViewModel filterViewModel;

      ResidentViewModel residentViewModel;

      TicketFilterViewModel ticketFilterViewModel;

      TicketsViewModel ticketsViewModel;
    }
  }

  /**
   * View-model component. It holds 15 unscoped providers, and each get() constructs a new view
   * model over a new DataRepository and RemoteRepository, which in turn wrap the root's cached
   * singletons.
   */
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Not wrapped in DoubleCheck, so two get() calls on the same provider return two different
     * view model instances.
     */
    private Provider<AmenityBookingViewModel> amenityBookingViewModelProvider;

    private Provider<AmenityFilterViewModel> amenityFilterViewModelProvider;

    private Provider<CreateTicketViewModel> createTicketViewModelProvider;

    private Provider<FilterViewModel> filterViewModelProvider;

    private Provider<GenericTextDataFragmentViewModel> genericTextDataFragmentViewModelProvider;

    private Provider<HomeActivityViewModel> homeActivityViewModelProvider;

    private Provider<LoginMainViewModel> loginMainViewModelProvider;

    private Provider<OTPViewModel> oTPViewModelProvider;

    private Provider<PendingApprovalViewModel> pendingApprovalViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ResidentViewModel> residentViewModelProvider;

    private Provider<StatisticsViewModel> statisticsViewModelProvider;

    private Provider<TicketFilterViewModel> ticketFilterViewModelProvider;

    private Provider<TicketsFilterViewModelRvmp> ticketsFilterViewModelRvmpProvider;

    private Provider<TicketsViewModel> ticketsViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The parent references are stored before initialize, because every SwitchingProvider
      // created there receives them at construction.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Gives each view model a SwitchingProvider with a fixed id from 0 to 14, and the id selects
     * the case in SwitchingProvider.get(). For example, id 11 builds StatisticsViewModel. Each id
     * here must stay aligned with its case label and with the map entry below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.amenityBookingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.amenityFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.createTicketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.filterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.genericTextDataFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.homeActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.loginMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.oTPViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.pendingApprovalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.residentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.statisticsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.ticketFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.ticketsFilterViewModelRvmpProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.ticketsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
    }

    /**
     * Maps the same 15 class names to their providers. The raw Provider cast is needed because
     * Provider<StatisticsViewModel> is not a Provider<ViewModel> under Java's invariant generics.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(15).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_amenities_AmenityBookingViewModel, ((Provider) amenityBookingViewModelProvider)).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_amenities_filter_AmenityFilterViewModel, ((Provider) amenityFilterViewModelProvider)).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_home_tickets_createticket_CreateTicketViewModel, ((Provider) createTicketViewModelProvider)).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_filter_FilterViewModel, ((Provider) filterViewModelProvider)).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_main_GenericTextDataFragmentViewModel, ((Provider) genericTextDataFragmentViewModelProvider)).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_main_HomeActivityViewModel, ((Provider) homeActivityViewModelProvider)).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_authorization_login_LoginMainViewModel, ((Provider) loginMainViewModelProvider)).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_authorization_otp_OTPViewModel, ((Provider) oTPViewModelProvider)).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_pendingapproval_PendingApprovalViewModel, ((Provider) pendingApprovalViewModelProvider)).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_main_profile_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_residents_ResidentViewModel, ((Provider) residentViewModelProvider)).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_home_statistics_StatisticsViewModel, ((Provider) statisticsViewModelProvider)).put(LazyClassKeyProvider.com_velratix_belleviesociety_model_home_statistics_ticketRatingFilter_TicketFilterViewModel, ((Provider) ticketFilterViewModelProvider)).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_filter_newFilter_TicketsFilterViewModelRvmp, ((Provider) ticketsFilterViewModelRvmpProvider)).put(LazyClassKeyProvider.com_velratix_belleviesociety_ui_home_tickets_ticketlisting_TicketsViewModel, ((Provider) ticketsViewModelProvider)).build());
    }

    /**
     * Returns an empty map, so no view model in this graph is created through an assisted factory.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * A second, separate copy of the key strings for this scope. It must list the same names as
     * the activity-scope copy for the key set and the provider map to agree.
     */
    private static final class LazyClassKeyProvider {
      static String com_velratix_belleviesociety_ui_authorization_otp_OTPViewModel = "com.velratix.belleviesociety.ui.authorization.otp.OTPViewModel";

      static String com_velratix_belleviesociety_ui_pendingapproval_PendingApprovalViewModel = "com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalViewModel";

      static String com_velratix_belleviesociety_ui_amenities_AmenityBookingViewModel = "com.velratix.belleviesociety.ui.amenities.AmenityBookingViewModel";

      static String com_velratix_belleviesociety_ui_main_HomeActivityViewModel = "com.velratix.belleviesociety.ui.main.HomeActivityViewModel";

      static String com_velratix_belleviesociety_ui_amenities_filter_AmenityFilterViewModel = "com.velratix.belleviesociety.ui.amenities.filter.AmenityFilterViewModel";

      static String com_velratix_belleviesociety_ui_filter_newFilter_TicketsFilterViewModelRvmp = "com.velratix.belleviesociety.ui.filter.newFilter.TicketsFilterViewModelRvmp";

      static String com_velratix_belleviesociety_ui_main_profile_ProfileViewModel = "com.velratix.belleviesociety.ui.main.profile.ProfileViewModel";

      static String com_velratix_belleviesociety_ui_authorization_login_LoginMainViewModel = "com.velratix.belleviesociety.ui.authorization.login.LoginMainViewModel";

      static String com_velratix_belleviesociety_ui_home_statistics_StatisticsViewModel = "com.velratix.belleviesociety.ui.home.statistics.StatisticsViewModel";

      static String com_velratix_belleviesociety_ui_home_tickets_createticket_CreateTicketViewModel = "com.velratix.belleviesociety.ui.home.tickets.createticket.CreateTicketViewModel";

      static String com_velratix_belleviesociety_ui_main_GenericTextDataFragmentViewModel = "com.velratix.belleviesociety.ui.main.GenericTextDataFragmentViewModel";

      static String com_velratix_belleviesociety_ui_filter_FilterViewModel = "com.velratix.belleviesociety.ui.filter.FilterViewModel";

      static String com_velratix_belleviesociety_ui_residents_ResidentViewModel = "com.velratix.belleviesociety.ui.residents.ResidentViewModel";

      static String com_velratix_belleviesociety_model_home_statistics_ticketRatingFilter_TicketFilterViewModel = "com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.TicketFilterViewModel";

      static String com_velratix_belleviesociety_ui_home_tickets_ticketlisting_TicketsViewModel = "com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsViewModel";

      OTPViewModel oTPViewModel;

      LoginMainViewModel loginMainViewModel;

      PendingApprovalViewModel pendingApprovalViewModel;

      AmenityBookingViewModel amenityBookingViewModel;

      HomeActivityViewModel homeActivityViewModel;

      AmenityFilterViewModel amenityFilterViewModel;

      TicketsFilterViewModelRvmp ticketsFilterViewModelRvmp;

      ProfileViewModel profileViewModel;

      StatisticsViewModel statisticsViewModel;

      CreateTicketViewModel createTicketViewModel;

      GenericTextDataFragmentViewModel genericTextDataFragmentViewModel;

      FilterViewModel filterViewModel;

      ResidentViewModel residentViewModel;

      TicketFilterViewModel ticketFilterViewModel;

      TicketsViewModel ticketsViewModel;
    }

    /**
     * One class serves all 15 view-model bindings. The id chooses the construction expression only
     * when get() is called, so nothing is built until a view model is actually requested.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Most cases build the view model with a DataRepository and the shared LocalData, then run
        // it through an inject helper. For example, id 7 passes only a DataRepository to
        // OTPViewModel_Factory and then sets its ErrorManager.
        switch (id) {
          case 0: // com.velratix.belleviesociety.ui.amenities.AmenityBookingViewModel 
          // The factory creates the instance first. injectAmenityBookingViewModel then sets a new
          // ErrorManager on the BaseViewModel part and returns the same object, which is cast to
          // T.
          return (T) viewModelCImpl.injectAmenityBookingViewModel(AmenityBookingViewModel_Factory.newInstance(viewModelCImpl.dataRepository(), singletonCImpl.provideLocalRepositoryProvider.get()));

          case 1: // com.velratix.belleviesociety.ui.amenities.filter.AmenityFilterViewModel 
          // Built with new and returned directly, without an inject helper, so no ErrorManager is
          // set at this point. It also receives the application Context as a third argument.
          return (T) new AmenityFilterViewModel(viewModelCImpl.dataRepository(), singletonCImpl.provideLocalRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.velratix.belleviesociety.ui.home.tickets.createticket.CreateTicketViewModel 
          return (T) viewModelCImpl.injectCreateTicketViewModel(CreateTicketViewModel_Factory.newInstance(viewModelCImpl.dataRepository(), singletonCImpl.provideLocalRepositoryProvider.get()));

          case 3: // com.velratix.belleviesociety.ui.filter.FilterViewModel 
          return (T) viewModelCImpl.injectFilterViewModel(FilterViewModel_Factory.newInstance(viewModelCImpl.dataRepository(), singletonCImpl.provideLocalRepositoryProvider.get()));

          case 4: // com.velratix.belleviesociety.ui.main.GenericTextDataFragmentViewModel 
          return (T) viewModelCImpl.injectGenericTextDataFragmentViewModel(GenericTextDataFragmentViewModel_Factory.newInstance(viewModelCImpl.dataRepository(), singletonCImpl.provideLocalRepositoryProvider.get()));

          case 5: // com.velratix.belleviesociety.ui.main.HomeActivityViewModel 
          // Like case 1, it is constructed directly with no inject helper afterwards, and it takes
          // only the repository and LocalData.
          return (T) new HomeActivityViewModel(viewModelCImpl.dataRepository(), singletonCImpl.provideLocalRepositoryProvider.get());

          case 6: // com.velratix.belleviesociety.ui.authorization.login.LoginMainViewModel 
          return (T) viewModelCImpl.injectLoginMainViewModel(LoginMainViewModel_Factory.newInstance(viewModelCImpl.dataRepository(), singletonCImpl.provideLocalRepositoryProvider.get()));

          case 7: // com.velratix.belleviesociety.ui.authorization.otp.OTPViewModel 
          // The only case that gives the view model neither LocalData nor Context, just a
          // DataRepository, before the ErrorManager is injected.
          return (T) viewModelCImpl.injectOTPViewModel(OTPViewModel_Factory.newInstance(viewModelCImpl.dataRepository()));

          case 8: // com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalViewModel 
          // Constructed directly with the repository and LocalData, with no member-injection step
          // after it.
          return (T) new PendingApprovalViewModel(viewModelCImpl.dataRepository(), singletonCImpl.provideLocalRepositoryProvider.get());

          case 9: // com.velratix.belleviesociety.ui.main.profile.ProfileViewModel 
          return (T) viewModelCImpl.injectProfileViewModel(ProfileViewModel_Factory.newInstance(viewModelCImpl.dataRepository(), singletonCImpl.provideLocalRepositoryProvider.get()));

          case 10: // com.velratix.belleviesociety.ui.residents.ResidentViewModel 
          return (T) viewModelCImpl.injectResidentViewModel(ResidentViewModel_Factory.newInstance(viewModelCImpl.dataRepository(), singletonCImpl.provideLocalRepositoryProvider.get()));

          case 11: // com.velratix.belleviesociety.ui.home.statistics.StatisticsViewModel 
          return (T) viewModelCImpl.injectStatisticsViewModel(StatisticsViewModel_Factory.newInstance(viewModelCImpl.dataRepository(), singletonCImpl.provideLocalRepositoryProvider.get()));

          case 12: // com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.TicketFilterViewModel 
          // Receives the application Context as well as the repository and LocalData, and then
          // gets an ErrorManager like the other factory-built cases.
          return (T) viewModelCImpl.injectTicketFilterViewModel(TicketFilterViewModel_Factory.newInstance(viewModelCImpl.dataRepository(), singletonCImpl.provideLocalRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 13: // com.velratix.belleviesociety.ui.filter.newFilter.TicketsFilterViewModelRvmp 
          // Constructed directly with repository, LocalData and Context, and returned without any
          // ErrorManager injection.
          return (T) new TicketsFilterViewModelRvmp(viewModelCImpl.dataRepository(), singletonCImpl.provideLocalRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsViewModel 
          return (T) viewModelCImpl.injectTicketsViewModel(TicketsViewModel_Factory.newInstance(viewModelCImpl.dataRepository(), singletonCImpl.provideLocalRepositoryProvider.get()));

          // Reached only if an id outside 0 to 14 was set in initialize, and it fails loudly with
          // that id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Creates a new DataRepository per call. Only the LocalData and CoroutineContext inside it are
     * shared, both taken from the root's cached providers.
     */
    private DataRepository dataRepository() {
      return new DataRepository(remoteRepository(), singletonCImpl.provideLocalRepositoryProvider.get(), singletonCImpl.provideCoroutineContextProvider.get());
    }

    /**
     * Creates a new RemoteRepository with 14 arguments, all taken from root singletons: ten
     * service interfaces, LocalData, NetworkConnectivity and the Context binding. The first call
     * therefore forces both OkHttp clients and every Retrofit instance to be built, and later
     * calls only reuse them.
     */
    private RemoteRepository remoteRepository() {
      return new RemoteRepository(singletonCImpl.getAuthRetroServiceInterfaceProvider.get(), singletonCImpl.provideLocalRepositoryProvider.get(), singletonCImpl.getCoreServiceInterfaceProvider.get(), singletonCImpl.provideNetworkConnectivityProvider.get(), singletonCImpl.contextActivityProvider.get(), singletonCImpl.getQuestionaireServiceInterfaceProvider.get(), singletonCImpl.getHomeServiceInterfaceProvider.get(), singletonCImpl.getTicketsServiceInterfaceProvider.get(), singletonCImpl.getCommonServiceInterfaceProvider.get(), singletonCImpl.getSocietyInterfaceProvider.get(), singletonCImpl.getStaticDataServiceInterfaceProvider.get(), singletonCImpl.getResidentServiceInterfaceProvider.get(), singletonCImpl.getFederationInterfaceProvider.get(), singletonCImpl.getAmenitiesServiceInterfaceProvider.get());
    }

    /**
     * Sets a new ErrorManager on the BaseViewModel part through BaseViewModel_MembersInjector,
     * then returns the instance for the SwitchingProvider to cast. The other inject helpers below
     * follow the same pattern.
     */
    private AmenityBookingViewModel injectAmenityBookingViewModel(
        AmenityBookingViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    /**
     * Not cached. Each view model that passes through an inject helper gets its own ErrorManager
     * wrapping its own ErrorMapper.
     */
    private ErrorManager errorManager() {
      return new ErrorManager(errorMapper());
    }

    /**
     * The mapper receives the application Context from the root's context module.
     */
    private ErrorMapper errorMapper() {
      return new ErrorMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private CreateTicketViewModel injectCreateTicketViewModel(CreateTicketViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    private FilterViewModel injectFilterViewModel(FilterViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    private GenericTextDataFragmentViewModel injectGenericTextDataFragmentViewModel(
        GenericTextDataFragmentViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    private LoginMainViewModel injectLoginMainViewModel(LoginMainViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    private OTPViewModel injectOTPViewModel(OTPViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    private ResidentViewModel injectResidentViewModel(ResidentViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    private StatisticsViewModel injectStatisticsViewModel(StatisticsViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    private TicketFilterViewModel injectTicketFilterViewModel(TicketFilterViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    private TicketsViewModel injectTicketsViewModel(TicketsViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }
  }

  /**
   * Retained-activity component. It holds one cached ActivityRetainedLifecycle and creates
   * activity components that all point back to it, as do view models built through those
   * activities.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The holder is passed only to initialize. The single provider installed there depends on
      // neither it nor the root.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck keeps the first value created, so getActivityRetainedLifecycle returns the
      // same object for the whole life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from here shares this retained component and, through it,
      // the cached lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single case, because this scope binds only the retained lifecycle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle factory takes no arguments, so nothing from the root is read here.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails with an AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It hangs off the root and member-injects the messaging service with the
   * shared LocalData.
   */
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectMyFirebaseInstanceIDService(MyFirebaseInstanceIDService myFirebaseInstanceIDService) {
      // Forwards to the helper, which returns the instance, and the override discards it.
      injectMyFirebaseInstanceIDService2(myFirebaseInstanceIDService);
    }

    private MyFirebaseInstanceIDService injectMyFirebaseInstanceIDService2(
        MyFirebaseInstanceIDService instance) {
      // Uses the same root-cached LocalData that activities and fragments receive.
      MyFirebaseInstanceIDService_MembersInjector.injectLocalData(instance, singletonCImpl.provideLocalRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Root component. It keeps both modules and 28 DoubleCheck-wrapped providers with ids 0 to 27,
   * and it creates the retained and service child builders.
   */
  private static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final RetroModule retroModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared LocalData. It feeds member injection, both repositories, every view model and the
     * token-bearing OkHttp client.
     */
    private Provider<LocalData> provideLocalRepositoryProvider;

    private Provider<NetworkConnectivity> provideNetworkConnectivityProvider;

    /**
     * Client built with a logging interceptor only. Its sole consumer is the auth Retrofit
     * instance, id 3.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> getRetrofitAuthInstanceProvider;

    private Provider<AuthorisationServices> getAuthRetroServiceInterfaceProvider;

    /**
     * Second client, built from a logging interceptor plus LocalData. The ten Retrofit instances
     * other than auth (core, questionnaire, home, tickets, common, society, static data, resident,
     * federation and amenities) all use it.
     */
    private Provider<OkHttpClient> providejwtOkHttpClientProvider;

    private Provider<Retrofit> getRetrofitCoreInstanceProvider;

    private Provider<CoreServices> getCoreServiceInterfaceProvider;

    /**
     * A Context bound by RetroModule.contextActivity from the application context. It is cached
     * once and handed to each RemoteRepository.
     */
    private Provider<Context> contextActivityProvider;

    private Provider<Retrofit> getRetrofitQuestionreInstanceProvider;

    private Provider<QuestionaireServices> getQuestionaireServiceInterfaceProvider;

    private Provider<Retrofit> getRetrofitHomeInstanceProvider;

    private Provider<HomeServices> getHomeServiceInterfaceProvider;

    private Provider<Retrofit> getRetrofitTicketsInstanceProvider;

    private Provider<TicketsServices> getTicketsServiceInterfaceProvider;

    private Provider<Retrofit> getRetrofitCommonInstanceProvider;

    private Provider<CommonServices> getCommonServiceInterfaceProvider;

    private Provider<Retrofit> getRetrofitSocietyInstanceProvider;

    private Provider<SocietyServices> getSocietyInterfaceProvider;

    private Provider<Retrofit> getRetrofitStaticServiceInstanceProvider;

    private Provider<StaticDataServices> getStaticDataServiceInterfaceProvider;

    private Provider<Retrofit> getRetrofitResidentInstanceProvider;

    private Provider<ResidentServices> getResidentServiceInterfaceProvider;

    private Provider<Retrofit> getRetrofitFederationInstanceProvider;

    private Provider<FederationServices> getFederationInterfaceProvider;

    private Provider<Retrofit> getAmenitiesInstanceProvider;

    private Provider<AmenityServices> getAmenitiesServiceInterfaceProvider;

    /**
     * Built from RetroModule alone, with no other dependency. It is cached and shared by every
     * DataRepository.
     */
    private Provider<CoroutineContext> provideCoroutineContextProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        RetroModule retroModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.retroModule = retroModuleParam;
      // The module fields are assigned first because the SwitchingProvider cases read
      // singletonCImpl.retroModule and applicationContextModule whenever they build something.
      initialize(applicationContextModuleParam, retroModuleParam);

    }

    /**
     * Wraps each SwitchingProvider in DoubleCheck, so each binding is created at most once and
     * then reused. The assignment order differs from the id order (the client with id 4 comes
     * before the Retrofit with id 3 and the service with id 2). That causes no problem, because
     * get() reads sibling provider fields only when called, after all fields are set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final RetroModule retroModuleParam) {
      this.provideLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocalData>(singletonCImpl, 0));
      this.provideNetworkConnectivityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkConnectivity>(singletonCImpl, 1));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.getRetrofitAuthInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.getAuthRetroServiceInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<AuthorisationServices>(singletonCImpl, 2));
      this.providejwtOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
      this.getRetrofitCoreInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 6));
      this.getCoreServiceInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<CoreServices>(singletonCImpl, 5));
      this.contextActivityProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 8));
      this.getRetrofitQuestionreInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 10));
      this.getQuestionaireServiceInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<QuestionaireServices>(singletonCImpl, 9));
      this.getRetrofitHomeInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 12));
      this.getHomeServiceInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<HomeServices>(singletonCImpl, 11));
      this.getRetrofitTicketsInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 14));
      this.getTicketsServiceInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<TicketsServices>(singletonCImpl, 13));
      this.getRetrofitCommonInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 16));
      this.getCommonServiceInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<CommonServices>(singletonCImpl, 15));
      this.getRetrofitSocietyInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 18));
      this.getSocietyInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<SocietyServices>(singletonCImpl, 17));
      this.getRetrofitStaticServiceInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 20));
      this.getStaticDataServiceInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<StaticDataServices>(singletonCImpl, 19));
      this.getRetrofitResidentInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 22));
      this.getResidentServiceInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ResidentServices>(singletonCImpl, 21));
      this.getRetrofitFederationInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 24));
      this.getFederationInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<FederationServices>(singletonCImpl, 23));
      this.getAmenitiesInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 26));
      this.getAmenitiesServiceInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<AmenityServices>(singletonCImpl, 25));
      this.provideCoroutineContextProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineContext>(singletonCImpl, 27));
    }

    /**
     * MainApplication receives no members, so this call has no effect.
     */
    @Override
    public void injectMainApplication(MainApplication mainApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Contributes an empty set for this Hilt setting.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, and each retained component built from it owns a separate
      // lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each service gets its own component from a new builder, and all of them share this root's
      // singletons.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One class covers all 28 root bindings. The id decides what get() constructs, and the
     * enclosing DoubleCheck decides whether get() runs again.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example trace: the first request for AuthorisationServices runs case 2, which calls
        // getRetrofitAuthInstanceProvider.get() and runs case 3. That calls
        // provideOkHttpClientProvider.get() and runs case 4, which builds the client. Each result
        // is cached by its DoubleCheck, so a second request for auth services runs none of these
        // cases again.
        switch (id) {
          case 0: // com.velratix.belleviesociety.di.LocalData 
          // LocalData is made by RetroModule from the application Context. Since provider 0 is
          // cached, this runs once per root component.
          return (T) RetroModule_ProvideLocalRepositoryFactory.provideLocalRepository(singletonCImpl.retroModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.velratix.belleviesociety.utils.NetworkConnectivity 
          return (T) RetroModule_ProvideNetworkConnectivityFactory.provideNetworkConnectivity(singletonCImpl.retroModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.velratix.belleviesociety.api.AuthorisationServices 
          // Each service case reads its matching Retrofit provider, so a service is never built
          // before its Retrofit instance, whatever order initialize used.
          return (T) RetroModule_GetAuthRetroServiceInterfaceFactory.getAuthRetroServiceInterface(singletonCImpl.retroModule, singletonCImpl.getRetrofitAuthInstanceProvider.get());

          case 3: // retrofit2.Retrofit 
          return (T) RetroModule_GetRetrofitAuthInstanceFactory.getRetrofitAuthInstance(singletonCImpl.retroModule, singletonCImpl.provideOkHttpClientProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // A logging interceptor is created inline. Because the client itself is cached, this
          // expression runs at most once per root.
          return (T) RetroModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.retroModule, RetroModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonCImpl.retroModule));

          case 5: // com.velratix.belleviesociety.api.CoreServices 
          return (T) RetroModule_GetCoreServiceInterfaceFactory.getCoreServiceInterface(singletonCImpl.retroModule, singletonCImpl.getRetrofitCoreInstanceProvider.get());

          case 6: // retrofit2.Retrofit 
          // The core Retrofit uses the LocalData-aware client from id 7, not the plain auth
          // client.
          return (T) RetroModule_GetRetrofitCoreInstanceFactory.getRetrofitCoreInstance(singletonCImpl.retroModule, singletonCImpl.providejwtOkHttpClientProvider.get());

          case 7: // okhttp3.OkHttpClient 
          // Builds its own logging interceptor in addition to the one in case 4, and takes the
          // shared LocalData. The first get() here therefore also forces provider 0 if it has not
          // run yet.
          return (T) RetroModule_ProvidejwtOkHttpClientFactory.providejwtOkHttpClient(singletonCImpl.retroModule, RetroModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonCImpl.retroModule), singletonCImpl.provideLocalRepositoryProvider.get());

          case 8: // android.content.Context 
          // Derived from the application context by RetroModule, then cached. RemoteRepository
          // receives this binding, not the raw module context.
          return (T) RetroModule_ContextActivityFactory.contextActivity(singletonCImpl.retroModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.velratix.belleviesociety.api.QuestionaireServices 
          return (T) RetroModule_GetQuestionaireServiceInterfaceFactory.getQuestionaireServiceInterface(singletonCImpl.retroModule, singletonCImpl.getRetrofitQuestionreInstanceProvider.get());

          case 10: // retrofit2.Retrofit 
          // The questionnaire, home, tickets, common, society, static-data, resident, federation
          // and amenity Retrofit instances (ids 10 to 26, even numbers) all reuse the single
          // cached client from id 7.
          return (T) RetroModule_GetRetrofitQuestionreInstanceFactory.getRetrofitQuestionreInstance(singletonCImpl.retroModule, singletonCImpl.providejwtOkHttpClientProvider.get());

          case 11: // com.velratix.belleviesociety.api.HomeServices 
          return (T) RetroModule_GetHomeServiceInterfaceFactory.getHomeServiceInterface(singletonCImpl.retroModule, singletonCImpl.getRetrofitHomeInstanceProvider.get());

          case 12: // retrofit2.Retrofit 
          return (T) RetroModule_GetRetrofitHomeInstanceFactory.getRetrofitHomeInstance(singletonCImpl.retroModule, singletonCImpl.providejwtOkHttpClientProvider.get());

          case 13: // com.velratix.belleviesociety.api.TicketsServices 
          return (T) RetroModule_GetTicketsServiceInterfaceFactory.getTicketsServiceInterface(singletonCImpl.retroModule, singletonCImpl.getRetrofitTicketsInstanceProvider.get());

          case 14: // retrofit2.Retrofit 
          return (T) RetroModule_GetRetrofitTicketsInstanceFactory.getRetrofitTicketsInstance(singletonCImpl.retroModule, singletonCImpl.providejwtOkHttpClientProvider.get());

          case 15: // com.velratix.belleviesociety.api.CommonServices 
          return (T) RetroModule_GetCommonServiceInterfaceFactory.getCommonServiceInterface(singletonCImpl.retroModule, singletonCImpl.getRetrofitCommonInstanceProvider.get());

          case 16: // retrofit2.Retrofit 
          return (T) RetroModule_GetRetrofitCommonInstanceFactory.getRetrofitCommonInstance(singletonCImpl.retroModule, singletonCImpl.providejwtOkHttpClientProvider.get());

          case 17: // com.velratix.belleviesociety.api.SocietyServices 
          return (T) RetroModule_GetSocietyInterfaceFactory.getSocietyInterface(singletonCImpl.retroModule, singletonCImpl.getRetrofitSocietyInstanceProvider.get());

          case 18: // retrofit2.Retrofit 
          return (T) RetroModule_GetRetrofitSocietyInstanceFactory.getRetrofitSocietyInstance(singletonCImpl.retroModule, singletonCImpl.providejwtOkHttpClientProvider.get());

          case 19: // com.velratix.belleviesociety.api.StaticDataServices 
          return (T) RetroModule_GetStaticDataServiceInterfaceFactory.getStaticDataServiceInterface(singletonCImpl.retroModule, singletonCImpl.getRetrofitStaticServiceInstanceProvider.get());

          case 20: // retrofit2.Retrofit 
          return (T) RetroModule_GetRetrofitStaticServiceInstanceFactory.getRetrofitStaticServiceInstance(singletonCImpl.retroModule, singletonCImpl.providejwtOkHttpClientProvider.get());

          case 21: // com.velratix.belleviesociety.api.ResidentServices 
          return (T) RetroModule_GetResidentServiceInterfaceFactory.getResidentServiceInterface(singletonCImpl.retroModule, singletonCImpl.getRetrofitResidentInstanceProvider.get());

          case 22: // retrofit2.Retrofit 
          return (T) RetroModule_GetRetrofitResidentInstanceFactory.getRetrofitResidentInstance(singletonCImpl.retroModule, singletonCImpl.providejwtOkHttpClientProvider.get());

          case 23: // com.velratix.belleviesociety.api.FederationServices 
          return (T) RetroModule_GetFederationInterfaceFactory.getFederationInterface(singletonCImpl.retroModule, singletonCImpl.getRetrofitFederationInstanceProvider.get());

          case 24: // retrofit2.Retrofit 
          return (T) RetroModule_GetRetrofitFederationInstanceFactory.getRetrofitFederationInstance(singletonCImpl.retroModule, singletonCImpl.providejwtOkHttpClientProvider.get());

          case 25: // com.velratix.belleviesociety.api.AmenityServices 
          // Amenity services come from the Retrofit cached as id 26, which is named
          // getAmenitiesInstanceProvider rather than following the getRetrofit… pattern of the
          // others.
          return (T) RetroModule_GetAmenitiesServiceInterfaceFactory.getAmenitiesServiceInterface(singletonCImpl.retroModule, singletonCImpl.getAmenitiesInstanceProvider.get());

          case 26: // retrofit2.Retrofit 
          return (T) RetroModule_GetAmenitiesInstanceFactory.getAmenitiesInstance(singletonCImpl.retroModule, singletonCImpl.providejwtOkHttpClientProvider.get());

          case 27: // kotlin.coroutines.CoroutineContext 
          // The coroutine context needs only the module. Every DataRepository receives this same
          // cached value.
          return (T) RetroModule_ProvideCoroutineContextFactory.provideCoroutineContext(singletonCImpl.retroModule);

          // Unreachable while every id assigned in initialize has a case. A mismatched id fails
          // here with an AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
