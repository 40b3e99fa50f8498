/*
 * Dagger factory that builds the analytics manager through its no-argument constructor and so
 * needs no other bindings.
 */
package com.pelvarel.mobileapp.core.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseAnalyticsManager_Factory implements Factory<FirebaseAnalyticsManager> {
  @Override
  public FirebaseAnalyticsManager get() {
    // Returns a new instance on every call, since nothing is stored between calls.
    return new FirebaseAnalyticsManager();
  }

  public static final class InstanceHolder {
  }
}
