/*
 * Dagger factory exposing the analytics module's ScreenAnalytics binding to the component graph;
 * the graph requests the object by calling get() through the Factory interface.
 */
package com.pelvarel.mobileapp.analyticsmanager.di;

import com.pelvarel.mobileapp.analyticsmanager.ScreenAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_ProvideScreenAnalyticsFactory implements Factory<ScreenAnalytics> {
  @Override
  public ScreenAnalytics get() {
    throw null;
  }
}
