package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

/**
 * Returns a copy of state with only the store id replaced.
 */
fun withStoreLocatorId(
  state: ProductSearchState,
  locatorId: String?,
) = state.copy(
  storeId = locatorId,
)
