/*
 * Dagger factory for CryptoModule's provider method, which builds CryptoManager with no
 * dependencies.
 */
package com.pelvarel.mobileapp.core.common.di;

import com.pelvarel.mobileapp.core.common.CryptoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CryptoModule_ProvidesCryptoManagerFactory implements Factory<CryptoManager> {
  @Override
  public CryptoManager get() {
    // Returns a fresh CryptoManager on each call, the same construction that CryptoManager_Factory
    // performs.
    return new CryptoManager();
  }

  public static final class InstanceHolder {
  }
}
