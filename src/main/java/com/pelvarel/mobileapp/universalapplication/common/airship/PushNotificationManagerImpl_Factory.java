/*
 * Dagger factory for the PushNotificationManagerImpl binding. The component asks it for instances
 * through the no-argument Factory get() method.
 */
package com.pelvarel.mobileapp.universalapplication.common.airship;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationManagerImpl_Factory implements Factory<PushNotificationManagerImpl> {
  @Override
  public PushNotificationManagerImpl get() {
    throw null;
  }
}
