/*
 * A Dagger factory type for RoktLifeCycleObserverImpl. DaggerCommonComponent gets its observer
 * through CommonModule_RoktLifeCycleObserverFactory, not through this class.
 */
package com.raltetia.core.utilities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoktLifeCycleObserverImpl_Factory implements Factory<RoktLifeCycleObserverImpl> {
  // throw null makes every get() call end in a NullPointerException.
  @Override
  public RoktLifeCycleObserverImpl get() {
    // Instances are never created through this factory.
    throw null;
  }
}
