/*
 * Supplies an AppSettingState built directly from two false flags, without going through
 * StatesModule.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.appsettings.state.AppSettingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideAppSettingStateFactory implements Factory<AppSettingState> {
  @Override
  public AppSettingState get() {
    // Each call constructs a new object, so repeated get() calls never return the same instance.
    return new AppSettingState(false, false);
  }

  public static final class InstanceHolder {
  }
}
