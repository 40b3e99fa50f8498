/*
 * Dagger factory for the BazaarVoiceConfigProvider binding. The component requests it through the
 * Factory get() method, which takes no dependencies here.
 */
package com.pelvarel.mobileapp.universalapplication.common.bvsdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BazaarVoiceConfigProvider_Factory implements Factory<BazaarVoiceConfigProvider> {
  @Override
  public BazaarVoiceConfigProvider get() {
    throw null;
  }
}
