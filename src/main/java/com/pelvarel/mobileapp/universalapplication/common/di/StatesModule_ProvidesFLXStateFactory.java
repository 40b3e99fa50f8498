/*
 * Supplies FlxState through Dagger's Factory interface, building it directly with fixed defaults
 * instead of calling a StatesModule method.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvidesFLXStateFactory implements Factory<FlxState> {
  @Override
  public FlxState get() {
    // Nine positional arguments in FlxState constructor order: two strings first, then boolean
    // slots false and reference slots null.
    return new FlxState("", "", false, false, null, false, null, null, false);
  }

  public static final class InstanceHolder {
  }
}
