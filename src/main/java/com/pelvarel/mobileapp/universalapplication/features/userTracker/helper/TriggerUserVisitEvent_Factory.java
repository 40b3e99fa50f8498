/*
 * Dagger factory for TriggerUserVisitEvent, declared beside that class, that the generated
 * component calls through get() whenever it needs an instance.
 */
package com.pelvarel.mobileapp.universalapplication.features.userTracker.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TriggerUserVisitEvent_Factory implements Factory<TriggerUserVisitEvent> {
  @Override
  public TriggerUserVisitEvent get() {
    throw null;
  }
}
