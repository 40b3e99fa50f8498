/*
 * Dagger factory type for RemoteConfigViewModel; because it implements Factory, the dependency
 * graph requests instances through its get method.
 */
package com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigViewModel_Factory implements Factory<RemoteConfigViewModel> {
  @Override
  public RemoteConfigViewModel get() {
    throw null;
  }
}
