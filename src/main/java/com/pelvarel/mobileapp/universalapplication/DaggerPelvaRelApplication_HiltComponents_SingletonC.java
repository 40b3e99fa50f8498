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

    Provider p296; // Activity

    Provider p299; // FragmentActivity

    Provider p300; // @ActivityContext Context

    Provider p295; // com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManagerImpl

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.p296 = InstanceFactory.create(activity);
      this.p299 = InstanceFactory.create(activity);
      this.p300 = InstanceFactory.create(activity);
      this.p295 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 295);
    }

    @Override
    public void inject(MainActivity instance) {
        instance.buildConfigValues = (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get();
        instance.deepLinkRouter = (com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter) singletonCImpl.p17.get();
        instance.screenAnalytics = (com.pelvarel.mobileapp.analyticsmanager.ScreenAnalytics) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.ScreenAnalytics").get();
        instance.googlePayManager = (com.pelvarel.mobileapp.universalapplication.GooglePayManager) singletonCImpl.p23.get();
        instance.champsTypographyProvider = (com.drararix.mobileapp.universalapplication.ChampsTypographyProvider) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampsTypographyProvider").get();
        instance.champsColorsProvider = (com.drararix.mobileapp.universalapplication.ChampsColorsProvider) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampsColorsProvider").get();
        instance.champsUiConfig = (com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl").get();
        instance.champsCommonStringConfig = (com.drararix.mobileapp.universalapplication.ChampsCommonStringConfig) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampsCommonStringConfig").get();
        instance.triggerUserVisitEvent = (com.pelvarel.mobileapp.universalapplication.features.userTracker.helper.TriggerUserVisitEvent) singletonCImpl.p30.get();
        instance.champFeatureConfigProvider = (com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl").get();
        instance.permissionManager = (com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager) singletonCImpl.p7.get();
        instance.featureInjectableConfigProvider = (com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider) singletonCImpl.p31.get();
        instance.countryRepository = (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p32.get();
        instance.refereeApi = (com.pelvarel.mobileapp.core.common.referee.RefereeApi) singletonCImpl.p33.get();
        instance.sessionDataManager = (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p19.get();
        instance.marketingManager = (com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingManager) singletonCImpl.p39.get();
        instance.oneTrustHandler = (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get();
        instance.firebaseAnalyticsManager = (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p15.get();
        instance.adyenSdkManager = (com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManagerImpl) activityCImpl.p295.get();
        instance.connectivityDataManager = (com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager) singletonCImpl.p40.get();
        instance.featureFlagsManager = (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get();
        instance.dataStoreUtility = (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get();
        instance.regionLanguageManager = (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p41.get();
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
        if (id < 296) return get0();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {
          case 295: return (T) new com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManagerImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p29.get(), (android.app.Activity) activityCImpl.p296.get(), (android.app.Application) singletonCImpl.p297.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p32.get());
        default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewModelCImpl extends PelvaRelApplication_HiltComponents.ViewModelC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ViewModelCImpl viewModelCImpl = this;

    Provider p294; // SavedStateHandle

    Provider p298; // ViewModelLifecycle

    Provider p247; // com.pelvarel.mobileapp.universalapplication.MainViewModel
    Provider p248; // com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
    Provider p249; // com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
    Provider p250; // com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel
    Provider p251; // com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel
    Provider p252; // com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
    Provider p253; // com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
    Provider p254; // com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel
    Provider p255; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
    Provider p256; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel
    Provider p257; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel
    Provider p258; // com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel
    Provider p259; // com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel
    Provider p260; // com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
    Provider p261; // com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel
    Provider p262; // com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
    Provider p263; // com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel
    Provider p264; // com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel
    Provider p265; // com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel
    Provider p266; // com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
    Provider p267; // com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel
    Provider p268; // com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
    Provider p269; // com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel
    Provider p270; // com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel
    Provider p271; // com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel
    Provider p272; // com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel
    Provider p273; // com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel
    Provider p274; // com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
    Provider p275; // com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
    Provider p276; // com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel
    Provider p277; // com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel
    Provider p278; // com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
    Provider p279; // com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel
    Provider p280; // com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel
    Provider p281; // com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel
    Provider p282; // com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel
    Provider p283; // com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
    Provider p284; // com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
    Provider p285; // com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel
    Provider p286; // com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
    Provider p287; // com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel
    Provider p288; // com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel
    Provider p289; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
    Provider p290; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel
    Provider p291; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
    Provider p292; // com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
    Provider p293; // com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.p294 = InstanceFactory.create(savedStateHandle);
      this.p298 = InstanceFactory.create(viewModelLifecycle);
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
      this.p266 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 266);
      this.p267 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 267);
      this.p268 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 268);
      this.p269 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 269);
      this.p270 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 270);
      this.p271 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 271);
      this.p272 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 272);
      this.p273 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 273);
      this.p274 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 274);
      this.p275 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 275);
      this.p276 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 276);
      this.p277 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 277);
      this.p278 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 278);
      this.p279 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 279);
      this.p280 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 280);
      this.p281 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 281);
      this.p282 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 282);
      this.p283 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 283);
      this.p284 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 284);
      this.p285 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 285);
      this.p286 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 286);
      this.p287 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 287);
      this.p288 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 288);
      this.p289 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 289);
      this.p290 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 290);
      this.p291 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 291);
      this.p292 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 292);
      this.p293 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 293);
    }

    /** Each @HiltViewModel class name mapped to the provider that builds it in this component. */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(53)
          .put("com.pelvarel.mobileapp.universalapplication.MainViewModel", (Provider) viewModelCImpl.p247)
          .put("com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel", (Provider) viewModelCImpl.p248)
          .put("com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel", (Provider) viewModelCImpl.p249)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel", (Provider) viewModelCImpl.p250)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel", (Provider) viewModelCImpl.p251)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel", (Provider) viewModelCImpl.p252)
          .put("com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel", (Provider) viewModelCImpl.p253)
          .put("com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel", (Provider) viewModelCImpl.p254)
          .put("com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel", (Provider) viewModelCImpl.p255)
          .put("com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel", (Provider) viewModelCImpl.p256)
          .put("com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel", (Provider) viewModelCImpl.p257)
          .put("com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel", (Provider) viewModelCImpl.p258)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel", (Provider) singletonCImpl.p128)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel", (Provider) singletonCImpl.p134)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel", (Provider) singletonCImpl.p138)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel", (Provider) singletonCImpl.p140)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel", (Provider) singletonCImpl.p146)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel", (Provider) singletonCImpl.p150)
          .put("com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel", (Provider) viewModelCImpl.p259)
          .put("com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel", (Provider) viewModelCImpl.p260)
          .put("com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel", (Provider) viewModelCImpl.p261)
          .put("com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel", (Provider) viewModelCImpl.p262)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel", (Provider) viewModelCImpl.p263)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel", (Provider) viewModelCImpl.p264)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel", (Provider) viewModelCImpl.p265)
          .put("com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel", (Provider) viewModelCImpl.p266)
          .put("com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel", (Provider) viewModelCImpl.p267)
          .put("com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel", (Provider) viewModelCImpl.p268)
          .put("com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel", (Provider) viewModelCImpl.p269)
          .put("com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel", (Provider) viewModelCImpl.p270)
          .put("com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel", (Provider) viewModelCImpl.p271)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel", (Provider) viewModelCImpl.p272)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel", (Provider) viewModelCImpl.p273)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel", (Provider) viewModelCImpl.p274)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel", (Provider) viewModelCImpl.p275)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel", (Provider) viewModelCImpl.p276)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel", (Provider) viewModelCImpl.p277)
          .put("com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel", (Provider) viewModelCImpl.p278)
          .put("com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel", (Provider) viewModelCImpl.p279)
          .put("com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel", (Provider) viewModelCImpl.p280)
          .put("com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel", (Provider) viewModelCImpl.p281)
          .put("com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel", (Provider) viewModelCImpl.p282)
          .put("com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel", (Provider) viewModelCImpl.p283)
          .put("com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel", (Provider) viewModelCImpl.p284)
          .put("com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel", (Provider) viewModelCImpl.p285)
          .put("com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel", (Provider) viewModelCImpl.p286)
          .put("com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel", (Provider) viewModelCImpl.p287)
          .put("com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel", (Provider) viewModelCImpl.p288)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel", (Provider) viewModelCImpl.p289)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel", (Provider) viewModelCImpl.p290)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel", (Provider) viewModelCImpl.p291)
          .put("com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel", (Provider) viewModelCImpl.p292)
          .put("com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel", (Provider) viewModelCImpl.p293)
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
        if (id < 294) return get0();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {
          case 247: return (T) new com.pelvarel.mobileapp.universalapplication.MainViewModel((com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState) singletonCImpl.p43.get(), (com.pelvarel.mobileapp.universalapplication.common.model.MainViewModelParams) singletonCImpl.p44.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p51.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get(), (android.content.SharedPreferences) singletonCImpl.p56.get(), (com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase) singletonCImpl.p57.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p59.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.GetTotalBagCountUseCase) singletonCImpl.p61.get(), (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepository) singletonCImpl.p64.get(), (com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase) singletonCImpl.p70.get(), (com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegate) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegate").get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider").get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase) singletonCImpl.p71.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p72.get(), (com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchByQueryOnlyUseCase) singletonCImpl.p74.get(), (com.pelvarel.mobileapp.universalapplication.common.utils.ToggleThemeUtil) singletonCImpl.p78.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 248: return (T) new com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel((com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState) singletonCImpl.p79.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil) singletonCImpl.p1.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 249: return (T) new com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel((com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState) singletonCImpl.p80.get(), (com.pelvarel.mobileapp.core.data.onboarding.datasource.OnboardingManager) singletonCImpl.p81.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 250: return (T) new com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel((com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider) singletonCImpl.p82.get());
          case 251: return (T) new com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 252: return (T) new com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel((com.pelvarel.mobileapp.universalapplication.features.account.state.AccountState) singletonCImpl.p89.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.utils.UrlModifier) singletonCImpl.p90.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 253: return (T) new com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel((com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState) singletonCImpl.p91.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModelParams) singletonCImpl.p92.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p102.get());
          case 254: return (T) new com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel((com.pelvarel.mobileapp.universalapplication.features.appsettings.state.CountrySelectionState) singletonCImpl.p105.get(), (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p41.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider) singletonCImpl.p82.get(), (com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModelParams) singletonCImpl.p106.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p51.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p19.get(), (com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository) singletonCImpl.p107.get());
          case 255: return (T) new com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel((com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState) singletonCImpl.p109.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (android.content.Context) singletonCImpl.p246.get(), (java.lang.String) singletonCImpl.p28.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get(), (com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModelParams) singletonCImpl.p110.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p32.get());
          case 256: return (T) new com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel((com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState) singletonCImpl.p122.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.AddPromoCodeBagUseCase) singletonCImpl.p123.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 257: return (T) new com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel((com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState) singletonCImpl.p122.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.RemovePromoCodeUseCase) singletonCImpl.p124.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.AppliedPromoCodeUseCase) singletonCImpl.p125.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 258: return (T) new com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel((com.pelvarel.mobileapp.universalapplication.features.changepassword.state.ChangePasswordState) singletonCImpl.p126.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.changepassword.usecase.ChangePasswordUseCase) singletonCImpl.p127.get(), (com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase) singletonCImpl.p48.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 259: return (T) new com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel((com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.state.ConfirmYourAccountState) singletonCImpl.p153.get(), (com.pelvarel.mobileapp.core.domain.confirmyouraccount.ConfirmYourAccountUseCase) singletonCImpl.p154.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 260: return (T) new com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel((com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState) singletonCImpl.p156.get(), (java.lang.String) singletonCImpl.p28.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p102.get(), (com.pelvarel.mobileapp.core.data.enrollment.repository.EnrollmentRepository) singletonCImpl.p157.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase) singletonCImpl.p163.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig) MISSING_BINDING("com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 261: return (T) new com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel((com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState) singletonCImpl.p164.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 262: return (T) new com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel((com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState) singletonCImpl.p164.get(), (com.pelvarel.mobileapp.core.domain.filter.usecase.FilterUseCase) singletonCImpl.p165.get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager").get(), (com.pelvarel.mobileapp.universalapplication.features.filter.events.FilterAnalytics) singletonCImpl.p166.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p102.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 263: return (T) new com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel((com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState) singletonCImpl.p167.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase) singletonCImpl.p163.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p72.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p66.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p51.get());
          case 264: return (T) new com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel((com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState) singletonCImpl.p168.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p102.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p66.get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager").get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p72.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 265: return (T) new com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel((com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxRewardsState) singletonCImpl.p169.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p102.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p66.get(), (com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager) MISSING_BINDING("com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager").get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p41.get());
          case 266: return (T) new com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.forgotpassword.repository.ForgotPasswordRepository) singletonCImpl.p170.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p102.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p32.get());
          case 267: return (T) new com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel((com.pelvarel.mobileapp.universalapplication.features.helpandcontact.state.HelpAndContactDataState) singletonCImpl.p171.get(), (com.pelvarel.mobileapp.universalapplication.common.HelpAndContactUrls) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.HelpAndContactUrls").get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p32.get());
          case 268: return (T) new com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel((com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState) singletonCImpl.p172.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.signin.SignInUseCase) singletonCImpl.p173.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase) singletonCImpl.p176.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p51.get());
          case 269: return (T) new com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel((com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState) singletonCImpl.p180.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase) singletonCImpl.p176.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p102.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 270: return (T) new com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel((com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.state.OrderConfirmedState) singletonCImpl.p181.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 271: return (T) new com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel((com.pelvarel.mobileapp.core.domain.orderdetails.OderDetailsUseCase) singletonCImpl.p182.get(), (com.pelvarel.mobileapp.core.domain.orderdetails.OrderStatusUseCase) singletonCImpl.p185.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig) singletonCImpl.p186.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p102.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p32.get());
          case 272: {
          com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p99.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.domain.releaseotpverification.usecase.ReleaseOtpVerificationUseCase) singletonCImpl.p187.get());
          instance.dataStoreUtility = (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get();
          return (T) instance; }
          case 273: return (T) new com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel((com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState) singletonCImpl.p190.get(), (android.content.Context) singletonCImpl.p246.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (androidx.lifecycle.SavedStateHandle) viewModelCImpl.p294.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p99.get());
          case 274: return (T) new com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p94.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p99.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase) singletonCImpl.p96.get(), (com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig) singletonCImpl.p186.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p102.get());
          case 275: return (T) new com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel((com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState) singletonCImpl.p191.get(), (java.lang.String) singletonCImpl.p28.get(), (com.pelvarel.mobileapp.core.domain.pdp.usecase.ProductDetailsUseCase) singletonCImpl.p192.get(), (com.pelvarel.mobileapp.core.domain.pdp.usecase.TrackRecentlyViewedProductUseCase) singletonCImpl.p199.get(), (com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase) singletonCImpl.p95.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p62.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p59.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase) singletonCImpl.p112.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams) singletonCImpl.p200.get(), (com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p102.get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState) singletonCImpl.p191.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get());
          case 276: return (T) new com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel((com.pelvarel.mobileapp.universalapplication.features.pdp.state.SizeChartState) singletonCImpl.p206.get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo) singletonCImpl.p207.get());
          case 277: return (T) new com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel((com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState) singletonCImpl.p208.get(), (com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsRepository) singletonCImpl.p201.get());
          case 278: {
          com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel instance = new com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel((com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState) singletonCImpl.p209.get(), (com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModelDependencies) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModelDependencies").get());
          instance.monetateRepository = (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl) singletonCImpl.p65.get();
          return (T) instance; }
          case 279: return (T) new com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel((com.pelvarel.mobileapp.universalapplication.features.privacy.state.PrivacyDataState) singletonCImpl.p210.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p102.get(), (com.pelvarel.mobileapp.core.common.webservice.WebServiceManager) MISSING_BINDING("com.pelvarel.mobileapp.core.common.webservice.WebServiceManager").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p120.get());
          case 280: return (T) new com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel((com.pelvarel.mobileapp.universalapplication.features.profile.state.EditEmailIdState) singletonCImpl.p211.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.UpdateEmailIdUseCase) singletonCImpl.p212.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 281: return (T) new com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel((com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState) singletonCImpl.p213.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.domain.account.usecase.UpdateAccountInfoUseCase) singletonCImpl.p214.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 282: return (T) new com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel((com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState) singletonCImpl.p215.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p72.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 283: return (T) new com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel((com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState) singletonCImpl.p216.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase) singletonCImpl.p71.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p94.get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.SubmitShipToMeUseCase) singletonCImpl.p217.get(), (com.pelvarel.mobileapp.core.domain.releases.usecase.EditAlreadySubmittedUsecase) singletonCImpl.p218.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get(), (com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig) MISSING_BINDING("com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig").get(), (com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleaseViewModelParams) singletonCImpl.p219.get());
          case 284: return (T) new com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel((com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState) singletonCImpl.p220.get(), (com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepository) singletonCImpl.p221.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p72.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 285: return (T) new com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel((com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState) singletonCImpl.p223.get(), (com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepository").get());
          case 286: return (T) new com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState) singletonCImpl.p224.get(), (com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepository").get(), (com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase) singletonCImpl.p225.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p102.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts) singletonCImpl.p226.get(), (com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi").get());
          case 287: return (T) new com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState) singletonCImpl.p227.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState) singletonCImpl.p228.get(), (com.pelvarel.mobileapp.core.domain.shopprefs.usecase.SavePreferredSizesUseCase) singletonCImpl.p229.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails").get(), (com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase) singletonCImpl.p230.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo").get());
          case 288: return (T) new com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel((com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState) singletonCImpl.p231.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p120.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCase) singletonCImpl.p232.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.LaunchStoresUseCase) singletonCImpl.p233.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCase) singletonCImpl.p234.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase) singletonCImpl.p112.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p59.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.SetPreferredStoreUseCase) singletonCImpl.p235.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get());
          case 289: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeMainState) singletonCImpl.p236.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker) singletonCImpl.p14.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModeAppTransitionManager) singletonCImpl.p237.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p120.get());
          case 290: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState) singletonCImpl.p238.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p29.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails").get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams) singletonCImpl.p200.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModePdpViewModelParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModePdpViewModelParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails").get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p32.get());
          case 291: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState) singletonCImpl.p239.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState) singletonCImpl.p228.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails").get(), (com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase) singletonCImpl.p240.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase) singletonCImpl.p242.get(), (com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeSheetStateManager) singletonCImpl.p243.get());
          case 292: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel((com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState) singletonCImpl.p244.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.UpcToStoreModePdpUseCase) singletonCImpl.p245.get(), (com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase) singletonCImpl.p240.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p62.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase) singletonCImpl.p113.get(), (com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase) singletonCImpl.p242.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams) singletonCImpl.p200.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 293: return (T) new com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel((com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api.BottomNavigationApi) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api.BottomNavigationApi").get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
        default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends PelvaRelApplication_HiltComponents.ActivityRetainedC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider p301; // ActivityRetainedLifecycle



    ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
      this.p301 = DoubleCheck.provider(new ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory());

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) p301.get();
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

    final com.pelvarel.mobileapp.core.data.enrollment.di.EnrollmentModule mod_enrollmentModule;
    final com.pelvarel.mobileapp.universalapplication.appdelegate.di.AppDelegateModule mod_appDelegateModule;
    final com.pelvarel.mobileapp.universalapplication.common.di.PermissionsModule mod_permissionsModule;
    final com.pelvarel.mobileapp.universalapplication.common.di.StatesModule mod_statesModule;
    final com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule mod_viewModelParamsModule;
    final com.pelvarel.mobileapp.universalapplication.environment.EnvironmentConfigModule mod_environmentConfigModule;
    final com.pelvarel.mobileapp.universalapplication.features.checkout.di.CheckoutStatesModule mod_checkoutStatesModule;
    final com.pelvarel.mobileapp.universalapplication.features.pdp.di.PdpModule mod_pdpModule;

    final SingletonCImpl singletonCImpl = this;

    Provider p246; // @ApplicationContext Context
    Provider p297; // Application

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
    Provider p16; // com.pelvarel.mobileapp.core.common.KasadaReadinessHolder
    Provider p17; // com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter
    Provider p18; // com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager.DeepLinkManager
    Provider p19; // com.pelvarel.mobileapp.core.common.session.SessionDataManager
    Provider p20; // com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessorChain
    Provider p21; // @Named("normalizer")com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessor
    Provider p22; // @Named("language")com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessor
    Provider p23; // com.pelvarel.mobileapp.universalapplication.GooglePayManager
    Provider p24; // com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase
    Provider p25; // com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.PaymentsRepository
    Provider p26; // com.pelvarel.mobileapp.core.network.RestApi
    Provider p27; // com.pelvarel.mobileapp.core.network.impl.RestApiImpl
    Provider p28; // @com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String
    Provider p29; // @com.pelvarel.mobileapp.core.common.di.DispatcherModule.MainDispatcherkotlinx.coroutines.CoroutineDispatcher
    Provider p30; // com.pelvarel.mobileapp.universalapplication.features.userTracker.helper.TriggerUserVisitEvent
    Provider p31; // com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider
    Provider p32; // com.pelvarel.mobileapp.core.common.CountryRepository
    Provider p33; // com.pelvarel.mobileapp.core.common.referee.RefereeApi
    Provider p34; // com.pelvarel.mobileapp.core.common.referee.impl.RefereeApiImpl
    Provider p35; // com.pelvarel.mobileapp.core.common.referee.RefereeManager
    Provider p36; // com.pelvarel.mobileapp.core.common.referee.impl.RefereeManagerImpl
    Provider p37; // com.pelvarel.mobileapp.core.common.referee.RefereeRegistry
    Provider p38; // com.pelvarel.mobileapp.core.common.referee.handlers.NetworkInspectionHandler
    Provider p39; // com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingManager
    Provider p40; // com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager
    Provider p41; // com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager
    Provider p42; // kotlinx.coroutines.CoroutineScope
    Provider p43; // com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
    Provider p44; // com.pelvarel.mobileapp.universalapplication.common.model.MainViewModelParams
    Provider p45; // com.pelvarel.mobileapp.core.domain.shop.usecase.ShopLandingContentDataUseCase
    Provider p46; // com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepository
    Provider p47; // com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl
    Provider p48; // com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase
    Provider p49; // com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepository
    Provider p50; // com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepositoryImpl
    Provider p51; // com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
    Provider p52; // com.pelvarel.mobileapp.core.network.auth.AuthApiImpl
    Provider p53; // com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider
    Provider p54; // com.pelvarel.mobileapp.core.network.di.CommonHeadersProviderImpl
    Provider p55; // com.pelvarel.mobileapp.universalapplication.common.CommonData
    Provider p56; // android.content.SharedPreferences
    Provider p57; // com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase
    Provider p58; // com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl
    Provider p59; // com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase
    Provider p60; // com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl
    Provider p61; // com.pelvarel.mobileapp.core.domain.bag.usecase.GetTotalBagCountUseCase
    Provider p62; // com.pelvarel.mobileapp.core.data.bag.repository.BagRepository
    Provider p63; // com.pelvarel.mobileapp.core.data.bag.repository.BagRepositoryImpl
    Provider p64; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepository
    Provider p65; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl
    Provider p66; // com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
    Provider p67; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactory
    Provider p68; // com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactoryImpl
    Provider p69; // @com.pelvarel.mobileapp.core.common.di.PackageNamejava.lang.String
    Provider p70; // com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase
    Provider p71; // com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase
    Provider p72; // com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository
    Provider p73; // com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepositoryImpl
    Provider p74; // com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchByQueryOnlyUseCase
    Provider p75; // com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository
    Provider p76; // com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepositoryImpl
    Provider p77; // com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher
    Provider p78; // com.pelvarel.mobileapp.universalapplication.common.utils.ToggleThemeUtil
    Provider p79; // com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState
    Provider p80; // com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState
    Provider p81; // com.pelvarel.mobileapp.core.data.onboarding.datasource.OnboardingManager
    Provider p82; // com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider
    Provider p83; // com.pelvarel.mobileapp.universalapplication.environment.EnvironmentManager
    Provider p84; // com.pelvarel.mobileapp.universalapplication.environment.EnvironmentDataStore
    Provider p85; // java.util.List<com.pelvarel.mobileapp.core.common.environment.Environment>
    Provider p86; // com.pelvarel.mobileapp.core.common.environment.PresetEnvironmentsProvider
    Provider p87; // com.drararix.mobileapp.universalapplication.environment.ChampsReleasePresetEnvironmentProvider
    Provider p88; // com.drararix.mobileapp.universalapplication.environment.ChampsProductionEnvironment
    Provider p89; // com.pelvarel.mobileapp.universalapplication.features.account.state.AccountState
    Provider p90; // com.pelvarel.mobileapp.universalapplication.common.utils.UrlModifier
    Provider p91; // com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
    Provider p92; // com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModelParams
    Provider p93; // com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl
    Provider p94; // com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase
    Provider p95; // com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase
    Provider p96; // com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase
    Provider p97; // com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepository
    Provider p98; // com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepositoryImpl
    Provider p99; // com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase
    Provider p100; // com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepository
    Provider p101; // com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepositoryImpl
    Provider p102; // com.pelvarel.mobileapp.universalapplication.common.AppUrls
    Provider p103; // com.drararix.mobileapp.universalapplication.ChampsUrlsImpl
    Provider p104; // @com.pelvarel.mobileapp.core.common.di.BaseUrljava.lang.String
    Provider p105; // com.pelvarel.mobileapp.universalapplication.features.appsettings.state.CountrySelectionState
    Provider p106; // com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModelParams
    Provider p107; // com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository
    Provider p108; // com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepositoryImpl
    Provider p109; // com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
    Provider p110; // com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModelParams
    Provider p111; // com.pelvarel.mobileapp.core.domain.bag.usecase.GetRecentlyViewedProductsUseCase
    Provider p112; // com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase
    Provider p113; // com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase
    Provider p114; // com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository
    Provider p115; // com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepositoryImpl
    Provider p116; // com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase
    Provider p117; // com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepository
    Provider p118; // com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepositoryImpl
    Provider p119; // com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase
    Provider p120; // com.pelvarel.mobileapp.universalapplication.common.LocationUtils
    Provider p121; // com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase
    Provider p122; // com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState
    Provider p123; // com.pelvarel.mobileapp.core.domain.bag.usecase.AddPromoCodeBagUseCase
    Provider p124; // com.pelvarel.mobileapp.core.domain.bag.usecase.RemovePromoCodeUseCase
    Provider p125; // com.pelvarel.mobileapp.core.domain.bag.usecase.AppliedPromoCodeUseCase
    Provider p126; // com.pelvarel.mobileapp.universalapplication.features.changepassword.state.ChangePasswordState
    Provider p127; // com.pelvarel.mobileapp.core.domain.changepassword.usecase.ChangePasswordUseCase
    Provider p128; // com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel
    Provider p129; // com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
    Provider p130; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase
    Provider p131; // com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository
    Provider p132; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase
    Provider p133; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetDefaultAddressUseCase
    Provider p134; // com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel
    Provider p135; // com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState
    Provider p136; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase
    Provider p137; // com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase
    Provider p138; // com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
    Provider p139; // com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
    Provider p140; // com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
    Provider p141; // com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
    Provider p142; // com.pelvarel.mobileapp.core.domain.order.PlaceNewOrderUseCase
    Provider p143; // com.pelvarel.mobileapp.core.data.order.repository.OrderRepository
    Provider p144; // com.pelvarel.mobileapp.core.data.order.repository.OrderRepositoryImpl
    Provider p145; // com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.EstimateDeliveryRepository
    Provider p146; // com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel
    Provider p147; // com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState
    Provider p148; // com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase
    Provider p149; // com.pelvarel.mobileapp.core.data.checkout.flxCash.repository.FlxCashRepository
    Provider p150; // com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel
    Provider p151; // com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
    Provider p152; // com.pelvarel.mobileapp.core.data.storepickup.repository.PickupPersonContactRepository
    Provider p153; // com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.state.ConfirmYourAccountState
    Provider p154; // com.pelvarel.mobileapp.core.domain.confirmyouraccount.ConfirmYourAccountUseCase
    Provider p155; // com.pelvarel.mobileapp.core.data.confirmyouraccount.repository.ConfirmYourAccountRepository
    Provider p156; // com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
    Provider p157; // com.pelvarel.mobileapp.core.data.enrollment.repository.EnrollmentRepository
    Provider p158; // com.pelvarel.mobileapp.core.data.enrollment.service.EnrollmentApi
    Provider p159; // retrofit2.Retrofit
    Provider p160; // okhttp3.OkHttpClient
    Provider p161; // com.pelvarel.mobileapp.core.network.di.SessionInterceptor
    Provider p162; // com.pelvarel.mobileapp.core.network.session.respository.SessionRefreshManager
    Provider p163; // com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase
    Provider p164; // com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
    Provider p165; // com.pelvarel.mobileapp.core.domain.filter.usecase.FilterUseCase
    Provider p166; // com.pelvarel.mobileapp.universalapplication.features.filter.events.FilterAnalytics
    Provider p167; // com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState
    Provider p168; // com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState
    Provider p169; // com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxRewardsState
    Provider p170; // com.pelvarel.mobileapp.core.data.forgotpassword.repository.ForgotPasswordRepository
    Provider p171; // com.pelvarel.mobileapp.universalapplication.features.helpandcontact.state.HelpAndContactDataState
    Provider p172; // com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
    Provider p173; // com.pelvarel.mobileapp.core.domain.signin.SignInUseCase
    Provider p174; // com.pelvarel.mobileapp.core.data.signIn.repository.SignInRepository
    Provider p175; // com.pelvarel.mobileapp.core.data.signIn.SignInUrlSwitcher
    Provider p176; // com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase
    Provider p177; // com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepository
    Provider p178; // com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepositoryImpl
    Provider p179; // com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher
    Provider p180; // com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState
    Provider p181; // com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.state.OrderConfirmedState
    Provider p182; // com.pelvarel.mobileapp.core.domain.orderdetails.OderDetailsUseCase
    Provider p183; // com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepository
    Provider p184; // com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepositoryImpl
    Provider p185; // com.pelvarel.mobileapp.core.domain.orderdetails.OrderStatusUseCase
    Provider p186; // com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig
    Provider p187; // com.pelvarel.mobileapp.core.domain.releaseotpverification.usecase.ReleaseOtpVerificationUseCase
    Provider p188; // com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepository
    Provider p189; // com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepositoryImpl
    Provider p190; // com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState
    Provider p191; // com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
    Provider p192; // com.pelvarel.mobileapp.core.domain.pdp.usecase.ProductDetailsUseCase
    Provider p193; // com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepository
    Provider p194; // com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepositoryImpl
    Provider p195; // com.pelvarel.mobileapp.core.data.pdp.ProductDetailsUrlSwitcher
    Provider p196; // com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper
    Provider p197; // com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper
    Provider p198; // com.pelvarel.mobileapp.core.data.pdp.repository.RepositoryUtility
    Provider p199; // com.pelvarel.mobileapp.core.domain.pdp.usecase.TrackRecentlyViewedProductUseCase
    Provider p200; // com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams
    Provider p201; // com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsRepository
    Provider p202; // com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsDataSource
    Provider p203; // com.bazaarvoice.bvandroidsdk.BVConversationsClient
    Provider p204; // com.bazaarvoice.bvandroidsdk.BVSDK
    Provider p205; // com.pelvarel.mobileapp.universalapplication.common.bvsdk.di.BazaarVoiceConfigProvider
    Provider p206; // com.pelvarel.mobileapp.universalapplication.features.pdp.state.SizeChartState
    Provider p207; // com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo
    Provider p208; // com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState
    Provider p209; // com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
    Provider p210; // com.pelvarel.mobileapp.universalapplication.features.privacy.state.PrivacyDataState
    Provider p211; // com.pelvarel.mobileapp.universalapplication.features.profile.state.EditEmailIdState
    Provider p212; // com.pelvarel.mobileapp.core.domain.account.usecase.UpdateEmailIdUseCase
    Provider p213; // com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState
    Provider p214; // com.pelvarel.mobileapp.core.domain.account.usecase.UpdateAccountInfoUseCase
    Provider p215; // com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState
    Provider p216; // com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
    Provider p217; // com.pelvarel.mobileapp.core.domain.releases.usecase.SubmitShipToMeUseCase
    Provider p218; // com.pelvarel.mobileapp.core.domain.releases.usecase.EditAlreadySubmittedUsecase
    Provider p219; // com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleaseViewModelParams
    Provider p220; // com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
    Provider p221; // com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepository
    Provider p222; // com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepositoryImpl
    Provider p223; // com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState
    Provider p224; // com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
    Provider p225; // com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase
    Provider p226; // com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts
    Provider p227; // com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState
    Provider p228; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState
    Provider p229; // com.pelvarel.mobileapp.core.domain.shopprefs.usecase.SavePreferredSizesUseCase
    Provider p230; // com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase
    Provider p231; // com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
    Provider p232; // com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCase
    Provider p233; // com.pelvarel.mobileapp.core.domain.storelocator.usecase.LaunchStoresUseCase
    Provider p234; // com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCase
    Provider p235; // com.pelvarel.mobileapp.core.domain.preferredStore.usecase.SetPreferredStoreUseCase
    Provider p236; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeMainState
    Provider p237; // com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModeAppTransitionManager
    Provider p238; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState
    Provider p239; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState
    Provider p240; // com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase
    Provider p241; // kotlinx.serialization.json.Json
    Provider p242; // com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase
    Provider p243; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeSheetStateManager
    Provider p244; // com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
    Provider p245; // com.pelvarel.mobileapp.core.domain.storemode.usecase.UpcToStoreModePdpUseCase

    SingletonCImpl(AnalyticsModule analyticsModule, ApplicationContextModule applicationContextModule, OneTrustModule oneTrustModule, RudderClientModule rudderClientModule) {
      this.analyticsModule = analyticsModule;
      this.applicationContextModule = applicationContextModule;
      this.oneTrustModule = oneTrustModule;
      this.rudderClientModule = rudderClientModule;
      this.mod_enrollmentModule = new com.pelvarel.mobileapp.core.data.enrollment.di.EnrollmentModule();
      this.mod_appDelegateModule = new com.pelvarel.mobileapp.universalapplication.appdelegate.di.AppDelegateModule();
      this.mod_permissionsModule = new com.pelvarel.mobileapp.universalapplication.common.di.PermissionsModule();
      this.mod_statesModule = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule();
      this.mod_viewModelParamsModule = new com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule();
      this.mod_environmentConfigModule = new com.pelvarel.mobileapp.universalapplication.environment.EnvironmentConfigModule();
      this.mod_checkoutStatesModule = new com.pelvarel.mobileapp.universalapplication.features.checkout.di.CheckoutStatesModule();
      this.mod_pdpModule = new com.pelvarel.mobileapp.universalapplication.features.pdp.di.PdpModule();
      this.p246 = new ApplicationContextModule_ProvideContextFactory(applicationContextModule);
      this.p297 = new ApplicationContextModule_ProvideApplicationFactory(applicationContextModule);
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
      this.p12 = new SwitchingProvider(singletonCImpl, 12);
      this.p13 = new SwitchingProvider(singletonCImpl, 13);
      this.p14 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      this.p15 = new com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager_Factory();
      this.p16 = new com.pelvarel.mobileapp.core.common.KasadaReadinessHolder_Factory();
      this.p17 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      this.p18 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
      this.p19 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      this.p20 = new SwitchingProvider(singletonCImpl, 20);
      this.p21 = new SwitchingProvider(singletonCImpl, 21);
      this.p22 = new SwitchingProvider(singletonCImpl, 22);
      this.p23 = new SwitchingProvider(singletonCImpl, 23);
      this.p24 = new SwitchingProvider(singletonCImpl, 24);
      this.p25 = new SwitchingProvider(singletonCImpl, 25);
      this.p26 = new SwitchingProvider(singletonCImpl, 26);
      this.p27 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
      this.p28 = new SwitchingProvider(singletonCImpl, 28);
      this.p29 = new com.pelvarel.mobileapp.core.common.di.DispatcherModule_ProvideMainDispatcherFactory();
      this.p30 = new SwitchingProvider(singletonCImpl, 30);
      this.p31 = new SwitchingProvider(singletonCImpl, 31);
      this.p32 = new SwitchingProvider(singletonCImpl, 32);
      this.p33 = new SwitchingProvider(singletonCImpl, 33);
      this.p34 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      this.p35 = new SwitchingProvider(singletonCImpl, 35);
      this.p36 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      this.p37 = new SwitchingProvider(singletonCImpl, 37);
      this.p38 = new SwitchingProvider(singletonCImpl, 38);
      this.p39 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      this.p40 = new com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager_Factory();
      this.p41 = new SwitchingProvider(singletonCImpl, 41);
      this.p42 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      this.p43 = new SwitchingProvider(singletonCImpl, 43);
      this.p44 = new SwitchingProvider(singletonCImpl, 44);
      this.p45 = new SwitchingProvider(singletonCImpl, 45);
      this.p46 = new SwitchingProvider(singletonCImpl, 46);
      this.p47 = new SwitchingProvider(singletonCImpl, 47);
      this.p48 = new SwitchingProvider(singletonCImpl, 48);
      this.p49 = new SwitchingProvider(singletonCImpl, 49);
      this.p50 = new SwitchingProvider(singletonCImpl, 50);
      this.p51 = new SwitchingProvider(singletonCImpl, 51);
      this.p52 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
      this.p53 = new SwitchingProvider(singletonCImpl, 53);
      this.p54 = new SwitchingProvider(singletonCImpl, 54);
      this.p55 = new com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule_ProvideCommonDataFactory();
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
      this.p76 = new SwitchingProvider(singletonCImpl, 76);
      this.p77 = new SwitchingProvider(singletonCImpl, 77);
      this.p78 = new SwitchingProvider(singletonCImpl, 78);
      this.p79 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideRemoteConfigStateFactory();
      this.p80 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideAppSettingStateFactory();
      this.p81 = new SwitchingProvider(singletonCImpl, 81);
      this.p82 = new SwitchingProvider(singletonCImpl, 82);
      this.p83 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 83));
      this.p84 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 84));
      this.p85 = new SwitchingProvider(singletonCImpl, 85);
      this.p86 = new SwitchingProvider(singletonCImpl, 86);
      this.p87 = new SwitchingProvider(singletonCImpl, 87);
      this.p88 = new SwitchingProvider(singletonCImpl, 88);
      this.p89 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideAccountStateFactory();
      this.p90 = new com.pelvarel.mobileapp.universalapplication.common.utils.UrlModifier_Factory();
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
      this.p101 = new SwitchingProvider(singletonCImpl, 101);
      this.p102 = new SwitchingProvider(singletonCImpl, 102);
      this.p103 = new SwitchingProvider(singletonCImpl, 103);
      this.p104 = new SwitchingProvider(singletonCImpl, 104);
      this.p105 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideCountrySelectionStateFactory();
      this.p106 = new SwitchingProvider(singletonCImpl, 106);
      this.p107 = new SwitchingProvider(singletonCImpl, 107);
      this.p108 = new SwitchingProvider(singletonCImpl, 108);
      this.p109 = new SwitchingProvider(singletonCImpl, 109);
      this.p110 = new SwitchingProvider(singletonCImpl, 110);
      this.p111 = new SwitchingProvider(singletonCImpl, 111);
      this.p112 = new SwitchingProvider(singletonCImpl, 112);
      this.p113 = new SwitchingProvider(singletonCImpl, 113);
      this.p114 = new SwitchingProvider(singletonCImpl, 114);
      this.p115 = new SwitchingProvider(singletonCImpl, 115);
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
      this.p126 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesChangePasswordStateFactory();
      this.p127 = new SwitchingProvider(singletonCImpl, 127);
      this.p128 = new SwitchingProvider(singletonCImpl, 128);
      this.p129 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesSavedShippingStateFactory();
      this.p130 = new SwitchingProvider(singletonCImpl, 130);
      this.p131 = new SwitchingProvider(singletonCImpl, 131);
      this.p132 = new SwitchingProvider(singletonCImpl, 132);
      this.p133 = new SwitchingProvider(singletonCImpl, 133);
      this.p134 = new SwitchingProvider(singletonCImpl, 134);
      this.p135 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesAddressVerificationStateFactory();
      this.p136 = new SwitchingProvider(singletonCImpl, 136);
      this.p137 = new SwitchingProvider(singletonCImpl, 137);
      this.p138 = new SwitchingProvider(singletonCImpl, 138);
      this.p139 = new SwitchingProvider(singletonCImpl, 139);
      this.p140 = new SwitchingProvider(singletonCImpl, 140);
      this.p141 = new SwitchingProvider(singletonCImpl, 141);
      this.p142 = new SwitchingProvider(singletonCImpl, 142);
      this.p143 = new SwitchingProvider(singletonCImpl, 143);
      this.p144 = new SwitchingProvider(singletonCImpl, 144);
      this.p145 = new SwitchingProvider(singletonCImpl, 145);
      this.p146 = new SwitchingProvider(singletonCImpl, 146);
      this.p147 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideFlxCashStateFactory();
      this.p148 = new SwitchingProvider(singletonCImpl, 148);
      this.p149 = new SwitchingProvider(singletonCImpl, 149);
      this.p150 = new SwitchingProvider(singletonCImpl, 150);
      this.p151 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidePickupPersonContactStateFactory();
      this.p152 = new SwitchingProvider(singletonCImpl, 152);
      this.p153 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideConfirmYourAccountStateFactory();
      this.p154 = new SwitchingProvider(singletonCImpl, 154);
      this.p155 = new SwitchingProvider(singletonCImpl, 155);
      this.p156 = new SwitchingProvider(singletonCImpl, 156);
      this.p157 = new SwitchingProvider(singletonCImpl, 157);
      this.p158 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 158));
      this.p159 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 159));
      this.p160 = new SwitchingProvider(singletonCImpl, 160);
      this.p161 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 161));
      this.p162 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 162));
      this.p163 = new SwitchingProvider(singletonCImpl, 163);
      this.p164 = new SwitchingProvider(singletonCImpl, 164);
      this.p165 = new com.pelvarel.mobileapp.core.domain.filter.usecase.FilterUseCase_Factory();
      this.p166 = new SwitchingProvider(singletonCImpl, 166);
      this.p167 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesFLXStateFactory();
      this.p168 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideFlxCashRewardsStateFactory();
      this.p169 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideFlxRewardsStateFactory();
      this.p170 = new SwitchingProvider(singletonCImpl, 170);
      this.p171 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesHelpAndContactDataStateFactory();
      this.p172 = new SwitchingProvider(singletonCImpl, 172);
      this.p173 = new SwitchingProvider(singletonCImpl, 173);
      this.p174 = new SwitchingProvider(singletonCImpl, 174);
      this.p175 = new SwitchingProvider(singletonCImpl, 175);
      this.p176 = new SwitchingProvider(singletonCImpl, 176);
      this.p177 = new SwitchingProvider(singletonCImpl, 177);
      this.p178 = new SwitchingProvider(singletonCImpl, 178);
      this.p179 = new SwitchingProvider(singletonCImpl, 179);
      this.p180 = new SwitchingProvider(singletonCImpl, 180);
      this.p181 = new SwitchingProvider(singletonCImpl, 181);
      this.p182 = new SwitchingProvider(singletonCImpl, 182);
      this.p183 = new SwitchingProvider(singletonCImpl, 183);
      this.p184 = new SwitchingProvider(singletonCImpl, 184);
      this.p185 = new SwitchingProvider(singletonCImpl, 185);
      this.p186 = new com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule_ProvideOrderPaymentTypeFactory();
      this.p187 = new SwitchingProvider(singletonCImpl, 187);
      this.p188 = new SwitchingProvider(singletonCImpl, 188);
      this.p189 = new SwitchingProvider(singletonCImpl, 189);
      this.p190 = new SwitchingProvider(singletonCImpl, 190);
      this.p191 = new SwitchingProvider(singletonCImpl, 191);
      this.p192 = new SwitchingProvider(singletonCImpl, 192);
      this.p193 = new SwitchingProvider(singletonCImpl, 193);
      this.p194 = new SwitchingProvider(singletonCImpl, 194);
      this.p195 = new SwitchingProvider(singletonCImpl, 195);
      this.p196 = new SwitchingProvider(singletonCImpl, 196);
      this.p197 = new SwitchingProvider(singletonCImpl, 197);
      this.p198 = new SwitchingProvider(singletonCImpl, 198);
      this.p199 = new SwitchingProvider(singletonCImpl, 199);
      this.p200 = new SwitchingProvider(singletonCImpl, 200);
      this.p201 = new SwitchingProvider(singletonCImpl, 201);
      this.p202 = new SwitchingProvider(singletonCImpl, 202);
      this.p203 = new SwitchingProvider(singletonCImpl, 203);
      this.p204 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 204));
      this.p205 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 205));
      this.p206 = new SwitchingProvider(singletonCImpl, 206);
      this.p207 = new SwitchingProvider(singletonCImpl, 207);
      this.p208 = new SwitchingProvider(singletonCImpl, 208);
      this.p209 = new SwitchingProvider(singletonCImpl, 209);
      this.p210 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesPrivacyDataStateFactory();
      this.p211 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideEditEmailStateFactory();
      this.p212 = new SwitchingProvider(singletonCImpl, 212);
      this.p213 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesProfileStateFactory();
      this.p214 = new SwitchingProvider(singletonCImpl, 214);
      this.p215 = new SwitchingProvider(singletonCImpl, 215);
      this.p216 = new SwitchingProvider(singletonCImpl, 216);
      this.p217 = new SwitchingProvider(singletonCImpl, 217);
      this.p218 = new SwitchingProvider(singletonCImpl, 218);
      this.p219 = new SwitchingProvider(singletonCImpl, 219);
      this.p220 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideReleasesPDPStateFactory();
      this.p221 = new SwitchingProvider(singletonCImpl, 221);
      this.p222 = new SwitchingProvider(singletonCImpl, 222);
      this.p223 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidePopularSearchStateFactory();
      this.p224 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideSearchSuggestionStateFactory();
      this.p225 = new SwitchingProvider(singletonCImpl, 225);
      this.p226 = new com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule_ProvidePlpSearchedProductsFactory();
      this.p227 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideShoppingPreferencesStateFactory();
      this.p228 = new com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState_Factory();
      this.p229 = new SwitchingProvider(singletonCImpl, 229);
      this.p230 = new SwitchingProvider(singletonCImpl, 230);
      this.p231 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideStoreLocatorInitialStateFactory();
      this.p232 = new SwitchingProvider(singletonCImpl, 232);
      this.p233 = new SwitchingProvider(singletonCImpl, 233);
      this.p234 = new SwitchingProvider(singletonCImpl, 234);
      this.p235 = new SwitchingProvider(singletonCImpl, 235);
      this.p236 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideStoreModeMainStateFactory();
      this.p237 = new com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModeAppTransitionManager_Factory();
      this.p238 = new SwitchingProvider(singletonCImpl, 238);
      this.p239 = new SwitchingProvider(singletonCImpl, 239);
      this.p240 = new SwitchingProvider(singletonCImpl, 240);
      this.p241 = new com.pelvarel.mobileapp.core.network.session.di.SessionModule_ProvideSessionJsonFactory();
      this.p242 = new SwitchingProvider(singletonCImpl, 242);
      this.p243 = new com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeSheetStateManager_Factory();
      this.p244 = new SwitchingProvider(singletonCImpl, 244);
      this.p245 = new SwitchingProvider(singletonCImpl, 245);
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
        instance.roktInitializationFacade = (com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl").get();
        instance.kasadaReadinessHolder = (com.pelvarel.mobileapp.core.common.KasadaReadinessHolder) singletonCImpl.p16.get();
        instance.dataStoreUtility = (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get();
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
        if (id < 89) return get0();
        if (id < 183) return get1();
        if (id < 246) return get2();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {
          case 1: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideFireBaseRemoteConfigUtil((android.content.Context) singletonCImpl.p246.get());
          case 2: return (T) com.pelvarel.mobileapp.core.common.di.CrashlyticsModule.INSTANCE.providesCrashlyticsManager((android.content.Context) singletonCImpl.p246.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 3: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideBuildConfigValues();
          case 4: return (T) new com.pelvarel.mobileapp.core.common.logging.LoggingManager((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 5: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 7: return (T) singletonCImpl.mod_permissionsModule.providesPermissionsManager((com.pelvarel.mobileapp.universalapplication.common.ui.permissions.BluetoothPermissionsDelegate) singletonCImpl.p8.get());
          case 8: return (T) singletonCImpl.mod_permissionsModule.providesBluetoothPermissionsDelegate();
          case 9: return (T) new com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager((android.content.Context) singletonCImpl.p246.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 10: return (T) new com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility((androidx.datastore.core.DataStore) singletonCImpl.p11.get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get());
          case 11: return (T) com.pelvarel.mobileapp.universalapplication.common.datastore.DataStoreModule.INSTANCE.provideDataStoreConfig((android.content.Context) singletonCImpl.p246.get());
          case 12: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideProdBaseUrl();
          case 13: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideFastlyQABaseUrl();
          case 14: return (T) new com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker((android.content.Context) singletonCImpl.p246.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager) singletonCImpl.p7.get());
          case 17: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkRouter((com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager.DeepLinkManager) singletonCImpl.p18.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p19.get(), (com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessorChain) singletonCImpl.p20.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (android.content.Context) singletonCImpl.p246.get());
          case 18: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkManager();
          case 19: return (T) new com.pelvarel.mobileapp.core.common.session.SessionDataManager((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p15.get());
          case 20: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkPreprocessorChain((com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessor) singletonCImpl.p21.get(), (com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessor) singletonCImpl.p22.get());
          case 21: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkNormalizerPreprocessor((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 22: return (T) com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di.DeepLinkingModule.INSTANCE.provideDeepLinkLanguagePreprocessor();
          case 23: return (T) com.pelvarel.mobileapp.universalapplication.common.di.GooglePayModule.INSTANCE.provideGooglePayManager((android.content.Context) singletonCImpl.p246.get(), (com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase) singletonCImpl.p24.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p29.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 24: return (T) new com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.PaymentsRepository) singletonCImpl.p25.get());
          case 25: return (T) com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di.PaymentsModule_ProvidePaymentsRepositoryFactory.providePaymentsRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (java.lang.String) singletonCImpl.p28.get());
          case 26: return (T) singletonCImpl.p27.get();
          case 27: return (T) new com.pelvarel.mobileapp.core.network.impl.RestApiImpl((java.util.Set) MISSING_BINDING("java.util.Set<com.pelvarel.mobileapp.core.network.ApiClient>").get());
          case 28: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideSiteIdValue();
          case 30: return (T) new com.pelvarel.mobileapp.universalapplication.features.userTracker.helper.TriggerUserVisitEvent((com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 31: return (T) singletonCImpl.mod_appDelegateModule.provideFeatureConfigProvider();
          case 32: return (T) new com.pelvarel.mobileapp.core.common.CountryRepository((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 33: return (T) singletonCImpl.p34.get();
          case 34: return (T) new com.pelvarel.mobileapp.core.common.referee.impl.RefereeApiImpl((com.pelvarel.mobileapp.core.common.referee.RefereeManager) singletonCImpl.p35.get(), (com.pelvarel.mobileapp.core.common.referee.RefereeRegistry) singletonCImpl.p37.get());
          case 35: return (T) singletonCImpl.p36.get();
          case 36: return (T) new com.pelvarel.mobileapp.core.common.referee.impl.RefereeManagerImpl((android.content.Context) singletonCImpl.p246.get());
          case 37: return (T) new com.pelvarel.mobileapp.core.common.referee.RefereeRegistry((com.pelvarel.mobileapp.core.common.referee.handlers.NetworkInspectionHandler) singletonCImpl.p38.get());
          case 38: return (T) new com.pelvarel.mobileapp.core.common.referee.handlers.NetworkInspectionHandler((com.pelvarel.mobileapp.core.common.referee.RefereeManager) singletonCImpl.p35.get());
          case 39: return (T) com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingModule.INSTANCE.provideMarketingManager((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (android.content.Context) singletonCImpl.p246.get());
          case 41: return (T) new com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (kotlinx.coroutines.CoroutineScope) singletonCImpl.p42.get());
          case 42: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.providesCoroutineScope();
          case 43: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideShopStateFactory.provideShopState();
          case 44: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule_ProvideMainViewModelParamsFactory.provideMainViewModelParams((com.pelvarel.mobileapp.core.domain.shop.usecase.ShopLandingContentDataUseCase) singletonCImpl.p45.get(), (com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase) singletonCImpl.p24.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl) singletonCImpl.p47.get(), (com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase) singletonCImpl.p48.get(), (com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager) singletonCImpl.p41.get());
          case 45: return (T) new com.pelvarel.mobileapp.core.domain.shop.usecase.ShopLandingContentDataUseCase((com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepository) singletonCImpl.p46.get());
          case 46: return (T) com.pelvarel.mobileapp.core.data.shop.di.ShopModule_ProvideCardDataRepositoryFactory.createRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get());
          case 47: return (T) new com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (kotlinx.coroutines.CoroutineScope) singletonCImpl.p42.get());
          case 48: return (T) new com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p42.get(), (com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepository) singletonCImpl.p49.get());
          case 49: return (T) singletonCImpl.p50.get();
          case 50: return (T) new com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (com.pelvarel.mobileapp.core.database.dao.UpdateBagDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.UpdateBagDao").get(), (com.pelvarel.mobileapp.core.data.logout.LogoutUrlProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.data.logout.LogoutUrlProvider").get());
          case 51: return (T) singletonCImpl.p52.get();
          case 52: return (T) new com.pelvarel.mobileapp.core.network.auth.AuthApiImpl((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.network.session.respository.SessionRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.network.session.respository.SessionRepository").get(), (com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider) singletonCImpl.p53.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p15.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 53: return (T) singletonCImpl.p54.get();
          case 54: return (T) new com.pelvarel.mobileapp.core.network.di.CommonHeadersProviderImpl((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.database.dao.AccountInfoDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.AccountInfoDao").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), DoubleCheck.lazy(singletonCImpl.p51));
          case 56: return (T) com.pelvarel.mobileapp.universalapplication.common.di.SharedPreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences((android.content.Context) singletonCImpl.p246.get());
          case 57: return (T) new com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p42.get(), (com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl) singletonCImpl.p58.get());
          case 58: return (T) new com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl((com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao").get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (kotlinx.coroutines.CoroutineScope) singletonCImpl.p42.get());
          case 59: return (T) new com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase((com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl) singletonCImpl.p60.get(), (com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl) singletonCImpl.p58.get());
          case 60: return (T) new com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl((com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get());
          case 61: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.GetTotalBagCountUseCase((com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p62.get());
          case 62: return (T) singletonCImpl.p63.get();
          case 63: return (T) new com.pelvarel.mobileapp.core.data.bag.repository.BagRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (java.lang.String) singletonCImpl.p28.get());
          case 64: return (T) singletonCImpl.p65.get();
          case 65: return (T) new com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (com.pelvarel.mobileapp.core.data.monetate.config.MonetateInjectableConfig) MISSING_BINDING("com.pelvarel.mobileapp.core.data.monetate.config.MonetateInjectableConfig").get(), (com.pelvarel.mobileapp.core.common.DeviceIdProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.DeviceIdProvider").get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p66.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactory) singletonCImpl.p67.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 66: return (T) com.pelvarel.mobileapp.core.data.account.AccountModule.INSTANCE.provideAccountRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (com.pelvarel.mobileapp.core.database.dao.AccountInfoDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.AccountInfoDao").get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get(), (android.content.Context) singletonCImpl.p246.get());
          case 67: return (T) singletonCImpl.p68.get();
          case 68: return (T) new com.pelvarel.mobileapp.core.data.monetate.repository.MonetateCustomVariablesFactoryImpl((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (java.lang.String) singletonCImpl.p69.get());
          case 69: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.providePackageName((android.content.Context) singletonCImpl.p246.get());
          case 70: return (T) new com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase((com.pelvarel.mobileapp.core.data.fastly.repository.FastlyConfigRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.fastly.repository.FastlyConfigRepository").get());
          case 71: return (T) new com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase((com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p72.get());
          case 72: return (T) singletonCImpl.p73.get();
          case 73: return (T) new com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get());
          case 74: return (T) new com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchByQueryOnlyUseCase((com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository) singletonCImpl.p75.get());
          case 75: return (T) singletonCImpl.p76.get();
          case 76: return (T) new com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher) singletonCImpl.p77.get());
          case 77: return (T) new com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 78: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ThemeManagerProvider_ProvideThemeManagerFactory.provideThemeManager((com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl").get());
          case 81: return (T) new com.pelvarel.mobileapp.core.data.onboarding.datasource.OnboardingManager((android.content.Context) singletonCImpl.p246.get());
          case 82: return (T) singletonCImpl.mod_environmentConfigModule.provideEnvironmentProvider((com.pelvarel.mobileapp.universalapplication.environment.EnvironmentManager) singletonCImpl.p83.get());
          case 83: return (T) com.pelvarel.mobileapp.universalapplication.environment.EnvironmentModule.INSTANCE.provideEnvironmentManager((com.pelvarel.mobileapp.universalapplication.environment.EnvironmentDataStore) singletonCImpl.p84.get(), (java.util.List) singletonCImpl.p85.get());
          case 84: return (T) com.pelvarel.mobileapp.universalapplication.environment.EnvironmentModule.INSTANCE.provideEnvironmentDataStore((android.content.Context) singletonCImpl.p246.get());
          case 85: return (T) singletonCImpl.mod_environmentConfigModule.providePresetEnvironments((com.pelvarel.mobileapp.core.common.environment.PresetEnvironmentsProvider) singletonCImpl.p86.get());
          case 86: return (T) singletonCImpl.p87.get();
          case 87: return (T) new com.drararix.mobileapp.universalapplication.environment.ChampsReleasePresetEnvironmentProvider((com.drararix.mobileapp.universalapplication.environment.ChampsProductionEnvironment) singletonCImpl.p88.get());
          case 88: return (T) new com.drararix.mobileapp.universalapplication.environment.ChampsProductionEnvironment();
        default: throw new AssertionError(id);
        }
      }

      private T get1() {
        switch (id) {
          case 91: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesAddPaymentStateFactory.providesAddPaymentState();
          case 92: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule_ProvideAddPaymentViewModelParamsFactory.provideAddPaymentViewModelParams((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl) singletonCImpl.p93.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p94.get(), (com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase) singletonCImpl.p95.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase) singletonCImpl.p96.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p99.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.di.OrderPaymentModeConfig) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.di.OrderPaymentModeConfig").get());
          case 93: return (T) new com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (java.lang.String) singletonCImpl.p28.get());
          case 94: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase((com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p66.get());
          case 95: return (T) new com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase((com.pelvarel.mobileapp.core.data.learnMore.repository.LearnMoreRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.learnMore.repository.LearnMoreRepository").get());
          case 96: return (T) new com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase((com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepository) singletonCImpl.p97.get());
          case 97: return (T) singletonCImpl.p98.get();
          case 98: return (T) new com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get());
          case 99: return (T) new com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase((com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepository) singletonCImpl.p100.get());
          case 100: return (T) singletonCImpl.p101.get();
          case 101: return (T) new com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get());
          case 102: return (T) singletonCImpl.p103.get();
          case 103: return (T) new com.drararix.mobileapp.universalapplication.ChampsUrlsImpl((java.lang.String) singletonCImpl.p104.get());
          case 104: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideBaseUrl();
          case 106: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule_ProvideClearAppDataParamsFactory.provideClearAppDataParams((com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase) singletonCImpl.p70.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p15.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get(), (com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl").get(), (com.drararix.mobileapp.universalapplication.config.analytics.ChampsAnalyticsConfigProvider) MISSING_BINDING("com.drararix.mobileapp.universalapplication.config.analytics.ChampsAnalyticsConfigProvider").get(), (com.drararix.mobileapp.universalapplication.config.market.ChampsMarketConfigProvider) MISSING_BINDING("com.drararix.mobileapp.universalapplication.config.market.ChampsMarketConfigProvider").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase) singletonCImpl.p57.get());
          case 107: return (T) singletonCImpl.p108.get();
          case 108: return (T) new com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepositoryImpl((com.pelvarel.mobileapp.core.database.dao.RecentlyViewedProductsDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.RecentlyViewedProductsDao").get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 109: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideUpdatedBagStateFactory.provideUpdatedBagState();
          case 110: return (T) com.pelvarel.mobileapp.universalapplication.common.di.ViewModelParamsModule_ProvideBagViewModelParamsFactory.provideBagViewModelParams((com.pelvarel.mobileapp.core.data.bag.repository.BagRepositoryImpl) singletonCImpl.p63.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.GetRecentlyViewedProductsUseCase) singletonCImpl.p111.get(), (com.drararix.mobileapp.universalapplication.ChampsUrlsImpl) singletonCImpl.p103.get(), (com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase) singletonCImpl.p112.get(), (com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase) singletonCImpl.p59.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p66.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase) singletonCImpl.p113.get(), (com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl) singletonCImpl.p65.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p32.get(), (com.drararix.mobileapp.universalapplication.ClearpayMessagingProviderImpl) MISSING_BINDING("com.drararix.mobileapp.universalapplication.ClearpayMessagingProviderImpl").get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase) singletonCImpl.p116.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase) singletonCImpl.p119.get(), (com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase) singletonCImpl.p95.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p120.get(), (com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase) singletonCImpl.p121.get());
          case 111: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.GetRecentlyViewedProductsUseCase((com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository) singletonCImpl.p107.get());
          case 112: return (T) new com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository").get());
          case 113: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p42.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p62.get(), (com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p114.get());
          case 114: return (T) singletonCImpl.p115.get();
          case 115: return (T) new com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepositoryImpl((com.pelvarel.mobileapp.core.database.dao.UpdateBagDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.UpdateBagDao").get());
          case 116: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase((com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepository) singletonCImpl.p117.get());
          case 117: return (T) singletonCImpl.p118.get();
          case 118: return (T) new com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (java.lang.String) singletonCImpl.p28.get());
          case 119: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase((com.pelvarel.mobileapp.core.data.bag.repository.SaveForLaterRepository) singletonCImpl.p117.get());
          case 120: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideLocationUtils((android.content.Context) singletonCImpl.p246.get());
          case 121: return (T) new com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository").get());
          case 122: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidePromoCodeBagStateFactory.providePromoCodeBagState();
          case 123: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.AddPromoCodeBagUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p42.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p62.get(), (com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p114.get());
          case 124: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.RemovePromoCodeUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p42.get(), (com.pelvarel.mobileapp.core.data.bag.repository.BagRepository) singletonCImpl.p62.get(), (com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p114.get());
          case 125: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.AppliedPromoCodeUseCase((com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository) singletonCImpl.p114.get());
          case 127: return (T) new com.pelvarel.mobileapp.core.domain.changepassword.usecase.ChangePasswordUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p42.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p66.get());
          case 128: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState) singletonCImpl.p129.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase) singletonCImpl.p130.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase) singletonCImpl.p132.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetDefaultAddressUseCase) singletonCImpl.p133.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get());
          case 130: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p131.get());
          case 131: return (T) com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di.ShippingAddressModule_ProvideShippingAddressRepositoryFactory.provideShippingAddressRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (java.lang.String) singletonCImpl.p28.get());
          case 132: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p131.get());
          case 133: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetDefaultAddressUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p131.get());
          case 134: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState) singletonCImpl.p135.get(), (com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils").get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p19.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase) singletonCImpl.p132.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase) singletonCImpl.p136.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase) singletonCImpl.p137.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 136: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingEditAddressLoggedInUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p131.get());
          case 137: return (T) new com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressLoggedInUseCase((com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository) singletonCImpl.p131.get());
          case 138: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel_Factory.newInstance((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState) singletonCImpl.p139.get(), (com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils").get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p120.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 139: return (T) singletonCImpl.mod_checkoutStatesModule.provideShippingAddressState();
          case 140: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState) singletonCImpl.p141.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p29.get(), (java.lang.String) singletonCImpl.p69.get(), (com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase) singletonCImpl.p113.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p94.get(), (com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase) singletonCImpl.p130.get(), (com.pelvarel.mobileapp.core.domain.order.PlaceNewOrderUseCase) singletonCImpl.p142.get(), (com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.EstimateDeliveryRepository) singletonCImpl.p145.get(), (com.pelvarel.mobileapp.universalapplication.GooglePayManager) singletonCImpl.p23.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p102.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.universalapplication.common.CommonData) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p120.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p15.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p51.get());
          case 141: return (T) singletonCImpl.mod_checkoutStatesModule.provideEstimateDeliveryState();
          case 142: return (T) new com.pelvarel.mobileapp.core.domain.order.PlaceNewOrderUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p42.get(), (com.pelvarel.mobileapp.core.data.order.repository.OrderRepository) singletonCImpl.p143.get());
          case 143: return (T) singletonCImpl.p144.get();
          case 144: return (T) new com.pelvarel.mobileapp.core.data.order.repository.OrderRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.order.service.PlaceOrderApi) MISSING_BINDING("com.pelvarel.mobileapp.core.data.order.service.PlaceOrderApi").get(), (com.pelvarel.mobileapp.core.database.dao.UpdateBagDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.UpdateBagDao").get(), (com.pelvarel.mobileapp.core.data.order.service.CompletePaymentApi) MISSING_BINDING("com.pelvarel.mobileapp.core.data.order.service.CompletePaymentApi").get(), (java.lang.String) singletonCImpl.p28.get());
          case 145: return (T) com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di.EstimatedDeliveryModule_ProvideEstimateDeliveryRepositoryFactory.provideEstimateDeliveryRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (java.lang.String) singletonCImpl.p28.get());
          case 146: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState) singletonCImpl.p147.get(), (com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase) singletonCImpl.p148.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 148: return (T) new com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase((com.pelvarel.mobileapp.core.data.checkout.flxCash.repository.FlxCashRepository) singletonCImpl.p149.get());
          case 149: return (T) com.pelvarel.mobileapp.core.data.checkout.flxCash.di.FlxCashModule_ProvideFlxCashRepositoryFactory.provideFlxCashRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (java.lang.String) singletonCImpl.p28.get());
          case 150: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState) singletonCImpl.p151.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.storepickup.repository.PickupPersonContactRepository) singletonCImpl.p152.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.universalapplication.common.LocationUtils) singletonCImpl.p120.get());
          case 152: return (T) com.pelvarel.mobileapp.core.data.storepickup.di.PickupPersonContactModule_ProvidePickupPersonContactRepositoryFactory.newInstance((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (java.lang.String) singletonCImpl.p28.get());
          case 154: return (T) new com.pelvarel.mobileapp.core.domain.confirmyouraccount.ConfirmYourAccountUseCase((com.pelvarel.mobileapp.core.data.confirmyouraccount.repository.ConfirmYourAccountRepository) singletonCImpl.p155.get());
          case 155: return (T) com.pelvarel.mobileapp.core.data.signIn.di.SignInModule_ProvideConfirmYourAccountRepositoryFactory.newInstance((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get());
          case 156: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideEnrollmentStateFactory.provideEnrollmentState();
          case 157: return (T) singletonCImpl.mod_enrollmentModule.provideEnrollmentEmailRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.database.dao.AccountInfoDao) MISSING_BINDING("com.pelvarel.mobileapp.core.database.dao.AccountInfoDao").get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (com.pelvarel.mobileapp.core.data.enrollment.service.EnrollmentApi) singletonCImpl.p158.get());
          case 158: return (T) singletonCImpl.mod_enrollmentModule.provideEnrollmentApi((retrofit2.Retrofit) singletonCImpl.p159.get());
          case 159: return (T) singletonCImpl.mod_enrollmentModule.provideEnrollmentRetrofit((com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider) singletonCImpl.p82.get(), (okhttp3.OkHttpClient) singletonCImpl.p160.get());
          case 160: return (T) com.pelvarel.mobileapp.core.network.di.NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient((com.google.common.collect.ImmutableSet) MISSING_BINDING("com.google.common.collect.ImmutableSet<okhttp3.Interceptor>").get(), (com.pelvarel.mobileapp.core.network.di.SessionInterceptor) singletonCImpl.p161.get(), (com.pelvarel.mobileapp.core.common.referee.RefereeManager) singletonCImpl.p35.get());
          case 161: return (T) new com.pelvarel.mobileapp.core.network.di.SessionInterceptor((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.session.respository.SessionRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.network.session.respository.SessionRepository").get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p19.get(), (com.pelvarel.mobileapp.core.network.session.respository.SessionRefreshManager) singletonCImpl.p162.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p51.get());
          case 162: return (T) new com.pelvarel.mobileapp.core.network.session.respository.SessionRefreshManager((com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p51.get());
          case 163: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p42.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p66.get());
          case 164: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideFilterStateFactory.provideFilterState();
          case 166: return (T) com.pelvarel.mobileapp.universalapplication.features.filter.events.FilterAnalytics_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 170: return (T) com.pelvarel.mobileapp.core.data.forgotpassword.di.ForgotPasswordModule_ProvideForgotPasswordRepositoryFactory.provideForgotPasswordRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get());
          case 172: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesSignInStateFactory.providesSignInState();
          case 173: return (T) new com.pelvarel.mobileapp.core.domain.signin.SignInUseCase((com.pelvarel.mobileapp.core.data.signIn.repository.SignInRepository) singletonCImpl.p174.get());
          case 174: return (T) com.pelvarel.mobileapp.core.data.signIn.di.SignInModule.INSTANCE.provideSignInRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (com.pelvarel.mobileapp.core.data.signIn.SignInUrlSwitcher) singletonCImpl.p175.get());
          case 175: return (T) com.pelvarel.mobileapp.core.data.signIn.di.SignInModule.INSTANCE.provideSignInUrlSwitcher();
          case 176: return (T) new com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase((com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepository) singletonCImpl.p177.get());
          case 177: return (T) singletonCImpl.p178.get();
          case 178: return (T) new com.pelvarel.mobileapp.core.data.myorders.repository.MyOrdersRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher) singletonCImpl.p179.get());
          case 179: return (T) new com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 180: return (T) singletonCImpl.mod_statesModule.provideMyOrdersState();
          case 181: return (T) singletonCImpl.mod_statesModule.providesOrderConfirmedState();
          case 182: return (T) new com.pelvarel.mobileapp.core.domain.orderdetails.OderDetailsUseCase((com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepository) singletonCImpl.p183.get());
        default: throw new AssertionError(id);
        }
      }

      private T get2() {
        switch (id) {
          case 183: return (T) singletonCImpl.p184.get();
          case 184: return (T) new com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher) singletonCImpl.p179.get());
          case 185: return (T) new com.pelvarel.mobileapp.core.domain.orderdetails.OrderStatusUseCase((com.pelvarel.mobileapp.core.data.orderdetails.repository.OrderDetailsRepository) singletonCImpl.p183.get());
          case 187: return (T) com.pelvarel.mobileapp.core.domain.releaseotpverification.di.ReleaseOtpVerificationUseCaseModule_ProvideReleaseOtpVerificationUseCaseFactory.provideReleaseOtpVerificationUseCase((com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepository) singletonCImpl.p188.get());
          case 188: return (T) singletonCImpl.p189.get();
          case 189: return (T) new com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get());
          case 190: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideEditPaymentStateFactory.provideEditPaymentState();
          case 191: return (T) singletonCImpl.mod_statesModule.provideProductDetailsState();
          case 192: return (T) new com.pelvarel.mobileapp.core.domain.pdp.usecase.ProductDetailsUseCase((com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepository) singletonCImpl.p193.get(), (com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper) singletonCImpl.p196.get(), (com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper) singletonCImpl.p197.get(), (com.pelvarel.mobileapp.core.data.pdp.repository.RepositoryUtility) singletonCImpl.p198.get());
          case 193: return (T) singletonCImpl.p194.get();
          case 194: return (T) new com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get(), (com.pelvarel.mobileapp.core.data.pdp.ProductDetailsUrlSwitcher) singletonCImpl.p195.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 195: return (T) new com.pelvarel.mobileapp.core.data.pdp.ProductDetailsUrlSwitcher((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 196: return (T) new com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 197: return (T) new com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper((com.pelvarel.mobileapp.core.common.DeviceIdProvider) MISSING_BINDING("com.pelvarel.mobileapp.core.common.DeviceIdProvider").get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p66.get(), (com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler) MISSING_BINDING("com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler").get());
          case 198: return (T) singletonCImpl.p194.get();
          case 199: return (T) new com.pelvarel.mobileapp.core.domain.pdp.usecase.TrackRecentlyViewedProductUseCase((com.pelvarel.mobileapp.core.data.common.repository.RecentlyViewedProductsRepository) singletonCImpl.p107.get());
          case 200: return (T) singletonCImpl.mod_viewModelParamsModule.provideProductDetailsViewModelParams((com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsRepository) singletonCImpl.p201.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get());
          case 201: return (T) com.pelvarel.mobileapp.universalapplication.common.bvsdk.di.BazaarVoiceModule.INSTANCE.provideBVConversationsRepository((com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsDataSource) singletonCImpl.p202.get());
          case 202: return (T) com.pelvarel.mobileapp.universalapplication.common.bvsdk.di.BazaarVoiceModule.INSTANCE.provideBVConversationsDataSource((com.bazaarvoice.bvandroidsdk.BVConversationsClient) singletonCImpl.p203.get());
          case 203: return (T) com.pelvarel.mobileapp.universalapplication.common.bvsdk.di.BazaarVoiceModule_ProvideBVConversationsClientFactory.provideBVConversationsClient((com.bazaarvoice.bvandroidsdk.BVSDK) singletonCImpl.p204.get());
          case 204: return (T) com.pelvarel.mobileapp.universalapplication.common.bvsdk.di.BazaarVoiceModule.INSTANCE.provideBVSDK((android.content.Context) singletonCImpl.p246.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.bvsdk.di.BazaarVoiceConfigProvider) singletonCImpl.p205.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p32.get());
          case 205: return (T) new com.pelvarel.mobileapp.universalapplication.common.bvsdk.di.BazaarVoiceConfigProvider((android.content.Context) singletonCImpl.p246.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 206: return (T) singletonCImpl.mod_statesModule.provideSizeChartState();
          case 207: return (T) singletonCImpl.mod_pdpModule.provideSizeChartInfo();
          case 208: return (T) singletonCImpl.mod_statesModule.providePdpReviewRatingState();
          case 209: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideSearchStateFactory.provideProductSearchState();
          case 212: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.UpdateEmailIdUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p42.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p66.get());
          case 214: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.UpdateAccountInfoUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p42.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p66.get());
          case 215: return (T) singletonCImpl.mod_statesModule.provideAddExtraBoostsState();
          case 216: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideReleasesStateFactory.provideReleasesState();
          case 217: return (T) new com.pelvarel.mobileapp.core.domain.releases.usecase.SubmitShipToMeUseCase((com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p72.get());
          case 218: return (T) new com.pelvarel.mobileapp.core.domain.releases.usecase.EditAlreadySubmittedUsecase((com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p72.get());
          case 219: return (T) singletonCImpl.mod_viewModelParamsModule.provideReleaseViewModelParams((com.pelvarel.mobileapp.universalapplication.common.UserEventParams) MISSING_BINDING("com.pelvarel.mobileapp.universalapplication.common.UserEventParams").get(), (com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl) singletonCImpl.p47.get());
          case 221: return (T) singletonCImpl.p222.get();
          case 222: return (T) new com.pelvarel.mobileapp.core.data.releasesPDP.repository.ReleasePdpRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p26.get());
          case 225: return (T) new com.pelvarel.mobileapp.core.domain.search.usecase.SearchUseCase((com.pelvarel.mobileapp.core.data.searchSuggestion.repository.SearchSuggestionRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.searchSuggestion.repository.SearchSuggestionRepository").get());
          case 229: return (T) new com.pelvarel.mobileapp.core.domain.shopprefs.usecase.SavePreferredSizesUseCase((com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository").get());
          case 230: return (T) new com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase((com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository").get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p66.get());
          case 232: return (T) new com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository").get());
          case 233: return (T) new com.pelvarel.mobileapp.core.domain.storelocator.usecase.LaunchStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository").get());
          case 234: return (T) new com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCase((com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository").get());
          case 235: return (T) new com.pelvarel.mobileapp.core.domain.preferredStore.usecase.SetPreferredStoreUseCase((com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl) singletonCImpl.p60.get(), (com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl) singletonCImpl.p58.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p19.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 238: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideStoreModePdpStateFactory.provideStoreModePdpState();
          case 239: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideStoreModePlpStateFactory.provideStoreModePlpState();
          case 240: return (T) new com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase((com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository) singletonCImpl.p75.get(), (kotlinx.serialization.json.Json) singletonCImpl.p241.get(), (com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper) singletonCImpl.p197.get(), (com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper) singletonCImpl.p196.get());
          case 242: return (T) new com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase((com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository").get());
          case 244: return (T) com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideStoreModeStateFactory.provideStoreModeState();
          case 245: return (T) new com.pelvarel.mobileapp.core.domain.storemode.usecase.UpcToStoreModePdpUseCase((com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository) MISSING_BINDING("com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository").get());
        default: throw new AssertionError(id);
        }
      }
    }
  }
}
