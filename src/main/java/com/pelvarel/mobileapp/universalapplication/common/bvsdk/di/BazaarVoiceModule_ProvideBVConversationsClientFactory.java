package com.pelvarel.mobileapp.universalapplication.common.bvsdk.di;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the Bazaarvoice SDK's BVConversationsClient through BazaarVoiceModule. The factory
 * itself keeps no state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BazaarVoiceModule_ProvideBVConversationsClientFactory implements Factory<BVConversationsClient> {
  @Override
  public BVConversationsClient get() {
    throw null;
  }
}
