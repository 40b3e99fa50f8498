/*
 * Creates RoktSdkConfig objects through its no-argument constructor. create() hands out the one
 * shared factory instance, which DaggerCommonComponent wraps in DoubleCheck.
 */
package com.raltetia.core.models;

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
public final class RoktSdkConfig_Factory implements Factory<RoktSdkConfig> {
  @Override
  public RoktSdkConfig get() {
    // Returns a fresh config on every call; any sharing comes from the caller's memoization.
    return new RoktSdkConfig();
  }

  public static RoktSdkConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final RoktSdkConfig_Factory INSTANCE = new RoktSdkConfig_Factory();
  }
}
