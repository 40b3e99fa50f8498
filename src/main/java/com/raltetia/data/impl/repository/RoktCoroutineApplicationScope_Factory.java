/*
 * Builds a RoktCoroutineApplicationScope on demand from four injected providers: a coroutine
 * dispatcher, the diagnostic repository, a coroutine scope and the lifecycle observer. The
 * constructor only stores the providers, so nothing is resolved when the factory is built. Each
 * get() pulls one value from every provider and passes them straight to the target constructor.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.common.api.RoktLifeCycleObserver;
import com.raltetia.data.api.RoktDiagnosticRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The metadata annotations carry no arguments, so no scope or qualifier is recorded for this
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoktCoroutineApplicationScope_Factory implements Factory<RoktCoroutineApplicationScope> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final dagger.internal.Provider<RoktDiagnosticRepository> diagnosticRepositoryProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<RoktLifeCycleObserver> lifeCycleObserverProvider;

  public RoktCoroutineApplicationScope_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      dagger.internal.Provider<RoktDiagnosticRepository> diagnosticRepositoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<RoktLifeCycleObserver> lifeCycleObserverProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.diagnosticRepositoryProvider = diagnosticRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.lifeCycleObserverProvider = lifeCycleObserverProvider;
  }

  /**
   * Arguments are positional, so their order must match the parameter order of the
   * RoktCoroutineApplicationScope constructor. A null provider shows up here as a
   * NullPointerException rather than when the factory is constructed.
   */
  @Override
  public final RoktCoroutineApplicationScope get() {
    return new RoktCoroutineApplicationScope(dispatcherProvider.get(), diagnosticRepositoryProvider.get(), scopeProvider.get(), lifeCycleObserverProvider.get());
  }
}
