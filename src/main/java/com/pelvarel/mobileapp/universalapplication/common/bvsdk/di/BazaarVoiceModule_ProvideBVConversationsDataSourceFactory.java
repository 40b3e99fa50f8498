/*
 * Dagger factory for the BVConversationsDataSource binding of BazaarVoiceModule. The component
 * obtains the data source through the Factory get() method, which declares no dependencies here.
 */
package com.pelvarel.mobileapp.universalapplication.common.bvsdk.di;

import com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BazaarVoiceModule_ProvideBVConversationsDataSourceFactory implements Factory<BVConversationsDataSource> {
  @Override
  public BVConversationsDataSource get() {
    throw null;
  }
}
