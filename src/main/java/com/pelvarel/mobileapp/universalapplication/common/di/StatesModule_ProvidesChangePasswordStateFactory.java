/*
 * Supplies ChangePasswordState through Dagger's Factory interface by delegating to
 * StatesModule.providesChangePasswordState on a new module instance.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.changepassword.state.ChangePasswordState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvidesChangePasswordStateFactory implements Factory<ChangePasswordState> {
  @Override
  public ChangePasswordState get() {
    // This class has no static variant, so get() is its only way to reach the module's provider
    // method.
    return new StatesModule().providesChangePasswordState();
  }

  public static final class InstanceHolder {
  }
}
