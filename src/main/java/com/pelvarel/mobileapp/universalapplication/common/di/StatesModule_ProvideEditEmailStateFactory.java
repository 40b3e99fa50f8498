/*
 * Supplies a fresh EditEmailIdState on every get() from eleven arguments: a leading false, then
 * three nulls alternating with three empty strings, then three false flags and a final null.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.profile.state.EditEmailIdState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideEditEmailStateFactory implements Factory<EditEmailIdState> {
  @Override
  public EditEmailIdState get() {
    return new EditEmailIdState(false, null, "", null, "", null, "", false, false, false, null);
  }

  public static final class InstanceHolder {
  }
}
