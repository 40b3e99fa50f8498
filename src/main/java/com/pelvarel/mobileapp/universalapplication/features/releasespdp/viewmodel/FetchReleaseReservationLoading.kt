/*
 * Builds a reducer that, applied to a ReleasesPDPState, yields that state with loading switched
 * off.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.withLoading

private fun ReleasesPDPViewModel.releaseReservationLoading(): suspend ReleasesPDPState.() -> ReleasesPDPState = { withLoading(false) }
