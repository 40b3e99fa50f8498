/*
 * Builds the common dependency graph from an Application and a String-to-Integer font map.
 * factory().create checks both arguments for null and constructs CommonComponentImpl. Its
 * constructor wires each binding into a DoubleCheck-wrapped provider, so each object is created
 * lazily on the first get() and then reused for that component's lifetime. The getters only read
 * these providers or the two stored arguments. Two separate components share no memoized
 * instances.
 */
package com.raltetia.core.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.raltetia.common.api.FontFamilyStore;
import com.raltetia.common.api.RoktLifeCycleObserver;
import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.core.models.RoktSdkConfig_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommonComponent {
  public static CommonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CommonComponent.Factory {
    @Override
    public CommonComponent create(Application application, Map<String, Integer> fontMap) {
      // Because nulls are rejected here, getContext() and getFontMap(), which return these values
      // unchecked, never hand out null.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(fontMap);
      return new CommonComponentImpl(
          application,
          fontMap
          );
    }
  }

  public static final class CommonComponentImpl implements CommonComponent {
    public final Map<String, Integer> fontMap;

    public final Provider<Lifecycle> processLifecycleProvider;

    public final Provider<RoktLifeCycleObserver> providesRoktLifeCycleObserverProvider;

    public final Application application;

    public final Provider<FontFamilyStore> fontFamilyStoreImplProvider;

    public final Provider<RoktSdkConfig> roktSdkConfigProvider;

    public final Provider<CoroutineDispatcher> providesIODispatcherProvider;

    public final Provider<CoroutineDispatcher> providesMainDispatcherProvider;

    public final Provider<CoroutineScope> providesDiagnosticScopeProvider;

    public CommonComponentImpl(Application applicationParam,
        Map<String, Integer> fontMapParam) {

      this.application = applicationParam;
      this.fontMap = fontMapParam;
      // DoubleCheck memoizes: the first get() calls the module method, and later calls return that
      // same object.
      this.providesIODispatcherProvider = DoubleCheck.provider(CommonModule_ProvidesIODispatcherFactory.InstanceHolder.INSTANCE);
      this.providesMainDispatcherProvider = DoubleCheck.provider(CommonModule_ProvidesMainDispatcherFactory.InstanceHolder.INSTANCE);
      // This must follow the main dispatcher assignment because the field is read here. Swapping
      // the order would pass null into the scope factory.
      this.providesDiagnosticScopeProvider = DoubleCheck.provider(new CommonModule_DiagnosticScopeFactory(providesMainDispatcherProvider));
      this.processLifecycleProvider = DoubleCheck.provider(CommonModule_ProcessLifecycleFactory.InstanceHolder.INSTANCE);
      // The same ordering rule applies: the observer factory reads processLifecycleProvider, and
      // the Application is wrapped in a fixed-value provider.
      this.providesRoktLifeCycleObserverProvider = DoubleCheck.provider(new CommonModule_RoktLifeCycleObserverFactory(processLifecycleProvider, InstanceFactory.create(applicationParam)));
      Provider<Map<String, Integer>> fontMapProvider = InstanceFactory.<Map<String, Integer>>create(fontMapParam);
      this.fontFamilyStoreImplProvider = DoubleCheck.provider(new CommonModule_FontFamilyStoreFactory(fontMapProvider));
      // RoktSdkConfig_Factory builds a new config on every get(). The DoubleCheck wrapper limits
      // that to one config per component, so two getRoktSdkConfig() calls return the same object.
      this.roktSdkConfigProvider = DoubleCheck.provider(RoktSdkConfig_Factory.create());
    }

    @Override
    public Context getContext() {
      // An Application is a Context, so the stored argument is returned directly without a
      // provider.
      return application;
    }

    @Override
    public Lifecycle getLifecycle() {
      return processLifecycleProvider.get();
    }

    @Override
    public Map<String, Integer> getFontMap() {
      // Returns the same map reference that was given to create; no copy is made here.
      return fontMap;
    }

    @Override
    public FontFamilyStore getFontFamilyStore() {
      return fontFamilyStoreImplProvider.get();
    }

    @Override
    public RoktSdkConfig getRoktSdkConfig() {
      return roktSdkConfigProvider.get();
    }

    @Override
    public CoroutineDispatcher getCoroutineIODispatcher() {
      return providesIODispatcherProvider.get();
    }

    @Override
    public CoroutineDispatcher getCoroutineMainDispatcher() {
      return providesMainDispatcherProvider.get();
    }

    @Override
    public CoroutineScope getDiagnosticScope() {
      return providesDiagnosticScopeProvider.get();
    }

    @Override
    public RoktLifeCycleObserver getRoktLifeCycleObserver() {
      return providesRoktLifeCycleObserverProvider.get();
    }
  }
}
