package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

/**
 * Returns a copy of s with only isStorePickEnable replaced.
 */
fun withSwitchStorePickUp(
  s: ProductSearchState,
  isEnable: Boolean,
) = s.copy(
  isStorePickEnable = isEnable,
)
