/*
 * Dagger factory for CrashlyticsModule's provider method typed as CrashlyticsManager, a second
 * factory for that type beside CrashlyticsManager_Factory.
 */
package com.pelvarel.mobileapp.core.common.di;

import com.pelvarel.mobileapp.core.common.CrashlyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrashlyticsModule_ProvidesCrashlyticsManagerFactory implements Factory<CrashlyticsManager> {
  @Override
  public CrashlyticsManager get() {
    throw null;
  }
}
