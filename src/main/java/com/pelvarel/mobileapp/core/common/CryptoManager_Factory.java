/*
 * Dagger factory that builds CryptoManager with its no-argument constructor, so it needs no other
 * bindings.
 */
package com.pelvarel.mobileapp.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CryptoManager_Factory implements Factory<CryptoManager> {
  @Override
  public CryptoManager get() {
    // Each call makes a new object and nothing is cached here, so two calls give two distinct
    // managers.
    return new CryptoManager();
  }

  public static final class InstanceHolder {
  }
}
