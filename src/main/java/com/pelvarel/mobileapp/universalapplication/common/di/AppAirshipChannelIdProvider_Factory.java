/*
 * Dagger factory for the AppAirshipChannelIdProvider binding. The component obtains it through the
 * Factory get() method, which takes no dependencies here.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppAirshipChannelIdProvider_Factory implements Factory<AppAirshipChannelIdProvider> {
  @Override
  public AppAirshipChannelIdProvider get() {
    throw null;
  }
}
