package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideMyOrdersStateFactory implements Factory<MyOrdersState> {
  @Override
  public MyOrdersState get() {
    // Two false flags then three nulls; any change to the constructor's parameter order must be
    // mirrored here.
    return new MyOrdersState(false, false, null, null, null);
  }

  public static final class InstanceHolder {
  }
}
