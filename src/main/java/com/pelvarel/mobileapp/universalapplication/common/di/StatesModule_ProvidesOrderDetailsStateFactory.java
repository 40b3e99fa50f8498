/*
 * Supplies OrderDetailsState through Dagger's Factory interface by calling its no-argument
 * constructor, bypassing StatesModule.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvidesOrderDetailsStateFactory implements Factory<OrderDetailsState> {
  @Override
  public OrderDetailsState get() {
    // A new instance on every call; this factory holds no reference to earlier ones.
    return new OrderDetailsState();
  }

  public static final class InstanceHolder {
  }
}
