/*
 * Dagger factory that implements Factory<TriggerUserVisitEvent> for the user tracker module, so
 * that a generated component can ask it for a TriggerUserVisitEvent through get() without knowing
 * how the object is built.
 */
package com.pelvarel.mobileapp.universalapplication.features.userTracker.di;

import com.pelvarel.mobileapp.universalapplication.features.userTracker.helper.TriggerUserVisitEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserTrackerModule_ProvideUserTrackerFactory implements Factory<TriggerUserVisitEvent> {
  @Override
  public TriggerUserVisitEvent get() {
    throw null;
  }
}
