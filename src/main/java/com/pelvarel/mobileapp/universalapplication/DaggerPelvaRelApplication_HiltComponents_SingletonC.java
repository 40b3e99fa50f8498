package com.pelvarel.mobileapp.universalapplication;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.pelvarel.mobileapp.analyticsmanager.di.AnalyticsModule;
import com.pelvarel.mobileapp.core.common.di.OneTrustModule;
import com.pelvarel.mobileapp.universalapplication.common.di.RudderClientModule;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The application's Hilt component tree: SingletonC at the root, ActivityRetainedC under it, then
 * ActivityC (FragmentC, ViewC, ViewWithFragmentC below it) and ViewModelC; ServiceC hangs off the
 * root. Each component keeps one provider per binding it hosts; scoped bindings go through
 * DoubleCheck, and a component's SwitchingProvider builds each object from the program's modules,
 * their provider factories and the injectable classes.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class DaggerPelvaRelApplication_HiltComponents_SingletonC {
  private DaggerPelvaRelApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    AnalyticsModule analyticsModule;

    ApplicationContextModule applicationContextModule;

    OneTrustModule oneTrustModule;

    RudderClientModule rudderClientModule;

    Builder() {
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder oneTrustModule(OneTrustModule oneTrustModule) {
      this.oneTrustModule = Preconditions.checkNotNull(oneTrustModule);
      return this;
    }

    public Builder rudderClientModule(RudderClientModule rudderClientModule) {
      this.rudderClientModule = Preconditions.checkNotNull(rudderClientModule);
      return this;
    }

    public PelvaRelApplication_HiltComponents.SingletonC build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (oneTrustModule == null) {
        this.oneTrustModule = new OneTrustModule();
      }
      if (rudderClientModule == null) {
        this.rudderClientModule = new RudderClientModule();
      }
      return new SingletonCImpl(analyticsModule, applicationContextModule, oneTrustModule, rudderClientModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements PelvaRelApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public PelvaRelApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements PelvaRelApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PelvaRelApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements PelvaRelApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PelvaRelApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements PelvaRelApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PelvaRelApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements PelvaRelApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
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
    public PelvaRelApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements PelvaRelApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public PelvaRelApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCBuilder implements PelvaRelApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public PelvaRelApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ViewWithFragmentCImpl extends PelvaRelApplication_HiltComponents.ViewWithFragmentC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ActivityCImpl activityCImpl;

    final FragmentCImpl fragmentCImpl;

    final ViewWithFragmentCImpl viewWithFragmentCImpl = this;



    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ActivityCImpl activityCImpl;
      private final FragmentCImpl fragmentCImpl;
      private final ViewWithFragmentCImpl viewWithFragmentCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, ViewWithFragmentCImpl viewWithFragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.viewWithFragmentCImpl = viewWithFragmentCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        if (id < 0) return get0();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {

        default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class FragmentCImpl extends PelvaRelApplication_HiltComponents.FragmentC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ActivityCImpl activityCImpl;

    final FragmentCImpl fragmentCImpl = this;



    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ActivityCImpl activityCImpl;
      private final FragmentCImpl fragmentCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        if (id < 0) return get0();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {

        default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewCImpl extends PelvaRelApplication_HiltComponents.ViewC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ActivityCImpl activityCImpl;

    final ViewCImpl viewCImpl = this;



    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ActivityCImpl activityCImpl;
      private final ViewCImpl viewCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, ViewCImpl viewCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.viewCImpl = viewCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        if (id < 0) return get0();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {

        default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityCImpl extends PelvaRelApplication_HiltComponents.ActivityC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ActivityCImpl activityCImpl = this;

    Provider p423; // Activity

    Provider p426; // FragmentActivity

    Provider p427; // @ActivityContext Context

    Provider p422; // com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManagerImpl

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.p423 = InstanceFactory.create(activity);
      this.p426 = InstanceFactory.create(activity);
      this.p427 = InstanceFactory.create(activity);
      this.p422 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 422);
    }

    @Override
    public void inject(MainActivity instance) {
        instance.buildConfigValues = (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get();
        instance.deepLinkRouter = (com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter) singletonCImpl.p19.get();
        instance.screenAnalytics = (com.pelvarel.mobileapp.analyticsmanager.ScreenAnalytics) singletonCImpl.p25.get();
        instance.googlePayManager = (com.pelvarel.mobileapp.universalapplication.GooglePayManager) singletonCImpl.p29.get();
        instance.champsTypographyProvider = (com.drararix.mobileapp.universalapplication.ChampsTypographyProvider) singletonCImpl.p99.get();
        instance.champsColorsProvider = (com.drararix.mobileapp.universalapplication.ChampsColorsProvider) singletonCImpl.p100.get();
        instance.champsUiConfig = (com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl) singletonCImpl.p101.get();
        instance.champsCommonStringConfig = (com.drararix.mobileapp.universalapplication.ChampsCommonStringConfig) singletonCImpl.p102.get();
        instance.triggerUserVisitEvent = (com.pelvarel.mobileapp.universalapplication.features.userTracker.helper.TriggerUserVisitEvent) singletonCImpl.p103.get();
        instance.champFeatureConfigProvider = (com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl) singletonCImpl.p143.get();
        instance.permissionManager = (com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager) singletonCImpl.p7.get();
        instance.featureInjectableConfigProvider = (com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider) singletonCImpl.p144.get();
        instance.countryRepository = (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get();
        instance.refereeApi = (com.pelvarel.mobileapp.core.common.referee.RefereeApi) singletonCImpl.p145.get();
        instance.sessionDataManager = (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p21.get();
        instance.marketingManager = (com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingManager) singletonCImpl.p137.get();
        instance.oneTrustHandler = (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) singletonCImpl.p133.get();
        instance.firebaseAnalyticsManager = (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p15.get();
        instance.adyenSdkManager = (com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManagerImpl) activityCImpl.p422.get();
        instance.connectivityDataManager = (com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager) singletonCImpl.p67.get();
        instance.featureFlagsManager = (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get();
        instance.dataStoreUtility = (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get();
        instance.regionLanguageManager = (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p149.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /** The @HiltViewModel classes, by class name; the factory only builds these through Hilt. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(47)
          .put("com.pelvarel.mobileapp.universalapplication.MainViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel", Boolean.TRUE)
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ActivityCImpl activityCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        if (id < 423) return get0();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {
          case 422: return (T) new com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManagerImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p98.get(), (android.app.Activity) activityCImpl.p423.get(), (android.app.Application) singletonCImpl.p424.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get());
        default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewModelCImpl extends PelvaRelApplication_HiltComponents.ViewModelC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ViewModelCImpl viewModelCImpl = this;

    Provider p421; // SavedStateHandle

    Provider p425; // ViewModelLifecycle

    Provider p371; // com.pelvarel.mobileapp.universalapplication.MainViewModel
    Provider p372; // com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
    Provider p373; // com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
    Provider p1404; // com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel
    Provider p374; // com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel
    Provider p375; // com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel
    Provider p376; // com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
    Provider p377; // com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
    Provider p378; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
    Provider p379; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel
    Provider p380; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel
    Provider p381; // com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel
    Provider p382; // com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel
    Provider p383; // com.pelvarel.mobileapp.core.data.storepickup.repository.PickupPersonContactRepository
    Provider p384; // com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel
    Provider p385; // com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
    Provider p386; // com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel
    Provider p387; // com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
    Provider p388; // com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel
    Provider p389; // com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
    Provider p390; // com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel
    Provider p391; // com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
    Provider p392; // com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel
    Provider p393; // com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel
    Provider p394; // com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel
    Provider p395; // com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel
    Provider p396; // com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel
    Provider p397; // com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
    Provider p398; // com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
    Provider p399; // com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel
    Provider p400; // com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel
    Provider p401; // com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
    Provider p402; // com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModelDependencies
    Provider p403; // com.pelvarel.mobileapp.universalapplication.features.plp.di.PromotionManagers
    Provider p404; // com.pelvarel.mobileapp.universalapplication.features.plp.di.PlpCoreDependencies
    Provider p405; // com.pelvarel.mobileapp.universalapplication.features.plp.di.ApiDependencies
    Provider p406; // com.pelvarel.mobileapp.universalapplication.features.plp.di.ConfigDependencies
    Provider p407; // com.pelvarel.mobileapp.universalapplication.features.plp.di.UrlDependencies
    Provider p408; // com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel
    Provider p409; // com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel
    Provider p410; // com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel
    Provider p411; // com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel
    Provider p412; // com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
    Provider p413; // com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
    Provider p414; // com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel
    Provider p415; // com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
    Provider p416; // com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel
    Provider p417; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
    Provider p418; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
    Provider p1250; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel
    Provider p1251; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
    Provider p1708; // com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel
    Provider p1803; // com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel
    Provider p1802; // com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel
    Provider p419; // com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel
    Provider p420; // com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api.BottomNavigationApi

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.p421 = InstanceFactory.create(savedStateHandle);
      this.p425 = InstanceFactory.create(viewModelLifecycle);
      this.p371 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 371);
      this.p372 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 372);
      this.p373 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 373);
      this.p1404 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1404);
      this.p374 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 374);
      this.p375 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 375);
      this.p376 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 376);
      this.p377 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 377);
      this.p378 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 378);
      this.p379 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 379);
      this.p380 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 380);
      this.p381 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 381);
      this.p382 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 382);
      this.p383 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 383);
      this.p384 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 384);
      this.p385 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 385);
      this.p386 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 386);
      this.p387 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 387);
      this.p388 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 388);
      this.p389 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 389);
      this.p390 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 390);
      this.p391 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 391);
      this.p392 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 392);
      this.p393 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 393);
      this.p394 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 394);
      this.p395 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 395);
      this.p396 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 396);
      this.p397 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 397);
      this.p398 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 398);
      this.p399 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 399);
      this.p400 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 400);
      this.p401 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 401);
      this.p402 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 402);
      this.p403 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 403);
      this.p404 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 404);
      this.p405 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 405);
      this.p406 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 406);
      this.p407 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 407);
      this.p408 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 408);
      this.p409 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 409);
      this.p410 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 410);
      this.p411 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 411);
      this.p412 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 412);
      this.p413 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 413);
      this.p414 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 414);
      this.p415 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 415);
      this.p416 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 416);
      this.p417 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 417);
      this.p418 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 418);
      this.p1250 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1250);
      this.p1251 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1251);
      this.p419 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 419);
      this.p420 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 420);
      this.p1708 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1708);
      this.p1803 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1803);
      this.p1802 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1802);
    }

    /** Each @HiltViewModel class name mapped to the provider that builds it in this component. */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(47)
          .put("com.pelvarel.mobileapp.universalapplication.MainViewModel", (Provider) viewModelCImpl.p371)
          .put("com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel", (Provider) viewModelCImpl.p372)
          .put("com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel", (Provider) viewModelCImpl.p373)
          .put("com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel", (Provider) viewModelCImpl.p1404)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel", (Provider) viewModelCImpl.p374)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel", (Provider) viewModelCImpl.p375)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel", (Provider) viewModelCImpl.p376)
          .put("com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel", (Provider) viewModelCImpl.p377)
          .put("com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel", (Provider) viewModelCImpl.p378)
          .put("com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel", (Provider) viewModelCImpl.p379)
          .put("com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel", (Provider) viewModelCImpl.p380)
          .put("com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel", (Provider) viewModelCImpl.p381)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel", (Provider) singletonCImpl.p231)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel", (Provider) singletonCImpl.p235)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel", (Provider) singletonCImpl.p240)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel", (Provider) singletonCImpl.p246)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel", (Provider) singletonCImpl.p257)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel", (Provider) viewModelCImpl.p382)
          .put("com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel", (Provider) viewModelCImpl.p384)
          .put("com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel", (Provider) viewModelCImpl.p385)
          .put("com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel", (Provider) viewModelCImpl.p386)
          .put("com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel", (Provider) viewModelCImpl.p387)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel", (Provider) viewModelCImpl.p388)
          .put("com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel", (Provider) viewModelCImpl.p389)
          .put("com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel", (Provider) viewModelCImpl.p390)
          .put("com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel", (Provider) viewModelCImpl.p391)
          .put("com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel", (Provider) viewModelCImpl.p392)
          .put("com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel", (Provider) viewModelCImpl.p393)
          .put("com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel", (Provider) viewModelCImpl.p394)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel", (Provider) viewModelCImpl.p395)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel", (Provider) viewModelCImpl.p396)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel", (Provider) viewModelCImpl.p397)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel", (Provider) viewModelCImpl.p398)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel", (Provider) viewModelCImpl.p399)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel", (Provider) viewModelCImpl.p400)
          .put("com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel", (Provider) viewModelCImpl.p401)
          .put("com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel", (Provider) viewModelCImpl.p408)
          .put("com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel", (Provider) viewModelCImpl.p409)
          .put("com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel", (Provider) viewModelCImpl.p410)
          .put("com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel", (Provider) viewModelCImpl.p411)
          .put("com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel", (Provider) viewModelCImpl.p412)
          .put("com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel", (Provider) viewModelCImpl.p413)
          .put("com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel", (Provider) viewModelCImpl.p414)
          .put("com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel", (Provider) viewModelCImpl.p415)
          .put("com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel", (Provider) viewModelCImpl.p416)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel", (Provider) viewModelCImpl.p417)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel", (Provider) viewModelCImpl.p418)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel", (Provider) viewModelCImpl.p1250)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel", (Provider) viewModelCImpl.p1251)
          .put("com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel", (Provider) viewModelCImpl.p1708)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel", (Provider) viewModelCImpl.p1803)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel", (Provider) viewModelCImpl.p1802)
          .put("com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel", (Provider) viewModelCImpl.p419)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        if (id < 421) return get0();
        if (id >= 1200 && id < 1300) return get1200();
        if (id >= 1400 && id < 1500) return get1400();
        if (id >= 1700 && id < 1800) return get17();
        if (id >= 1800 && id < 1900) return get1800();
        throw new AssertionError(id);
      }

      private T get1200() {
        switch (id) {
          case 1250: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState) singletonCImpl.p1200.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p98.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) singletonCImpl.p190.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails) singletonCImpl.p363.get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams) singletonCImpl.p305.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModePdpViewModelParams) singletonCImpl.p1201.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails) singletonCImpl.p1705.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get());
          case 1251: {
          com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState) singletonCImpl.p1203.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState) singletonCImpl.p1701.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) singletonCImpl.p190.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails) singletonCImpl.p363.get(), (com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase) singletonCImpl.p319.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase) singletonCImpl.p361.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails) singletonCImpl.p1705.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo) singletonCImpl.p1706.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeSheetStateManager) singletonCImpl.p1204.get());
          instance.monetateRepository = (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl) singletonCImpl.p127.get();
          instance.countryRepository = (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get();
          return (T) instance;
          }
        default: throw new AssertionError(id);
        }
      }

      private T get1400() {
        switch (id) {
          case 1404: return (T) new com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel((com.pelvarel.mobileapp.universalapplication.features.appsettings.state.CountrySelectionState) singletonCImpl.p1400.get(), (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p149.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider) singletonCImpl.p50.get(), (com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModelParams) singletonCImpl.p1401.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p77.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p21.get(), (com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository) singletonCImpl.p212.get());
        default: throw new AssertionError(id);
        }
      }

      private T get1800() {
        switch (id) {
          case 1802: return (T) new com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel((com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxRewardsState) singletonCImpl.p1800.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p206.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p122.get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) singletonCImpl.p105.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p149.get());
          case 1803: return (T) new com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel((com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState) singletonCImpl.p1801.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p206.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p122.get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) singletonCImpl.p105.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p180.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
        default: throw new AssertionError(id);
        }
      }

      private T get17() {
        switch (id) {
          case 1708: return (T) new com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState) singletonCImpl.p1700.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState) singletonCImpl.p1701.get(), (com.pelvarel.mobileapp.core.domain.shopprefs.usecase.SavePreferredSizesUseCase) singletonCImpl.p1703.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails) singletonCImpl.p1705.get(), (com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase) singletonCImpl.p1704.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo) singletonCImpl.p1706.get());
        default: throw new AssertionError(id);
        }
      }

      private T get0() {
        switch (id) {
          case 371: return (T) new com.pelvarel.mobileapp.universalapplication.MainViewModel((com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState) singletonCImpl.p150.get(), (com.pelvarel.mobileapp.universalapplication.common.model.MainViewModelParams) singletonCImpl.p151.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p77.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get(), (android.content.SharedPreferences) singletonCImpl.p161.get(), (com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase) singletonCImpl.p162.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p165.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.GetTotalBagCountUseCase) singletonCImpl.p167.get(), (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepository) singletonCImpl.p126.get(), (com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase) singletonCImpl.p168.get(), (com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegate) singletonCImpl.p27.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider) singletonCImpl.p171.get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase) singletonCImpl.p179.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p180.get(), (com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchByQueryOnlyUseCase) singletonCImpl.p182.get(), (com.pelvarel.mobileapp.universalapplication.common.utils.ToggleThemeUtil) singletonCImpl.p186.get(), (com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl) singletonCImpl.p143.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 372: return (T) new com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel((com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState) singletonCImpl.p187.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil) singletonCImpl.p1.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 373: {
          com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel instance = new com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel((com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState) singletonCImpl.p188.get(), (com.pelvarel.mobileapp.core.data.onboarding.datasource.OnboardingManager) singletonCImpl.p189.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) singletonCImpl.p105.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) singletonCImpl.p190.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          instance.countrySelectionProvider = (com.pelvarel.mobileapp.universalapplication.common.CountrySelectionProvider) singletonCImpl.p191.get();
          return (T) instance; }
          case 374: return (T) new com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel((com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider) singletonCImpl.p50.get());
          case 375: return (T) new com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 376: return (T) new com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel((com.pelvarel.mobileapp.universalapplication.features.account.state.AccountState) singletonCImpl.p192.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.common.utils.UrlModifier) singletonCImpl.p193.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 377: {
          com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel((com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState) singletonCImpl.p194.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModelParams) singletonCImpl.p195.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p206.get());
          instance.dataStoreUtility = (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get();
          instance.clearpayMessagingProvider = (com.drararix.mobileapp.universalapplication.ClearpayMessagingProviderImpl) singletonCImpl.p208.get();
          instance.countryRepository = (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get();
          return (T) instance; }
          case 378: return (T) new com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel((com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState) singletonCImpl.p209.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (android.content.Context) singletonCImpl.p370.get(), (java.lang.String) singletonCImpl.p97.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) singletonCImpl.p133.get(), (com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModelParams) singletonCImpl.p210.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get());
          case 379: return (T) new com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel((com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState) singletonCImpl.p225.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.AddPromoCodeBagUseCase) singletonCImpl.p226.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 380: return (T) new com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel((com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState) singletonCImpl.p225.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.RemovePromoCodeUseCase) singletonCImpl.p227.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.AppliedPromoCodeUseCase) singletonCImpl.p228.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 381: return (T) new com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel((com.pelvarel.mobileapp.universalapplication.features.changepassword.state.ChangePasswordState) singletonCImpl.p229.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.changepassword.usecase.ChangePasswordUseCase) singletonCImpl.p230.get(), (com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase) singletonCImpl.p156.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get());
          case 382: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState) singletonCImpl.p261.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.storepickup.repository.PickupPersonContactRepository) viewModelCImpl.p383.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p223.get());
          case 383: return (T) singletonCImpl.mod_pickupPersonContactModule.providePickupPersonContactRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (java.lang.String) singletonCImpl.p97.get());
          case 384: return (T) new com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel((com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.state.ConfirmYourAccountState) singletonCImpl.p262.get(), (com.pelvarel.mobileapp.core.domain.confirmyouraccount.ConfirmYourAccountUseCase) singletonCImpl.p263.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get());
          case 385: {
          com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel((com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState) singletonCImpl.p265.get(), (java.lang.String) singletonCImpl.p97.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p206.get(), (com.pelvarel.mobileapp.core.data.enrollment.repository.EnrollmentRepository) singletonCImpl.p266.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase) singletonCImpl.p135.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get(), (com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig) singletonCImpl.p270.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) singletonCImpl.p190.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          instance.countryRepository = (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get();
          return (T) instance; }
          case 386: return (T) new com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel((com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState) singletonCImpl.p271.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get());
          case 387: return (T) new com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel((com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState) singletonCImpl.p271.get(), (com.pelvarel.mobileapp.core.domain.filter.usecase.FilterUseCase) singletonCImpl.p272.get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) singletonCImpl.p105.get(), (com.pelvarel.mobileapp.universalapplication.features.filter.events.FilterAnalytics) singletonCImpl.p273.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p206.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 388: return (T) new com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel((com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState) singletonCImpl.p274.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase) singletonCImpl.p135.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p180.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p122.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p77.get());
          case 389: return (T) new com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.forgotpassword.repository.ForgotPasswordRepository) singletonCImpl.p275.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p206.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get());
          case 390: return (T) new com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel((com.pelvarel.mobileapp.universalapplication.features.helpandcontact.state.HelpAndContactDataState) singletonCImpl.p276.get(), (com.pelvarel.mobileapp.universalapplication.common.HelpAndContactUrls) singletonCImpl.p277.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get());
          case 391: {
          com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel((com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState) singletonCImpl.p278.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.signin.SignInUseCase) singletonCImpl.p279.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase) singletonCImpl.p282.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p77.get());
          instance.getPreferredStoreUseCase = (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p165.get();
          return (T) instance; }
          case 392: return (T) new com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel((com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState) singletonCImpl.p286.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase) singletonCImpl.p282.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p206.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get());
          case 393: {
          com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel((com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.state.OrderConfirmedState) singletonCImpl.p287.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          instance.champsUiConfig = (com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl) singletonCImpl.p101.get();
          return (T) instance; }
          case 394: return (T) new com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel((com.pelvarel.mobileapp.core.domain.orderdetails.OderDetailsUseCase) singletonCImpl.p288.get(), (com.pelvarel.mobileapp.core.domain.orderdetails.OrderStatusUseCase) singletonCImpl.p291.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig) singletonCImpl.p292.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p206.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get());
          case 395: {
          com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p202.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.core.domain.releaseotpverification.usecase.ReleaseOtpVerificationUseCase) singletonCImpl.p293.get());
          instance.dataStoreUtility = (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get();
          return (T) instance; }
          case 396: return (T) new com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel((com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState) singletonCImpl.p296.get(), (android.content.Context) singletonCImpl.p370.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (androidx.lifecycle.SavedStateHandle) viewModelCImpl.p421.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p202.get());
          case 397: return (T) new com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p121.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p202.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase) singletonCImpl.p199.get(), (com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig) singletonCImpl.p292.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p206.get());
          case 398: {
          com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel((com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState) singletonCImpl.p297.get(), (java.lang.String) singletonCImpl.p97.get(), (com.pelvarel.mobileapp.core.domain.pdp.usecase.ProductDetailsUseCase) singletonCImpl.p298.get(), (com.pelvarel.mobileapp.core.domain.pdp.usecase.TrackRecentlyViewedProductUseCase) singletonCImpl.p304.get(), (com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase) singletonCImpl.p197.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p116.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p165.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase) singletonCImpl.p215.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams) singletonCImpl.p305.get(), (com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider) singletonCImpl.p171.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p206.get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState) singletonCImpl.p297.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) singletonCImpl.p133.get());
          instance.closestStoreUseCase = (com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase) singletonCImpl.p224.get();
          instance.dataStoreUtility = (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get();
          instance.champsUiConfig = (com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl) singletonCImpl.p101.get();
          instance.clearPayMessagingProvider = (com.drararix.mobileapp.universalapplication.ClearpayMessagingProviderImpl) singletonCImpl.p208.get();
          instance.locationUtils = (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p223.get();
          instance.flxRewardsPointsUseCase = (com.pelvarel.mobileapp.core.domain.pdp.usecase.FlxRewardsPointsUseCase) singletonCImpl.p311.get();
          instance.sizeChartInfo = (com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo) singletonCImpl.p312.get();
          instance.monetateRepository = (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl) singletonCImpl.p127.get();
          return (T) instance; }
          case 399: return (T) new com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel((com.pelvarel.mobileapp.universalapplication.features.pdp.state.SizeChartState) singletonCImpl.p313.get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo) singletonCImpl.p312.get());
          case 400: return (T) new com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel((com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState) singletonCImpl.p314.get(), (com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsRepository) singletonCImpl.p306.get());
          case 401: {
          com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel((com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState) singletonCImpl.p315.get(), (com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModelDependencies) viewModelCImpl.p402.get());
          instance.monetateRepository = (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl) singletonCImpl.p127.get();
          return (T) instance; }
          case 402: return (T) com.pelvarel.mobileapp.universalapplication.features.plp.di.ProductListViewModelModule.INSTANCE.provideProductListViewModelDependencies((com.pelvarel.mobileapp.universalapplication.features.plp.di.PromotionManagers) viewModelCImpl.p403.get(), (com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider) singletonCImpl.p171.get(), (com.pelvarel.mobileapp.universalapplication.features.plp.di.PlpCoreDependencies) viewModelCImpl.p404.get(), (com.pelvarel.mobileapp.universalapplication.features.plp.di.ApiDependencies) viewModelCImpl.p405.get(), (com.pelvarel.mobileapp.universalapplication.features.plp.di.ConfigDependencies) viewModelCImpl.p406.get(), (com.pelvarel.mobileapp.universalapplication.features.plp.di.UrlDependencies) viewModelCImpl.p407.get());
          case 403: return (T) com.pelvarel.mobileapp.universalapplication.features.plp.di.ProductListViewModelModule.INSTANCE.providePromotionManagers((com.pelvarel.mobileapp.core.common.promotions.MonetatePromotionManager) singletonCImpl.p172.get(), (com.pelvarel.mobileapp.core.common.promotions.EldaraPromotionManager) singletonCImpl.p177.get());
          case 404: return (T) com.pelvarel.mobileapp.universalapplication.features.plp.di.ProductListViewModelModule.INSTANCE.providePlpCoreDependencies((com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts) singletonCImpl.p316.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get());
          case 405: return (T) com.pelvarel.mobileapp.universalapplication.features.plp.di.ProductListViewModelModule.INSTANCE.provideApiDependencies((com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi) singletonCImpl.p317.get(), (com.pelvarel.mobileapp.core.domain.plp.usecase.GetSearchConstructorQuery) singletonCImpl.p321.get());
          case 406: return (T) com.pelvarel.mobileapp.universalapplication.features.plp.di.ProductListViewModelModule.INSTANCE.provideConfigDependencies((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 407: return (T) com.pelvarel.mobileapp.universalapplication.features.plp.di.ProductListViewModelModule.INSTANCE.provideUrlDependencies((com.drararix.mobileapp.universalapplication.ChampsUrlsImpl) singletonCImpl.p207.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get());
          case 408: return (T) new com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel((com.pelvarel.mobileapp.universalapplication.features.privacy.state.PrivacyDataState) singletonCImpl.p322.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p206.get(), (com.pelvarel.mobileapp.core.common.webservice.WebServiceManager) singletonCImpl.p323.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p223.get());
          case 409: return (T) new com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel((com.pelvarel.mobileapp.universalapplication.features.profile.state.EditEmailIdState) singletonCImpl.p326.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.UpdateEmailIdUseCase) singletonCImpl.p327.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get());
          case 410: return (T) new com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel((com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState) singletonCImpl.p328.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.UpdateAccountInfoUseCase) singletonCImpl.p329.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 411: return (T) new com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel((com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState) singletonCImpl.p330.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p180.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get());
          case 412: return (T) new com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel((com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState) singletonCImpl.p331.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase) singletonCImpl.p179.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p121.get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.SubmitShipToMeUseCase) singletonCImpl.p332.get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.EditAlreadySubmittedUsecase) singletonCImpl.p333.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) singletonCImpl.p133.get(), (com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig) singletonCImpl.p270.get(), (com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleaseViewModelParams) singletonCImpl.p334.get());
          case 413: return (T) new com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel((com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState) singletonCImpl.p335.get(), (com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepository) singletonCImpl.p336.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p180.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 414: return (T) new com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel((com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState) singletonCImpl.p338.get(), (com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepository) singletonCImpl.p339.get());
          case 415: return (T) new com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState) singletonCImpl.p342.get(), (com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepository) singletonCImpl.p343.get(), (com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase) singletonCImpl.p346.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p206.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts) singletonCImpl.p316.get(), (com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi) singletonCImpl.p317.get());
          case 416: return (T) new com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel((com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState) singletonCImpl.p349.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p223.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCase) singletonCImpl.p350.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.LaunchStoresUseCase) singletonCImpl.p351.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCase) singletonCImpl.p352.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase) singletonCImpl.p215.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p165.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.SetPreferredStoreUseCase) singletonCImpl.p353.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get());
          case 417: {
          com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeMainState) singletonCImpl.p354.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) singletonCImpl.p190.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker) singletonCImpl.p14.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModeAppTransitionManager) singletonCImpl.p355.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p223.get());
          instance.locationDetectionManager = (com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager) singletonCImpl.p5.get();
          return (T) instance; }
          case 418: {
          com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState) singletonCImpl.p356.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.UpcToStoreModePdpUseCase) singletonCImpl.p357.get(), (com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase) singletonCImpl.p319.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p116.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase) singletonCImpl.p114.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase) singletonCImpl.p361.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) singletonCImpl.p190.get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams) singletonCImpl.p305.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get());
          instance.tryOnRequestUseCase = (com.pelvarel.mobileapp.core.domain.storemode.usecase.TryOnRequestUseCase) singletonCImpl.p362.get();
          instance.storeProductDetails = (com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails) singletonCImpl.p363.get();
          instance.storeModeAccountInfoUseCase = (com.pelvarel.mobileapp.core.domain.storemode.usecase.StoreModeAccountInfoUseCase) singletonCImpl.p365.get();
          return (T) instance; }
          case 419: return (T) new com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel((com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api.BottomNavigationApi) viewModelCImpl.p420.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) singletonCImpl.p190.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 420: return (T) singletonCImpl.mod_bottomNavigationModule.provideBottomNavigationApi((com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api.BottomNavigationApiImpl) singletonCImpl.p366.get());
        default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends PelvaRelApplication_HiltComponents.ActivityRetainedC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider p428; // ActivityRetainedLifecycle



    ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
      this.p428 = DoubleCheck.provider(new ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory());

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) p428.get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        if (id < 0) return get0();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {

        default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl extends PelvaRelApplication_HiltComponents.ServiceC {
    final SingletonCImpl singletonCImpl;

    final ServiceCImpl serviceCImpl = this;



    ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ServiceCImpl serviceCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        if (id < 0) return get0();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {

        default: throw new AssertionError(id);
        }
      }
    }
  }

  static final class SingletonCImpl extends PelvaRelApplication_HiltComponents.SingletonC {
    final ApplicationContextModule applicationContextModule;

    final AnalyticsModule analyticsModule;

    final OneTrustModule oneTrustModule;

    final RudderClientModule rudderClientModule;

    final com.drararix.mobileapp.universalapplication.ChampsModuleConfig mod_champsModuleConfig;
    final com.drararix.mobileapp.universalapplication.ClearPayProviderModule mod_clearPayProviderModule;
    final com.drararix.mobileapp.universalapplication.CountrySelectionProviderModule mod_countrySelectionProviderModule;
    final com.drararix.mobileapp.universalapplication.config.di.ChampsCommonConfigModule mod_champsCommonConfigModule;
    final com.drararix.mobileapp.universalapplication.config.di.ChampsReleaseConfigModule mod_champsReleaseConfigModule;
    final com.pelvarel.mobileapp.core.common.promotions.di.PromotionModule mod_promotionModule;
    final com.pelvarel.mobileapp.core.data.enrollment.di.EnrollmentModule mod_enrollmentModule;
    final com.pelvarel.mobileapp.core.data.fastly.di.FastlyConfigModule mod_fastlyConfigModule;
    final com.pelvarel.mobileapp.core.data.forgotpassword.di.ForgotPasswordModule mod_forgotPasswordModule;
    final com.pelvarel.mobileapp.core.data.learnMore.di.LearnMoreModule mod_learnMoreModule;
    final com.pelvarel.mobileapp.core.data.logout.di.LogoutModule mod_logoutModule;
    final com.pelvarel.mobileapp.core.data.order.di.OrderModule mod_orderModule;
    final com.pelvarel.mobileapp.core.data.promotions.di.PromotionsDataModule mod_promotionsDataModule;
    final com.pelvarel.mobileapp.core.data.search.popularsearch.di.PopularSearchModule mod_popularSearchModule;
    final com.pelvarel.mobileapp.core.data.searchSuggestion.di.SearchSuggestionModule mod_searchSuggestionModule;
    final com.pelvarel.mobileapp.core.data.shop.di.ShopModule mod_shopModule;
    final com.pelvarel.mobileapp.core.data.storemode.di.StoreModeModule mod_storeModeModule;
    final com.pelvarel.mobileapp.core.data.storepickup.di.PickupPersonContactModule mod_pickupPersonContactModule;
    final com.pelvarel.mobileapp.core.domain.guestuser.di.GuestUserUseCaseModule mod_guestUserUseCaseModule;
    final com.pelvarel.mobileapp.core.domain.releaseotpverification.di.ReleaseOtpVerificationUseCaseModule mod_releaseOtpVerificationUseCaseModule;
    final com.pelvarel.mobileapp.core.network.di.ApolloClientModule mod_apolloClientModule;
    final com.pelvarel.mobileapp.core.network.di.InterceptorsModule mod_interceptorsModule;
    final com.pelvarel.mobileapp.core.network.di.NetworkModule mod_networkModule;
    final com.pelvarel.mobileapp.universalapplication.appdelegate.di.AppDelegateModule mod_appDelegateModule;
    final com.pelvarel.mobileapp.universalapplication.common.di.PermissionsModule mod_permissionsModule;
    final com.pelvarel.mobileapp.universalapplication.common.di.RegionLanguageModule mod_regionLanguageModule;
    final com.pelvarel.mobileapp.universalapplication.common.di.StatesModule mod_statesModule;
    final com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule mod_viewModelParamsModule;
    final com.pelvarel.mobileapp.universalapplication.environment.EnvironmentConfigModule mod_environmentConfigModule;
    final com.pelvarel.mobileapp.universalapplication.features.checkout.di.CheckoutStatesModule mod_checkoutStatesModule;
    final com.pelvarel.mobileapp.universalapplication.features.pdp.di.PdpModule mod_pdpModule;
    final com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.di.BottomNavigationModule mod_bottomNavigationModule;
    final com.pelvarel.mobileapp.analyticsmanager.di.AnalyticsModule mod_analyticsModule;
    final com.pelvarel.mobileapp.universalapplication.common.di.RudderClientModule mod_rudderClientModule;
    final com.pelvarel.mobileapp.core.common.di.OneTrustModule mod_oneTrustModule;

    final SingletonCImpl singletonCImpl = this;

    Provider p370; // @ApplicationContext Context
    Provider p424; // Application

    Provider p0; // com.pelvarel.mobileapp.core.common.CryptoManager
    Provider p1; // com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil
    Provider p2; // com.pelvarel.mobileapp.core.common.CrashlyticsManager
    Provider p3; // com.pelvarel.mobileapp.core.common.di.BuildConfigValues
    Provider p4; // com.pelvarel.mobileapp.core.common.logging.LoggingManager
    Provider p5; // com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager
    Provider p6; // @com.pelvarel.mobileapp.core.common.di.DispatcherModule.IoDispatcherkotlinx.coroutines.CoroutineDispatcher
    Provider p7; // com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager
    Provider p8; // com.pelvarel.mobileapp.universalapplication.common.ui.permissions.BluetoothPermissionsDelegate
    Provider p9; // com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
    Provider p10; // com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
    Provider p11; // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
    Provider p12; // @Named("prodBaseUrl")java.lang.String
    Provider p13; // @Named("fastlyQaUrl")java.lang.String
    Provider p14; // com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker
    Provider p15; // com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager
    Provider p16; // com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl
    Provider p17; // com.pelvarel.mobileapp.core.common.CountryRepository
    Provider p18; // com.pelvarel.mobileapp.core.common.KasadaReadinessHolder
    Provider p19; // com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter
    Provider p20; // com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager.DeepLinkManager
    Provider p21; // com.pelvarel.mobileapp.core.common.session.SessionDataManager
    Provider p22; // com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessorChain
    Provider p23; // @Named("normalizer")com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessor
    Provider p24; // @Named("language")com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessor
    Provider p25; // com.pelvarel.mobileapp.analyticsmanager.ScreenAnalytics
    Provider p26; // com.pelvarel.mobileapp.analyticsmanager.ScreenAnalyticsImpl
    Provider p27; // com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegate
    Provider p28; // com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegateImpl
    Provider p29; // com.pelvarel.mobileapp.universalapplication.GooglePayManager
    Provider p30; // com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase
    Provider p31; // com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.PaymentsRepository
    Provider p32; // com.pelvarel.mobileapp.core.network.RestApi
    Provider p33; // com.pelvarel.mobileapp.core.network.impl.RestApiImpl
    Provider p34; // java.util.Set<com.pelvarel.mobileapp.core.network.ApiClient>
    Provider p35; // INTOSET#com.pelvarel.mobileapp.core.network.ApiClient#com.pelvarel.mobileapp.core.network.impl.monetate.MonetateNetworkingModule.provideMonetateApiClient
    Provider p36; // com.pelvarel.mobileapp.core.network.impl.monetate.MonetateApiClient
    Provider p37; // com.pelvarel.mobileapp.core.network.RestClientFactory
    Provider p38; // com.pelvarel.mobileapp.core.common.referee.RefereeManager
    Provider p39; // com.pelvarel.mobileapp.core.common.referee.impl.RefereeManagerImpl
    Provider p40; // @com.pelvarel.mobileapp.core.network.impl.monetate.Monetatecom.pelvarel.mobileapp.core.network.InterceptorProvider
    Provider p41; // com.pelvarel.mobileapp.core.network.impl.monetate.MonetateInterceptorProvider
    Provider p42; // @com.pelvarel.mobileapp.core.network.impl.monetate.Monetatecom.pelvarel.mobileapp.core.network.CallAdapterProvider
    Provider p43; // com.pelvarel.mobileapp.core.network.impl.monetate.MonetateCallAdapterProvider
    Provider p44; // @com.pelvarel.mobileapp.core.network.impl.monetate.Monetatecom.pelvarel.mobileapp.core.network.ConverterFactoryProvider
    Provider p45; // com.pelvarel.mobileapp.core.network.impl.monetate.MonetateConverterFactoryProvider
    Provider p46; // retrofit2.Converter.Factory
    Provider p47; // kotlinx.serialization.json.Json
    Provider p48; // INTOSET#com.pelvarel.mobileapp.core.network.ApiClient#com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelNetworkingModule.providePelvaRelApiClient
    Provider p49; // com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelApiClient
    Provider p50; // com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider
    Provider p51; // com.pelvarel.mobileapp.universalapplication.environment.EnvironmentManager
    Provider p52; // com.pelvarel.mobileapp.universalapplication.environment.EnvironmentDataStore
    Provider p53; // java.util.List<com.pelvarel.mobileapp.core.common.environment.Environment>
    Provider p54; // com.pelvarel.mobileapp.core.common.environment.PresetEnvironmentsProvider
    Provider p55; // com.drararix.mobileapp.universalapplication.environment.ChampsReleasePresetEnvironmentProvider
    Provider p56; // com.drararix.mobileapp.universalapplication.environment.ChampsProductionEnvironment
    Provider p57; // @com.pelvarel.mobileapp.core.common.di.BaseUrljava.lang.String
    Provider p58; // @com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelcom.pelvarel.mobileapp.core.network.InterceptorProvider
    Provider p59; // com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelInterceptorProvider
    Provider p60; // java.util.Set<okhttp3.Interceptor>
    Provider p61; // INTOSET#okhttp3.Interceptor#com.pelvarel.mobileapp.universalapplication.features.search.di.SearchModule.provideSearchConstructorHeaders
    Provider p62; // com.pelvarel.mobileapp.universalapplication.features.search.di.SearchConstructorInterceptor
    Provider p63; // com.pelvarel.mobileapp.universalapplication.features.search.di.SearchHeaderProvider
    Provider p64; // com.pelvarel.mobileapp.universalapplication.features.search.di.SearchConstructorProviderImpl
    Provider p65; // INTOSET#okhttp3.Interceptor#com.pelvarel.mobileapp.core.network.di.InterceptorsModule.provideConnectivityInterceptor
    Provider p66; // com.pelvarel.mobileapp.core.network.di.ConnectivityInterceptor
    Provider p67; // com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager
    Provider p68; // INTOSET#okhttp3.Interceptor#com.pelvarel.mobileapp.core.network.di.InterceptorsModule.provideCrashlyticsInterceptor
    Provider p69; // com.pelvarel.mobileapp.core.network.di.CrashlyticsInterceptor
    Provider p70; // INTOSET#okhttp3.Interceptor#com.pelvarel.mobileapp.core.network.di.InterceptorsModule.provideCommonHeaderInterceptor
    Provider p71; // com.pelvarel.mobileapp.core.network.di.CommonHeaderInterceptor
    Provider p72; // com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider
    Provider p73; // com.pelvarel.mobileapp.core.network.di.CommonHeadersProviderImpl
    Provider p74; // com.pelvarel.mobileapp.core.database.dao.AccountInfoDao
    Provider p75; // com.pelvarel.mobileapp.core.database.PelvaRelDatabase
    Provider p76; // com.pelvarel.mobileapp.core.database.QueryTransactionExecutor
    Provider p77; // com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
    Provider p78; // com.pelvarel.mobileapp.core.network.auth.AuthApiImpl
    Provider p79; // com.pelvarel.mobileapp.core.network.session.respository.SessionRepository
    Provider p80; // com.pelvarel.mobileapp.core.network.session.service.SessionApi
    Provider p81; // @Named(NetworkConstants.SESSION_RETROFIT)retrofit2.Retrofit
    Provider p82; // @Named(NetworkConstants.SESSION_OKHTTP_CLIENT)okhttp3.OkHttpClient
    Provider p83; // okhttp3.Interceptor
    Provider p84; // retrofit2.CallAdapter.Factory
    Provider p85; // com.pelvarel.mobileapp.core.network.session.respository.SessionRefreshManager
    Provider p86; // INTOSET#okhttp3.Interceptor#com.pelvarel.mobileapp.core.network.di.InterceptorsModule.provideFastlyConfigInterceptor
    Provider p87; // com.pelvarel.mobileapp.core.network.di.FastlyConfigInterceptor
    Provider p88; // INTOSET#okhttp3.Interceptor#com.pelvarel.mobileapp.core.network.di.InterceptorsModule.provideRetryInterceptor
    Provider p89; // com.pelvarel.mobileapp.core.network.di.RetryInterceptor
    Provider p90; // INTOSET#okhttp3.Interceptor#com.pelvarel.mobileapp.core.network.di.InterceptorsModule.provideChuckerInterceptor
    Provider p91; // com.pelvarel.mobileapp.core.network.di.SessionInterceptor
    Provider p92; // com.pelvarel.mobileapp.core.network.di.BotDetectionInterceptor
    Provider p93; // @com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelcom.pelvarel.mobileapp.core.network.CallAdapterProvider
    Provider p94; // com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelCallAdapterProvider
    Provider p95; // @com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelcom.pelvarel.mobileapp.core.network.ConverterFactoryProvider
    Provider p96; // com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelConverterFactoryProvider
    Provider p97; // @com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String
    Provider p98; // @com.pelvarel.mobileapp.core.common.di.DispatcherModule.MainDispatcherkotlinx.coroutines.CoroutineDispatcher
    Provider p99; // com.drararix.mobileapp.universalapplication.ChampsTypographyProvider
    Provider p100; // com.drararix.mobileapp.universalapplication.ChampsColorsProvider
    Provider p101; // com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl
    Provider p102; // com.drararix.mobileapp.universalapplication.ChampsCommonStringConfig
    Provider p103; // com.pelvarel.mobileapp.universalapplication.features.userTracker.helper.TriggerUserVisitEvent
    Provider p104; // com.pelvarel.mobileapp.universalapplication.common.UserEventParams
    Provider p105; // com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager
    Provider p106; // com.pelvarel.mobileapp.analyticsmanager.AnalyticsManagerImpl
    Provider p107; // java.util.Set<com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager>
    Provider p108; // INTOSET#com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager#com.pelvarel.mobileapp.analyticsmanager.di.AnalyticsModule.provideFirebaseAnalytics
    Provider p109; // com.pelvarel.mobileapp.analyticsmanager.FirebaseAnalyticsImpl
    Provider p110; // INTOSET#com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager#com.pelvarel.mobileapp.analyticsmanager.di.AnalyticsModule.provideRudderStackAnalytics
    Provider p111; // com.pelvarel.mobileapp.analyticsmanager.RudderStackAnalyticsImpl
    Provider p112; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase
    Provider p113; // com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository
    Provider p114; // com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase
    Provider p115; // kotlinx.coroutines.CoroutineScope
    Provider p116; // com.pelvarel.mobileapp.core.data.bag.repository.BagRepository
    Provider p117; // com.pelvarel.mobileapp.core.data.bag.repository.BagRepositoryImpl
    Provider p118; // com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository
    Provider p119; // com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepositoryImpl
    Provider p120; // com.pelvarel.mobileapp.core.database.dao.UpdateBagDao
    Provider p121; // com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase
    Provider p122; // com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
    Provider p123; // com.rudderstack.sdk.kotlin.android.Analytics
    Provider p124; // INTOSET#com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager#com.pelvarel.mobileapp.analyticsmanager.di.AnalyticsModule.provideMonetateAnalytics
    Provider p125; // com.pelvarel.mobileapp.analyticsmanager.MonetateAnalyticsImpl
    Provider p126; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepository
    Provider p127; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl
    Provider p128; // com.pelvarel.mobileapp.core.data.monetate.config.MonetateInjectableConfig
    Provider p129; // com.pelvarel.mobileapp.core.common.DeviceIdProvider
    Provider p130; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactory
    Provider p131; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactoryImpl
    Provider p132; // @com.pelvarel.mobileapp.core.common.di.PackageNamejava.lang.String
    Provider p133; // com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler
    Provider p134; // com.pelvarel.mobileapp.core.common.onetrust.OneTrustConfigHelper
    Provider p135; // com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase
    Provider p136; // com.pelvarel.mobileapp.analyticsmanager.CommonAnalytics
    Provider p137; // com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingManager
    Provider p138; // com.pelvarel.mobileapp.analyticsmanager.StoreModeInfoProvider
    Provider p139; // com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfoImpl
    Provider p140; // com.pelvarel.mobileapp.analyticsmanager.AirshipChannelProvider
    Provider p141; // com.pelvarel.mobileapp.universalapplication.common.di.AppAirshipChannelIdProvider
    Provider p142; // com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.AnalyticsDataMapper
    Provider p143; // com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl
    Provider p144; // com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider
    Provider p145; // com.pelvarel.mobileapp.core.common.referee.RefereeApi
    Provider p146; // com.pelvarel.mobileapp.core.common.referee.impl.RefereeApiImpl
    Provider p147; // com.pelvarel.mobileapp.core.common.referee.RefereeRegistry
    Provider p148; // com.pelvarel.mobileapp.core.common.referee.handlers.NetworkInspectionHandler
    Provider p149; // com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager
    Provider p150; // com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
    Provider p151; // com.pelvarel.mobileapp.universalapplication.common.model.MainViewModelParams
    Provider p152; // com.pelvarel.mobileapp.core.domain.shop.usecase.ShopLandingContentDataUseCase
    Provider p153; // com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepository
    Provider p154; // com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepositoryImpl
    Provider p155; // com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl
    Provider p156; // com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase
    Provider p157; // com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepository
    Provider p158; // com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepositoryImpl
    Provider p159; // com.pelvarel.mobileapp.core.data.logout.LogoutUrlProvider
    Provider p160; // com.pelvarel.mobileapp.universalapplication.common.CommonData
    Provider p161; // android.content.SharedPreferences
    Provider p162; // com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase
    Provider p163; // com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl
    Provider p164; // com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao
    Provider p165; // com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase
    Provider p166; // com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl
    Provider p167; // com.pelvarel.mobileapp.core.domain.bag.usecase.GetTotalBagCountUseCase
    Provider p168; // com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase
    Provider p169; // com.pelvarel.mobileapp.core.data.fastly.repository.FastlyConfigRepository
    Provider p170; // com.pelvarel.mobileapp.core.data.fastly.repository.FastlyConfigRepositoryImpl
    Provider p171; // com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider
    Provider p172; // com.pelvarel.mobileapp.core.common.promotions.MonetatePromotionManager
    Provider p173; // com.pelvarel.mobileapp.core.common.promotions.IMonetateBadgingRepository
    Provider p174; // com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingRepository
    Provider p175; // com.pelvarel.mobileapp.core.data.promotions.api.BadgingApi
    Provider p176; // com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper
    Provider p177; // com.pelvarel.mobileapp.core.common.promotions.EldaraPromotionManager
    Provider p178; // com.eldara.sdk.core.Eldara
    Provider p179; // com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase
    Provider p180; // com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository
    Provider p181; // com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepositoryImpl
    Provider p182; // com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchByQueryOnlyUseCase
    Provider p183; // com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository
    Provider p184; // com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepositoryImpl
    Provider p185; // com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher
    Provider p186; // com.pelvarel.mobileapp.universalapplication.common.utils.ToggleThemeUtil
    Provider p187; // com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState
    Provider p188; // com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState
    Provider p189; // com.pelvarel.mobileapp.core.data.onboarding.datasource.OnboardingManager
    Provider p190; // com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo
    Provider p191; // com.pelvarel.mobileapp.universalapplication.common.CountrySelectionProvider
    Provider p192; // com.pelvarel.mobileapp.universalapplication.features.account.state.AccountState
    Provider p193; // com.pelvarel.mobileapp.universalapplication.common.utils.UrlModifier
    Provider p194; // com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
    Provider p195; // com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModelParams
    Provider p196; // com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl
    Provider p197; // com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase
    Provider p198; // com.pelvarel.mobileapp.core.data.learnMore.repository.LearnMoreRepository
    Provider p199; // com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase
    Provider p200; // com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepository
    Provider p201; // com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepositoryImpl
    Provider p202; // com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase
    Provider p203; // com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepository
    Provider p204; // com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepositoryImpl
    Provider p205; // com.pelvarel.mobileapp.universalapplication.common.di.OrderPaymentModeConfig
    Provider p206; // com.pelvarel.mobileapp.universalapplication.common.AppUrls
    Provider p207; // com.drararix.mobileapp.universalapplication.ChampsUrlsImpl
    Provider p208; // com.drararix.mobileapp.universalapplication.ClearpayMessagingProviderImpl
    Provider p209; // com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
    Provider p210; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModelParams
    Provider p211; // com.pelvarel.mobileapp.core.domain.bag.usecase.GetRecentlyViewedProductsUseCase
    Provider p212; // com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository
    Provider p213; // com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepositoryImpl
    Provider p214; // com.pelvarel.mobileapp.core.database.dao.RecentlyViewedProductsDao
    Provider p215; // com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase
    Provider p216; // com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository
    Provider p217; // com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepositoryImpl
    Provider p218; // com.pelvarel.mobileapp.core.data.storelocator.StoreLocatorUrlSwitcher
    Provider p219; // com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase
    Provider p220; // com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepository
    Provider p221; // com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepositoryImpl
    Provider p222; // com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase
    Provider p223; // com.pelvarel.mobileapp.universalapplication.common.LocationUtils
    Provider p224; // com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase
    Provider p225; // com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState
    Provider p226; // com.pelvarel.mobileapp.core.domain.bag.usecase.AddPromoCodeBagUseCase
    Provider p227; // com.pelvarel.mobileapp.core.domain.bag.usecase.RemovePromoCodeUseCase
    Provider p228; // com.pelvarel.mobileapp.core.domain.bag.usecase.AppliedPromoCodeUseCase
    Provider p229; // com.pelvarel.mobileapp.universalapplication.features.changepassword.state.ChangePasswordState
    Provider p230; // com.pelvarel.mobileapp.core.domain.changepassword.usecase.ChangePasswordUseCase
    Provider p231; // com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel
    Provider p232; // com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
    Provider p233; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase
    Provider p234; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetDefaultAddressUseCase
    Provider p235; // com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel
    Provider p236; // com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState
    Provider p237; // com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils
    Provider p238; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase
    Provider p239; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase
    Provider p240; // com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
    Provider p241; // com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
    Provider p242; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.DeleteShippingAddressUseCase
    Provider p243; // com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressDependencies
    Provider p244; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.LocationLookUpUseCase
    Provider p245; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.VerifyShippingAddressUseCase
    Provider p246; // com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
    Provider p247; // com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
    Provider p248; // com.pelvarel.mobileapp.core.domain.order.PlaceNewOrderUseCase
    Provider p249; // com.pelvarel.mobileapp.core.data.order.repository.OrderRepository
    Provider p250; // com.pelvarel.mobileapp.core.data.order.service.PlaceOrderApi
    Provider p251; // com.pelvarel.mobileapp.core.data.order.service.CompletePaymentApi
    Provider p252; // com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.EstimateDeliveryRepository
    Provider p253; // com.pelvarel.mobileapp.core.domain.order.CompletePaymentUseCase
    Provider p254; // com.pelvarel.mobileapp.core.domain.payment.usecase.GetClientKeyUseCase
    Provider p255; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.GetRegionsUseCase
    Provider p256; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetUserInfoUseCase
    Provider p257; // com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel
    Provider p258; // com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState
    Provider p259; // com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase
    Provider p260; // com.pelvarel.mobileapp.core.data.checkout.flxCash.repository.FlxCashRepository
    Provider p261; // com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
    Provider p262; // com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.state.ConfirmYourAccountState
    Provider p263; // com.pelvarel.mobileapp.core.domain.confirmyouraccount.ConfirmYourAccountUseCase
    Provider p264; // com.pelvarel.mobileapp.core.data.confirmyouraccount.repository.ConfirmYourAccountRepository
    Provider p265; // com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
    Provider p266; // com.pelvarel.mobileapp.core.data.enrollment.repository.EnrollmentRepository
    Provider p267; // com.pelvarel.mobileapp.core.data.enrollment.service.EnrollmentApi
    Provider p268; // retrofit2.Retrofit
    Provider p269; // okhttp3.OkHttpClient
    Provider p270; // com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig
    Provider p271; // com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
    Provider p272; // com.pelvarel.mobileapp.core.domain.filter.usecase.FilterUseCase
    Provider p273; // com.pelvarel.mobileapp.universalapplication.features.filter.events.FilterAnalytics
    Provider p274; // com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState
    Provider p275; // com.pelvarel.mobileapp.core.data.forgotpassword.repository.ForgotPasswordRepository
    Provider p276; // com.pelvarel.mobileapp.universalapplication.features.helpandcontact.state.HelpAndContactDataState
    Provider p277; // com.pelvarel.mobileapp.universalapplication.common.HelpAndContactUrls
    Provider p278; // com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
    Provider p279; // com.pelvarel.mobileapp.core.domain.signin.SignInUseCase
    Provider p280; // com.pelvarel.mobileapp.core.data.signIn.repository.SignInRepository
    Provider p281; // com.pelvarel.mobileapp.core.data.signIn.SignInUrlSwitcher
    Provider p282; // com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase
    Provider p283; // com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepository
    Provider p284; // com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepositoryImpl
    Provider p285; // com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher
    Provider p286; // com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState
    Provider p287; // com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.state.OrderConfirmedState
    Provider p288; // com.pelvarel.mobileapp.core.domain.orderdetails.OderDetailsUseCase
    Provider p289; // com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepository
    Provider p290; // com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepositoryImpl
    Provider p291; // com.pelvarel.mobileapp.core.domain.orderdetails.OrderStatusUseCase
    Provider p292; // com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig
    Provider p293; // com.pelvarel.mobileapp.core.domain.releaseotpverification.usecase.ReleaseOtpVerificationUseCase
    Provider p294; // com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepository
    Provider p295; // com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepositoryImpl
    Provider p296; // com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState
    Provider p297; // com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
    Provider p298; // com.pelvarel.mobileapp.core.domain.pdp.usecase.ProductDetailsUseCase
    Provider p299; // com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepository
    Provider p300; // com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepositoryImpl
    Provider p301; // com.pelvarel.mobileapp.core.data.pdp.ProductDetailsUrlSwitcher
    Provider p302; // com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper
    Provider p303; // com.pelvarel.mobileapp.core.data.pdp.repository.RepositoryUtility
    Provider p304; // com.pelvarel.mobileapp.core.domain.pdp.usecase.TrackRecentlyViewedProductUseCase
    Provider p305; // com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams
    Provider p306; // com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsRepository
    Provider p307; // com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsDataSource
    Provider p308; // com.bazaarvoice.bvandroidsdk.BVConversationsClient
    Provider p309; // com.bazaarvoice.bvandroidsdk.BVSDK
    Provider p310; // com.pelvarel.mobileapp.universalapplication.common.bvsdk.di.BazaarVoiceConfigProvider
    Provider p311; // com.pelvarel.mobileapp.core.domain.pdp.usecase.FlxRewardsPointsUseCase
    Provider p312; // com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo
    Provider p313; // com.pelvarel.mobileapp.universalapplication.features.pdp.state.SizeChartState
    Provider p314; // com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState
    Provider p315; // com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
    Provider p316; // com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts
    Provider p317; // com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi
    Provider p318; // com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApiImpl
    Provider p319; // com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase
    Provider p320; // com.pelvarel.mobileapp.core.domain.plp.usecase.ProductQueryUseCase
    Provider p321; // com.pelvarel.mobileapp.core.domain.plp.usecase.GetSearchConstructorQuery
    Provider p322; // com.pelvarel.mobileapp.universalapplication.features.privacy.state.PrivacyDataState
    Provider p323; // com.pelvarel.mobileapp.core.common.webservice.WebServiceManager
    Provider p324; // com.pelvarel.mobileapp.core.common.auth.AuthApi
    Provider p325; // com.pelvarel.mobileapp.core.common.auth.service.AuthService
    Provider p326; // com.pelvarel.mobileapp.universalapplication.features.profile.state.EditEmailIdState
    Provider p327; // com.pelvarel.mobileapp.core.domain.account.usecase.UpdateEmailIdUseCase
    Provider p328; // com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState
    Provider p329; // com.pelvarel.mobileapp.core.domain.account.usecase.UpdateAccountInfoUseCase
    Provider p330; // com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState
    Provider p331; // com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
    Provider p332; // com.pelvarel.mobileapp.core.domain.releases.usecase.SubmitShipToMeUseCase
    Provider p333; // com.pelvarel.mobileapp.core.domain.releases.usecase.EditAlreadySubmittedUsecase
    Provider p334; // com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleaseViewModelParams
    Provider p335; // com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
    Provider p336; // com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepository
    Provider p337; // com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepositoryImpl
    Provider p338; // com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState
    Provider p339; // com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepository
    Provider p340; // com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepositoryImpl
    Provider p341; // com.pelvarel.mobileapp.core.data.search.popularsearch.service.PopularSearchApi
    Provider p342; // com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
    Provider p343; // com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepository
    Provider p344; // com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepositoryImpl
    Provider p345; // com.pelvarel.mobileapp.core.database.dao.RecentSearchDao
    Provider p346; // com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase
    Provider p347; // com.pelvarel.mobileapp.core.data.searchSuggestion.repository.SearchSuggestionRepository
    Provider p348; // com.pelvarel.mobileapp.core.data.searchSuggestion.repository.SearchSuggestionRepositoryImpl
    Provider p349; // com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
    Provider p350; // com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCase
    Provider p351; // com.pelvarel.mobileapp.core.domain.storelocator.usecase.LaunchStoresUseCase
    Provider p352; // com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCase
    Provider p353; // com.pelvarel.mobileapp.core.domain.preferredStore.usecase.SetPreferredStoreUseCase
    Provider p354; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeMainState
    Provider p355; // com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModeAppTransitionManager
    Provider p356; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
    Provider p357; // com.pelvarel.mobileapp.core.domain.storemode.usecase.UpcToStoreModePdpUseCase
    Provider p358; // com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository
    Provider p359; // com.pelvarel.mobileapp.core.data.storemode.StoreModeRepositoryImpl
    Provider p360; // com.apollographql.apollo.ApolloClient
    Provider p361; // com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase
    Provider p362; // com.pelvarel.mobileapp.core.domain.storemode.usecase.TryOnRequestUseCase
    Provider p363; // com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails
    Provider p364; // com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetailsImpl
    Provider p365; // com.pelvarel.mobileapp.core.domain.storemode.usecase.StoreModeAccountInfoUseCase
    Provider p366; // com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api.BottomNavigationApiImpl
    Provider p367; // com.pelvarel.mobileapp.core.domain.storemode.usecase.StoreConfigUseCase
    Provider p368; // com.pelvarel.mobileapp.universalapplication.appdelegate.BagInjectableConfig
    Provider p369; // com.pelvarel.mobileapp.universalapplication.appdelegate.AccountInjectableConfig
    Provider p1400; // com.pelvarel.mobileapp.universalapplication.features.appsettings.state.CountrySelectionState
    Provider p1401; // com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModelParams
    Provider p1402; // com.drararix.mobileapp.universalapplication.config.analytics.ChampsAnalyticsConfigProvider
    Provider p1403; // com.drararix.mobileapp.universalapplication.config.market.ChampsMarketConfigProvider
    Provider p1700; // com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState
    Provider p1701; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState
    Provider p1702; // com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository
    Provider p1703; // com.pelvarel.mobileapp.core.domain.shopprefs.usecase.SavePreferredSizesUseCase
    Provider p1704; // com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase
    Provider p1705; // com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails
    Provider p1706; // com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo
    Provider p1200; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState
    Provider p1201; // com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModePdpViewModelParams
    Provider p1202; // com.pelvarel.mobileapp.core.domain.storemode.usecase.GetProductDetailsStoreModePdpUseCase
    Provider p1203; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState
    Provider p1204; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeSheetStateManager
    Provider p1707; // com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfoImpl
    Provider p1801; // com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState
    Provider p1800; // com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxRewardsState
    Provider p2000; // androidx.hilt.work.HiltWorkerFactory
    Provider p2001; // androidx.hilt.work.WorkerAssistedFactory<com.pelvarel.mobileapp.universalapplication.ImageCacheCleanupWorker>

    SingletonCImpl(AnalyticsModule analyticsModule, ApplicationContextModule applicationContextModule, OneTrustModule oneTrustModule, RudderClientModule rudderClientModule) {
      this.analyticsModule = analyticsModule;
      this.applicationContextModule = applicationContextModule;
      this.oneTrustModule = oneTrustModule;
      this.rudderClientModule = rudderClientModule;
      this.mod_champsModuleConfig = new com.drararix.mobileapp.universalapplication.ChampsModuleConfig();
      this.mod_clearPayProviderModule = new com.drararix.mobileapp.universalapplication.ClearPayProviderModule();
      this.mod_countrySelectionProviderModule = new com.drararix.mobileapp.universalapplication.CountrySelectionProviderModule();
      this.mod_champsCommonConfigModule = new com.drararix.mobileapp.universalapplication.config.di.ChampsCommonConfigModule();
      this.mod_champsReleaseConfigModule = new com.drararix.mobileapp.universalapplication.config.di.ChampsReleaseConfigModule();
      this.mod_promotionModule = new com.pelvarel.mobileapp.core.common.promotions.di.PromotionModule();
      this.mod_enrollmentModule = new com.pelvarel.mobileapp.core.data.enrollment.di.EnrollmentModule();
      this.mod_fastlyConfigModule = new com.pelvarel.mobileapp.core.data.fastly.di.FastlyConfigModule();
      this.mod_forgotPasswordModule = new com.pelvarel.mobileapp.core.data.forgotpassword.di.ForgotPasswordModule();
      this.mod_learnMoreModule = new com.pelvarel.mobileapp.core.data.learnMore.di.LearnMoreModule();
      this.mod_logoutModule = new com.pelvarel.mobileapp.core.data.logout.di.LogoutModule();
      this.mod_orderModule = new com.pelvarel.mobileapp.core.data.order.di.OrderModule();
      this.mod_promotionsDataModule = new com.pelvarel.mobileapp.core.data.promotions.di.PromotionsDataModule();
      this.mod_popularSearchModule = new com.pelvarel.mobileapp.core.data.search.popularsearch.di.PopularSearchModule();
      this.mod_searchSuggestionModule = new com.pelvarel.mobileapp.core.data.searchSuggestion.di.SearchSuggestionModule();
      this.mod_shopModule = new com.pelvarel.mobileapp.core.data.shop.di.ShopModule();
      this.mod_storeModeModule = new com.pelvarel.mobileapp.core.data.storemode.di.StoreModeModule();
      this.mod_pickupPersonContactModule = new com.pelvarel.mobileapp.core.data.storepickup.di.PickupPersonContactModule();
      this.mod_guestUserUseCaseModule = new com.pelvarel.mobileapp.core.domain.guestuser.di.GuestUserUseCaseModule();
      this.mod_releaseOtpVerificationUseCaseModule = new com.pelvarel.mobileapp.core.domain.releaseotpverification.di.ReleaseOtpVerificationUseCaseModule();
      this.mod_apolloClientModule = new com.pelvarel.mobileapp.core.network.di.ApolloClientModule();
      this.mod_interceptorsModule = new com.pelvarel.mobileapp.core.network.di.InterceptorsModule();
      this.mod_networkModule = new com.pelvarel.mobileapp.core.network.di.NetworkModule();
      this.mod_appDelegateModule = new com.pelvarel.mobileapp.universalapplication.appdelegate.di.AppDelegateModule();
      this.mod_permissionsModule = new com.pelvarel.mobileapp.universalapplication.common.di.PermissionsModule();
      this.mod_regionLanguageModule = new com.pelvarel.mobileapp.universalapplication.common.di.RegionLanguageModule();
      this.mod_statesModule = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule();
      this.mod_viewModelParamsModule = new com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule();
      this.mod_environmentConfigModule = new com.pelvarel.mobileapp.universalapplication.environment.EnvironmentConfigModule();
      this.mod_checkoutStatesModule = new com.pelvarel.mobileapp.universalapplication.features.checkout.di.CheckoutStatesModule();
      this.mod_pdpModule = new com.pelvarel.mobileapp.universalapplication.features.pdp.di.PdpModule();
      this.mod_bottomNavigationModule = new com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.di.BottomNavigationModule();
      this.mod_analyticsModule = analyticsModule;
      this.mod_rudderClientModule = rudderClientModule;
      this.mod_oneTrustModule = oneTrustModule;
      this.p370 = new ApplicationContextModule_ProvideContextFactory(applicationContextModule);
      this.p424 = new ApplicationContextModule_ProvideApplicationFactory(applicationContextModule);
      this.p0 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      this.p1 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      this.p2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
      this.p3 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      this.p4 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      this.p5 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      this.p6 = new SwitchingProvider(singletonCImpl, 6);
      this.p7 = new SwitchingProvider(singletonCImpl, 7);
      this.p8 = new SwitchingProvider(singletonCImpl, 8);
      this.p9 = new SwitchingProvider(singletonCImpl, 9);
      this.p10 = new SwitchingProvider(singletonCImpl, 10);
      this.p11 = new SwitchingProvider(singletonCImpl, 11);
      this.p12 = new SwitchingProvider(singletonCImpl, 12);
      this.p13 = new SwitchingProvider(singletonCImpl, 13);
      this.p14 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      this.p15 = new com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager_Factory();
      this.p16 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
      this.p17 = new SwitchingProvider(singletonCImpl, 17);
      this.p18 = new com.pelvarel.mobileapp.core.common.KasadaReadinessHolder_Factory();
      this.p19 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      this.p20 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
      this.p21 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 21));
      this.p22 = new SwitchingProvider(singletonCImpl, 22);
      this.p23 = new SwitchingProvider(singletonCImpl, 23);
      this.p24 = new SwitchingProvider(singletonCImpl, 24);
      this.p25 = new SwitchingProvider(singletonCImpl, 25);
      this.p26 = new SwitchingProvider(singletonCImpl, 26);
      this.p27 = new SwitchingProvider(singletonCImpl, 27);
      this.p28 = new SwitchingProvider(singletonCImpl, 28);
      this.p29 = new SwitchingProvider(singletonCImpl, 29);
      this.p30 = new SwitchingProvider(singletonCImpl, 30);
      this.p31 = new SwitchingProvider(singletonCImpl, 31);
      this.p32 = new SwitchingProvider(singletonCImpl, 32);
      this.p33 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      this.p34 = new SwitchingProvider(singletonCImpl, 34);
      this.p35 = new SwitchingProvider(singletonCImpl, 35);
      this.p36 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      this.p37 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 37));
      this.p38 = new SwitchingProvider(singletonCImpl, 38);
      this.p39 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      this.p40 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      this.p41 = new com.pelvarel.mobileapp.core.network.impl.monetate.MonetateInterceptorProvider_Factory();
      this.p42 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      this.p43 = new com.pelvarel.mobileapp.core.network.impl.monetate.MonetateCallAdapterProvider_Factory();
      this.p44 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
      this.p45 = new SwitchingProvider(singletonCImpl, 45);
      this.p46 = new SwitchingProvider(singletonCImpl, 46);
      this.p47 = new SwitchingProvider(singletonCImpl, 47);
      this.p48 = new SwitchingProvider(singletonCImpl, 48);
      this.p49 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
      this.p50 = new SwitchingProvider(singletonCImpl, 50);
      this.p51 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
      this.p52 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
      this.p53 = new SwitchingProvider(singletonCImpl, 53);
      this.p54 = new SwitchingProvider(singletonCImpl, 54);
      this.p55 = new SwitchingProvider(singletonCImpl, 55);
      this.p56 = new SwitchingProvider(singletonCImpl, 56);
      this.p57 = new SwitchingProvider(singletonCImpl, 57);
      this.p58 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
      this.p59 = new SwitchingProvider(singletonCImpl, 59);
      this.p60 = new SwitchingProvider(singletonCImpl, 60);
      this.p61 = new SwitchingProvider(singletonCImpl, 61);
      this.p62 = new SwitchingProvider(singletonCImpl, 62);
      this.p63 = new SwitchingProvider(singletonCImpl, 63);
      this.p64 = new SwitchingProvider(singletonCImpl, 64);
      this.p65 = new SwitchingProvider(singletonCImpl, 65);
      this.p66 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      this.p67 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
      this.p68 = new SwitchingProvider(singletonCImpl, 68);
      this.p69 = new SwitchingProvider(singletonCImpl, 69);
      this.p70 = new SwitchingProvider(singletonCImpl, 70);
      this.p71 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 71));
      this.p72 = new SwitchingProvider(singletonCImpl, 72);
      this.p73 = new SwitchingProvider(singletonCImpl, 73);
      this.p74 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 74));
      this.p75 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 75));
      this.p76 = new SwitchingProvider(singletonCImpl, 76);
      this.p77 = new SwitchingProvider(singletonCImpl, 77);
      this.p78 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 78));
      this.p79 = new SwitchingProvider(singletonCImpl, 79);
      this.p80 = new SwitchingProvider(singletonCImpl, 80);
      this.p81 = new SwitchingProvider(singletonCImpl, 81);
      this.p82 = new SwitchingProvider(singletonCImpl, 82);
      this.p83 = new SwitchingProvider(singletonCImpl, 83);
      this.p84 = new SwitchingProvider(singletonCImpl, 84);
      this.p85 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 85));
      this.p86 = new SwitchingProvider(singletonCImpl, 86);
      this.p87 = new SwitchingProvider(singletonCImpl, 87);
      this.p88 = new SwitchingProvider(singletonCImpl, 88);
      this.p89 = new SwitchingProvider(singletonCImpl, 89);
      this.p90 = new SwitchingProvider(singletonCImpl, 90);
      this.p91 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 91));
      this.p92 = new SwitchingProvider(singletonCImpl, 92);
      this.p93 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
      this.p94 = new com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelCallAdapterProvider_Factory();
      this.p95 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 95));
      this.p96 = new SwitchingProvider(singletonCImpl, 96);
      this.p97 = new SwitchingProvider(singletonCImpl, 97);
      this.p98 = new SwitchingProvider(singletonCImpl, 98);
      this.p99 = new SwitchingProvider(singletonCImpl, 99);
      this.p100 = new SwitchingProvider(singletonCImpl, 100);
      this.p101 = new SwitchingProvider(singletonCImpl, 101);
      this.p102 = new SwitchingProvider(singletonCImpl, 102);
      this.p103 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 103));
      this.p104 = new SwitchingProvider(singletonCImpl, 104);
      this.p105 = new SwitchingProvider(singletonCImpl, 105);
      this.p106 = new SwitchingProvider(singletonCImpl, 106);
      this.p107 = new SwitchingProvider(singletonCImpl, 107);
      this.p108 = new SwitchingProvider(singletonCImpl, 108);
      this.p109 = new SwitchingProvider(singletonCImpl, 109);
      this.p110 = new SwitchingProvider(singletonCImpl, 110);
      this.p111 = new SwitchingProvider(singletonCImpl, 111);
      this.p112 = new SwitchingProvider(singletonCImpl, 112);
      this.p113 = new SwitchingProvider(singletonCImpl, 113);
      this.p114 = new SwitchingProvider(singletonCImpl, 114);
      this.p115 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 115));
      this.p116 = new SwitchingProvider(singletonCImpl, 116);
      this.p117 = new SwitchingProvider(singletonCImpl, 117);
      this.p118 = new SwitchingProvider(singletonCImpl, 118);
      this.p119 = new SwitchingProvider(singletonCImpl, 119);
      this.p120 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 120));
      this.p121 = new SwitchingProvider(singletonCImpl, 121);
      this.p122 = new SwitchingProvider(singletonCImpl, 122);
      this.p123 = new SwitchingProvider(singletonCImpl, 123);
      this.p124 = new SwitchingProvider(singletonCImpl, 124);
      this.p125 = new SwitchingProvider(singletonCImpl, 125);
      this.p126 = new SwitchingProvider(singletonCImpl, 126);
      this.p127 = new SwitchingProvider(singletonCImpl, 127);
      this.p128 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 128));
      this.p129 = new SwitchingProvider(singletonCImpl, 129);
      this.p130 = new SwitchingProvider(singletonCImpl, 130);
      this.p131 = new SwitchingProvider(singletonCImpl, 131);
      this.p132 = new SwitchingProvider(singletonCImpl, 132);
      this.p133 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 133));
      this.p134 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 134));
      this.p135 = new SwitchingProvider(singletonCImpl, 135);
      this.p136 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 136));
      this.p137 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 137));
      this.p138 = new SwitchingProvider(singletonCImpl, 138);
      this.p139 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 139));
      this.p140 = new SwitchingProvider(singletonCImpl, 140);
      this.p141 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 141));
      this.p142 = new SwitchingProvider(singletonCImpl, 142);
      this.p143 = new SwitchingProvider(singletonCImpl, 143);
      this.p144 = new SwitchingProvider(singletonCImpl, 144);
      this.p145 = new SwitchingProvider(singletonCImpl, 145);
      this.p146 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 146));
      this.p147 = new SwitchingProvider(singletonCImpl, 147);
      this.p148 = new SwitchingProvider(singletonCImpl, 148);
      this.p149 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 149));
      this.p150 = new SwitchingProvider(singletonCImpl, 150);
      this.p151 = new SwitchingProvider(singletonCImpl, 151);
      this.p152 = new SwitchingProvider(singletonCImpl, 152);
      this.p153 = new SwitchingProvider(singletonCImpl, 153);
      this.p154 = new SwitchingProvider(singletonCImpl, 154);
      this.p155 = new SwitchingProvider(singletonCImpl, 155);
      this.p156 = new SwitchingProvider(singletonCImpl, 156);
      this.p157 = new SwitchingProvider(singletonCImpl, 157);
      this.p158 = new SwitchingProvider(singletonCImpl, 158);
      this.p159 = new SwitchingProvider(singletonCImpl, 159);
      this.p160 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 160));
      this.p161 = new SwitchingProvider(singletonCImpl, 161);
      this.p162 = new SwitchingProvider(singletonCImpl, 162);
      this.p163 = new SwitchingProvider(singletonCImpl, 163);
      this.p164 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 164));
      this.p165 = new SwitchingProvider(singletonCImpl, 165);
      this.p166 = new SwitchingProvider(singletonCImpl, 166);
      this.p167 = new SwitchingProvider(singletonCImpl, 167);
      this.p168 = new SwitchingProvider(singletonCImpl, 168);
      this.p169 = new SwitchingProvider(singletonCImpl, 169);
      this.p170 = new SwitchingProvider(singletonCImpl, 170);
      this.p171 = new SwitchingProvider(singletonCImpl, 171);
      this.p172 = new SwitchingProvider(singletonCImpl, 172);
      this.p173 = new SwitchingProvider(singletonCImpl, 173);
      this.p174 = new SwitchingProvider(singletonCImpl, 174);
      this.p175 = new SwitchingProvider(singletonCImpl, 175);
      this.p176 = new SwitchingProvider(singletonCImpl, 176);
      this.p177 = new SwitchingProvider(singletonCImpl, 177);
      this.p178 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 178));
      this.p179 = new SwitchingProvider(singletonCImpl, 179);
      this.p180 = new SwitchingProvider(singletonCImpl, 180);
      this.p181 = new SwitchingProvider(singletonCImpl, 181);
      this.p182 = new SwitchingProvider(singletonCImpl, 182);
      this.p183 = new SwitchingProvider(singletonCImpl, 183);
      this.p184 = new SwitchingProvider(singletonCImpl, 184);
      this.p185 = new SwitchingProvider(singletonCImpl, 185);
      this.p186 = new SwitchingProvider(singletonCImpl, 186);
      this.p187 = new SwitchingProvider(singletonCImpl, 187);
      this.p188 = new SwitchingProvider(singletonCImpl, 188);
      this.p189 = new SwitchingProvider(singletonCImpl, 189);
      this.p190 = new SwitchingProvider(singletonCImpl, 190);
      this.p191 = new SwitchingProvider(singletonCImpl, 191);
      this.p192 = new SwitchingProvider(singletonCImpl, 192);
      this.p193 = new com.pelvarel.mobileapp.universalapplication.common.utils.UrlModifier_Factory();
      this.p194 = new SwitchingProvider(singletonCImpl, 194);
      this.p195 = new SwitchingProvider(singletonCImpl, 195);
      this.p196 = new SwitchingProvider(singletonCImpl, 196);
      this.p197 = new SwitchingProvider(singletonCImpl, 197);
      this.p198 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 198));
      this.p199 = new SwitchingProvider(singletonCImpl, 199);
      this.p200 = new SwitchingProvider(singletonCImpl, 200);
      this.p201 = new SwitchingProvider(singletonCImpl, 201);
      this.p202 = new SwitchingProvider(singletonCImpl, 202);
      this.p203 = new SwitchingProvider(singletonCImpl, 203);
      this.p204 = new SwitchingProvider(singletonCImpl, 204);
      this.p205 = new com.pelvarel.mobileapp.universalapplication.common.di.OrderPaymentModeConfig_Factory();
      this.p206 = new SwitchingProvider(singletonCImpl, 206);
      this.p207 = new SwitchingProvider(singletonCImpl, 207);
      this.p208 = new SwitchingProvider(singletonCImpl, 208);
      this.p209 = new SwitchingProvider(singletonCImpl, 209);
      this.p210 = new SwitchingProvider(singletonCImpl, 210);
      this.p211 = new SwitchingProvider(singletonCImpl, 211);
      this.p212 = new SwitchingProvider(singletonCImpl, 212);
      this.p213 = new SwitchingProvider(singletonCImpl, 213);
      this.p214 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 214));
      this.p215 = new SwitchingProvider(singletonCImpl, 215);
      this.p216 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 216));
      this.p217 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 217));
      this.p218 = new SwitchingProvider(singletonCImpl, 218);
      this.p219 = new SwitchingProvider(singletonCImpl, 219);
      this.p220 = new SwitchingProvider(singletonCImpl, 220);
      this.p221 = new SwitchingProvider(singletonCImpl, 221);
      this.p222 = new SwitchingProvider(singletonCImpl, 222);
      this.p223 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 223));
      this.p224 = new SwitchingProvider(singletonCImpl, 224);
      this.p225 = new SwitchingProvider(singletonCImpl, 225);
      this.p226 = new SwitchingProvider(singletonCImpl, 226);
      this.p227 = new SwitchingProvider(singletonCImpl, 227);
      this.p228 = new SwitchingProvider(singletonCImpl, 228);
      this.p229 = new SwitchingProvider(singletonCImpl, 229);
      this.p230 = new SwitchingProvider(singletonCImpl, 230);
      this.p231 = new SwitchingProvider(singletonCImpl, 231);
      this.p232 = new SwitchingProvider(singletonCImpl, 232);
      this.p233 = new SwitchingProvider(singletonCImpl, 233);
      this.p234 = new SwitchingProvider(singletonCImpl, 234);
      this.p235 = new SwitchingProvider(singletonCImpl, 235);
      this.p236 = new SwitchingProvider(singletonCImpl, 236);
      this.p237 = new SwitchingProvider(singletonCImpl, 237);
      this.p238 = new SwitchingProvider(singletonCImpl, 238);
      this.p239 = new SwitchingProvider(singletonCImpl, 239);
      this.p240 = new SwitchingProvider(singletonCImpl, 240);
      this.p241 = new SwitchingProvider(singletonCImpl, 241);
      this.p242 = new SwitchingProvider(singletonCImpl, 242);
      this.p243 = new SwitchingProvider(singletonCImpl, 243);
      this.p244 = new SwitchingProvider(singletonCImpl, 244);
      this.p245 = new SwitchingProvider(singletonCImpl, 245);
      this.p246 = new SwitchingProvider(singletonCImpl, 246);
      this.p247 = new SwitchingProvider(singletonCImpl, 247);
      this.p248 = new SwitchingProvider(singletonCImpl, 248);
      this.p249 = new SwitchingProvider(singletonCImpl, 249);
      this.p250 = new SwitchingProvider(singletonCImpl, 250);
      this.p251 = new SwitchingProvider(singletonCImpl, 251);
      this.p252 = new SwitchingProvider(singletonCImpl, 252);
      this.p253 = new SwitchingProvider(singletonCImpl, 253);
      this.p254 = new SwitchingProvider(singletonCImpl, 254);
      this.p255 = new SwitchingProvider(singletonCImpl, 255);
      this.p256 = new SwitchingProvider(singletonCImpl, 256);
      this.p257 = new SwitchingProvider(singletonCImpl, 257);
      this.p258 = new SwitchingProvider(singletonCImpl, 258);
      this.p259 = new SwitchingProvider(singletonCImpl, 259);
      this.p260 = new SwitchingProvider(singletonCImpl, 260);
      this.p261 = new SwitchingProvider(singletonCImpl, 261);
      this.p262 = new SwitchingProvider(singletonCImpl, 262);
      this.p263 = new SwitchingProvider(singletonCImpl, 263);
      this.p264 = new SwitchingProvider(singletonCImpl, 264);
      this.p265 = new SwitchingProvider(singletonCImpl, 265);
      this.p266 = new SwitchingProvider(singletonCImpl, 266);
      this.p267 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 267));
      this.p268 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 268));
      this.p269 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 269));
      this.p270 = new SwitchingProvider(singletonCImpl, 270);
      this.p271 = new SwitchingProvider(singletonCImpl, 271);
      this.p272 = new com.pelvarel.mobileapp.core.domain.filter.usecase.FilterUseCase_Factory();
      this.p273 = new SwitchingProvider(singletonCImpl, 273);
      this.p274 = new SwitchingProvider(singletonCImpl, 274);
      this.p275 = new SwitchingProvider(singletonCImpl, 275);
      this.p276 = new SwitchingProvider(singletonCImpl, 276);
      this.p277 = new SwitchingProvider(singletonCImpl, 277);
      this.p278 = new SwitchingProvider(singletonCImpl, 278);
      this.p279 = new SwitchingProvider(singletonCImpl, 279);
      this.p280 = new SwitchingProvider(singletonCImpl, 280);
      this.p281 = new SwitchingProvider(singletonCImpl, 281);
      this.p282 = new SwitchingProvider(singletonCImpl, 282);
      this.p283 = new SwitchingProvider(singletonCImpl, 283);
      this.p284 = new SwitchingProvider(singletonCImpl, 284);
      this.p285 = new SwitchingProvider(singletonCImpl, 285);
      this.p286 = new SwitchingProvider(singletonCImpl, 286);
      this.p287 = new SwitchingProvider(singletonCImpl, 287);
      this.p288 = new SwitchingProvider(singletonCImpl, 288);
      this.p289 = new SwitchingProvider(singletonCImpl, 289);
      this.p290 = new SwitchingProvider(singletonCImpl, 290);
      this.p291 = new SwitchingProvider(singletonCImpl, 291);
      this.p292 = new SwitchingProvider(singletonCImpl, 292);
      this.p293 = new SwitchingProvider(singletonCImpl, 293);
      this.p294 = new SwitchingProvider(singletonCImpl, 294);
      this.p295 = new SwitchingProvider(singletonCImpl, 295);
      this.p296 = new SwitchingProvider(singletonCImpl, 296);
      this.p297 = new SwitchingProvider(singletonCImpl, 297);
      this.p298 = new SwitchingProvider(singletonCImpl, 298);
      this.p299 = new SwitchingProvider(singletonCImpl, 299);
      this.p300 = new SwitchingProvider(singletonCImpl, 300);
      this.p301 = new SwitchingProvider(singletonCImpl, 301);
      this.p302 = new SwitchingProvider(singletonCImpl, 302);
      this.p303 = new SwitchingProvider(singletonCImpl, 303);
      this.p304 = new SwitchingProvider(singletonCImpl, 304);
      this.p305 = new SwitchingProvider(singletonCImpl, 305);
      this.p306 = new SwitchingProvider(singletonCImpl, 306);
      this.p307 = new SwitchingProvider(singletonCImpl, 307);
      this.p308 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 308));
      this.p309 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 309));
      this.p310 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 310));
      this.p311 = new SwitchingProvider(singletonCImpl, 311);
      this.p312 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 312));
      this.p313 = new SwitchingProvider(singletonCImpl, 313);
      this.p314 = new SwitchingProvider(singletonCImpl, 314);
      this.p315 = new SwitchingProvider(singletonCImpl, 315);
      this.p316 = new SwitchingProvider(singletonCImpl, 316);
      this.p317 = new SwitchingProvider(singletonCImpl, 317);
      this.p318 = new SwitchingProvider(singletonCImpl, 318);
      this.p319 = new SwitchingProvider(singletonCImpl, 319);
      this.p320 = new SwitchingProvider(singletonCImpl, 320);
      this.p321 = new SwitchingProvider(singletonCImpl, 321);
      this.p322 = new SwitchingProvider(singletonCImpl, 322);
      this.p323 = new SwitchingProvider(singletonCImpl, 323);
      this.p324 = new SwitchingProvider(singletonCImpl, 324);
      this.p325 = new SwitchingProvider(singletonCImpl, 325);
      this.p326 = new SwitchingProvider(singletonCImpl, 326);
      this.p327 = new SwitchingProvider(singletonCImpl, 327);
      this.p328 = new SwitchingProvider(singletonCImpl, 328);
      this.p329 = new SwitchingProvider(singletonCImpl, 329);
      this.p330 = new SwitchingProvider(singletonCImpl, 330);
      this.p331 = new SwitchingProvider(singletonCImpl, 331);
      this.p332 = new SwitchingProvider(singletonCImpl, 332);
      this.p333 = new SwitchingProvider(singletonCImpl, 333);
      this.p334 = new SwitchingProvider(singletonCImpl, 334);
      this.p335 = new SwitchingProvider(singletonCImpl, 335);
      this.p336 = new SwitchingProvider(singletonCImpl, 336);
      this.p337 = new SwitchingProvider(singletonCImpl, 337);
      this.p338 = new SwitchingProvider(singletonCImpl, 338);
      this.p339 = new SwitchingProvider(singletonCImpl, 339);
      this.p340 = new SwitchingProvider(singletonCImpl, 340);
      this.p341 = new SwitchingProvider(singletonCImpl, 341);
      this.p342 = new SwitchingProvider(singletonCImpl, 342);
      this.p343 = new SwitchingProvider(singletonCImpl, 343);
      this.p344 = new SwitchingProvider(singletonCImpl, 344);
      this.p345 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 345));
      this.p346 = new SwitchingProvider(singletonCImpl, 346);
      this.p347 = new SwitchingProvider(singletonCImpl, 347);
      this.p348 = new SwitchingProvider(singletonCImpl, 348);
      this.p349 = new SwitchingProvider(singletonCImpl, 349);
      this.p350 = new SwitchingProvider(singletonCImpl, 350);
      this.p351 = new SwitchingProvider(singletonCImpl, 351);
      this.p352 = new SwitchingProvider(singletonCImpl, 352);
      this.p353 = new SwitchingProvider(singletonCImpl, 353);
      this.p354 = new SwitchingProvider(singletonCImpl, 354);
      this.p355 = new com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModeAppTransitionManager_Factory();
      this.p356 = new SwitchingProvider(singletonCImpl, 356);
      this.p357 = new SwitchingProvider(singletonCImpl, 357);
      this.p358 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 358));
      this.p359 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 359));
      this.p360 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 360));
      this.p361 = new SwitchingProvider(singletonCImpl, 361);
      this.p362 = new SwitchingProvider(singletonCImpl, 362);
      this.p363 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 363));
      this.p364 = new SwitchingProvider(singletonCImpl, 364);
      this.p365 = new SwitchingProvider(singletonCImpl, 365);
      this.p366 = new SwitchingProvider(singletonCImpl, 366);
      this.p367 = new SwitchingProvider(singletonCImpl, 367);
      this.p368 = new SwitchingProvider(singletonCImpl, 368);
      this.p369 = new SwitchingProvider(singletonCImpl, 369);
      this.p1400 = new SwitchingProvider(singletonCImpl, 1400);
      this.p1401 = new SwitchingProvider(singletonCImpl, 1401);
      this.p1402 = new SwitchingProvider(singletonCImpl, 1402);
      this.p1403 = new SwitchingProvider(singletonCImpl, 1403);
      this.p1700 = new SwitchingProvider(singletonCImpl, 1700);
      this.p1701 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1701));
      this.p1702 = new SwitchingProvider(singletonCImpl, 1702);
      this.p1703 = new SwitchingProvider(singletonCImpl, 1703);
      this.p1704 = new SwitchingProvider(singletonCImpl, 1704);
      this.p1705 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1705));
      this.p1706 = new SwitchingProvider(singletonCImpl, 1706);
      this.p1200 = new SwitchingProvider(singletonCImpl, 1200);
      this.p1201 = new SwitchingProvider(singletonCImpl, 1201);
      this.p1202 = new SwitchingProvider(singletonCImpl, 1202);
      this.p1203 = new SwitchingProvider(singletonCImpl, 1203);
      this.p1204 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1204));
      this.p1707 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1707));
      this.p1801 = new SwitchingProvider(singletonCImpl, 1801);
      this.p1800 = new SwitchingProvider(singletonCImpl, 1800);
      this.p2000 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2000));
      this.p2001 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2001));
    }

    @Override
    public void inject(PelvaRelApplication instance) {
        instance.cryptoManager = (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get();
        instance.firebaseRemoteConfigUtil = (com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil) singletonCImpl.p1.get();
        instance.crashlyticsManager = (com.pelvarel.mobileapp.core.common.CrashlyticsManager) singletonCImpl.p2.get();
        instance.loggingManager = (com.pelvarel.mobileapp.core.common.logging.LoggingManager) singletonCImpl.p4.get();
        instance.buildConfigValues = (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get();
        instance.locationDetectionManager = (com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager) singletonCImpl.p5.get();
        instance.baseUrl = (java.lang.String) singletonCImpl.p12.get();
        instance.fastlyQaURL = (java.lang.String) singletonCImpl.p13.get();
        instance.appLifecycleTracker = (com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker) singletonCImpl.p14.get();
        instance.firebaseAnalyticsManager = (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p15.get();
        instance.roktInitializationFacade = (com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl) singletonCImpl.p16.get();
        instance.kasadaReadinessHolder = (com.pelvarel.mobileapp.core.common.KasadaReadinessHolder) singletonCImpl.p18.get();
        instance.dataStoreUtility = (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get();
        instance.workerFactory = (androidx.hilt.work.HiltWorkerFactory) singletonCImpl.p2000.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public com.pelvarel.mobileapp.core.database.dao.AccountInfoDao accountInfoDao() {
      return (com.pelvarel.mobileapp.core.database.dao.AccountInfoDao) singletonCImpl.p74.get();
    }

    @Override
    public com.pelvarel.mobileapp.core.common.CryptoManager cryptoManager() {
      return (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get();
    }

    @Override
    public okhttp3.OkHttpClient okHttpClient() {
      return (okhttp3.OkHttpClient) singletonCImpl.p269.get();
    }

    @Override
    public com.pelvarel.mobileapp.core.database.dao.RecentSearchDao recentSearchDao() {
      return (com.pelvarel.mobileapp.core.database.dao.RecentSearchDao) singletonCImpl.p345.get();
    }

    @Override
    public com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao preferredStoreDao() {
      return (com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao) singletonCImpl.p164.get();
    }

    @Override
    public com.pelvarel.mobileapp.core.common.di.BuildConfigValues buildConfigValues() {
      return (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        if (id < 84) return get0();
        if (id < 165) return get1();
        if (id < 247) return get2();
        if (id < 328) return get3();
        if (id < 370) return get4();
        if (id >= 1200 && id < 1300) return get1200();
        if (id >= 1400 && id < 1500) return get1400();
        if (id >= 1700 && id < 1800) return get17();
        if (id >= 1800 && id < 1900) return get1800s();
        if (id >= 2000 && id < 2100) return get2000();
        throw new AssertionError(id);
      }

      private T get1200() {
        switch (id) {
          case 1200: return (T) singletonCImpl.mod_statesModule.provideStoreModePdpState();
          case 1201: return (T) singletonCImpl.mod_viewModelParamsModule.provideStoreModePdpViewModelParams((com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase) singletonCImpl.p135.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.TryOnRequestUseCase) singletonCImpl.p362.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase) singletonCImpl.p361.get(), (com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase) singletonCImpl.p1704.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase) singletonCImpl.p319.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.GetProductDetailsStoreModePdpUseCase) singletonCImpl.p1202.get());
          case 1202: return (T) new com.pelvarel.mobileapp.core.domain.storemode.usecase.GetProductDetailsStoreModePdpUseCase((com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase) singletonCImpl.p361.get());
          case 1203: return (T) singletonCImpl.mod_statesModule.provideStoreModePlpState();
          case 1204: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeSheetStateManager();
        default: throw new AssertionError(id);
        }
      }

      private T get2000() {
        switch (id) {
          case 2000: return (T) androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(Collections.<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>>singletonMap("com.pelvarel.mobileapp.universalapplication.ImageCacheCleanupWorker", (Provider) singletonCImpl.p2001));
          case 2001: return (T) new androidx.hilt.work.WorkerAssistedFactory<com.pelvarel.mobileapp.universalapplication.ImageCacheCleanupWorker>() {
            @Override
            public com.pelvarel.mobileapp.universalapplication.ImageCacheCleanupWorker create(android.content.Context context, androidx.work.WorkerParameters params) {
              return new com.pelvarel.mobileapp.universalapplication.ImageCacheCleanupWorker(context, params, (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
            }
          };
        default: throw new AssertionError(id);
        }
      }

      private T get1400() {
        switch (id) {
          case 1400: return (T) singletonCImpl.mod_statesModule.provideCountrySelectionState();
          case 1401: return (T) singletonCImpl.mod_viewModelParamsModule.provideClearAppDataParams((com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get(), (com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase) singletonCImpl.p168.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p15.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) singletonCImpl.p133.get(), (com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl) singletonCImpl.p16.get(), (com.drararix.mobileapp.universalapplication.config.analytics.ChampsAnalyticsConfigProvider) singletonCImpl.p1402.get(), (com.drararix.mobileapp.universalapplication.config.market.ChampsMarketConfigProvider) singletonCImpl.p1403.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get(), (com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase) singletonCImpl.p162.get());
          case 1402: return (T) new com.drararix.mobileapp.universalapplication.config.analytics.ChampsAnalyticsConfigProvider((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 1403: return (T) new com.drararix.mobileapp.universalapplication.config.market.ChampsMarketConfigProvider((com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
        default: throw new AssertionError(id);
        }
      }

      private T get1800s() {
        switch (id) {
          case 1800: return (T) singletonCImpl.mod_statesModule.provideFlxRewardsState();
          case 1801: return (T) singletonCImpl.mod_statesModule.provideFlxCashRewardsState();
        default: throw new AssertionError(id);
        }
      }

      private T get17() {
        switch (id) {
          case 1700: return (T) singletonCImpl.mod_statesModule.provideShoppingPreferencesState();
          case 1701: return (T) com.pelvarel.mobileapp.universalapplication.features.storemode.di.StoreModeConfigModule.INSTANCE.provideStoreModeFilterState();
          case 1702: return (T) new com.pelvarel.mobileapp.core.data.shoppingprefs.di.ShoppingPreferencesModule().providesShoppingPrefRepository(new com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get()));
          case 1703: return (T) new com.pelvarel.mobileapp.core.domain.shopprefs.usecase.SavePreferredSizesUseCase((com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository) singletonCImpl.p1702.get());
          case 1704: return (T) new com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase((com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository) singletonCImpl.p1702.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p122.get());
          case 1705: return (T) new com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetailsImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get());
          case 1706: return (T) com.pelvarel.mobileapp.universalapplication.features.storemode.di.StoreModePlpModule.INSTANCE.provideStoreModePlpInfo((com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfoImpl) singletonCImpl.p1707.get());
          case 1707: return (T) com.pelvarel.mobileapp.universalapplication.features.storemode.di.StoreModePlpModule.INSTANCE.provideStoreModePlpInfoImpl();
        default: throw new AssertionError(id);
        }
      }

      private T get0() {
        switch (id) {
          case 0: return (T) com.pelvarel.mobileapp.core.common.di.CryptoModule.INSTANCE.providesCryptoManager();
          case 1: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideFireBaseRemoteConfigUtil((android.content.Context) singletonCImpl.p370.get());
          case 2: return (T) com.pelvarel.mobileapp.core.common.di.CrashlyticsModule.INSTANCE.providesCrashlyticsManager((android.content.Context) singletonCImpl.p370.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 3: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideBuildConfigValues();
          case 4: return (T) com.pelvarel.mobileapp.core.common.di.LoggingModule.INSTANCE.providesLoggingManager((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 5: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 6: return (T) com.pelvarel.mobileapp.core.common.di.DispatcherModule.INSTANCE.provideIoDispatcher();
          case 7: return (T) singletonCImpl.mod_permissionsModule.providesPermissionsManager((com.pelvarel.mobileapp.universalapplication.common.ui.permissions.BluetoothPermissionsDelegate) singletonCImpl.p8.get());
          case 8: return (T) singletonCImpl.mod_permissionsModule.providesBluetoothPermissionsDelegate();
          case 9: return (T) new com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager((android.content.Context) singletonCImpl.p370.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 10: return (T) new com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility((androidx.datastore.core.DataStore) singletonCImpl.p11.get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get());
          case 11: return (T) com.pelvarel.mobileapp.universalapplication.common.datastore.DataStoreModule.INSTANCE.provideDataStoreConfig((android.content.Context) singletonCImpl.p370.get());
          case 12: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideProdBaseUrl();
          case 13: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideFastlyQABaseUrl();
          case 14: return (T) com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker_Factory.newInstance((android.content.Context) singletonCImpl.p370.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager) singletonCImpl.p7.get());
          case 16: return (T) new com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get());
          case 17: return (T) new com.pelvarel.mobileapp.core.common.CountryRepository((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 19: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkRouter((com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager.DeepLinkManager) singletonCImpl.p20.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p21.get(), (com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessorChain) singletonCImpl.p22.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (android.content.Context) singletonCImpl.p370.get());
          case 20: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkManager();
          case 21: return (T) new com.pelvarel.mobileapp.core.common.session.SessionDataManager((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p15.get());
          case 22: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkPreprocessorChain((com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessor) singletonCImpl.p23.get(), (com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessor) singletonCImpl.p24.get());
          case 23: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkNormalizerPreprocessor((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 24: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkLanguagePreprocessor();
          case 25: return (T) singletonCImpl.mod_analyticsModule.provideScreenAnalytics((com.pelvarel.mobileapp.analyticsmanager.ScreenAnalyticsImpl) singletonCImpl.p26.get());
          case 26: return (T) new com.pelvarel.mobileapp.analyticsmanager.ScreenAnalyticsImpl((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p21.get(), (com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegate) singletonCImpl.p27.get());
          case 27: return (T) com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegateModule.INSTANCE.provideSolraRenDelegate((com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegateImpl) singletonCImpl.p28.get());
          case 28: return (T) new com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegateImpl((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 29: return (T) com.pelvarel.mobileapp.universalapplication.common.di.GooglePayModule.INSTANCE.provideGooglePayManager((android.content.Context) singletonCImpl.p370.get(), (com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase) singletonCImpl.p30.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p98.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 30: return (T) new com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.PaymentsRepository) singletonCImpl.p31.get());
          case 31: return (T) com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di.PaymentsModule.INSTANCE.providePaymentsRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (java.lang.String) singletonCImpl.p97.get());
          case 32: return (T) singletonCImpl.p33.get();
          case 33: return (T) new com.pelvarel.mobileapp.core.network.impl.RestApiImpl((java.util.Set) singletonCImpl.p34.get());
          case 34: return (T) new java.util.LinkedHashSet<Object>(java.util.Arrays.asList(singletonCImpl.p35.get(), singletonCImpl.p48.get()));
          case 35: return (T) com.pelvarel.mobileapp.core.network.impl.monetate.MonetateNetworkingModule.Companion.provideMonetateApiClient((com.pelvarel.mobileapp.core.network.impl.monetate.MonetateApiClient) singletonCImpl.p36.get());
          case 36: return (T) new com.pelvarel.mobileapp.core.network.impl.monetate.MonetateApiClient((com.pelvarel.mobileapp.core.network.RestClientFactory) singletonCImpl.p37.get(), (com.pelvarel.mobileapp.core.network.InterceptorProvider) singletonCImpl.p40.get(), (com.pelvarel.mobileapp.core.network.CallAdapterProvider) singletonCImpl.p42.get(), (com.pelvarel.mobileapp.core.network.ConverterFactoryProvider) singletonCImpl.p44.get());
          case 37: return (T) com.pelvarel.mobileapp.core.network.di.NetworkingModule.INSTANCE.provideRestClientFactory((android.content.Context) singletonCImpl.p370.get(), (com.pelvarel.mobileapp.core.common.referee.RefereeManager) singletonCImpl.p38.get());
          case 38: return (T) singletonCImpl.p39.get();
          case 39: return (T) new com.pelvarel.mobileapp.core.common.referee.impl.RefereeManagerImpl((android.content.Context) singletonCImpl.p370.get());
          case 40: return (T) singletonCImpl.p41.get();
          case 42: return (T) singletonCImpl.p43.get();
          case 44: return (T) singletonCImpl.p45.get();
          case 45: return (T) new com.pelvarel.mobileapp.core.network.impl.monetate.MonetateConverterFactoryProvider((retrofit2.Converter.Factory) singletonCImpl.p46.get());
          case 46: return (T) com.pelvarel.mobileapp.core.network.session.di.SessionModule.INSTANCE.provideSessionConverterFactory((kotlinx.serialization.json.Json) singletonCImpl.p47.get());
          case 47: return (T) com.pelvarel.mobileapp.core.network.session.di.SessionModule.INSTANCE.provideSessionJson();
          case 48: return (T) com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelNetworkingModule.Companion.providePelvaRelApiClient((com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelApiClient) singletonCImpl.p49.get());
          case 49: return (T) new com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelApiClient((com.pelvarel.mobileapp.core.network.RestClientFactory) singletonCImpl.p37.get(), (com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider) singletonCImpl.p50.get(), (com.pelvarel.mobileapp.core.network.InterceptorProvider) singletonCImpl.p58.get(), (com.pelvarel.mobileapp.core.network.CallAdapterProvider) singletonCImpl.p93.get(), (com.pelvarel.mobileapp.core.network.ConverterFactoryProvider) singletonCImpl.p95.get());
          case 50: return (T) singletonCImpl.mod_environmentConfigModule.provideEnvironmentProvider((com.pelvarel.mobileapp.universalapplication.environment.EnvironmentManager) singletonCImpl.p51.get());
          case 51: return (T) com.pelvarel.mobileapp.universalapplication.environment.EnvironmentModule.INSTANCE.provideEnvironmentManager((com.pelvarel.mobileapp.universalapplication.environment.EnvironmentDataStore) singletonCImpl.p52.get(), (java.util.List) singletonCImpl.p53.get());
          case 52: return (T) com.pelvarel.mobileapp.universalapplication.environment.EnvironmentModule.INSTANCE.provideEnvironmentDataStore((android.content.Context) singletonCImpl.p370.get());
          case 53: return (T) singletonCImpl.mod_environmentConfigModule.providePresetEnvironments((com.pelvarel.mobileapp.core.common.environment.PresetEnvironmentsProvider) singletonCImpl.p54.get());
          case 54: return (T) singletonCImpl.mod_champsReleaseConfigModule.providePresetEnvironmentsProvider((com.drararix.mobileapp.universalapplication.environment.ChampsReleasePresetEnvironmentProvider) singletonCImpl.p55.get());
          case 55: return (T) new com.drararix.mobileapp.universalapplication.environment.ChampsReleasePresetEnvironmentProvider((com.drararix.mobileapp.universalapplication.environment.ChampsProductionEnvironment) singletonCImpl.p56.get(), (java.lang.String) singletonCImpl.p57.get());
          case 56: return (T) new com.drararix.mobileapp.universalapplication.environment.ChampsProductionEnvironment();
          case 57: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideBaseUrl();
          case 58: return (T) singletonCImpl.p59.get();
          case 59: return (T) new com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelInterceptorProvider((java.util.Set) singletonCImpl.p60.get(), (com.pelvarel.mobileapp.core.network.di.SessionInterceptor) singletonCImpl.p91.get(), (com.pelvarel.mobileapp.core.network.di.BotDetectionInterceptor) singletonCImpl.p92.get());
          case 60: return (T) new java.util.LinkedHashSet<Object>(java.util.Arrays.asList(singletonCImpl.p61.get(), singletonCImpl.p65.get(), singletonCImpl.p68.get(), singletonCImpl.p70.get(), singletonCImpl.p86.get(), singletonCImpl.p88.get(), singletonCImpl.p90.get()));
          case 61: return (T) com.pelvarel.mobileapp.universalapplication.features.search.di.SearchModule.INSTANCE.provideSearchConstructorHeaders((com.pelvarel.mobileapp.universalapplication.features.search.di.SearchConstructorInterceptor) singletonCImpl.p62.get());
          case 62: return (T) new com.pelvarel.mobileapp.universalapplication.features.search.di.SearchConstructorInterceptor((com.pelvarel.mobileapp.universalapplication.features.search.di.SearchHeaderProvider) singletonCImpl.p63.get());
          case 63: return (T) com.pelvarel.mobileapp.universalapplication.features.search.di.SearchModule.INSTANCE.provideSearchConstructorHeadersProvider((com.pelvarel.mobileapp.universalapplication.features.search.di.SearchConstructorProviderImpl) singletonCImpl.p64.get());
          case 64: return (T) new com.pelvarel.mobileapp.universalapplication.features.search.di.SearchConstructorProviderImpl((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p21.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 65: return (T) singletonCImpl.mod_interceptorsModule.provideConnectivityInterceptor((com.pelvarel.mobileapp.core.network.di.ConnectivityInterceptor) singletonCImpl.p66.get());
          case 66: return (T) new com.pelvarel.mobileapp.core.network.di.ConnectivityInterceptor((android.content.Context) singletonCImpl.p370.get(), (com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager) singletonCImpl.p67.get());
          case 67: return (T) com.pelvarel.mobileapp.core.common.di.ConnectivityModule.INSTANCE.providesConnectivityDataManager();
          case 68: return (T) singletonCImpl.mod_interceptorsModule.provideCrashlyticsInterceptor((com.pelvarel.mobileapp.core.network.di.CrashlyticsInterceptor) singletonCImpl.p69.get());
          case 69: return (T) new com.pelvarel.mobileapp.core.network.di.CrashlyticsInterceptor((com.pelvarel.mobileapp.core.common.CrashlyticsManager) singletonCImpl.p2.get());
          case 70: return (T) singletonCImpl.mod_interceptorsModule.provideCommonHeaderInterceptor((com.pelvarel.mobileapp.core.network.di.CommonHeaderInterceptor) singletonCImpl.p71.get());
          case 71: return (T) new com.pelvarel.mobileapp.core.network.di.CommonHeaderInterceptor((com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider) singletonCImpl.p72.get(), DoubleCheck.lazy(singletonCImpl.p77), (com.pelvarel.mobileapp.core.network.session.respository.SessionRefreshManager) singletonCImpl.p85.get());
          case 72: return (T) singletonCImpl.p73.get();
          case 73: return (T) new com.pelvarel.mobileapp.core.network.di.CommonHeadersProviderImpl((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.database.dao.AccountInfoDao) singletonCImpl.p74.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), DoubleCheck.lazy(singletonCImpl.p77));
          case 74: return (T) com.pelvarel.mobileapp.core.database.di.DaoModule.INSTANCE.providesAccountInfoDao((com.pelvarel.mobileapp.core.database.PelvaRelDatabase) singletonCImpl.p75.get());
          case 75: return (T) com.pelvarel.mobileapp.core.database.di.DatabaseModule.INSTANCE.providesMyApplicationDatabase((android.content.Context) singletonCImpl.p370.get(), (com.pelvarel.mobileapp.core.database.QueryTransactionExecutor) singletonCImpl.p76.get());
          case 76: return (T) new com.pelvarel.mobileapp.core.database.QueryTransactionExecutor((com.pelvarel.mobileapp.core.common.CrashlyticsManager) singletonCImpl.p2.get());
          case 77: return (T) singletonCImpl.p78.get();
          case 78: return (T) new com.pelvarel.mobileapp.core.network.auth.AuthApiImpl((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.network.session.respository.SessionRepository) singletonCImpl.p79.get(), (com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider) singletonCImpl.p72.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p15.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 79: return (T) com.pelvarel.mobileapp.core.network.session.di.SessionModule.INSTANCE.provideSessionApiRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.session.service.SessionApi) singletonCImpl.p80.get());
          case 80: return (T) com.pelvarel.mobileapp.core.network.session.di.SessionModule.INSTANCE.provideSessionApiService((retrofit2.Retrofit) singletonCImpl.p81.get());
          case 81: return (T) com.pelvarel.mobileapp.core.network.session.di.SessionModule.INSTANCE.provideSessionRetrofit((com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider) singletonCImpl.p50.get(), (okhttp3.OkHttpClient) singletonCImpl.p82.get(), (retrofit2.Converter.Factory) singletonCImpl.p46.get(), (retrofit2.CallAdapter.Factory) singletonCImpl.p84.get());
          case 82: return (T) com.pelvarel.mobileapp.core.network.session.di.SessionModule.INSTANCE.provideSessionOkHttpClient((android.content.Context) singletonCImpl.p370.get(), (com.pelvarel.mobileapp.core.common.referee.RefereeManager) singletonCImpl.p38.get(), (com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager) singletonCImpl.p67.get(), (com.pelvarel.mobileapp.core.common.CrashlyticsManager) singletonCImpl.p2.get(), (com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider) singletonCImpl.p72.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (okhttp3.Interceptor) singletonCImpl.p83.get(), (com.pelvarel.mobileapp.core.common.KasadaReadinessHolder) singletonCImpl.p18.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 83: return (T) singletonCImpl.mod_interceptorsModule.provideKasadaInterceptor();
        default: throw new AssertionError(id);
        }
      }

      private T get1() {
        switch (id) {
          case 84: return (T) com.pelvarel.mobileapp.core.network.session.di.SessionModule.INSTANCE.provideSessionCallAdapterFactory();
          case 85: return (T) new com.pelvarel.mobileapp.core.network.session.respository.SessionRefreshManager((com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p77.get());
          case 86: return (T) singletonCImpl.mod_interceptorsModule.provideFastlyConfigInterceptor((com.pelvarel.mobileapp.core.network.di.FastlyConfigInterceptor) singletonCImpl.p87.get());
          case 87: return (T) new com.pelvarel.mobileapp.core.network.di.FastlyConfigInterceptor((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 88: return (T) singletonCImpl.mod_interceptorsModule.provideRetryInterceptor((com.pelvarel.mobileapp.core.network.di.RetryInterceptor) singletonCImpl.p89.get());
          case 89: return (T) new com.pelvarel.mobileapp.core.network.di.RetryInterceptor((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 90: return (T) singletonCImpl.mod_interceptorsModule.provideChuckerInterceptor((android.content.Context) singletonCImpl.p370.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 91: return (T) new com.pelvarel.mobileapp.core.network.di.SessionInterceptor((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.session.respository.SessionRepository) singletonCImpl.p79.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p21.get(), (com.pelvarel.mobileapp.core.network.session.respository.SessionRefreshManager) singletonCImpl.p85.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p77.get());
          case 92: return (T) new com.pelvarel.mobileapp.core.network.di.BotDetectionInterceptor((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (okhttp3.Interceptor) singletonCImpl.p83.get(), (com.pelvarel.mobileapp.core.common.KasadaReadinessHolder) singletonCImpl.p18.get());
          case 93: return (T) singletonCImpl.p94.get();
          case 95: return (T) singletonCImpl.p96.get();
          case 96: return (T) new com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelConverterFactoryProvider((retrofit2.Converter.Factory) singletonCImpl.p46.get());
          case 97: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideSiteIdValue();
          case 98: return (T) com.pelvarel.mobileapp.core.common.di.DispatcherModule.INSTANCE.provideMainDispatcher();
          case 99: return (T) singletonCImpl.mod_champsCommonConfigModule.provideTypographyProvider();
          case 100: return (T) singletonCImpl.mod_champsCommonConfigModule.provideColorsProvider();
          case 101: return (T) singletonCImpl.mod_champsCommonConfigModule.provideUiConfig();
          case 102: return (T) singletonCImpl.mod_champsCommonConfigModule.provideCommonStringConfig();
          case 103: return (T) com.pelvarel.mobileapp.universalapplication.features.userTracker.di.UserTrackerModule.INSTANCE.provideUserTracker((com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 104: return (T) singletonCImpl.mod_viewModelParamsModule.provideUserEventParams((com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) singletonCImpl.p105.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase) singletonCImpl.p135.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p21.get(), (com.pelvarel.mobileapp.analyticsmanager.CommonAnalytics) singletonCImpl.p136.get(), (com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.AnalyticsDataMapper) singletonCImpl.p142.get());
          case 105: return (T) singletonCImpl.mod_analyticsModule.provideAnalyticsManagerImpl((com.pelvarel.mobileapp.analyticsmanager.AnalyticsManagerImpl) singletonCImpl.p106.get());
          case 106: return (T) new com.pelvarel.mobileapp.analyticsmanager.AnalyticsManagerImpl((java.util.Set) singletonCImpl.p107.get());
          case 107: return (T) new java.util.LinkedHashSet<Object>(java.util.Arrays.asList(singletonCImpl.p108.get(), singletonCImpl.p110.get(), singletonCImpl.p124.get()));
          case 108: return (T) singletonCImpl.mod_analyticsModule.provideFirebaseAnalytics((com.pelvarel.mobileapp.analyticsmanager.FirebaseAnalyticsImpl) singletonCImpl.p109.get());
          case 109: return (T) new com.pelvarel.mobileapp.analyticsmanager.FirebaseAnalyticsImpl((com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p15.get());
          case 110: return (T) singletonCImpl.mod_analyticsModule.provideRudderStackAnalytics((com.pelvarel.mobileapp.analyticsmanager.RudderStackAnalyticsImpl) singletonCImpl.p111.get());
          case 111: {
          com.pelvarel.mobileapp.analyticsmanager.RudderStackAnalyticsImpl instance = new com.pelvarel.mobileapp.analyticsmanager.RudderStackAnalyticsImpl((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase) singletonCImpl.p112.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase) singletonCImpl.p114.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p121.get(), singletonCImpl.p123);
          instance.sessionDataManager = (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p21.get();
          return (T) instance; }
          case 112: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p113.get());
          case 113: return (T) com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di.ShippingAddressModule.INSTANCE.provideShippingAddressRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (java.lang.String) singletonCImpl.p97.get());
          case 114: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p116.get(), (com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p118.get());
          case 115: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.providesCoroutineScope();
          case 116: return (T) singletonCImpl.p117.get();
          case 117: return (T) new com.pelvarel.mobileapp.core.data.bag.repository.BagRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (java.lang.String) singletonCImpl.p97.get());
          case 118: return (T) singletonCImpl.p119.get();
          case 119: return (T) new com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepositoryImpl((com.pelvarel.mobileapp.core.database.dao.UpdateBagDao) singletonCImpl.p120.get());
          case 120: return (T) com.pelvarel.mobileapp.core.database.di.DaoModule.INSTANCE.providedUpdateBagDao((com.pelvarel.mobileapp.core.database.PelvaRelDatabase) singletonCImpl.p75.get());
          case 121: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase((com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p122.get());
          case 122: return (T) com.pelvarel.mobileapp.core.data.account.AccountModule.INSTANCE.provideAccountRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.database.dao.AccountInfoDao) singletonCImpl.p74.get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get(), (android.content.Context) singletonCImpl.p370.get());
          case 123: return (T) singletonCImpl.mod_rudderClientModule.provideAnalytics();
          case 124: return (T) singletonCImpl.mod_analyticsModule.provideMonetateAnalytics((com.pelvarel.mobileapp.analyticsmanager.MonetateAnalyticsImpl) singletonCImpl.p125.get());
          case 125: return (T) new com.pelvarel.mobileapp.analyticsmanager.MonetateAnalyticsImpl((com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepository) singletonCImpl.p126.get());
          case 126: return (T) singletonCImpl.p127.get();
          case 127: return (T) new com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.data.monetate.config.MonetateInjectableConfig) singletonCImpl.p128.get(), (com.pelvarel.mobileapp.core.common.DeviceIdProvider) singletonCImpl.p129.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p122.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactory) singletonCImpl.p130.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) singletonCImpl.p133.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 128: return (T) com.pelvarel.mobileapp.core.data.monetate.di.MonetateModule.Companion.provideMonetateInjectableConfig();
          case 129: return (T) singletonCImpl.mod_analyticsModule.provideDeviceIdProvider();
          case 130: return (T) singletonCImpl.p131.get();
          case 131: return (T) new com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactoryImpl((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (java.lang.String) singletonCImpl.p132.get());
          case 132: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.providePackageName((android.content.Context) singletonCImpl.p370.get());
          case 133: return (T) singletonCImpl.mod_oneTrustModule.provideOneTrustHandler((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustConfigHelper) singletonCImpl.p134.get());
          case 134: return (T) singletonCImpl.mod_oneTrustModule.provideOneTrustConfigHelper();
          case 135: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p122.get());
          case 136: return (T) com.pelvarel.mobileapp.analyticsmanager.AnalyticsModule.INSTANCE.provideCommonAnalytics((android.content.Context) singletonCImpl.p370.get(), (com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingManager) singletonCImpl.p137.get(), (com.pelvarel.mobileapp.analyticsmanager.StoreModeInfoProvider) singletonCImpl.p138.get(), (com.pelvarel.mobileapp.analyticsmanager.AirshipChannelProvider) singletonCImpl.p140.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p15.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) singletonCImpl.p133.get());
          case 137: return (T) com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingModule.INSTANCE.provideMarketingManager((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (android.content.Context) singletonCImpl.p370.get());
          case 138: return (T) com.pelvarel.mobileapp.universalapplication.features.storemode.di.StoreModeConfigModule.INSTANCE.provideStoreModeInfoProvider((com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfoImpl) singletonCImpl.p139.get());
          case 139: return (T) com.pelvarel.mobileapp.universalapplication.features.storemode.di.StoreModeConfigModule.INSTANCE.provideStoreModeInfoImpl();
          case 140: return (T) singletonCImpl.p141.get();
          case 141: return (T) new com.pelvarel.mobileapp.universalapplication.common.di.AppAirshipChannelIdProvider((kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get());
          case 142: return (T) com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.AnalyticsDataMapper_Factory.newInstance((com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase) singletonCImpl.p135.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p21.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p121.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.data.monetate.config.MonetateInjectableConfig) singletonCImpl.p128.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get());
          case 143: return (T) singletonCImpl.mod_champsCommonConfigModule.provideFeatureConfigProvider();
          case 144: return (T) singletonCImpl.mod_appDelegateModule.provideFeatureConfigProvider();
          case 145: return (T) singletonCImpl.p146.get();
          case 146: return (T) new com.pelvarel.mobileapp.core.common.referee.impl.RefereeApiImpl((com.pelvarel.mobileapp.core.common.referee.RefereeManager) singletonCImpl.p38.get(), (com.pelvarel.mobileapp.core.common.referee.RefereeRegistry) singletonCImpl.p147.get());
          case 147: return (T) new com.pelvarel.mobileapp.core.common.referee.RefereeRegistry((com.pelvarel.mobileapp.core.common.referee.handlers.NetworkInspectionHandler) singletonCImpl.p148.get());
          case 148: return (T) new com.pelvarel.mobileapp.core.common.referee.handlers.NetworkInspectionHandler((com.pelvarel.mobileapp.core.common.referee.RefereeManager) singletonCImpl.p38.get());
          case 149: return (T) singletonCImpl.mod_regionLanguageModule.provideRegionLanguageManager((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get());
          case 150: return (T) singletonCImpl.mod_statesModule.provideShopState();
          case 151: return (T) singletonCImpl.mod_viewModelParamsModule.provideMainViewModelParams((com.pelvarel.mobileapp.core.domain.shop.usecase.ShopLandingContentDataUseCase) singletonCImpl.p152.get(), (com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase) singletonCImpl.p30.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl) singletonCImpl.p155.get(), (com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase) singletonCImpl.p156.get(), (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p149.get());
          case 152: return (T) new com.pelvarel.mobileapp.core.domain.shop.usecase.ShopLandingContentDataUseCase((com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepository) singletonCImpl.p153.get());
          case 153: return (T) singletonCImpl.mod_shopModule.provideCardDataRepository((com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepositoryImpl) singletonCImpl.p154.get());
          case 154: return (T) new com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 155: return (T) new com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get());
          case 156: return (T) new com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get(), (com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepository) singletonCImpl.p157.get());
          case 157: return (T) singletonCImpl.mod_logoutModule.provideLogoutRepository((com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepositoryImpl) singletonCImpl.p158.get());
          case 158: return (T) new com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.database.dao.UpdateBagDao) singletonCImpl.p120.get(), (com.pelvarel.mobileapp.core.data.logout.LogoutUrlProvider) singletonCImpl.p159.get());
          case 159: return (T) singletonCImpl.mod_logoutModule.provideLogoutUrlProvider();
          case 160: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideCommonData();
          case 161: return (T) com.pelvarel.mobileapp.universalapplication.common.di.SharedPreferencesModule.INSTANCE.provideSharedPreferences((android.content.Context) singletonCImpl.p370.get());
          case 162: return (T) singletonCImpl.mod_guestUserUseCaseModule.provideGuestUserUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get(), (com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl) singletonCImpl.p163.get());
          case 163: return (T) new com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl((com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao) singletonCImpl.p164.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get());
          case 164: return (T) com.pelvarel.mobileapp.core.database.di.DaoModule.INSTANCE.providesPreferredStoreDao((com.pelvarel.mobileapp.core.database.PelvaRelDatabase) singletonCImpl.p75.get());
        default: throw new AssertionError(id);
        }
      }

      private T get2() {
        switch (id) {
          case 165: return (T) new com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase((com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl) singletonCImpl.p166.get(), (com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl) singletonCImpl.p163.get());
          case 166: return (T) new com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl((com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 167: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.GetTotalBagCountUseCase((com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p116.get());
          case 168: return (T) new com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase((com.pelvarel.mobileapp.core.data.fastly.repository.FastlyConfigRepository) singletonCImpl.p169.get());
          case 169: return (T) singletonCImpl.mod_fastlyConfigModule.provideSessionReplayRepository((com.pelvarel.mobileapp.core.data.fastly.repository.FastlyConfigRepositoryImpl) singletonCImpl.p170.get());
          case 170: return (T) new com.pelvarel.mobileapp.core.data.fastly.repository.FastlyConfigRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 171: return (T) singletonCImpl.mod_promotionModule.providePromotionManagerProvider((com.pelvarel.mobileapp.core.common.promotions.MonetatePromotionManager) singletonCImpl.p172.get(), (com.pelvarel.mobileapp.core.common.promotions.EldaraPromotionManager) singletonCImpl.p177.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 172: return (T) singletonCImpl.mod_promotionModule.provideMonetatePromotionManager((com.pelvarel.mobileapp.core.common.promotions.IMonetateBadgingRepository) singletonCImpl.p173.get());
          case 173: return (T) singletonCImpl.p174.get();
          case 174: return (T) new com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingRepository((com.pelvarel.mobileapp.core.data.promotions.api.BadgingApi) singletonCImpl.p175.get(), (com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper) singletonCImpl.p176.get());
          case 175: return (T) singletonCImpl.mod_promotionsDataModule.provideBadgingApi((com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 176: return (T) new com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper((com.pelvarel.mobileapp.core.common.DeviceIdProvider) singletonCImpl.p129.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p122.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) singletonCImpl.p133.get());
          case 177: return (T) new com.pelvarel.mobileapp.core.common.promotions.EldaraPromotionManager((com.eldara.sdk.core.Eldara) singletonCImpl.p178.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 178: return (T) singletonCImpl.mod_promotionModule.provideEldara((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 179: return (T) new com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase((com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p180.get());
          case 180: return (T) singletonCImpl.p181.get();
          case 181: return (T) new com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 182: return (T) new com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchByQueryOnlyUseCase((com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository) singletonCImpl.p183.get());
          case 183: return (T) singletonCImpl.p184.get();
          case 184: return (T) new com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher) singletonCImpl.p185.get());
          case 185: return (T) new com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 186: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ThemeManagerProvider_ProvideThemeManagerFactory.provideThemeManager((com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl) singletonCImpl.p101.get());
          case 187: return (T) singletonCImpl.mod_statesModule.provideRemoteConfigState();
          case 188: return (T) singletonCImpl.mod_statesModule.provideAppSettingState();
          case 189: return (T) new com.pelvarel.mobileapp.core.data.onboarding.datasource.OnboardingManager((android.content.Context) singletonCImpl.p370.get());
          case 190: return (T) com.pelvarel.mobileapp.universalapplication.features.storemode.di.StoreModeConfigModule.INSTANCE.provideStoreModeInfo((com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfoImpl) singletonCImpl.p139.get());
          case 191: return (T) singletonCImpl.mod_countrySelectionProviderModule.provideCountrySelectionProvider();
          case 192: return (T) singletonCImpl.mod_statesModule.provideAccountState();
          case 194: return (T) singletonCImpl.mod_statesModule.providesAddPaymentState();
          case 195: return (T) singletonCImpl.mod_viewModelParamsModule.provideAddPaymentViewModelParams((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl) singletonCImpl.p196.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p121.get(), (com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase) singletonCImpl.p197.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase) singletonCImpl.p199.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p202.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.common.di.OrderPaymentModeConfig) singletonCImpl.p205.get());
          case 196: return (T) new com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (java.lang.String) singletonCImpl.p97.get());
          case 197: return (T) new com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase((com.pelvarel.mobileapp.core.data.learnMore.repository.LearnMoreRepository) singletonCImpl.p198.get());
          case 198: return (T) singletonCImpl.mod_learnMoreModule.provideLearnMoreRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (java.lang.String) singletonCImpl.p97.get());
          case 199: return (T) new com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase((com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepository) singletonCImpl.p200.get());
          case 200: return (T) singletonCImpl.p201.get();
          case 201: return (T) new com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 202: return (T) new com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase((com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepository) singletonCImpl.p203.get());
          case 203: return (T) singletonCImpl.p204.get();
          case 204: return (T) new com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 206: return (T) singletonCImpl.p207.get();
          case 207: return (T) new com.drararix.mobileapp.universalapplication.ChampsUrlsImpl((java.lang.String) singletonCImpl.p57.get());
          case 208: return (T) singletonCImpl.mod_clearPayProviderModule.provideClearpayMessagingProvider();
          case 209: return (T) singletonCImpl.mod_statesModule.provideUpdatedBagState();
          case 210: return (T) singletonCImpl.mod_viewModelParamsModule.provideBagViewModelParams((com.pelvarel.mobileapp.core.data.bag.repository.BagRepositoryImpl) singletonCImpl.p117.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.GetRecentlyViewedProductsUseCase) singletonCImpl.p211.get(), (com.drararix.mobileapp.universalapplication.ChampsUrlsImpl) singletonCImpl.p207.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase) singletonCImpl.p215.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p165.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p122.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase) singletonCImpl.p114.get(), (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl) singletonCImpl.p127.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get(), (com.drararix.mobileapp.universalapplication.ClearpayMessagingProviderImpl) singletonCImpl.p208.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase) singletonCImpl.p219.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase) singletonCImpl.p222.get(), (com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase) singletonCImpl.p197.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p223.get(), (com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase) singletonCImpl.p224.get());
          case 211: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.GetRecentlyViewedProductsUseCase((com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository) singletonCImpl.p212.get());
          case 212: return (T) singletonCImpl.p213.get();
          case 213: return (T) new com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepositoryImpl((com.pelvarel.mobileapp.core.database.dao.RecentlyViewedProductsDao) singletonCImpl.p214.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 214: return (T) com.pelvarel.mobileapp.core.database.di.DaoModule.INSTANCE.providesRecentlyViewedProductsDao((com.pelvarel.mobileapp.core.database.PelvaRelDatabase) singletonCImpl.p75.get());
          case 215: return (T) new com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) singletonCImpl.p216.get());
          case 216: return (T) com.pelvarel.mobileapp.core.data.storelocator.di.StoreLocatorModule.INSTANCE.provideStoreLocatorRepository((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepositoryImpl) singletonCImpl.p217.get());
          case 217: return (T) new com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (java.lang.String) singletonCImpl.p97.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.data.storelocator.StoreLocatorUrlSwitcher) singletonCImpl.p218.get());
          case 218: return (T) new com.pelvarel.mobileapp.core.data.storelocator.StoreLocatorUrlSwitcher((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 219: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase((com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepository) singletonCImpl.p220.get());
          case 220: return (T) singletonCImpl.p221.get();
          case 221: return (T) new com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (java.lang.String) singletonCImpl.p97.get());
          case 222: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase((com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepository) singletonCImpl.p220.get());
          case 223: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideLocationUtils((android.content.Context) singletonCImpl.p370.get());
          case 224: return (T) new com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) singletonCImpl.p216.get());
          case 225: return (T) singletonCImpl.mod_statesModule.providePromoCodeBagState();
          case 226: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.AddPromoCodeBagUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p116.get(), (com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p118.get());
          case 227: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.RemovePromoCodeUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p116.get(), (com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p118.get());
          case 228: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.AppliedPromoCodeUseCase((com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p118.get());
          case 229: return (T) singletonCImpl.mod_statesModule.providesChangePasswordState();
          case 230: return (T) new com.pelvarel.mobileapp.core.domain.changepassword.usecase.ChangePasswordUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p122.get());
          case 231: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState) singletonCImpl.p232.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase) singletonCImpl.p112.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase) singletonCImpl.p233.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetDefaultAddressUseCase) singletonCImpl.p234.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get());
          case 232: return (T) singletonCImpl.mod_statesModule.providesSavedShippingState();
          case 233: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p113.get());
          case 234: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetDefaultAddressUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p113.get());
          case 235: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState) singletonCImpl.p236.get(), (com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils) singletonCImpl.p237.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p21.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase) singletonCImpl.p233.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase) singletonCImpl.p238.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase) singletonCImpl.p239.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 236: return (T) singletonCImpl.mod_statesModule.providesAddressVerificationState();
          case 237: return (T) singletonCImpl.mod_champsModuleConfig.provideStateRegionUtils();
          case 238: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p113.get());
          case 239: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p113.get());
          case 240: {
          com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel instance = com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel_Factory.newInstance((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState) singletonCImpl.p241.get(), (com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils) singletonCImpl.p237.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p223.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          instance.deleteShippingAddressUseCase = (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.DeleteShippingAddressUseCase) singletonCImpl.p242.get();
          instance.shippingAddressDependencies = (com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressDependencies) singletonCImpl.p243.get();
          return (T) instance; }
          case 241: return (T) singletonCImpl.mod_checkoutStatesModule.provideShippingAddressState();
          case 242: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.DeleteShippingAddressUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p113.get());
          case 243: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressDependencies_Factory.newInstance((com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.LocationLookUpUseCase) singletonCImpl.p244.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase) singletonCImpl.p233.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.VerifyShippingAddressUseCase) singletonCImpl.p245.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase) singletonCImpl.p238.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase) singletonCImpl.p239.get());
          case 244: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.LocationLookUpUseCase((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p113.get());
          case 245: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.VerifyShippingAddressUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p113.get());
          case 246: {
          com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel instance = com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState) singletonCImpl.p247.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p98.get(), (java.lang.String) singletonCImpl.p132.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase) singletonCImpl.p114.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p121.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase) singletonCImpl.p112.get(), (com.pelvarel.mobileapp.core.domain.order.PlaceNewOrderUseCase) singletonCImpl.p248.get(), (com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.EstimateDeliveryRepository) singletonCImpl.p252.get(), (com.pelvarel.mobileapp.universalapplication.GooglePayManager) singletonCImpl.p29.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) singletonCImpl.p133.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p206.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p160.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p223.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p15.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p77.get());
          instance.completePaymentUseCase = (com.pelvarel.mobileapp.core.domain.order.CompletePaymentUseCase) singletonCImpl.p253.get();
          instance.getClientKeyUseCase = (com.pelvarel.mobileapp.core.domain.payment.usecase.GetClientKeyUseCase) singletonCImpl.p254.get();
          instance.getRegionsUseCase = (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.GetRegionsUseCase) singletonCImpl.p255.get();
          instance.savedCardUseCase = (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p202.get();
          instance.setUserInfoUseCase = (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetUserInfoUseCase) singletonCImpl.p256.get();
          instance.updateAddressUseCase = (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase) singletonCImpl.p233.get();
          instance.verifyShippingAddressUseCase = (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.VerifyShippingAddressUseCase) singletonCImpl.p245.get();
          return (T) instance; }
        default: throw new AssertionError(id);
        }
      }

      private T get3() {
        switch (id) {
          case 247: return (T) singletonCImpl.mod_checkoutStatesModule.provideEstimateDeliveryState();
          case 248: return (T) new com.pelvarel.mobileapp.core.domain.order.PlaceNewOrderUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get(), (com.pelvarel.mobileapp.core.data.order.repository.OrderRepository) singletonCImpl.p249.get());
          case 249: return (T) singletonCImpl.mod_orderModule.provideOrderRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.order.service.PlaceOrderApi) singletonCImpl.p250.get(), (com.pelvarel.mobileapp.core.database.dao.UpdateBagDao) singletonCImpl.p120.get(), (com.pelvarel.mobileapp.core.data.order.service.CompletePaymentApi) singletonCImpl.p251.get(), (java.lang.String) singletonCImpl.p97.get());
          case 250: return (T) singletonCImpl.mod_orderModule.providePlaceOrderApi((com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 251: return (T) singletonCImpl.mod_orderModule.provideCompletePaymentApi((com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 252: return (T) com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di.EstimatedDeliveryModule.INSTANCE.provideEstimateDeliveryRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (java.lang.String) singletonCImpl.p97.get());
          case 253: return (T) new com.pelvarel.mobileapp.core.domain.order.CompletePaymentUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get(), (com.pelvarel.mobileapp.core.data.order.repository.OrderRepository) singletonCImpl.p249.get());
          case 254: return (T) new com.pelvarel.mobileapp.core.domain.payment.usecase.GetClientKeyUseCase((com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepository) singletonCImpl.p200.get());
          case 255: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.GetRegionsUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p113.get());
          case 256: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetUserInfoUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p113.get());
          case 257: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState) singletonCImpl.p258.get(), (com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase) singletonCImpl.p259.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 258: return (T) singletonCImpl.mod_statesModule.provideFlxCashState();
          case 259: return (T) new com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase((com.pelvarel.mobileapp.core.data.checkout.flxCash.repository.FlxCashRepository) singletonCImpl.p260.get());
          case 260: return (T) com.pelvarel.mobileapp.core.data.checkout.flxCash.di.FlxCashModule.INSTANCE.provideFlxCashRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (java.lang.String) singletonCImpl.p97.get());
          case 261: return (T) singletonCImpl.mod_statesModule.providePickupPersonContactState();
          case 262: return (T) singletonCImpl.mod_statesModule.provideConfirmYourAccountState();
          case 263: return (T) new com.pelvarel.mobileapp.core.domain.confirmyouraccount.ConfirmYourAccountUseCase((com.pelvarel.mobileapp.core.data.confirmyouraccount.repository.ConfirmYourAccountRepository) singletonCImpl.p264.get());
          case 264: return (T) com.pelvarel.mobileapp.core.data.signIn.di.SignInModule.INSTANCE.provideConfirmYourAccountRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 265: return (T) singletonCImpl.mod_statesModule.provideEnrollmentState();
          case 266: return (T) singletonCImpl.mod_enrollmentModule.provideEnrollmentEmailRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.database.dao.AccountInfoDao) singletonCImpl.p74.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.data.enrollment.service.EnrollmentApi) singletonCImpl.p267.get());
          case 267: return (T) singletonCImpl.mod_enrollmentModule.provideEnrollmentApi((retrofit2.Retrofit) singletonCImpl.p268.get());
          case 268: return (T) singletonCImpl.mod_enrollmentModule.provideEnrollmentRetrofit((com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider) singletonCImpl.p50.get(), (okhttp3.OkHttpClient) singletonCImpl.p269.get());
          case 269: return (T) singletonCImpl.mod_networkModule.provideOkHttpClient((java.util.Set) singletonCImpl.p60.get(), (com.pelvarel.mobileapp.core.network.di.SessionInterceptor) singletonCImpl.p91.get(), (com.pelvarel.mobileapp.core.common.referee.RefereeManager) singletonCImpl.p38.get());
          case 270: return (T) singletonCImpl.mod_champsCommonConfigModule.provideAppUiConfig((com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl) singletonCImpl.p101.get());
          case 271: return (T) singletonCImpl.mod_statesModule.provideFilterState();
          case 273: return (T) com.pelvarel.mobileapp.universalapplication.features.filter.events.FilterModule.INSTANCE.provideFilterAnalytics((com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get());
          case 274: return (T) singletonCImpl.mod_statesModule.providesFLXState();
          case 275: return (T) singletonCImpl.mod_forgotPasswordModule.provideForgotPasswordRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 276: return (T) singletonCImpl.mod_statesModule.providesHelpAndContactDataState();
          case 277: return (T) singletonCImpl.mod_champsModuleConfig.provideHelpAndContactUrls();
          case 278: return (T) singletonCImpl.mod_statesModule.providesSignInState();
          case 279: return (T) new com.pelvarel.mobileapp.core.domain.signin.SignInUseCase((com.pelvarel.mobileapp.core.data.signIn.repository.SignInRepository) singletonCImpl.p280.get());
          case 280: return (T) com.pelvarel.mobileapp.core.data.signIn.di.SignInModule.INSTANCE.provideSignInRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.data.signIn.SignInUrlSwitcher) singletonCImpl.p281.get());
          case 281: return (T) com.pelvarel.mobileapp.core.data.signIn.di.SignInModule.INSTANCE.provideSignInUrlSwitcher();
          case 282: return (T) new com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase((com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepository) singletonCImpl.p283.get());
          case 283: return (T) singletonCImpl.p284.get();
          case 284: return (T) new com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher) singletonCImpl.p285.get());
          case 285: return (T) new com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 286: return (T) singletonCImpl.mod_statesModule.provideMyOrdersState();
          case 287: return (T) singletonCImpl.mod_statesModule.providesOrderConfirmedState();
          case 288: return (T) new com.pelvarel.mobileapp.core.domain.orderdetails.OderDetailsUseCase((com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepository) singletonCImpl.p289.get());
          case 289: return (T) singletonCImpl.p290.get();
          case 290: return (T) new com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher) singletonCImpl.p285.get());
          case 291: return (T) new com.pelvarel.mobileapp.core.domain.orderdetails.OrderStatusUseCase((com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepository) singletonCImpl.p289.get());
          case 292: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideOrderPaymentType();
          case 293: return (T) singletonCImpl.mod_releaseOtpVerificationUseCaseModule.provideReleaseOtpVerificationUseCase((com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepository) singletonCImpl.p294.get());
          case 294: return (T) singletonCImpl.p295.get();
          case 295: return (T) new com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 296: return (T) singletonCImpl.mod_statesModule.provideEditPaymentState();
          case 297: return (T) singletonCImpl.mod_statesModule.provideProductDetailsState();
          case 298: return (T) new com.pelvarel.mobileapp.core.domain.pdp.usecase.ProductDetailsUseCase((com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepository) singletonCImpl.p299.get(), (com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper) singletonCImpl.p302.get(), (com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper) singletonCImpl.p176.get(), (com.pelvarel.mobileapp.core.data.pdp.repository.RepositoryUtility) singletonCImpl.p303.get());
          case 299: return (T) singletonCImpl.p300.get();
          case 300: return (T) new com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.data.pdp.ProductDetailsUrlSwitcher) singletonCImpl.p301.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 301: return (T) new com.pelvarel.mobileapp.core.data.pdp.ProductDetailsUrlSwitcher((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 302: return (T) new com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 303: return (T) singletonCImpl.p300.get();
          case 304: return (T) new com.pelvarel.mobileapp.core.domain.pdp.usecase.TrackRecentlyViewedProductUseCase((com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository) singletonCImpl.p212.get());
          case 305: return (T) singletonCImpl.mod_viewModelParamsModule.provideProductDetailsViewModelParams((com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsRepository) singletonCImpl.p306.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get());
          case 306: return (T) com.pelvarel.mobileapp.universalapplication.common.bvsdk.di.BazaarVoiceModule.INSTANCE.provideBVConversationsRepository((com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsDataSource) singletonCImpl.p307.get());
          case 307: return (T) com.pelvarel.mobileapp.universalapplication.common.bvsdk.di.BazaarVoiceModule.INSTANCE.provideBVConversationsDataSource((com.bazaarvoice.bvandroidsdk.BVConversationsClient) singletonCImpl.p308.get());
          case 308: return (T) com.pelvarel.mobileapp.universalapplication.common.bvsdk.di.BazaarVoiceModule.INSTANCE.provideBVConversationsClient((com.bazaarvoice.bvandroidsdk.BVSDK) singletonCImpl.p309.get());
          case 309: return (T) com.pelvarel.mobileapp.universalapplication.common.bvsdk.di.BazaarVoiceModule.INSTANCE.provideBVSDK((android.content.Context) singletonCImpl.p370.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.bvsdk.di.BazaarVoiceConfigProvider) singletonCImpl.p310.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get());
          case 310: return (T) new com.pelvarel.mobileapp.universalapplication.common.bvsdk.di.BazaarVoiceConfigProvider((android.content.Context) singletonCImpl.p370.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 311: return (T) new com.pelvarel.mobileapp.core.domain.pdp.usecase.FlxRewardsPointsUseCase((com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepository) singletonCImpl.p299.get());
          case 312: return (T) singletonCImpl.mod_pdpModule.provideSizeChartInfo();
          case 313: return (T) singletonCImpl.mod_statesModule.provideSizeChartState();
          case 314: return (T) singletonCImpl.mod_statesModule.providePdpReviewRatingState();
          case 315: return (T) singletonCImpl.mod_statesModule.provideSearchState();
          case 316: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.providePlpSearchedProducts();
          case 317: return (T) com.pelvarel.mobileapp.universalapplication.features.search.di.SearchModule.INSTANCE.provideSearchApi((com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApiImpl) singletonCImpl.p318.get());
          case 318: return (T) new com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApiImpl((com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase) singletonCImpl.p319.get(), (com.pelvarel.mobileapp.core.domain.plp.usecase.ProductQueryUseCase) singletonCImpl.p320.get());
          case 319: return (T) new com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase((com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository) singletonCImpl.p183.get(), (kotlinx.serialization.json.Json) singletonCImpl.p47.get(), (com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper) singletonCImpl.p176.get(), (com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper) singletonCImpl.p302.get());
          case 320: return (T) new com.pelvarel.mobileapp.core.domain.plp.usecase.ProductQueryUseCase((com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository) singletonCImpl.p183.get());
          case 321: return (T) new com.pelvarel.mobileapp.core.domain.plp.usecase.GetSearchConstructorQuery((com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository) singletonCImpl.p183.get());
          case 322: return (T) singletonCImpl.mod_statesModule.providesPrivacyDataState();
          case 323: return (T) new com.pelvarel.mobileapp.core.common.webservice.WebServiceManager((com.pelvarel.mobileapp.core.common.auth.AuthApi) singletonCImpl.p324.get());
          case 324: return (T) com.pelvarel.mobileapp.core.common.auth.di.AuthModule.INSTANCE.provideAuthApi((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.auth.service.AuthService) singletonCImpl.p325.get());
          case 325: return (T) com.pelvarel.mobileapp.core.common.auth.di.AuthModule.INSTANCE.provideAuthService((retrofit2.Retrofit) singletonCImpl.p81.get());
          case 326: return (T) singletonCImpl.mod_statesModule.provideEditEmailState();
          case 327: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.UpdateEmailIdUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p122.get());
        default: throw new AssertionError(id);
        }
      }

      private T get4() {
        switch (id) {
          case 328: return (T) singletonCImpl.mod_statesModule.providesProfileState();
          case 329: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.UpdateAccountInfoUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p122.get());
          case 330: return (T) singletonCImpl.mod_statesModule.provideAddExtraBoostsState();
          case 331: return (T) singletonCImpl.mod_statesModule.provideReleasesState();
          case 332: return (T) new com.pelvarel.mobileapp.core.domain.releases.usecase.SubmitShipToMeUseCase((com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p180.get());
          case 333: return (T) new com.pelvarel.mobileapp.core.domain.releases.usecase.EditAlreadySubmittedUsecase((com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p180.get());
          case 334: return (T) singletonCImpl.mod_viewModelParamsModule.provideReleaseViewModelParams((com.pelvarel.mobileapp.universalapplication.common.UserEventParams) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl) singletonCImpl.p155.get());
          case 335: return (T) singletonCImpl.mod_statesModule.provideReleasesPDPState();
          case 336: return (T) singletonCImpl.p337.get();
          case 337: return (T) new com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 338: return (T) singletonCImpl.mod_statesModule.providePopularSearchState();
          case 339: return (T) singletonCImpl.mod_popularSearchModule.providePopularSearchRepository((com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepositoryImpl) singletonCImpl.p340.get());
          case 340: return (T) new com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.search.popularsearch.service.PopularSearchApi) singletonCImpl.p341.get(), (com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher) singletonCImpl.p185.get());
          case 341: return (T) singletonCImpl.mod_popularSearchModule.providePopularSearchApiService((com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 342: return (T) singletonCImpl.mod_statesModule.provideSearchSuggestionState();
          case 343: return (T) singletonCImpl.mod_searchSuggestionModule.provideRecentSearchRepository((com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepositoryImpl) singletonCImpl.p344.get());
          case 344: return (T) new com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.database.dao.RecentSearchDao) singletonCImpl.p345.get());
          case 345: return (T) com.pelvarel.mobileapp.core.database.di.DaoModule.INSTANCE.providesRecentSearchDao((com.pelvarel.mobileapp.core.database.PelvaRelDatabase) singletonCImpl.p75.get());
          case 346: return (T) new com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase((com.pelvarel.mobileapp.core.data.searchSuggestion.repository.SearchSuggestionRepository) singletonCImpl.p347.get());
          case 347: return (T) singletonCImpl.mod_searchSuggestionModule.provideSearchSuggestionRepository((com.pelvarel.mobileapp.core.data.searchSuggestion.repository.SearchSuggestionRepositoryImpl) singletonCImpl.p348.get());
          case 348: return (T) new com.pelvarel.mobileapp.core.data.searchSuggestion.repository.SearchSuggestionRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher) singletonCImpl.p185.get());
          case 349: return (T) singletonCImpl.mod_statesModule.provideStoreLocatorInitialState();
          case 350: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) singletonCImpl.p216.get());
          case 351: return (T) new com.pelvarel.mobileapp.core.domain.storelocator.usecase.LaunchStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) singletonCImpl.p216.get());
          case 352: return (T) new com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) singletonCImpl.p216.get());
          case 353: return (T) new com.pelvarel.mobileapp.core.domain.preferredStore.usecase.SetPreferredStoreUseCase((com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl) singletonCImpl.p166.get(), (com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl) singletonCImpl.p163.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p21.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 354: return (T) singletonCImpl.mod_statesModule.provideStoreModeMainState();
          case 356: return (T) singletonCImpl.mod_statesModule.provideStoreModeState();
          case 357: return (T) new com.pelvarel.mobileapp.core.domain.storemode.usecase.UpcToStoreModePdpUseCase((com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository) singletonCImpl.p358.get());
          case 358: return (T) singletonCImpl.mod_storeModeModule.provideStoreModeRepository((com.pelvarel.mobileapp.core.data.storemode.StoreModeRepositoryImpl) singletonCImpl.p359.get());
          case 359: return (T) new com.pelvarel.mobileapp.core.data.storemode.StoreModeRepositoryImpl((com.apollographql.apollo.ApolloClient) singletonCImpl.p360.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 360: return (T) singletonCImpl.mod_apolloClientModule.provideApolloClient((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 361: return (T) new com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase((com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository) singletonCImpl.p358.get());
          case 362: return (T) new com.pelvarel.mobileapp.core.domain.storemode.usecase.TryOnRequestUseCase((com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository) singletonCImpl.p358.get());
          case 363: return (T) com.pelvarel.mobileapp.universalapplication.features.storemode.di.StoreModeConfigModule.INSTANCE.provideStoreProductDetails((com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetailsImpl) singletonCImpl.p364.get());
          case 364: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetailsImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (kotlinx.coroutines.CoroutineScope) singletonCImpl.p115.get());
          case 365: return (T) new com.pelvarel.mobileapp.core.domain.storemode.usecase.StoreModeAccountInfoUseCase((com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p122.get());
          case 366: return (T) new com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api.BottomNavigationApiImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.StoreConfigUseCase) singletonCImpl.p367.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) singletonCImpl.p190.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.universalapplication.appdelegate.BagInjectableConfig) singletonCImpl.p368.get(), (com.pelvarel.mobileapp.universalapplication.appdelegate.AccountInjectableConfig) singletonCImpl.p369.get());
          case 367: return (T) new com.pelvarel.mobileapp.core.domain.storemode.usecase.StoreConfigUseCase((com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository) singletonCImpl.p358.get());
          case 368: return (T) singletonCImpl.mod_appDelegateModule.provideBagInjectableConfig((com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider) singletonCImpl.p144.get());
          case 369: return (T) singletonCImpl.mod_appDelegateModule.provideAccountInjectableConfig((com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider) singletonCImpl.p144.get());
        default: throw new AssertionError(id);
        }
      }
    }
  }
}
