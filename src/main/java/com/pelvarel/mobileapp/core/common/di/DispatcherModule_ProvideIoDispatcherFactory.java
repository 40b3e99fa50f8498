/*
 * Dagger factory that exposes the shared IO coroutine dispatcher of kotlinx, intended for blocking
 * work, as a CoroutineDispatcher.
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
public final class DispatcherModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Reads the same process-wide IO dispatcher on every call.
    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    // Fails fast with NullPointerException instead of letting null into the graph.
    Preconditions.checkNotNullFromProvides(ioDispatcher);
    return ioDispatcher;
  }

  public static final class InstanceHolder {
  }
}
