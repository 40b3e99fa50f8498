/*
 * Returns a copy of the state with isNoStoreAnalyticsCalled set back to false, with all other
 * fields unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState

internal fun StoreLocatorState.resetNoStoreAnalyticsCalled(): StoreLocatorState =
  copy(isNoStoreAnalyticsCalled = false)
