/*
 * Creates a SessionStore from a time provider and the SDK config. The diagnostic, event and layout
 * repository factories each take a SessionStore provider.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.core.utilities.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionStore_Factory implements Factory<SessionStore> {
  /**
   * Holds a provider of TimeProvider, which is resolved only inside get().
   */
  public final Provider<TimeProvider> timeProvider;

  public final javax.inject.Provider<RoktSdkConfig> sdkConfigProvider;

  public SessionStore_Factory(Provider<TimeProvider> timeProvider,
      javax.inject.Provider<RoktSdkConfig> sdkConfigProvider) {
    this.timeProvider = timeProvider;
    this.sdkConfigProvider = sdkConfigProvider;
  }

  /**
   * Returns a new SessionStore on every call. Whether repositories share one depends on how their
   * SessionStore provider is bound.
   */
  @Override
  public final SessionStore get() {
    return new SessionStore(timeProvider.get(), sdkConfigProvider.get());
  }
}
