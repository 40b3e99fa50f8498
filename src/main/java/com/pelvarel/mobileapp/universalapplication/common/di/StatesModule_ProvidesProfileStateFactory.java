/*
 * Supplies the starting ProfileState to Dagger, built directly with fixed constructor arguments
 * rather than through StatesModule.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvidesProfileStateFactory implements Factory<ProfileState> {
  @Override
  public ProfileState get() {
    // Nineteen positional arguments in ProfileState constructor order; boolean slots start false
    // and the remaining slots get either null or an empty string.
    return new ProfileState(false, false, null, null, "", null, "", null, "", null, null, null, null, false, false, false,
        null, false, false);
  }

  public static final class InstanceHolder {
  }
}
