/*
 * Declares the Dagger Hilt component tree for dependency injection in this app. SingletonC is the
 * root; ActivityRetainedC and ServiceC hang under it, ActivityC and ViewModelC under
 * ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC.
 * Each parent-child link comes from a builder module at the bottom of the class: it names one
 * subcomponent and binds that subcomponent's Builder to the matching Hilt builder interface, and
 * the parent installs that module. The injector interfaces each component implements decide which
 * activities, fragments and services it can inject. Each ViewModel's KeyModule sits in
 * ActivityRetainedC, while its BindsModule sits in ViewModelC.
 */
package com.velratix.belleviesociety;

import com.velratix.belleviesociety.base.BaseBottomSheetFragment_GeneratedInjector;
import com.velratix.belleviesociety.base.BaseFragment_GeneratedInjector;
import com.velratix.belleviesociety.di.DataModule;
import com.velratix.belleviesociety.di.ErrorModule;
import com.velratix.belleviesociety.di.RetroModule;
import com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.TicketFilterViewModel_HiltModules;
import com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter.TicketRatingFilterFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.amenities.AmenityBookingFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.amenities.AmenityBookingViewModel_HiltModules;
import com.velratix.belleviesociety.ui.amenities.CancellationReasonBottomSheetFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.amenities.filter.AmenityFilterFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.amenities.filter.AmenityFilterViewModel_HiltModules;
import com.velratix.belleviesociety.ui.authorization.login.LoginActivity_GeneratedInjector;
import com.velratix.belleviesociety.ui.authorization.login.LoginMainFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.authorization.login.LoginMainViewModel_HiltModules;
import com.velratix.belleviesociety.ui.authorization.otp.OTPViewModel_HiltModules;
import com.velratix.belleviesociety.ui.common.ImageViewerActivity_GeneratedInjector;
import com.velratix.belleviesociety.ui.common.ImageViewerFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.filter.FilterViewModel_HiltModules;
import com.velratix.belleviesociety.ui.filter.newFilter.TicketsFilterFragmentRvmp_GeneratedInjector;
import com.velratix.belleviesociety.ui.filter.newFilter.TicketsFilterViewModelRvmp_HiltModules;
import com.velratix.belleviesociety.ui.home.statistics.StatisticsFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.home.statistics.StatisticsViewModel_HiltModules;
import com.velratix.belleviesociety.ui.home.tickets.createticket.CreateTicketViewModel_HiltModules;
import com.velratix.belleviesociety.ui.home.tickets.createticket.FlatAndWingSelectFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.home.tickets.createticket.RaiseTicketFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.SearchTicketFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.TicketDetailsFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.TransferTicketFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.UpdateStatusBottomSheetFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsListFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.home.tickets.ticketlisting.TicketsViewModel_HiltModules;
import com.velratix.belleviesociety.ui.main.GenericTextDataFragmentViewModel_HiltModules;
import com.velratix.belleviesociety.ui.main.GenericTextDataFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.main.HomeActivityViewModel_HiltModules;
import com.velratix.belleviesociety.ui.main.MainActivity2_GeneratedInjector;
import com.velratix.belleviesociety.ui.main.MainActivity_GeneratedInjector;
import com.velratix.belleviesociety.ui.main.NoInternetFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.main.profile.DeleteAccountSuccessFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.main.profile.ProfileFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.main.profile.ProfileViewModel_HiltModules;
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalViewModel_HiltModules;
import com.velratix.belleviesociety.ui.pendingapproval.filter.PendingApprovalFilterFragment_GeneratedInjector;
import com.velratix.belleviesociety.ui.residents.ResidentViewModel_HiltModules;
import com.velratix.belleviesociety.ui.splash.SplashActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of {@link dagger.hilt.internal.GeneratedComponent} interfaces used by Hilt to perform injection.
 * It consists of {@link dagger.hilt.internal.GeneratedComponent} interfaces that are the root interfaces
 * of the components generated by Hilt, as well as component builder interfaces and modules used to
 * build them.
 *
 * @see SingletonC
 * @see ActivityRetainedC
 * @see ActivityC
 * @see FragmentC
 * @see ViewWithFragmentC
 * @see ViewC
 * @see ViewModelC
 * @see ServiceC
 */
public final class MainApplication_HiltComponents {
  /**
   * The private constructor keeps this holder from being instantiated; it exists only to group the
   * nested component and module types.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * Leaf component for views tied to a fragment; it installs no modules and injects no app
   * classes. FragmentC is its parent because FragmentC installs ViewWithFragmentCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this Builder to ViewWithFragmentComponentBuilder, so
     * code that knows only the Hilt builder type can still create this subcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector supertype adds one inject method for a fragment, so a fragment gets
   * field injection here only if its injector interface is listed.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the default ViewModel factory for these
   * fragments. ViewWithFragmentComponentBuilderEntryPoint exposes the builder for the child
   * ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BaseBottomSheetFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector, TicketRatingFilterFragment_GeneratedInjector,
      AmenityBookingFragment_GeneratedInjector, CancellationReasonBottomSheetFragment_GeneratedInjector,
      AmenityFilterFragment_GeneratedInjector, LoginMainFragment_GeneratedInjector,
      ImageViewerFragment_GeneratedInjector, TicketsFilterFragmentRvmp_GeneratedInjector,
      StatisticsFragment_GeneratedInjector, FlatAndWingSelectFragment_GeneratedInjector,
      RaiseTicketFragment_GeneratedInjector, SearchTicketFragment_GeneratedInjector,
      TicketDetailsFragment_GeneratedInjector, TransferTicketFragment_GeneratedInjector,
      UpdateStatusBottomSheetFragment_GeneratedInjector, TicketsListFragment_GeneratedInjector,
      GenericTextDataFragment_GeneratedInjector, NoInternetFragment_GeneratedInjector,
      DeleteAccountSuccessFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
      PendingApprovalFragment_GeneratedInjector, PendingApprovalFilterFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentCBuilderModule binds this Builder to FragmentComponentBuilder; ActivityC installs
     * that module, which makes FragmentC a child of ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached straight to an activity rather than a fragment; it installs no
   * modules. It is a child of ActivityC through ViewCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule of each of the fifteen ViewModels. The same fifteen appear as KeyModules
   * in ActivityRetainedC, so a new ViewModel needs its module added to both lists.
   * ViewModelFactoriesEntryPoint is how HiltViewModelFactory reaches the ViewModel providers bound
   * here.
   */
  @Subcomponent(
      modules = {
      AmenityBookingViewModel_HiltModules.BindsModule.class,
      AmenityFilterViewModel_HiltModules.BindsModule.class,
      CreateTicketViewModel_HiltModules.BindsModule.class,
      FilterViewModel_HiltModules.BindsModule.class,
      GenericTextDataFragmentViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HomeActivityViewModel_HiltModules.BindsModule.class,
      LoginMainViewModel_HiltModules.BindsModule.class,
      OTPViewModel_HiltModules.BindsModule.class,
      PendingApprovalViewModel_HiltModules.BindsModule.class,
      ProfileViewModel_HiltModules.BindsModule.class,
      ResidentViewModel_HiltModules.BindsModule.class,
      StatisticsViewModel_HiltModules.BindsModule.class,
      TicketFilterViewModel_HiltModules.BindsModule.class,
      TicketsFilterViewModelRvmp_HiltModules.BindsModule.class,
      TicketsViewModel_HiltModules.BindsModule.class
  }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule binds this Builder; ActivityRetainedC installs that module, so
    // ViewModels can use bindings from the retained and singleton scopes but not from an activity
    // or fragment.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects the five activities named by its injector supertypes. FragmentCBuilderModule and
   * ViewCBuilderModule make it the parent of FragmentC and ViewC. The entry points let Hilt fetch
   * those child builders and the default ViewModel factory.
   */
  @Subcomponent(
      modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class
  }
  )
  public abstract static class ActivityC implements LoginActivity_GeneratedInjector,
      ImageViewerActivity_GeneratedInjector, MainActivity2_GeneratedInjector,
      MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityCBuilderModule binds this Builder to ActivityComponentBuilder; ActivityRetainedC
    // installs that module.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Parent of ActivityC and ViewModelC, so an instance scoped here is shared by an activity and
   * its ViewModels. The ViewModel KeyModules register the ViewModel classes that Hilt may create.
   * HiltWrapper_SavedStateHandleModule and the lifecycle module supply the SavedStateHandle and
   * retained-lifecycle bindings to those ViewModels.
   */
  @Subcomponent(
      modules = {
      AmenityBookingViewModel_HiltModules.KeyModule.class,
      AmenityFilterViewModel_HiltModules.KeyModule.class,
      CreateTicketViewModel_HiltModules.KeyModule.class,
      FilterViewModel_HiltModules.KeyModule.class,
      GenericTextDataFragmentViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      HomeActivityViewModel_HiltModules.KeyModule.class,
      LoginMainViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      OTPViewModel_HiltModules.KeyModule.class,
      PendingApprovalViewModel_HiltModules.KeyModule.class,
      ProfileViewModel_HiltModules.KeyModule.class,
      ResidentViewModel_HiltModules.KeyModule.class,
      StatisticsViewModel_HiltModules.KeyModule.class,
      TicketFilterViewModel_HiltModules.KeyModule.class,
      TicketsFilterViewModelRvmp_HiltModules.KeyModule.class,
      TicketsViewModel_HiltModules.KeyModule.class
  }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this Builder; SingletonC installs that module.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The only service injected through this component is MyFirebaseInstanceIDService. Like
   * ActivityRetainedC, it is a direct child of SingletonC, through ServiceCBuilderModule.
   */
  @Subcomponent
  public abstract static class ServiceC implements MyFirebaseInstanceIDService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this Builder to ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
      ApplicationContextModule.class,
      DataModule.class,
      ErrorModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      RetroModule.class
  }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * The subcomponents attribute makes ViewWithFragmentC a child of whichever component installs
   * this module, which is FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes ViewC its child alongside FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which makes ViewModelC its child.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ActivityRetainedC its child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ServiceC its child.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
