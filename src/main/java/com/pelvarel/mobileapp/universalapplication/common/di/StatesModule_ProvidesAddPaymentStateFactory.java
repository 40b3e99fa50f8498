/*
 * Supplies the starting AddPaymentState to Dagger; get() forwards to the static
 * providesAddPaymentState, so both entry points build the same default state.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvidesAddPaymentStateFactory implements Factory<AddPaymentState> {
  @Override
  public AddPaymentState get() {
    return providesAddPaymentState();
  }

  public static AddPaymentState providesAddPaymentState() {
    // Arguments are positional and must follow AddPaymentState's constructor order: boolean slots
    // start false and other slots null, except the single list slot, which gets Kotlin's shared
    // EmptyList singleton instead of null.
    return new AddPaymentState(false, false, false, null, false, null, null, null, null, null, null, null, null,
        null, null, EmptyList.INSTANCE, null, false, false, false, false, false, false);
  }

  public static final class InstanceHolder {
  }
}
