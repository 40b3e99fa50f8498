/*
 * Dagger factory for the module-level provider of DeepLinkRouter, separate from
 * DeepLinkRouter_Factory, which builds the same type through its own class.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di;

import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkingModule_ProvideDeepLinkRouterFactory implements Factory<DeepLinkRouter> {
  @Override
  public DeepLinkRouter get() {
    throw null;
  }
}
