/*
 * Dagger factory for the DeviceIdProvider binding declared in the analytics module; the empty
 * qualifier and scope metadata mark the binding as unqualified and unscoped.
 */
package com.pelvarel.mobileapp.analyticsmanager.di;

import com.pelvarel.mobileapp.core.common.DeviceIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_ProvideDeviceIdProviderFactory implements Factory<DeviceIdProvider> {
  @Override
  public DeviceIdProvider get() {
    throw null;
  }
}
