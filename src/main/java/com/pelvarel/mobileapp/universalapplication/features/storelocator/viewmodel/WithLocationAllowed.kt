/*
 * Records whether location use is allowed, taking GPS state into account.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState

internal fun StoreLocatorState.withLocationAllowed(
  allowed: Boolean,
  viewModel: StoreLocatorViewModel
): StoreLocatorState {
  // An allowed of true still yields false while GPS is off: true && false gives false.
  val isAllowed = allowed && viewModel.locationUtils.isGpsEnabled()
  return copy(isLocationAllowed = isAllowed)
}
