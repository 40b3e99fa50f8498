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

    Provider p259; // Activity

    Provider p262; // FragmentActivity

    Provider p263; // @ActivityContext Context

    Provider p258; // com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManagerImpl

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.p259 = InstanceFactory.create(activity);
      this.p262 = InstanceFactory.create(activity);
      this.p263 = InstanceFactory.create(activity);
      this.p258 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 258);
    }

    @Override
    public void inject(MainActivity instance) {
        instance.buildConfigValues = (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get();
        instance.deepLinkRouter = (com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter) singletonCImpl.p12.get();
        instance.screenAnalytics = (com.pelvarel.mobileapp.analyticsmanager.ScreenAnalytics) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.ScreenAnalytics").get();
        instance.googlePayManager = (com.pelvarel.mobileapp.universalapplication.GooglePayManager) singletonCImpl.p15.get();
        instance.champsTypographyProvider = (com.drararix.mobileapp.universalapplication.ChampsTypographyProvider) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampsTypographyProvider").get();
        instance.champsColorsProvider = (com.drararix.mobileapp.universalapplication.ChampsColorsProvider) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampsColorsProvider").get();
        instance.champsUiConfig = (com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl").get();
        instance.champsCommonStringConfig = (com.drararix.mobileapp.universalapplication.ChampsCommonStringConfig) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampsCommonStringConfig").get();
        instance.triggerUserVisitEvent = (com.pelvarel.mobileapp.universalapplication.features.userTracker.helper.TriggerUserVisitEvent) singletonCImpl.p21.get();
        instance.champFeatureConfigProvider = (com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl").get();
        instance.permissionManager = (com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager").get();
        instance.featureInjectableConfigProvider = (com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider) singletonCImpl.p22.get();
        instance.countryRepository = (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p23.get();
        instance.refereeApi = (com.pelvarel.mobileapp.core.common.referee.RefereeApi) singletonCImpl.p24.get();
        instance.sessionDataManager = (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p14.get();
        instance.marketingManager = (com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingManager) singletonCImpl.p29.get();
        instance.oneTrustHandler = (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get();
        instance.firebaseAnalyticsManager = (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p10.get();
        instance.adyenSdkManager = (com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManagerImpl) activityCImpl.p258.get();
        instance.connectivityDataManager = (com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager) singletonCImpl.p30.get();
        instance.featureFlagsManager = (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get();
        instance.dataStoreUtility = (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get();
        instance.regionLanguageManager = (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p31.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /** The @HiltViewModel classes, by class name; the factory only builds these through Hilt. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(53)
          .put("com.pelvarel.mobileapp.universalapplication.MainViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel", Boolean.TRUE)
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
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel", Boolean.TRUE)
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
          .put("com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel", Boolean.TRUE)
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
        if (id < 259) return get0();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {
          case 258: return (T) new com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManagerImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p20.get(), (android.app.Activity) activityCImpl.p259.get(), (android.app.Application) singletonCImpl.p260.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p23.get());
        default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewModelCImpl extends PelvaRelApplication_HiltComponents.ViewModelC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ViewModelCImpl viewModelCImpl = this;

    Provider p257; // SavedStateHandle

    Provider p261; // ViewModelLifecycle

    Provider p210; // com.pelvarel.mobileapp.universalapplication.MainViewModel
    Provider p211; // com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
    Provider p212; // com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
    Provider p213; // com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel
    Provider p214; // com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel
    Provider p215; // com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
    Provider p216; // com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
    Provider p217; // com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel
    Provider p218; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
    Provider p219; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel
    Provider p220; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel
    Provider p221; // com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel
    Provider p222; // com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel
    Provider p223; // com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
    Provider p224; // com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel
    Provider p225; // com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
    Provider p226; // com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel
    Provider p227; // com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel
    Provider p228; // com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel
    Provider p229; // com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
    Provider p230; // com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel
    Provider p231; // com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
    Provider p232; // com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel
    Provider p233; // com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel
    Provider p234; // com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel
    Provider p235; // com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel
    Provider p236; // com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel
    Provider p237; // com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
    Provider p238; // com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
    Provider p239; // com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel
    Provider p240; // com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel
    Provider p241; // com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
    Provider p242; // com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel
    Provider p243; // com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel
    Provider p244; // com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel
    Provider p245; // com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel
    Provider p246; // com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
    Provider p247; // com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
    Provider p248; // com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel
    Provider p249; // com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
    Provider p250; // com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel
    Provider p251; // com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel
    Provider p252; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
    Provider p253; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel
    Provider p254; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
    Provider p255; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
    Provider p256; // com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.p257 = InstanceFactory.create(savedStateHandle);
      this.p261 = InstanceFactory.create(viewModelLifecycle);
      this.p210 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 210);
      this.p211 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 211);
      this.p212 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 212);
      this.p213 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 213);
      this.p214 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 214);
      this.p215 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 215);
      this.p216 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 216);
      this.p217 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 217);
      this.p218 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 218);
      this.p219 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 219);
      this.p220 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 220);
      this.p221 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 221);
      this.p222 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 222);
      this.p223 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 223);
      this.p224 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 224);
      this.p225 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 225);
      this.p226 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 226);
      this.p227 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 227);
      this.p228 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 228);
      this.p229 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 229);
      this.p230 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 230);
      this.p231 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 231);
      this.p232 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 232);
      this.p233 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 233);
      this.p234 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 234);
      this.p235 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 235);
      this.p236 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 236);
      this.p237 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 237);
      this.p238 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 238);
      this.p239 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 239);
      this.p240 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 240);
      this.p241 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 241);
      this.p242 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 242);
      this.p243 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 243);
      this.p244 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 244);
      this.p245 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 245);
      this.p246 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 246);
      this.p247 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 247);
      this.p248 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 248);
      this.p249 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 249);
      this.p250 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 250);
      this.p251 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 251);
      this.p252 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 252);
      this.p253 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 253);
      this.p254 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 254);
      this.p255 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 255);
      this.p256 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 256);
    }

    /** Each @HiltViewModel class name mapped to the provider that builds it in this component. */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(53)
          .put("com.pelvarel.mobileapp.universalapplication.MainViewModel", (Provider) viewModelCImpl.p210)
          .put("com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel", (Provider) viewModelCImpl.p211)
          .put("com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel", (Provider) viewModelCImpl.p212)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel", (Provider) viewModelCImpl.p213)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel", (Provider) viewModelCImpl.p214)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel", (Provider) viewModelCImpl.p215)
          .put("com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel", (Provider) viewModelCImpl.p216)
          .put("com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel", (Provider) viewModelCImpl.p217)
          .put("com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel", (Provider) viewModelCImpl.p218)
          .put("com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel", (Provider) viewModelCImpl.p219)
          .put("com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel", (Provider) viewModelCImpl.p220)
          .put("com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel", (Provider) viewModelCImpl.p221)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel", (Provider) singletonCImpl.p109)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel", (Provider) singletonCImpl.p115)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel", (Provider) singletonCImpl.p119)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel", (Provider) singletonCImpl.p120)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel", (Provider) singletonCImpl.p125)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel", (Provider) singletonCImpl.p129)
          .put("com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel", (Provider) viewModelCImpl.p222)
          .put("com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel", (Provider) viewModelCImpl.p223)
          .put("com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel", (Provider) viewModelCImpl.p224)
          .put("com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel", (Provider) viewModelCImpl.p225)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel", (Provider) viewModelCImpl.p226)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel", (Provider) viewModelCImpl.p227)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel", (Provider) viewModelCImpl.p228)
          .put("com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel", (Provider) viewModelCImpl.p229)
          .put("com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel", (Provider) viewModelCImpl.p230)
          .put("com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel", (Provider) viewModelCImpl.p231)
          .put("com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel", (Provider) viewModelCImpl.p232)
          .put("com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel", (Provider) viewModelCImpl.p233)
          .put("com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel", (Provider) viewModelCImpl.p234)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel", (Provider) viewModelCImpl.p235)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel", (Provider) viewModelCImpl.p236)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel", (Provider) viewModelCImpl.p237)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel", (Provider) viewModelCImpl.p238)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel", (Provider) viewModelCImpl.p239)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel", (Provider) viewModelCImpl.p240)
          .put("com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel", (Provider) viewModelCImpl.p241)
          .put("com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel", (Provider) viewModelCImpl.p242)
          .put("com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel", (Provider) viewModelCImpl.p243)
          .put("com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel", (Provider) viewModelCImpl.p244)
          .put("com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel", (Provider) viewModelCImpl.p245)
          .put("com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel", (Provider) viewModelCImpl.p246)
          .put("com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel", (Provider) viewModelCImpl.p247)
          .put("com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel", (Provider) viewModelCImpl.p248)
          .put("com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel", (Provider) viewModelCImpl.p249)
          .put("com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel", (Provider) viewModelCImpl.p250)
          .put("com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel", (Provider) viewModelCImpl.p251)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel", (Provider) viewModelCImpl.p252)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel", (Provider) viewModelCImpl.p253)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel", (Provider) viewModelCImpl.p254)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel", (Provider) viewModelCImpl.p255)
          .put("com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel", (Provider) viewModelCImpl.p256)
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
        if (id < 257) return get0();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {
          case 210: return (T) new com.pelvarel.mobileapp.universalapplication.MainViewModel((com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.universalapplication.common.model.MainViewModelParams) singletonCImpl.p33.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p40.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get(), (android.content.SharedPreferences) singletonCImpl.p45.get(), (com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase) singletonCImpl.p46.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p48.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.GetTotalBagCountUseCase) singletonCImpl.p50.get(), (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepository) singletonCImpl.p53.get(), (com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase) singletonCImpl.p59.get(), (com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegate) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegate").get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider").get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase) singletonCImpl.p60.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p61.get(), (com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchByQueryOnlyUseCase) singletonCImpl.p63.get(), (com.pelvarel.mobileapp.universalapplication.common.utils.ToggleThemeUtil) singletonCImpl.p67.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get());
          case 211: return (T) new com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel((com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState) singletonCImpl.p68.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil) singletonCImpl.p1.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get());
          case 212: return (T) new com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel((com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState) singletonCImpl.p69.get(), (com.pelvarel.mobileapp.core.data.onboarding.datasource.OnboardingManager) singletonCImpl.p70.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager) singletonCImpl.p4.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get());
          case 213: return (T) new com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel((com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider").get());
          case 214: return (T) new com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get());
          case 215: return (T) new com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel((com.pelvarel.mobileapp.universalapplication.features.account.state.AccountState) singletonCImpl.p71.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.utils.UrlModifier) singletonCImpl.p72.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get());
          case 216: return (T) new com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel((com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState) singletonCImpl.p73.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModelParams) singletonCImpl.p74.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p84.get());
          case 217: return (T) new com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel((com.pelvarel.mobileapp.universalapplication.features.appsettings.state.CountrySelectionState) singletonCImpl.p86.get(), (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p31.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider").get(), (com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModelParams) singletonCImpl.p87.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p40.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p14.get(), (com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository) singletonCImpl.p88.get());
          case 218: return (T) new com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel((com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState) singletonCImpl.p90.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (android.content.Context) singletonCImpl.p209.get(), (java.lang.String) MISSING_BINDING("@com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String").get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get(), (com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModelParams) singletonCImpl.p91.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p23.get());
          case 219: return (T) new com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel((com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState) singletonCImpl.p103.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.AddPromoCodeBagUseCase) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get());
          case 220: return (T) new com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel((com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState) singletonCImpl.p103.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.RemovePromoCodeUseCase) singletonCImpl.p105.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.AppliedPromoCodeUseCase) singletonCImpl.p106.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get());
          case 221: return (T) new com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel((com.pelvarel.mobileapp.universalapplication.features.changepassword.state.ChangePasswordState) singletonCImpl.p107.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.domain.changepassword.usecase.ChangePasswordUseCase) singletonCImpl.p108.get(), (com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase) singletonCImpl.p37.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 222: return (T) new com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel((com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.state.ConfirmYourAccountState) singletonCImpl.p132.get(), (com.pelvarel.mobileapp.core.domain.confirmyouraccount.ConfirmYourAccountUseCase) singletonCImpl.p133.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 223: return (T) new com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel((com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState) singletonCImpl.p135.get(), (java.lang.String) MISSING_BINDING("@com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String").get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p84.get(), (com.pelvarel.mobileapp.core.data.enrollment.repository.EnrollmentRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.enrollment.repository.EnrollmentRepository").get(), (com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase) singletonCImpl.p136.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get(), (com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig) MISSING_BINDING("com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get());
          case 224: return (T) new com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel((com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState) singletonCImpl.p137.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 225: return (T) new com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel((com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState) singletonCImpl.p137.get(), (com.pelvarel.mobileapp.core.domain.filter.usecase.FilterUseCase) singletonCImpl.p138.get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager").get(), (com.pelvarel.mobileapp.universalapplication.features.filter.events.FilterAnalytics) singletonCImpl.p139.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p84.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get());
          case 226: return (T) new com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel((com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState) singletonCImpl.p140.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase) singletonCImpl.p136.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p61.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p40.get());
          case 227: return (T) new com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel((com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState) singletonCImpl.p141.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p84.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager").get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p61.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get());
          case 228: return (T) new com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel((com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxRewardsState) singletonCImpl.p142.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p84.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager").get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p31.get());
          case 229: return (T) new com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.data.forgotpassword.repository.ForgotPasswordRepository) singletonCImpl.p143.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p84.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p23.get());
          case 230: return (T) new com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel((com.pelvarel.mobileapp.universalapplication.features.helpandcontact.state.HelpAndContactDataState) singletonCImpl.p144.get(), (com.pelvarel.mobileapp.universalapplication.common.HelpAndContactUrls) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.HelpAndContactUrls").get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p23.get());
          case 231: return (T) new com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel((com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState) singletonCImpl.p145.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.domain.signin.SignInUseCase) singletonCImpl.p146.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase) singletonCImpl.p147.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p40.get());
          case 232: return (T) new com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel((com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState) singletonCImpl.p151.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase) singletonCImpl.p147.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p84.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 233: return (T) new com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel((com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.state.OrderConfirmedState) singletonCImpl.p152.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get());
          case 234: return (T) new com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel((com.pelvarel.mobileapp.core.domain.orderdetails.OderDetailsUseCase) singletonCImpl.p153.get(), (com.pelvarel.mobileapp.core.domain.orderdetails.OrderStatusUseCase) singletonCImpl.p156.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig) singletonCImpl.p157.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p84.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p23.get());
          case 235: {
          com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p81.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.domain.releaseotpverification.usecase.ReleaseOtpVerificationUseCase) singletonCImpl.p158.get());
          instance.dataStoreUtility = (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get();
          return (T) instance; }
          case 236: return (T) new com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel((com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState) singletonCImpl.p161.get(), (android.content.Context) singletonCImpl.p209.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (androidx.lifecycle.SavedStateHandle) viewModelCImpl.p257.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p81.get());
          case 237: return (T) new com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p76.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p81.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase) singletonCImpl.p78.get(), (com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig) singletonCImpl.p157.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p84.get());
          case 238: return (T) new com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel((com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState").get(), (java.lang.String) MISSING_BINDING("@com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String").get(), (com.pelvarel.mobileapp.core.domain.pdp.usecase.ProductDetailsUseCase) singletonCImpl.p162.get(), (com.pelvarel.mobileapp.core.domain.pdp.usecase.TrackRecentlyViewedProductUseCase) singletonCImpl.p169.get(), (com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase) singletonCImpl.p77.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p51.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p48.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase) singletonCImpl.p93.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams").get(), (com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p84.get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState").get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p23.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get());
          case 239: return (T) new com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel((com.pelvarel.mobileapp.universalapplication.features.pdp.state.SizeChartState) singletonCImpl.p170.get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo) singletonCImpl.p171.get());
          case 240: return (T) new com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel((com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState) singletonCImpl.p172.get(), (com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsRepository) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsRepository").get());
          case 241: {
          com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel((com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState) singletonCImpl.p173.get(), (com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModelDependencies) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModelDependencies").get());
          instance.monetateRepository = (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl) singletonCImpl.p54.get();
          return (T) instance; }
          case 242: return (T) new com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel((com.pelvarel.mobileapp.universalapplication.features.privacy.state.PrivacyDataState) singletonCImpl.p174.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p84.get(), (com.pelvarel.mobileapp.core.common.webservice.WebServiceManager) MISSING_BINDING("com.pelvarel.mobileapp.core.common.webservice.WebServiceManager").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p23.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p101.get());
          case 243: return (T) new com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel((com.pelvarel.mobileapp.universalapplication.features.profile.state.EditEmailIdState) singletonCImpl.p175.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.UpdateEmailIdUseCase) singletonCImpl.p176.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 244: return (T) new com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel((com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState) singletonCImpl.p177.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.domain.account.usecase.UpdateAccountInfoUseCase) singletonCImpl.p178.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get());
          case 245: return (T) new com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel((com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState) singletonCImpl.p179.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p61.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 246: return (T) new com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel((com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState) singletonCImpl.p180.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase) singletonCImpl.p60.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p76.get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.SubmitShipToMeUseCase) singletonCImpl.p181.get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.EditAlreadySubmittedUsecase) singletonCImpl.p182.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get(), (com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig) MISSING_BINDING("com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig").get(), (com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleaseViewModelParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleaseViewModelParams").get());
          case 247: return (T) new com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel((com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState) singletonCImpl.p183.get(), (com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepository) singletonCImpl.p184.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p61.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get());
          case 248: return (T) new com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel((com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState) singletonCImpl.p186.get(), (com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepository").get());
          case 249: return (T) new com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState) singletonCImpl.p187.get(), (com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepository").get(), (com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase) singletonCImpl.p188.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p84.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts) singletonCImpl.p189.get(), (com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi").get());
          case 250: return (T) new com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState) singletonCImpl.p190.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState) singletonCImpl.p191.get(), (com.pelvarel.mobileapp.core.domain.shopprefs.usecase.SavePreferredSizesUseCase) singletonCImpl.p192.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails").get(), (com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase) singletonCImpl.p193.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo").get());
          case 251: return (T) new com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel((com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState) singletonCImpl.p194.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p101.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCase) singletonCImpl.p195.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.LaunchStoresUseCase) singletonCImpl.p196.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCase) singletonCImpl.p197.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase) singletonCImpl.p93.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p48.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.SetPreferredStoreUseCase) singletonCImpl.p198.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get());
          case 252: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeMainState) singletonCImpl.p199.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModeAppTransitionManager) singletonCImpl.p200.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p101.get());
          case 253: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState) singletonCImpl.p201.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p20.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails").get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams").get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModePdpViewModelParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModePdpViewModelParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails").get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p23.get());
          case 254: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState) singletonCImpl.p202.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState) singletonCImpl.p191.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails").get(), (com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase) singletonCImpl.p203.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase) singletonCImpl.p205.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeSheetStateManager) singletonCImpl.p206.get());
          case 255: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState) singletonCImpl.p207.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.UpcToStoreModePdpUseCase) singletonCImpl.p208.get(), (com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase) singletonCImpl.p203.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p51.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase) singletonCImpl.p94.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase) singletonCImpl.p205.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams").get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 256: return (T) new com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel((com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api.BottomNavigationApi) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api.BottomNavigationApi").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get());
        default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends PelvaRelApplication_HiltComponents.ActivityRetainedC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider p264; // ActivityRetainedLifecycle



    ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
      this.p264 = DoubleCheck.provider(new ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory());

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) p264.get();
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



    final SingletonCImpl singletonCImpl = this;

    Provider p209; // @ApplicationContext Context
    Provider p260; // Application

    Provider p0; // com.pelvarel.mobileapp.core.common.CryptoManager
    Provider p1; // com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil
    Provider p2; // com.pelvarel.mobileapp.core.common.CrashlyticsManager
    Provider p3; // com.pelvarel.mobileapp.core.common.logging.LoggingManager
    Provider p4; // com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager
    Provider p5; // @com.pelvarel.mobileapp.core.common.di.DispatcherModule.IoDispatcherkotlinx.coroutines.CoroutineDispatcher
    Provider p6; // com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
    Provider p7; // com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
    Provider p8; // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
    Provider p9; // com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker
    Provider p10; // com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager
    Provider p11; // com.pelvarel.mobileapp.core.common.KasadaReadinessHolder
    Provider p12; // com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter
    Provider p13; // com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager.DeepLinkManager
    Provider p14; // com.pelvarel.mobileapp.core.common.session.SessionDataManager
    Provider p15; // com.pelvarel.mobileapp.universalapplication.GooglePayManager
    Provider p16; // com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase
    Provider p17; // com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.PaymentsRepository
    Provider p18; // com.pelvarel.mobileapp.core.network.RestApi
    Provider p19; // com.pelvarel.mobileapp.core.network.impl.RestApiImpl
    Provider p20; // @com.pelvarel.mobileapp.core.common.di.DispatcherModule.MainDispatcherkotlinx.coroutines.CoroutineDispatcher
    Provider p21; // com.pelvarel.mobileapp.universalapplication.features.userTracker.helper.TriggerUserVisitEvent
    Provider p22; // com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider
    Provider p23; // com.pelvarel.mobileapp.core.common.CountryRepository
    Provider p24; // com.pelvarel.mobileapp.core.common.referee.RefereeApi
    Provider p25; // com.pelvarel.mobileapp.core.common.referee.impl.RefereeApiImpl
    Provider p26; // com.pelvarel.mobileapp.core.common.referee.RefereeManager
    Provider p27; // com.pelvarel.mobileapp.core.common.referee.impl.RefereeManagerImpl
    Provider p28; // com.pelvarel.mobileapp.core.common.referee.RefereeRegistry
    Provider p29; // com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingManager
    Provider p30; // com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager
    Provider p31; // com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager
    Provider p32; // com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
    Provider p33; // com.pelvarel.mobileapp.universalapplication.common.model.MainViewModelParams
    Provider p34; // com.pelvarel.mobileapp.core.domain.shop.usecase.ShopLandingContentDataUseCase
    Provider p35; // com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepository
    Provider p36; // com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl
    Provider p37; // com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase
    Provider p38; // com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepository
    Provider p39; // com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepositoryImpl
    Provider p40; // com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
    Provider p41; // com.pelvarel.mobileapp.core.network.auth.AuthApiImpl
    Provider p42; // com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider
    Provider p43; // com.pelvarel.mobileapp.core.network.di.CommonHeadersProviderImpl
    Provider p44; // com.pelvarel.mobileapp.universalapplication.common.CommonData
    Provider p45; // android.content.SharedPreferences
    Provider p46; // com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase
    Provider p47; // com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl
    Provider p48; // com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase
    Provider p49; // com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl
    Provider p50; // com.pelvarel.mobileapp.core.domain.bag.usecase.GetTotalBagCountUseCase
    Provider p51; // com.pelvarel.mobileapp.core.data.bag.repository.BagRepository
    Provider p52; // com.pelvarel.mobileapp.core.data.bag.repository.BagRepositoryImpl
    Provider p53; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepository
    Provider p54; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl
    Provider p55; // com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
    Provider p56; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactory
    Provider p57; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactoryImpl
    Provider p58; // @com.pelvarel.mobileapp.core.common.di.PackageNamejava.lang.String
    Provider p59; // com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase
    Provider p60; // com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase
    Provider p61; // com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository
    Provider p62; // com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepositoryImpl
    Provider p63; // com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchByQueryOnlyUseCase
    Provider p64; // com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository
    Provider p65; // com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepositoryImpl
    Provider p66; // com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher
    Provider p67; // com.pelvarel.mobileapp.universalapplication.common.utils.ToggleThemeUtil
    Provider p68; // com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState
    Provider p69; // com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState
    Provider p70; // com.pelvarel.mobileapp.core.data.onboarding.datasource.OnboardingManager
    Provider p71; // com.pelvarel.mobileapp.universalapplication.features.account.state.AccountState
    Provider p72; // com.pelvarel.mobileapp.universalapplication.common.utils.UrlModifier
    Provider p73; // com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
    Provider p74; // com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModelParams
    Provider p75; // com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl
    Provider p76; // com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase
    Provider p77; // com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase
    Provider p78; // com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase
    Provider p79; // com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepository
    Provider p80; // com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepositoryImpl
    Provider p81; // com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase
    Provider p82; // com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepository
    Provider p83; // com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepositoryImpl
    Provider p84; // com.pelvarel.mobileapp.universalapplication.common.AppUrls
    Provider p85; // com.drararix.mobileapp.universalapplication.ChampsUrlsImpl
    Provider p86; // com.pelvarel.mobileapp.universalapplication.features.appsettings.state.CountrySelectionState
    Provider p87; // com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModelParams
    Provider p88; // com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository
    Provider p89; // com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepositoryImpl
    Provider p90; // com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
    Provider p91; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModelParams
    Provider p92; // com.pelvarel.mobileapp.core.domain.bag.usecase.GetRecentlyViewedProductsUseCase
    Provider p93; // com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase
    Provider p94; // com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase
    Provider p95; // com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository
    Provider p96; // com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepositoryImpl
    Provider p97; // com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase
    Provider p98; // com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepository
    Provider p99; // com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepositoryImpl
    Provider p100; // com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase
    Provider p101; // com.pelvarel.mobileapp.universalapplication.common.LocationUtils
    Provider p102; // com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase
    Provider p103; // com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState
    Provider p104; // com.pelvarel.mobileapp.core.domain.bag.usecase.AddPromoCodeBagUseCase
    Provider p105; // com.pelvarel.mobileapp.core.domain.bag.usecase.RemovePromoCodeUseCase
    Provider p106; // com.pelvarel.mobileapp.core.domain.bag.usecase.AppliedPromoCodeUseCase
    Provider p107; // com.pelvarel.mobileapp.universalapplication.features.changepassword.state.ChangePasswordState
    Provider p108; // com.pelvarel.mobileapp.core.domain.changepassword.usecase.ChangePasswordUseCase
    Provider p109; // com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel
    Provider p110; // com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
    Provider p111; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase
    Provider p112; // com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository
    Provider p113; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase
    Provider p114; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetDefaultAddressUseCase
    Provider p115; // com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel
    Provider p116; // com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState
    Provider p117; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase
    Provider p118; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase
    Provider p119; // com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
    Provider p120; // com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
    Provider p121; // com.pelvarel.mobileapp.core.domain.order.PlaceNewOrderUseCase
    Provider p122; // com.pelvarel.mobileapp.core.data.order.repository.OrderRepository
    Provider p123; // com.pelvarel.mobileapp.core.data.order.repository.OrderRepositoryImpl
    Provider p124; // com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.EstimateDeliveryRepository
    Provider p125; // com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel
    Provider p126; // com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState
    Provider p127; // com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase
    Provider p128; // com.pelvarel.mobileapp.core.data.checkout.flxCash.repository.FlxCashRepository
    Provider p129; // com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel
    Provider p130; // com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
    Provider p131; // com.pelvarel.mobileapp.core.data.storepickup.repository.PickupPersonContactRepository
    Provider p132; // com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.state.ConfirmYourAccountState
    Provider p133; // com.pelvarel.mobileapp.core.domain.confirmyouraccount.ConfirmYourAccountUseCase
    Provider p134; // com.pelvarel.mobileapp.core.data.confirmyouraccount.repository.ConfirmYourAccountRepository
    Provider p135; // com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
    Provider p136; // com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase
    Provider p137; // com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
    Provider p138; // com.pelvarel.mobileapp.core.domain.filter.usecase.FilterUseCase
    Provider p139; // com.pelvarel.mobileapp.universalapplication.features.filter.events.FilterAnalytics
    Provider p140; // com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState
    Provider p141; // com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState
    Provider p142; // com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxRewardsState
    Provider p143; // com.pelvarel.mobileapp.core.data.forgotpassword.repository.ForgotPasswordRepository
    Provider p144; // com.pelvarel.mobileapp.universalapplication.features.helpandcontact.state.HelpAndContactDataState
    Provider p145; // com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
    Provider p146; // com.pelvarel.mobileapp.core.domain.signin.SignInUseCase
    Provider p147; // com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase
    Provider p148; // com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepository
    Provider p149; // com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepositoryImpl
    Provider p150; // com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher
    Provider p151; // com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState
    Provider p152; // com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.state.OrderConfirmedState
    Provider p153; // com.pelvarel.mobileapp.core.domain.orderdetails.OderDetailsUseCase
    Provider p154; // com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepository
    Provider p155; // com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepositoryImpl
    Provider p156; // com.pelvarel.mobileapp.core.domain.orderdetails.OrderStatusUseCase
    Provider p157; // com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig
    Provider p158; // com.pelvarel.mobileapp.core.domain.releaseotpverification.usecase.ReleaseOtpVerificationUseCase
    Provider p159; // com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepository
    Provider p160; // com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepositoryImpl
    Provider p161; // com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState
    Provider p162; // com.pelvarel.mobileapp.core.domain.pdp.usecase.ProductDetailsUseCase
    Provider p163; // com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepository
    Provider p164; // com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepositoryImpl
    Provider p165; // com.pelvarel.mobileapp.core.data.pdp.ProductDetailsUrlSwitcher
    Provider p166; // com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper
    Provider p167; // com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper
    Provider p168; // com.pelvarel.mobileapp.core.data.pdp.repository.RepositoryUtility
    Provider p169; // com.pelvarel.mobileapp.core.domain.pdp.usecase.TrackRecentlyViewedProductUseCase
    Provider p170; // com.pelvarel.mobileapp.universalapplication.features.pdp.state.SizeChartState
    Provider p171; // com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo
    Provider p172; // com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState
    Provider p173; // com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
    Provider p174; // com.pelvarel.mobileapp.universalapplication.features.privacy.state.PrivacyDataState
    Provider p175; // com.pelvarel.mobileapp.universalapplication.features.profile.state.EditEmailIdState
    Provider p176; // com.pelvarel.mobileapp.core.domain.account.usecase.UpdateEmailIdUseCase
    Provider p177; // com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState
    Provider p178; // com.pelvarel.mobileapp.core.domain.account.usecase.UpdateAccountInfoUseCase
    Provider p179; // com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState
    Provider p180; // com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
    Provider p181; // com.pelvarel.mobileapp.core.domain.releases.usecase.SubmitShipToMeUseCase
    Provider p182; // com.pelvarel.mobileapp.core.domain.releases.usecase.EditAlreadySubmittedUsecase
    Provider p183; // com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
    Provider p184; // com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepository
    Provider p185; // com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepositoryImpl
    Provider p186; // com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState
    Provider p187; // com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
    Provider p188; // com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase
    Provider p189; // com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts
    Provider p190; // com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState
    Provider p191; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState
    Provider p192; // com.pelvarel.mobileapp.core.domain.shopprefs.usecase.SavePreferredSizesUseCase
    Provider p193; // com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase
    Provider p194; // com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
    Provider p195; // com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCase
    Provider p196; // com.pelvarel.mobileapp.core.domain.storelocator.usecase.LaunchStoresUseCase
    Provider p197; // com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCase
    Provider p198; // com.pelvarel.mobileapp.core.domain.preferredStore.usecase.SetPreferredStoreUseCase
    Provider p199; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeMainState
    Provider p200; // com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModeAppTransitionManager
    Provider p201; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState
    Provider p202; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState
    Provider p203; // com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase
    Provider p204; // kotlinx.serialization.json.Json
    Provider p205; // com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase
    Provider p206; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeSheetStateManager
    Provider p207; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
    Provider p208; // com.pelvarel.mobileapp.core.domain.storemode.usecase.UpcToStoreModePdpUseCase

    SingletonCImpl(AnalyticsModule analyticsModule, ApplicationContextModule applicationContextModule, OneTrustModule oneTrustModule, RudderClientModule rudderClientModule) {
      this.analyticsModule = analyticsModule;
      this.applicationContextModule = applicationContextModule;
      this.oneTrustModule = oneTrustModule;
      this.rudderClientModule = rudderClientModule;

      this.p209 = new ApplicationContextModule_ProvideContextFactory(applicationContextModule);
      this.p260 = new ApplicationContextModule_ProvideApplicationFactory(applicationContextModule);
      this.p0 = new com.pelvarel.mobileapp.core.common.CryptoManager_Factory();
      this.p1 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      this.p2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
      this.p3 = new SwitchingProvider(singletonCImpl, 3);
      this.p4 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      this.p5 = new com.pelvarel.mobileapp.core.common.di.DispatcherModule_ProvideIoDispatcherFactory();
      this.p6 = new SwitchingProvider(singletonCImpl, 6);
      this.p7 = new SwitchingProvider(singletonCImpl, 7);
      this.p8 = new SwitchingProvider(singletonCImpl, 8);
      this.p9 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      this.p10 = new com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager_Factory();
      this.p11 = new com.pelvarel.mobileapp.core.common.KasadaReadinessHolder_Factory();
      this.p12 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
      this.p13 = new com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule_ProvideDeepLinkManagerFactory();
      this.p14 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      this.p15 = new SwitchingProvider(singletonCImpl, 15);
      this.p16 = new SwitchingProvider(singletonCImpl, 16);
      this.p17 = new SwitchingProvider(singletonCImpl, 17);
      this.p18 = new SwitchingProvider(singletonCImpl, 18);
      this.p19 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      this.p20 = new com.pelvarel.mobileapp.core.common.di.DispatcherModule_ProvideMainDispatcherFactory();
      this.p21 = new SwitchingProvider(singletonCImpl, 21);
      this.p22 = new com.pelvarel.mobileapp.universalapplication.appdelegate.di.AppDelegateModule_ProvideFeatureConfigProviderFactory();
      this.p23 = new SwitchingProvider(singletonCImpl, 23);
      this.p24 = new SwitchingProvider(singletonCImpl, 24);
      this.p25 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
      this.p26 = new SwitchingProvider(singletonCImpl, 26);
      this.p27 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
      this.p28 = new SwitchingProvider(singletonCImpl, 28);
      this.p29 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      this.p30 = new com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager_Factory();
      this.p31 = new SwitchingProvider(singletonCImpl, 31);
      this.p32 = new SwitchingProvider(singletonCImpl, 32);
      this.p33 = new SwitchingProvider(singletonCImpl, 33);
      this.p34 = new SwitchingProvider(singletonCImpl, 34);
      this.p35 = new SwitchingProvider(singletonCImpl, 35);
      this.p36 = new SwitchingProvider(singletonCImpl, 36);
      this.p37 = new SwitchingProvider(singletonCImpl, 37);
      this.p38 = new SwitchingProvider(singletonCImpl, 38);
      this.p39 = new SwitchingProvider(singletonCImpl, 39);
      this.p40 = new SwitchingProvider(singletonCImpl, 40);
      this.p41 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      this.p42 = new SwitchingProvider(singletonCImpl, 42);
      this.p43 = new SwitchingProvider(singletonCImpl, 43);
      this.p44 = new com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule_ProvideCommonDataFactory();
      this.p45 = new SwitchingProvider(singletonCImpl, 45);
      this.p46 = new SwitchingProvider(singletonCImpl, 46);
      this.p47 = new SwitchingProvider(singletonCImpl, 47);
      this.p48 = new SwitchingProvider(singletonCImpl, 48);
      this.p49 = new SwitchingProvider(singletonCImpl, 49);
      this.p50 = new SwitchingProvider(singletonCImpl, 50);
      this.p51 = new SwitchingProvider(singletonCImpl, 51);
      this.p52 = new SwitchingProvider(singletonCImpl, 52);
      this.p53 = new SwitchingProvider(singletonCImpl, 53);
      this.p54 = new SwitchingProvider(singletonCImpl, 54);
      this.p55 = new SwitchingProvider(singletonCImpl, 55);
      this.p56 = new SwitchingProvider(singletonCImpl, 56);
      this.p57 = new SwitchingProvider(singletonCImpl, 57);
      this.p58 = new SwitchingProvider(singletonCImpl, 58);
      this.p59 = new SwitchingProvider(singletonCImpl, 59);
      this.p60 = new SwitchingProvider(singletonCImpl, 60);
      this.p61 = new SwitchingProvider(singletonCImpl, 61);
      this.p62 = new SwitchingProvider(singletonCImpl, 62);
      this.p63 = new SwitchingProvider(singletonCImpl, 63);
      this.p64 = new SwitchingProvider(singletonCImpl, 64);
      this.p65 = new SwitchingProvider(singletonCImpl, 65);
      this.p66 = new SwitchingProvider(singletonCImpl, 66);
      this.p67 = new SwitchingProvider(singletonCImpl, 67);
      this.p68 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideRemoteConfigStateFactory();
      this.p69 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideAppSettingStateFactory();
      this.p70 = new SwitchingProvider(singletonCImpl, 70);
      this.p71 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideAccountStateFactory();
      this.p72 = new com.pelvarel.mobileapp.universalapplication.common.utils.UrlModifier_Factory();
      this.p73 = new SwitchingProvider(singletonCImpl, 73);
      this.p74 = new SwitchingProvider(singletonCImpl, 74);
      this.p75 = new SwitchingProvider(singletonCImpl, 75);
      this.p76 = new SwitchingProvider(singletonCImpl, 76);
      this.p77 = new SwitchingProvider(singletonCImpl, 77);
      this.p78 = new SwitchingProvider(singletonCImpl, 78);
      this.p79 = new SwitchingProvider(singletonCImpl, 79);
      this.p80 = new SwitchingProvider(singletonCImpl, 80);
      this.p81 = new SwitchingProvider(singletonCImpl, 81);
      this.p82 = new SwitchingProvider(singletonCImpl, 82);
      this.p83 = new SwitchingProvider(singletonCImpl, 83);
      this.p84 = new SwitchingProvider(singletonCImpl, 84);
      this.p85 = new SwitchingProvider(singletonCImpl, 85);
      this.p86 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideCountrySelectionStateFactory();
      this.p87 = new SwitchingProvider(singletonCImpl, 87);
      this.p88 = new SwitchingProvider(singletonCImpl, 88);
      this.p89 = new SwitchingProvider(singletonCImpl, 89);
      this.p90 = new SwitchingProvider(singletonCImpl, 90);
      this.p91 = new SwitchingProvider(singletonCImpl, 91);
      this.p92 = new SwitchingProvider(singletonCImpl, 92);
      this.p93 = new SwitchingProvider(singletonCImpl, 93);
      this.p94 = new SwitchingProvider(singletonCImpl, 94);
      this.p95 = new SwitchingProvider(singletonCImpl, 95);
      this.p96 = new SwitchingProvider(singletonCImpl, 96);
      this.p97 = new SwitchingProvider(singletonCImpl, 97);
      this.p98 = new SwitchingProvider(singletonCImpl, 98);
      this.p99 = new SwitchingProvider(singletonCImpl, 99);
      this.p100 = new SwitchingProvider(singletonCImpl, 100);
      this.p101 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 101));
      this.p102 = new SwitchingProvider(singletonCImpl, 102);
      this.p103 = new SwitchingProvider(singletonCImpl, 103);
      this.p104 = new SwitchingProvider(singletonCImpl, 104);
      this.p105 = new SwitchingProvider(singletonCImpl, 105);
      this.p106 = new SwitchingProvider(singletonCImpl, 106);
      this.p107 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesChangePasswordStateFactory();
      this.p108 = new SwitchingProvider(singletonCImpl, 108);
      this.p109 = new SwitchingProvider(singletonCImpl, 109);
      this.p110 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesSavedShippingStateFactory();
      this.p111 = new SwitchingProvider(singletonCImpl, 111);
      this.p112 = new SwitchingProvider(singletonCImpl, 112);
      this.p113 = new SwitchingProvider(singletonCImpl, 113);
      this.p114 = new SwitchingProvider(singletonCImpl, 114);
      this.p115 = new SwitchingProvider(singletonCImpl, 115);
      this.p116 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesAddressVerificationStateFactory();
      this.p117 = new SwitchingProvider(singletonCImpl, 117);
      this.p118 = new SwitchingProvider(singletonCImpl, 118);
      this.p119 = new SwitchingProvider(singletonCImpl, 119);
      this.p120 = new SwitchingProvider(singletonCImpl, 120);
      this.p121 = new SwitchingProvider(singletonCImpl, 121);
      this.p122 = new SwitchingProvider(singletonCImpl, 122);
      this.p123 = new SwitchingProvider(singletonCImpl, 123);
      this.p124 = new SwitchingProvider(singletonCImpl, 124);
      this.p125 = new SwitchingProvider(singletonCImpl, 125);
      this.p126 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideFlxCashStateFactory();
      this.p127 = new SwitchingProvider(singletonCImpl, 127);
      this.p128 = new SwitchingProvider(singletonCImpl, 128);
      this.p129 = new SwitchingProvider(singletonCImpl, 129);
      this.p130 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidePickupPersonContactStateFactory();
      this.p131 = new SwitchingProvider(singletonCImpl, 131);
      this.p132 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideConfirmYourAccountStateFactory();
      this.p133 = new SwitchingProvider(singletonCImpl, 133);
      this.p134 = new SwitchingProvider(singletonCImpl, 134);
      this.p135 = new SwitchingProvider(singletonCImpl, 135);
      this.p136 = new SwitchingProvider(singletonCImpl, 136);
      this.p137 = new SwitchingProvider(singletonCImpl, 137);
      this.p138 = new com.pelvarel.mobileapp.core.domain.filter.usecase.FilterUseCase_Factory();
      this.p139 = new SwitchingProvider(singletonCImpl, 139);
      this.p140 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesFLXStateFactory();
      this.p141 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideFlxCashRewardsStateFactory();
      this.p142 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideFlxRewardsStateFactory();
      this.p143 = new SwitchingProvider(singletonCImpl, 143);
      this.p144 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesHelpAndContactDataStateFactory();
      this.p145 = new SwitchingProvider(singletonCImpl, 145);
      this.p146 = new SwitchingProvider(singletonCImpl, 146);
      this.p147 = new SwitchingProvider(singletonCImpl, 147);
      this.p148 = new SwitchingProvider(singletonCImpl, 148);
      this.p149 = new SwitchingProvider(singletonCImpl, 149);
      this.p150 = new SwitchingProvider(singletonCImpl, 150);
      this.p151 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideMyOrdersStateFactory();
      this.p152 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesOrderConfirmedStateFactory();
      this.p153 = new SwitchingProvider(singletonCImpl, 153);
      this.p154 = new SwitchingProvider(singletonCImpl, 154);
      this.p155 = new SwitchingProvider(singletonCImpl, 155);
      this.p156 = new SwitchingProvider(singletonCImpl, 156);
      this.p157 = new com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule_ProvideOrderPaymentTypeFactory();
      this.p158 = new SwitchingProvider(singletonCImpl, 158);
      this.p159 = new SwitchingProvider(singletonCImpl, 159);
      this.p160 = new SwitchingProvider(singletonCImpl, 160);
      this.p161 = new SwitchingProvider(singletonCImpl, 161);
      this.p162 = new SwitchingProvider(singletonCImpl, 162);
      this.p163 = new SwitchingProvider(singletonCImpl, 163);
      this.p164 = new SwitchingProvider(singletonCImpl, 164);
      this.p165 = new SwitchingProvider(singletonCImpl, 165);
      this.p166 = new SwitchingProvider(singletonCImpl, 166);
      this.p167 = new SwitchingProvider(singletonCImpl, 167);
      this.p168 = new SwitchingProvider(singletonCImpl, 168);
      this.p169 = new SwitchingProvider(singletonCImpl, 169);
      this.p170 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideSizeChartStateFactory();
      this.p171 = new com.pelvarel.mobileapp.universalapplication.features.pdp.di.PdpModule_ProvideSizeChartInfoFactory();
      this.p172 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidePdpReviewRatingStateFactory();
      this.p173 = new SwitchingProvider(singletonCImpl, 173);
      this.p174 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesPrivacyDataStateFactory();
      this.p175 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideEditEmailStateFactory();
      this.p176 = new SwitchingProvider(singletonCImpl, 176);
      this.p177 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesProfileStateFactory();
      this.p178 = new SwitchingProvider(singletonCImpl, 178);
      this.p179 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideAddExtraBoostsStateFactory();
      this.p180 = new SwitchingProvider(singletonCImpl, 180);
      this.p181 = new SwitchingProvider(singletonCImpl, 181);
      this.p182 = new SwitchingProvider(singletonCImpl, 182);
      this.p183 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideReleasesPDPStateFactory();
      this.p184 = new SwitchingProvider(singletonCImpl, 184);
      this.p185 = new SwitchingProvider(singletonCImpl, 185);
      this.p186 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidePopularSearchStateFactory();
      this.p187 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideSearchSuggestionStateFactory();
      this.p188 = new SwitchingProvider(singletonCImpl, 188);
      this.p189 = new com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule_ProvidePlpSearchedProductsFactory();
      this.p190 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideShoppingPreferencesStateFactory();
      this.p191 = new com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState_Factory();
      this.p192 = new SwitchingProvider(singletonCImpl, 192);
      this.p193 = new SwitchingProvider(singletonCImpl, 193);
      this.p194 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideStoreLocatorInitialStateFactory();
      this.p195 = new SwitchingProvider(singletonCImpl, 195);
      this.p196 = new SwitchingProvider(singletonCImpl, 196);
      this.p197 = new SwitchingProvider(singletonCImpl, 197);
      this.p198 = new SwitchingProvider(singletonCImpl, 198);
      this.p199 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideStoreModeMainStateFactory();
      this.p200 = new com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModeAppTransitionManager_Factory();
      this.p201 = new SwitchingProvider(singletonCImpl, 201);
      this.p202 = new SwitchingProvider(singletonCImpl, 202);
      this.p203 = new SwitchingProvider(singletonCImpl, 203);
      this.p204 = new com.pelvarel.mobileapp.core.network.session.di.SessionModule_ProvideSessionJsonFactory();
      this.p205 = new SwitchingProvider(singletonCImpl, 205);
      this.p206 = new com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeSheetStateManager_Factory();
      this.p207 = new SwitchingProvider(singletonCImpl, 207);
      this.p208 = new SwitchingProvider(singletonCImpl, 208);
    }

    @Override
    public void inject(PelvaRelApplication instance) {
        instance.cryptoManager = (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get();
        instance.firebaseRemoteConfigUtil = (com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil) singletonCImpl.p1.get();
        instance.crashlyticsManager = (com.pelvarel.mobileapp.core.common.CrashlyticsManager) singletonCImpl.p2.get();
        instance.loggingManager = (com.pelvarel.mobileapp.core.common.logging.LoggingManager) singletonCImpl.p3.get();
        instance.buildConfigValues = (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get();
        instance.locationDetectionManager = (com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager) singletonCImpl.p4.get();
        instance.baseUrl = (java.lang.String) MISSING_BINDING("@Named(\"prodBaseUrl\")java.lang.String").get();
        instance.fastlyQaURL = (java.lang.String) MISSING_BINDING("@Named(\"fastlyQaUrl\")java.lang.String").get();
        instance.appLifecycleTracker = (com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker) singletonCImpl.p9.get();
        instance.firebaseAnalyticsManager = (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p10.get();
        instance.roktInitializationFacade = (com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl").get();
        instance.kasadaReadinessHolder = (com.pelvarel.mobileapp.core.common.KasadaReadinessHolder) singletonCImpl.p11.get();
        instance.dataStoreUtility = (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get();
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
        if (id < 94) return get0();
        if (id < 204) return get1();
        if (id < 209) return get2();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {
          case 1: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideFireBaseRemoteConfigUtil((android.content.Context) singletonCImpl.p209.get());
          case 2: return (T) com.pelvarel.mobileapp.core.common.di.CrashlyticsModule.INSTANCE.providesCrashlyticsManager((android.content.Context) singletonCImpl.p209.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get());
          case 3: return (T) new com.pelvarel.mobileapp.core.common.logging.LoggingManager((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get());
          case 4: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get(), (com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager").get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get());
          case 6: return (T) new com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager((android.content.Context) singletonCImpl.p209.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get());
          case 7: return (T) new com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility((androidx.datastore.core.DataStore) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get());
          case 8: return (T) com.pelvarel.mobileapp.universalapplication.common.datastore.DataStoreModule.INSTANCE.provideDataStoreConfig((android.content.Context) singletonCImpl.p209.get());
          case 9: return (T) new com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker((android.content.Context) singletonCImpl.p209.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager) singletonCImpl.p4.get(), (com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager").get());
          case 12: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkRouter((com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager.DeepLinkManager) singletonCImpl.p13.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p14.get(), (com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessorChain) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessorChain").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (android.content.Context) singletonCImpl.p209.get());
          case 14: return (T) new com.pelvarel.mobileapp.core.common.session.SessionDataManager((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p10.get());
          case 15: return (T) com.pelvarel.mobileapp.universalapplication.common.di.GooglePayModule.INSTANCE.provideGooglePayManager((android.content.Context) singletonCImpl.p209.get(), (com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase) singletonCImpl.p16.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p20.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get());
          case 16: return (T) new com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.PaymentsRepository) singletonCImpl.p17.get());
          case 17: return (T) com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di.PaymentsModule_ProvidePaymentsRepositoryFactory.providePaymentsRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (java.lang.String) MISSING_BINDING("@com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String").get());
          case 18: return (T) singletonCImpl.p19.get();
          case 19: return (T) new com.pelvarel.mobileapp.core.network.impl.RestApiImpl((java.util.Set) MISSING_BINDING("java.util.Set<com.pelvarel.mobileapp.core.network.ApiClient>").get());
          case 21: return (T) new com.pelvarel.mobileapp.universalapplication.features.userTracker.helper.TriggerUserVisitEvent((com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get());
          case 23: return (T) new com.pelvarel.mobileapp.core.common.CountryRepository((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get());
          case 24: return (T) singletonCImpl.p25.get();
          case 25: return (T) new com.pelvarel.mobileapp.core.common.referee.impl.RefereeApiImpl((com.pelvarel.mobileapp.core.common.referee.RefereeManager) singletonCImpl.p26.get(), (com.pelvarel.mobileapp.core.common.referee.RefereeRegistry) singletonCImpl.p28.get());
          case 26: return (T) singletonCImpl.p27.get();
          case 27: return (T) new com.pelvarel.mobileapp.core.common.referee.impl.RefereeManagerImpl((android.content.Context) singletonCImpl.p209.get());
          case 28: return (T) new com.pelvarel.mobileapp.core.common.referee.RefereeRegistry();
          case 29: return (T) com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingModule.INSTANCE.provideMarketingManager((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (android.content.Context) singletonCImpl.p209.get());
          case 31: return (T) new com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (kotlinx.coroutines.CoroutineScope) MISSING_BINDING("kotlinx.coroutines.CoroutineScope").get());
          case 32: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideShopStateFactory.provideShopState();
          case 33: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule_ProvideMainViewModelParamsFactory.provideMainViewModelParams((com.pelvarel.mobileapp.core.domain.shop.usecase.ShopLandingContentDataUseCase) singletonCImpl.p34.get(), (com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase) singletonCImpl.p16.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl) singletonCImpl.p36.get(), (com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase) singletonCImpl.p37.get(), (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p31.get());
          case 34: return (T) new com.pelvarel.mobileapp.core.domain.shop.usecase.ShopLandingContentDataUseCase((com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepository) singletonCImpl.p35.get());
          case 35: return (T) com.pelvarel.mobileapp.core.data.shop.di.ShopModule_ProvideCardDataRepositoryFactory.createRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get());
          case 36: return (T) new com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (kotlinx.coroutines.CoroutineScope) MISSING_BINDING("kotlinx.coroutines.CoroutineScope").get());
          case 37: return (T) new com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase((kotlinx.coroutines.CoroutineScope) MISSING_BINDING("kotlinx.coroutines.CoroutineScope").get(), (com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepository) singletonCImpl.p38.get());
          case 38: return (T) singletonCImpl.p39.get();
          case 39: return (T) new com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (com.pelvarel.mobileapp.core.database.dao.UpdateBagDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.UpdateBagDao").get(), (com.pelvarel.mobileapp.core.data.logout.LogoutUrlProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.data.logout.LogoutUrlProvider").get());
          case 40: return (T) singletonCImpl.p41.get();
          case 41: return (T) new com.pelvarel.mobileapp.core.network.auth.AuthApiImpl((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.network.session.respository.SessionRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.network.session.respository.SessionRepository").get(), (com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider) singletonCImpl.p42.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p10.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get());
          case 42: return (T) singletonCImpl.p43.get();
          case 43: return (T) new com.pelvarel.mobileapp.core.network.di.CommonHeadersProviderImpl((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get(), (com.pelvarel.mobileapp.core.database.dao.AccountInfoDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.AccountInfoDao").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get(), DoubleCheck.lazy(singletonCImpl.p40));
          case 45: return (T) com.pelvarel.mobileapp.universalapplication.common.di.SharedPreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences((android.content.Context) singletonCImpl.p209.get());
          case 46: return (T) new com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase((kotlinx.coroutines.CoroutineScope) MISSING_BINDING("kotlinx.coroutines.CoroutineScope").get(), (com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl) singletonCImpl.p47.get());
          case 47: return (T) new com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl((com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao").get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (kotlinx.coroutines.CoroutineScope) MISSING_BINDING("kotlinx.coroutines.CoroutineScope").get());
          case 48: return (T) new com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase((com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl) singletonCImpl.p49.get(), (com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl) singletonCImpl.p47.get());
          case 49: return (T) new com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl((com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get());
          case 50: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.GetTotalBagCountUseCase((com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p51.get());
          case 51: return (T) singletonCImpl.p52.get();
          case 52: return (T) new com.pelvarel.mobileapp.core.data.bag.repository.BagRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (java.lang.String) MISSING_BINDING("@com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String").get());
          case 53: return (T) singletonCImpl.p54.get();
          case 54: return (T) new com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (com.pelvarel.mobileapp.core.data.monetate.config.MonetateInjectableConfig) MISSING_BINDING("com.pelvarel.mobileapp.core.data.monetate.config.MonetateInjectableConfig").get(), (com.pelvarel.mobileapp.core.common.DeviceIdProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.DeviceIdProvider").get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactory) singletonCImpl.p56.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get());
          case 55: return (T) com.pelvarel.mobileapp.core.data.account.AccountModule.INSTANCE.provideAccountRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (com.pelvarel.mobileapp.core.database.dao.AccountInfoDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.AccountInfoDao").get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get(), (android.content.Context) singletonCImpl.p209.get());
          case 56: return (T) singletonCImpl.p57.get();
          case 57: return (T) new com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactoryImpl((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get(), (java.lang.String) singletonCImpl.p58.get());
          case 58: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.providePackageName((android.content.Context) singletonCImpl.p209.get());
          case 59: return (T) new com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase((com.pelvarel.mobileapp.core.data.fastly.repository.FastlyConfigRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.fastly.repository.FastlyConfigRepository").get());
          case 60: return (T) new com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase((com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p61.get());
          case 61: return (T) singletonCImpl.p62.get();
          case 62: return (T) new com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get());
          case 63: return (T) new com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchByQueryOnlyUseCase((com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository) singletonCImpl.p64.get());
          case 64: return (T) singletonCImpl.p65.get();
          case 65: return (T) new com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher) singletonCImpl.p66.get());
          case 66: return (T) new com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get());
          case 67: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ThemeManagerProvider_ProvideThemeManagerFactory.provideThemeManager((com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl").get());
          case 70: return (T) new com.pelvarel.mobileapp.core.data.onboarding.datasource.OnboardingManager((android.content.Context) singletonCImpl.p209.get());
          case 73: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesAddPaymentStateFactory.providesAddPaymentState();
          case 74: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule_ProvideAddPaymentViewModelParamsFactory.provideAddPaymentViewModelParams((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get(), (com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl) singletonCImpl.p75.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p76.get(), (com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase) singletonCImpl.p77.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase) singletonCImpl.p78.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p81.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.di.OrderPaymentModeConfig) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.di.OrderPaymentModeConfig").get());
          case 75: return (T) new com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (java.lang.String) MISSING_BINDING("@com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String").get());
          case 76: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase((com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p55.get());
          case 77: return (T) new com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase((com.pelvarel.mobileapp.core.data.learnMore.repository.LearnMoreRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.learnMore.repository.LearnMoreRepository").get());
          case 78: return (T) new com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase((com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepository) singletonCImpl.p79.get());
          case 79: return (T) singletonCImpl.p80.get();
          case 80: return (T) new com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get());
          case 81: return (T) new com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase((com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepository) singletonCImpl.p82.get());
          case 82: return (T) singletonCImpl.p83.get();
          case 83: return (T) new com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get());
          case 84: return (T) singletonCImpl.p85.get();
          case 85: return (T) new com.drararix.mobileapp.universalapplication.ChampsUrlsImpl((java.lang.String) MISSING_BINDING("@com.pelvarel.mobileapp.core.common.di.BaseUrljava.lang.String").get());
          case 87: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule_ProvideClearAppDataParamsFactory.provideClearAppDataParams((com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p23.get(), (com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase) singletonCImpl.p59.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get(), (com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl").get(), (com.drararix.mobileapp.universalapplication.config.analytics.ChampsAnalyticsConfigProvider) MISSING_BINDING("com.drararix.mobileapp.universalapplication.config.analytics.ChampsAnalyticsConfigProvider").get(), (com.drararix.mobileapp.universalapplication.config.market.ChampsMarketConfigProvider) MISSING_BINDING("com.drararix.mobileapp.universalapplication.config.market.ChampsMarketConfigProvider").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get(), (com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase) singletonCImpl.p46.get());
          case 88: return (T) singletonCImpl.p89.get();
          case 89: return (T) new com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepositoryImpl((com.pelvarel.mobileapp.core.database.dao.RecentlyViewedProductsDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.RecentlyViewedProductsDao").get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get());
          case 90: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideUpdatedBagStateFactory.provideUpdatedBagState();
          case 91: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule_ProvideBagViewModelParamsFactory.provideBagViewModelParams((com.pelvarel.mobileapp.core.data.bag.repository.BagRepositoryImpl) singletonCImpl.p52.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.GetRecentlyViewedProductsUseCase) singletonCImpl.p92.get(), (com.drararix.mobileapp.universalapplication.ChampsUrlsImpl) singletonCImpl.p85.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase) singletonCImpl.p93.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p48.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase) singletonCImpl.p94.get(), (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl) singletonCImpl.p54.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p23.get(), (com.drararix.mobileapp.universalapplication.ClearpayMessagingProviderImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ClearpayMessagingProviderImpl").get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase) singletonCImpl.p97.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase) singletonCImpl.p100.get(), (com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase) singletonCImpl.p77.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p101.get(), (com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase) singletonCImpl.p102.get());
          case 92: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.GetRecentlyViewedProductsUseCase((com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository) singletonCImpl.p88.get());
          case 93: return (T) new com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository").get());
        default: throw new AssertionError(id);
        }
      }

      private T get1() {
        switch (id) {
          case 94: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase((kotlinx.coroutines.CoroutineScope) MISSING_BINDING("kotlinx.coroutines.CoroutineScope").get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p51.get(), (com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p95.get());
          case 95: return (T) singletonCImpl.p96.get();
          case 96: return (T) new com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepositoryImpl((com.pelvarel.mobileapp.core.database.dao.UpdateBagDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.UpdateBagDao").get());
          case 97: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase((com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepository) singletonCImpl.p98.get());
          case 98: return (T) singletonCImpl.p99.get();
          case 99: return (T) new com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (java.lang.String) MISSING_BINDING("@com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String").get());
          case 100: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase((com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepository) singletonCImpl.p98.get());
          case 101: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideLocationUtils((android.content.Context) singletonCImpl.p209.get());
          case 102: return (T) new com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository").get());
          case 103: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidePromoCodeBagStateFactory.providePromoCodeBagState();
          case 104: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.AddPromoCodeBagUseCase((kotlinx.coroutines.CoroutineScope) MISSING_BINDING("kotlinx.coroutines.CoroutineScope").get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p51.get(), (com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p95.get());
          case 105: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.RemovePromoCodeUseCase((kotlinx.coroutines.CoroutineScope) MISSING_BINDING("kotlinx.coroutines.CoroutineScope").get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p51.get(), (com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p95.get());
          case 106: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.AppliedPromoCodeUseCase((com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p95.get());
          case 108: return (T) new com.pelvarel.mobileapp.core.domain.changepassword.usecase.ChangePasswordUseCase((kotlinx.coroutines.CoroutineScope) MISSING_BINDING("kotlinx.coroutines.CoroutineScope").get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p55.get());
          case 109: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState) singletonCImpl.p110.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase) singletonCImpl.p111.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase) singletonCImpl.p113.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetDefaultAddressUseCase) singletonCImpl.p114.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get());
          case 111: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p112.get());
          case 112: return (T) com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di.ShippingAddressModule_ProvideShippingAddressRepositoryFactory.provideShippingAddressRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (java.lang.String) MISSING_BINDING("@com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String").get());
          case 113: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p112.get());
          case 114: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetDefaultAddressUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p112.get());
          case 115: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState) singletonCImpl.p116.get(), (com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils").get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p14.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase) singletonCImpl.p113.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase) singletonCImpl.p117.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase) singletonCImpl.p118.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get());
          case 117: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p112.get());
          case 118: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p112.get());
          case 119: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel_Factory.newInstance((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState").get(), (com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils").get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p101.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get());
          case 120: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState").get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p20.get(), (java.lang.String) singletonCImpl.p58.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase) singletonCImpl.p94.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p76.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase) singletonCImpl.p111.get(), (com.pelvarel.mobileapp.core.domain.order.PlaceNewOrderUseCase) singletonCImpl.p121.get(), (com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.EstimateDeliveryRepository) singletonCImpl.p124.get(), (com.pelvarel.mobileapp.universalapplication.GooglePayManager) singletonCImpl.p15.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p84.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p44.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p101.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p23.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p40.get());
          case 121: return (T) new com.pelvarel.mobileapp.core.domain.order.PlaceNewOrderUseCase((kotlinx.coroutines.CoroutineScope) MISSING_BINDING("kotlinx.coroutines.CoroutineScope").get(), (com.pelvarel.mobileapp.core.data.order.repository.OrderRepository) singletonCImpl.p122.get());
          case 122: return (T) singletonCImpl.p123.get();
          case 123: return (T) new com.pelvarel.mobileapp.core.data.order.repository.OrderRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.data.order.service.PlaceOrderApi) MISSING_BINDING("com.pelvarel.mobileapp.core.data.order.service.PlaceOrderApi").get(), (com.pelvarel.mobileapp.core.database.dao.UpdateBagDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.UpdateBagDao").get(), (com.pelvarel.mobileapp.core.data.order.service.CompletePaymentApi) MISSING_BINDING("com.pelvarel.mobileapp.core.data.order.service.CompletePaymentApi").get(), (java.lang.String) MISSING_BINDING("@com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String").get());
          case 124: return (T) com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di.EstimatedDeliveryModule_ProvideEstimateDeliveryRepositoryFactory.provideEstimateDeliveryRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (java.lang.String) MISSING_BINDING("@com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String").get());
          case 125: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState) singletonCImpl.p126.get(), (com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase) singletonCImpl.p127.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get());
          case 127: return (T) new com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase((com.pelvarel.mobileapp.core.data.checkout.flxCash.repository.FlxCashRepository) singletonCImpl.p128.get());
          case 128: return (T) com.pelvarel.mobileapp.core.data.checkout.flxCash.di.FlxCashModule_ProvideFlxCashRepositoryFactory.provideFlxCashRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (java.lang.String) MISSING_BINDING("@com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String").get());
          case 129: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState) singletonCImpl.p130.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.data.storepickup.repository.PickupPersonContactRepository) singletonCImpl.p131.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p101.get());
          case 131: return (T) com.pelvarel.mobileapp.core.data.storepickup.di.PickupPersonContactModule_ProvidePickupPersonContactRepositoryFactory.newInstance((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (java.lang.String) MISSING_BINDING("@com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String").get());
          case 133: return (T) new com.pelvarel.mobileapp.core.domain.confirmyouraccount.ConfirmYourAccountUseCase((com.pelvarel.mobileapp.core.data.confirmyouraccount.repository.ConfirmYourAccountRepository) singletonCImpl.p134.get());
          case 134: return (T) com.pelvarel.mobileapp.core.data.signIn.di.SignInModule_ProvideConfirmYourAccountRepositoryFactory.newInstance((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get());
          case 135: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideEnrollmentStateFactory.provideEnrollmentState();
          case 136: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase((kotlinx.coroutines.CoroutineScope) MISSING_BINDING("kotlinx.coroutines.CoroutineScope").get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p55.get());
          case 137: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideFilterStateFactory.provideFilterState();
          case 139: return (T) com.pelvarel.mobileapp.universalapplication.features.filter.events.FilterAnalytics_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 143: return (T) com.pelvarel.mobileapp.core.data.forgotpassword.di.ForgotPasswordModule_ProvideForgotPasswordRepositoryFactory.provideForgotPasswordRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get());
          case 145: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesSignInStateFactory.providesSignInState();
          case 146: return (T) new com.pelvarel.mobileapp.core.domain.signin.SignInUseCase((com.pelvarel.mobileapp.core.data.signIn.repository.SignInRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.signIn.repository.SignInRepository").get());
          case 147: return (T) new com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase((com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepository) singletonCImpl.p148.get());
          case 148: return (T) singletonCImpl.p149.get();
          case 149: return (T) new com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher) singletonCImpl.p150.get());
          case 150: return (T) new com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get());
          case 153: return (T) new com.pelvarel.mobileapp.core.domain.orderdetails.OderDetailsUseCase((com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepository) singletonCImpl.p154.get());
          case 154: return (T) singletonCImpl.p155.get();
          case 155: return (T) new com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher) singletonCImpl.p150.get());
          case 156: return (T) new com.pelvarel.mobileapp.core.domain.orderdetails.OrderStatusUseCase((com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepository) singletonCImpl.p154.get());
          case 158: return (T) com.pelvarel.mobileapp.core.domain.releaseotpverification.di.ReleaseOtpVerificationUseCaseModule_ProvideReleaseOtpVerificationUseCaseFactory.provideReleaseOtpVerificationUseCase((com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepository) singletonCImpl.p159.get());
          case 159: return (T) singletonCImpl.p160.get();
          case 160: return (T) new com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get());
          case 161: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideEditPaymentStateFactory.provideEditPaymentState();
          case 162: return (T) new com.pelvarel.mobileapp.core.domain.pdp.usecase.ProductDetailsUseCase((com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepository) singletonCImpl.p163.get(), (com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper) singletonCImpl.p166.get(), (com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper) singletonCImpl.p167.get(), (com.pelvarel.mobileapp.core.data.pdp.repository.RepositoryUtility) singletonCImpl.p168.get());
          case 163: return (T) singletonCImpl.p164.get();
          case 164: return (T) new com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get(), (com.pelvarel.mobileapp.core.data.pdp.ProductDetailsUrlSwitcher) singletonCImpl.p165.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p7.get());
          case 165: return (T) new com.pelvarel.mobileapp.core.data.pdp.ProductDetailsUrlSwitcher((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get());
          case 166: return (T) new com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) MISSING_BINDING("com.pelvarel.mobileapp.core.common.di.BuildConfigValues").get());
          case 167: return (T) new com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper((com.pelvarel.mobileapp.core.common.DeviceIdProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.DeviceIdProvider").get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get());
          case 168: return (T) singletonCImpl.p164.get();
          case 169: return (T) new com.pelvarel.mobileapp.core.domain.pdp.usecase.TrackRecentlyViewedProductUseCase((com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository) singletonCImpl.p88.get());
          case 173: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideSearchStateFactory.provideProductSearchState();
          case 176: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.UpdateEmailIdUseCase((kotlinx.coroutines.CoroutineScope) MISSING_BINDING("kotlinx.coroutines.CoroutineScope").get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p55.get());
          case 178: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.UpdateAccountInfoUseCase((kotlinx.coroutines.CoroutineScope) MISSING_BINDING("kotlinx.coroutines.CoroutineScope").get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p55.get());
          case 180: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideReleasesStateFactory.provideReleasesState();
          case 181: return (T) new com.pelvarel.mobileapp.core.domain.releases.usecase.SubmitShipToMeUseCase((com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p61.get());
          case 182: return (T) new com.pelvarel.mobileapp.core.domain.releases.usecase.EditAlreadySubmittedUsecase((com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p61.get());
          case 184: return (T) singletonCImpl.p185.get();
          case 185: return (T) new com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p18.get());
          case 188: return (T) new com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase((com.pelvarel.mobileapp.core.data.searchSuggestion.repository.SearchSuggestionRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.searchSuggestion.repository.SearchSuggestionRepository").get());
          case 192: return (T) new com.pelvarel.mobileapp.core.domain.shopprefs.usecase.SavePreferredSizesUseCase((com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository").get());
          case 193: return (T) new com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase((com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository").get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p55.get());
          case 195: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository").get());
          case 196: return (T) new com.pelvarel.mobileapp.core.domain.storelocator.usecase.LaunchStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository").get());
          case 197: return (T) new com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository").get());
          case 198: return (T) new com.pelvarel.mobileapp.core.domain.preferredStore.usecase.SetPreferredStoreUseCase((com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl) singletonCImpl.p49.get(), (com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl) singletonCImpl.p47.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p14.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p5.get());
          case 201: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideStoreModePdpStateFactory.provideStoreModePdpState();
          case 202: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideStoreModePlpStateFactory.provideStoreModePlpState();
          case 203: return (T) new com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase((com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository) singletonCImpl.p64.get(), (kotlinx.serialization.json.Json) singletonCImpl.p204.get(), (com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper) singletonCImpl.p167.get(), (com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper) singletonCImpl.p166.get());
        default: throw new AssertionError(id);
        }
      }

      private T get2() {
        switch (id) {
          case 205: return (T) new com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase((com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository").get());
          case 207: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideStoreModeStateFactory.provideStoreModeState();
          case 208: return (T) new com.pelvarel.mobileapp.core.domain.storemode.usecase.UpcToStoreModePdpUseCase((com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository").get());
        default: throw new AssertionError(id);
        }
      }
    }
  }
}
