/*
 * Builds the data layer's object graph from a CommonComponent, a PartnerAppConfig, a base URL and
 * a header, and hands out the repositories and the application coroutine scope built from it. The
 * static factory() returns a Factory whose create() rejects null arguments and constructs a
 * DataComponentImpl. That constructor wires every provider once, in dependency order, but builds
 * no repository or network object yet. Each getter then pulls from a DoubleCheck-wrapped provider,
 * so the first call builds the requested object along with whatever it depends on, and later calls
 * on the same component reuse those instances. Values owned by CommonComponent, such as
 * dispatchers, the Context and the SDK config, come through small nested adapter providers that
 * fetch them anew on each get() rather than caching them in this class.
 */
package com.raltetia.data.impl.repository.di;

import android.content.Context;

import com.raltetia.common.api.RoktLifeCycleObserver;
import com.raltetia.core.di.CommonComponent;
import com.raltetia.core.models.PartnerAppConfig;
import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.core.utilities.PreferenceUtil_Factory;
import com.raltetia.core.utilities.TimeProvider_Factory;
import com.raltetia.data.api.RoktDiagnosticRepository;
import com.raltetia.data.api.RoktEventRepository;
import com.raltetia.data.api.RoktFontRepository;
import com.raltetia.data.api.RoktInitRepository;
import com.raltetia.data.api.RoktLayoutRepository;
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository;
import com.raltetia.data.api.RoktSignalViewedRepository;
import com.raltetia.data.api.RoktTimingsRepository;
import com.raltetia.data.impl.repository.RoktCoroutineApplicationScope_Factory;
import com.raltetia.data.impl.repository.RoktDiagnosticRepositoryImpl_Factory;
import com.raltetia.data.impl.repository.RoktEventRepositoryImpl_Factory;
import com.raltetia.data.impl.repository.RoktFontRepositoryImpl_Factory;
import com.raltetia.data.impl.repository.RoktInitRepositoryImpl_Factory;
import com.raltetia.data.impl.repository.RoktLayoutRepositoryImpl_Factory;
import com.raltetia.data.impl.repository.RoktSignalTimeOnSiteRepositoryImpl_Factory;
import com.raltetia.data.impl.repository.RoktSignalViewedRepositoryImpl_Factory;
import com.raltetia.data.impl.repository.RoktTimingsRepositoryImpl_Factory;
import com.raltetia.data.impl.repository.SessionStore_Factory;
import com.raltetia.data.impl.repository.mapper.DomainMapper_Factory;
import com.raltetia.data.impl.repository.mapper.RoktDataBindingImpl_Factory;
import com.raltetia.network.CacheDataService_Factory;
import com.raltetia.network.RoktCacheDataSourceImpl_Factory;
import com.raltetia.network.RoktNetworkDataSourceImpl_Factory;
import com.raltetia.network.di.BaseNetworkModule_Companion_ProvidesDebugUtilsFactory;
import com.raltetia.network.di.BaseNetworkModule_Companion_ProvidesNetworkJsonFactory;
import com.raltetia.network.di.BaseNetworkModule_Companion_ProvidesOkHttpClientFactory;
import com.raltetia.network.di.BaseNetworkModule_Companion_ProvidesRoktApiFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class DaggerDataComponent {
  /**
   * The returned Factory has no fields, so a new one per call behaves the same as any other.
   */
  public static DataComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements DataComponent.Factory {
    @Override
    public final DataComponent create(CommonComponent commonComponent,
        PartnerAppConfig partnerAppConfig, String baseUrl,
        String header) {
      // Calling getClass() on a null reference throws NullPointerException, so a missing argument
      // fails here, before any provider is wired, rather than later inside a lazily built object.
      commonComponent.getClass();
      partnerAppConfig.getClass();
      baseUrl.getClass();
      header.getClass();
      return new DataComponentImpl(commonComponent, partnerAppConfig, baseUrl, header);
    }
  }

  /**
   * Holds one provider per binding, assigned only in the constructor and read by the getters, so
   * cached instances live as long as this object. Two DataComponentImpl instances therefore each
   * build their own HTTP client, repositories and application scope.
   */
  public static final class DataComponentImpl implements DataComponent {
    /**
     * Kept as a plain string so getBaseUrl() returns exactly what create() received; the same
     * value is also wrapped for the API provider in the constructor.
     */
    public final String baseUrl;

    public final String header;

    /**
     * Fields typed javax.inject.Provider hold the CommonComponent adapters, which are not
     * memoized. Fields typed dagger.internal.Provider all come from DoubleCheck.provider and are
     * memoized.
     */
    public final Provider ioDispatcherProvider;

    public final dagger.internal.Provider networkJsonProvider;

    /**
     * Always yields the PartnerAppConfig passed to create(); only the HTTP client provider reads
     * it.
     */
    public final InstanceFactory partnerAppConfigFactory;

    public final dagger.internal.Provider debugUtilsProvider;

    public final Provider contextProvider;

    public final dagger.internal.Provider okHttpClientProvider;

    public final dagger.internal.Provider roktApiProvider;

    public final dagger.internal.Provider networkDataSourceProvider;

    public final dagger.internal.Provider cacheDataServiceProvider;

    public final dagger.internal.Provider cacheDataSourceProvider;

    public final dagger.internal.Provider dataBindingProvider;

    public final dagger.internal.Provider domainMapperProvider;

    public final dagger.internal.Provider timeProviderProvider;

    public final Provider roktSdkConfigProvider;

    public final dagger.internal.Provider sessionStoreProvider;

    public final dagger.internal.Provider timingsRepositoryProvider;

    public final dagger.internal.Provider preferenceUtilProvider;

    public final dagger.internal.Provider layoutRepositoryProvider;

    public final Provider mainDispatcherProvider;

    public final dagger.internal.Provider diagnosticRepositoryProvider;

    public final Provider diagnosticScopeProvider;

    public final Provider lifeCycleObserverProvider;

    public final dagger.internal.Provider applicationScopeProvider;

    public final dagger.internal.Provider eventRepositoryProvider;

    public final dagger.internal.Provider signalViewedRepositoryProvider;

    public final dagger.internal.Provider signalTimeOnSiteRepositoryProvider;

    public final dagger.internal.Provider initRepositoryProvider;

    public final dagger.internal.Provider fontRepositoryProvider;

    /**
     * Each provider is built only after every provider it takes as an argument, because each
     * factory receives its dependencies' provider objects when it is constructed. No repository is
     * created here; creation waits for the first getter call.
     */
    public DataComponentImpl(CommonComponent commonComponent,
        PartnerAppConfig partnerAppConfigParam, String baseUrlParam, String headerParam) {

      this.baseUrl = baseUrlParam;
      this.header = headerParam;
      this.ioDispatcherProvider = new GetCoroutineIODispatcherProvider(commonComponent);
      // DoubleCheck.provider memoizes: the first get() runs the wrapped factory and every later
      // get() returns that same instance. As a result, the API provider and the cache data source
      // share one JSON configuration.
      this.networkJsonProvider = DoubleCheck.provider(BaseNetworkModule_Companion_ProvidesNetworkJsonFactory.create());
      this.partnerAppConfigFactory = InstanceFactory.create(partnerAppConfigParam);
      this.debugUtilsProvider = DoubleCheck.provider(new BaseNetworkModule_Companion_ProvidesDebugUtilsFactory());
      this.contextProvider = new GetContextProvider(commonComponent);
      // The HTTP client needs the partner config, debug utilities and Context. The Context is
      // requested from CommonComponent through the adapter only when the client is first built.
      this.okHttpClientProvider = DoubleCheck.provider(new BaseNetworkModule_Companion_ProvidesOkHttpClientFactory(partnerAppConfigFactory, debugUtilsProvider, contextProvider));
      // A local InstanceFactory is enough here because only the API provider needs the base URL as
      // a provider; the field keeps the raw string for the getter.
      InstanceFactory baseUrlProvider = InstanceFactory.create(baseUrlParam);
      this.roktApiProvider = DoubleCheck.provider(new BaseNetworkModule_Companion_ProvidesRoktApiFactory(networkJsonProvider, okHttpClientProvider, baseUrlProvider));
      // One memoized network data source is shared by the timings, layout, diagnostic, event, init
      // and font repositories, so all six use the same API object and HTTP client.
      this.networkDataSourceProvider = DoubleCheck.provider(new RoktNetworkDataSourceImpl_Factory(roktApiProvider, ioDispatcherProvider));
      this.cacheDataServiceProvider = DoubleCheck.provider(new CacheDataService_Factory(contextProvider, ioDispatcherProvider));
      this.cacheDataSourceProvider = DoubleCheck.provider(new RoktCacheDataSourceImpl_Factory(cacheDataServiceProvider, networkJsonProvider));
      this.dataBindingProvider = DoubleCheck.provider(RoktDataBindingImpl_Factory.create());
      this.domainMapperProvider = DoubleCheck.provider(DomainMapper_Factory.create(dataBindingProvider));
      this.timeProviderProvider = DoubleCheck.provider(TimeProvider_Factory.create());
      this.roktSdkConfigProvider = new GetRoktSdkConfigProvider(commonComponent);
      // The same SessionStore instance reaches the layout, diagnostic and event repositories.
      this.sessionStoreProvider = DoubleCheck.provider(new SessionStore_Factory(timeProviderProvider, roktSdkConfigProvider));
      this.timingsRepositoryProvider = DoubleCheck.provider(new RoktTimingsRepositoryImpl_Factory(ioDispatcherProvider, networkDataSourceProvider, timeProviderProvider, roktSdkConfigProvider));
      this.preferenceUtilProvider = DoubleCheck.provider(new PreferenceUtil_Factory(contextProvider));
      // The layout repository has the widest set of inputs, including the timings repository. Its
      // first request builds, as needed, the timings repository, the network and cache stacks, the
      // mapper, the session store and the preference utility.
      this.layoutRepositoryProvider = DoubleCheck.provider(new RoktLayoutRepositoryImpl_Factory(ioDispatcherProvider, networkDataSourceProvider, cacheDataSourceProvider, domainMapperProvider, sessionStoreProvider, timingsRepositoryProvider, roktSdkConfigProvider, preferenceUtilProvider, timeProviderProvider));
      this.mainDispatcherProvider = new GetCoroutineMainDispatcherProvider(commonComponent);
      this.diagnosticRepositoryProvider = DoubleCheck.provider(new RoktDiagnosticRepositoryImpl_Factory(ioDispatcherProvider, networkDataSourceProvider, domainMapperProvider, sessionStoreProvider));
      this.diagnosticScopeProvider = new GetDiagnosticScopeProvider(commonComponent);
      this.lifeCycleObserverProvider = new GetRoktLifeCycleObserverProvider(commonComponent);
      // The application scope combines the main dispatcher, diagnostic repository, diagnostic
      // scope and lifecycle observer. The event and time-on-site repositories receive this same
      // instance, and getRoktCoroutineApplicationScope() returns it too.
      this.applicationScopeProvider = DoubleCheck.provider(new RoktCoroutineApplicationScope_Factory(mainDispatcherProvider, diagnosticRepositoryProvider, diagnosticScopeProvider, lifeCycleObserverProvider));
      // The event repository also depends on the layout and diagnostic repositories. For example,
      // a first getEventRepository() call on a fresh component builds the application scope, the
      // diagnostic repository and the layout repository, plus their network, cache and timing
      // dependencies.
      this.eventRepositoryProvider = DoubleCheck.provider(new RoktEventRepositoryImpl_Factory(applicationScopeProvider, ioDispatcherProvider, networkDataSourceProvider, diagnosticRepositoryProvider, layoutRepositoryProvider, domainMapperProvider, sessionStoreProvider));
      // Both signal repositories receive the memoized event repository, which is the same instance
      // getEventRepository() returns.
      this.signalViewedRepositoryProvider = DoubleCheck.provider(new RoktSignalViewedRepositoryImpl_Factory(eventRepositoryProvider, ioDispatcherProvider));
      this.signalTimeOnSiteRepositoryProvider = DoubleCheck.provider(new RoktSignalTimeOnSiteRepositoryImpl_Factory(applicationScopeProvider, ioDispatcherProvider, eventRepositoryProvider, lifeCycleObserverProvider, roktSdkConfigProvider));
      this.initRepositoryProvider = DoubleCheck.provider(new RoktInitRepositoryImpl_Factory(ioDispatcherProvider, domainMapperProvider, networkDataSourceProvider));
      this.fontRepositoryProvider = DoubleCheck.provider(new RoktFontRepositoryImpl_Factory(networkDataSourceProvider));

    }

    @Override
    public final String getBaseUrl() {
      return baseUrl;
    }

    @Override
    public final String getHeader() {
      return header;
    }

    @Override
    public final RoktTimingsRepository getTimingsRepository() {
      // The cast is needed because the provider fields are raw types. Each call after the first
      // returns the cached instance.
      return (RoktTimingsRepository) timingsRepositoryProvider.get();
    }

    @Override
    public final RoktLayoutRepository getLayoutRepository() {
      return (RoktLayoutRepository) layoutRepositoryProvider.get();
    }

    @Override
    public final RoktDiagnosticRepository getDiagnosticRepository() {
      return (RoktDiagnosticRepository) diagnosticRepositoryProvider.get();
    }

    @Override
    public final RoktEventRepository getEventRepository() {
      return (RoktEventRepository) eventRepositoryProvider.get();
    }

    @Override
    public final RoktSignalViewedRepository getRoktSignalViewedRepository() {
      return (RoktSignalViewedRepository) signalViewedRepositoryProvider.get();
    }

    @Override
    public final RoktSignalTimeOnSiteRepository getRoktSignalTimeOnSiteRepository() {
      return (RoktSignalTimeOnSiteRepository) signalTimeOnSiteRepositoryProvider.get();
    }

    @Override
    public final RoktInitRepository getInitRepository() {
      return (RoktInitRepository) initRepositoryProvider.get();
    }

    @Override
    public final CoroutineScope getRoktCoroutineApplicationScope() {
      return (CoroutineScope) applicationScopeProvider.get();
    }

    @Override
    public final RoktFontRepository getFontRepository() {
      return (RoktFontRepository) fontRepositoryProvider.get();
    }

    /**
     * Adapts a CommonComponent accessor into a Provider. Each get() calls the accessor again and
     * passes the result through Preconditions.b with no caching, so memoization happens only in
     * the DoubleCheck providers that consume it.
     */
    public static final class GetCoroutineIODispatcherProvider implements Provider<CoroutineDispatcher> {
      public final CommonComponent commonComponent;

      public GetCoroutineIODispatcherProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public final CoroutineDispatcher get() {
        CoroutineDispatcher coroutineDispatcher = Preconditions.b(commonComponent.getCoroutineIODispatcher());

        return coroutineDispatcher;
      }
    }

    /**
     * The Context goes to the HTTP client, the cache data service and the preference utility, and
     * is requested once per consumer, when that memoized consumer is first built.
     */
    public static final class GetContextProvider implements Provider<Context> {
      public final CommonComponent commonComponent;

      public GetContextProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public final Context get() {
        Context context = Preconditions.b(commonComponent.getContext());

        return context;
      }
    }

    /**
     * The SDK config is read by the session store and by the timings, layout and time-on-site
     * repositories.
     */
    public static final class GetRoktSdkConfigProvider implements Provider<RoktSdkConfig> {
      public final CommonComponent commonComponent;

      public GetRoktSdkConfigProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public final RoktSdkConfig get() {
        RoktSdkConfig roktSdkConfig = Preconditions.b(commonComponent.getRoktSdkConfig());

        return roktSdkConfig;
      }
    }

    /**
     * The main dispatcher reaches only the application scope provider.
     */
    public static final class GetCoroutineMainDispatcherProvider implements Provider<CoroutineDispatcher> {
      public final CommonComponent commonComponent;

      public GetCoroutineMainDispatcherProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public final CoroutineDispatcher get() {
        CoroutineDispatcher coroutineDispatcher = Preconditions.b(commonComponent.getCoroutineMainDispatcher());

        return coroutineDispatcher;
      }
    }

    /**
     * The diagnostic scope also goes only to the application scope provider.
     */
    public static final class GetDiagnosticScopeProvider implements Provider<CoroutineScope> {
      public final CommonComponent commonComponent;

      public GetDiagnosticScopeProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public final CoroutineScope get() {
        CoroutineScope coroutineScope = Preconditions.b(commonComponent.getDiagnosticScope());

        return coroutineScope;
      }
    }

    /**
     * The lifecycle observer goes to the application scope and to the time-on-site repository.
     */
    public static final class GetRoktLifeCycleObserverProvider implements Provider<RoktLifeCycleObserver> {
      public final CommonComponent commonComponent;

      public GetRoktLifeCycleObserverProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public final RoktLifeCycleObserver get() {
        RoktLifeCycleObserver roktLifeCycleObserver = Preconditions.b(commonComponent.getRoktLifeCycleObserver());

        return roktLifeCycleObserver;
      }
    }
  }
}
