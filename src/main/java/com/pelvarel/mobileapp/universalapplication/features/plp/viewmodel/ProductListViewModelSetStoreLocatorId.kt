package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

/**
 * Returns a copy of s with only the store id replaced.
 */
fun withStoreLocatorId(
  s: ProductSearchState,
  locatorId: String?,
) = s.copy(
  storeId = locatorId,
)
