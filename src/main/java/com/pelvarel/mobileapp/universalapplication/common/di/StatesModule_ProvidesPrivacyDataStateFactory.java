/*
 * Supplies PrivacyDataState through Dagger's Factory interface by calling its no-argument
 * constructor directly.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.privacy.state.PrivacyDataState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvidesPrivacyDataStateFactory implements Factory<PrivacyDataState> {
  @Override
  public PrivacyDataState get() {
    // Each call yields a distinct instance; defaults come from PrivacyDataState itself.
    return new PrivacyDataState();
  }

  public static final class InstanceHolder {
  }
}
