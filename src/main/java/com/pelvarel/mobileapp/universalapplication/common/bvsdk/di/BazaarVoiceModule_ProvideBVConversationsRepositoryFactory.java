/*
 * Dagger factory for the BVConversationsRepository binding of BazaarVoiceModule. The component
 * requests the repository through the Factory get() method, which declares no dependencies here.
 */
package com.pelvarel.mobileapp.universalapplication.common.bvsdk.di;

import com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BazaarVoiceModule_ProvideBVConversationsRepositoryFactory implements Factory<BVConversationsRepository> {
  @Override
  public BVConversationsRepository get() {
    throw null;
  }
}
