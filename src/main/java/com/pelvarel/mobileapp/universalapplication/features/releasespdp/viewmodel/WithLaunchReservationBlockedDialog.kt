package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState

/**
 * Returns a copy where only isShowLaunchReservationBlockedDialog changes; callers must apply it.
 */
internal fun ReleasesPDPState.withLaunchReservationBlockedDialog(
    launchReservationBlocked: Boolean
): ReleasesPDPState = this.copy(
    isShowLaunchReservationBlockedDialog = launchReservationBlocked
)
