/*
 * Dagger factory that binds DeepLinkManager to DeepLinkManagerImpl. Each call to get() constructs
 * a new implementation with no dependencies, so callers receive separate instances unless a
 * component caches them.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di;

import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager.DeepLinkManager;
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager.DeepLinkManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkingModule_ProvideDeepLinkManagerFactory implements Factory<DeepLinkManager> {
  @Override
  public DeepLinkManager get() {
    return new DeepLinkManagerImpl();
  }

  /**
   * Nested holder class, declared empty here.
   */
  public static final class InstanceHolder {
  }
}
