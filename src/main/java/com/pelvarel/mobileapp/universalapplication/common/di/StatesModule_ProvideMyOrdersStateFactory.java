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
    // The constructor's seven parameters in order: not loading, no error, no failures, no network
    // error, no response and no rows yet.
    return new MyOrdersState(false, false, null, null, false, null, null);
  }

  public static final class InstanceHolder {
  }
}
