package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvideUpdatedBagStateFactory implements Factory<UpdatedBagState> {
  @Override
  public UpdatedBagState get() {
    return provideUpdatedBagState();
  }

  public static UpdatedBagState provideUpdatedBagState() {
    // All flags start false and both int counts start at zero. The one list argument is the
    // shared, immutable EmptyList.INSTANCE, not a new list.
    return new UpdatedBagState(false, null, null, false, false, false, false, false, false, null, false, null, null,
        0, 0, false, EmptyList.INSTANCE, null, null, null, false, false, false, false, false, false);
  }

  public static final class InstanceHolder {
  }
}
