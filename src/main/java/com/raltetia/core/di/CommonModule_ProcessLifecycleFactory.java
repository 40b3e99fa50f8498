/*
 * Supplies a Lifecycle by delegating to CommonModule.INSTANCE.processLifecycle().
 * DaggerCommonComponent wraps the one shared InstanceHolder factory in DoubleCheck, so the
 * lifecycle is fetched once per component.
 */
package com.raltetia.core.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_ProcessLifecycleFactory implements Factory<Lifecycle> {
  @Override
  public Lifecycle get() {
    // checkNotNullFromProvides turns a null result into an immediate NullPointerException here
    // rather than at the consumer.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.processLifecycle());
  }

  public static final class InstanceHolder {
    public static final CommonModule_ProcessLifecycleFactory INSTANCE = new CommonModule_ProcessLifecycleFactory();
  }
}
