/*
 * Returns the releases state with loading switched on through withLoading(true), adding no other
 * step of its own.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releases.state.withLoading

class SubmitShipToMeReducer {
    fun reduce(incomingState: ReleasesState): ReleasesState {
        return incomingState.withLoading(true)
    }
}
