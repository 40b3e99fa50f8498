package com.pelvarel.mobileapp.analyticsmanager.di;

import com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated source of the SolraRenDelegate binding; edit the module instead, since every
 * build regenerates this file.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_ProvideSolraRenDelegateFactory implements Factory<SolraRenDelegate> {
  @Override
  public SolraRenDelegate get() {
    throw null;
  }
}
