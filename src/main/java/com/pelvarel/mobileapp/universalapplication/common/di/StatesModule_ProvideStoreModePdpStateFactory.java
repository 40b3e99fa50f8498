package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.storemode.model.SizeAvailabilityEnum;
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

/**
 * The static method lets the default PDP state be built without a factory instance, and get()
 * delegates to it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvideStoreModePdpStateFactory implements Factory<StoreModePdpState> {
  @Override
  public StoreModePdpState get() {
    return provideStoreModePdpState();
  }

  public static StoreModePdpState provideStoreModePdpState() {
    // One EmptyList.INSTANCE is assigned inline and reused for both list arguments, so both lists
    // start empty and are the same object.
    EmptyList emptyList;
    return new StoreModePdpState(false, 0, null, null, null, false, false, false, false, null, false, null, false,
        false, emptyList = EmptyList.INSTANCE, null, null, SizeAvailabilityEnum.Unknown, false, null, false, emptyList,
        null, false);
  }

  public static final class InstanceHolder {
  }
}
