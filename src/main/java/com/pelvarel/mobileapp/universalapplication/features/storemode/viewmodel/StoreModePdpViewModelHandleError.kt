/*
 * Stores a Failure on the state as its error and switches loading off.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withLoading

internal fun StoreModePdpViewModel.handleErrorState(intialState: StoreModePdpState, error: Failure): StoreModePdpState =
    when(error) {
        is Failure.NetworkConnectionFailure -> {
            // A network connection failure is kept as the error, and loading is cleared.
            intialState.copy(error = error)
                .withLoading(false)
        }
        else -> {
            // Any other Failure takes the same path and gives the same result.
            intialState.copy(error = error).withLoading(false)
        }
    }
