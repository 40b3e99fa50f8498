/*
 * Dagger factory from which the generated component requests DeepLinkRouter instances by calling
 * get().
 */
package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkRouter_Factory implements Factory<DeepLinkRouter> {
  @Override
  public DeepLinkRouter get() {
    throw null;
  }
}
