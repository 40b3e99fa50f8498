/*
 * Supplies the initial StoreLocatorState on each get(). Its arguments start with the None
 * network-state singleton and two empty lists, followed by an empty string, three nulls and two
 * false flags.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorNetworkState;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideStoreLocatorInitialStateFactory implements Factory<StoreLocatorState> {
  @Override
  public StoreLocatorState get() {
    EmptyList emptyList;
    // The inline assignment lets one EmptyList.INSTANCE reference fill both list arguments.
    // Because it is a singleton, writing EmptyList.INSTANCE twice would pass the same object
    // anyway.
    return new StoreLocatorState(StoreLocatorNetworkState.None.INSTANCE, emptyList = EmptyList.INSTANCE, emptyList,
        "", null, null, null, false, false);
  }

  public static final class InstanceHolder {
  }
}
