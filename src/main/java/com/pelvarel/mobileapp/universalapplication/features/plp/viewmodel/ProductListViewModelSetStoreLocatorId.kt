package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

/**
 * Returns a copy of s with only locatorId replaced.
 */
fun withStoreLocatorId(
  s: ProductSearchState,
  locatorId: String,
) = s.copy(
  locatorId = locatorId,
)
