/*
 * Returns a copy with sizeAvailabilityCalculated set to false, so availability is marked as not
 * yet calculated.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState

internal fun StoreModePdpViewModel.resetSizeAvailabilityCalculatedState(initialState: StoreModePdpState): StoreModePdpState =
    initialState.copy(sizeAvailabilityCalculated = false)
