/*
 * Dagger factory that builds ConnectivityDataManager through its no-argument constructor.
 */
package com.pelvarel.mobileapp.core.common.connectivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConnectivityDataManager_Factory implements Factory<ConnectivityDataManager> {
  @Override
  public ConnectivityDataManager get() {
    // Every call yields a distinct object, because this class caches nothing, just like the
    // module-based factory for the same type.
    return new ConnectivityDataManager();
  }

  public static final class InstanceHolder {
  }
}
