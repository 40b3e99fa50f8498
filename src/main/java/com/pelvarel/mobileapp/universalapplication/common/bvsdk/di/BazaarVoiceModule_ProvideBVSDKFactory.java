/*
 * Dagger factory for the BVSDK binding of BazaarVoiceModule. It is exposed to the component
 * through a no-argument Factory get().
 */
package com.pelvarel.mobileapp.universalapplication.common.bvsdk.di;

import com.bazaarvoice.bvandroidsdk.BVSDK;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BazaarVoiceModule_ProvideBVSDKFactory implements Factory<BVSDK> {
  @Override
  public BVSDK get() {
    throw null;
  }
}
