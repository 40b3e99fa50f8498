/*
 * Constructor-injection style Dagger factory for CrashlyticsManager; the component graph calls
 * get() whenever a dependent needs an instance.
 */
package com.pelvarel.mobileapp.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrashlyticsManager_Factory implements Factory<CrashlyticsManager> {
  @Override
  public CrashlyticsManager get() {
    throw null;
  }
}
