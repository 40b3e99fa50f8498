package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState

/**
 * Takes the state as a parameter, not a receiver; only hasStartAnEntryNoSignIn changes.
 */
internal fun withStartAnEntryNoSignIn(state: ReleasesPDPState,
                                      entryWithoutSignIn: Boolean):ReleasesPDPState {
    return state.copy(hasStartAnEntryNoSignIn =  entryWithoutSignIn)
}
