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

    Provider p128; // Activity

    Provider p129; // FragmentActivity

    Provider p130; // @ActivityContext Context



    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.p128 = InstanceFactory.create(activity);
      this.p129 = InstanceFactory.create(activity);
      this.p130 = InstanceFactory.create(activity);

    }


    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /** The @HiltViewModel classes, by class name; the factory only builds these through Hilt. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(11)
          .put("com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel", Boolean.TRUE)
          .put("com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel", Boolean.TRUE)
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

  private static final class ViewModelCImpl extends PelvaRelApplication_HiltComponents.ViewModelC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl;

    final ViewModelCImpl viewModelCImpl = this;

    Provider p125; // SavedStateHandle

    Provider p127; // ViewModelLifecycle

    Provider p115; // com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
    Provider p116; // com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel
    Provider p117; // com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel
    Provider p118; // com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel
    Provider p119; // com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel
    Provider p120; // com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel
    Provider p121; // com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel
    Provider p122; // com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
    Provider p123; // com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel
    Provider p124; // com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.p125 = InstanceFactory.create(savedStateHandle);
      this.p127 = InstanceFactory.create(viewModelLifecycle);
      this.p115 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 115);
      this.p116 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 116);
      this.p117 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 117);
      this.p118 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 118);
      this.p119 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 119);
      this.p120 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 120);
      this.p121 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 121);
      this.p122 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 122);
      this.p123 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 123);
      this.p124 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 124);
    }

    /** Each @HiltViewModel class name mapped to the provider that builds it in this component. */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(11)
          .put("com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel", (Provider) viewModelCImpl.p115)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel", (Provider) viewModelCImpl.p116)
          .put("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel", (Provider) viewModelCImpl.p117)
          .put("com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel", (Provider) singletonCImpl.p28)
          .put("com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel", (Provider) viewModelCImpl.p118)
          .put("com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel", (Provider) viewModelCImpl.p119)
          .put("com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel", (Provider) viewModelCImpl.p120)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel", (Provider) viewModelCImpl.p121)
          .put("com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel", (Provider) viewModelCImpl.p122)
          .put("com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel", (Provider) viewModelCImpl.p123)
          .put("com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel", (Provider) viewModelCImpl.p124)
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
        if (id < 125) return get0();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {
          case 115: return (T) new com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel((com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState) singletonCImpl.p19.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil) singletonCImpl.p1.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 116: return (T) new com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel((com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider) singletonCImpl.p20.get());
          case 117: return (T) new com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 118: return (T) new com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel((com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState) singletonCImpl.p87.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase) singletonCImpl.p88.get(), (com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository) singletonCImpl.p91.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p90.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p65.get());
          case 119: return (T) new com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel((com.pelvarel.mobileapp.universalapplication.features.helpandcontact.state.HelpAndContactDataState) singletonCImpl.p93.get(), (com.pelvarel.mobileapp.universalapplication.common.HelpAndContactUrls) singletonCImpl.p94.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get());
          case 120: return (T) new com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel((com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.state.OrderConfirmedState) singletonCImpl.p95.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 121: return (T) new com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel((com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState) singletonCImpl.p96.get(), (android.content.Context) singletonCImpl.p114.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (androidx.lifecycle.SavedStateHandle) viewModelCImpl.p125.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p97.get());
          case 122: return (T) new com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase) singletonCImpl.p100.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase) singletonCImpl.p97.get(), (com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase) singletonCImpl.p101.get(), (com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig) singletonCImpl.p104.get(), (com.pelvarel.mobileapp.universalapplication.common.AppUrls) singletonCImpl.p105.get());
          case 123: return (T) new com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel((com.pelvarel.mobileapp.universalapplication.features.pdp.state.SizeChartState) singletonCImpl.p107.get(), (com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo) singletonCImpl.p108.get());
          case 124: return (T) new com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel.PopularSearchViewModel((com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState) singletonCImpl.p109.get(), (com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepository) singletonCImpl.p110.get());
        default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends PelvaRelApplication_HiltComponents.ActivityRetainedC {
    final SingletonCImpl singletonCImpl;

    final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider p131; // ActivityRetainedLifecycle



    ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
      this.p131 = DoubleCheck.provider(new ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory());

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) p131.get();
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
    final com.drararix.mobileapp.universalapplication.config.di.ChampsReleaseConfigModule mod_champsReleaseConfigModule;
    final com.pelvarel.mobileapp.core.data.search.popularsearch.di.PopularSearchModule mod_popularSearchModule;
    final com.pelvarel.mobileapp.core.network.di.InterceptorsModule mod_interceptorsModule;
    final com.pelvarel.mobileapp.universalapplication.common.di.PermissionsModule mod_permissionsModule;
    final com.pelvarel.mobileapp.universalapplication.common.di.StatesModule mod_statesModule;
    final com.pelvarel.mobileapp.universalapplication.environment.EnvironmentConfigModule mod_environmentConfigModule;
    final com.pelvarel.mobileapp.universalapplication.features.pdp.di.PdpModule mod_pdpModule;

    final SingletonCImpl singletonCImpl = this;

    Provider p114; // @ApplicationContext Context
    Provider p126; // Application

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
    Provider p19; // com.pelvarel.mobileapp.universalapplication.common.remoteconfig.state.RemoteConfigState
    Provider p20; // com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider
    Provider p21; // com.pelvarel.mobileapp.universalapplication.environment.EnvironmentManager
    Provider p22; // com.pelvarel.mobileapp.universalapplication.environment.EnvironmentDataStore
    Provider p23; // java.util.List<com.pelvarel.mobileapp.core.common.environment.Environment>
    Provider p24; // com.pelvarel.mobileapp.core.common.environment.PresetEnvironmentsProvider
    Provider p25; // com.drararix.mobileapp.universalapplication.environment.ChampsReleasePresetEnvironmentProvider
    Provider p26; // com.drararix.mobileapp.universalapplication.environment.ChampsProductionEnvironment
    Provider p27; // @com.pelvarel.mobileapp.core.common.di.BaseUrljava.lang.String
    Provider p28; // com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel
    Provider p29; // com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState
    Provider p30; // com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase
    Provider p31; // com.pelvarel.mobileapp.core.data.checkout.flxCash.repository.FlxCashRepository
    Provider p32; // com.pelvarel.mobileapp.core.network.RestApi
    Provider p33; // com.pelvarel.mobileapp.core.network.impl.RestApiImpl
    Provider p34; // java.util.Set<com.pelvarel.mobileapp.core.network.ApiClient>
    Provider p35; // INTOSET#com.pelvarel.mobileapp.core.network.ApiClient#com.pelvarel.mobileapp.core.network.impl.monetate.MonetateNetworkingModule.bindMonetateApiClient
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
    Provider p48; // INTOSET#com.pelvarel.mobileapp.core.network.ApiClient#com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelNetworkingModule.bindPelvaRelApiClient
    Provider p49; // com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelApiClient
    Provider p50; // @com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelcom.pelvarel.mobileapp.core.network.InterceptorProvider
    Provider p51; // com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelInterceptorProvider
    Provider p52; // java.util.Set<okhttp3.Interceptor>
    Provider p53; // INTOSET#okhttp3.Interceptor#com.pelvarel.mobileapp.core.network.di.InterceptorsModule.provideConnectivityInterceptor
    Provider p54; // com.pelvarel.mobileapp.core.network.di.ConnectivityInterceptor
    Provider p55; // com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager
    Provider p56; // INTOSET#okhttp3.Interceptor#com.pelvarel.mobileapp.core.network.di.InterceptorsModule.provideCrashlyticsInterceptor
    Provider p57; // com.pelvarel.mobileapp.core.network.di.CrashlyticsInterceptor
    Provider p58; // INTOSET#okhttp3.Interceptor#com.pelvarel.mobileapp.core.network.di.InterceptorsModule.provideCommonHeaderInterceptor
    Provider p59; // com.pelvarel.mobileapp.core.network.di.CommonHeaderInterceptor
    Provider p60; // com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider
    Provider p61; // com.pelvarel.mobileapp.core.network.di.CommonHeadersProviderImpl
    Provider p62; // com.pelvarel.mobileapp.core.database.dao.AccountInfoDao
    Provider p63; // com.pelvarel.mobileapp.core.database.PelvaRelDatabase
    Provider p64; // com.pelvarel.mobileapp.core.database.QueryTransactionExecutor
    Provider p65; // com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
    Provider p66; // com.pelvarel.mobileapp.core.network.auth.AuthApiImpl
    Provider p67; // com.pelvarel.mobileapp.core.network.session.respository.SessionRepository
    Provider p68; // com.pelvarel.mobileapp.core.network.session.service.SessionApi
    Provider p69; // @Named(NetworkConstants.SESSION_RETROFIT)retrofit2.Retrofit
    Provider p70; // @Named(NetworkConstants.SESSION_OKHTTP_CLIENT)okhttp3.OkHttpClient
    Provider p71; // okhttp3.Interceptor
    Provider p72; // retrofit2.CallAdapter.Factory
    Provider p73; // com.pelvarel.mobileapp.core.network.session.respository.SessionRefreshManager
    Provider p74; // INTOSET#okhttp3.Interceptor#com.pelvarel.mobileapp.core.network.di.InterceptorsModule.provideFastlyConfigInterceptor
    Provider p75; // com.pelvarel.mobileapp.core.network.di.FastlyConfigInterceptor
    Provider p76; // INTOSET#okhttp3.Interceptor#com.pelvarel.mobileapp.core.network.di.InterceptorsModule.provideRetryInterceptor
    Provider p77; // com.pelvarel.mobileapp.core.network.di.RetryInterceptor
    Provider p78; // INTOSET#okhttp3.Interceptor#com.pelvarel.mobileapp.core.network.di.InterceptorsModule.provideChuckerInterceptor
    Provider p79; // com.pelvarel.mobileapp.core.network.di.SessionInterceptor
    Provider p80; // com.pelvarel.mobileapp.core.common.session.SessionDataManager
    Provider p81; // com.pelvarel.mobileapp.core.network.di.BotDetectionInterceptor
    Provider p82; // @com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelcom.pelvarel.mobileapp.core.network.CallAdapterProvider
    Provider p83; // com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelCallAdapterProvider
    Provider p84; // @com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelcom.pelvarel.mobileapp.core.network.ConverterFactoryProvider
    Provider p85; // com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelConverterFactoryProvider
    Provider p86; // @com.pelvarel.mobileapp.core.common.di.SiteIdjava.lang.String
    Provider p87; // com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState
    Provider p88; // com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase
    Provider p89; // kotlinx.coroutines.CoroutineScope
    Provider p90; // com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
    Provider p91; // com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository
    Provider p92; // com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepositoryImpl
    Provider p93; // com.pelvarel.mobileapp.universalapplication.features.helpandcontact.state.HelpAndContactDataState
    Provider p94; // com.pelvarel.mobileapp.universalapplication.common.HelpAndContactUrls
    Provider p95; // com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.state.OrderConfirmedState
    Provider p96; // com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState
    Provider p97; // com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase
    Provider p98; // com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepository
    Provider p99; // com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepositoryImpl
    Provider p100; // com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase
    Provider p101; // com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase
    Provider p102; // com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepository
    Provider p103; // com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepositoryImpl
    Provider p104; // com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig
    Provider p105; // com.pelvarel.mobileapp.universalapplication.common.AppUrls
    Provider p106; // com.drararix.mobileapp.universalapplication.ChampsUrlsImpl
    Provider p107; // com.pelvarel.mobileapp.universalapplication.features.pdp.state.SizeChartState
    Provider p108; // com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo
    Provider p109; // com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState
    Provider p110; // com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepository
    Provider p111; // com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepositoryImpl
    Provider p112; // com.pelvarel.mobileapp.core.data.search.popularsearch.service.PopularSearchApi
    Provider p113; // com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher

    SingletonCImpl(AnalyticsModule analyticsModule, ApplicationContextModule applicationContextModule, OneTrustModule oneTrustModule, RudderClientModule rudderClientModule) {
      this.analyticsModule = analyticsModule;
      this.applicationContextModule = applicationContextModule;
      this.oneTrustModule = oneTrustModule;
      this.rudderClientModule = rudderClientModule;
      this.mod_champsModuleConfig = new com.drararix.mobileapp.universalapplication.ChampsModuleConfig();
      this.mod_champsReleaseConfigModule = new com.drararix.mobileapp.universalapplication.config.di.ChampsReleaseConfigModule();
      this.mod_popularSearchModule = new com.pelvarel.mobileapp.core.data.search.popularsearch.di.PopularSearchModule();
      this.mod_interceptorsModule = new com.pelvarel.mobileapp.core.network.di.InterceptorsModule();
      this.mod_permissionsModule = new com.pelvarel.mobileapp.universalapplication.common.di.PermissionsModule();
      this.mod_statesModule = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule();
      this.mod_environmentConfigModule = new com.pelvarel.mobileapp.universalapplication.environment.EnvironmentConfigModule();
      this.mod_pdpModule = new com.pelvarel.mobileapp.universalapplication.features.pdp.di.PdpModule();
      this.p114 = new ApplicationContextModule_ProvideContextFactory(applicationContextModule);
      this.p126 = new ApplicationContextModule_ProvideApplicationFactory(applicationContextModule);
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
      this.p16 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
      this.p17 = new SwitchingProvider(singletonCImpl, 17);
      this.p18 = new com.pelvarel.mobileapp.core.common.KasadaReadinessHolder_Factory();
      this.p19 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvideRemoteConfigStateFactory();
      this.p20 = new SwitchingProvider(singletonCImpl, 20);
      this.p21 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 21));
      this.p22 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 22));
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
      this.p50 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
      this.p51 = new SwitchingProvider(singletonCImpl, 51);
      this.p52 = new SwitchingProvider(singletonCImpl, 52);
      this.p53 = new SwitchingProvider(singletonCImpl, 53);
      this.p54 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
      this.p55 = new com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager_Factory();
      this.p56 = new SwitchingProvider(singletonCImpl, 56);
      this.p57 = new SwitchingProvider(singletonCImpl, 57);
      this.p58 = new SwitchingProvider(singletonCImpl, 58);
      this.p59 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
      this.p60 = new SwitchingProvider(singletonCImpl, 60);
      this.p61 = new SwitchingProvider(singletonCImpl, 61);
      this.p62 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      this.p63 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      this.p64 = new SwitchingProvider(singletonCImpl, 64);
      this.p65 = new SwitchingProvider(singletonCImpl, 65);
      this.p66 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      this.p67 = new SwitchingProvider(singletonCImpl, 67);
      this.p68 = new SwitchingProvider(singletonCImpl, 68);
      this.p69 = new SwitchingProvider(singletonCImpl, 69);
      this.p70 = new SwitchingProvider(singletonCImpl, 70);
      this.p71 = new SwitchingProvider(singletonCImpl, 71);
      this.p72 = new SwitchingProvider(singletonCImpl, 72);
      this.p73 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
      this.p74 = new SwitchingProvider(singletonCImpl, 74);
      this.p75 = new SwitchingProvider(singletonCImpl, 75);
      this.p76 = new SwitchingProvider(singletonCImpl, 76);
      this.p77 = new SwitchingProvider(singletonCImpl, 77);
      this.p78 = new SwitchingProvider(singletonCImpl, 78);
      this.p79 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
      this.p80 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 80));
      this.p81 = new SwitchingProvider(singletonCImpl, 81);
      this.p82 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 82));
      this.p83 = new com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelCallAdapterProvider_Factory();
      this.p84 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 84));
      this.p85 = new SwitchingProvider(singletonCImpl, 85);
      this.p86 = new SwitchingProvider(singletonCImpl, 86);
      this.p87 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesFLXStateFactory();
      this.p88 = new SwitchingProvider(singletonCImpl, 88);
      this.p89 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 89));
      this.p90 = new SwitchingProvider(singletonCImpl, 90);
      this.p91 = new SwitchingProvider(singletonCImpl, 91);
      this.p92 = new SwitchingProvider(singletonCImpl, 92);
      this.p93 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidesHelpAndContactDataStateFactory();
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
      this.p105 = new SwitchingProvider(singletonCImpl, 105);
      this.p106 = new SwitchingProvider(singletonCImpl, 106);
      this.p107 = new SwitchingProvider(singletonCImpl, 107);
      this.p108 = new SwitchingProvider(singletonCImpl, 108);
      this.p109 = new com.pelvarel.mobileapp.universalapplication.common.di.StatesModule_ProvidePopularSearchStateFactory();
      this.p110 = new SwitchingProvider(singletonCImpl, 110);
      this.p111 = new SwitchingProvider(singletonCImpl, 111);
      this.p112 = new SwitchingProvider(singletonCImpl, 112);
      this.p113 = new SwitchingProvider(singletonCImpl, 113);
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
        if (id < 90) return get0();
        if (id < 114) return get1();
        throw new AssertionError(id);
      }

      private T get0() {
        switch (id) {
          case 1: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideFireBaseRemoteConfigUtil((android.content.Context) singletonCImpl.p114.get());
          case 2: return (T) com.pelvarel.mobileapp.core.common.di.CrashlyticsModule.INSTANCE.providesCrashlyticsManager((android.content.Context) singletonCImpl.p114.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 3: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideBuildConfigValues();
          case 4: return (T) new com.pelvarel.mobileapp.core.common.logging.LoggingManager((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 5: return (T) new com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager) singletonCImpl.p7.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
          case 7: return (T) singletonCImpl.mod_permissionsModule.providesPermissionsManager((com.pelvarel.mobileapp.universalapplication.common.ui.permissions.BluetoothPermissionsDelegate) singletonCImpl.p8.get());
          case 8: return (T) singletonCImpl.mod_permissionsModule.providesBluetoothPermissionsDelegate();
          case 9: return (T) new com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager((android.content.Context) singletonCImpl.p114.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 10: return (T) new com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility((androidx.datastore.core.DataStore) singletonCImpl.p11.get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get());
          case 11: return (T) com.pelvarel.mobileapp.universalapplication.common.datastore.DataStoreModule.INSTANCE.provideDataStoreConfig((android.content.Context) singletonCImpl.p114.get());
          case 12: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideProdBaseUrl();
          case 13: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideFastlyQABaseUrl();
          case 14: return (T) new com.pelvarel.mobileapp.universalapplication.common.utils.AppLifecycleTracker((android.content.Context) singletonCImpl.p114.get(), (com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager) singletonCImpl.p5.get(), (com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager) singletonCImpl.p7.get());
          case 16: return (T) new com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.common.CountryRepository) singletonCImpl.p17.get());
          case 17: return (T) new com.pelvarel.mobileapp.core.common.CountryRepository((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 20: return (T) singletonCImpl.mod_environmentConfigModule.provideEnvironmentProvider((com.pelvarel.mobileapp.universalapplication.environment.EnvironmentManager) singletonCImpl.p21.get());
          case 21: return (T) com.pelvarel.mobileapp.universalapplication.environment.EnvironmentModule.INSTANCE.provideEnvironmentManager((com.pelvarel.mobileapp.universalapplication.environment.EnvironmentDataStore) singletonCImpl.p22.get(), (java.util.List) singletonCImpl.p23.get());
          case 22: return (T) com.pelvarel.mobileapp.universalapplication.environment.EnvironmentModule.INSTANCE.provideEnvironmentDataStore((android.content.Context) singletonCImpl.p114.get());
          case 23: return (T) singletonCImpl.mod_environmentConfigModule.providePresetEnvironments((com.pelvarel.mobileapp.core.common.environment.PresetEnvironmentsProvider) singletonCImpl.p24.get());
          case 24: return (T) singletonCImpl.mod_champsReleaseConfigModule.providePresetEnvironmentsProvider((com.drararix.mobileapp.universalapplication.environment.ChampsReleasePresetEnvironmentProvider) singletonCImpl.p25.get());
          case 25: return (T) new com.drararix.mobileapp.universalapplication.environment.ChampsReleasePresetEnvironmentProvider((com.drararix.mobileapp.universalapplication.environment.ChampsProductionEnvironment) singletonCImpl.p26.get(), (java.lang.String) singletonCImpl.p27.get());
          case 26: return (T) new com.drararix.mobileapp.universalapplication.environment.ChampsProductionEnvironment();
          case 27: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideBaseUrl();
          case 28: return (T) com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel_Factory.newInstance((com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState) singletonCImpl.p29.get(), (com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase) singletonCImpl.p30.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 29: return (T) singletonCImpl.mod_statesModule.provideFlxCashState();
          case 30: return (T) new com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase((com.pelvarel.mobileapp.core.data.checkout.flxCash.repository.FlxCashRepository) singletonCImpl.p31.get());
          case 31: return (T) com.pelvarel.mobileapp.core.data.checkout.flxCash.di.FlxCashModule.INSTANCE.provideFlxCashRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (java.lang.String) singletonCImpl.p86.get());
          case 32: return (T) singletonCImpl.p33.get();
          case 33: return (T) new com.pelvarel.mobileapp.core.network.impl.RestApiImpl((java.util.Set) singletonCImpl.p34.get());
          case 34: return (T) new java.util.LinkedHashSet<Object>(java.util.Arrays.asList(singletonCImpl.p35.get(), singletonCImpl.p48.get()));
          case 35: return (T) singletonCImpl.p36.get();
          case 36: return (T) new com.pelvarel.mobileapp.core.network.impl.monetate.MonetateApiClient((com.pelvarel.mobileapp.core.network.RestClientFactory) singletonCImpl.p37.get(), (com.pelvarel.mobileapp.core.network.InterceptorProvider) singletonCImpl.p40.get(), (com.pelvarel.mobileapp.core.network.CallAdapterProvider) singletonCImpl.p42.get(), (com.pelvarel.mobileapp.core.network.ConverterFactoryProvider) singletonCImpl.p44.get());
          case 37: return (T) com.pelvarel.mobileapp.core.network.di.NetworkingModule.INSTANCE.provideRestClientFactory((android.content.Context) singletonCImpl.p114.get(), (com.pelvarel.mobileapp.core.common.referee.RefereeManager) singletonCImpl.p38.get());
          case 38: return (T) singletonCImpl.p39.get();
          case 39: return (T) new com.pelvarel.mobileapp.core.common.referee.impl.RefereeManagerImpl((android.content.Context) singletonCImpl.p114.get());
          case 40: return (T) singletonCImpl.p41.get();
          case 42: return (T) singletonCImpl.p43.get();
          case 44: return (T) singletonCImpl.p45.get();
          case 45: return (T) new com.pelvarel.mobileapp.core.network.impl.monetate.MonetateConverterFactoryProvider((retrofit2.Converter.Factory) singletonCImpl.p46.get());
          case 46: return (T) com.pelvarel.mobileapp.core.network.session.di.SessionModule.INSTANCE.provideSessionConverterFactory((kotlinx.serialization.json.Json) singletonCImpl.p47.get());
          case 47: return (T) com.pelvarel.mobileapp.core.network.session.di.SessionModule.INSTANCE.provideSessionJson();
          case 48: return (T) singletonCImpl.p49.get();
          case 49: return (T) new com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelApiClient((com.pelvarel.mobileapp.core.network.RestClientFactory) singletonCImpl.p37.get(), (com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider) singletonCImpl.p20.get(), (com.pelvarel.mobileapp.core.network.InterceptorProvider) singletonCImpl.p50.get(), (com.pelvarel.mobileapp.core.network.CallAdapterProvider) singletonCImpl.p82.get(), (com.pelvarel.mobileapp.core.network.ConverterFactoryProvider) singletonCImpl.p84.get());
          case 50: return (T) singletonCImpl.p51.get();
          case 51: return (T) new com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelInterceptorProvider((java.util.Set) singletonCImpl.p52.get(), (com.pelvarel.mobileapp.core.network.di.SessionInterceptor) singletonCImpl.p79.get(), (com.pelvarel.mobileapp.core.network.di.BotDetectionInterceptor) singletonCImpl.p81.get());
          case 52: return (T) new java.util.LinkedHashSet<Object>(java.util.Arrays.asList(singletonCImpl.p53.get(), singletonCImpl.p56.get(), singletonCImpl.p58.get(), singletonCImpl.p74.get(), singletonCImpl.p76.get(), singletonCImpl.p78.get()));
          case 53: return (T) singletonCImpl.mod_interceptorsModule.provideConnectivityInterceptor((com.pelvarel.mobileapp.core.network.di.ConnectivityInterceptor) singletonCImpl.p54.get());
          case 54: return (T) new com.pelvarel.mobileapp.core.network.di.ConnectivityInterceptor((android.content.Context) singletonCImpl.p114.get(), (com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager) singletonCImpl.p55.get());
          case 56: return (T) singletonCImpl.mod_interceptorsModule.provideCrashlyticsInterceptor((com.pelvarel.mobileapp.core.network.di.CrashlyticsInterceptor) singletonCImpl.p57.get());
          case 57: return (T) new com.pelvarel.mobileapp.core.network.di.CrashlyticsInterceptor((com.pelvarel.mobileapp.core.common.CrashlyticsManager) singletonCImpl.p2.get());
          case 58: return (T) singletonCImpl.mod_interceptorsModule.provideCommonHeaderInterceptor((com.pelvarel.mobileapp.core.network.di.CommonHeaderInterceptor) singletonCImpl.p59.get());
          case 59: return (T) new com.pelvarel.mobileapp.core.network.di.CommonHeaderInterceptor((com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider) singletonCImpl.p60.get(), DoubleCheck.lazy(singletonCImpl.p65), (com.pelvarel.mobileapp.core.network.session.respository.SessionRefreshManager) singletonCImpl.p73.get());
          case 60: return (T) singletonCImpl.p61.get();
          case 61: return (T) new com.pelvarel.mobileapp.core.network.di.CommonHeadersProviderImpl((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (com.pelvarel.mobileapp.core.database.dao.AccountInfoDao) singletonCImpl.p62.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get(), (com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get(), DoubleCheck.lazy(singletonCImpl.p65));
          case 62: return (T) com.pelvarel.mobileapp.core.database.di.DaoModule.INSTANCE.providesAccountInfoDao((com.pelvarel.mobileapp.core.database.PelvaRelDatabase) singletonCImpl.p63.get());
          case 63: return (T) com.pelvarel.mobileapp.core.database.di.DatabaseModule.INSTANCE.providesMyApplicationDatabase((android.content.Context) singletonCImpl.p114.get(), (com.pelvarel.mobileapp.core.database.QueryTransactionExecutor) singletonCImpl.p64.get());
          case 64: return (T) new com.pelvarel.mobileapp.core.database.QueryTransactionExecutor((com.pelvarel.mobileapp.core.common.CrashlyticsManager) singletonCImpl.p2.get());
          case 65: return (T) singletonCImpl.p66.get();
          case 66: return (T) new com.pelvarel.mobileapp.core.network.auth.AuthApiImpl((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.network.session.respository.SessionRepository) singletonCImpl.p67.get(), (com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider) singletonCImpl.p60.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p15.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 67: return (T) com.pelvarel.mobileapp.core.network.session.di.SessionModule.INSTANCE.provideSessionApiRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.session.service.SessionApi) singletonCImpl.p68.get());
          case 68: return (T) com.pelvarel.mobileapp.core.network.session.di.SessionModule.INSTANCE.provideSessionApiService((retrofit2.Retrofit) singletonCImpl.p69.get());
          case 69: return (T) com.pelvarel.mobileapp.core.network.session.di.SessionModule.INSTANCE.provideSessionRetrofit((com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider) singletonCImpl.p20.get(), (okhttp3.OkHttpClient) singletonCImpl.p70.get(), (retrofit2.Converter.Factory) singletonCImpl.p46.get(), (retrofit2.CallAdapter.Factory) singletonCImpl.p72.get());
          case 70: return (T) com.pelvarel.mobileapp.core.network.session.di.SessionModule.INSTANCE.provideSessionOkHttpClient((android.content.Context) singletonCImpl.p114.get(), (com.pelvarel.mobileapp.core.common.referee.RefereeManager) singletonCImpl.p38.get(), (com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager) singletonCImpl.p55.get(), (com.pelvarel.mobileapp.core.common.CrashlyticsManager) singletonCImpl.p2.get(), (com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider) singletonCImpl.p60.get(), (com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (okhttp3.Interceptor) singletonCImpl.p71.get(), (com.pelvarel.mobileapp.core.common.KasadaReadinessHolder) singletonCImpl.p18.get(), (kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 71: return (T) com.pelvarel.mobileapp.core.network.di.InterceptorsModule_ProvideChuckerInterceptorFactory.provideChuckerInterceptor((android.content.Context) singletonCImpl.p114.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 72: return (T) com.pelvarel.mobileapp.core.network.session.di.SessionModule.INSTANCE.provideSessionCallAdapterFactory();
          case 73: return (T) new com.pelvarel.mobileapp.core.network.session.respository.SessionRefreshManager((com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p65.get());
          case 74: return (T) singletonCImpl.mod_interceptorsModule.provideFastlyConfigInterceptor((com.pelvarel.mobileapp.core.network.di.FastlyConfigInterceptor) singletonCImpl.p75.get());
          case 75: return (T) new com.pelvarel.mobileapp.core.network.di.FastlyConfigInterceptor((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get());
          case 76: return (T) singletonCImpl.mod_interceptorsModule.provideRetryInterceptor((com.pelvarel.mobileapp.core.network.di.RetryInterceptor) singletonCImpl.p77.get());
          case 77: return (T) new com.pelvarel.mobileapp.core.network.di.RetryInterceptor((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get());
          case 78: return (T) singletonCImpl.mod_interceptorsModule.provideChuckerInterceptor((android.content.Context) singletonCImpl.p114.get(), (com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get());
          case 79: return (T) new com.pelvarel.mobileapp.core.network.di.SessionInterceptor((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.session.respository.SessionRepository) singletonCImpl.p67.get(), (com.pelvarel.mobileapp.core.common.session.SessionDataManager) singletonCImpl.p80.get(), (com.pelvarel.mobileapp.core.network.session.respository.SessionRefreshManager) singletonCImpl.p73.get(), (com.pelvarel.mobileapp.core.common.authstate.AuthStateApi) singletonCImpl.p65.get());
          case 80: return (T) new com.pelvarel.mobileapp.core.common.session.SessionDataManager((com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility) singletonCImpl.p10.get(), (com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager) singletonCImpl.p15.get());
          case 81: return (T) new com.pelvarel.mobileapp.core.network.di.BotDetectionInterceptor((com.pelvarel.mobileapp.core.common.di.BuildConfigValues) singletonCImpl.p3.get(), (okhttp3.Interceptor) singletonCImpl.p71.get(), (com.pelvarel.mobileapp.core.common.KasadaReadinessHolder) singletonCImpl.p18.get());
          case 82: return (T) singletonCImpl.p83.get();
          case 84: return (T) singletonCImpl.p85.get();
          case 85: return (T) new com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelConverterFactoryProvider((retrofit2.Converter.Factory) singletonCImpl.p46.get());
          case 86: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideSiteIdValue();
          case 88: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase((kotlinx.coroutines.CoroutineScope) singletonCImpl.p89.get(), (com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p90.get());
          case 89: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.providesCoroutineScope();
        default: throw new AssertionError(id);
        }
      }

      private T get1() {
        switch (id) {
          case 90: return (T) com.pelvarel.mobileapp.core.data.account.AccountModule.INSTANCE.provideAccountRepository((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get(), (com.pelvarel.mobileapp.core.database.dao.AccountInfoDao) singletonCImpl.p62.get(), (com.pelvarel.mobileapp.core.common.CryptoManager) singletonCImpl.p0.get(), (android.content.Context) singletonCImpl.p114.get());
          case 91: return (T) singletonCImpl.p92.get();
          case 92: return (T) new com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 94: return (T) singletonCImpl.mod_champsModuleConfig.provideHelpAndContactUrls();
          case 95: return (T) singletonCImpl.mod_statesModule.providesOrderConfirmedState();
          case 96: return (T) singletonCImpl.mod_statesModule.provideEditPaymentState();
          case 97: return (T) new com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase((com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepository) singletonCImpl.p98.get());
          case 98: return (T) singletonCImpl.p99.get();
          case 99: return (T) new com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 100: return (T) new com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase((com.pelvarel.mobileapp.core.data.account.repository.AccountRepository) singletonCImpl.p90.get());
          case 101: return (T) new com.pelvarel.mobileapp.core.domain.payment.usecase.GetPaymentKeyUseCase((com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepository) singletonCImpl.p102.get());
          case 102: return (T) singletonCImpl.p103.get();
          case 103: return (T) new com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 104: return (T) com.pelvarel.mobileapp.universalapplication.common.di.CommonConfigModule.INSTANCE.provideOrderPaymentType();
          case 105: return (T) singletonCImpl.p106.get();
          case 106: return (T) new com.drararix.mobileapp.universalapplication.ChampsUrlsImpl((java.lang.String) singletonCImpl.p27.get());
          case 107: return (T) singletonCImpl.mod_statesModule.provideSizeChartState();
          case 108: return (T) singletonCImpl.mod_pdpModule.provideSizeChartInfo();
          case 110: return (T) singletonCImpl.mod_popularSearchModule.providePopularSearchRepository((com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepositoryImpl) singletonCImpl.p111.get());
          case 111: return (T) new com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) singletonCImpl.p6.get(), (com.pelvarel.mobileapp.core.data.search.popularsearch.service.PopularSearchApi) singletonCImpl.p112.get(), (com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher) singletonCImpl.p113.get());
          case 112: return (T) singletonCImpl.mod_popularSearchModule.providePopularSearchApiService((com.pelvarel.mobileapp.core.network.RestApi) singletonCImpl.p32.get());
          case 113: return (T) new com.pelvarel.mobileapp.core.data.search.SearchUrlSwitcher((com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager) singletonCImpl.p9.get());
        default: throw new AssertionError(id);
        }
      }
    }
  }
}
