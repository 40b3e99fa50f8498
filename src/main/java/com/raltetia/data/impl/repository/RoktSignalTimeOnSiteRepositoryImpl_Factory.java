/*
 * Creates a RoktSignalTimeOnSiteRepositoryImpl from a coroutine scope, a dispatcher, the event
 * repository, the lifecycle observer and the SDK config. It shares the lifecycle observer and the
 * scope dependency types with the coroutine application scope factory, and the event repository
 * with the viewed signal factory. The factory itself only stores providers and leaves every lookup
 * to get().
 */
package com.raltetia.data.impl.repository;

import com.raltetia.common.api.RoktLifeCycleObserver;
import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.data.api.RoktEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoktSignalTimeOnSiteRepositoryImpl_Factory implements Factory<RoktSignalTimeOnSiteRepositoryImpl> {
  /**
   * Scope and event repository use dagger.internal.Provider, while dispatcher, lifecycle observer
   * and SDK config use javax.inject.Provider.
   */
  public final Provider<CoroutineScope> scopeProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RoktEventRepository> eventRepositoryProvider;

  public final javax.inject.Provider<RoktLifeCycleObserver> lifeCycleObserverProvider;

  public final javax.inject.Provider<RoktSdkConfig> sdkConfigProvider;

  public RoktSignalTimeOnSiteRepositoryImpl_Factory(Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RoktEventRepository> eventRepositoryProvider,
      javax.inject.Provider<RoktLifeCycleObserver> lifeCycleObserverProvider,
      javax.inject.Provider<RoktSdkConfig> sdkConfigProvider) {
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.lifeCycleObserverProvider = lifeCycleObserverProvider;
    this.sdkConfigProvider = sdkConfigProvider;
  }

  /**
   * Each call builds a new repository from five fresh lookups, evaluated in argument order.
   */
  @Override
  public final RoktSignalTimeOnSiteRepositoryImpl get() {
    return new RoktSignalTimeOnSiteRepositoryImpl(scopeProvider.get(), dispatcherProvider.get(), eventRepositoryProvider.get(), lifeCycleObserverProvider.get(), sdkConfigProvider.get());
  }
}
