/*
 * Supplies FlxCashState through its no-argument constructor, so every default comes from that
 * class; each get() call returns a new instance.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideFlxCashStateFactory implements Factory<FlxCashState> {
  @Override
  public FlxCashState get() {
    return new FlxCashState();
  }

  public static final class InstanceHolder {
  }
}
