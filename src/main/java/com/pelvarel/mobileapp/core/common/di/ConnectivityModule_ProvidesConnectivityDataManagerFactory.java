/*
 * Dagger factory for the connectivity module's provider method, which builds
 * ConnectivityDataManager directly and takes no inputs.
 */
package com.pelvarel.mobileapp.core.common.di;

import com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConnectivityModule_ProvidesConnectivityDataManagerFactory implements Factory<ConnectivityDataManager> {
  @Override
  public ConnectivityDataManager get() {
    // Creates a new manager on each call, the same construction that
    // ConnectivityDataManager_Factory performs, so neither binding shares an object between calls.
    return new ConnectivityDataManager();
  }

  public static final class InstanceHolder {
  }
}
