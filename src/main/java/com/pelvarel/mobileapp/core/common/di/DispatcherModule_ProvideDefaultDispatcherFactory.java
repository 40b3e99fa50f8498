/*
 * Dagger factory that hands out the shared Default coroutine dispatcher of kotlinx as the graph's
 * CoroutineDispatcher.
 */
package com.pelvarel.mobileapp.core.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DispatcherModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Dispatchers.Default is one process-wide object, so every call returns the same dispatcher.
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    // Throws NullPointerException on null, because Dagger forbids null from a provides method that
    // is not marked nullable.
    Preconditions.checkNotNullFromProvides(defaultDispatcher);
    return defaultDispatcher;
  }

  public static final class InstanceHolder {
  }
}
