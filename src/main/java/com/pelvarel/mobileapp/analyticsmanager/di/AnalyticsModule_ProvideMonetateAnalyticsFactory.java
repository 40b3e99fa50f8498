/*
 * Dagger factory for a further AnalyticsManager-typed provider method of the analytics module,
 * with no qualifier or scope recorded in its metadata annotations.
 */
package com.pelvarel.mobileapp.analyticsmanager.di;

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_ProvideMonetateAnalyticsFactory implements Factory<AnalyticsManager> {
  @Override
  public AnalyticsManager get() {
    throw null;
  }
}
