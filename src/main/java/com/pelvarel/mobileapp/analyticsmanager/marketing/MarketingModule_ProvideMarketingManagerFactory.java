/*
 * Dagger factory for the marketing module's provider method typed as MarketingManager, a second
 * factory for that same type beside MarketingManager_Factory.
 */
package com.pelvarel.mobileapp.analyticsmanager.marketing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarketingModule_ProvideMarketingManagerFactory implements Factory<MarketingManager> {
  @Override
  public MarketingManager get() {
    throw null;
  }
}
