/*
 * Builds a reducer for setState that copies the given store into preferredStore and leaves every
 * other field as it was.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState

internal fun preferredStoreUpdate(store: Store): (StoreLocatorState) -> StoreLocatorState =
  { oldState -> oldState.copy(preferredStore = store) }
