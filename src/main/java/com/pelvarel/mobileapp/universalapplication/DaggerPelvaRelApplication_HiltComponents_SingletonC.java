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

    Provider p268; // Activity

    Provider p271; // FragmentActivity

    Provider p272; // @ActivityContext Context

    Provider p267; // com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManagerImpl

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.p268 = InstanceFactory.create(activity);
      this.p271 = InstanceFactory.create(activity);
      this.p272 = InstanceFactory.create(activity);
      this.p267 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 267);
    }

    @Override
    public void inject(MainActivity instance) {
        instance.buildConfigValues = (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get();
        instance.deepLinkRouter = (com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter) singletonCImpl.p15.get();
        instance.screenAnalytics = (com.pelvarel.mobileapp.analyticsmanager.ScreenAnalytics) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.ScreenAnalytics").get();
        instance.googlePayManager = (com.pelvarel.mobileapp.universalapplication.GooglePayManager) singletonCImpl.p21.get();
        instance.champsTypographyProvider = (com.drararix.mobileapp.universalapplication.ChampsTypographyProvider) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampsTypographyProvider").get();
        instance.champsColorsProvider = (com.drararix.mobileapp.universalapplication.ChampsColorsProvider) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampsColorsProvider").get();
        instance.champsUiConfig = (com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl").get();
        instance.champsCommonStringConfig = (com.drararix.mobileapp.universalapplication.ChampsCommonStringConfig) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampsCommonStringConfig").get();
        instance.triggerUserVisitEvent = (com.pelvarel.mobileapp.universalapplication.features.userTracker.helper.TriggerUserVisitEvent) singletonCImpl.p28.get();
        instance.champFeatureConfigProvider = (com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl").get();
        instance.permissionManager = (com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager").get();
        instance.featureInjectableConfigProvider = (com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider) singletonCImpl.p29.get();
        instance.countryRepository = (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p30.get();
        instance.refereeApi = (com.pelvarel.mobileapp.core.common.referee.RefereeApi) singletonCImpl.p31.get();
        instance.sessionDataManager = (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p17.get();
        instance.marketingManager = (com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingManager) singletonCImpl.p36.get();
        instance.oneTrustHandler = (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get();
        instance.firebaseAnalyticsManager = (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p13.get();
        instance.adyenSdkManager = (com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManagerImpl) activityCImpl.p267.get();
        instance.connectivityDataManager = (com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager) singletonCImpl.p37.get();
        instance.featureFlagsManager = (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get();
        instance.dataStoreUtility = (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get();
        instance.regionLanguageManager = (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p38.get();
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
        if (id < 268) return get0();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {
          case 267: return (T) new com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManagerImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p27.get(), (android.app.Activity) activityCImpl.p268.get(), (android.app.Application) singletonCImpl.p269.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p30.get());
        default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewModelCImpl extends PelvaRelApplication_HiltComponents.ViewModelC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ViewModelCImpl viewModelCImpl = this;

    Provider p266; // SavedStateHandle

    Provider p270; // ViewModelLifecycle

    Provider p219; // com.pelvarel.mobileapp.universalapplication.MainViewModel
    Provider p220; // com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
    Provider p221; // com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
    Provider p222; // com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel
    Provider p223; // com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel
    Provider p224; // com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
    Provider p225; // com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
    Provider p226; // com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel
    Provider p227; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
    Provider p228; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel
    Provider p229; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel
    Provider p230; // com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel
    Provider p231; // com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel
    Provider p232; // com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
    Provider p233; // com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel
    Provider p234; // com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
    Provider p235; // com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel
    Provider p236; // com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel
    Provider p237; // com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel
    Provider p238; // com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
    Provider p239; // com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel
    Provider p240; // com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
    Provider p241; // com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel
    Provider p242; // com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel
    Provider p243; // com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel
    Provider p244; // com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel
    Provider p245; // com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel
    Provider p246; // com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
    Provider p247; // com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
    Provider p248; // com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel
    Provider p249; // com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel
    Provider p250; // com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
    Provider p251; // com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel
    Provider p252; // com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel
    Provider p253; // com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel
    Provider p254; // com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel
    Provider p255; // com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
    Provider p256; // com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
    Provider p257; // com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel
    Provider p258; // com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
    Provider p259; // com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel
    Provider p260; // com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel
    Provider p261; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
    Provider p262; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel
    Provider p263; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
    Provider p264; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
    Provider p265; // com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.p266 = InstanceFactory.create(savedStateHandle);
      this.p270 = InstanceFactory.create(viewModelLifecycle);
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
      this.p257 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 257);
      this.p258 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 258);
      this.p259 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 259);
      this.p260 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 260);
      this.p261 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 261);
      this.p262 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 262);
      this.p263 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 263);
      this.p264 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 264);
      this.p265 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 265);
    }

    /** Each @HiltViewModel class name mapped to the provider that builds it in this component. */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(53)
          .put("com.pelvarel.mobileapp.universalapplication.MainViewModel", (Provider) viewModelCImpl.p219)
          .put("com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel", (Provider) viewModelCImpl.p220)
          .put("com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel", (Provider) viewModelCImpl.p221)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel", (Provider) viewModelCImpl.p222)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel", (Provider) viewModelCImpl.p223)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel", (Provider) viewModelCImpl.p224)
          .put("com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel", (Provider) viewModelCImpl.p225)
          .put("com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel", (Provider) viewModelCImpl.p226)
          .put("com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel", (Provider) viewModelCImpl.p227)
          .put("com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel", (Provider) viewModelCImpl.p228)
          .put("com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel", (Provider) viewModelCImpl.p229)
          .put("com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel", (Provider) viewModelCImpl.p230)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel", (Provider) singletonCImpl.p118)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel", (Provider) singletonCImpl.p124)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel", (Provider) singletonCImpl.p128)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel", (Provider) singletonCImpl.p129)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel", (Provider) singletonCImpl.p134)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel", (Provider) singletonCImpl.p138)
          .put("com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel", (Provider) viewModelCImpl.p231)
          .put("com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel", (Provider) viewModelCImpl.p232)
          .put("com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel", (Provider) viewModelCImpl.p233)
          .put("com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel", (Provider) viewModelCImpl.p234)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel", (Provider) viewModelCImpl.p235)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel", (Provider) viewModelCImpl.p236)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel", (Provider) viewModelCImpl.p237)
          .put("com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel", (Provider) viewModelCImpl.p238)
          .put("com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel", (Provider) viewModelCImpl.p239)
          .put("com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel", (Provider) viewModelCImpl.p240)
          .put("com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel", (Provider) viewModelCImpl.p241)
          .put("com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel", (Provider) viewModelCImpl.p242)
          .put("com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel", (Provider) viewModelCImpl.p243)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel", (Provider) viewModelCImpl.p244)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel", (Provider) viewModelCImpl.p245)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel", (Provider) viewModelCImpl.p246)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel", (Provider) viewModelCImpl.p247)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel", (Provider) viewModelCImpl.p248)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel", (Provider) viewModelCImpl.p249)
          .put("com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel", (Provider) viewModelCImpl.p250)
          .put("com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel", (Provider) viewModelCImpl.p251)
          .put("com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel", (Provider) viewModelCImpl.p252)
          .put("com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel", (Provider) viewModelCImpl.p253)
          .put("com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel", (Provider) viewModelCImpl.p254)
          .put("com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel", (Provider) viewModelCImpl.p255)
          .put("com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel", (Provider) viewModelCImpl.p256)
          .put("com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel", (Provider) viewModelCImpl.p257)
          .put("com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel", (Provider) viewModelCImpl.p258)
          .put("com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel", (Provider) viewModelCImpl.p259)
          .put("com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel", (Provider) viewModelCImpl.p260)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel", (Provider) viewModelCImpl.p261)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel", (Provider) viewModelCImpl.p262)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel", (Provider) viewModelCImpl.p263)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel", (Provider) viewModelCImpl.p264)
          .put("com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel", (Provider) viewModelCImpl.p265)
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
        if (id < 266) return get0();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {
          case 219: return (T) new com.pelvarel.mobileapp.universalapplication.MainViewModel((com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState) singletonCImpl.p40.get(), (com.pelvarel.mobileapp.universalapplication.common.model.MainViewModelParams) singletonCImpl.p41.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p48.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get(), (android.content.SharedPreferences) singletonCImpl.p53.get(), (com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase) singletonCImpl.p54.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p56.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.GetTotalBagCountUseCase) singletonCImpl.p58.get(), (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepository) singletonCImpl.p61.get(), (com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase) singletonCImpl.p67.get(), (com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegate) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegate").get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider").get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase) singletonCImpl.p68.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p69.get(), (com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchByQueryOnlyUseCase) singletonCImpl.p71.get(), (com.pelvarel.mobileapp.universalapplication.common.utils.ToggleThemeUtil) singletonCImpl.p75.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 220: return (T) new com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel((com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState) singletonCImpl.p76.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil) singletonCImpl.p1.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get());
          case 221: return (T) new com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel((com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState) singletonCImpl.p77.get(), (com.pelvarel.mobileapp.core.data.onboarding.datasource.OnboardingManager) singletonCImpl.p78.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get());
          case 222: return (T) new com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel((com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider").get());
          case 223: return (T) new com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get());
          case 224: return (T) new com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel((com.pelvarel.mobileapp.universalapplication.features.account.state.AccountState) singletonCImpl.p79.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.utils.UrlModifier) singletonCImpl.p80.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 225: return (T) new com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel((com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState) singletonCImpl.p81.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModelParams) singletonCImpl.p82.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p92.get());
          case 226: return (T) new com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel((com.pelvarel.mobileapp.universalapplication.features.appsettings.state.CountrySelectionState) singletonCImpl.p95.get(), (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p38.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider").get(), (com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModelParams) singletonCImpl.p96.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p48.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p17.get(), (com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository) singletonCImpl.p97.get());
          case 227: return (T) new com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel((com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState) singletonCImpl.p99.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (android.content.Context) singletonCImpl.p218.get(), (java.lang.String) singletonCImpl.p26.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get(), (com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModelParams) singletonCImpl.p100.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p30.get());
          case 228: return (T) new com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel((com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState) singletonCImpl.p112.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.AddPromoCodeBagUseCase) singletonCImpl.p113.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get());
          case 229: return (T) new com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel((com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState) singletonCImpl.p112.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.RemovePromoCodeUseCase) singletonCImpl.p114.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.AppliedPromoCodeUseCase) singletonCImpl.p115.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get());
          case 230: return (T) new com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel((com.pelvarel.mobileapp.universalapplication.features.changepassword.state.ChangePasswordState) singletonCImpl.p116.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.changepassword.usecase.ChangePasswordUseCase) singletonCImpl.p117.get(), (com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase) singletonCImpl.p45.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 231: return (T) new com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel((com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.state.ConfirmYourAccountState) singletonCImpl.p141.get(), (com.pelvarel.mobileapp.core.domain.confirmyouraccount.ConfirmYourAccountUseCase) singletonCImpl.p142.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 232: return (T) new com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel((com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState) singletonCImpl.p144.get(), (java.lang.String) singletonCImpl.p26.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p92.get(), (com.pelvarel.mobileapp.core.data.enrollment.repository.EnrollmentRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.enrollment.repository.EnrollmentRepository").get(), (com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase) singletonCImpl.p145.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get(), (com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig) MISSING_BINDING("com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get());
          case 233: return (T) new com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel((com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState) singletonCImpl.p146.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 234: return (T) new com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel((com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState) singletonCImpl.p146.get(), (com.pelvarel.mobileapp.core.domain.filter.usecase.FilterUseCase) singletonCImpl.p147.get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager").get(), (com.pelvarel.mobileapp.universalapplication.features.filter.events.FilterAnalytics) singletonCImpl.p148.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p92.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get());
          case 235: return (T) new com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel((com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState) singletonCImpl.p149.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase) singletonCImpl.p145.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p69.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p63.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p48.get());
          case 236: return (T) new com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel((com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState) singletonCImpl.p150.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p92.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p63.get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager").get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p69.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get());
          case 237: return (T) new com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel((com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxRewardsState) singletonCImpl.p151.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p92.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p63.get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager").get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p38.get());
          case 238: return (T) new com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.forgotpassword.repository.ForgotPasswordRepository) singletonCImpl.p152.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p92.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p30.get());
          case 239: return (T) new com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel((com.pelvarel.mobileapp.universalapplication.features.helpandcontact.state.HelpAndContactDataState) singletonCImpl.p153.get(), (com.pelvarel.mobileapp.universalapplication.common.HelpAndContactUrls) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.HelpAndContactUrls").get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p30.get());
          case 240: return (T) new com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel((com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState) singletonCImpl.p154.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.signin.SignInUseCase) singletonCImpl.p155.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase) singletonCImpl.p156.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p48.get());
          case 241: return (T) new com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel((com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState) singletonCImpl.p160.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase) singletonCImpl.p156.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p92.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 242: return (T) new com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel((com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.state.OrderConfirmedState) singletonCImpl.p161.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 243: return (T) new com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel((com.pelvarel.mobileapp.core.domain.orderdetails.OderDetailsUseCase) singletonCImpl.p162.get(), (com.pelvarel.mobileapp.core.domain.orderdetails.OrderStatusUseCase) singletonCImpl.p165.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig) singletonCImpl.p166.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p92.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p30.get());
          case 244: {
          com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p89.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.domain.releaseotpverification.usecase.ReleaseOtpVerificationUseCase) singletonCImpl.p167.get());
          instance.dataStoreUtility = (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get();
          return (T) instance; }
          case 245: return (T) new com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel((com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState) singletonCImpl.p170.get(), (android.content.Context) singletonCImpl.p218.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (androidx.lifecycle.SavedStateHandle) viewModelCImpl.p266.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p89.get());
          case 246: return (T) new com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p84.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p89.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase) singletonCImpl.p86.get(), (com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig) singletonCImpl.p166.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p92.get());
          case 247: return (T) new com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel((com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState").get(), (java.lang.String) singletonCImpl.p26.get(), (com.pelvarel.mobileapp.core.domain.pdp.usecase.ProductDetailsUseCase) singletonCImpl.p171.get(), (com.pelvarel.mobileapp.core.domain.pdp.usecase.TrackRecentlyViewedProductUseCase) singletonCImpl.p178.get(), (com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase) singletonCImpl.p85.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p59.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p56.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase) singletonCImpl.p102.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams").get(), (com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p92.get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState").get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p30.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get());
          case 248: return (T) new com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel((com.pelvarel.mobileapp.universalapplication.features.pdp.state.SizeChartState) singletonCImpl.p179.get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo) singletonCImpl.p180.get());
          case 249: return (T) new com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel((com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState) singletonCImpl.p181.get(), (com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsRepository) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsRepository").get());
          case 250: {
          com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel((com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState) singletonCImpl.p182.get(), (com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModelDependencies) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModelDependencies").get());
          instance.monetateRepository = (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl) singletonCImpl.p62.get();
          return (T) instance; }
          case 251: return (T) new com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel((com.pelvarel.mobileapp.universalapplication.features.privacy.state.PrivacyDataState) singletonCImpl.p183.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p92.get(), (com.pelvarel.mobileapp.core.common.webservice.WebServiceManager) MISSING_BINDING("com.pelvarel.mobileapp.core.common.webservice.WebServiceManager").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p30.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p110.get());
          case 252: return (T) new com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel((com.pelvarel.mobileapp.universalapplication.features.profile.state.EditEmailIdState) singletonCImpl.p184.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.UpdateEmailIdUseCase) singletonCImpl.p185.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 253: return (T) new com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel((com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState) singletonCImpl.p186.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.domain.account.usecase.UpdateAccountInfoUseCase) singletonCImpl.p187.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get());
          case 254: return (T) new com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel((com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState) singletonCImpl.p188.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p69.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 255: return (T) new com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel((com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState) singletonCImpl.p189.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase) singletonCImpl.p68.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p84.get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.SubmitShipToMeUseCase) singletonCImpl.p190.get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.EditAlreadySubmittedUsecase) singletonCImpl.p191.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get(), (com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig) MISSING_BINDING("com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig").get(), (com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleaseViewModelParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleaseViewModelParams").get());
          case 256: return (T) new com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel((com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState) singletonCImpl.p192.get(), (com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepository) singletonCImpl.p193.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p69.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get());
          case 257: return (T) new com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel((com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState) singletonCImpl.p195.get(), (com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepository").get());
          case 258: return (T) new com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState) singletonCImpl.p196.get(), (com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepository").get(), (com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase) singletonCImpl.p197.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p92.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts) singletonCImpl.p198.get(), (com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi").get());
          case 259: return (T) new com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState) singletonCImpl.p199.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState) singletonCImpl.p200.get(), (com.pelvarel.mobileapp.core.domain.shopprefs.usecase.SavePreferredSizesUseCase) singletonCImpl.p201.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails").get(), (com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase) singletonCImpl.p202.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo").get());
          case 260: return (T) new com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel((com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState) singletonCImpl.p203.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p110.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCase) singletonCImpl.p204.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.LaunchStoresUseCase) singletonCImpl.p205.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCase) singletonCImpl.p206.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase) singletonCImpl.p102.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p56.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.SetPreferredStoreUseCase) singletonCImpl.p207.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get());
          case 261: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeMainState) singletonCImpl.p208.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker) singletonCImpl.p12.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModeAppTransitionManager) singletonCImpl.p209.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p110.get());
          case 262: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState) singletonCImpl.p210.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p27.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails").get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams").get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModePdpViewModelParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModePdpViewModelParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails").get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p30.get());
          case 263: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState) singletonCImpl.p211.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState) singletonCImpl.p200.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails").get(), (com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase) singletonCImpl.p212.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase) singletonCImpl.p214.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeSheetStateManager) singletonCImpl.p215.get());
          case 264: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState) singletonCImpl.p216.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.UpcToStoreModePdpUseCase) singletonCImpl.p217.get(), (com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase) singletonCImpl.p212.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p59.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase) singletonCImpl.p103.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase) singletonCImpl.p214.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams").get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 265: return (T) new com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel((com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api.BottomNavigationApi) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api.BottomNavigationApi").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get());
        default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends PelvaRelApplication_HiltComponents.ActivityRetainedC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider p273; // ActivityRetainedLifecycle



    ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
      this.p273 = DoubleCheck.provider(new ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory());

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) p273.get();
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

    Provider p218; // @ApplicationContext Context
    Provider p269; // Application

    Provider p0; // com.pelvarel.mobileapp.core.common.CryptoManager
    Provider p1; // com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil
    Provider p2; // com.pelvarel.mobileapp.core.common.CrashlyticsManager
    Provider p3; // com.pelvarel.mobileapp.core.common.di.BuildConfigValues
    Provider p4; // com.pelvarel.mobileapp.core.common.logging.LoggingManager
    Provider p5; // com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager
    Provider p6; // @com.pelvarel.mobileapp.core.common.di.DispatcherModule.IoDispatcherkotlinx.coroutines.CoroutineDispatcher
    Provider p7; // com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
    Provider p8; // com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
    Provider p9; // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
    Provider p10; // @Named("prodBaseUrl")java.lang.String
    Provider p11; // @Named("fastlyQaUrl")java.lang.String
    Provider p12; // com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker
    Provider p13; // com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager
    Provider p14; // com.pelvarel.mobileapp.core.common.KasadaReadinessHolder
    Provider p15; // com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter
    Provider p16; // com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager.DeepLinkManager
    Provider p17; // com.pelvarel.mobileapp.core.common.session.SessionDataManager
    Provider p18; // com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessorChain
    Provider p19; // @Named("normalizer")com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessor
    Provider p20; // @Named("language")com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessor
    Provider p21; // com.pelvarel.mobileapp.universalapplication.GooglePayManager
    Provider p22; // com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase
    Provider p23; // com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.PaymentsRepository
    Provider p24; // com.pelvarel.mobileapp.core.network.RestApi
    Provider p25; // com.pelvarel.mobileapp.core.network.impl.RestApiImpl
    Provider p26; // @com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String
    Provider p27; // @com.pelvarel.mobileapp.core.common.di.DispatcherModule.MainDispatcherkotlinx.coroutines.CoroutineDispatcher
    Provider p28; // com.pelvarel.mobileapp.universalapplication.features.userTracker.helper.TriggerUserVisitEvent
    Provider p29; // com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider
    Provider p30; // com.pelvarel.mobileapp.core.common.CountryRepository
    Provider p31; // com.pelvarel.mobileapp.core.common.referee.RefereeApi
    Provider p32; // com.pelvarel.mobileapp.core.common.referee.impl.RefereeApiImpl
    Provider p33; // com.pelvarel.mobileapp.core.common.referee.RefereeManager
    Provider p34; // com.pelvarel.mobileapp.core.common.referee.impl.RefereeManagerImpl
    Provider p35; // com.pelvarel.mobileapp.core.common.referee.RefereeRegistry
    Provider p36; // com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingManager
    Provider p37; // com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager
    Provider p38; // com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager
    Provider p39; // kotlinx.coroutines.CoroutineScope
    Provider p40; // com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
    Provider p41; // com.pelvarel.mobileapp.universalapplication.common.model.MainViewModelParams
    Provider p42; // com.pelvarel.mobileapp.core.domain.shop.usecase.ShopLandingContentDataUseCase
    Provider p43; // com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepository
    Provider p44; // com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl
    Provider p45; // com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase
    Provider p46; // com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepository
    Provider p47; // com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepositoryImpl
    Provider p48; // com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
    Provider p49; // com.pelvarel.mobileapp.core.network.auth.AuthApiImpl
    Provider p50; // com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider
    Provider p51; // com.pelvarel.mobileapp.core.network.di.CommonHeadersProviderImpl
    Provider p52; // com.pelvarel.mobileapp.universalapplication.common.CommonData
    Provider p53; // android.content.SharedPreferences
    Provider p54; // com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase
    Provider p55; // com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl
    Provider p56; // com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase
    Provider p57; // com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl
    Provider p58; // com.pelvarel.mobileapp.core.domain.bag.usecase.GetTotalBagCountUseCase
    Provider p59; // com.pelvarel.mobileapp.core.data.bag.repository.BagRepository
    Provider p60; // com.pelvarel.mobileapp.core.data.bag.repository.BagRepositoryImpl
    Provider p61; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepository
    Provider p62; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl
    Provider p63; // com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
    Provider p64; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactory
    Provider p65; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactoryImpl
    Provider p66; // @com.pelvarel.mobileapp.core.common.di.PackageNamejava.lang.String
    Provider p67; // com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase
    Provider p68; // com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase
    Provider p69; // com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository
    Provider p70; // com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepositoryImpl
    Provider p71; // com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchByQueryOnlyUseCase
    Provider p72; // com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository
    Provider p73; // com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepositoryImpl
    Provider p74; // com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher
    Provider p75; // com.pelvarel.mobileapp.universalapplication.common.utils.ToggleThemeUtil
    Provider p76; // com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState
    Provider p77; // com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState
    Provider p78; // com.pelvarel.mobileapp.core.data.onboarding.datasource.OnboardingManager
    Provider p79; // com.pelvarel.mobileapp.universalapplication.features.account.state.AccountState
    Provider p80; // com.pelvarel.mobileapp.universalapplication.common.utils.UrlModifier
    Provider p81; // com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
    Provider p82; // com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModelParams
    Provider p83; // com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl
    Provider p84; // com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase
    Provider p85; // com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase
    Provider p86; // com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase
    Provider p87; // com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepository
    Provider p88; // com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepositoryImpl
    Provider p89; // com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase
    Provider p90; // com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepository
    Provider p91; // com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepositoryImpl
    Provider p92; // com.pelvarel.mobileapp.universalapplication.common.AppUrls
    Provider p93; // com.drararix.mobileapp.universalapplication.ChampsUrlsImpl
    Provider p94; // @com.pelvarel.mobileapp.core.common.di.BaseUrljava.lang.String
    Provider p95; // com.pelvarel.mobileapp.universalapplication.features.appsettings.state.CountrySelectionState
    Provider p96; // com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModelParams
    Provider p97; // com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository
    Provider p98; // com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepositoryImpl
    Provider p99; // com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
    Provider p100; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModelParams
    Provider p101; // com.pelvarel.mobileapp.core.domain.bag.usecase.GetRecentlyViewedProductsUseCase
    Provider p102; // com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase
    Provider p103; // com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase
    Provider p104; // com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository
    Provider p105; // com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepositoryImpl
    Provider p106; // com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase
    Provider p107; // com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepository
    Provider p108; // com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepositoryImpl
    Provider p109; // com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase
    Provider p110; // com.pelvarel.mobileapp.universalapplication.common.LocationUtils
    Provider p111; // com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase
    Provider p112; // com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState
    Provider p113; // com.pelvarel.mobileapp.core.domain.bag.usecase.AddPromoCodeBagUseCase
    Provider p114; // com.pelvarel.mobileapp.core.domain.bag.usecase.RemovePromoCodeUseCase
    Provider p115; // com.pelvarel.mobileapp.core.domain.bag.usecase.AppliedPromoCodeUseCase
    Provider p116; // com.pelvarel.mobileapp.universalapplication.features.changepassword.state.ChangePasswordState
    Provider p117; // com.pelvarel.mobileapp.core.domain.changepassword.usecase.ChangePasswordUseCase
    Provider p118; // com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel
    Provider p119; // com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
    Provider p120; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase
    Provider p121; // com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository
    Provider p122; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase
    Provider p123; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetDefaultAddressUseCase
    Provider p124; // com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel
    Provider p125; // com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState
    Provider p126; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase
    Provider p127; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase
    Provider p128; // com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
    Provider p129; // com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
    Provider p130; // com.pelvarel.mobileapp.core.domain.order.PlaceNewOrderUseCase
    Provider p131; // com.pelvarel.mobileapp.core.data.order.repository.OrderRepository
    Provider p132; // com.pelvarel.mobileapp.core.data.order.repository.OrderRepositoryImpl
    Provider p133; // com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.EstimateDeliveryRepository
    Provider p134; // com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel
    Provider p135; // com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState
    Provider p136; // com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase
    Provider p137; // com.pelvarel.mobileapp.core.data.checkout.flxCash.repository.FlxCashRepository
    Provider p138; // com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel
    Provider p139; // com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
    Provider p140; // com.pelvarel.mobileapp.core.data.storepickup.repository.PickupPersonContactRepository
    Provider p141; // com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.state.ConfirmYourAccountState
    Provider p142; // com.pelvarel.mobileapp.core.domain.confirmyouraccount.ConfirmYourAccountUseCase
    Provider p143; // com.pelvarel.mobileapp.core.data.confirmyouraccount.repository.ConfirmYourAccountRepository
    Provider p144; // com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
    Provider p145; // com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase
    Provider p146; // com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
    Provider p147; // com.pelvarel.mobileapp.core.domain.filter.usecase.FilterUseCase
    Provider p148; // com.pelvarel.mobileapp.universalapplication.features.filter.events.FilterAnalytics
    Provider p149; // com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState
    Provider p150; // com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState
    Provider p151; // com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxRewardsState
    Provider p152; // com.pelvarel.mobileapp.core.data.forgotpassword.repository.ForgotPasswordRepository
    Provider p153; // com.pelvarel.mobileapp.universalapplication.features.helpandcontact.state.HelpAndContactDataState
    Provider p154; // com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
    Provider p155; // com.pelvarel.mobileapp.core.domain.signin.SignInUseCase
    Provider p156; // com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase
    Provider p157; // com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepository
    Provider p158; // com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepositoryImpl
    Provider p159; // com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher
    Provider p160; // com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState
    Provider p161; // com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.state.OrderConfirmedState
    Provider p162; // com.pelvarel.mobileapp.core.domain.orderdetails.OderDetailsUseCase
    Provider p163; // com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepository
    Provider p164; // com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepositoryImpl
    Provider p165; // com.pelvarel.mobileapp.core.domain.orderdetails.OrderStatusUseCase
    Provider p166; // com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig
    Provider p167; // com.pelvarel.mobileapp.core.domain.releaseotpverification.usecase.ReleaseOtpVerificationUseCase
    Provider p168; // com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepository
    Provider p169; // com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepositoryImpl
    Provider p170; // com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState
    Provider p171; // com.pelvarel.mobileapp.core.domain.pdp.usecase.ProductDetailsUseCase
    Provider p172; // com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepository
    Provider p173; // com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepositoryImpl
    Provider p174; // com.pelvarel.mobileapp.core.data.pdp.ProductDetailsUrlSwitcher
    Provider p175; // com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper
    Provider p176; // com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper
    Provider p177; // com.pelvarel.mobileapp.core.data.pdp.repository.RepositoryUtility
    Provider p178; // com.pelvarel.mobileapp.core.domain.pdp.usecase.TrackRecentlyViewedProductUseCase
    Provider p179; // com.pelvarel.mobileapp.universalapplication.features.pdp.state.SizeChartState
    Provider p180; // com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo
    Provider p181; // com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState
    Provider p182; // com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
    Provider p183; // com.pelvarel.mobileapp.universalapplication.features.privacy.state.PrivacyDataState
    Provider p184; // com.pelvarel.mobileapp.universalapplication.features.profile.state.EditEmailIdState
    Provider p185; // com.pelvarel.mobileapp.core.domain.account.usecase.UpdateEmailIdUseCase
    Provider p186; // com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState
    Provider p187; // com.pelvarel.mobileapp.core.domain.account.usecase.UpdateAccountInfoUseCase
    Provider p188; // com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState
    Provider p189; // com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
    Provider p190; // com.pelvarel.mobileapp.core.domain.releases.usecase.SubmitShipToMeUseCase
    Provider p191; // com.pelvarel.mobileapp.core.domain.releases.usecase.EditAlreadySubmittedUsecase
    Provider p192; // com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
    Provider p193; // com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepository
    Provider p194; // com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepositoryImpl
    Provider p195; // com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState
    Provider p196; // com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
    Provider p197; // com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase
    Provider p198; // com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts
    Provider p199; // com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState
    Provider p200; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState
    Provider p201; // com.pelvarel.mobileapp.core.domain.shopprefs.usecase.SavePreferredSizesUseCase
    Provider p202; // com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase
    Provider p203; // com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
    Provider p204; // com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCase
    Provider p205; // com.pelvarel.mobileapp.core.domain.storelocator.usecase.LaunchStoresUseCase
    Provider p206; // com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCase
    Provider p207; // com.pelvarel.mobileapp.core.domain.preferredStore.usecase.SetPreferredStoreUseCase
    Provider p208; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeMainState
    Provider p209; // com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModeAppTransitionManager
    Provider p210; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState
    Provider p211; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState
    Provider p212; // com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase
    Provider p213; // kotlinx.serialization.json.Json
    Provider p214; // com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase
    Provider p215; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeSheetStateManager
    Provider p216; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
    Provider p217; // com.pelvarel.mobileapp.core.domain.storemode.usecase.UpcToStoreModePdpUseCase

    SingletonCImpl(AnalyticsModule analyticsModule, ApplicationContextModule applicationContextModule, OneTrustModule oneTrustModule, RudderClientModule rudderClientModule) {
      this.analyticsModule = analyticsModule;
      this.applicationContextModule = applicationContextModule;
      this.oneTrustModule = oneTrustModule;
      this.rudderClientModule = rudderClientModule;

      this.p218 = new ApplicationContextModule_ProvideContextFactory(applicationContextModule);
      this.p269 = new ApplicationContextModule_ProvideApplicationFactory(applicationContextModule);
      this.p0 = new com.pelvarel.mobileapp.core.common.CryptoManager_Factory();
      this.p1 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      this.p2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
      this.p3 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      this.p4 = new SwitchingProvider(singletonCImpl, 4);
      this.p5 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      this.p6 = new com.pelvarel.mobileapp.core.common.di.DispatcherModule_ProvideIoDispatcherFactory();
      this.p7 = new SwitchingProvider(singletonCImpl, 7);
      this.p8 = new SwitchingProvider(singletonCImpl, 8);
      this.p9 = new SwitchingProvider(singletonCImpl, 9);
      this.p10 = new SwitchingProvider(singletonCImpl, 10);
      this.p11 = new SwitchingProvider(singletonCImpl, 11);
      this.p12 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
      this.p13 = new com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager_Factory();
      this.p14 = new com.pelvarel.mobileapp.core.common.KasadaReadinessHolder_Factory();
      this.p15 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
      this.p16 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
      this.p17 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      this.p18 = new SwitchingProvider(singletonCImpl, 18);
      this.p19 = new SwitchingProvider(singletonCImpl, 19);
      this.p20 = new SwitchingProvider(singletonCImpl, 20);
      this.p21 = new SwitchingProvider(singletonCImpl, 21);
      this.p22 = new SwitchingProvider(singletonCImpl, 22);
      this.p23 = new SwitchingProvider(singletonCImpl, 23);
      this.p24 = new SwitchingProvider(singletonCImpl, 24);
      this.p25 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
      this.p26 = new SwitchingProvider(singletonCImpl, 26);
      this.p27 = new com.pelvarel.mobileapp.core.common.di.DispatcherModule_ProvideMainDispatcherFactory();
      this.p28 = new SwitchingProvider(singletonCImpl, 28);
      this.p29 = new com.pelvarel.mobileapp.universalapplication.appdelegate.di.AppDelegateModule_ProvideFeatureConfigProviderFactory();
      this.p30 = new SwitchingProvider(singletonCImpl, 30);
      this.p31 = new SwitchingProvider(singletonCImpl, 31);
      this.p32 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 32));
      this.p33 = new SwitchingProvider(singletonCImpl, 33);
      this.p34 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      this.p35 = new SwitchingProvider(singletonCImpl, 35);
      this.p36 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      this.p37 = new com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager_Factory();
      this.p38 = new SwitchingProvider(singletonCImpl, 38);
      this.p39 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      this.p40 = new SwitchingProvider(singletonCImpl, 40);
      this.p41 = new SwitchingProvider(singletonCImpl, 41);
      this.p42 = new SwitchingProvider(singletonCImpl, 42);
      this.p43 = new SwitchingProvider(singletonCImpl, 43);
      this.p44 = new SwitchingProvider(singletonCImpl, 44);
      this.p45 = new SwitchingProvider(singletonCImpl, 45);
      this.p46 = new SwitchingProvider(singletonCImpl, 46);
      this.p47 = new SwitchingProvider(singletonCImpl, 47);
      this.p48 = new SwitchingProvider(singletonCImpl, 48);
      this.p49 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
      this.p50 = new SwitchingProvider(singletonCImpl, 50);
      this.p51 = new SwitchingProvider(singletonCImpl, 51);
      this.p52 = new com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule_ProvideCommonDataFactory();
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
      this.p68 = new SwitchingProvider(singletonCImpl, 68);
      this.p69 = new SwitchingProvider(singletonCImpl, 69);
      this.p70 = new SwitchingProvider(singletonCImpl, 70);
      this.p71 = new SwitchingProvider(singletonCImpl, 71);
      this.p72 = new SwitchingProvider(singletonCImpl, 72);
      this.p73 = new SwitchingProvider(singletonCImpl, 73);
      this.p74 = new SwitchingProvider(singletonCImpl, 74);
      this.p75 = new SwitchingProvider(singletonCImpl, 75);
      this.p76 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideRemoteConfigStateFactory();
      this.p77 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideAppSettingStateFactory();
      this.p78 = new SwitchingProvider(singletonCImpl, 78);
      this.p79 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideAccountStateFactory();
      this.p80 = new com.pelvarel.mobileapp.universalapplication.common.utils.UrlModifier_Factory();
      this.p81 = new SwitchingProvider(singletonCImpl, 81);
      this.p82 = new SwitchingProvider(singletonCImpl, 82);
      this.p83 = new SwitchingProvider(singletonCImpl, 83);
      this.p84 = new SwitchingProvider(singletonCImpl, 84);
      this.p85 = new SwitchingProvider(singletonCImpl, 85);
      this.p86 = new SwitchingProvider(singletonCImpl, 86);
      this.p87 = new SwitchingProvider(singletonCImpl, 87);
      this.p88 = new SwitchingProvider(singletonCImpl, 88);
      this.p89 = new SwitchingProvider(singletonCImpl, 89);
      this.p90 = new SwitchingProvider(singletonCImpl, 90);
      this.p91 = new SwitchingProvider(singletonCImpl, 91);
      this.p92 = new SwitchingProvider(singletonCImpl, 92);
      this.p93 = new SwitchingProvider(singletonCImpl, 93);
      this.p94 = new SwitchingProvider(singletonCImpl, 94);
      this.p95 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideCountrySelectionStateFactory();
      this.p96 = new SwitchingProvider(singletonCImpl, 96);
      this.p97 = new SwitchingProvider(singletonCImpl, 97);
      this.p98 = new SwitchingProvider(singletonCImpl, 98);
      this.p99 = new SwitchingProvider(singletonCImpl, 99);
      this.p100 = new SwitchingProvider(singletonCImpl, 100);
      this.p101 = new SwitchingProvider(singletonCImpl, 101);
      this.p102 = new SwitchingProvider(singletonCImpl, 102);
      this.p103 = new SwitchingProvider(singletonCImpl, 103);
      this.p104 = new SwitchingProvider(singletonCImpl, 104);
      this.p105 = new SwitchingProvider(singletonCImpl, 105);
      this.p106 = new SwitchingProvider(singletonCImpl, 106);
      this.p107 = new SwitchingProvider(singletonCImpl, 107);
      this.p108 = new SwitchingProvider(singletonCImpl, 108);
      this.p109 = new SwitchingProvider(singletonCImpl, 109);
      this.p110 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 110));
      this.p111 = new SwitchingProvider(singletonCImpl, 111);
      this.p112 = new SwitchingProvider(singletonCImpl, 112);
      this.p113 = new SwitchingProvider(singletonCImpl, 113);
      this.p114 = new SwitchingProvider(singletonCImpl, 114);
      this.p115 = new SwitchingProvider(singletonCImpl, 115);
      this.p116 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesChangePasswordStateFactory();
      this.p117 = new SwitchingProvider(singletonCImpl, 117);
      this.p118 = new SwitchingProvider(singletonCImpl, 118);
      this.p119 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesSavedShippingStateFactory();
      this.p120 = new SwitchingProvider(singletonCImpl, 120);
      this.p121 = new SwitchingProvider(singletonCImpl, 121);
      this.p122 = new SwitchingProvider(singletonCImpl, 122);
      this.p123 = new SwitchingProvider(singletonCImpl, 123);
      this.p124 = new SwitchingProvider(singletonCImpl, 124);
      this.p125 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesAddressVerificationStateFactory();
      this.p126 = new SwitchingProvider(singletonCImpl, 126);
      this.p127 = new SwitchingProvider(singletonCImpl, 127);
      this.p128 = new SwitchingProvider(singletonCImpl, 128);
      this.p129 = new SwitchingProvider(singletonCImpl, 129);
      this.p130 = new SwitchingProvider(singletonCImpl, 130);
      this.p131 = new SwitchingProvider(singletonCImpl, 131);
      this.p132 = new SwitchingProvider(singletonCImpl, 132);
      this.p133 = new SwitchingProvider(singletonCImpl, 133);
      this.p134 = new SwitchingProvider(singletonCImpl, 134);
      this.p135 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideFlxCashStateFactory();
      this.p136 = new SwitchingProvider(singletonCImpl, 136);
      this.p137 = new SwitchingProvider(singletonCImpl, 137);
      this.p138 = new SwitchingProvider(singletonCImpl, 138);
      this.p139 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidePickupPersonContactStateFactory();
      this.p140 = new SwitchingProvider(singletonCImpl, 140);
      this.p141 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideConfirmYourAccountStateFactory();
      this.p142 = new SwitchingProvider(singletonCImpl, 142);
      this.p143 = new SwitchingProvider(singletonCImpl, 143);
      this.p144 = new SwitchingProvider(singletonCImpl, 144);
      this.p145 = new SwitchingProvider(singletonCImpl, 145);
      this.p146 = new SwitchingProvider(singletonCImpl, 146);
      this.p147 = new com.pelvarel.mobileapp.core.domain.filter.usecase.FilterUseCase_Factory();
      this.p148 = new SwitchingProvider(singletonCImpl, 148);
      this.p149 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesFLXStateFactory();
      this.p150 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideFlxCashRewardsStateFactory();
      this.p151 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideFlxRewardsStateFactory();
      this.p152 = new SwitchingProvider(singletonCImpl, 152);
      this.p153 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesHelpAndContactDataStateFactory();
      this.p154 = new SwitchingProvider(singletonCImpl, 154);
      this.p155 = new SwitchingProvider(singletonCImpl, 155);
      this.p156 = new SwitchingProvider(singletonCImpl, 156);
      this.p157 = new SwitchingProvider(singletonCImpl, 157);
      this.p158 = new SwitchingProvider(singletonCImpl, 158);
      this.p159 = new SwitchingProvider(singletonCImpl, 159);
      this.p160 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideMyOrdersStateFactory();
      this.p161 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesOrderConfirmedStateFactory();
      this.p162 = new SwitchingProvider(singletonCImpl, 162);
      this.p163 = new SwitchingProvider(singletonCImpl, 163);
      this.p164 = new SwitchingProvider(singletonCImpl, 164);
      this.p165 = new SwitchingProvider(singletonCImpl, 165);
      this.p166 = new com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule_ProvideOrderPaymentTypeFactory();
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
      this.p178 = new SwitchingProvider(singletonCImpl, 178);
      this.p179 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideSizeChartStateFactory();
      this.p180 = new com.pelvarel.mobileapp.universalapplication.features.pdp.di.PdpModule_ProvideSizeChartInfoFactory();
      this.p181 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidePdpReviewRatingStateFactory();
      this.p182 = new SwitchingProvider(singletonCImpl, 182);
      this.p183 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesPrivacyDataStateFactory();
      this.p184 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideEditEmailStateFactory();
      this.p185 = new SwitchingProvider(singletonCImpl, 185);
      this.p186 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesProfileStateFactory();
      this.p187 = new SwitchingProvider(singletonCImpl, 187);
      this.p188 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideAddExtraBoostsStateFactory();
      this.p189 = new SwitchingProvider(singletonCImpl, 189);
      this.p190 = new SwitchingProvider(singletonCImpl, 190);
      this.p191 = new SwitchingProvider(singletonCImpl, 191);
      this.p192 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideReleasesPDPStateFactory();
      this.p193 = new SwitchingProvider(singletonCImpl, 193);
      this.p194 = new SwitchingProvider(singletonCImpl, 194);
      this.p195 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidePopularSearchStateFactory();
      this.p196 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideSearchSuggestionStateFactory();
      this.p197 = new SwitchingProvider(singletonCImpl, 197);
      this.p198 = new com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule_ProvidePlpSearchedProductsFactory();
      this.p199 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideShoppingPreferencesStateFactory();
      this.p200 = new com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState_Factory();
      this.p201 = new SwitchingProvider(singletonCImpl, 201);
      this.p202 = new SwitchingProvider(singletonCImpl, 202);
      this.p203 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideStoreLocatorInitialStateFactory();
      this.p204 = new SwitchingProvider(singletonCImpl, 204);
      this.p205 = new SwitchingProvider(singletonCImpl, 205);
      this.p206 = new SwitchingProvider(singletonCImpl, 206);
      this.p207 = new SwitchingProvider(singletonCImpl, 207);
      this.p208 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideStoreModeMainStateFactory();
      this.p209 = new com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModeAppTransitionManager_Factory();
      this.p210 = new SwitchingProvider(singletonCImpl, 210);
      this.p211 = new SwitchingProvider(singletonCImpl, 211);
      this.p212 = new SwitchingProvider(singletonCImpl, 212);
      this.p213 = new com.pelvarel.mobileapp.core.network.session.di.SessionModule_ProvideSessionJsonFactory();
      this.p214 = new SwitchingProvider(singletonCImpl, 214);
      this.p215 = new com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeSheetStateManager_Factory();
      this.p216 = new SwitchingProvider(singletonCImpl, 216);
      this.p217 = new SwitchingProvider(singletonCImpl, 217);
    }

    @Override
    public void inject(PelvaRelApplication instance) {
        instance.cryptoManager = (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get();
        instance.firebaseRemoteConfigUtil = (com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil) singletonCImpl.p1.get();
        instance.crashlyticsManager = (com.pelvarel.mobileapp.core.common.CrashlyticsManager) singletonCImpl.p2.get();
        instance.loggingManager = (com.pelvarel.mobileapp.core.common.logging.LoggingManager) singletonCImpl.p4.get();
        instance.buildConfigValues = (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get();
        instance.locationDetectionManager = (com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager) singletonCImpl.p5.get();
        instance.baseUrl = (java.lang.String) singletonCImpl.p10.get();
        instance.fastlyQaURL = (java.lang.String) singletonCImpl.p11.get();
        instance.appLifecycleTracker = (com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker) singletonCImpl.p12.get();
        instance.firebaseAnalyticsManager = (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p13.get();
        instance.roktInitializationFacade = (com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl").get();
        instance.kasadaReadinessHolder = (com.pelvarel.mobileapp.core.common.KasadaReadinessHolder) singletonCImpl.p14.get();
        instance.dataStoreUtility = (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get();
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
        if (id < 92) return get0();
        if (id < 195) return get1();
        if (id < 218) return get2();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {
          case 1: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideFireBaseRemoteConfigUtil((android.content.Context) singletonCImpl.p218.get());
          case 2: return (T) com.pelvarel.mobileapp.core.common.di.CrashlyticsModule.INSTANCE.providesCrashlyticsManager((android.content.Context) singletonCImpl.p218.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 3: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideBuildConfigValues();
          case 4: return (T) new com.pelvarel.mobileapp.core.common.logging.LoggingManager((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 5: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager").get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get());
          case 7: return (T) new com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager((android.content.Context) singletonCImpl.p218.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 8: return (T) new com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility((androidx.datastore.core.DataStore) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get());
          case 9: return (T) com.pelvarel.mobileapp.universalapplication.common.datastore.DataStoreModule.INSTANCE.provideDataStoreConfig((android.content.Context) singletonCImpl.p218.get());
          case 10: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideProdBaseUrl();
          case 11: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideFastlyQABaseUrl();
          case 12: return (T) new com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker((android.content.Context) singletonCImpl.p218.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager").get());
          case 15: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkRouter((com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager.DeepLinkManager) singletonCImpl.p16.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p17.get(), (com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessorChain) singletonCImpl.p18.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (android.content.Context) singletonCImpl.p218.get());
          case 16: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkManager();
          case 17: return (T) new com.pelvarel.mobileapp.core.common.session.SessionDataManager((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p13.get());
          case 18: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkPreprocessorChain((com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessor) singletonCImpl.p19.get(), (com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessor) singletonCImpl.p20.get());
          case 19: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkNormalizerPreprocessor((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get());
          case 20: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkLanguagePreprocessor();
          case 21: return (T) com.pelvarel.mobileapp.universalapplication.common.di.GooglePayModule.INSTANCE.provideGooglePayManager((android.content.Context) singletonCImpl.p218.get(), (com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase) singletonCImpl.p22.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p27.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 22: return (T) new com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.PaymentsRepository) singletonCImpl.p23.get());
          case 23: return (T) com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di.PaymentsModule_ProvidePaymentsRepositoryFactory.providePaymentsRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (java.lang.String) singletonCImpl.p26.get());
          case 24: return (T) singletonCImpl.p25.get();
          case 25: return (T) new com.pelvarel.mobileapp.core.network.impl.RestApiImpl((java.util.Set) MISSING_BINDING("java.util.Set<com.pelvarel.mobileapp.core.network.ApiClient>").get());
          case 26: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideSiteIdValue();
          case 28: return (T) new com.pelvarel.mobileapp.universalapplication.features.userTracker.helper.TriggerUserVisitEvent((com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get());
          case 30: return (T) new com.pelvarel.mobileapp.core.common.CountryRepository((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get());
          case 31: return (T) singletonCImpl.p32.get();
          case 32: return (T) new com.pelvarel.mobileapp.core.common.referee.impl.RefereeApiImpl((com.pelvarel.mobileapp.core.common.referee.RefereeManager) singletonCImpl.p33.get(), (com.pelvarel.mobileapp.core.common.referee.RefereeRegistry) singletonCImpl.p35.get());
          case 33: return (T) singletonCImpl.p34.get();
          case 34: return (T) new com.pelvarel.mobileapp.core.common.referee.impl.RefereeManagerImpl((android.content.Context) singletonCImpl.p218.get());
          case 35: return (T) new com.pelvarel.mobileapp.core.common.referee.RefereeRegistry();
          case 36: return (T) com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingModule.INSTANCE.provideMarketingManager((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (android.content.Context) singletonCImpl.p218.get());
          case 38: return (T) new com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (kotlinx.coroutines.CoroutineScope) singletonCImpl.p39.get());
          case 39: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.providesCoroutineScope();
          case 40: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideShopStateFactory.provideShopState();
          case 41: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule_ProvideMainViewModelParamsFactory.provideMainViewModelParams((com.pelvarel.mobileapp.core.domain.shop.usecase.ShopLandingContentDataUseCase) singletonCImpl.p42.get(), (com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase) singletonCImpl.p22.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl) singletonCImpl.p44.get(), (com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase) singletonCImpl.p45.get(), (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p38.get());
          case 42: return (T) new com.pelvarel.mobileapp.core.domain.shop.usecase.ShopLandingContentDataUseCase((com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepository) singletonCImpl.p43.get());
          case 43: return (T) com.pelvarel.mobileapp.core.data.shop.di.ShopModule_ProvideCardDataRepositoryFactory.createRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get());
          case 44: return (T) new com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (kotlinx.coroutines.CoroutineScope) singletonCImpl.p39.get());
          case 45: return (T) new com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p39.get(), (com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepository) singletonCImpl.p46.get());
          case 46: return (T) singletonCImpl.p47.get();
          case 47: return (T) new com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (com.pelvarel.mobileapp.core.database.dao.UpdateBagDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.UpdateBagDao").get(), (com.pelvarel.mobileapp.core.data.logout.LogoutUrlProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.data.logout.LogoutUrlProvider").get());
          case 48: return (T) singletonCImpl.p49.get();
          case 49: return (T) new com.pelvarel.mobileapp.core.network.auth.AuthApiImpl((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.core.network.session.respository.SessionRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.network.session.respository.SessionRepository").get(), (com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider) singletonCImpl.p50.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p13.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 50: return (T) singletonCImpl.p51.get();
          case 51: return (T) new com.pelvarel.mobileapp.core.network.di.CommonHeadersProviderImpl((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.database.dao.AccountInfoDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.AccountInfoDao").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get(), DoubleCheck.lazy(singletonCImpl.p48));
          case 53: return (T) com.pelvarel.mobileapp.universalapplication.common.di.SharedPreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences((android.content.Context) singletonCImpl.p218.get());
          case 54: return (T) new com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p39.get(), (com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl) singletonCImpl.p55.get());
          case 55: return (T) new com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl((com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao").get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (kotlinx.coroutines.CoroutineScope) singletonCImpl.p39.get());
          case 56: return (T) new com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase((com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl) singletonCImpl.p57.get(), (com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl) singletonCImpl.p55.get());
          case 57: return (T) new com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl((com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get());
          case 58: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.GetTotalBagCountUseCase((com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p59.get());
          case 59: return (T) singletonCImpl.p60.get();
          case 60: return (T) new com.pelvarel.mobileapp.core.data.bag.repository.BagRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (java.lang.String) singletonCImpl.p26.get());
          case 61: return (T) singletonCImpl.p62.get();
          case 62: return (T) new com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (com.pelvarel.mobileapp.core.data.monetate.config.MonetateInjectableConfig) MISSING_BINDING("com.pelvarel.mobileapp.core.data.monetate.config.MonetateInjectableConfig").get(), (com.pelvarel.mobileapp.core.common.DeviceIdProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.DeviceIdProvider").get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p63.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactory) singletonCImpl.p64.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get());
          case 63: return (T) com.pelvarel.mobileapp.core.data.account.AccountModule.INSTANCE.provideAccountRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (com.pelvarel.mobileapp.core.database.dao.AccountInfoDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.AccountInfoDao").get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get(), (android.content.Context) singletonCImpl.p218.get());
          case 64: return (T) singletonCImpl.p65.get();
          case 65: return (T) new com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactoryImpl((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (java.lang.String) singletonCImpl.p66.get());
          case 66: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.providePackageName((android.content.Context) singletonCImpl.p218.get());
          case 67: return (T) new com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase((com.pelvarel.mobileapp.core.data.fastly.repository.FastlyConfigRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.fastly.repository.FastlyConfigRepository").get());
          case 68: return (T) new com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase((com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p69.get());
          case 69: return (T) singletonCImpl.p70.get();
          case 70: return (T) new com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get());
          case 71: return (T) new com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchByQueryOnlyUseCase((com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository) singletonCImpl.p72.get());
          case 72: return (T) singletonCImpl.p73.get();
          case 73: return (T) new com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher) singletonCImpl.p74.get());
          case 74: return (T) new com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get());
          case 75: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ThemeManagerProvider_ProvideThemeManagerFactory.provideThemeManager((com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl").get());
          case 78: return (T) new com.pelvarel.mobileapp.core.data.onboarding.datasource.OnboardingManager((android.content.Context) singletonCImpl.p218.get());
          case 81: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesAddPaymentStateFactory.providesAddPaymentState();
          case 82: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule_ProvideAddPaymentViewModelParamsFactory.provideAddPaymentViewModelParams((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl) singletonCImpl.p83.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p84.get(), (com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase) singletonCImpl.p85.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase) singletonCImpl.p86.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p89.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.di.OrderPaymentModeConfig) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.di.OrderPaymentModeConfig").get());
          case 83: return (T) new com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (java.lang.String) singletonCImpl.p26.get());
          case 84: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase((com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p63.get());
          case 85: return (T) new com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase((com.pelvarel.mobileapp.core.data.learnMore.repository.LearnMoreRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.learnMore.repository.LearnMoreRepository").get());
          case 86: return (T) new com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase((com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepository) singletonCImpl.p87.get());
          case 87: return (T) singletonCImpl.p88.get();
          case 88: return (T) new com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get());
          case 89: return (T) new com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase((com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepository) singletonCImpl.p90.get());
          case 90: return (T) singletonCImpl.p91.get();
          case 91: return (T) new com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get());
        default: throw new AssertionError(id);
        }
      }

      private T get1() {
        switch (id) {
          case 92: return (T) singletonCImpl.p93.get();
          case 93: return (T) new com.drararix.mobileapp.universalapplication.ChampsUrlsImpl((java.lang.String) singletonCImpl.p94.get());
          case 94: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideBaseUrl();
          case 96: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule_ProvideClearAppDataParamsFactory.provideClearAppDataParams((com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p30.get(), (com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase) singletonCImpl.p67.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p13.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get(), (com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl").get(), (com.drararix.mobileapp.universalapplication.config.analytics.ChampsAnalyticsConfigProvider) MISSING_BINDING("com.drararix.mobileapp.universalapplication.config.analytics.ChampsAnalyticsConfigProvider").get(), (com.drararix.mobileapp.universalapplication.config.market.ChampsMarketConfigProvider) MISSING_BINDING("com.drararix.mobileapp.universalapplication.config.market.ChampsMarketConfigProvider").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get(), (com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase) singletonCImpl.p54.get());
          case 97: return (T) singletonCImpl.p98.get();
          case 98: return (T) new com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepositoryImpl((com.pelvarel.mobileapp.core.database.dao.RecentlyViewedProductsDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.RecentlyViewedProductsDao").get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 99: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideUpdatedBagStateFactory.provideUpdatedBagState();
          case 100: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule_ProvideBagViewModelParamsFactory.provideBagViewModelParams((com.pelvarel.mobileapp.core.data.bag.repository.BagRepositoryImpl) singletonCImpl.p60.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.GetRecentlyViewedProductsUseCase) singletonCImpl.p101.get(), (com.drararix.mobileapp.universalapplication.ChampsUrlsImpl) singletonCImpl.p93.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase) singletonCImpl.p102.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p56.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p63.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase) singletonCImpl.p103.get(), (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl) singletonCImpl.p62.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p30.get(), (com.drararix.mobileapp.universalapplication.ClearpayMessagingProviderImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ClearpayMessagingProviderImpl").get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase) singletonCImpl.p106.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase) singletonCImpl.p109.get(), (com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase) singletonCImpl.p85.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p110.get(), (com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase) singletonCImpl.p111.get());
          case 101: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.GetRecentlyViewedProductsUseCase((com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository) singletonCImpl.p97.get());
          case 102: return (T) new com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository").get());
          case 103: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p39.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p59.get(), (com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p104.get());
          case 104: return (T) singletonCImpl.p105.get();
          case 105: return (T) new com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepositoryImpl((com.pelvarel.mobileapp.core.database.dao.UpdateBagDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.UpdateBagDao").get());
          case 106: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase((com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepository) singletonCImpl.p107.get());
          case 107: return (T) singletonCImpl.p108.get();
          case 108: return (T) new com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (java.lang.String) singletonCImpl.p26.get());
          case 109: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase((com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepository) singletonCImpl.p107.get());
          case 110: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideLocationUtils((android.content.Context) singletonCImpl.p218.get());
          case 111: return (T) new com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository").get());
          case 112: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidePromoCodeBagStateFactory.providePromoCodeBagState();
          case 113: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.AddPromoCodeBagUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p39.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p59.get(), (com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p104.get());
          case 114: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.RemovePromoCodeUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p39.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p59.get(), (com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p104.get());
          case 115: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.AppliedPromoCodeUseCase((com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p104.get());
          case 117: return (T) new com.pelvarel.mobileapp.core.domain.changepassword.usecase.ChangePasswordUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p39.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p63.get());
          case 118: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState) singletonCImpl.p119.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase) singletonCImpl.p120.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase) singletonCImpl.p122.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetDefaultAddressUseCase) singletonCImpl.p123.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get());
          case 120: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p121.get());
          case 121: return (T) com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di.ShippingAddressModule_ProvideShippingAddressRepositoryFactory.provideShippingAddressRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (java.lang.String) singletonCImpl.p26.get());
          case 122: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p121.get());
          case 123: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetDefaultAddressUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p121.get());
          case 124: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState) singletonCImpl.p125.get(), (com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils").get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p17.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase) singletonCImpl.p122.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase) singletonCImpl.p126.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase) singletonCImpl.p127.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get());
          case 126: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p121.get());
          case 127: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p121.get());
          case 128: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel_Factory.newInstance((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState").get(), (com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils").get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p110.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get());
          case 129: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState").get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p27.get(), (java.lang.String) singletonCImpl.p66.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase) singletonCImpl.p103.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p84.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase) singletonCImpl.p120.get(), (com.pelvarel.mobileapp.core.domain.order.PlaceNewOrderUseCase) singletonCImpl.p130.get(), (com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.EstimateDeliveryRepository) singletonCImpl.p133.get(), (com.pelvarel.mobileapp.universalapplication.GooglePayManager) singletonCImpl.p21.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p92.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p52.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p110.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p30.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p13.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p48.get());
          case 130: return (T) new com.pelvarel.mobileapp.core.domain.order.PlaceNewOrderUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p39.get(), (com.pelvarel.mobileapp.core.data.order.repository.OrderRepository) singletonCImpl.p131.get());
          case 131: return (T) singletonCImpl.p132.get();
          case 132: return (T) new com.pelvarel.mobileapp.core.data.order.repository.OrderRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.order.service.PlaceOrderApi) MISSING_BINDING("com.pelvarel.mobileapp.core.data.order.service.PlaceOrderApi").get(), (com.pelvarel.mobileapp.core.database.dao.UpdateBagDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.UpdateBagDao").get(), (com.pelvarel.mobileapp.core.data.order.service.CompletePaymentApi) MISSING_BINDING("com.pelvarel.mobileapp.core.data.order.service.CompletePaymentApi").get(), (java.lang.String) singletonCImpl.p26.get());
          case 133: return (T) com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di.EstimatedDeliveryModule_ProvideEstimateDeliveryRepositoryFactory.provideEstimateDeliveryRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (java.lang.String) singletonCImpl.p26.get());
          case 134: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState) singletonCImpl.p135.get(), (com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase) singletonCImpl.p136.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 136: return (T) new com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase((com.pelvarel.mobileapp.core.data.checkout.flxCash.repository.FlxCashRepository) singletonCImpl.p137.get());
          case 137: return (T) com.pelvarel.mobileapp.core.data.checkout.flxCash.di.FlxCashModule_ProvideFlxCashRepositoryFactory.provideFlxCashRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (java.lang.String) singletonCImpl.p26.get());
          case 138: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState) singletonCImpl.p139.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.storepickup.repository.PickupPersonContactRepository) singletonCImpl.p140.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p110.get());
          case 140: return (T) com.pelvarel.mobileapp.core.data.storepickup.di.PickupPersonContactModule_ProvidePickupPersonContactRepositoryFactory.newInstance((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (java.lang.String) singletonCImpl.p26.get());
          case 142: return (T) new com.pelvarel.mobileapp.core.domain.confirmyouraccount.ConfirmYourAccountUseCase((com.pelvarel.mobileapp.core.data.confirmyouraccount.repository.ConfirmYourAccountRepository) singletonCImpl.p143.get());
          case 143: return (T) com.pelvarel.mobileapp.core.data.signIn.di.SignInModule_ProvideConfirmYourAccountRepositoryFactory.newInstance((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get());
          case 144: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideEnrollmentStateFactory.provideEnrollmentState();
          case 145: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p39.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p63.get());
          case 146: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideFilterStateFactory.provideFilterState();
          case 148: return (T) com.pelvarel.mobileapp.universalapplication.features.filter.events.FilterAnalytics_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 152: return (T) com.pelvarel.mobileapp.core.data.forgotpassword.di.ForgotPasswordModule_ProvideForgotPasswordRepositoryFactory.provideForgotPasswordRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get());
          case 154: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesSignInStateFactory.providesSignInState();
          case 155: return (T) new com.pelvarel.mobileapp.core.domain.signin.SignInUseCase((com.pelvarel.mobileapp.core.data.signIn.repository.SignInRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.signIn.repository.SignInRepository").get());
          case 156: return (T) new com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase((com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepository) singletonCImpl.p157.get());
          case 157: return (T) singletonCImpl.p158.get();
          case 158: return (T) new com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher) singletonCImpl.p159.get());
          case 159: return (T) new com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get());
          case 162: return (T) new com.pelvarel.mobileapp.core.domain.orderdetails.OderDetailsUseCase((com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepository) singletonCImpl.p163.get());
          case 163: return (T) singletonCImpl.p164.get();
          case 164: return (T) new com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher) singletonCImpl.p159.get());
          case 165: return (T) new com.pelvarel.mobileapp.core.domain.orderdetails.OrderStatusUseCase((com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepository) singletonCImpl.p163.get());
          case 167: return (T) com.pelvarel.mobileapp.core.domain.releaseotpverification.di.ReleaseOtpVerificationUseCaseModule_ProvideReleaseOtpVerificationUseCaseFactory.provideReleaseOtpVerificationUseCase((com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepository) singletonCImpl.p168.get());
          case 168: return (T) singletonCImpl.p169.get();
          case 169: return (T) new com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get());
          case 170: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideEditPaymentStateFactory.provideEditPaymentState();
          case 171: return (T) new com.pelvarel.mobileapp.core.domain.pdp.usecase.ProductDetailsUseCase((com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepository) singletonCImpl.p172.get(), (com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper) singletonCImpl.p175.get(), (com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper) singletonCImpl.p176.get(), (com.pelvarel.mobileapp.core.data.pdp.repository.RepositoryUtility) singletonCImpl.p177.get());
          case 172: return (T) singletonCImpl.p173.get();
          case 173: return (T) new com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get(), (com.pelvarel.mobileapp.core.data.pdp.ProductDetailsUrlSwitcher) singletonCImpl.p174.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p8.get());
          case 174: return (T) new com.pelvarel.mobileapp.core.data.pdp.ProductDetailsUrlSwitcher((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get());
          case 175: return (T) new com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 176: return (T) new com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper((com.pelvarel.mobileapp.core.common.DeviceIdProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.DeviceIdProvider").get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p63.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get());
          case 177: return (T) singletonCImpl.p173.get();
          case 178: return (T) new com.pelvarel.mobileapp.core.domain.pdp.usecase.TrackRecentlyViewedProductUseCase((com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository) singletonCImpl.p97.get());
          case 182: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideSearchStateFactory.provideProductSearchState();
          case 185: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.UpdateEmailIdUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p39.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p63.get());
          case 187: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.UpdateAccountInfoUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p39.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p63.get());
          case 189: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideReleasesStateFactory.provideReleasesState();
          case 190: return (T) new com.pelvarel.mobileapp.core.domain.releases.usecase.SubmitShipToMeUseCase((com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p69.get());
          case 191: return (T) new com.pelvarel.mobileapp.core.domain.releases.usecase.EditAlreadySubmittedUsecase((com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p69.get());
          case 193: return (T) singletonCImpl.p194.get();
          case 194: return (T) new com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p24.get());
        default: throw new AssertionError(id);
        }
      }

      private T get2() {
        switch (id) {
          case 197: return (T) new com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase((com.pelvarel.mobileapp.core.data.searchSuggestion.repository.SearchSuggestionRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.searchSuggestion.repository.SearchSuggestionRepository").get());
          case 201: return (T) new com.pelvarel.mobileapp.core.domain.shopprefs.usecase.SavePreferredSizesUseCase((com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository").get());
          case 202: return (T) new com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase((com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository").get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p63.get());
          case 204: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository").get());
          case 205: return (T) new com.pelvarel.mobileapp.core.domain.storelocator.usecase.LaunchStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository").get());
          case 206: return (T) new com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository").get());
          case 207: return (T) new com.pelvarel.mobileapp.core.domain.preferredStore.usecase.SetPreferredStoreUseCase((com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl) singletonCImpl.p57.get(), (com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p17.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 210: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideStoreModePdpStateFactory.provideStoreModePdpState();
          case 211: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideStoreModePlpStateFactory.provideStoreModePlpState();
          case 212: return (T) new com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase((com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository) singletonCImpl.p72.get(), (kotlinx.serialization.json.Json) singletonCImpl.p213.get(), (com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper) singletonCImpl.p176.get(), (com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper) singletonCImpl.p175.get());
          case 214: return (T) new com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase((com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository").get());
          case 216: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideStoreModeStateFactory.provideStoreModeState();
          case 217: return (T) new com.pelvarel.mobileapp.core.domain.storemode.usecase.UpcToStoreModePdpUseCase((com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository").get());
        default: throw new AssertionError(id);
        }
      }
    }
  }
}
