/*
 * Produces a RoktSignalViewedRepositoryImpl from a dispatcher and the event repository.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.data.api.RoktEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoktSignalViewedRepositoryImpl_Factory implements Factory<RoktSignalViewedRepositoryImpl> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final dagger.internal.Provider<RoktEventRepository> eventRepositoryProvider;

  /**
   * The constructor takes the event repository provider first and the dispatcher second, yet get()
   * passes the dispatcher first. Callers building this factory must follow the constructor order.
   */
  public RoktSignalViewedRepositoryImpl_Factory(
      dagger.internal.Provider<RoktEventRepository> eventRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  /**
   * Each call yields a new instance built from one lookup on each provider.
   */
  @Override
  public final RoktSignalViewedRepositoryImpl get() {
    return new RoktSignalViewedRepositoryImpl(dispatcherProvider.get(), eventRepositoryProvider.get());
  }
}
