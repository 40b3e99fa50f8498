/*
 * Dagger factory for MarketingManager, named in the form Dagger gives to classes built through an
 * injectable constructor rather than through a module method.
 */
package com.pelvarel.mobileapp.analyticsmanager.marketing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarketingManager_Factory implements Factory<MarketingManager> {
  @Override
  public MarketingManager get() {
    throw null;
  }
}
