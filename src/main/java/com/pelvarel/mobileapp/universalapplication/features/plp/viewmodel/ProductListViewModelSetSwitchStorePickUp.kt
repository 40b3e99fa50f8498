package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

/**
 * Returns a copy of state with only isStorePickEnable replaced.
 */
fun withSwitchStorePickUp(
  state: ProductSearchState,
  isEnable: Boolean,
) = state.copy(
  isStorePickEnable = isEnable,
)
