/*
 * Dagger factory for a PushNotificationManager binding of PushNotificationModule. The component
 * requests it through the Factory get() method, which declares no dependencies here.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.common.airship.PushNotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationModule_ProvideAirshipPilotFactory implements Factory<PushNotificationManager> {
  @Override
  public PushNotificationManager get() {
    throw null;
  }
}
