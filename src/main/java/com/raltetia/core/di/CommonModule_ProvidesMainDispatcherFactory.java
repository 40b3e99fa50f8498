/*
 * Supplies the dispatcher returned by CommonModule.providesMainDispatcher(). The component's
 * memoized provider for it is also handed to CommonModule_DiagnosticScopeFactory, so the
 * diagnostic scope receives the same source of that dispatcher.
 */
package com.raltetia.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.providesMainDispatcher());
  }

  // The holder class delays creating the single stateless factory until it is first accessed.
  public static final class InstanceHolder {
    public static final CommonModule_ProvidesMainDispatcherFactory INSTANCE = new CommonModule_ProvidesMainDispatcherFactory();
  }
}
