/*
 * Supplies the dispatcher returned by CommonModule.providesIODispatcher(). DaggerCommonComponent
 * memoizes the shared InstanceHolder factory, so every getCoroutineIODispatcher() call on one
 * component returns the same dispatcher.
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
public final class CommonModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // A null return from the module method fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.providesIODispatcher());
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProvidesIODispatcherFactory INSTANCE = new CommonModule_ProvidesIODispatcherFactory();
  }
}
