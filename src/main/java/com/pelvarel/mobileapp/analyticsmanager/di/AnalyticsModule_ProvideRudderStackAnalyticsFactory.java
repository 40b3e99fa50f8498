/*
 * Dagger factory for another AnalyticsManager binding from the analytics module; the
 * DaggerGenerated marker flags the class as produced by Dagger's code generator rather than
 * written by hand.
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
public final class AnalyticsModule_ProvideRudderStackAnalyticsFactory implements Factory<AnalyticsManager> {
  @Override
  public AnalyticsManager get() {
    throw null;
  }
}
